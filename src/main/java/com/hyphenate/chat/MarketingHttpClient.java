package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.hyphenate.helpdesk.httpclient.HttpClient;
import com.hyphenate.helpdesk.httpclient.HttpRequestBuilder;
import com.hyphenate.helpdesk.httpclient.HttpResponse;
import com.hyphenate.helpdesk.util.AESUtils;
import com.hyphenate.helpdesk.util.Log;
import com.hyphenate.util.EMLog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MarketingHttpClient {
    /**
     * Log tag for the EMLog calls in this class; a few methods also log through the helpdesk Log
     * with other tags, so searching by this tag alone misses those lines.
     */
    private static final String TAG = "MarketingHttpClient";

    /**
     * Connect timeout in milliseconds (20 seconds). Each request reads this field when it is
     * built, so assigning this public field changes only requests created afterwards; many of the
     * later methods use a fixed 8000 ms instead.
     */
    public static int DEFAULT_CONNECTION_TIMEOUT = 20000;
    /**
     * Read timeout in milliseconds (120000 ms, two minutes), applied the same way as the connect
     * timeout; uploadVecFile and asyncFileConvertedProgress set their own read timeouts instead of
     * this one.
     */
    public static int DEFAULT_READ_TIMEOUT = 120000;

    /**
     * Pool of ten worker threads that runs every asynchronous method here. An eleventh task
     * submitted while ten are busy waits in the pool's queue. Callbacks fired from these tasks run
     * on a worker thread, so a caller that updates views must post back to the main thread itself.
     * Some tasks here submit further tasks to this same pool.
     */
    private static ExecutorService sendThreadPool = Executors.newFixedThreadPool(10);

    /**
     * Monitor held around each "read the local visitor id, else fetch it from the server"
     * sequence. A second thread asking for the same user then waits, and it finds the id locally
     * if the first thread's fetch stored it.
     */
    private static final Object lock = new Object();

    /**
     * Throwing here blocks instantiation even through reflection, so the class is used only
     * through its static members.
     */
    private MarketingHttpClient() {
        throw new IllegalAccessError("not support constructor new object");
    }

    /**
     * Reports that a marketing task reached the visitor. A missing tenant id fails at once through
     * the callback on the caller's thread. Otherwise the task's delivered URL is built and passed
     * to sendMarketingStatusChanged, which checks the login and does the network call on the pool.
     */
    private static void sendMarketingDelivered(String marketingTaskId,
                                               String toUser,
                                               final ValueCallBack<String> callBack) {
        // The tenant id is a path segment of the URL, so an empty value cannot form a usable
        // address. The code -1 is the one this class uses for almost every local failure.
        String tenantId = ChatClient.getInstance().tenantId();
        if(TextUtils.isEmpty(tenantId)){
            if(callBack != null){
                callBack.onError(-1, "tenantid isnot nullable");
            }
            return;
        }

        // With server root R, tenant "7" and task "t1" the result is
        // "R/v1/webimplugin/tenants/7/marketing-tasks/t1/delivered". asyncDelivered rebuilds this
        // same string in its error path when the report has to be queued for resending.
        String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/delivered",
                ChatClient.getInstance().kefuRestServer(),
                tenantId,
                marketingTaskId);

        // From here the flow is shared with the opened and replied reports; only the URL passed in
        // tells the steps apart.
        sendMarketingStatusChanged(remoteUrl,
                toUser,
                callBack);
    }

    /**
     * Opened step of the marketing sequence. It has the same checks as the delivered report, and
     * only the last path segment of the URL differs; asyncOpened rebuilds this URL when it queues
     * a retry.
     */
    private static void sendMarketingOpened(String marketingTaskId,
                                               String toUser,
                                               final ValueCallBack<String> callBack) {
        String tenantId = ChatClient.getInstance().tenantId();
        if(TextUtils.isEmpty(tenantId)){
            if(callBack != null){
                callBack.onError(-1, "tenantid isnot nullable");
            }
            return;
        }

        String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/opened",
                ChatClient.getInstance().kefuRestServer(),
                tenantId,
                marketingTaskId);

        sendMarketingStatusChanged(remoteUrl,
                toUser,
                callBack);
    }

    /**
     * Replied step of the marketing sequence, built the same way. asyncReplied calls it after it
     * has deleted the local opened records.
     */
    private static void sendMarketingReplied(String marketingTaskId,
                                            String toUser,
                                            final ValueCallBack<String> callBack) {

        String tenantId = ChatClient.getInstance().tenantId();
        if(TextUtils.isEmpty(tenantId)){
            if(callBack != null){
                callBack.onError(-1, "tenantid isnot nullable");
            }
            return;
        }

        String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/replied",
                ChatClient.getInstance().kefuRestServer(),
                tenantId,
                marketingTaskId);

        sendMarketingStatusChanged(remoteUrl,
                                    toUser,
                                    callBack);

    }

    /**
     * Sender shared by all three marketing steps and by asyncRequest, which passes a stored URL
     * and user. The login check runs on the caller's thread and reports at once; everything after
     * it runs on the pool and reports from a worker thread.
     */
    private static void sendMarketingStatusChanged(String remoteUrl,
                                                   final String toUser,
                                                   final ValueCallBack<String> callBack){

        // A caller that is not logged in gets onError before any task is queued. The marketing
        // callers turn this error into a stored retry like any other failure.
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            if(callBack != null){
                callBack.onError(-1, "please login first");
            }
            return;
        }

        // The marketing callers already run inside a pool task, so each report goes through two
        // pool tasks: the outer one only submits this one and then finishes.
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String visitorId = "";
                    // The local read and the remote fetch happen under one lock, and
                    // getVisitorIdFromRemote saves the fetched id under the same toUser key. A
                    // concurrent report for that user therefore waits and then finds the id
                    // locally instead of calling the visitors endpoint again.
                    synchronized (lock) {
                        visitorId = KefuDBManager.getInstance().getVisitorUserId(toUser);
                        if (TextUtils.isEmpty(visitorId)) {
                            visitorId = getVisitorIdFromRemote(toUser);
                        }
                    }
                    // An empty id means both the local store and the server lookup gave nothing
                    // (not logged in, no tenant, no response, a non-2xx status, no entity, or an
                    // exception). The report is dropped with an error, which the marketing callers
                    // record as a retry.
                    if(TextUtils.isEmpty(visitorId)) {
                        if(callBack != null) {
                            callBack.onError(-1, "visitorid is null");
                        }
                        return;
                    }

                    // The user name, token and app key are read at send time, so a report replayed
                    // after a new login carries the new credentials.
                    String currentUser = ChatClient.getInstance().currentUserName();

                    String token = ChatClient.getInstance().accessToken();
                    String appkey = ChatClient.getInstance().appKey();

                    // The body has one field, for example {"visitor_id":"v9"}.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("visitor_id", visitorId);


                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    // The status change is sent as a PUT, and the credentials go in query
                    // parameters rather than headers.
                    HttpRequestBuilder requestBuilder = httpClient.put(remoteUrl);
                    if (appkey == null) {
                        throw new AssertionError();
                    }
                    // The app key is expected as "org#app": "orgA#appB" gives orgName "orgA" and
                    // appName "appB". A key with no "#" makes index 1 throw
                    // ArrayIndexOutOfBoundsException, which the catch below reports through
                    // onError.
                    requestBuilder.param("orgName", appkey.split("#")[0]);
                    requestBuilder.param("appName", appkey.split("#")[1]);
                    requestBuilder.param("userName", currentUser);
                    requestBuilder.param("token", token);

                    // getBytes() with no argument encodes the JSON text in the platform default
                    // charset.
                    requestBuilder.content(jsonObject.toString().getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    // A null response ends the task with an AssertionError.
                    if (httpResponse == null) {
                        throw new AssertionError();
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "marketing status_code:" + status_code);
                    // Any status from 200 to 299 counts as success, and the raw body is passed on
                    // unparsed. asyncRequest deletes its stored retry record only when onSuccess
                    // is called.
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }else{
                        // Every non-2xx reply becomes the same message with code -1; the actual
                        // status code appears only in the debug log line above.
                        if(callBack != null) {
                            callBack.onError(-1, "send marketing status fail");
                        }
                    }

                } catch (Exception e) {
                    // Failures from JSON building, the network call or the app key split all end
                    // here, reported with the exception message after an "error:" prefix.
                    if(callBack != null) {
                        callBack.onError(-1, "error:" + e.getMessage());
                    }
                    return;
                }
            }
        });
    }

    /**
     * Fetches the visitor id for toUser from the server and stores it through
     * KefuDBManager.saveVisitorInfo. Every failure returns "" rather than null, so callers test
     * the result with TextUtils.isEmpty. Its callers hold lock while it blocks on the network, so
     * it must run off the main thread.
     */
    private static String getVisitorIdFromRemote(String toUser) {

        // Unlike the marketing entry points, a missing login is only logged here; the empty result
        // makes the caller report the failure.
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            EMLog.e(TAG, "get visitor but not login");
            return "";
        }

        // Without a tenant id there is no path to request, so the method returns "" without
        // logging.
        String tenantId = ChatClient.getInstance().tenantId();
        if(TextUtils.isEmpty(tenantId)){
            return "";
        }

        try {
            String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors",
                    ChatClient.getInstance().kefuRestServer(),
                    tenantId);
            String appkey = ChatClient.getInstance().appKey();
            String token = ChatClient.getInstance().accessToken();
            String currentUser = ChatClient.getInstance().currentUserName();
            // The lookup key sent to the server is the full app key, then "#", then the user:
            // "orgA#appB" and "u1" give "orgA#appB#u1".
            String techChannelinfo = appkey + "#" + toUser;
            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            // The lookup is a GET with credentials and techChannelInfo as query parameters; the
            // visitors path holds only the tenant.
            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            if (appkey == null) {
                throw new AssertionError();
            }
            requestBuilder.param("orgName", appkey.split("#")[0]);
            requestBuilder.param("appName", appkey.split("#")[1]);
            requestBuilder.param("userName", currentUser);
            requestBuilder.param("token", token);
            requestBuilder.param("techChannelInfo", techChannelinfo);

            // A null response, a non-2xx status, or a body without "entity" all reach the final
            // return of "".
            HttpResponse httpResponse = requestBuilder.execute();
            if (httpResponse == null) {
                return "";
            }
            int status_code = httpResponse.getStatusCode();
            EMLog.d(TAG, "getVisitorIdFromRemote status_code:" + status_code);
            if (status_code >= 200 && status_code < 300) {
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                // The expected reply shape is {"entity":{"userId":"..."}}. A missing userId makes
                // getString throw; the catch then leaves the result as "" and nothing is saved.
                JSONObject resultJson = new JSONObject(result);
                if (resultJson.has("entity")) {
                    JSONObject entitiesJson = resultJson.getJSONObject("entity");
                    String userId = entitiesJson.getString("userId");
                    // The id is saved under the trimmed user name, which is the key that
                    // sendMarketingStatusChanged uses for its local lookup before it calls this
                    // method.
                    KefuDBManager.getInstance().saveVisitorInfo(toUser, userId);
                    return userId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fetches the agent's typing hint for the session in info, on the pool. info must be non-null
     * because its session_id goes into the path; a null info throws inside the task and reaches
     * onError.
     */
    static void asyncGetAgentState(ConversationInfo info, ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Path example: session "s1" gives
                    // "R/v1/webimplugin/sessions/s1/agent-input-state" for server root R.
                    String remoteUrl = String.format("%1$s/v1/webimplugin/sessions/%2$s/agent-input-state",
                            ChatClient.getInstance().kefuRestServer(),
                            info.session_id);

                    String appkey = ChatClient.getInstance().appKey();
                    String token = ChatClient.getInstance().accessToken();
                    String currentUser = ChatClient.getInstance().currentUserName();

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    if (appkey == null) {
                        throw new AssertionError();
                    }
                    requestBuilder.param("orgName", appkey.split("#")[0]);
                    requestBuilder.param("appName", appkey.split("#")[1]);
                    requestBuilder.param("userName", currentUser);
                    requestBuilder.param("token", token);
                    // Unlike the other lookups here, this request sends the tenant id as a query
                    // parameter beside the credentials rather than in the path.
                    requestBuilder.param("tenantId", ChatClient.getInstance().tenantId());

                    HttpResponse httpResponse = requestBuilder.execute();

                    // A null response is reported as an error. A non-2xx status, by contrast,
                    // reaches neither callback method.
                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"error: response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncGetAgentState status_code:" + status_code);
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        JSONObject object = new JSONObject(result);
                        // The hint is read from entity.input_state_tips. optString gives "" when
                        // that field is absent, while a missing entity object throws and is
                        // reported through onError.
                        String input_state_tips = object.getJSONObject("entity").optString("input_state_tips");
                        if(callBack != null){
                            callBack.onSuccess(input_state_tips);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1,"error:" + e.getMessage());
                    }

                    return;
                }
            }
        });
    }

    /**
     * Posts the visitor's typing content for message prediction.
     */
    static void postMessagePredict(final String content, final ConversationInfo info, final ValueCallBack<String> callback) {
        // Everything, including the login and tenant checks, runs on the worker thread, so even
        // those early failures reach the callback from the pool.
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (!ChatClient.getInstance().isLoggedInBefore()) {
                    if(null != callback) {
                        callback.onError(-1, "no login");
                    }
                    return;
                }

                String tenantId = ChatClient.getInstance().tenantId();
                if(TextUtils.isEmpty(tenantId)){
                    if(null != callback){
                        callback.onError(-1, "tenantId is null");
                    }
                    return;
                }

                try {
                    // The path uses info.session_id and the body uses info.visitor_id, so info
                    // must be non-null and should come from a resolved session.
                    String remoteUrl = String.format("%1$s/v1/webimplugin/servicesessions/%2$s/messagePredict",
                            ChatClient.getInstance().kefuRestServer(),
                            info.session_id);
                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);

                    // Authentication here is an Authorization header made of a fixed scheme prefix
                    // and the current access token, instead of the query parameters used by the
                    // marketing calls.
                    requestBuilder.header("Authorization", "Easemob IM " + ChatClient.getInstance().accessToken());
                    requestBuilder.header("Content-Type", "application/json");

                    JSONObject postContent = new JSONObject();
                    postContent.put("visitor_user_id", info.visitor_id);
                    postContent.put("content", content);
                    // The timestamp is the device's current time in epoch milliseconds, so it
                    // depends on the device clock.
                    postContent.put("timestamp", System.currentTimeMillis());
                    requestBuilder.content(postContent.toString().getBytes(), "application/json");
                    HttpResponse httpResponse = requestBuilder.execute();
                    if (httpResponse == null) {
                        throw new AssertionError();
                    }
                    int statusCode = httpResponse.getStatusCode();
                    // Only exactly 200 counts as success here, while most methods accept 200 to
                    // 299; a 201 or 204 is reported as an error that carries its status code.
                    if (statusCode == 200) {
                        StringBuffer sb = new StringBuffer();
                        httpResponse.read(sb);
                        // 服务器返回正常数据
                        if(null != callback) {
                            callback.onSuccess(sb.toString());
                        }
                    } else {
                        // 服务器返回错误
                        if(null != callback) {
                            callback.onError(-1, "statusCode:" + statusCode);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(null != callback) {
                        callback.onError(-1, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Asks for waiting-queue data for the session's skill group, on the pool. Only a null tenant
     * id is rejected; an empty one is sent as it is.
     */
    static void asyncGetWaitCount(ConversationInfo info, ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This endpoint has no tenant in its path; the tenant, queue and session go in
                    // as query parameters instead, and no credentials are attached.
                    String remoteUrl = String.format("%1$s/v1/visitors/waitings/data",
                            ChatClient.getInstance().kefuRestServer());
                    String tenantId = ChatClient.getInstance().tenantId();
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    requestBuilder.param("tenantId", tenantId);
                    // The skill group id is turned into text with String.valueOf, so 42 is sent as
                    // "42".
                    requestBuilder.param("queueId", String.valueOf(info.skill_group_id));
                    requestBuilder.param("serviceSessionId", info.session_id);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncGetWaitCount status_code:" + status_code);
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }

                }catch (Exception ignored) {
                    if(callBack != null){
                        // The exception's toString, which holds its class name and message,
                        // follows the "error->" prefix.
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * 获取系统类型公众号
     */
    public static synchronized OfficialAccount getSystemOfficialAccount(String conversationId) {
        // Blocks on the network and holds the class monitor for the whole call, so it also keeps
        // getLastestSession from running at the same time; call it off the main thread.
        // conversationId must be non-null because contains is called before any try. Example:
        // "u1#|x" is cut to "u1" for the remote lookup.
        String toUser = conversationId;
        if(toUser.contains("#|")){
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }

        String visitorId = "";
        synchronized (lock) {
            // The local lookup uses the untrimmed conversationId, while the remote fallback
            // receives the trimmed user.
            visitorId = KefuDBManager.getInstance().getVisitorUserId(conversationId);
            if (TextUtils.isEmpty(visitorId)) {
                visitorId = getVisitorIdFromRemote(toUser);
            }
        }

        // Without a visitor id there is no path to request, so the method returns null, the same
        // value it gives for every other failure.
        if (TextUtils.isEmpty(visitorId)) {
            return null;
        }

        try {
            // The path is built from tenant, visitor id and the fixed official-accounts segment;
            // credentials go in query parameters below.
            String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors/%3$s/official-accounts",
                    ChatClient.getInstance().kefuRestServer(),
                    ChatClient.getInstance().tenantId(),
                    visitorId);
            String appkey = ChatClient.getInstance().appKey();
            String token = ChatClient.getInstance().accessToken();
            String currentUser = ChatClient.getInstance().currentUserName();
            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            if (appkey == null) {
                throw new AssertionError();
            }
            requestBuilder.param("orgName", appkey.split("#")[0]);
            requestBuilder.param("appName", appkey.split("#")[1]);
            requestBuilder.param("userName", currentUser);
            requestBuilder.param("token", token);

            HttpResponse httpResponse = requestBuilder.execute();
            if (httpResponse == null) {
                return null;
            }
            int status_code = httpResponse.getStatusCode();
            EMLog.d(TAG, "getSystemOfficialAccount status_code:" + status_code);
            if (status_code >= 200 && status_code < 300) {
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                JSONObject resultJson = new JSONObject(result);
                // Scans the entities in order and stops at the first whose type is exactly
                // "SYSTEM". An entry with no type field makes getString throw, and the catch turns
                // that into a null result.
                if (resultJson.has("entities") && !resultJson.isNull("entities")) {
                    JSONArray entitiesJson = resultJson.getJSONArray("entities");
                    for(int j=0; j<entitiesJson.length(); j++) {
                        JSONObject itemJson = entitiesJson.getJSONObject(j);
                        String type = itemJson.getString("type");
                        if(type != null && type.equals("SYSTEM")) {
                            OfficialAccount officialAccount = new OfficialAccount();
                            // official_account_id is required, and its absence throws and yields
                            // null; img and name are optional and stay unset when missing.
                            officialAccount.setId(itemJson.getString("official_account_id"));
                            if(itemJson.has("img")) {
                                officialAccount.setImg(itemJson.getString("img"));
                            }
                            if(itemJson.has("name")) {
                                officialAccount.setName(itemJson.getString("name"));
                            }
                            officialAccount.setType("SYSTEM");
                            // The account is attached to the local conversation before it is
                            // returned, so later readers of that conversation see it without
                            // another request.
                            ChatClient.getInstance().chatManager().getConversation(conversationId)
                                    .setOfficialAccount(officialAccount);
                            return officialAccount;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }

    /**
     * Written only by getLastestSession, and only when the server gave a session id, so it names
     * the last conversation whose session was resolved in that method.
     */
    public static String currentConversationId;

    /**
     * 获取最后一次会话信息
     */
    static synchronized ConversationInfo getLastestSession(String officialAccountId, String conversationId) {
        // Same shape as getSystemOfficialAccount, sharing its class monitor and its visitor-id
        // lookup. Example: ("oa1", "u1#|x") resolves the visitor for "u1" and then requests
        // ".../official-accounts/oa1/latest-session".
        String toUser = conversationId;
        if(toUser.contains("#|")){
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }

        String visitorId = "";
        synchronized (lock) {
            visitorId = KefuDBManager.getInstance().getVisitorUserId(conversationId);
            if (TextUtils.isEmpty(visitorId)) {
                visitorId = getVisitorIdFromRemote(toUser);
            }
        }

        if (TextUtils.isEmpty(visitorId)) {
            return null;
        }

        try {
            // The officialAccountId argument is inserted unchecked; a null value becomes the text
            // "null" in the path.
            String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors/%3$s/official-accounts/%4$s/latest-session",
                    ChatClient.getInstance().kefuRestServer(),
                    ChatClient.getInstance().tenantId(),
                    visitorId,
                    officialAccountId);
            String appkey = ChatClient.getInstance().appKey();
            String token = ChatClient.getInstance().accessToken();
            String currentUser = ChatClient.getInstance().currentUserName();
            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            if (appkey == null) {
                throw new AssertionError();
            }
            requestBuilder.param("orgName", appkey.split("#")[0]);
            requestBuilder.param("appName", appkey.split("#")[1]);
            requestBuilder.param("userName", currentUser);
            requestBuilder.param("token", token);

            HttpResponse httpResponse = requestBuilder.execute();
            if (httpResponse == null) {
                return null;
            }
            int status_code = httpResponse.getStatusCode();
            EMLog.d(TAG, "getLastestSession status_code:" + status_code);
            if (status_code >= 200 && status_code < 300) {
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                JSONObject resultJson = new JSONObject(result);
                // Each entity field is optional; a field that is absent keeps the default value
                // ConversationInfo was created with.
                if (resultJson.has("entity") && !resultJson.isNull("entity")) {
                    JSONObject entitiesJson = resultJson.getJSONObject("entity");
                    ConversationInfo info = new ConversationInfo();
                    if(entitiesJson.has("session_id")) {
                        info.session_id = entitiesJson.getString("session_id");
                    }
                    if(entitiesJson.has("visitor_id")) {
                        info.visitor_id = entitiesJson.getString("visitor_id");
                    }
                    if(entitiesJson.has("skill_group_id")) {
                        // skill_group_id is read with getLong, so a value the server sends as a
                        // numeric string is converted, and a non-numeric one throws and yields
                        // null.
                        info.skill_group_id = entitiesJson.getLong("skill_group_id");
                    }
                    if(entitiesJson.has("state")) {
                        info.state = entitiesJson.getString("state");
                    }

                    // Only a session that has an id is attached to the conversation and recorded
                    // in currentConversationId. An entity without one is still returned, so
                    // callers must check session_id themselves.
                    if(info.session_id != null) {
                        ChatClient.getInstance().chatManager().getConversation(conversationId)
                                .setConversationInfo(info);
                        currentConversationId = conversationId;
                    }

                    return info;
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return null;
    }

    /*
     * 上报营销消息已打开状态
     */
    static void asyncOpened(String conversationId){
        // A null or empty id reports nothing. Otherwise every task of this conversation still
        // marked "delivered" is moved to "opened" locally before any network call, so a second
        // call finds none and does not report them twice.
        if(TextUtils.isEmpty(conversationId)){
            return;
        }
        String toUser = conversationId;
        if (toUser.contains("#|")) {
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }
        final String tempToUser = toUser;
        // Returns the task ids stored for this conversation with status "delivered", as
        // asyncDelivered recorded them; an empty or null list ends the method without reporting.
        List<String> marketingIds = KefuDBManager.getInstance().getMarketingIdsByConversationId(conversationId, "delivered");
        if(marketingIds != null && !marketingIds.isEmpty()){
            // The local status changes even if a later report fails; the failure is kept as a
            // retry record instead, and asyncRequest is what eventually sends it.
            KefuDBManager.getInstance().updateMarketingInfoStatusByConversationId(conversationId, "delivered", "opened");

            for(String marketingId : marketingIds){
                // One pool task per task id; each task only calls sendMarketingOpened, which
                // submits the actual request to the pool in turn. The loop variable is effectively
                // final for each pass, which lets the anonymous class capture it.
                sendThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MarketingHttpClient.sendMarketingOpened(marketingId, tempToUser, new ValueCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                // Any error, including the not-logged-in case reported
                                // synchronously, rebuilds the same opened URL and stores it with
                                // the trimmed user as params, so asyncRequest can resend it
                                // without knowing which step it belongs to.
                                String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/opened",
                                        ChatClient.getInstance().kefuRestServer(),
                                        ChatClient.getInstance().tenantId(),
                                        marketingId);

                                RequestInfo info = new RequestInfo();
                                info.key = "marketing";
                                info.url = remoteUrl;
                                info.params = tempToUser;
                                KefuDBManager.getInstance().addRequestInfo(info);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Records a newly received marketing task as "delivered" locally, then reports delivery on the
     * pool. Both ids must be non-empty; if either is empty the method returns without storing or
     * reporting anything.
     */
    static void asyncDelivered(String taskId, String conversationId){
        if(TextUtils.isEmpty(taskId) || TextUtils.isEmpty(conversationId)){
            return;
        }

        // The task is stored before the report is sent, so a later asyncOpened finds it even while
        // this report is still in flight or after it has failed.
        KefuDBManager.getInstance().addMarketingInfo(taskId, conversationId, "delivered");

        String toUser = conversationId;
        // Example: "u1#|x" becomes "u1"; an id without "#|" is used whole.
        if (toUser.contains("#|")) {
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }

        final String tempToUser = toUser;
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                sendMarketingDelivered(taskId, tempToUser, new ValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // A failed delivery report becomes a RequestInfo with key "marketing", the
                        // delivered URL and the trimmed user; asyncRequest resends it later.
                        String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/delivered",
                                ChatClient.getInstance().kefuRestServer(),
                                ChatClient.getInstance().tenantId(),
                                taskId);

                        RequestInfo info = new RequestInfo();
                        info.key = "marketing";
                        info.url = remoteUrl;
                        info.params = tempToUser;
                        KefuDBManager.getInstance().addRequestInfo(info);
                    }
                });
            }
        });
    }

    /**
     * Moves the conversation's "opened" tasks to the replied step. Replied is the last state, so
     * the local records are deleted rather than updated, and each task's report is sent on the
     * pool with a stored retry on failure.
     */
    static void asyncReplied(String conversationId){
        if(TextUtils.isEmpty(conversationId)){
            return;
        }

        String toUser = conversationId;
        if (toUser.contains("#|")) {
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }
        final String tempToUser = toUser;

        // Only tasks that already reached "opened" are reported as replied; a task still marked
        // "delivered" is skipped.
        List<String> marketingIds = KefuDBManager.getInstance().getMarketingIdsByConversationId(conversationId, "opened");
        if(marketingIds != null && !marketingIds.isEmpty()) {
            // The records are deleted before the reports go out, so a second reply from the
            // visitor finds no opened tasks and reports nothing twice.
            KefuDBManager.getInstance().deleteMarketingInfoByConversationId(conversationId, "opened");

            for(String marketingId : marketingIds){
                sendThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        MarketingHttpClient.sendMarketingReplied(marketingId, tempToUser, new ValueCallBack<String>() {
                            @Override
                            public void onSuccess(String value) {
                            }

                            @Override
                            public void onError(int error, String errorMsg) {
                                // The retry record stores the replied URL, so asyncRequest resends
                                // it without knowing which step it was.
                                String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/marketing-tasks/%3$s/replied",
                                        ChatClient.getInstance().kefuRestServer(),
                                        ChatClient.getInstance().tenantId(),
                                        marketingId);

                                RequestInfo info = new RequestInfo();
                                info.key = "marketing";
                                info.url = remoteUrl;
                                info.params = tempToUser;
                                KefuDBManager.getInstance().addRequestInfo(info);
                            }
                        });
                    }
                });
            }
        }

    }

    /**
     * Resends stored marketing reports. Each record's url and params (the trimmed user) go
     * straight to sendMarketingStatusChanged, and a record is deleted only when its resend
     * succeeds, so failed ones stay for the next call. Any exception while reading the records is
     * ignored.
     */
    static void asyncRequest(){
        try {
            // The records come from the error paths of asyncDelivered, asyncOpened and
            // asyncReplied, which all use this key.
            List<RequestInfo> requestInfos = KefuDBManager.getInstance().getRequestInfoByKey("marketing");
            if(requestInfos != null && !requestInfos.isEmpty()) {
                for(final RequestInfo info : requestInfos) {
                    sendMarketingStatusChanged(info.url, info.params, new ValueCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            // info is captured separately for each record, so each success deletes
                            // exactly the record that was sent.
                            KefuDBManager.getInstance().deleteRequestInfoById(info.id);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                        }
                    });
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Fetches the tenant's grayscale settings on the pool, with no credentials;
     * asyncGetEnableReport parses the reply. The tenant id is joined into the format pattern
     * itself rather than passed as an argument.
     */
    static void asyncGetTenantIdFunctionIcons(final String tenantId, final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The URL is built before the null check, so a null id first gives a path
                    // ending in "tenants/null" and only then returns the error; the request itself
                    // is never sent for a null id.
                    String remoteUrl = String.format("%1$s/v1/grayscale/tenants/" + tenantId,
                            ChatClient.getInstance().kefuRestServer());

                    // Only null is rejected here; asyncGetEnableReport filters out empty ids
                    // before calling.
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    EMLog.d(TAG, "asyncGetTenantIdFunctionIcons remoteUrl:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncGetTenantIdFunctionIcons status_code:" + status_code);
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }

                }catch (Exception ignored) {
                    if(callBack != null){
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Starts server-side conversion of a whiteboard file for a call, on the pool. The token goes
     * unchanged into the Authorization header, and the body is an empty JSON object.
     */
    static void asyncWhiteboardFileConversion(final String token,
                                              final String tenantId,
                                              final String callId,
                                              final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The body is the literal "{}", so the request carries no fields of its own.
                    String content = "{}";
                    String remoteUrl = String.format("%1$s/v1/agorartc/tenant/%2$s/whiteboard/call/%3$s/conversion",
                            ChatClient.getInstance().kefuRestServer(),
                            tenantId, callId);

                    // This local shadows the tenantId parameter from here on. The URL above was
                    // already built from the parameter, so the null check tests the client's
                    // current tenant, not the one in the path.
                    String tenantId = ChatClient.getInstance().tenantId();
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");
                    requestBuilder.header("Authorization", token);

                    requestBuilder.content(content.getBytes(), "application/json");
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncGetWhiteboardRoomId status_code:" + status_code);
                    // A non-2xx reply calls neither callback method.
                    if(status_code >= 200 && status_code < 300) {
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }

                }catch (Exception ignored) {
                    if(callBack != null){
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Uploads one file for whiteboard conversion as hand-built multipart/form-data over a raw
     * HttpURLConnection, on the pool. callId is formatted with %d: 15 gives
     * ".../call/15/conversion/upload".
     */
    static void asyncUploadFile(final String filePath,
                                final String token,
                                final int callId,
                                final String tenantId,
                                final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/agorartc/tenant/%2$s/whiteboard/call/%3$d/conversion/upload", urlRoot, tenantId, callId );
                    EMLog.d(TAG, "asyncUploadFile request url:" + remoteUrl);

                    File file = new File(filePath);

                    URL url = new URL(remoteUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    conn.setReadTimeout(DEFAULT_READ_TIMEOUT);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Authorization", token);
                    conn.setRequestProperty("Charset","utf-8");
                    conn.setDoInput(true);
                    // The boundary comes from the shared boundary field "*****", so the header
                    // reads "multipart/form-data;boundary=*****". The body lines below must use
                    // the same value, and by the multipart format that string must not occur
                    // inside the file bytes.
                    conn.setRequestProperty("Content-Type", "multipart/form-data;"+"boundary="+boundary);
                    conn.setRequestProperty("file",file.getAbsolutePath());
                    OutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                    // Part header order: "--*****\r\n", the Content-Disposition line, the
                    // Content-Type line, then an empty line; the file bytes must start right after
                    // that empty line.
                    outputStream.write( (twoHyphens + boundary + lineEnd).getBytes());
                    outputStream.write(("Content-Disposition: form-data; name=\"file\";filename=\""
                            + file.getName() + "\"" + lineEnd).getBytes());

                    // The part's MIME type comes from CommonUtils.getMIMEType for the file.
                    outputStream.write(("Content-Type: " + CommonUtils.getMIMEType(file) + lineEnd
                            + lineEnd).getBytes());

                    DataInputStream in = new DataInputStream(new FileInputStream(
                            file));
                    byte[] bufferOut = new byte[1024];
                    int length;
                    // Copies the file in chunks of 1024 bytes. read returns -1 at end of file, and
                    // the last chunk may be shorter, so only length bytes are written each time.
                    while((length = in.read(bufferOut)) != -1){
                        outputStream.write(bufferOut, 0, length);
                    }

                    // Closing delimiter "\r\n--*****--\r\n": the leading CRLF ends the file data
                    // and the trailing "--" marks the last part.
                    byte[] endData = (lineEnd + twoHyphens + boundary + twoHyphens + lineEnd)
                            .getBytes();
                    outputStream.write(endData);
                    outputStream.flush();
                    outputStream.close();
                    in.close();

                    // getInputStream sends the request and waits for the reply, so the later
                    // connect call has no effect on an already connected HttpURLConnection. The
                    // status code is read but not checked; a 4xx or 5xx reply makes getInputStream
                    // throw, and that reaches onError.
                    InputStream inputStream = conn.getInputStream();

                    conn.connect();

                    conn.getResponseCode();

                    StringBuilder stringBuilder = new StringBuilder();
                    // The reply is read as UTF-8, one line at a time. readLine drops line breaks,
                    // so a multi-line reply arrives as one joined string.
                    BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
                    String line;
                    while((line = bf.readLine()) != null){
                        stringBuilder.append(line);
                    }

                    bf.close();
                    inputStream.close();
                    if(callBack != null){
                        callBack.onSuccess(stringBuilder.toString());
                        Log.e("","");
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + e.toString());
                    }
                }

            }
        });


    }

    // 边界标识
    private static String boundary = "*****";
    // 上传文件的换行回车
    private static String lineEnd = "\r\n";
    // 前缀
    private static String twoHyphens = "--";

    /**
     * Blocking form of the multipart upload for a URL the caller supplies, with no Authorization
     * header. It runs on the calling thread, so callers must already be off the main thread.
     */
    static void uploadVecFile(final String remoteUrl,
                                final String filePath,
                                final ValueCallBack<String> callBack){
                try {
                    EMLog.d(TAG, "uploadVecFile request url:" + remoteUrl);

                    File file = new File(filePath);

                    URL url = new URL(remoteUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    // 6000 * 60 = 360000 ms, a six-minute read timeout for large uploads.
                    conn.setReadTimeout(6000 * 60);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Charset","utf-8");
                    conn.setDoInput(true);
                    conn.setRequestProperty("Content-Type", "multipart/form-data;"+"boundary="+boundary);
                    conn.setRequestProperty("file",file.getAbsolutePath());
                    OutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                    outputStream.write( (twoHyphens + boundary + lineEnd).getBytes());
                    outputStream.write(("Content-Disposition: form-data; name=\"file\";filename=\""
                            + file.getName() + "\"" + lineEnd).getBytes());

                    outputStream.write(("Content-Type: " + CommonUtils.getMIMEType(file) + lineEnd
                            + lineEnd).getBytes());

                    DataInputStream in = new DataInputStream(new FileInputStream(
                            file));
                    byte[] bufferOut = new byte[1024];
                    int length;
                    while((length = in.read(bufferOut)) != -1){
                        outputStream.write(bufferOut, 0, length);
                    }

                    byte[] endData = (lineEnd + twoHyphens + boundary + twoHyphens + lineEnd)
                            .getBytes();
                    outputStream.write(endData);
                    outputStream.flush();
                    outputStream.close();
                    in.close();

                    // Same send-and-read order as asyncUploadFile: getInputStream triggers the
                    // request, and an error status arrives as an exception rather than through a
                    // status check.
                    InputStream inputStream = conn.getInputStream();

                    conn.connect();

                    conn.getResponseCode();

                    StringBuilder stringBuilder = new StringBuilder();
                    BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
                    String line;
                    while((line = bf.readLine()) != null){
                        stringBuilder.append(line);
                    }

                    bf.close();
                    inputStream.close();
                    if(callBack != null){
                        callBack.onSuccess(stringBuilder.toString());
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + e.toString());
                    }
                }
    }

    /**
     * Asks the server to convert a file that is already uploaded, on the pool. The filePath
     * argument goes into the body as "resource" together with type, e.g.
     * {"resource":"<path>","type":"<type>"}.
     */
    static void asyncFileConverted(final String filePath,
                                final String token,
                                final int callId,
                                final String tenantId,
                                final String type,
                                final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    // callId is an int formatted with %d, and the tenant comes from the argument;
                    // no null check is made on it.
                    String remoteUrl =  String.format("%1$s/v1/agorartc/tenant/%2$s/whiteboard/call/%3$d/conversion", urlRoot, tenantId, callId );

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");
                    requestBuilder.header("Authorization", token);

                    JSONObject postContent = new JSONObject();
                    postContent.put("resource", filePath);
                    postContent.put("type", type);
                    requestBuilder.content(postContent.toString().getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncGetWhiteboardRoomId status_code:" + status_code);
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + e.toString());
                    }
                }
            }
        });

    }

    /**
     * Polls one conversion task's progress on the caller's thread; it does not use the pool, so it
     * blocks the caller for up to the read timeout.
     */
    static void asyncFileConvertedProgress(final String tenantId,
                                           final String token,
                                           final int callId,
                                           final String type,
                                           final String taskId,
                                           final ValueCallBack<String> callBack){

        try {
            String urlRoot = ChatClient.getInstance().kefuRestServer();
            // type and taskId are put into the URL without encoding; "ppt" and task "k1" for call
            // 15 give ".../call/15/conversion/k1?type=ppt".
            String remoteUrl =  String.format("%1$s/v1/agorartc/tenant/%2$s/whiteboard/call/%3$d/conversion/%4$s?type=%5$s", urlRoot, tenantId, callId, taskId, type);
            EMLog.d(TAG, "asyncFileConvertedProgress request url:" + remoteUrl);

            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
            // 60 * 3000 = 180000 ms, a three-minute read timeout.
            httpClient.setReadTimeout(60*3000);

            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");
            requestBuilder.header("Authorization", token);

            HttpResponse httpResponse = requestBuilder.execute();

            if (httpResponse == null) {
                if(callBack != null){
                    callBack.onError(-1,"response is null");
                }
                return;
            }
            int status_code = httpResponse.getStatusCode();
            if(status_code >= 200 && status_code < 300){
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                if(callBack != null){
                    callBack.onSuccess(result);
                }
            }
        }catch (Exception ignored) {
            ignored.printStackTrace();
            if(callBack != null){
                callBack.onError(-1, "error->" + ignored);
            }
        }
    }

    /**
     * Requests signed file URLs for a call, on the pool.
     */
    static void asyncFileSignName(final String tenantId,
                                  final String token,
                                  final int callId,
                                  final String filePath,
                                  final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // This local shadows the tenantId parameter and is used for both the null
                    // check and the path, so the tenantId argument passed in has no effect.
                    String tenantId = ChatClient.getInstance().tenantId();
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/agorartc/tenant/%2$s/whiteboard/call/%3$d/conversion/sign", urlRoot, tenantId, callId );
                    EMLog.d(TAG, "asyncFileSignName request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    // A JSON body {"urls": filePath} is attached to this GET request with the
                    // Authorization token.
                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");
                    requestBuilder.header("Authorization", token);

                    JSONObject postContent = new JSONObject();
                    postContent.put("urls", filePath);

                    requestBuilder.content(postContent.toString().getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }

                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Maps a file's extension to one of twelve lowercase names (png, jpg, mp4, mp3, pptx, ppt,
     * pdf, doc, docx, xlsx, txt, webp), or "" for anything else. Matching is case-sensitive and
     * file must be non-null.
     */
    public static String getFileTypeByFilePath(File file) {

        String fileName = file.getName();
        // Takes the text after the last dot: "a.b.pdf" gives "pdf". With no dot, lastIndexOf
        // returns -1, the whole name becomes the prefix, and it matches nothing.
        String prefix = fileName.substring(fileName.lastIndexOf(".") + 1);
        String type = "application/octet-stream";
        try {
            if("png".equals(prefix)){
                type = "png";
            }else if("jpg".equals(prefix)){
                type = "jpg";
            }else if("mp4".equals(prefix)){
               type = "mp4";
            }else if("mp3".equals(prefix)){
                type = "mp3";
            }else if("pptx".equals(prefix)){
                type = "pptx";
            }else if("ppt".equals(prefix)){
                type = "ppt";
            }else if("pdf".equals(prefix)){
                type = "pdf";
            }else if("doc".equals(prefix)){
                type = "doc";
            }else if("docx".equals(prefix)){
                type = "docx";
            }else if("xlsx".equals(prefix)){
                type = "xlsx";
            }else if("txt".equals(prefix)){
                type = "txt";
            }else if("webp".equals(prefix)){
                type = "webp";
            }else{
                // Every other extension, including upper-case ones such as "PNG", gives "", so the
                // "application/octet-stream" start value is never returned.
                type = "";
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Posts form fields and an optional file as multipart/form-data with boundary "#" on the
     * calling thread. It returns the decoded reply for status 200, "" for any other status, or
     * null when an exception occurs.
     */
    public static String doPostSubmitBody(
            final String url,
            final Map<String, String> map,
            final String filePath,
            final byte[] body_data,
            final String charset) {
        DataOutputStream dos = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        HttpURLConnection httpConn = null;
        try {
            URL urlObj = new URL(url);

            httpConn = (HttpURLConnection) urlObj.openConnection();
            httpConn.setDoInput(true);
            httpConn.setDoOutput(true);
            httpConn.setRequestMethod("POST");
            httpConn.setUseCaches(false);
            httpConn.setRequestProperty("Connection", "Keep-Alive");
            httpConn.setRequestProperty("Accept", "*/*");
            httpConn.setRequestProperty("Accept-Encoding", "identity");
            httpConn.setRequestProperty("Cache-Control", "no-cache");
            // The boundary is the single character "#", so each part starts with "--#" and the
            // body ends with "--#--".
            httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=#");
            httpConn.setRequestProperty(
                    "User-Agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30)");
            // Connects before writing; the body is sent through getOutputStream as it is written.
            httpConn.connect();
            dos = new DataOutputStream(httpConn.getOutputStream());
            if (null != map && !map.isEmpty()) {
                Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    String key = entry.getKey();
                    // Each value is URL-encoded with charset before writing, so "a b" goes out as
                    // "a+b" and the server must decode it. An invalid charset name or a null value
                    // throws, and the method returns null.
                    String values = map.get(key);
                    dos.writeBytes("--#" + "\r\n");
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"" + "\r\n");
                    dos.writeBytes("\r\n");
                    dos.writeBytes(URLEncoder.encode(values.toString(), charset));
                    dos.writeBytes("\r\n");
                }
            }
            // 写文件字段
            if (null != body_data && body_data.length > 0) {
                dos.writeBytes("--#" + "\r\n");
                // filePath is required whenever body_data is non-empty. The name keeps the leading
                // separator, so "/sdcard/x.png" gives "/x.png"; a path with no separator makes
                // substring(-1) throw and the method returns null.
                String filenameInner = filePath.substring(filePath.lastIndexOf(File.separatorChar));
                dos.writeBytes(
                        "Content-Disposition: form-data; name=\""
                                + "uploadFile"
                                + "\"; filename=\""
                                + filenameInner
                                + "\""
                                + "\r\n");
                dos.writeBytes("\r\n");

                // 文件内容是二进制编码，这里不可以用String串拼接后再转byte数组。
                dos.write(body_data);
                dos.writeBytes("\r\n");
            }
            // The closing delimiter is written even with no fields and no file, giving a body of
            // just "--#--\r\n".
            dos.writeBytes("--#--" + "\r\n");
            dos.flush();

            byte[] buffer = new byte[8192];
            int c = 0;
            // Reading the status also completes the request. Only a 200 reply is copied into baos
            // in 8192-byte chunks; any other status leaves it empty, so the method returns "".
            if (httpConn.getResponseCode() == 200) {
                bis = new BufferedInputStream(httpConn.getInputStream());
                while ((c = bis.read(buffer)) != -1) {
                    baos.write(buffer, 0, c);
                    baos.flush();
                }
            }
            // The reply is decoded with the same charset used for encoding the fields.
            return new String(baos.toByteArray(), charset);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // All three streams are closed in one try, and any failure while closing is printed
            // and ignored.
            try {
                dos.close();
                bis.close();
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Looks the path up in the platform's file-name-to-MIME map. It falls back to
     * "application/octet-stream" when the lookup throws or finds no entry, e.g. for an unknown
     * extension.
     */
    private static String guessMimeType(String path){

        FileNameMap fileNameMap = URLConnection.getFileNameMap();

        String contentTypeFor = null;

        try {

            contentTypeFor = fileNameMap.getContentTypeFor(path);

        } catch (Exception e) {

            return "application/octet-stream";

        }

        if (contentTypeFor == null){
            contentTypeFor = "application/octet-stream";
        }

        return contentTypeFor;
    }

    /**
     * Sets the visitor's initial language on the server, on the pool. The body is
     * {"language","appkey","visitorUserName"} built from the arguments; no credentials are sent
     * and the tenant id is not checked.
     */
    public static void asyncInitLanguage(final String tenantId,
                                         final String language,
                                         final String appKey,
                                         final String visitorUserName,
                                         final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors/init-language/set", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncInitLanguage request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);
                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    JSONObject postContent = new JSONObject();
                    postContent.put("language", language);
                    postContent.put("appkey", appKey);
                    postContent.put("visitorUserName", visitorUserName);
                    requestBuilder.content(postContent.toString().getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if(httpResponse == null){
                        if(callBack != null){
                            callBack.onError(-1, "response is null");
                        }
                        return;
                    }
                    int status_code = httpResponse.getStatusCode();
                    EMLog.d(TAG, "asyncInitLanguage status_code:" + status_code);
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + e.toString());
                    }

                }


            }
        });

    }

    /**
     * Loads the plugin style configuration for configId on the pool. tenantId is only checked for
     * null, and the URL uses configId alone; the connect timeout is a fixed 8000 ms.
     */
    public static void asyncInitStyle(final String tenantId,
                                      final String configId,
                                      final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(callBack != null){
                            EMLog.e(TAG, "asyncInitStyle tenantId is null");
                            callBack.onError(-1, "tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/kefurtc/visitor/plugin/webim/%2$s", urlRoot, configId);
                    EMLog.e(TAG, "asyncInitStyle request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            EMLog.e(TAG, "asyncInitStyle httpResponse: requestBuilder.execute() result is null.");
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            EMLog.e(TAG, "asyncInitStyle result:" + result);
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    EMLog.e(TAG, "asyncInitStyle error:" + ignored.toString());

                    if(callBack != null){
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Closes a video session for a visitor, on the pool. closeVec below sends the same POST on the
     * caller's thread. The three ids go into the path unchecked apart from tenantId's null check.
     */
    public static void asyncCloseVec(final String tenantId,
                                             final String rtcSessionId,
                                             final String visitorId,
                                             final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/kefurtc/tenant/%2$s/session/%3$s/visitor/%4$s/close", urlRoot, tenantId, rtcSessionId, visitorId);
                    EMLog.d(TAG, "asyncCloseVec request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Blocking form of asyncCloseVec, with the same URL, headers and results; its log line reuses
     * the asyncCloseVec label.
     */
    public static void closeVec(final String tenantId,
                            final String rtcSessionId,
                            final String visitorId,
                            final ValueCallBack<String> callBack){

        try {
            if(tenantId == null){
                if(callBack != null){
                    callBack.onError(-1,"tenantid is null");
                }
                return;
            }

            String urlRoot = ChatClient.getInstance().kefuRestServer();
            String remoteUrl =  String.format("%1$s/v1/kefurtc/tenant/%2$s/session/%3$s/visitor/%4$s/close", urlRoot, tenantId, rtcSessionId, visitorId);
            EMLog.d(TAG, "asyncCloseVec request url:" + remoteUrl);

            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(8000);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
            requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");

            HttpResponse httpResponse = requestBuilder.execute();

            if (httpResponse == null) {
                if(callBack != null){
                    callBack.onError(-1,"response is null");
                }
                return;
            }

            int status_code = httpResponse.getStatusCode();
            if(status_code >= 200 && status_code < 300){
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                if(callBack != null){
                    callBack.onSuccess(result);
                }
            }
        }catch (Exception ignored) {
            ignored.printStackTrace();
            if(callBack != null){
                callBack.onError(-1, "error->" + ignored);
            }
        }
    }

    /**
     * Resolves a visitor id on the pool and reports it through the callback. Unlike
     * getVisitorIdFromRemote, this path does not store the id through KefuDBManager.
     */
    public static void asyncVisitorId(final String toUser, final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                getVisitorIdAndVecSessionId(toUser, callBack);
            }
        });
    }

    /**
     * Same lookup as asyncVisitorId, but on the calling thread, which it blocks on the network.
     */
    public static void getVisitorId(final String toUser, final ValueCallBack<String> callBack){
        getVisitorIdAndVecSessionId(toUser, callBack);
    }

    /**
     * Cuts the id at the first "#|" ("u1#|x" becomes "u1"), fetches the visitor id, and reports it
     * through onSuccess or as an error with code -1; the visitor id is the only value it produces.
     * conversationId must be non-null.
     */
    public static void getVisitorIdAndVecSessionId(final String conversationId, final ValueCallBack<String> callBack){
        String toUser = conversationId;
        if (toUser.contains("#|")) {
            toUser = toUser.substring(0, toUser.indexOf("#|"));
        }
        String visitorId = getVisitorId(toUser);
        if(TextUtils.isEmpty(visitorId)) {
            if(callBack != null){
                callBack.onError(-1,"visitorId = null");
            }
        }else {
            if(callBack != null){
                callBack.onSuccess(visitorId);
            }
        }
    }

    /**
     * Same request as getVisitorIdFromRemote, without the local save and without taking lock. ""
     * means not logged in, no tenant, no response, a non-2xx status, no entity, or an exception.
     */
    private static String getVisitorId(String toUser) {
        if (!ChatClient.getInstance().isLoggedInBefore()) {
            EMLog.e(TAG, "get visitor but not login");
            return "";
        }

        String tenantId = ChatClient.getInstance().tenantId();
        if(TextUtils.isEmpty(tenantId)){
            return "";
        }

        try {
            String remoteUrl = String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors",
                    ChatClient.getInstance().kefuRestServer(),
                    tenantId);
            String appkey = ChatClient.getInstance().appKey();
            String token = ChatClient.getInstance().accessToken();
            String currentUser = ChatClient.getInstance().currentUserName();
            String techChannelinfo = appkey + "#" + toUser;
            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            if (appkey == null) {
                throw new AssertionError();
            }
            requestBuilder.param("orgName", appkey.split("#")[0]);
            requestBuilder.param("appName", appkey.split("#")[1]);
            requestBuilder.param("userName", currentUser);
            requestBuilder.param("token", token);
            requestBuilder.param("techChannelInfo", techChannelinfo);

            HttpResponse httpResponse = requestBuilder.execute();
            if (httpResponse == null) {
                return "";
            }
            int status_code = httpResponse.getStatusCode();
            EMLog.d(TAG, "getVisitorIdFromRemote status_code:" + status_code);
            if (status_code >= 200 && status_code < 300) {
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                JSONObject resultJson = new JSONObject(result);
                if (resultJson.has("entity")) {
                    JSONObject entitiesJson = resultJson.getJSONObject("entity");
                    return entitiesJson.getString("userId");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Loads the skill-group menu for a visitor, on the pool. visitorUserName is put into the query
     * string as it is, without URL encoding, so callers must pass a value that is valid there.
     */
    public static void getSkillGroupMenuWithVisitorUserName(final String tenantId,
                                                            final String visitorUserName,
                                                            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/skillgroup-menu?visitorUserName=%3$s", urlRoot, tenantId, visitorUserName);
                    EMLog.d(TAG, "asyncInitStyle request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Loads the skill-group menu keyed by org, app, the first argument and the visitor. Tenant and
     * app key come from the client, and both are checked for emptiness first.
     */
    public static void getAppRelevanceSkillGroupMenuWithVisitorUserName(final String easeMobIMNumber,
                                                                        final String visitorUserName,
                                                                        final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String tenantId = ChatClient.getInstance().tenantId();
                    if(TextUtils.isEmpty(tenantId)){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }
                    String appkey = ChatClient.getInstance().appKey();
                    if(TextUtils.isEmpty(appkey)){
                        if(null != callBack){
                            callBack.onError(-1,"appkey is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String orgName = appkey.split("#")[0];
                    String appName = appkey.split("#")[1];
                    // "orgA#appB" gives orgName=orgA and appName=appB here; none of the query
                    // values are URL-encoded.
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/skillgroup-menu?orgName=%3$s&appName=%4$s&easeMobIMNumber=%5$s&visitorUserName=%6$s",
                            urlRoot, tenantId, orgName, appName, easeMobIMNumber, visitorUserName);
                    EMLog.d(TAG, "asyncInitStyle request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Posts a business result {"type": type, "result": resultObj} for a visitor, on the pool;
     * resultReporting is the blocking form.
     */
    public static void asyncResultReporting(final String tenantId,
                                            final String visitorId,
                                            final String type,
                                            final JSONObject resultObj,
                                            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();

                    String remoteUrl =  String.format("%1$s/v1/kefurtc/visitor/%2$s/tenant/%3$s/business/report", urlRoot, visitorId, tenantId);
                    EMLog.d(TAG, "asyncResultReporting request url:" + remoteUrl);

                    Log.e("rrrrrrrr", "asyncResultReporting remoteUrl = " + remoteUrl);
                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    JSONObject postContent = new JSONObject();
                    postContent.put("type", type);
                    // resultObj is nested as a JSON object, not a string.
                    postContent.put("result", resultObj);
                    requestBuilder.content(postContent.toString().getBytes(), "application/json");
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Same report as asyncResultReporting, on the caller's thread; asyncUploadSignatureImage calls
     * it from its own pool task.
     */
    public static void resultReporting(final String tenantId,
                                            final String visitorId,
                                            final String type,
                                            final JSONObject resultObj,
                                            final ValueCallBack<String> callBack){
         try {
             if(tenantId == null){
                 if(null != callBack){
                     callBack.onError(-1,"tenantid is null");
                 }
                 return;
             }

             String urlRoot = ChatClient.getInstance().kefuRestServer();

             String remoteUrl =  String.format("%1$s/v1/kefurtc/visitor/%2$s/tenant/%3$s/business/report", urlRoot, visitorId, tenantId);
             EMLog.d(TAG, "resultReporting request url:" + remoteUrl);

             HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

             httpClient.setConnectTimeout(8000);
             httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

             HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
             requestBuilder.header("Content-Type", "application/json");

             JSONObject postContent = new JSONObject();
             postContent.put("type", type);
             postContent.put("result", resultObj);
             requestBuilder.content(postContent.toString().getBytes(), "application/json");
             HttpResponse httpResponse = requestBuilder.execute();

             if (httpResponse == null) {
                 if(callBack != null){
                     callBack.onError(-1,"response is null");
                 }
                 return;
             }

             int status_code = httpResponse.getStatusCode();
             if(status_code >= 200 && status_code < 300){
                 StringBuffer buffer = new StringBuffer();
                 httpResponse.read(buffer);
                 String result = buffer.toString();
                 if(callBack != null){
                     callBack.onSuccess(result);
                 }
             }
         }catch (Exception e) {
             e.printStackTrace();
             if(null != callBack) {
                 callBack.onError(-1, "error->" + e);
             }
         }

    }

    /**
     * Uploads a signature image as multipart/form-data, then reports the image URL through
     * resultReporting. The callback therefore receives the report's reply, not the upload's reply.
     */
    public static void asyncUploadSignatureImage(final File file,
                                                 final String token,
                                                 final String tenantId,
                                                 final String flowId,
                                                 final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    // The tenant in the path comes from the tenantId argument, while the later
                    // report uses the client's current tenant.
                    String remoteUrl =  String.format("%1$s/v1/Service/vec/visitor/Tenant/%2$s/MediaFiles", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncUploadSignatureImage request url:" + remoteUrl);

                    URL url = new URL(remoteUrl);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    conn.setReadTimeout(DEFAULT_READ_TIMEOUT);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Authorization", token);
                    conn.setRequestProperty("Charset", "utf-8");
                    conn.setDoInput(true);

                    conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);
                    conn.setRequestProperty("file", file.getAbsolutePath());
                    OutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                    outputStream.write((twoHyphens + boundary + lineEnd).getBytes());
                    outputStream.write(("Content-Disposition: form-data; name=\"file\";filename=\""
                            + file.getName() + "\"" + lineEnd).getBytes());

                    outputStream.write(("Content-Type: " + CommonUtils.getMIMEType(file) + lineEnd
                            + lineEnd).getBytes());

                    DataInputStream in = new DataInputStream(new FileInputStream(
                            file));
                    byte[] bufferOut = new byte[1024];
                    int length;
                    while ((length = in.read(bufferOut)) != -1) {
                        outputStream.write(bufferOut, 0, length);
                    }

                    byte[] endData = (lineEnd + twoHyphens + boundary + twoHyphens + lineEnd)
                            .getBytes();
                    outputStream.write(endData);
                    outputStream.flush();
                    outputStream.close();
                    in.close();

                    // Here the body is written before connect and the status is checked before
                    // reading, unlike asyncUploadFile; only 200 leads to parsing.
                    conn.connect();

                    int responseCode = conn.getResponseCode();
                    if(responseCode == 200){
                        InputStream inputStream = conn.getInputStream();
                        StringBuilder stringBuilder = new StringBuilder();
                        BufferedReader bf = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
                        String line;
                        while((line = bf.readLine()) != null){
                            stringBuilder.append(line);
                        }
                        bf.close();
                        inputStream.close();

                        String content = stringBuilder.toString();
                        JSONObject jsonObject = new JSONObject(content);
                        // uuid, contentType and fileName are read but not kept. getString throws
                        // when any of them is missing, so such a reply is reported as an error and
                        // no result is sent.
                        jsonObject.getString("uuid");
                        jsonObject.getString("contentType");

                        String imageUrl = jsonObject.getString("url");
                        jsonObject.getString("fileName");

                        // The report payload is {"flowId", "action":"elecsign_end", "url"}, sent
                        // with type "elecsign".
                        JSONObject object = new JSONObject();
                        object.put("flowId", flowId);
                        object.put("action", "elecsign_end");
                        object.put("url", imageUrl);

                        // Runs synchronously on this worker thread, using the client's current
                        // tenant and VecConfig's visitor id, and passes callBack through, so the
                        // caller hears back once from the report.
                        resultReporting(ChatClient.getInstance().tenantId(),
                                VecConfig.newVecConfig().getVisitorId(),
                                "elecsign",
                                object,
                                callBack);

                    }else{
                        if(callBack != null){
                            // A non-200 status is passed on as the error code itself rather than
                            // -1.
                            callBack.onError(responseCode, "responseCode = " + responseCode);
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    if(null != callBack){
                        callBack.onError(-1,e.toString());
                    }
                }
            }
        });
    }

    /**
     * Fetches the waiting position for a video session on the calling thread; only a null tenantId
     * is rejected.
     */
    public static void getWaitNumber(final String tenantId,
                                        final String rtcSessionId,
                                        final ValueCallBack<String> callBack){
        try {
            if(tenantId == null){
                if(callBack != null){
                    callBack.onError(-1,"tenantid is null");
                }
                return;
            }

            String urlRoot = ChatClient.getInstance().kefuRestServer();
            String remoteUrl =  String.format("%1$s/v1/kefurtc/tenant/%2$s/webim/session/%3$s/waiting", urlRoot, tenantId, rtcSessionId);
            EMLog.d(TAG, "asyncGetWaitNumber request url:" + remoteUrl);

            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(8000);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
            requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");

            HttpResponse httpResponse = requestBuilder.execute();

            if (httpResponse == null) {
                if(callBack != null){
                    callBack.onError(-1,"response is null");
                }
                return;
            }
            int status_code = httpResponse.getStatusCode();
            if(status_code >= 200 && status_code < 300){
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                if(callBack != null){
                    callBack.onSuccess(result);
                }
            }
        }catch (Exception ignored) {
            ignored.printStackTrace();
            if(callBack != null){
                callBack.onError(-1, "error->" + ignored);
            }
        }


    }

    /**
     * Produces raw AES key bytes of the given bit length. With a password, the KeyGenerator is
     * initialised with a SecureRandom seeded from the password bytes in the platform charset; with
     * null it uses default randomness. Returns null when AES is unavailable.
     */
    private static byte[] getSecretKey(String pas,int bit) {
        //获取指定加密算法的秘钥生成器
        KeyGenerator instance = null;
        try {
            String keyAlgorithm = "AES";
            instance = KeyGenerator.getInstance(keyAlgorithm);
            //初始化密钥生成器
            if (pas == null){
                instance.init(bit);
            }else{
                instance.init(bit, new SecureRandom(pas.getBytes()));
            }
            //生成密钥
            SecretKey secretKey = instance.generateKey();
            //返回基本编码格式的密钥，如果此密钥不支持编码，则返回null
            return secretKey.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypts the UTF-8 bytes of content with AES, using a 128-bit key from
     * getSecretKey(secretKey, 128) and the provider's default mode and padding for "AES". Returns
     * the ciphertext, or null when any of the listed crypto or encoding exceptions occurs.
     */
    public static byte[] encrypt(String content, String secretKey) {
        try {
            String keyAlgorithm = "AES";
            //生成秘钥
            SecretKeySpec secretKeySpec = new SecretKeySpec(getSecretKey(secretKey,128), keyAlgorithm);
            //获取Cipher实例
            Cipher cipher = Cipher.getInstance(keyAlgorithm);
            //将需要加密的转为为byte数组
            byte[] byteContent = content.getBytes("utf-8");
            //初始化为加密模式
            cipher.init(Cipher.ENCRYPT_MODE,secretKeySpec);
            //执行操作
            byte[] result = cipher.doFinal(byteContent);
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Posts caller-supplied JSON text as an evaluation, on the pool. jsonData is sent unchanged,
     * so it must already be valid JSON; a null value throws and is reported through onError.
     */
    public static void asyncSubmitEvaluate(final String tenantId,
                                            final String jsonData,
                                            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(callBack != null){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/kefurtc/tenant/%2$s/enquiry/visitor/submit", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncSubmitEvaluate request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    requestBuilder.content(jsonData.getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + e);
                    }
                }
            }
        });

    }

    /**
     * Fetches tenant info on the pool, with no credentials; only a null tenantId is rejected.
     */
    public static void asyncGetInfo(final String tenantId,
                                           final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/info", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncGetInfo request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if (callBack != null) {
                            callBack.onError(-1, "response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if (status_code >= 200 && status_code < 300) {
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Reads the tenant's problemSolvingOnServiceSessionResolved option on the pool and returns the
     * raw body; no credentials are sent.
     */
    public static void asyncProblemSolvingOnServiceSessionResolved(
            final String tenantId,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/problemSolvingOnServiceSessionResolved", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncProblemSolvingOnServiceSessionResolved request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Reads the evaluteSolveWord option for one service session; serviceSessionId goes into the
     * query string without encoding.
     */
    public static void asyncEvalSolveWord(
            final String tenantId,
            final String serviceSessionId,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/evaluteSolveWord?serviceSessionId=%3$s", urlRoot, tenantId, serviceSessionId);
                    EMLog.d(TAG, "asyncProblemSolvingOnServiceSessionResolved request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Reads resolution parameters for a session on the pool, with the credentials in the query
     * string. A missing app key is reported with code 100 rather than the -1 used elsewhere.
     */
    public static void asyncResolutionParams(
            final String tenantId,
            final String serviceSessionId,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }
                    String appKey = ChatClient.getInstance().appKey();
                    if(appKey == null){
                        EMLog.e(TAG, "appkey is not set");
                        if(null != callBack){
                            callBack.onError(100,"appkey is not set");
                        }
                        return;
                    }
                    // As elsewhere, the app key must contain "#"; a key without it throws at index
                    // 1 and is reported through onError.
                    String orgName = appKey.split("#")[0];
                    String appName = appKey.split("#")[1];
                    String currentUserName = ChatClient.getInstance().currentUserName();
                    String token = ChatClient.getInstance().accessToken();

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    // The token is the last parameter, so cutting at the last "&token=" removes it
                    // from the logged URL. None of these values are URL-encoded.
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/resolutionparams?serviceSessionId=%3$s"
                                    + "&orgName=%4$s"
                                    + "&appName=%5$s"
                                    + "&userName=%6$s"
                                    + "&token=%7$s",
                            urlRoot, tenantId, serviceSessionId, orgName, appName, currentUserName, token);
                    // 日志中不输出 token
                    EMLog.d(TAG, "asyncResolutionParams request url:" + remoteUrl.substring(0, remoteUrl.lastIndexOf("&token=")));

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Reads the GreetingMsgEnquiryInvite option for one session on the pool; its log line reuses
     * another method's label.
     */
    public static void asyncGreetingMsgEnquiryInvite(
                          final String tenantId,
                          final String serviceSessionId,
                          final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/GreetingMsgEnquiryInvite?serviceSessionId=%3$s",
                            urlRoot, tenantId, serviceSessionId);
                    EMLog.d(TAG, "asyncProblemSolvingOnServiceSessionResolved request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Marks the session's messages as read with a POST that has no body and no credentials.
     */
    public static void asyncMarkAllMessagesAsRead(
            final String tenantId,
            final String sessionId,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/servicesessions/%3$s/read", urlRoot, tenantId, sessionId);
                    EMLog.d(TAG, "asyncMarkAllMessagesAsRead request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + e);
                    }
                }
            }
        });
    }

    /**
     * Stops a service session on the pool. The visitor and session ids go both into the path and
     * into the JSON body, e.g. {"visitorId":"v1","serviceSessionId":"s1"}.
     */
    public static void asyncCecClose(
            final String tenantId,
            final String visitorId,
            final String serviceSessionId,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    JSONObject jsonData = new JSONObject();
                    jsonData.put("visitorId", visitorId);
                    jsonData.put("serviceSessionId", serviceSessionId);

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webim/kefuim/tenants/%2$s/visitors/%3$s/servicesessions/%4$s/stop", urlRoot, tenantId, visitorId, serviceSessionId);
                    EMLog.d(TAG, "asyncSubmitEvaluate request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    requestBuilder.content(jsonData.toString().getBytes(), "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + e);
                    }
                }
            }
        });

    }

    /**
     * Reports that the visitor closed the chat, on the pool. The query parameter here is
     * "userName", and username is not encoded.
     */
    public static void asyncCecOfflineReport(
            final String tenantId,
            final String appKey,
            final String username,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    // The one-argument URLEncoder.encode uses the platform default charset;
                    // "orgA#appB" becomes "orgA%23appB", so the "#" survives in the query string.
                    String appKeyEncode = URLEncoder.encode(appKey);

                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors/closechat?techChannelInfo=%3$s&userName=%4$s", urlRoot, tenantId, appKeyEncode, username);
                    EMLog.d(TAG, "asyncCecOfflineReport request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + e);
                    }
                }
            }
        });
    }

    /**
     * Video-session form of the close-chat report, on the pool; it uses the kefurtc path and a
     * lowercase "username" parameter.
     */
    public static void asyncVecOfflineReport(
            final String tenantId,
            final String appKey,
            final String username,
            final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }

                    String appKeyEncode = URLEncoder.encode(appKey);

                    String urlRoot = ChatClient.getInstance().kefuRestServer();

                    String remoteUrl =  String.format("%1$s/v1/kefurtc/tenant/%2$s/visitors/closechat?techChannelInfo=%3$s&username=%4$s", urlRoot, tenantId, appKeyEncode, username);
                    EMLog.e(TAG, "asyncVecOfflineReport request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
                    requestBuilder.header("Content-Type", "application/json");

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + e);
                    }
                }
            }
        });
    }

    /**
     * Uploads report content on the caller's thread and returns true only for a 2xx reply. Returns
     * false for a null tenant, a null response, a non-2xx status or any exception; content must be
     * non-null.
     */
    static boolean reportSdk(String tenantId, String content){
        if(tenantId == null) {
            return false;
        }

        try {
            String urlRoot = ChatClient.getInstance().kefuRestServer();
            String remoteUrl = String.format("%1$s/v1/appvc/tenants/%2$s/upload", urlRoot, tenantId);
            EMLog.e(TAG, "reportSdk request url:" + remoteUrl);

            HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
            httpClient.setConnectTimeout(8000);
            httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

            HttpRequestBuilder requestBuilder = httpClient.post(remoteUrl);
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.content(content.getBytes(), "application/json");
            HttpResponse httpResponse = requestBuilder.execute();

            if (httpResponse == null) {
                EMLog.e(TAG, "reportSdk error httpResponse is null.");
                return false;
            }

            int status_code = httpResponse.getStatusCode();
            if(status_code >= 200 && status_code < 300){
                StringBuffer buffer = new StringBuffer();
                httpResponse.read(buffer);
                String result = buffer.toString();
                EMLog.e(TAG, "reportSdk result:" + result);
                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
            EMLog.e(TAG, "reportSdk error:" + e.getMessage());
        }
        return false;
    }

    /**
     * Reads the settingShareScreen option on the pool and returns the raw body.
     */
    public static void asyncGetSettingShareScreen(final String tenantId, final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(tenantId == null){
                        if(null != callBack){
                            callBack.onError(-1,"tenantid is null");
                        }
                        return;
                    }
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/settingShareScreen", urlRoot, tenantId);
                    EMLog.d(TAG, "asyncGetSettingShareScreen request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }


    /**
     * Fetches the heartbeat-delay option and returns the raw body. The tenant path segment is the
     * literal "0", not the client's tenant id.
     */
    public static void asyncGetReportTimer(final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/visitorKeepaliveHeartbeatDelay", urlRoot, 0+"");
                    EMLog.d(TAG, "asyncGetReportTimer request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        if(callBack != null){
                            callBack.onError(-1,"response is null");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        if(callBack != null){
                            callBack.onSuccess(result);
                        }
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, "error->" + ignored);
                    }
                }
            }
        });
    }

    /**
     * Same request as the callback version, but the reply goes to parseReportTimer; failures are
     * only logged.
     */
    static void asyncGetReportTimer(){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();

                    // The returned tenant id is not used; the path below again uses the literal
                    // "0".
                    ChatClient.getInstance().tenantId();

                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/options/visitorKeepaliveHeartbeatDelay", urlRoot, 0+"");
                    EMLog.d(TAG, "asyncGetReportTimer request url:" + remoteUrl);

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());
                    httpClient.setConnectTimeout(8000);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if (httpResponse == null) {
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    if(status_code >= 200 && status_code < 300){
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        parseReportTimer(result);
                    }
                }catch (Exception ignored) {
                    ignored.printStackTrace();
                    Log.e(TAG,"parseReportTimer error = " + ignored.getMessage());
                }
            }
        });

    }

    /**
     * Parses {"status":"OK","entities":[{"optionValue":N}]}; the status is compared ignoring case
     * and only the first entity is read. Every exception inside is caught and logged, so callers
     * never receive one from here.
     */
    private static void parseReportTimer(String result) throws RuntimeException {

        Log.e(TAG,"parseReportTimer = " + result);
        try {
            JSONObject object = new JSONObject(result);
            if(object.has("status")) {
                String status = object.getString("status");
                if("OK".equalsIgnoreCase(status)) {
                    if(object.has("entities")) {
                        JSONArray entities = object.getJSONArray("entities");
                        if(entities.length() > 0) {
                            // For example, optionValue 30 calls setReportTimer(30). A missing or
                            // non-numeric optionValue throws, and the timer is left unchanged.
                            long optionValue = entities.getJSONObject(0).getLong("optionValue");
                            ChatClient.getInstance().setReportTimer(optionValue);
                        }
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,"getSettingShareScreen error = " + e.getMessage());
        }
    }

    /**
     * Decides whether visitor-leave reporting is enabled, from the grayscale reply. An empty
     * tenantId returns without calling either callback method.
     */
    public static void asyncGetEnableReport(final String tenantId,final ValueCallBack<Boolean> callBack){
        if(TextUtils.isEmpty(tenantId)){
            EMLog.e(TAG, "init asyncGetTenantIdFunctionIcons tenantId is null.");
            return;
        }
        asyncGetTenantIdFunctionIcons(tenantId, new ValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                try {

                    JSONObject object = new JSONObject(value);
                    if(object.has("status")) {
                        String status = object.getString("status");
                        if("ok".equalsIgnoreCase(status)) {
                            if(object.has("entities")) {
                                JSONArray entities = object.getJSONArray("entities");
                                boolean isEnable = false;
                                // Looks for an entry whose grayName is "visitorLeave", ignoring
                                // case. When no entry matches, onSuccess(false) is called and
                                // VecConfig is not touched.
                                for(int i=0; i<entities.length(); i++) {
                                    JSONObject jsonObject = entities.getJSONObject(i);
                                    if(jsonObject != null && jsonObject.has("grayName")) {
                                        String grayName = jsonObject.getString("grayName");
                                        if("visitorLeave".equalsIgnoreCase(grayName)) {
                                            if(jsonObject.has("status")) {
                                                // Only the status "enable" (any case) counts as on.
                                                // The flag is stored in VecConfig before the
                                                // callback, so VecConfig holds it even when callBack
                                                // is null.
                                                boolean isEnableReport = "enable".equalsIgnoreCase(jsonObject.getString("status"));
                                                VecConfig.newVecConfig().setEnableReport(isEnableReport);
                                                isEnable = isEnableReport;
                                            }
                                            // Stops at the first visitorLeave entry even if it has
                                            // no status; isEnable then stays false and VecConfig
                                            // is unchanged.
                                            break;
                                        }
                                    }

                                }
                                if(callBack != null) {
                                    callBack.onSuccess(isEnable);
                                }

                            }else {
                                if(callBack != null) {
                                    callBack.onError(-1, "entities is error.");
                                }
                            }
                        }else {
                            if(callBack != null) {
                                callBack.onError(-1, "status is no.");
                            }
                        }
                    }else {
                        if(callBack != null) {
                            callBack.onError(-1, "status is error.");
                        }
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                    if(callBack != null) {
                        callBack.onError(-1, e.getMessage());
                    }
                    EMLog.e(TAG, "asyncGetTenantIdFunctionIcons --> JSONException e = " + e.toString());
                }
            }

            // Grayscale request failures are logged and passed on with their original code and
            // message.
            @Override
            public void onError(int error, String errorMsg) {
                EMLog.e(TAG, "asyncGetTenantIdFunctionIcons --> error = " + error+ ", errorMsg = " + errorMsg);
                if(callBack != null) {
                    callBack.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * Asks the server for a login flag, on the pool. It posts an AES-encrypted "sign" form field
     * over HTTPS, and the result is the boolean entity of the reply.
     */
    static void asyncGetLoginFlag(final String userName, final String tenantId,final ValueCallBack<Boolean> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpsURLConnection httpURLConnection;
                InputStream inputStream;
                BufferedReader reader = null;
                String find = "";
                StringBuilder response;
                int responseCode;

                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();

                    String value = "";
                    if(!TextUtils.isEmpty(userName)) {
                        // Plain text before encryption: userName "u1" and tenantId "42" give
                        // "username=u1&tenantId=42"; an empty user name gives "tenantId=42".
                        value = "username=" +userName+"&";
                    }
                    value += "tenantId=" + tenantId;

                    // Encrypted with AESUtils, then URL-encoded as UTF-8 so the result can be
                    // placed in a form body.
                    String encode = AESUtils.aesEncrypt(value);
                    encode = URLEncoder.encode(encode, "utf-8");
                    String url =  String.format("%1$s/v1/kefurtc/app/checkBeforLogin", urlRoot);
                    EMLog.e(TAG, "asyncGetLoginFlag url = " + url);

                    EMLog.e(TAG, "asyncGetLoginFlag value = " + value);

                    URL mUrl = new URL(url);
                    // The cast to HttpsURLConnection requires kefuRestServer to return an https
                    // URL; with an http root the cast throws ClassCastException, which is reported
                    // through onError with -1.
                    httpURLConnection = (HttpsURLConnection) mUrl.openConnection();
                    httpURLConnection.setConnectTimeout(8000);
                    httpURLConnection.setReadTimeout(8000);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                    httpURLConnection.setRequestMethod("POST");
                    // Connects, then writes the single form field "sign=<encoded>" as UTF-8 and
                    // closes the stream, which sends the body.
                    httpURLConnection.connect();
                    OutputStream out = httpURLConnection.getOutputStream();

                    EMLog.e(TAG, "asyncGetLoginFlag sign = " + String.format("sign=%1$s", encode));
                    out.write(String.format("sign=%1$s", encode).getBytes("utf-8"));
                    out.flush();
                    out.close();

                    responseCode = httpURLConnection.getResponseCode();
                    EMLog.e(TAG, "asyncGetLoginFlag responseCode = " + responseCode);
                    // A non-200 status is passed on as the error code; reader is still null here,
                    // so the finally block has nothing to close.
                    if (responseCode != 200) {
                        if(callBack != null){
                            callBack.onError(responseCode, "responseCode = " + responseCode);
                        }
                        return;
                    }
                    inputStream = httpURLConnection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    response = new StringBuilder();
                    while ((find = reader.readLine()) != null) response.append(find);
                    if(callBack != null){
                        try {
                            org.json.JSONObject object = new org.json.JSONObject(response.toString());
                            // The raw reply JSON is stored in VecConfig.value before its status is
                            // examined, and only when callBack is non-null.
                            VecConfig.value = object.toString();
                            EMLog.e(TAG, "asyncGetLoginFlag onSuccess = " + object);
                            Log.e(TAG, "asyncGetLoginFlag onSuccess = " + object);
                            // Status "ok" (any case) returns the entity boolean; any other status,
                            // or none, gives false instead of an error. A missing or non-boolean
                            // entity throws and is reported with the HTTP status code, which here
                            // is 200.
                            if(object.has("status")) {
                                String status = object.getString("status");
                                if("ok".equalsIgnoreCase(status)) {
                                    callBack.onSuccess(object.getBoolean("entity"));
                                }else {
                                    callBack.onSuccess(false);
                                }
                            }else {
                                callBack.onSuccess(false);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            callBack.onError(responseCode, e.getMessage());
                        }

                    }
                    return;
                }catch (Exception e){
                    e.printStackTrace();
                    if(callBack != null){
                        callBack.onError(-1, e.getMessage());
                    }
                    Log.e("ppppppppppp","error = " + e.getMessage());
                } finally {
                    // Only the reader is closed on the way out; reaching here covers both the
                    // success and the exception paths.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Calls the saveVisitorRegion endpoint for a visitor with a GET that carries the credentials,
     * on the pool. The tenant comes from the client and is not checked.
     */
    static void saveVisitorRegion(final String visitorId, final ValueCallBack<String> callBack){
        sendThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String urlRoot = ChatClient.getInstance().kefuRestServer();
                    String tenantId = ChatClient.getInstance().tenantId();
                    // visitorId goes into the path unchanged; a null value becomes the text
                    // "null".
                    String remoteUrl =  String.format("%1$s/v1/webimplugin/tenants/%2$s/visitors/%3$s/saveVisitorRegion", urlRoot, tenantId, visitorId);
                    EMLog.e(TAG, "asyncGetReportTimer request url:" + remoteUrl);
                    Log.e("ppppppppppp","saveVisitorRegion remoteUrl = " + remoteUrl);

                    String appkey = ChatClient.getInstance().appKey();
                    String token = ChatClient.getInstance().accessToken();
                    String currentUser = ChatClient.getInstance().currentUserName();

                    HttpClient httpClient = new HttpClient(EMClient.getInstance().getContext());

                    httpClient.setConnectTimeout(DEFAULT_CONNECTION_TIMEOUT);
                    httpClient.setReadTimeout(DEFAULT_READ_TIMEOUT);

                    HttpRequestBuilder requestBuilder = httpClient.get(remoteUrl);
                    if (appkey == null) {
                        throw new AssertionError();
                    }
                    requestBuilder.param("orgName", appkey.split("#")[0]);
                    requestBuilder.param("appName", appkey.split("#")[1]);
                    requestBuilder.param("userName", currentUser);
                    requestBuilder.param("token", token);

                    HttpResponse httpResponse = requestBuilder.execute();

                    if(httpResponse == null) {
                        if(null != callBack) {
                            callBack.onError(-1, "httpResponse = null.");
                        }
                        return;
                    }

                    int status_code = httpResponse.getStatusCode();
                    Log.e("ppppppppppp","saveVisitorRegion = " + status_code);
                    // Unlike most methods here, a non-2xx reply reaches onError with the status
                    // code as its code.
                    if (status_code >= 200 && status_code < 300) {
                        StringBuffer buffer = new StringBuffer();
                        httpResponse.read(buffer);
                        String result = buffer.toString();
                        Log.e("ppppppppppp","saveVisitorRegion result = " + result);
                        if(null != callBack) {
                            callBack.onSuccess(result);
                        }
                    }else {
                        if(null != callBack) {
                            callBack.onError(status_code, "status_code = " + status_code);
                        }
                    }

                }catch (Exception e) {
                    Log.e("ppppppppppp","saveVisitorRegion error = " + e.getMessage());
                    e.printStackTrace();
                    if(null != callBack) {
                        callBack.onError(-1, e.getMessage());
                    }
                    Log.e(TAG,"saveVisitorRegion error = " + e.getMessage());
                }
            }
        });
    }
}
