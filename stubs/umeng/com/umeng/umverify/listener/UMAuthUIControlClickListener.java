// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.listener;

import android.content.Context;

/** Taps on the one-key login page's own controls. */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
