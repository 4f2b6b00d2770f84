/*
 * Wraps the item_order_detail_fee layout, a LinearLayout root with three TextViews found under
 * tv_right, tv_sub and tv_title. inflate creates the tree and passes it to bind, which resolves
 * the three children in that order and builds the binding only when all exist. A missing child
 * ends in a NullPointerException naming its ID.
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

public final class ItemOrderDetailFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView subView;

  @NonNull
  public final TextView titleView;

  public ItemOrderDetailFeeBinding(@NonNull LinearLayout rootView, @NonNull TextView rightView,
      @NonNull TextView subView, @NonNull TextView titleView) {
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
  public static ItemOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get that parent's layout params;
    // the addView below attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw, with id still set to the failed lookup;
    // e.g. if tv_sub is missing, tv_title is never searched and the message names tv_sub.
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

      return new ItemOrderDetailFeeBinding((LinearLayout) rootView, rightView, subView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
