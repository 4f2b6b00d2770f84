/*
 * Binds item_collect, a list row whose root is an EasySwipeMenuLayout wrapping two
 * ConstraintLayout panels, a picture, seven icons, three LinearLayout groups and eight TextViews.
 * inflate creates the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves 21 children by id in a fixed order and leaves a labeled block at the first miss, so the
 * NullPointerException it throws names that id. Only when every lookup succeeds does bind build
 * the binding, with the root stored twice as rootView and swipeMenu.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.MaskImageView;

public final class ItemCollectBinding implements ViewBinding {
    @NonNull
    public final EasySwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout tryContainer;

    /**
     * This holds the root itself, not a child found by id; bind takes it from a cast of rootView,
     * and callers can use it or rootView interchangeably.
     */
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;

    @NonNull
    public final ImageView bzhgIcon;

    @NonNull
    public final ImageView middleImage;

    /**
     * Typed as MaskImageView rather than ImageView, so the view with id iv_pic must be that class
     * for bind to succeed.
     */
    @NonNull
    public final MaskImageView picture;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView select;

    @NonNull
    public final ImageView status;

    @NonNull
    public final ImageView tag;

    @NonNull
    public final ImageView zcrzIcon;

    /**
     * normalContainer, priceContainer and statusContainer are LinearLayout groups found by
     * ll_normal, ll_price and ll_status.
     */
    @NonNull
    public final LinearLayout normalContainer;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final TextView ask;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView mile;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceAll;

    @NonNull
    public final TextView takePrice;

    @NonNull
    public final TextView time;

    /**
     * There are 23 positional parameters: seven plain ImageViews, eight TextViews, three
     * LinearLayouts and two each of ConstraintLayout and EasySwipeMenuLayout. Swapping two
     * arguments of the same type compiles silently and binds the wrong widgets, so the order here
     * must match the call in bind.
     */
    public ItemCollectBinding(@NonNull EasySwipeMenuLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ConstraintLayout tryContainer,
            @NonNull EasySwipeMenuLayout swipeMenu, @NonNull ImageView bzhgIcon,
            @NonNull ImageView middleImage, @NonNull MaskImageView picture, @NonNull ImageView play,
            @NonNull ImageView select, @NonNull ImageView status, @NonNull ImageView tag,
            @NonNull ImageView zcrzIcon, @NonNull LinearLayout normalContainer,
            @NonNull LinearLayout priceContainer, @NonNull LinearLayout statusContainer,
            @NonNull TextView ask, @NonNull TextView cancel, @NonNull TextView mile,
            @NonNull TextView name, @NonNull TextView price, @NonNull TextView priceAll,
            @NonNull TextView takePrice, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.tryContainer = tryContainer;
        this.swipeMenu = swipeMenu;
        this.bzhgIcon = bzhgIcon;
        this.middleImage = middleImage;
        this.picture = picture;
        this.play = play;
        this.select = select;
        this.status = status;
        this.tag = tag;
        this.zcrzIcon = zcrzIcon;
        this.normalContainer = normalContainer;
        this.priceContainer = priceContainer;
        this.statusContainer = statusContainer;
        this.ask = ask;
        this.cancel = cancel;
        this.mile = mile;
        this.name = name;
        this.price = price;
        this.priceAll = priceAll;
        this.takePrice = takePrice;
        this.time = time;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only contributes layout params, and attaching happens
        // through addView below. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup. After any break it therefore holds the id of the
        // first view not found, which the code after the block turns into the error message.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cl_try;
            ConstraintLayout tryContainer = ViewBindings.findChildViewById(rootView, id);
            if (tryContainer == null) {
                break missingId;
            }

            // The cast comes after the cl_content and cl_try lookups. If either is missing, the
            // NullPointerException is thrown first. Otherwise, a root that is not an
            // EasySwipeMenuLayout throws ClassCastException here, before the remaining 19 lookups.
            EasySwipeMenuLayout swipeMenu = (EasySwipeMenuLayout) rootView;

            id = R.id.iv_bzhg;
            ImageView bzhgIcon = ViewBindings.findChildViewById(rootView, id);
            if (bzhgIcon == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
            if (middleImage == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            // findChildViewById is generic, so if the view under iv_pic is not a MaskImageView,
            // assigning the result throws ClassCastException instead of the missing-view error.
            MaskImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.iv_zcrz;
            ImageView zcrzIcon = ViewBindings.findChildViewById(rootView, id);
            if (zcrzIcon == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
            if (normalContainer == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView ask = ViewBindings.findChildViewById(rootView, id);
            if (ask == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_mile;
            TextView mile = ViewBindings.findChildViewById(rootView, id);
            if (mile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // tv_price_all is a separate id from tv_price above; both must be present, and each is
            // bound to its own field.
            id = R.id.tv_price_all;
            TextView priceAll = ViewBindings.findChildViewById(rootView, id);
            if (priceAll == null) {
                break missingId;
            }

            id = R.id.tv_take_price;
            TextView takePrice = ViewBindings.findChildViewById(rootView, id);
            if (takePrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and swipeMenu end up as the same instance.
            // The argument order mirrors the constructor's parameter order exactly.
            return new ItemCollectBinding((EasySwipeMenuLayout) rootView, content, tryContainer, swipeMenu,
                    bzhgIcon, middleImage, picture, play, select, status, tag, zcrzIcon, normalContainer,
                    priceContainer, statusContainer, ask, cancel, mile, name, price, priceAll, takePrice,
                    time);
        }
        // If cl_try and tv_time are both absent, the message names cl_try, because the lookups
        // stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
