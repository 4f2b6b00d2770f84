/*
 * Wraps the skeleton_item_home layout. Only its LinearLayout root is exposed, so bind does no
 * child lookups and never throws for a missing view.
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

public final class SkeletonItemHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SkeletonItemHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.skeleton_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemHomeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new SkeletonItemHomeBinding((LinearLayout) rootView);
  }
}
