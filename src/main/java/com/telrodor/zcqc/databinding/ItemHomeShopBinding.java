/*
 * Wraps the item_home_shop layout, exposing its ConstraintLayout root plus an ImageView and a
 * TextView found by ID. inflate builds the tree and passes it to bind, which resolves every child
 * once so callers read fields instead of searching. A missing child makes bind throw a
 * NullPointerException naming that ID.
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

public final class ItemHomeShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView picView;

  @NonNull
  public final TextView nameView;

  public ItemHomeShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView picView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.picView = picView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShopBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a ConstraintLayout, before any child is
    // checked.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found and the
    // message below names it, for example a name ending in id/tv_name.
    missingId: {
      id = R.id.iv_pic;
      ImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemHomeShopBinding((ConstraintLayout) rootView, rootLayout, picView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
