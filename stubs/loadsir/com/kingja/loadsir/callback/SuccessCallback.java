// Stand-in for LoadSir (not served on Maven Central): only what this app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** The registered target's own view, shown by LoadService.showSuccess(). */
public final class SuccessCallback extends Callback {

    private final View view;

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.view = view;
        setCallback(context, null);
    }

    @Override
    protected View onBuildView(Context context) {
        return view;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
