/*
 * Binds the dialog_navi layout to four TextView children. inflate builds the tree and passes its
 * root to bind, or bind is called on a tree already inflated from that layout. bind finds the
 * children by id in a fixed order and returns a binding holding them, or throws naming the first
 * one it cannot find. The root is stored twice, as rootView and as contentLayout.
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

public final class DialogNaviBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here without an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView baiduText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView gaodeText;

  @NonNull
  public final TextView tencentText;

  public DialogNaviBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView baiduText,
      @NonNull TextView cancelText, @NonNull TextView gaodeText, @NonNull TextView tencentText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.baiduText = baiduText;
    this.cancelText = cancelText;
    this.gaodeText = gaodeText;
    this.tencentText = tencentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNaviBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; any
    // attachment happens next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNaviBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails with ClassCastException here, before any child
      // is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If tv_baidu is missing the method stops here and the message names that id, even when
      // later ids are missing too.
      id = R.id.tv_baidu;
      TextView baiduText = ViewBindings.findChildViewById(rootView, id);
      if (baiduText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView gaodeText = ViewBindings.findChildViewById(rootView, id);
      if (gaodeText == null) {
        break missingId;
      }

      id = R.id.tv_tencent;
      TextView tencentText = ViewBindings.findChildViewById(rootView, id);
      if (tencentText == null) {
        break missingId;
      }

      return new DialogNaviBinding((ConstraintLayout) rootView, contentLayout, baiduText, cancelText,
          gaodeText, tencentText);
    }
    // Reached only through a break, so id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
