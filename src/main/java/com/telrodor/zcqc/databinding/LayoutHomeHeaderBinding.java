/*
 * Binds layout_home_header, whose root is itself a HomeHeader widget, so there are no child
 * lookups. bind checks the root for null, casts it, and stores the same object in both fields.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.HomeHeader;

import java.util.Objects;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final HomeHeader rootView;

  /**
   * Always the same instance as rootView, so the two fields can be used interchangeably.
   */
  @NonNull
  public final HomeHeader header;

  public LayoutHomeHeaderBinding(@NonNull HomeHeader rootView, @NonNull HomeHeader header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public HomeHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the HomeHeader itself is returned; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView"; a root that is not a HomeHeader throws
    // ClassCastException on the next line; there is no missing-id path.
    Objects.requireNonNull(rootView, "rootView");

    HomeHeader header = (HomeHeader) rootView;

    return new LayoutHomeHeaderBinding((HomeHeader) rootView, header);
  }
}
