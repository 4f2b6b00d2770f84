// Stand-in for LoadSir (not served on Maven Central): only what this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** A status page (loading, empty, error...): its layout, made once per registered target. */
public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /** Called by LoadLayout before the view is made. */
    public void setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** The page's view, inflated from {@link #onCreateView()} on first use; a tap on it asks for a reload. */
    public View getRootView() {
        if (rootView == null) {
            rootView = onBuildView(context);
            // A built view gets no tap listener or onViewCreate call here; LoadSir's Callback
            // gives it both.
            if (rootView != null) return rootView;
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    /** A ready-made view (used as it is) instead of a layout; null by default. */
    protected View onBuildView(Context context) {
        return null;
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** true: the tap is handled here and no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
