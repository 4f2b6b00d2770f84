/*
 * Binds the small level layout: a LinearLayout root with a main and a secondary result text view.
 * It can be inflated on its own through inflate. LayoutQualityReportBinding instead calls bind on
 * an included view, so the same lookups and missing-view exception apply there too.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * 检测结果等级
 */
public final class LayoutShowLevelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView checkResultText;

    @NonNull
    public final TextView checkResultSubText;

    public LayoutShowLevelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView checkResultText, @NonNull TextView checkResultSubText) {
        this.rootView = rootView;
        this.checkResultText = checkResultText;
        this.checkResultSubText = checkResultSubText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShowLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShowLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters, and attaching happens below. It must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_show_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShowLevelBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block with id still set lets the code after it report whichever of
        // tv_check_result or tv_check_result_sub was not found first.
        missingId: {
            id = R.id.tv_check_result;
            TextView checkResultText = ViewBindings.findChildViewById(rootView, id);
            if (checkResultText == null) {
                break missingId;
            }

            id = R.id.tv_check_result_sub;
            TextView checkResultSubText = ViewBindings.findChildViewById(rootView, id);
            if (checkResultSubText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. This matters
            // when bind is called on an included view whose root type differs.
            return new LayoutShowLevelBinding((LinearLayout) rootView, checkResultText,
                    checkResultSubText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
