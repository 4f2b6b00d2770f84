/*
 * Binds the price-sort layout to its two edit texts, input row and list, all held with the root in
 * one set of final fields. inflate loads layout_price_sort and passes the root to bind. bind looks
 * up each child by ID and then either returns the finished holder or throws, naming the first ID
 * it could not find. Callers can inflate fresh views or bind a root that was inflated elsewhere;
 * both paths run the same lookups.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class LayoutPriceSortBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etLeft;

    @NonNull
    public final AppCompatEditText etRight;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final RecyclerView priceList;

    public LayoutPriceSortBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etLeft,
            @NonNull AppCompatEditText etRight, @NonNull LinearLayout inputLayout,
            @NonNull RecyclerView priceList) {
        this.rootView = rootView;
        this.etLeft = etLeft;
        this.etRight = etRight;
        this.inputLayout = inputLayout;
        this.priceList = priceList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot give the root layout parameters from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPriceSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout parameters. Attaching
        // is done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_price_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPriceSortBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the ID being sought. The
        // code after the block can then report the first missing view, checked in the order
        // et_left, et_right, ll_input, rv_list.
        missingId: {
            id = R.id.et_left;
            AppCompatEditText etLeft = ViewBindings.findChildViewById(rootView, id);
            if (etLeft == null) {
                break missingId;
            }

            id = R.id.et_right;
            AppCompatEditText etRight = ViewBindings.findChildViewById(rootView, id);
            if (etRight == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
            if (priceList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new LayoutPriceSortBinding((ConstraintLayout) rootView, etLeft, etRight,
                    inputLayout, priceList);
        }
        // getResourceName turns the numeric ID into the form package:type/entry, ending in
        // id/et_left for the first lookup, so the message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
