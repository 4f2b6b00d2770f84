/*
 * Binds a row whose top view is a ConstraintLayout with an image, a price LinearLayout and five
 * TextViews beneath it. bind casts the top view and then looks up the seven children in a fixed
 * order. The first child that cannot be found ends the search and is reported by resource name in
 * a NullPointerException; otherwise all references go into one binding.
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

public final class ItemStoreCarBinding implements ViewBinding {
  /**
   * Top view of the row as handed to bind; when built by bind, the root field holds this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind assigns it from the cast top view, so it and rootView are the same
   * object when bind creates the binding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDeductText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView usingText;

  /**
   * Takes the views as given; only bind checks that each child was found.
   */
  public ItemStoreCarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ImageView picImage, @NonNull LinearLayout priceLayout, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView priceDeductText, @NonNull TextView subText,
      @NonNull TextView usingText) {
    this.rootView = rootView;
    this.root = root;
    this.picImage = picImage;
    this.priceLayout = priceLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceDeductText = priceDeductText;
    this.subText = subText;
    this.usingText = usingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but attached only by the addView
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_store_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a top view that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // For example, if tv_price is absent, the first three lookups succeed, this one breaks with
      // id set to R.id.tv_price, and the message names tv_price.
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_price_deduct;
      TextView priceDeductText = ViewBindings.findChildViewById(rootView, id);
      if (priceDeductText == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tv_using;
      TextView usingText = ViewBindings.findChildViewById(rootView, id);
      if (usingText == null) {
        break missingId;
      }

      return new ItemStoreCarBinding((ConstraintLayout) rootView, root, picImage, priceLayout,
          nameText, priceText, priceDeductText, subText, usingText);
    }
    // Converts the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
