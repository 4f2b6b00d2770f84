// Stand-in for the Easemob VEC kit's VECKitCalling (a video-call host SDK, not served on Maven Central): plain, places no call.
package com.easemob.veckit;

import android.content.Context;

public class VECKitCalling {
    public static void callingRequest(Context context, String imServiceNum, String configId) {
    }
}
