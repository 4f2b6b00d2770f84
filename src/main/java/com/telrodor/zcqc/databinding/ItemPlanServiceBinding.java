/*
 * Binds the item_plan_service layout, whose root is itself the single TextView tv_service, so bind
 * needs no child lookup and only casts the root.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrodor.zcqc.R;

import java.util.Objects;

public final class ItemPlanServiceBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView tvService;

    public ItemPlanServiceBinding(@NonNull TextView rootView, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.tvService = tvService;
    }

    @NonNull
    public static ItemPlanServiceBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is rootView, before the
        // cast.
        Objects.requireNonNull(view, "rootView");
        // The root must be a TextView, or this cast throws ClassCastException; the same view then
        // fills both rootView and tvService.
        TextView tvService = (TextView)view;
        return new ItemPlanServiceBinding(tvService, tvService);
    }

    @NonNull
    public static ItemPlanServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlanServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, which needs a non-null parent when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.item_plan_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
