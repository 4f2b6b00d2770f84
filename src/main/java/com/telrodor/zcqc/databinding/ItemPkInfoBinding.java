/*
 * Binds the item_pk_info layout: a ConstraintLayout root and fourteen required descendants,
 * including four RecyclerViews, two ImageViews and several layout containers. inflate creates the
 * layout and hands the root to bind. bind looks up cl_pic first, then treats the root itself as
 * clRoot. It then checks the remaining views in a fixed order, stopping at the first one that is
 * absent. The constructor stores each view once, and rootView and clRoot are the same object when
 * built through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemPkInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clPic;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * Typed ConstraintLayout; bind casts the ll_top view to this type, so a different view type
     * under that ID throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llTop;
    @NonNull
    public final RecyclerView rvBasic;
    @NonNull
    public final RecyclerView rvBody;
    @NonNull
    public final RecyclerView rvInfo;
    @NonNull
    public final RecyclerView rvSafe;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vBg;

    /**
     * Stores references only and checks nothing, so a caller using it directly must keep the
     * non-null rule the annotations state.
     */
    public ItemPkInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPic, @NonNull ConstraintLayout clRoot, @NonNull ImageView ivDelete, @NonNull ImageView ivPic, @NonNull LinearLayout llAdd, @NonNull LinearLayout llInfo, @NonNull LinearLayout llTitle, @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvBasic, @NonNull RecyclerView rvBody, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvSafe, @NonNull TextView tvAdd, @NonNull TextView tvName, @NonNull View vBg) {
        this.rootView = rootView;
        this.clPic = clPic;
        this.clRoot = clRoot;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.llAdd = llAdd;
        this.llInfo = llInfo;
        this.llTitle = llTitle;
        this.llTop = llTop;
        this.rvBasic = rvBasic;
        this.rvBody = rvBody;
        this.rvInfo = rvInfo;
        this.rvSafe = rvSafe;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.vBg = vBg;
    }

    @NonNull
    public static ItemPkInfoBinding bind(@NonNull View view) {
        // missingId is set one step ahead of each null check so the final exception names the
        // first view not found; for example, with cl_pic, iv_delete and iv_pic present but ll_add
        // absent, missingId is ll_add when the check fails and the message carries ll_add's
        // resource name.
        int missingId = R.id.cl_pic;
        ConstraintLayout clPic = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.cl_pic);
        if (clPic != null) {
            // The root is cast here, after cl_pic is found, so a root of the wrong type throws
            // ClassCastException only when cl_pic exists; when cl_pic is missing, the missing-view
            // error comes first.
            ConstraintLayout clRoot = (ConstraintLayout)view;
            missingId = R.id.iv_delete;
            ImageView ivDelete = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (ivDelete != null) {
                missingId = R.id.iv_pic;
                ImageView ivPic = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_pic);
                if (ivPic != null) {
                    missingId = R.id.ll_add;
                    LinearLayout llAdd = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_add);
                    if (llAdd != null) {
                        missingId = R.id.ll_info;
                        LinearLayout llInfo = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_info);
                        if (llInfo != null) {
                            missingId = R.id.ll_title;
                            LinearLayout llTitle = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_title);
                            if (llTitle != null) {
                                missingId = R.id.ll_top;
                                ConstraintLayout llTop = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.ll_top);
                                if (llTop != null) {
                                    missingId = R.id.rv_basic;
                                    RecyclerView rvBasic = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_basic);
                                    if (rvBasic != null) {
                                        missingId = R.id.rv_body;
                                        RecyclerView rvBody = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_body);
                                        if (rvBody != null) {
                                            missingId = R.id.rv_info;
                                            RecyclerView rvInfo = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_info);
                                            if (rvInfo != null) {
                                                missingId = R.id.rv_safe;
                                                RecyclerView rvSafe = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_safe);
                                                if (rvSafe != null) {
                                                    missingId = R.id.tv_add;
                                                    TextView tvAdd = (TextView)ViewBindings.findChildViewById(view, R.id.tv_add);
                                                    if (tvAdd != null) {
                                                        missingId = R.id.tv_name;
                                                        TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                                                        if (tvName != null) {
                                                            missingId = R.id.v_bg;
                                                            // v_bg is kept as a plain View, so any view type
                                                            // with that ID is accepted.
                                                            View vBg = ViewBindings.findChildViewById(view, R.id.v_bg);
                                                            if (vBg != null) {
                                                                // clRoot fills both the rootView and clRoot slots,
                                                                // so the two fields refer to one object.
                                                                return new ItemPkInfoBinding(clRoot, clPic, clRoot, ivDelete, ivPic, llAdd, llInfo, llTitle, llTop, rvBasic, rvBody, rvInfo, rvSafe, tvAdd, tvName, vBg);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached after any failed lookup; missingId still holds the ID that came back null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without a container's layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the view is added below, after
        // inflation, and parent must then be non-null.
        View view = inflater.inflate(R.layout.item_pk_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after addView, so if a required view is missing the exception is thrown while
        // the view stays added to parent.
        return bind(view);
    }
}
