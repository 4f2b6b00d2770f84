/*
 * Binds the views of the acticity_big_selling layout to typed final fields, so callers reach the
 * top bar, the back image, the tab strip and the pager without repeated lookups. Callers either
 * use an inflate overload, which builds the view tree and then hands it to bind, or call bind on a
 * tree that already exists. bind finds each required child by id in a fixed order. If one is
 * absent, it throws a NullPointerException that names that id instead of returning a partly filled
 * binding.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrodor.zcqc.R;

public final class ActicityBigSellingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 viewPager;

    public ActicityBigSellingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivBack, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivBack = ivBack;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActicityBigSellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActicityBigSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation, and the parent only supplies layout params.
        // If attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.acticity_big_selling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActicityBigSellingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the missing
        // resource id. For example, if iv_back is absent, id equals R.id.iv_back when the block
        // exits.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            // The viewPager field is filled from the id vp, so its field name and its layout id
            // differ.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of any other type throws
            // ClassCastException here.
            return new ActicityBigSellingBinding((ConstraintLayout) rootView, clTop, ivBack, tab, viewPager);
        }
        // The numeric id is turned into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
