// Stand-in for the shop's own server (not the real one): a small HTTP server on 127.0.0.1 for the app and its tests.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the paths of unnamed/ZcApiService.kt in the envelope of frame/network/BaseResponse.kt
 * ({code, msg, data, errorCode, cnt, toast_type}; code 200 on success, 401 when a call needs a login and the
 * "token" header is missing or unknown). Every body is read as JSON, form or query fields, all as strings.
 * Besides the API: web pages (api/user_agreement, api/user_privacy_clause, api/zcxy, share/app, page/*),
 * POST /upload (multipart part "file"), GET /files/* (uploaded bytes) and GET /static/*.png (generated pictures).
 */
public final class ShopServer {

    /** One call: its parameters (query, JSON body or form fields, as strings), headers and the logged-in user. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body = new byte[0];
        String contentType = "";
        Shop.User user;
        String token = "";

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The value of k, or an error with msg when it is empty. */
        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new ApiError(400, msg);
            return v;
        }

        /** page (1-based) and size (default 10, or def) of a paged list. */
        int page() {
            return Math.max(1, i("page", 1));
        }

        int size() {
            return size(10);
        }

        int size(int def) {
            int size = i("size", i("page_size", def));
            return size <= 0 ? def : Math.min(size, 100);
        }

        /** Where the phone is: the longitude/latitude headers HeaderInterceptor sends, or null. */
        double[] location() {
            try {
                double lng = Double.parseDouble(headers.getOrDefault("longitude", ""));
                double lat = Double.parseDouble(headers.getOrDefault("latitude", ""));
                return new double[]{lat, lng};
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** An answer with code != 200; msg is what the app toasts. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A list answer with the count of all items (the envelope's cnt) besides the page. */
    static final class Paged {
        final List<?> items;
        final int total;

        Paged(List<?> items, int total) {
            this.items = items;
            this.total = total;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final boolean login;
        final Handler h;

        Route(boolean login, Handler h) {
            this.login = login;
            this.h = h;
        }
    }

    /** "METHOD path" -> handler; login routes answer 401 without a known token. */
    final class Routes {
        void on(String key, boolean login, Handler h) {
            routes.put(key, new Route(login, h));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int requestedPort;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Shop shop;
    private HttpServer server;
    private ExecutorService executor;

    public ShopServer(int port) {
        this.requestedPort = port;
        this.shop = new Shop(this);
        Routes r = new Routes();
        UserApi.register(r, shop);
        CarApi.register(r, shop);
        OrderApi.register(r, shop);
    }

    public ShopServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The code last issued to that phone by /api/send_sms, /api/send_fdd_code or the name-auth step; null if none. */
    public String smsCode(String phone) {
        synchronized (shop) {
            Shop.Sms sms = shop.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /**
     * Marks paid what is due under that number: a pre-authorisation (number from /api/fund_freeze), an order's
     * first payment, or, once that is paid, its next unpaid instalment, a single instalment (month_order_id), or a
     * coin-package order (/api/zc_coin_pay_detail's order_number).
     */
    public void markPaid(String orderNumber) {
        synchronized (shop) {
            shop.markPaid(orderNumber);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer s = new ShopServer(port).start();
        System.out.println("shop server stand-in at " + s.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            String key = r.method + " " + r.path;
            if (r.path.equals("/generate_204")) {   // the app's captive-portal probe: a network that lets it through
                send(ex, 204, "text/plain", new byte[0]);
                return;
            }
            if (r.method.equals("GET") && (r.path.startsWith("/static/") || r.path.startsWith("/files/"))) {
                byte[] bytes;
                String type;
                synchronized (shop) {
                    Shop.Upload up = r.path.startsWith("/files/") ? shop.uploads.get(r.path.substring(7)) : null;
                    bytes = up != null ? up.bytes : r.path.startsWith("/static/") ? Png.solid(r.path) : null;
                    type = up != null ? up.type : "image/png";
                }
                if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type, bytes);
                return;
            }
            String html;
            synchronized (shop) {
                html = Pages.page(shop, r);
            }
            if (html != null) {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(key);
            if (route == null && r.path.matches("/user_article/list/\\d+/json")) route = routes.get(r.method + " /user_article/list/{page}/json");
            if (route == null) {
                boolean other = routes.containsKey((r.method.equals("GET") ? "POST " : "GET ") + r.path);
                json(ex, other ? 405 : 404, envelope(other ? 405 : 404, other ? "请求方式错误" : "接口不存在", null, 0));
                return;
            }
            Object data;
            int cnt = 0;
            synchronized (shop) {
                try {
                    r.user = shop.userByToken(r.token);
                    if (route.login && r.user == null) throw new ApiError(401, "请先登录");
                    data = route.h.handle(r);
                } catch (ApiError e) {
                    json(ex, 200, envelope(e.code, e.getMessage(), null, 0));
                    return;
                }
            }
            if (data instanceof Paged) {
                cnt = ((Paged) data).total;
                data = ((Paged) data).items;
            } else if (data instanceof List) {
                cnt = ((List<?>) data).size();
            }
            json(ex, 200, envelope(200, "success", data == null ? new LinkedHashMap<>() : data, cnt));
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, envelope(500, "服务器错误：" + e, null, 0));
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data, int cnt) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        m.put("errorCode", code == 200 ? 0 : code);
        m.put("cnt", cnt);
        m.put("toast_type", code == 200 ? 0 : 1);
        return m;
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) r.headers.put(k.toLowerCase(), v.get(0));
        });
        r.token = r.headers.getOrDefault("token", "").trim();
        form(ex.getRequestURI().getRawQuery(), r.p);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            r.body = out.toByteArray();
        }
        r.contentType = r.headers.getOrDefault("content-type", "").toLowerCase();
        String text = new String(r.body, StandardCharsets.UTF_8).trim();
        if (r.contentType.startsWith("multipart/")) return r;
        if (text.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException e) {
                throw new IOException("bad JSON body", e);
            }
        } else if (!text.isEmpty()) {
            form(text, r.p);
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
