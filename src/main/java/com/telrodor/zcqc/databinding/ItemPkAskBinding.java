/*
 * Wraps the item_pk_ask layout, a ConstraintLayout root with one required text view tv_ask, which
 * bind finds and inflate creates.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemPkAskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAsk;

    public ItemPkAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAsk) {
        this.rootView = rootView;
        this.tvAsk = tvAsk;
    }

    @NonNull
    public static ItemPkAskBinding bind(@NonNull View view) {
        // missingId only ever holds tv_ask here, since it is the single required child.
        int missingId = R.id.tv_ask;
        TextView tvAsk = (TextView)ViewBindings.findChildViewById(view, R.id.tv_ask);
        if (tvAsk != null) {
            // The root is cast only once tv_ask is found; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ItemPkAskBinding((ConstraintLayout)view, tvAsk);
        } else {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemPkAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPkAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent build the root's layout params without
        // adding it; addView below attaches only on request and needs a non-null parent then.
        View view = inflater.inflate(R.layout.item_pk_ask, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
