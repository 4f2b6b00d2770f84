// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.listener;

/** Results as JSON strings such as {"code":"600008","msg":"..."}. */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
