/*
 * Binds the fragment_face_card layout under a ConstraintLayout root, exposing its title bar, two
 * ConstraintLayout panels, two images, two LinearLayouts and five text views as final fields.
 * inflate turns the layout into views and passes the root to bind. bind checks twelve ids in a
 * fixed order and constructs the binding only when each resolves; otherwise it throws with the
 * name of the first unresolved id. No other state is stored.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentFaceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * clBackground and clFront are typed ConstraintLayout, so the views under those ids must be
   * ConstraintLayouts or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvTip;

  /**
   * Bound under tv_tip2, a separate id from tv_tip; bind requires both to exist.
   */
  @NonNull
  public final TextView tvTip2;

  public FragmentFaceCardBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clFront,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFront, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFront, @NonNull TextView tvBackground, @NonNull TextView tvFace,
      @NonNull TextView tvFront, @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.clBackground = clBackground;
    this.clFront = clFront;
    this.ivBackground = ivBackground;
    this.ivFront = ivFront;
    this.llBottom = llBottom;
    this.llFront = llFront;
    this.tvBackground = tvBackground;
    this.tvFace = tvFace;
    this.tvFront = tvFront;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters generated from a parent, and it stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The TitleBar is found under the id bar; only views beneath this root are searched, so a
      // bar elsewhere in the window does not satisfy the check.
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.cl_front;
      ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_front;
      LinearLayout llFront = ViewBindings.findChildViewById(rootView, id);
      if (llFront == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // All twelve lookups passed; the root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new FragmentFaceCardBinding((ConstraintLayout) rootView, titleBar, clBackground,
          clFront, ivBackground, ivFront, llBottom, llFront, tvBackground, tvFace, tvFront, tvTip,
          tvTip2);
    }
    // For example, with ll_bottom absent the first five checks pass, id holds ll_bottom, and the
    // message ends id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
