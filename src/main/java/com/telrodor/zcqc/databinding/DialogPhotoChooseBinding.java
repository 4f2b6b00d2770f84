/*
 * Binds the dialog_photo_choose layout, whose root is a LinearLayout, to two RelativeLayout rows
 * and two TextViews. inflate inflates without attaching, adds the root to parent on request, then
 * calls bind. bind resolves each child by id in a fixed order and either returns the binding or
 * throws NullPointerException naming the first missing id.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class DialogPhotoChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chooseCancel;

  /**
   * Both choose fields are RelativeLayout containers, so the caller gets the whole row, not a text
   * view inside it.
   */
  @NonNull
  public final RelativeLayout chooseGallery;

  @NonNull
  public final RelativeLayout chooseTakePhoto;

  @NonNull
  public final TextView tvPreview;

  public DialogPhotoChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseCancel,
      @NonNull RelativeLayout chooseGallery, @NonNull RelativeLayout chooseTakePhoto,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.chooseCancel = chooseCancel;
    this.chooseGallery = chooseGallery;
    this.chooseTakePhoto = chooseTakePhoto;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; with true the inflater would
    // return parent.
    View root = inflater.inflate(R.layout.dialog_photo_choose, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoChooseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so with choose_cancel and tv_preview both absent the message
      // names only choose_cancel.
      id = R.id.choose_cancel;
      TextView chooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCancel == null) {
        break missingId;
      }

      id = R.id.choose_gallery;
      RelativeLayout chooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseGallery == null) {
        break missingId;
      }

      id = R.id.choose_take_photo;
      RelativeLayout chooseTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root cast happens last, after all four lookups; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new DialogPhotoChooseBinding((LinearLayout) rootView, chooseCancel, chooseGallery,
          chooseTakePhoto, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the full resource name of the id used by the last lookup that ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
