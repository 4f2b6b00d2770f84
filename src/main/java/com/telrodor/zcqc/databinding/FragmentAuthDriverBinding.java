/*
 * Binds the fragment_auth_driver layout, giving typed access to its front and background
 * containers, images and labels, two LinearLayout rows and a tip text. Creation flows from either
 * inflate method into bind. bind checks eleven ids in order and either builds the object through
 * the constructor or throws on the first missing one. The root and the eleven children are held in
 * final fields set only by the constructor.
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

public final class FragmentAuthDriverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares the root's ConstraintLayout type, but is a separate child found by its own id, not the
   * root itself.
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
  public final LinearLayout llFront;

  @NonNull
  public final LinearLayout llFrontElc;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBackgroundElc;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvLookFront;

  @NonNull
  public final TextView tvTip;

  /**
   * Argument order must match the intended fields because several parameters share a type. For
   * example, swapping tvFront and tvTip still compiles but wires the wrong labels.
   */
  public FragmentAuthDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clFront,
      @NonNull ImageView ivBackground, @NonNull ImageView ivFront, @NonNull LinearLayout llFront,
      @NonNull LinearLayout llFrontElc, @NonNull TextView tvBackground,
      @NonNull TextView tvBackgroundElc, @NonNull TextView tvFront, @NonNull TextView tvLookFront,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clFront = clFront;
    this.ivBackground = ivBackground;
    this.ivFront = ivFront;
    this.llFront = llFront;
    this.llFrontElc = llFrontElc;
    this.tvBackground = tvBackground;
    this.tvBackgroundElc = tvBackgroundElc;
    this.tvFront = tvFront;
    this.tvLookFront = tvLookFront;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built from parent when it is non-null, but attachment happens only below
    // when asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthDriverBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Eleven lookups follow in this order, and the first null ends the block with id left at
      // that view. With cl_background present and cl_front absent, the message names cl_front and
      // the nine remaining lookups are skipped.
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

      id = R.id.ll_front;
      LinearLayout llFront = ViewBindings.findChildViewById(rootView, id);
      if (llFront == null) {
        break missingId;
      }

      id = R.id.ll_front_elc;
      LinearLayout llFrontElc = ViewBindings.findChildViewById(rootView, id);
      if (llFrontElc == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_background_elc;
      TextView tvBackgroundElc = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundElc == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_look_front;
      TextView tvLookFront = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFront == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast to ConstraintLayout throws
      // ClassCastException for other root types.
      return new FragmentAuthDriverBinding((ConstraintLayout) rootView, clBackground, clFront,
          ivBackground, ivFront, llFront, llFrontElc, tvBackground, tvBackgroundElc, tvFront,
          tvLookFront, tvTip);
    }
    // getResourceName expands the id into its full name. The NullPointerException reports a layout
    // that lacks a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
