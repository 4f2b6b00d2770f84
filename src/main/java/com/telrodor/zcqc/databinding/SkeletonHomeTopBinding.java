/*
 * Wraps the skeleton_home_top layout. Only its root, a LinearLayout, is exposed, so bind looks up
 * no children and cannot report a missing view.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrodor.zcqc.R;

import java.util.Objects;

public final class SkeletonHomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SkeletonHomeTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to attach the view when attachToParent is true, and in that case it
    // must be non-null.
    View root = inflater.inflate(R.layout.skeleton_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomeTopBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new SkeletonHomeTopBinding((LinearLayout) rootView);
  }
}
