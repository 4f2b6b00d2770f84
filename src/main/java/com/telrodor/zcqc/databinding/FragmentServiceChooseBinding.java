/*
 * Holds typed references to the views of the fragment_service_choose layout, so callers need no
 * per-view lookups. A caller can inflate the layout through either inflate overload, both of which
 * end in bind, or can pass an already inflated root straight to bind. bind looks up the twelve
 * child ids in a fixed order and builds the binding only when every one is found. If any is
 * absent, it throws and names the first id that was missing. Every reference is a final field that
 * the constructor sets once, so a binding never changes which views it points at.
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

public final class FragmentServiceChooseBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received and cast; getRoot hands this object
   * back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivService1;

  @NonNull
  public final ImageView ivService2;

  @NonNull
  public final ImageView ivService3;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llService1;

  @NonNull
  public final LinearLayout llService2;

  @NonNull
  public final LinearLayout llService3;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSure;

  /**
   * Only stores the views and does no lookup or checking of its own, so a direct caller must pass
   * non-null views from one hierarchy.
   */
  public FragmentServiceChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgree, @NonNull ImageView ivBack, @NonNull ImageView ivBack2,
      @NonNull ImageView ivService1, @NonNull ImageView ivService2, @NonNull ImageView ivService3,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llService1,
      @NonNull LinearLayout llService2, @NonNull LinearLayout llService3,
      @NonNull TextView tvLook, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivService1 = ivService1;
    this.ivService2 = ivService2;
    this.ivService3 = ivService3;
    this.llAgree = llAgree;
    this.llService1 = llService1;
    this.llService2 = llService2;
    this.llService3 = llService3;
    this.tvLook = tvLook;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout root and bind would search the wrong view. The
    // parent only supplies layout params here, and addView does the attaching. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id holding the
    // first id not found. For example, if iv_agree resolves but iv_back does not, control jumps to
    // the throw naming iv_back, and the ten ids after it are never searched.
    missingId: {
      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_service_1;
      ImageView ivService1 = ViewBindings.findChildViewById(rootView, id);
      if (ivService1 == null) {
        break missingId;
      }

      id = R.id.iv_service_2;
      ImageView ivService2 = ViewBindings.findChildViewById(rootView, id);
      if (ivService2 == null) {
        break missingId;
      }

      id = R.id.iv_service_3;
      ImageView ivService3 = ViewBindings.findChildViewById(rootView, id);
      if (ivService3 == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_service_1;
      LinearLayout llService1 = ViewBindings.findChildViewById(rootView, id);
      if (llService1 == null) {
        break missingId;
      }

      id = R.id.ll_service_2;
      LinearLayout llService2 = ViewBindings.findChildViewById(rootView, id);
      if (llService2 == null) {
        break missingId;
      }

      id = R.id.ll_service_3;
      LinearLayout llService3 = ViewBindings.findChildViewById(rootView, id);
      if (llService3 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other root type gives a ClassCastException instead of the
      // missing-view error.
      return new FragmentServiceChooseBinding((ConstraintLayout) rootView, ivAgree, ivBack, ivBack2,
          ivService1, ivService2, ivService3, llAgree, llService1, llService2, llService3, tvLook,
          tvSure);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // The missing view is reported by exception, so no binding with a null field is handed out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
