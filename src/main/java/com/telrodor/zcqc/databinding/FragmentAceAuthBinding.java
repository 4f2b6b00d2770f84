/*
 * Binds the fragment_ace_auth layout, handing callers typed references to its title bar, camera
 * view, change, face and take images, bottom bar, and cancel and upload labels. The inflate
 * methods create the tree and call bind. bind looks up eight children in a fixed order and throws
 * on the first one absent, and it can also wrap a tree inflated elsewhere.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.MyCameraView;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentAceAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * findChildViewById returns whatever view carries my_camera, and the assignment in bind casts
   * it. A view of another type under that id therefore throws ClassCastException in bind.
   */
  @NonNull
  public final MyCameraView myCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpload;

  /**
   * Stores each view once. All fields are final, so a binding always refers to the views it was
   * built with.
   */
  public FragmentAceAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivChange, @NonNull ImageView ivFace, @NonNull ImageView ivTake,
      @NonNull RelativeLayout llBottom, @NonNull MyCameraView myCamera, @NonNull TextView tvCancel,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivChange = ivChange;
    this.ivFace = ivFace;
    this.ivTake = ivTake;
    this.llBottom = llBottom;
    this.myCamera = myCamera;
    this.tvCancel = tvCancel;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself. attachToParent alone decides whether
    // addView runs, so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ace_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAceAuthBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // bar is checked first, so a tree missing several ids reports bar before any of the others.
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.my_camera;
      MyCameraView myCamera = ViewBindings.findChildViewById(rootView, id);
      if (myCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // All eight lookups passed. The root itself must be a ConstraintLayout, or the cast throws.
      return new FragmentAceAuthBinding((ConstraintLayout) rootView, bar, ivChange, ivFace, ivTake,
          llBottom, myCamera, tvCancel, tvUpload);
    }
    // Builds the message from the id left by the last assignment before the break. For example, it
    // names tv_upload when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
