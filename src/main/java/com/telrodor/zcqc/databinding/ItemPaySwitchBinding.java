/*
 * Binds the item_pay_switch layout, whose root is a LinearLayout, to four required child views:
 * tv_price, tv_status, tv_title and v_temp. inflate builds the layout and passes the root to bind.
 * bind looks up each child in that order and throws on the first one that is missing; otherwise it
 * returns a binding holding the root and the four views.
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

public final class ItemPaySwitchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vTemp;

    public ItemPaySwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View vTemp) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.vTemp = vTemp;
    }

    @NonNull
    public static ItemPaySwitchBinding bind(@NonNull View view) {
        // Before each lookup missingId takes that view's ID, so the thrown message names the first
        // absent view; with tv_status missing, tv_price is found, missingId becomes tv_status, and
        // the null result sends control to the throw.
        int missingId = R.id.tv_price;
        TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, R.id.tv_price);
        if (tvPrice != null) {
            missingId = R.id.tv_status;
            TextView tvStatus = (TextView)ViewBindings.findChildViewById(view, R.id.tv_status);
            if (tvStatus != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    missingId = R.id.v_temp;
                    // v_temp is kept as a plain View, so no cast can fail for it.
                    View vTemp = ViewBindings.findChildViewById(view, R.id.v_temp);
                    if (vTemp != null) {
                        // The root must be a LinearLayout; otherwise this cast throws
                        // ClassCastException even though all children were found.
                        return new ItemPaySwitchBinding((LinearLayout)view, tvPrice, tvStatus, tvTitle, vTemp);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPaySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPaySwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the parent's layout params
        // while leaving attachment to the flag; a true flag with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.item_pay_switch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
