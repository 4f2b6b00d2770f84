/*
 * Binds the fragment_test layout, whose root is a LinearLayout, to a CalendarView, an ImageView, a
 * ConstraintLayout and two LinearLayouts. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves five child ids in order and throws, naming the first absent one,
 * when any is missing; otherwise it returns a binding with all five views set.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.telrodor.zcqc.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a LinearLayout, and getRoot returns that narrower
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final CalendarView cv;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llStartRotate;

  public FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCircle,
      @NonNull CalendarView cv, @NonNull ImageView ivCircle, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llStartRotate) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.cv = cv;
    this.ivCircle = ivCircle;
    this.llCenter = llCenter;
    this.llStartRotate = llStartRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if cl_circle and cv resolve but iv_circle
    // does not, the throw names iv_circle, and ll_center and ll_start_rotate are not searched.
    missingId: {
      id = R.id.cl_circle;
      ConstraintLayout clCircle = ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.cv;
      CalendarView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_start_rotate;
      LinearLayout llStartRotate = ViewBindings.findChildViewById(rootView, id);
      if (llStartRotate == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new FragmentTestBinding((LinearLayout) rootView, clCircle, cv, ivCircle, llCenter,
          llStartRotate);
    }
    // Converts the failing id into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
