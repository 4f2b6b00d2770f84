/*
 * Wraps the item_order_detail_fee_double layout: a LinearLayout root and three TextViews under
 * tv_right, tv_sub and tv_title. The IDs are resolved only within this layout's own tree, so the
 * same ID names used in other layouts do not interfere. bind builds the binding only after every
 * child is found and otherwise throws a NullPointerException naming the first missing ID.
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

public final class ItemOrderDetailFeeDoubleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView subView;

  @NonNull
  public final TextView titleView;

  public ItemOrderDetailFeeDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightView, @NonNull TextView subView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.rightView = rightView;
    this.subView = subView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailFeeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFeeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params at inflation; attaching happens on the next
    // line and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_fee_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFeeDoubleBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.tv_right;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subView = ViewBindings.findChildViewById(rootView, id);
      if (subView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the three children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ItemOrderDetailFeeDoubleBinding((LinearLayout) rootView, rightView, subView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
