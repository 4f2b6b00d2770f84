/*
 * Binds the item_plan layout, whose ConstraintLayout root also serves as clRoot, to two
 * RecyclerViews and three text views. bind casts the root first, then finds rv_list, rv_service,
 * tv_name, tv_price and tv_title in that order, throwing on the first one absent. inflate creates
 * the layout and delegates to bind.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView when built through bind.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    public ItemPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull RecyclerView rvList, @NonNull RecyclerView rvService, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rvList = rvList;
        this.rvService = rvService;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing child is reported.
        ConstraintLayout clRoot = (ConstraintLayout)view;
        // Each step sets missingId before its lookup; if tv_name is missing, rv_list and
        // rv_service pass, missingId becomes tv_name, and the throw below names it.
        int missingId = R.id.rv_list;
        RecyclerView rvList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_list);
        if (rvList != null) {
            missingId = R.id.rv_service;
            RecyclerView rvService = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_service);
            if (rvService != null) {
                missingId = R.id.tv_name;
                TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                if (tvName != null) {
                    missingId = R.id.tv_price;
                    TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, R.id.tv_price);
                    if (tvPrice != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            // clRoot is passed twice, filling rootView and clRoot with the same
                            // view.
                            return new ItemPlanBinding(clRoot, clRoot, rvList, rvService, tvName, tvPrice, tvTitle);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false lets parent supply layout params only; attachment, if asked for, happens
        // through addView and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
