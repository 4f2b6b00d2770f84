/*
 * Gives typed access to the item_car_type_content layout, whose root is a single TextView, through
 * the ViewBinding interface. Both inflate overloads end in bind, which does no id lookups and only
 * casts the root.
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

public final class ItemCarTypeContentBinding implements ViewBinding {
    /**
     * bind passes the same TextView for both fields, and getRoot returns this one.
     */
    @NonNull
    public final TextView rootText;
    @NonNull
    public final TextView root;

    public ItemCarTypeContentBinding(@NonNull TextView rootText, @NonNull TextView root) {
        this.rootText = rootText;
        this.root = root;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static ItemCarTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarTypeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching is done by hand
        // below. Passing attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_car_type_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarTypeContentBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a TextView fails here with ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemCarTypeContentBinding(textView, textView);
    }
}
