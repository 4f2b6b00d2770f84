// Stand-in for Umeng U-Link (a deep-link host SDK, not served on Maven Central): only what this app calls.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/** Listeners are called on the main thread. */
public class MobclickLink {

    /**
     * Hands the link's path and query parameters to onLink; a scheme link with no path
     * (zccar_share://carDetail?...) names its page by its host, which is handed on as the path. No link gives onError.
     */
    public static void handleUMLinkURI(Context context, Uri uri, final UMLinkListener listener) {
        if (listener == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        if (uri == null) {
            main.post(() -> listener.onError("uri is null"));
            return;
        }
        final HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        }
        final String path = uri.getPath() == null || uri.getPath().isEmpty() ? uri.getHost() : uri.getPath();
        main.post(() -> listener.onLink(path, params));
    }

    /** No install came through a link here: onInstall gets no parameters and no link. */
    public static void getInstallParams(Context context, boolean clipBoardEnabled, final UMLinkListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<String, String>(), null));
    }
}
