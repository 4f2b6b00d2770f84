// Stand-in for Umeng U-Verify one-key login (a host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umverify.listener;

import android.content.Context;

/** A tap on a view added to the one-key login page. */
public interface UMCustomInterface {
    void onClick(Context context);
}
