/*
 * Binds the dialog_plan_brand layout, whose root must be a ConstraintLayout, to a list, an image
 * and two text views. inflate builds the tree unattached, adds it to parent when asked, and then
 * calls bind. bind finds each child by id in a fixed order, returning the binding or throwing
 * NullPointerException with the name of the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class DialogPlanBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound with no adapter or layout manager; the caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Resolved from R.id.tv_cancel as an ImageView; any other class under that id makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  public DialogPlanBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull ImageView cancelImage,
      @NonNull TextView sureText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.cancelImage = cancelImage;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.dialog_plan_brand, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // rv_list is checked first, so when it is absent the error names it even if later ids are
      // missing too.
      id = R.id.rv_list;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong type fails
      // here with ClassCastException.
      return new DialogPlanBrandBinding((ConstraintLayout) rootView, listRecycler, cancelImage,
          sureText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the id of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
