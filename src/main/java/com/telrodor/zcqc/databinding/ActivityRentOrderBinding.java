/*
 * Gives typed access to thirty views of the activity_rent_order layout, all found beneath its top
 * view. inflate builds the layout and passes its top view to bind. bind looks each view up by ID
 * in a fixed order, from bar through v_back, and leaves its labeled block at the first one
 * missing. Only when all thirty are found does it cast the top view to ConstraintLayout and call
 * the constructor, so a binding from bind has all thirty-one fields set. A missing view ends
 * instead in a NullPointerException whose message carries that view's resource name. No state is
 * kept between calls; each bind repeats every lookup.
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
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Instances only hold references; nothing here changes the views, which remain part of whatever
 * hierarchy inflated them.
 */
public final class ActivityRentOrderBinding implements ViewBinding {
    /**
     * Top view of the layout; getRoot returns it, and every other field is a descendant that bind
     * found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llAliAuthorize;

    @NonNull
    public final LinearLayout llRentUser;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TextView tvAuthStatus;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvBackDay;

    @NonNull
    public final TextView tvBackStore;

    @NonNull
    public final TextView tvBackTime;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvDeduct;

    @NonNull
    public final TextView tvDeductDesc;

    @NonNull
    public final TextView tvFeeDesc;

    @NonNull
    public final TextView tvFreeDeposit;

    @NonNull
    public final TextView tvFreeDepositNo;

    @NonNull
    public final TextView tvFreeDepositYes;

    @NonNull
    public final TextView tvLicense;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameSub;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPreBack;

    @NonNull
    public final TextView tvRentName;

    @NonNull
    public final TextView tvTake;

    @NonNull
    public final TextView tvTakeDay;

    @NonNull
    public final TextView tvTakeStore;

    @NonNull
    public final TextView tvTakeTime;

    @NonNull
    public final TextView tvZc;

    /**
     * Declared as plain View, so the v_back lookup accepts a view of any class.
     */
    @NonNull
    public final View vBack;

