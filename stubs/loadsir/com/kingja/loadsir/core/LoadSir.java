// Stand-in for LoadSir (not served on Maven Central): only what this app calls.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadSir {

    private static volatile LoadSir loadSir;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) loadSir = new LoadSir();
            }
        }
        return loadSir;
    }

    /**
     * Puts a LoadLayout in the place of target (a View with a parent, or an Activity's content) and moves target
     * into it; the target is shown until a status page is asked for.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            view = content.getChildAt(0);
        } else if (target instanceof View) {
            view = (View) target;
        } else {
            throw new IllegalArgumentException("The target must be an Activity or a View with a parent");
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) throw new IllegalArgumentException("The target view must have a parent");
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        LoadLayout loadLayout = new LoadLayout(view.getContext(), onReloadListener);
        loadLayout.setupSuccessLayout(new SuccessCallback(view, view.getContext(), onReloadListener));
        // Always the target first; LoadSir shows the builder's default callback here when one is
        // set.
        loadLayout.showCallback(SuccessCallback.class);
        parent.addView(loadLayout, index, params);
        return new LoadService(loadLayout);
    }
}
