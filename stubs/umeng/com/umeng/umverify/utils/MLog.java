// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.utils;

import android.util.Log;

public class MLog {
    public static void e(String msg) {
        Log.e("UMVerify", String.valueOf(msg));
    }
}
