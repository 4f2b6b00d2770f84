// Stand-in for the shop's own server (not the real one): seeded data (shop-data.json) and in-memory state.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Req;

/** Seeded data, in-memory state and the bean builders the API classes share. All access is under this lock. */
final class Shop {

    // ---- seeded data (field names as in shop-data.json) ----

    static final class City {
        String cgb, pgb, pgb_name, name, pinyin, lat, lng, abbr, letters;
        int sale;
    }

    static final class Store {
        int id, imgs, self;
        String cgb, name, address, phone, lat, lng, start, end, principal, sub_title;
        List<Integer> business;
    }

    static final class Brand {
        String brand_id, name, initial, wmi;
        List<Series> series;
    }

    static final class Series {
        String id, name;
        List<Type> types;
        transient Brand brand;
    }

    static final class Type {
        long id;
        String model_id, name, year, emission;
        double new_price;
        int structure, energy;
        Map<String, String> params;
        transient Series series;
    }

    static final class Maint {
        String date, mile, content, material;
        int type;
    }

    static final class Car {
        String number, model_id, vin, plate, register_time, listed, video, trial_car_id;
        double mil, price;
        int store_id, status, colour, zc_auth, zc_keep_price, icb_status, self, imgs;
        Map<String, String> abnormal;
        List<Maint> maintenance;
        transient Type type;
    }

    static final class RentCar {
        int id, store_id, day_price, deduction;
        String name, engine_type, seat_num, structure;
        @SerializedName("case")
        String kase;
    }

    static final class Sale {
        String phone, name, cgb;
    }

    static final class BzbSeed {
        String phone, car_number;
        double hedging_fee;
        int month_money;
    }

    static final class Screen {
        String android_id;
        int store_id;
    }

    static final class DetGroup {
        String d_id, title;
        List<String> items;
    }

    static final class Data {
        List<City> cities;
        List<Store> stores;
        List<Brand> brands;
        List<Car> cars;
        List<RentCar> rent_cars;
        List<Sale> sales;
        List<BzbSeed> bzb_orders;
        List<Screen> screens;
        JsonObject config, param_groups;
        List<DetGroup> detection_items;
        List<Map<String, String>> maintenance_text, rent_expense_content, trial_expense_content, faq;
        String trial_banner, trial_introduce;
    }

    // ---- state ----

    static final class Sms {
        String code;
        long time;
        boolean used;
    }

    static final class CoinLog {
        int coin;
        long time;
        String title;
    }

    static final class Coupon {
        int template;
        long expires;
        boolean used;
    }

    static final class User {
        int id;
        String phone, inviteCode, name = "", idNumber = "", pendingName = "", pendingId = "";
        String idFront = "", idBack = "", facePic = "", licencePic = "", shareChannel = "";
        boolean sale, realName, accredited, driverAuth, ownerAuthSigned, ownerCoopSigned;
        int inviterId, storeId, coins;
        long created;
        final List<CoinLog> coinLog = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final LinkedHashMap<String, Long> collect = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> history = new LinkedHashMap<>();
        final LinkedHashMap<String, Long> compare = new LinkedHashMap<>();
        final Map<Integer, String> remarks = new HashMap<>();
        final Map<String, Long> ownerApplied = new LinkedHashMap<>();
    }

    static final class Payment {
        String id, order, title, kind;
        double amount;
        long due, paidAt;
        boolean paid;
        int sort;
        /** The parts a large first payment may be paid in (kind "part"), once offered. */
        final List<Payment> parts = new ArrayList<>();
    }

    static final class Order {
        String number, carNumber = "", cgb = "", licensePgb = "", licenseCgb = "", referral = "", statusRemark = "";
        /** The payment the POS page (zc_rental_jialian_pay_detail) shows, which check_rental_pay reports on. */
        String posPayment = "";
        int id, type, userId, status, rentCarId, takeSite, returnSite, planId, coinsUsed, renewOption;
        long created, start, end;
        boolean signed, videoStarted;
        Map<String, String> custom;
        double hedgingFee;
        int monthMoney;
        Map<String, Object> quote;
        final List<Payment> pays = new ArrayList<>();
    }

    static final class Freeze {
        String number;
        int userId, status;
        double amount;
        String usedBy = "";
    }

    static final class Valuation {
        int id, userId;
        String saleCity, modelId, plate, registerTime, colour;
        double mil, price;
        boolean booked;
        long created;
    }

