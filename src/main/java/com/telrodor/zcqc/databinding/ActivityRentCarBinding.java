/*
 * Collects typed references to the views of the activity_rent_car layout, including a
 * PageRefreshLayout around the list. inflate builds the layout and passes its top view to bind.
 * bind looks up eleven views by ID, in declaration order, and leaves its labeled block on the
 * first one that is missing. If all are found, it casts the top view to ConstraintLayout and
 * constructs the binding, so every field is set. Otherwise the failing ID's resource name goes
 * into a thrown NullPointerException.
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

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityRentCarBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; the other eleven fields are descendants of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvEndDay;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvStartDay;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Despite its prefix, tvTips holds an ImageView, and bind looks it up as one.
     */
    @NonNull
    public final ImageView tvTips;

    /**
     * Assigns each argument to its field unchecked. Seven adjacent arguments are TextViews, so the
     * call in bind must keep this exact order or fields end up pointing at the wrong text views.
     */
    public ActivityRentCarBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
                                   @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTime,
                                   @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
                                   @NonNull TextView tvEndDay, @NonNull TextView tvEndTime,
                                   @NonNull TextView tvSort, @NonNull TextView tvStartDay,
                                   @NonNull TextView tvStartTime, @NonNull ImageView tvTips) {
        this.rootView = rootView;
        this.bar = bar;
        this.llEmpty = llEmpty;
        this.llTime = llTime;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvEndDay = tvEndDay;
        this.tvEndTime = tvEndTime;
        this.tvSort = tvSort;
        this.tvStartDay = tvStartDay;
        this.tvStartTime = tvStartTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's top view, which bind
        // needs; the parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_rent_car, parent, false);
        // attachToParent set to true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already joined the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRentCarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Breaking out skips the return and leaves id set to the ID just tried, which the code
        // after the block reports.
        missingId:
        {
            id = R.id.bar;
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            // Order decides which absence is reported: if ll_time and tv_sort are both missing,
            // the break happens at ll_time and tv_sort is never checked.
            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Typed as PageRefreshLayout through the assignment, so a view of another class under
            // this ID throws a ClassCastException here.
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_end_day;
            TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDay == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_start_day;
            TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDay == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            ImageView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Throws ClassCastException if the top view is not a ConstraintLayout, even after all
            // eleven lookups succeed.
            return new ActivityRentCarBinding((ConstraintLayout) rootView, bar, llEmpty, llTime, refreshLayout,
                    rvList, tvEndDay, tvEndTime, tvSort, tvStartDay, tvStartTime, tvTips);
        }
        // Converts the failing ID to its full resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, not a dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
