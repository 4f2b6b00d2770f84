/*
 * Binds item_coin_detail, a ConstraintLayout row holding an edit icon, a remark container, four
 * TextViews and a divider. The inflate overloads inflate the layout, optionally attach it, and
 * pass the root to bind. bind resolves all seven children by id in a fixed order, and the first
 * one it cannot find ends binding with a NullPointerException that names its id. A caller
 * therefore gets either a fully populated binding or an exception.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemCoinDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final LinearLayout remarkContainer;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Typed only as View, so a widget of any class with id v_line satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Arguments are positional, and detail, remark, time and title are all TextViews. Swapping two
     * of them still compiles but wires fields to the wrong widgets.
     */
    public ItemCoinDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView edit, @NonNull LinearLayout remarkContainer,
            @NonNull TextView detail, @NonNull TextView remark, @NonNull TextView time,
            @NonNull TextView title, @NonNull View divider) {
        this.rootView = rootView;
        this.edit = edit;
        this.remarkContainer = remarkContainer;
        this.detail = detail;
        this.remark = remark;
        this.time = time;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent is used only for layout params, and the manual addView
        // below does the attaching. This throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.item_coin_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoinDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_edit, ll_remark, tv_detail, tv_remark, tv_time, tv_title,
        // v_line, and id is updated before each one. If tv_remark and v_line are both missing, the
        // break leaves id at tv_remark, and that is the name reported.
        missingId: {
            id = R.id.iv_edit;
            ImageView edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (remarkContainer == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.v_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded. A missing child is therefore
            // reported before a wrong root type would raise ClassCastException.
            return new ItemCoinDetailBinding((ConstraintLayout) rootView, edit, remarkContainer,
                    detail, remark, time, title, divider);
        }
        // The numeric id left by the break is converted to its resource name so the message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
