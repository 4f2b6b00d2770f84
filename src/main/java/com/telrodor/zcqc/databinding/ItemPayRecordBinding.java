/*
 * Holds typed references to the views of the item_pay_record layout, so callers can reach them
 * without doing their own lookups. Either inflate method builds the layout and hands its root to
 * bind. bind can also be called directly on a view that is already inflated. It finds seven
 * required child views by ID and wraps them, together with the root, in a new instance. Every
 * field is final and set once in the constructor, and the binding holds no other state.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemPayRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvOverduetip;
    @NonNull
    public final TextView tvPayTime;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout tvTitleBase;
    @NonNull
    public final View vLine;

    public ItemPayRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOverduetip, @NonNull TextView tvPayTime, @NonNull TextView tvPrice, @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull LinearLayout tvTitleBase, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvOverduetip = tvOverduetip;
        this.tvPayTime = tvPayTime;
        this.tvPrice = tvPrice;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTitle = tvTitle;
        this.tvTitleBase = tvTitleBase;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemPayRecordBinding bind(@NonNull View view) {
        // missingId is moved to each ID just before that ID is looked up, so when a lookup returns
        // null the throw below names exactly that view; for example, if tv_price is absent, the
        // first two lookups pass, missingId already holds tv_price, and the message ends with the
        // full resource name of tv_price.
        int missingId = R.id.tv_overduetip;
        TextView tvOverduetip = (TextView)ViewBindings.findChildViewById(view, R.id.tv_overduetip);
        if (tvOverduetip != null) {
            missingId = R.id.tv_pay_time;
            TextView tvPayTime = (TextView)ViewBindings.findChildViewById(view, R.id.tv_pay_time);
            if (tvPayTime != null) {
                missingId = R.id.tv_price;
                TextView tvPrice = (TextView)ViewBindings.findChildViewById(view, R.id.tv_price);
                if (tvPrice != null) {
                    missingId = R.id.tv_time_title;
                    TextView tvTimeTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_time_title);
                    if (tvTimeTitle != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (tvTitle != null) {
                            missingId = R.id.tv_title_base;
                            LinearLayout tvTitleBase = (LinearLayout)ViewBindings.findChildViewById(view, R.id.tv_title_base);
                            if (tvTitleBase != null) {
                                missingId = R.id.v_line;
                                View vLine = ViewBindings.findChildViewById(view, R.id.v_line);
                                if (vLine != null) {
                                    // The root is cast only after all seven lookups succeed, so a
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException here rather than the missing-view error.
                                    return new ItemPayRecordBinding((ConstraintLayout)view, tvOverduetip, tvPayTime, tvPrice, tvTimeTitle, tvTitle, tvTitleBase, vLine);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the ID is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks to; the parent, if
        // given, only supplies layout params, and the view is added afterwards by addView.
        View view = inflater.inflate(R.layout.item_pay_record, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after any attach, so if a child is missing the exception is thrown while the
        // view stays added to the parent.
        return bind(view);
    }
}
