/*
 * Wraps the item_my_contracts layout, exposing its LinearLayout root and two TextViews found by
 * the IDs tvStatus and tvTitle. No field other than rootView refers to the root. bind checks each
 * child in turn and throws a NullPointerException naming the first missing ID.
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

public final class ItemMyContractsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  public ItemMyContractsBinding(@NonNull LinearLayout rootView, @NonNull TextView statusView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyContractsBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up; the code after the labeled block reads it to build the
    // error message.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root that is not a
      // LinearLayout throws ClassCastException only once every child lookup has succeeded.
      return new ItemMyContractsBinding((LinearLayout) rootView, statusView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
