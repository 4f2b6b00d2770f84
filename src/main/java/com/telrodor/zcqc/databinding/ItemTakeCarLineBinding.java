/*
 * Binds a row whose top view is a ConstraintLayout containing an icon ImageView, a title TextView
 * and an ImageView found by the ID v_1. inflate builds the view and passes it to bind. bind finds
 * the three children in order and either returns a binding holding them or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemTakeCarLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Child looked up by R.id.v_1 and typed as ImageView; bind fails if that ID is missing from the
   * layout.
   */
  @NonNull
  public final ImageView v1Image;

  public ItemTakeCarLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView v1Image) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.v1Image = v1Image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeCarLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeCarLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_take_car_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeCarLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_1;
      ImageView v1Image = ViewBindings.findChildViewById(rootView, id);
      if (v1Image == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires the top view to
      // be a ConstraintLayout.
      return new ItemTakeCarLineBinding((ConstraintLayout) rootView, iconImage, titleText,
          v1Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
