/*
 * Static helpers that classify the device's network state. The ConnectivityManager checks read the
 * active NetworkInfo, and a missing one counts as false. getNetworkStatus combines that check with
 * an HTTP connection probe to pick one of the four STATUS codes. Other helpers run a single ping,
 * detect a captive portal by expecting HTTP 204, and report a non-loopback interface address. The
 * ping and HTTP probes block the calling thread, up to their timeouts or until the process exits.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.telrodor.zcqc.frame.ext.CommonExtKt;
import com.telrodor.zcqc.frame.ext.LogExtKt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;

public class NetworkUtils {
    /**
     * Read by isInternetReachable on every call, so a new value applies to the next probe.
     */
    public static String PROBE_URL = "http://www.baidu.com";
    public static int PROBE_TIMEOUT_MS = 3000;
    /**
     * Return codes of getNetworkStatus, which callers compare against these fields.
     */
    public static int STATUS_ONLINE = 1;
    public static int STATUS_NO_INTERNET = 2;
    public static int STATUS_OFFLINE = 3;
    public static int STATUS_UNKNOWN = 4;
    
    public static boolean isPingReachable() {
        Runtime runtime = Runtime.getRuntime();
        String reference = "status.service-host.example";
        try {
            // Sends one echo request through the system ping command. waitFor blocks until the
            // process exits, and exit status 0 means a reply came back.
            Process process = runtime.exec("ping -c 1 "+reference);
            int result = process.waitFor();
            LogExtKt.logEMessage("============ping=>"+result);
            return result == 0;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isInternetReachable() {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(PROBE_URL);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(PROBE_TIMEOUT_MS);
            // Only the connect timeout is set, and no request is read. A completed connection
            // therefore counts as online whatever HTTP status the server would give.
            urlConnection.connect();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (urlConnection != null) {
                // Disconnecting in finally releases the connection on both the success and the
                // failure path.
                urlConnection.disconnect();
            }
        }
    }
    public static boolean isSlowMobileNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when the subtype is GPRS, CDMA or EDGE; any other subtype, or no active
        // network, gives false.
        return networkInfo != null && (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS || networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA || networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE);
    }

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
    public static boolean isNetworkAvailable(Context context) {
        // Looks up the manager through the application context and returns false when it is null.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        }
    }

    public static int getNetworkStatus(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    // Traced outcomes: connected with the probe failing gives 2; active but not
                    // connected gives 3; no manager, no active network or any thrown exception
                    // falls through to 4.
                    if (info.isAvailable() && info.isConnected()) {
                        boolean isInternetReachable=isInternetReachable();
                        if(!isInternetReachable){
                            return STATUS_NO_INTERNET;
                        }
                        return STATUS_ONLINE;
                    } else {
                        return STATUS_OFFLINE;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return STATUS_UNKNOWN;
    }


    /**
     * 判断是否处于认证网络环境
     * 正常网络：返回 204
     * 其他响应码视为处于认证网络
     */
    public static boolean isCaptivePortal() {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(captiveProbeUrl());
            conn = (HttpURLConnection) url.openConnection();

            // A portal that redirects to its login page therefore shows up as a 3xx code, which
            // counts as not 204, instead of being followed to a page that might answer 200.
            conn.setInstanceFollowRedirects(false); // 不自动跳转
            conn.setConnectTimeout(2500);
            conn.setReadTimeout(2500);
            conn.setUseCaches(false);

            // Reading the code sends the request, so the connect and read timeouts of 2.5 s each
            // bound how long this blocks.
            int code = conn.getResponseCode();
            // 正常无 Captive Portal：返回 204
            return code != 204;

        } catch (Exception e) {
            e.printStackTrace();
            return false; // 出错按正常网络处理
        } finally {
            if (conn != null) conn.disconnect();
        }
    }


    /**
     * The probe goes to the app's own server when the localUrl setting points at one.
     */
    private static String captiveProbeUrl() {
        String localUrl = CommonExtKt.kv("app").getString("localUrl", "");
        // A missing or empty setting falls back to a fixed public probe endpoint. Otherwise
        // "generate_204" is appended directly, so the stored value must end with a path separator.
        return localUrl == null || localUrl.isEmpty() ? "https://connect.rom.miui.com/generate_204" : localUrl + "generate_204";
    }

    public static String getLocalIpAddress() {
        String hostIP = "";
        try {
            Enumeration nis = NetworkInterface.getNetworkInterfaces();

            InetAddress ia = null;
            while (nis.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) nis.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement();
                    if (!ia.isLoopbackAddress()) {// 回环
                        // Each non-loopback address, IPv4 or IPv6, overwrites hostIP, so the last
                        // one enumerated wins. An empty string means none was found or enumeration
                        // failed.
                        hostIP = ia.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hostIP;
    }

    public static boolean alwaysFalse() {
        return false;
    }

}
