/*
 * Wraps the item_filter_item_big layout, whose root is a lone TextView, as a ViewBinding. The
 * inflate overloads create the view and, if asked, attach it to a parent, then call bind. bind
 * checks the root for null and casts it.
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

public final class ItemFilterItemBigBinding implements ViewBinding {
    /**
     * bind passes the same TextView for rootText and root, and getRoot returns rootText.
     */
    @NonNull
    public final TextView rootText;
    @NonNull
    public final TextView root;

    public ItemFilterItemBigBinding(@NonNull TextView rootText, @NonNull TextView root) {
        this.rootText = rootText;
        this.root = root;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemFilterItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterItemBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is inflated unattached, with parent used only for layout params. It is then
        // added by hand, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.item_filter_item_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFilterItemBigBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;

        return new ItemFilterItemBigBinding(textView, textView);
    }
}
