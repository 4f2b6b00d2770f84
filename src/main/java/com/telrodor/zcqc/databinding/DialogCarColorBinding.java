/*
 * Gives typed access to the ImageView, RecyclerView and TextView of the dialog_car_color layout,
 * found under R.id.iv_close, R.id.rv_list and R.id.tv_sure. Either inflate overload inflates the
 * layout and passes the root to bind. bind returns a binding only when all three lookups succeed,
 * and otherwise throws NullPointerException carrying the resource name of the first id that
 * failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * Holds direct references to the views of R.layout.dialog_car_color.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class DialogCarColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  public DialogCarColorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater use parent only for layout parameters; attaching happens
    // in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarColorBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    // The lookups run in the order iv_close, rv_list, tv_sure and stop at the first null. If
    // rv_list and tv_sure are both absent, only rv_list is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic lookup is cast to the type of the local, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when none of the three lookups returned null. The root must be a LinearLayout
      // for this cast to succeed.
      return new DialogCarColorBinding((LinearLayout) rootView, ivClose, rvList, tvSure);
    }
    // Reached only through a break, so id names a view that was looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