    static final class Upload {
        String name, type;
        byte[] bytes;
    }

    // Order types (OrderBean.businessType) and statuses.
    static final int RENT = 100, TRIAL = 200, BZB = 300, COIN = 10;
    static final int T_PLAN = 40001, T_SIGN = 40002, T_PAY = 40003, T_USING = 7000, T_DONE = 9000, T_CANCELLED = 50000;
    static final int R_WAIT = 1, R_PAID = 2, R_CANCELLED = 3;
    static final int B_SIGN = 100000, B_PAY = 200000, B_ON = 300000, B_CANCELLED = 400000;

    final ShopServer server;
    final Data data;
    final Map<String, Type> types = new HashMap<>();
    final Map<String, Car> cars = new LinkedHashMap<>();

    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new HashMap<>();
    final Map<String, Freeze> freezes = new LinkedHashMap<>();
    final List<Valuation> valuations = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<Map<String, String>> events = new ArrayList<>();
    final List<Map<String, String>> clues = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    /** Signing pages handed out: id -> {kind, user id, order number}; POST page/sign?id= signs. */
    final Map<String, String[]> signs = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    private int paySeq = 0;
    private int userSeq = 0;

    Shop(ShopServer server) {
        this.server = server;
        try (InputStream in = ShopServer.class.getResourceAsStream("shop-data.json")) {
            if (in == null) throw new IllegalStateException("shop-data.json is not on the class path beside ShopServer");
            data = ShopServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (Brand b : data.brands)
            for (Series s : b.series) {
                s.brand = b;
                for (Type t : s.types) {
                    t.series = s;
                    types.put(t.model_id, t);
                }
            }
        for (Car c : data.cars) {
            c.type = types.get(c.model_id);
            cars.put(c.number, c);
        }
    }

    // ---- small helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** 3.20 -> "3.2", 5.0 -> "5". */
    static String trim(double v) {
        String s = String.format(Locale.ROOT, "%.2f", v);
        s = s.replaceAll("0+$", "");
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /** The time in the zone of the machine the server runs on, as the app on it shows times. */
    static String time(long epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(epochSeconds * 1000));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static boolean isPhone(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /** Years since a date given as "yyyy", "yyyy-MM" or "yyyy-MM-dd" (or epoch seconds/millis); -1 if unreadable. */
    static double ageYears(String date) {
        LocalDate d = parseDate(date);
        if (d == null) return -1;
        return (LocalDate.now(ZoneId.of("Asia/Shanghai")).toEpochDay() - d.toEpochDay()) / 365.25;
    }

    static LocalDate parseDate(String s) {
        if (s == null) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{9,13}")) {
                long v = Long.parseLong(s);
                if (v > 100_000_000_000L) v /= 1000;
                return java.time.Instant.ofEpochSecond(v).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
            }
            String[] p = s.split("[-/.年月日]");
            int y = Integer.parseInt(p[0]);
            int mo = p.length > 1 && !p[1].isEmpty() ? Integer.parseInt(p[1]) : 1;
            int da = p.length > 2 && !p[2].isEmpty() ? Integer.parseInt(p[2]) : 1;
            return LocalDate.of(y, mo, da);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static <T> ShopServer.Paged page(List<T> all, Req r) {
        return page(all, r, r.size());
    }

    static <T> ShopServer.Paged page(List<T> all, Req r, int size) {
        int from = (r.page() - 1) * size;
        List<T> out = from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return new ShopServer.Paged(out, all.size());
    }

    String nextNumber(String prefix) {
        return prefix + time(now(), "yyyyMMdd") + (++seq);
    }

    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return server.baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    JsonObject cfg() {
        return data.config;
    }

    double cfgNum(String obj, String key) {
        JsonObject o = obj == null ? cfg() : cfg().getAsJsonObject(obj);
        return o.get(key).getAsDouble();
    }

    // ---- look-ups ----

    City city(String cgb) {
        for (City c : data.cities) if (c.cgb.equals(cgb)) return c;
        return null;
    }

    Store store(int id) {
        for (Store s : data.stores) if (s.id == id) return s;
        return null;
    }

    Car car(String number) {
        return number == null ? null : cars.get(number.trim());
    }

    Car needCar(String number) {
        Car c = car(number);
        if (c == null) throw new ApiError(404, "车源不存在");
        return c;
    }

    Car carByTrialId(String id) {
        for (Car c : data.cars) if (!c.trial_car_id.isEmpty() && c.trial_car_id.equals(id)) return c;
        return null;
    }

    RentCar rentCar(int id) {
        for (RentCar c : data.rent_cars) if (c.id == id) return c;
        return null;
    }

    Sale sale(String phone) {
        for (Sale s : data.sales) if (s.phone.equals(phone)) return s;
        return null;
    }

    Brand brand(String id) {
        for (Brand b : data.brands) if (b.brand_id.equals(id)) return b;
        return null;
    }

    Series series(String id) {
        for (Brand b : data.brands) for (Series s : b.series) if (s.id.equals(id)) return s;
        return null;
    }

    Store carStore(Car c) {
        return store(c.store_id);
    }

    City carCity(Car c) {
        return city(carStore(c).cgb);
    }

    String carName(Car c) {
        return c.type.series.brand.name + " " + c.type.series.name + " " + c.type.name;
    }

    boolean isTrial(Car c) {
        return !c.trial_car_id.isEmpty();
    }

    List<String> carImgs(Car c) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, c.imgs); i++) l.add(url("static/" + c.number + "-" + i + ".png"));
        return l;
    }

