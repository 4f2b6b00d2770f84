/*
 * Binds the item_plan_desc layout, a LinearLayout root exposed both as rootView and llRoot, with
 * two required text views, tv_price and tv_title. inflate creates the layout and hands it to bind,
 * which casts the root, finds both children in that order and throws naming the first one missing.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemPlanDescBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Holds the root itself rather than a child.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    public ItemPlanDescBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPlanDescBinding bind(@NonNull View view) {
        // Cast first, so a root that is not a LinearLayout fails with ClassCastException before
        // either child is looked up.
        LinearLayout llRoot = (LinearLayout)view;
        // If tv_price is found but tv_title is not, missingId has already moved to tv_title, so
        // the message names tv_title.
        int missingId = R.id.tv_price;
        TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, R.id.tv_price);
        if (tvPrice != null) {
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle != null) {
                return new ItemPlanDescBinding(llRoot, llRoot, tvPrice, tvTitle);
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPlanDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlanDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView below attaches only when requested and needs parent
        // to be non-null then.
        View view = inflater.inflate(R.layout.item_plan_desc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
