/*
 * Wraps the item_car_type_header layout, whose root is one TextView, as a ViewBinding. The inflate
 * overloads create the view, optionally attach it, and pass it to bind, which casts it and stores
 * it in both fields.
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

public final class ItemCarTypeHeaderBinding implements ViewBinding {
    /**
     * rootText and root hold the same instance when built by bind; getRoot returns rootText.
     */
    @NonNull
    public final TextView rootText;
    @NonNull
    public final TextView root;

    public ItemCarTypeHeaderBinding(@NonNull TextView rootText, @NonNull TextView root) {
        this.rootText = rootText;
        this.root = root;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemCarTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarTypeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater gets false for attachToRoot, so parent only shapes the layout params.
        // Calling with attachToParent true and no parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_car_type_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarTypeHeaderBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        TextView textView = (TextView) rootView;

        return new ItemCarTypeHeaderBinding(textView, textView);
    }
}