    String colourName(String id) {
        for (JsonElement e : cfg().getAsJsonArray("colour")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) return o.get("name").getAsString();
        }
        return "";
    }

    String configName(String list, int id) {
        for (JsonElement e : cfg().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) return o.get("name").getAsString();
        }
        return "";
    }

    /** An active (not cancelled, not finished) try-and-buy or BZB order on this car, by anyone. */
    Order activeCarOrder(String number) {
        for (Order o : orders.values())
            if ((o.type == TRIAL && o.status != T_CANCELLED && o.status != T_DONE || o.type == BZB && o.status != B_CANCELLED)
                    && number.equals(o.carNumber)) return o;
        return null;
    }

    // ---- users, tokens, SMS ----

    User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    String issueSms(String phone) {
        Sms s = new Sms();
        int digits = 4 + random.nextInt(3);
        int bound = (int) Math.pow(10, digits);
        s.code = String.format("%0" + digits + "d", random.nextInt(bound));
        s.time = now();
        sms.put(phone, s);
        return s.code;
    }

    /** True when code is the one last issued to phone, within 10 minutes and not used yet; a matched code is used up. */
    boolean checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || s.used || code == null || !s.code.equals(code.trim()) || now() - s.time > 600) return false;
        s.used = true;
        return true;
    }

    User register(String phone) {
        User u = userByPhone(phone);
        if (u != null) return u;
        u = new User();
        u.id = ++userSeq;
        u.phone = phone;
        u.inviteCode = "ZC" + (100000 + u.id);
        u.created = now();
        u.sale = sale(phone) != null;
        users.put(u.id, u);
        addCoins(u, (int) cfgNum(null, "register_coins"), "注册奖励");
        int i = 0;
        for (JsonElement e : cfg().getAsJsonArray("coupons")) {
            Coupon c = new Coupon();
            c.template = i++;
            c.expires = now() + e.getAsJsonObject().get("days").getAsLong() * 86400;
            u.coupons.add(c);
        }
        for (BzbSeed b : data.bzb_orders) {
            if (!b.phone.equals(phone) || car(b.car_number) == null) continue;
            Order o = newOrder("BZB", BZB, u);
            o.carNumber = b.car_number;
            o.hedgingFee = b.hedging_fee;
            o.monthMoney = b.month_money;
            o.status = B_SIGN;
            addPayment(o, "保障费（第1期）", b.month_money, now(), "first", 0);
            for (int m = 1; m < 12; m++) addPayment(o, "保障费（第" + (m + 1) + "期）", b.month_money, 0, "month", m);
        }
        return u;
    }

    String newToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        tokens.put(s.toString(), u.id);
        return s.toString();
    }

    void addCoins(User u, int coins, String title) {
        CoinLog l = new CoinLog();
        l.coin = coins;
        l.time = now();
        l.title = title;
        u.coinLog.add(0, l);
        u.coins += coins;
    }

    String userName(User u) {
        return u.name.isEmpty() ? "用户" + u.phone.substring(u.phone.length() - 4) : u.name;
    }

    Order newOrder(String prefix, int type, User u) {
        Order o = new Order();
        o.number = nextNumber(prefix);
        o.id = orders.size() + 1;
        o.type = type;
        o.userId = u.id;
        o.created = now();
        orders.put(o.number, o);
        return o;
    }

    // ---- signing pages ----

    /** The URL of a signing page for kind (trial, bzb, renew, credit, owner_auth, owner_coop); the same one while unsigned. */
    String signUrl(String kind, int userId, String order) {
        for (Map.Entry<String, String[]> e : signs.entrySet()) {
            String[] v = e.getValue();
            if (v[0].equals(kind) && v[1].equals(String.valueOf(userId)) && v[2].equals(order)) return url("page/sign?id=" + e.getKey());
        }
        String id = md5(kind + userId + order + random.nextLong()).substring(0, 16);
        signs.put(id, new String[]{kind, String.valueOf(userId), order});
        return url("page/sign?id=" + id);
    }

    /** Signs what the page id stands for; false if the id is unknown or already used. */
    boolean sign(String id) {
        String[] v = signs.remove(id);
        if (v == null) return false;
        User u = users.get(Integer.parseInt(v[1]));
        Order o = orders.get(v[2]);
        if (u == null) return false;
        switch (v[0]) {
            case "trial":
                if (o == null || o.status != T_SIGN) return false;
                o.signed = true;
                o.status = T_PAY;
                return true;
            case "bzb":
                if (o == null || o.status != B_SIGN) return false;
                o.signed = true;
                o.status = B_PAY;
                return true;
            case "renew":
                if (o == null) return false;
                o.signed = true;
                return true;
            case "credit":
                u.accredited = true;
                return true;
            case "owner_auth":
                u.ownerAuthSigned = true;
                return true;
            case "owner_coop":
                u.ownerCoopSigned = true;
                return true;
            default:
                return false;
        }
    }

    // ---- payments ----

    Payment addPayment(Order o, String title, double amount, long due, String kind, int sort) {
        Payment p = payment(o, title, amount, due, kind, sort);
        o.pays.add(p);
        return p;
    }

    private Payment payment(Order o, String title, double amount, long due, String kind, int sort) {
        Payment p = new Payment();
        p.id = String.valueOf(++paySeq);
        p.order = o.number;
        p.title = title;
        p.amount = Math.round(amount * 100) / 100.0;
        p.due = due;
        p.kind = kind;
        p.sort = sort;
        payments.put(p.id, p);
        return p;
    }

    /**
     * The parts an unpaid first payment above split_payment.above may be paid in instead of at once: split_payment.parts
     * of them, the last taking what the others leave; none for other payments.
     */
    List<Payment> parts(Order o, Payment p) {
        int n = (int) cfgNum("split_payment", "parts");
        double each = Math.floor(p.amount / n * 100) / 100;
        if (p.parts.isEmpty() && !p.paid && p.kind.equals("first") && p.amount > cfgNum("split_payment", "above"))
            for (int i = 1; i <= n; i++) p.parts.add(payment(o, "第" + i + "次支付", i < n ? each : p.amount - each * (n - 1), p.due, "part", i));
        return p.parts;
    }

    /** The first unpaid part of p once one of its parts is paid (the split chosen), else null. */
    static Payment partDue(Payment p) {
        boolean split = false;
        for (Payment x : p.parts) split |= x.paid;
        if (split) for (Payment x : p.parts) if (!x.paid) return x;
        return null;
    }

    /** The order's earliest unpaid month; none once every month is paid. */
    static Payment nextMonth(Order o) {
        for (Payment x : o.pays) if (!x.paid && x.kind.equals("month")) return x;
        return null;
    }

    /** is_trial_cat of a car and of its orders: 2 only for a try-and-buy car still on sale. */
    int trialCat(Car c) {
        return c != null && isTrial(c) && c.status == 1 ? 2 : 1;
    }

    /** What is due on an order: its first payment, else a buy-out, else the earliest unpaid instalment. */
    Payment duePayment(Order o) {
        Payment first = firstPayment(o);
        if (first != null && !first.paid) return first;
        for (Payment p : o.pays) if (!p.paid && p.kind.equals("final")) return p;
        for (Payment p : o.pays) if (!p.paid) return p;
        return null;
    }

    /** What the order itself asks to pay (pay centre without month_order_id): its first payment, else a buy-out; null when none is open. */
    Payment orderPayment(Order o) {
        Payment first = firstPayment(o);
        if (first != null && !first.paid) return first;
        for (Payment p : o.pays) if (!p.paid && p.kind.equals("final")) return p;
        return null;
    }

    Payment firstPayment(Order o) {
        for (Payment p : o.pays) if (p.kind.equals("first")) return p;
        return null;
    }

    /** Overdue fee: 0.05% of the amount per day past its due time (instalments only). */
    static double overdue(Payment p) {
        if (p.paid || !p.kind.equals("month") || now() <= p.due) return 0;
        long days = (now() - p.due + 86399) / 86400;
        return Math.round(p.amount * 0.0005 * days * 100) / 100.0;
    }

    void markPaid(String number) {
        Freeze f = freezes.get(number);
        if (f != null) {
            if (f.status == 0) f.status = 1;
            return;
        }
        Payment p = payments.get(number);
        Order o = p != null ? orders.get(p.order) : orders.get(number);
        if (o == null) throw new IllegalArgumentException("no order, instalment or pre-authorisation " + number);
        if (p == null) p = duePayment(o);
        if (p == null) throw new IllegalArgumentException("nothing is due on " + number);
        // a part paid chooses the split; from then on the order's payment is paid part by part
        Payment part = p.kind.equals("part") ? p : partDue(p);
        if (part != null) for (Payment x : o.pays) if (x.parts.contains(part)) p = x;
        if (!payable(o, p)) throw new IllegalArgumentException("order " + o.number + " is not waiting for this payment (status " + o.status + ")");
        if (!p.kind.equals("first") && firstPayment(o) != null && !firstPayment(o).paid)
            throw new IllegalArgumentException("the first payment of " + o.number + " is not paid yet");
        if (part != null) {
            part.paid = true;
            part.paidAt = now();
            if (partDue(p) != null) return;
        }
        paid(o, p);
    }

    /** A first payment can be paid once the contract is signed (try-and-buy, BZB) or the order is open (rent). */
    boolean payable(Order o, Payment p) {
        if (p.paid) return false;
        switch (o.type) {
            case TRIAL:
                return p.kind.equals("first") ? o.status == T_PAY : o.status == T_USING;
            case BZB:
                return p.kind.equals("first") ? o.status == B_PAY : o.status == B_ON;
            case RENT:
                return o.status == R_WAIT;
            default:
                return o.status == 0;
        }
    }

    void paid(Order o, Payment p) {
        if (p.paid) return;
        p.paid = true;
        p.paidAt = now();
        User u = users.get(o.userId);
        if (o.type == COIN) {
            o.status = 1;
            if (u != null) addCoins(u, (int) cfgNum("coin_package", "coins"), cfg().getAsJsonObject("coin_package").get("title").getAsString());
        } else if (o.type == RENT) {
            o.status = R_PAID;
        } else if ((o.type == BZB || o.type == TRIAL) && p.kind.equals("first")) {
            o.status = o.type == BZB ? B_ON : T_USING;
            // instalments fall due a month apart after the first payment
            for (Payment m : o.pays) if (m.kind.equals("month")) m.due = p.paidAt + 30L * 86400 * m.sort;
        } else if (o.type == TRIAL && p.kind.equals("final")) {
            // buying out settles the instalments left; the car is sold
            for (Payment m : o.pays) if (!m.paid) {
                m.paid = true;
                m.paidAt = p.paidAt;
            }
            o.status = T_DONE;
            Car c = car(o.carNumber);
            if (c != null) c.status = 2;
        } else if (o.type == TRIAL && duePayment(o) == null && o.renewOption != 0) {
            // the last month paid, the order stays in use until its renewal choice (续租/还车/买断) is made
            o.status = T_DONE;
        }
    }

    // ---- try-and-buy plans ----

    /**
     * A plan for a car worth priceWan (10k yuan): first payment = price x down + service fee; the rest less the
     * balloon (final payment) is spread over the months with simple interest rate_per_year:
     * monthly = (price - down - balloon) x (1 + rate x months / 12) / months. Amounts in yuan, rounded.
     */
    Map<String, Object> plan(double priceWan, int planId) {
        JsonObject trial = cfg().getAsJsonObject("trial");
        for (JsonElement e : trial.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() != planId) continue;
            double price = priceWan * 10000, months = p.get("months").getAsInt();
            double down = Math.round(price * p.get("down").getAsDouble());
            double balloon = Math.round(price * p.get("balloon").getAsDouble());
            double fee = trial.get("service_fee").getAsDouble();
            double monthly = Math.round((price - down - balloon) * (1 + trial.get("rate_per_year").getAsDouble() * months / 12) / months);
            return m("id", planId, "title", p.get("title").getAsString(), "months", (int) months, "down", down, "fee", fee,
                    "first", down + fee, "monthly", monthly, "balloon", balloon);
        }
        return null;
    }

    List<Integer> planIds() {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : cfg().getAsJsonObject("trial").getAsJsonArray("plans")) l.add(e.getAsJsonObject().get("id").getAsInt());
        return l;
    }

    int defaultPlan() {
        return cfg().getAsJsonObject("trial").get("default_plan").getAsInt();
    }

    /** The drive-away price (first payment of the default plan) of a try-and-buy car, e.g. "2.37万". */
    String driveMoney(Car c) {
        if (!isTrial(c)) return "";
        double first = (double) plan(c.price, defaultPlan()).get("first");
        return trim(first / 10000) + "万";
    }

    // ---- valuation ----

    /**
     * Valuation rule (10k yuan): new price x 0.88 for the first year, then x 0.90 for every further year of age
     * (fractional years count pro rata); mileage beyond 2 (10k km) a year lowers it by 1.5% per 10k km, mileage below
     * that raises it by 0.5% per 10k km (factor kept within 0.70..1.05); never below 5% of the new price.
     */
    static double valuate(double newPriceWan, double ageYears, double milWan) {
        double age = Math.max(0, ageYears);
        double v = newPriceWan * 0.88 * Math.pow(0.90, Math.max(0, age - 1));
        double excess = milWan - 2 * Math.max(age, 0.5);
        double f = excess > 0 ? 1 - 0.015 * excess : 1 + 0.005 * (-excess);
        v *= Math.max(0.70, Math.min(1.05, f));
        return Math.max(v, newPriceWan * 0.05);
    }

    /** Mileage as sent: values above 100 are kilometres, others 10k km. */
    static double milWan(String mil) {
        double v = num(mil.replaceAll("[^0-9.]", ""));
        if (Double.isNaN(v) || v < 0) return Double.NaN;
        return v > 100 ? v / 10000 : v;
    }

    // ---- beans shared by several calls ----

    String distance(double[] loc, String lat, String lng) {
        if (loc == null) return "";
        double d = distanceKm(loc[0], loc[1], num(lat), num(lng));
        return Double.isNaN(d) ? "" : String.format(Locale.ROOT, "%.1f", d);
    }

    /** business/model/CarSampleBean. */
    Map<String, Object> carSample(Car c, User u, double[] loc) {
        Store s = carStore(c);
        return m("name", carName(c), "register_time", c.register_time, "car_id", c.number.replaceAll("\\D", ""),
                "videoUrl", url(c.video), "mil", trim(c.mil) + "万公里", "price", fmt(c.price), "number", c.number,
                "vin", c.vin, "sale_places", s.name, "zc_auth", c.zc_auth, "is_collect", u != null && u.collect.containsKey(c.number) ? 1 : 0,
                "distance_km", distance(loc, s.lat, s.lng), "zc_keep_price", c.zc_keep_price, "imgs", carImgs(c).get(0),
                "tag", isTrial(c) ? 1 : 0, "icb_status", c.icb_status, "drive_money", driveMoney(c),
                "register_date", c.register_time, "is_self_warehouse", c.self);
    }

    /**
     * business/model/CollectCarBean. status in the lists' meaning (0 on sale, 1 sold, 2 off sale) from the car's own
     * (1 on sale, 2 sold, any other off sale); is_trial_cat 2 only for a try-and-buy car still on sale, as the lists
     * dim every other row and refuse it as withdrawn.
     */
    Map<String, Object> collectCar(Car c) {
        Store s = carStore(c);
        return m("car_id", c.number.replaceAll("\\D", ""), "car_series_mode", carName(c), "index_imgs", carImgs(c).get(0),
                "is_video", c.video.isEmpty() ? 0 : 1, "mil", trim(c.mil) + "万公里", "number", c.number,
                "is_zc_auth", c.zc_auth, "is_zc_keep_price", c.zc_keep_price, "sale_places", s.name, "price", fmt(c.price),
                "register_time", c.register_time, "status", c.status == 1 ? 0 : c.status == 2 ? 1 : 2, "phone", s.phone,
                "city_name", carCity(c).name, "drive_money", driveMoney(c), "is_trial_cat", trialCat(c),
                "videoUrl", url(c.video));
    }

    /** business/model/StoreBean. */
    Map<String, Object> storeBean(Store s, double[] loc) {
        City c = city(s.cgb);
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= Math.max(1, s.imgs); i++) imgs.add(url("static/store" + s.id + "-" + i + ".png"));
        return m("business_start", s.start, "business_end", s.end, "city", c.name, "cgb", s.cgb,
                "distance_km", distance(loc, s.lat, s.lng), "id", s.id, "latitude", s.lat, "longitude", s.lng, "pgb", c.pgb,
                "principal", s.principal, "feature_serve_sub_title", s.sub_title, "img", imgs,
                "feature_serve_images", Arrays.asList(url("static/serve" + s.id + ".png")), "site_address", s.address,
                "site_name", s.name, "site_phone", s.phone);
    }

    /** business/model/SiteBean. */
    Map<String, Object> siteBean(Store s) {
        if (s == null) return m("site_address", "", "site_name", "", "site_longitude", "", "site_latitude", "", "site_phone", "");
        return m("site_address", s.address, "site_name", s.name, "site_longitude", s.lng, "site_latitude", s.lat, "site_phone", s.phone);
    }

    /** business/model/City. */
    Map<String, Object> cityBean(City c) {
        return m("cgb", c.cgb, "pgb", c.pgb, "cgb_name", c.name, "city_abbreviation", c.abbr, "license_plate_letters", c.letters);
    }

    /** business/model/AllCityBean. */
    Map<String, Object> allCity(City c) {
        return m("cgb", c.cgb, "city", c.name, "lat", c.lat, "lng", c.lng, "city_abbreviation", c.abbr,
                "license_plate_letters", c.letters, "sale_car_status", c.sale, "isTop", false, "pinyin", c.pinyin);
    }

    /** business/model/SaleCityBean list for the given cities, grouped by province. */
    List<Object> saleCities(List<City> cities) {
        Map<String, List<Object>> byProvince = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (City c : cities) {
            byProvince.computeIfAbsent(c.pgb, k -> new ArrayList<>()).add(cityBean(c));
            names.put(c.pgb, c.pgb_name);
        }
        List<Object> out = new ArrayList<>();
        byProvince.forEach((pgb, list) -> out.add(m("pgb", pgb, "pgb_name", names.get(pgb), "city", list)));
        return out;
    }

    /** business/model/Tenantry: authenticated by the ID-card check or by the driving licence check. */
    Map<String, Object> tenantry(User u) {
        boolean auth = u.realName || u.driverAuth;
        return m("is_auth", auth ? 1 : 0, "name", userName(u), "is_auth_info", auth ? "已认证" : "未认证");
    }

    /** Whether the url names a file uploaded here that holds a JPEG or PNG picture. */
    boolean isPicture(String url) {
        String prefix = url("files/");
        Upload up = url.startsWith(prefix) ? uploads.get(url.substring(prefix.length())) : null;
        byte[] b = up == null ? new byte[0] : up.bytes;
        return b.length > 3 && (b[0] == (byte) 0xFF && b[1] == (byte) 0xD8 || b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }

    /** business/model/ExtraBean with every field present. */
    static Map<String, Object> extra(Object... kv) {
        Map<String, Object> m = m("url", "", "html", "", "signing_url", "", "qrcode_url", "", "user_auth_url", "", "order_number", "",
                "consultPhone", "", "evaluate_car_price", "", "title", "", "content", "", "ali_str", "", "status", 0, "pay_status", 0,
                "fund_freeze_status", 0, "list", new ArrayList<>(), "img", "", "msg", "");
        m.putAll(m(kv));
        return m;
    }

    Order myOrder(Req r, String key) {
        String n = r.need(key, "订单号不能为空");
        Order o = orders.get(n);
        if (o == null || o.userId != r.user.id) throw new ApiError(404, "订单不存在");
        return o;
    }
}
