// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * One-key login through the carrier is never available here (no SIM, no cellular data): the environment check, the
 * pre-fetch and every token request fail on the main thread with code 600008, so the app falls back to SMS login.
 */
public class UMVerifyHelper {

    private static final String UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}";
    private static UMVerifyHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener tokenListener;
    private UMPreLoginResultListener preLoginListener;

    /** The one helper, now reporting to listener. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.tokenListener = listener;
        return instance;
    }

    private void tokenFailed() {
        final UMTokenResultListener listener = tokenListener;
        if (listener != null) main.post(() -> listener.onTokenFailed(UNAVAILABLE));
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int type) {
        tokenFailed();
    }

    /**
     * Unlike the SDK, the pre-fetch never succeeds here. The listener is read when the post runs,
     * so calling releasePreLoginResultListener() first drops the callback.
     */
    public void accelerateLoginPage(int overdueTime, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        main.post(() -> {
            if (preLoginListener != null) preLoginListener.onTokenFailed("", UNAVAILABLE);
        });
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void getLoginToken(Context context, int timeout) {
        tokenFailed();
    }

    public void getVerifyToken(int timeout) {
        tokenFailed();
    }

    public void quitLoginPage() {
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
    }

    /** No login page is shown, so no control is ever tapped. */
    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setProtocolChecked(boolean checked) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    /** "" : no carrier is known without a SIM. */
    public String getCurrentCarrierName() {
        return "";
    }
}
