/*
 * Wraps the skeleton_item_filter layout, whose root is a single TextView. bind skips any id lookup
 * and exposes that root twice, as rootView and as tvFilter.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrodor.zcqc.R;

import java.util.Objects;

public final class SkeletonItemFilterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvFilter;

  /**
   * Both arguments are the same view when built by bind.
   */
  public SkeletonItemFilterBinding(@NonNull TextView rootView, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is added to parent only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemFilterBinding bind(@NonNull View rootView) {
    // A null root fails here, before either cast, with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    {
      // The root view is itself the filter text view.
      TextView tvFilter = (TextView) rootView;

      // The binding has no missing-view path, but a root that is not a TextView throws
      // ClassCastException at the casts.
      return new SkeletonItemFilterBinding((TextView) rootView, tvFilter);
    }

  }
}
