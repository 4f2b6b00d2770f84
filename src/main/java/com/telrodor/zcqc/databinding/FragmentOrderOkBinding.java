/*
 * Holds typed references to the four text views of the fragment_order_ok layout and its
 * ConstraintLayout root. inflate creates the layout and bind fills the holder. bind checks
 * tv_complete, tv_look, tv_ok and tv_tip in that order and throws for the first that cannot be
 * found.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class FragmentOrderOkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the given views directly; only bind verifies that each was present in the layout.
   */
  public FragmentOrderOkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvComplete,
      @NonNull TextView tvLook, @NonNull TextView tvOk, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvLook = tvLook;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters; because addView is called
    // by hand below, a null parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOkBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on failure, leaving id at the failing ID for the message
    // below.
    missingId: {
      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentOrderOkBinding((ConstraintLayout) rootView, tvComplete, tvLook, tvOk,
          tvTip);
    }
    // Example: with tv_complete and tv_look present but tv_ok absent, the third check breaks and
    // the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
