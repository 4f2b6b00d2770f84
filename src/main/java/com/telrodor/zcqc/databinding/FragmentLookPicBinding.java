/*
 * Inflates fragment_look_pic and binds its TitleBar and ImageView beneath a ConstraintLayout root.
 * bind checks bar first, then iv_pic, and returns a binding only when both exist.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentLookPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivPic;

  /**
   * Fields are set straight from the arguments; nothing here checks that the views belong to the
   * same tree.
   */
  public FragmentLookPicBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentLookPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring the attach keeps the root's layout_* attributes usable
    // without adding the view twice.
    View root = inflater.inflate(R.layout.fragment_look_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookPicBinding bind(@NonNull View rootView) {
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root fails here with
      // ClassCastException, and only after both children were found.
      return new FragmentLookPicBinding((ConstraintLayout) rootView, bar, ivPic);
    }
    // If bar is missing, iv_pic is never looked up, so a layout lacking both reports only bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
