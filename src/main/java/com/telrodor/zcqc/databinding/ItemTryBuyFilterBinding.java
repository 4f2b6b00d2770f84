/*
 * Binds a row whose top view is a LinearLayout, which also serves as the root field, with one
 * TextView found by tv_item. bind casts the top view, looks up that child, and either returns the
 * binding or throws a NullPointerException naming tv_item.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemTryBuyFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this is the same LinearLayout as rootView, taken from the cast rather than
   * from an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView itemText;

  public ItemTryBuyFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.root = root;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTryBuyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTryBuyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_try_buy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTryBuyFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a top view that is not a LinearLayout throws
      // ClassCastException and never reaches the missing-ID message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemTryBuyFilterBinding((LinearLayout) rootView, root, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
