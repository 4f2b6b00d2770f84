/*
 * Binds the list footer layout, exposing its root ConstraintLayout, the ivNomore image and the
 * tvText label. inflate builds the tree from R.layout.footer_list and hands it to bind, which
 * finds both children before building the object.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class FooterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNomore;

  @NonNull
  public final TextView tvText;

  public FooterListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNomore,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNomore = ivNomore;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout params come from it, while
    // addView below stays under the caller's control.
    View root = inflater.inflate(R.layout.footer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // ivNomore is looked up before tvText, so when both are missing the exception names
      // iv_nomore.
      id = R.id.iv_nomore;
      ImageView ivNomore = ViewBindings.findChildViewById(rootView, id);
      if (ivNomore == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast requires the passed root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here.
      return new FooterListBinding((ConstraintLayout) rootView, ivNomore, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
