/*
 * Binds a row whose top view is a ConstraintLayout holding two TextViews, a title and a subtitle,
 * found by tv_title and tv_title_sub. bind checks them in that order and throws a
 * NullPointerException with the resource name of the first one missing; otherwise it returns a
 * binding of the three views.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemTitleSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleSubText;

  public ItemTitleSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView titleSubText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleSubText = titleSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params; attaching happens in
    // the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_title_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when tv_title was found, so a failure here always names tv_title_sub.
      id = R.id.tv_title_sub;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      return new ItemTitleSubBinding((ConstraintLayout) rootView, titleText, titleSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
