// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
