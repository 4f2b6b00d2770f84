/*
 * Binds the quality-report layout and collects its header, images, divider, check rows, list and
 * text views into one holder. It also holds a nested LayoutShowLevelBinding for the included level
 * block. inflate loads layout_quality_report and delegates to bind. bind resolves every view in a
 * fixed order and binds the included show_level view through LayoutShowLevelBinding.bind. It then
 * either returns the holder or throws, naming the first ID it could not find. All fields are final
 * and set once in the constructor, so a holder always refers to the views under the one root it
 * was built from.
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

public final class LayoutQualityReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView bgCheckImage;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final ImageView checkShowImage;

    @NonNull
    public final ImageView passImage;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout thirdCheckLayout;

    @NonNull
    public final LinearLayout carLayout;

    @NonNull
    public final LinearLayout checkLayout1;

    @NonNull
    public final LinearLayout checkLayout2;

    @NonNull
    public final LinearLayout checkLayout3;

    @NonNull
    public final RecyclerView checkList;

    /**
     * This is the binding of the included show_level layout rather than a raw view. Its result
     * texts are reached as showLevel.checkResultText and showLevel.checkResultSubText.
     */
    @NonNull
    public final LayoutShowLevelBinding showLevel;

    @NonNull
    public final TextView checkDesc;

    @NonNull
    public final TextView checkName;

    @NonNull
    public final TextView checkNo;

    /**
     * Takes views that are already resolved and stores them unchanged. bind is the usual caller
     * because it checks that none of them is null before getting here.
     */
    public LayoutQualityReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout topLayout, @NonNull ImageView bgCheckImage,
            @NonNull ImageView carImage, @NonNull ImageView checkShowImage,
            @NonNull ImageView passImage, @NonNull View dividerLine,
            @NonNull LinearLayout thirdCheckLayout, @NonNull LinearLayout carLayout,
            @NonNull LinearLayout checkLayout1, @NonNull LinearLayout checkLayout2,
            @NonNull LinearLayout checkLayout3, @NonNull RecyclerView checkList,
            @NonNull LayoutShowLevelBinding showLevel, @NonNull TextView checkDesc,
            @NonNull TextView checkName, @NonNull TextView checkNo) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.bgCheckImage = bgCheckImage;
        this.carImage = carImage;
        this.checkShowImage = checkShowImage;
        this.passImage = passImage;
        this.dividerLine = dividerLine;
        this.thirdCheckLayout = thirdCheckLayout;
        this.carLayout = carLayout;
        this.checkLayout1 = checkLayout1;
        this.checkLayout2 = checkLayout2;
        this.checkLayout3 = checkLayout3;
        this.checkList = checkList;
        this.showLevel = showLevel;
        this.checkDesc = checkDesc;
        this.checkName = checkName;
        this.checkNo = checkNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQualityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutQualityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters, and adding is done
        // separately below. A null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_quality_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutQualityReportBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup leaves this block with id set to the view being sought. The thrown
        // message therefore reports the earliest missing view in the order below, and later views
        // are never searched.
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.iv_bg_check;
            ImageView bgCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (bgCheckImage == null) {
                break missingId;
            }

            id = R.id.iv_car;
            ImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.iv_check_show;
            ImageView checkShowImage = ViewBindings.findChildViewById(rootView, id);
            if (checkShowImage == null) {
                break missingId;
            }

            id = R.id.iv_pass;
            ImageView passImage = ViewBindings.findChildViewById(rootView, id);
            if (passImage == null) {
                break missingId;
            }

            id = R.id.line_1;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.ll_3rd_check;
            LinearLayout thirdCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdCheckLayout == null) {
                break missingId;
            }

            id = R.id.ll_car;
            LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
            if (carLayout == null) {
                break missingId;
            }

            id = R.id.ll_check_1;
            LinearLayout checkLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout1 == null) {
                break missingId;
            }

            id = R.id.ll_check_2;
            LinearLayout checkLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_check_3;
            LinearLayout checkLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout3 == null) {
                break missingId;
            }

            id = R.id.rv_check;
            RecyclerView checkList = ViewBindings.findChildViewById(rootView, id);
            if (checkList == null) {
                break missingId;
            }

            id = R.id.show_level;
            // The included view is first fetched as a plain View. Its own absence is then reported
            // with the same missing-ID message as every other child, before its inner views are
            // bound.
            View showLevel = ViewBindings.findChildViewById(rootView, id);
            if (showLevel == null) {
                break missingId;
            }
            // LayoutShowLevelBinding.bind searches the included view for its two text views. If
            // either is absent it throws its own exception, naming tv_check_result or
            // tv_check_result_sub, before the three text views below are checked.
            LayoutShowLevelBinding binding_showLevel = LayoutShowLevelBinding.bind(showLevel);

            id = R.id.tv_check_desc;
            TextView checkDesc = ViewBindings.findChildViewById(rootView, id);
            if (checkDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_name;
            TextView checkName = ViewBindings.findChildViewById(rootView, id);
            if (checkName == null) {
                break missingId;
            }

            id = R.id.tv_check_no;
            TextView checkNo = ViewBindings.findChildViewById(rootView, id);
            if (checkNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new LayoutQualityReportBinding((ConstraintLayout) rootView, topLayout,
                    bgCheckImage, carImage, checkShowImage, passImage, dividerLine,
                    thirdCheckLayout, carLayout, checkLayout1, checkLayout2, checkLayout3,
                    checkList, binding_showLevel, checkDesc, checkName, checkNo);
        }
        // The numeric ID is turned into a resource name such as package:id/cl_top, so the
        // exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