    /**
     * Thirty-one positional arguments, most of them TextViews, are stored without checks. The
     * order in bind's return must match this list exactly: swapping tvTakeDay and tvTakeTime, for
     * example, still compiles but leaves each field pointing at the other's view.
     */
    public ActivityRentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
                                     @NonNull ConstraintLayout clBottom, @NonNull ImageView ivPic,
                                     @NonNull LinearLayout llAliAuthorize, @NonNull LinearLayout llRentUser,
                                     @NonNull RecyclerView rvDetail, @NonNull TextView tvAuthStatus,
                                     @NonNull TextView tvBack, @NonNull TextView tvBackDay,
                                     @NonNull TextView tvBackStore, @NonNull TextView tvBackTime,
                                     @NonNull TextView tvCreate, @NonNull TextView tvDeduct,
                                     @NonNull TextView tvDeductDesc, @NonNull TextView tvFeeDesc,
                                     @NonNull TextView tvFreeDeposit, @NonNull TextView tvFreeDepositNo,
                                     @NonNull TextView tvFreeDepositYes, @NonNull TextView tvLicense,
                                     @NonNull TextView tvName, @NonNull TextView tvNameSub,
                                     @NonNull TextView tvPay, @NonNull TextView tvPreBack,
                                     @NonNull TextView tvRentName, @NonNull TextView tvTake,
                                     @NonNull TextView tvTakeDay, @NonNull TextView tvTakeStore,
                                     @NonNull TextView tvTakeTime, @NonNull TextView tvZc,
                                     @NonNull View vBack) {
        this.rootView = rootView;
        this.bar = bar;
        this.clBottom = clBottom;
        this.ivPic = ivPic;
        this.llAliAuthorize = llAliAuthorize;
        this.llRentUser = llRentUser;
        this.rvDetail = rvDetail;
        this.tvAuthStatus = tvAuthStatus;
        this.tvBack = tvBack;
        this.tvBackDay = tvBackDay;
        this.tvBackStore = tvBackStore;
        this.tvBackTime = tvBackTime;
        this.tvCreate = tvCreate;
        this.tvDeduct = tvDeduct;
        this.tvDeductDesc = tvDeductDesc;
        this.tvFeeDesc = tvFeeDesc;
        this.tvFreeDeposit = tvFreeDeposit;
        this.tvFreeDepositNo = tvFreeDepositNo;
        this.tvFreeDepositYes = tvFreeDepositYes;
        this.tvLicense = tvLicense;
        this.tvName = tvName;
        this.tvNameSub = tvNameSub;
        this.tvPay = tvPay;
        this.tvPreBack = tvPreBack;
        this.tvRentName = tvRentName;
        this.tvTake = tvTake;
        this.tvTakeDay = tvTakeDay;
        this.tvTakeStore = tvTakeStore;
        this.tvTakeTime = tvTakeTime;
        this.tvZc = tvZc;
        this.vBack = vBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated layout no parent layout params and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own top view rather than the
        // parent; a non-null parent only contributes layout params.
        View root = inflater.inflate(R.layout.activity_rent_order, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind comes after addView, a missing view throws with the layout already attached
        // to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRentOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block with id holding the ID just tried; the
        // return inside it is reached only when all thirty lookups succeed.
        missingId:
        {
            id = R.id.bar;
            // The lookup result takes the type of the local variable, so a view found under this
            // ID but of another class throws a ClassCastException rather than giving null.
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll_ali_authorize;
            LinearLayout llAliAuthorize = ViewBindings.findChildViewById(rootView, id);
            if (llAliAuthorize == null) {
                break missingId;
            }

            id = R.id.ll_rent_user;
            LinearLayout llRentUser = ViewBindings.findChildViewById(rootView, id);
            if (llRentUser == null) {
                break missingId;
            }

            id = R.id.rv_detail;
            RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvDetail == null) {
                break missingId;
            }

            id = R.id.tv_auth_status;
            TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthStatus == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_back_day;
            TextView tvBackDay = ViewBindings.findChildViewById(rootView, id);
            if (tvBackDay == null) {
                break missingId;
            }

            id = R.id.tv_back_store;
            TextView tvBackStore = ViewBindings.findChildViewById(rootView, id);
            if (tvBackStore == null) {
                break missingId;
            }

            id = R.id.tv_back_time;
            TextView tvBackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBackTime == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_deduct;
            TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
            if (tvDeduct == null) {
                break missingId;
            }

            id = R.id.tv_deduct_desc;
            TextView tvDeductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductDesc == null) {
                break missingId;
            }

            id = R.id.tv_fee_desc;
            TextView tvFeeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeDesc == null) {
                break missingId;
            }

            id = R.id.tv_free_deposit;
            TextView tvFreeDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDeposit == null) {
                break missingId;
            }

            id = R.id.tv_free_deposit_no;
            TextView tvFreeDepositNo = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDepositNo == null) {
                break missingId;
            }

            id = R.id.tv_free_deposit_yes;
            TextView tvFreeDepositYes = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeDepositYes == null) {
                break missingId;
            }

            id = R.id.tv_license;
            TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvLicense == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_sub;
            TextView tvNameSub = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSub == null) {
                break missingId;
            }

            // When the layout lacks tv_pay, the twenty-one lookups before it succeed, this check
            // breaks with id equal to R.id.tv_pay, and later views such as tv_zc are never tried,
            // so a second absent view stays unreported until this one exists.
            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pre_back;
            TextView tvPreBack = ViewBindings.findChildViewById(rootView, id);
            if (tvPreBack == null) {
                break missingId;
            }

            id = R.id.tv_rent_name;
            TextView tvRentName = ViewBindings.findChildViewById(rootView, id);
            if (tvRentName == null) {
                break missingId;
            }

            id = R.id.tv_take;
            TextView tvTake = ViewBindings.findChildViewById(rootView, id);
            if (tvTake == null) {
                break missingId;
            }

            id = R.id.tv_take_day;
            TextView tvTakeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeDay == null) {
                break missingId;
            }

            id = R.id.tv_take_store;
            TextView tvTakeStore = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeStore == null) {
                break missingId;
            }

            id = R.id.tv_take_time;
            TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeTime == null) {
                break missingId;
            }

            id = R.id.tv_zc;
            TextView tvZc = ViewBindings.findChildViewById(rootView, id);
            if (tvZc == null) {
                break missingId;
            }

            id = R.id.v_back;
            // The last lookup; since the type is plain View, only a missing v_back can fail here,
            // not a class mismatch.
            View vBack = ViewBindings.findChildViewById(rootView, id);
            if (vBack == null) {
                break missingId;
            }

            // The top view must be a ConstraintLayout or this cast throws, and the arguments must
            // follow the constructor's order one for one.
            return new ActivityRentOrderBinding((ConstraintLayout) rootView, bar, clBottom, ivPic,
                    llAliAuthorize, llRentUser, rvDetail, tvAuthStatus, tvBack, tvBackDay, tvBackStore,
                    tvBackTime, tvCreate, tvDeduct, tvDeductDesc, tvFeeDesc, tvFreeDeposit, tvFreeDepositNo,
                    tvFreeDepositYes, tvLicense, tvName, tvNameSub, tvPay, tvPreBack, tvRentName, tvTake,
                    tvTakeDay, tvTakeStore, tvTakeTime, tvZc, vBack);
        }
        // getResourceName turns the numeric ID kept in id into its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown though nothing was dereferenced, so code handling bind
        // failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
