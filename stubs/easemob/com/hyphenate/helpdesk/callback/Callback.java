// Stand-in for the Easemob kefu SDK's Callback (the SDK is not served on Maven Central): only what this app calls.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
