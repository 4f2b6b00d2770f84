/*
 * Wraps the item_plan_brand layout, a ConstraintLayout root holding one required text view
 * tv_name, which inflate creates and bind resolves.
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

public final class ItemPlanBrandBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvName;

    public ItemPlanBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPlanBrandBinding bind(@NonNull View view) {
        // With a single required child, missingId is always tv_name, and a null lookup leads
        // straight to the exception in the else branch.
        int missingId = R.id.tv_name;
        TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
        if (tvName != null) {
            // The root is cast only after tv_name is found; a root of another type throws
            // ClassCastException.
            return new ItemPlanBrandBinding((ConstraintLayout)view, tvName);
        } else {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ItemPlanBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlanBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is not passed to the inflater: parent only shapes the layout params, and
        // addView attaches when asked, needing a non-null parent.
        View view = inflater.inflate(R.layout.item_plan_brand, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
