/*
 * Binds the dialog_renew layout, a ConstraintLayout root with two ImageView children, through the
 * usual inflate and bind entry points. inflate inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind finds iv_cancel and then iv_top by id and returns the
 * binding, or throws naming the first one missing.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class DialogRenewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Only stores the given views; bind is the path that checks they exist.
   */
  public DialogRenewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelImage,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent; a requested
    // attachment follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // With both ids absent, the break here leaves id as iv_cancel, so only iv_cancel is named.
      id = R.id.iv_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after both lookups, so a root of another type with both
      // children present fails with ClassCastException.
      return new DialogRenewBinding((ConstraintLayout) rootView, cancelImage, topImage);
    }
    // Reached only through a break; getResourceName turns the failed id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
