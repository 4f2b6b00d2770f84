/*
 * Binds item_coupon, a ConstraintLayout row with a tip icon, a price container and five TextViews.
 * The inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * finds all seven children by id in a fixed order, and the first one missing stops it with a
 * NullPointerException that names that id. A binding is only built once every child has been
 * found, so none of its fields is null.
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

/**
 * 优惠券
 */
public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id iv_tip; it is the only ImageView in this binding.
     */
    @NonNull
    public final ImageView tip;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleSub;

    @NonNull
    public final TextView titleSub2;

    /**
     * The parameters are positional, and price, status, title, titleSub and titleSub2 are all
     * TextViews. Reordering them still compiles but wires each field to the wrong widget.
     */
    public ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tip,
            @NonNull LinearLayout priceContainer, @NonNull TextView price, @NonNull TextView status,
            @NonNull TextView title, @NonNull TextView titleSub, @NonNull TextView titleSub2) {
        this.rootView = rootView;
        this.tip = tip;
        this.priceContainer = priceContainer;
        this.price = price;
        this.status = status;
        this.title = title;
        this.titleSub = titleSub;
        this.titleSub2 = titleSub2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent is used only for layout params, and the manual addView
        // attaches the view. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_tip, ll_price, tv_price, tv_status, tv_title, tv_title_sub,
        // tv_title_sub_2, and id is set before each one. If tv_status and tv_title_sub_2 are both
        // missing, the break leaves id at tv_status.
        missingId: {
            id = R.id.iv_tip;
            ImageView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_title_sub;
            TextView titleSub = ViewBindings.findChildViewById(rootView, id);
            if (titleSub == null) {
                break missingId;
            }

            // tv_title_sub_2 is a different id from tv_title_sub; each is required and bound to
            // its own field.
            id = R.id.tv_title_sub_2;
            TextView titleSub2 = ViewBindings.findChildViewById(rootView, id);
            if (titleSub2 == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a missing child is
            // reported before a non-ConstraintLayout root could raise ClassCastException.
            return new ItemCouponBinding((ConstraintLayout) rootView, tip, priceContainer, price,
                    status, title, titleSub, titleSub2);
        }
        // The numeric id left by the break is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
