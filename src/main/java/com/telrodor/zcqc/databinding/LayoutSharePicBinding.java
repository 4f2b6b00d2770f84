/*
 * Binds the share-picture layout, whose root is a RelativeLayout, to its picture and QR images,
 * its content and text containers, its name and price texts and its background view. inflate loads
 * layout_share_pic and hands the root to bind. bind resolves each child by ID and throws, naming
 * the first one missing. The container field is not looked up: it is the root itself, so container
 * and rootView always refer to the same object.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class LayoutSharePicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceGuideText;

    @NonNull
    public final TextView priceShareText;

    @NonNull
    public final View bgView;

    public LayoutSharePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView picImage,
            @NonNull ImageView qrImage, @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout textLayout, @NonNull RelativeLayout container,
            @NonNull TextView nameText, @NonNull TextView priceGuideText,
            @NonNull TextView priceShareText, @NonNull View bgView) {
        this.rootView = rootView;
        this.picImage = picImage;
        this.qrImage = qrImage;
        this.contentLayout = contentLayout;
        this.textLayout = textLayout;
        this.container = container;
        this.nameText = nameText;
        this.priceGuideText = priceGuideText;
        this.priceShareText = priceShareText;
        this.bgView = bgView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSharePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent there are no container layout parameters for the root, and the view is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSharePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so that bind always receives the inflated root. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_share_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSharePicBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup exits this block with id still set, and the exception after the block uses
        // that id. Only the first missing view in this order is reported.
        missingId: {
            id = R.id.iv_pic_share;
            ImageView picImage = ViewBindings.findChildViewById(rootView, id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.iv_qr_share;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // container is taken from the root by a cast instead of a lookup, so it needs no null
            // check and never triggers the missing-ID report. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_name_share;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_price_guide;
            TextView priceGuideText = ViewBindings.findChildViewById(rootView, id);
            if (priceGuideText == null) {
                break missingId;
            }

            id = R.id.tv_price_share;
            TextView priceShareText = ViewBindings.findChildViewById(rootView, id);
            if (priceShareText == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as container.
            return new LayoutSharePicBinding((RelativeLayout) rootView, picImage, qrImage,
                    contentLayout, textLayout, container, nameText, priceGuideText, priceShareText,
                    bgView);
        }
        // Converts the failing ID to its resource name, for example package:id/v_bg, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
