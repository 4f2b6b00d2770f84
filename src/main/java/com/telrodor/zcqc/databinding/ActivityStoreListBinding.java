/*
 * Holds typed references to the views of the activity_store_list layout under a ConstraintLayout
 * root: a TitleBar, two LinearLayouts, a RecyclerView and two TextViews. inflate builds the tree
 * and passes it to bind, which finds each of the six children by id before calling the
 * constructor. A missing child stops binding with a NullPointerException that names its id.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the views as given. llCity and llEmpty share a type, as do tvCity and tvSure, so
   * swapped arguments would still compile but bind the wrong views.
   */
  public ActivityStoreListBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvList,
      @NonNull TextView tvCity, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bar = bar;
    this.llCity = llCity;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run from bar to tv_sure. The first null ends the block, so only that id is reported.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityStoreListBinding((ConstraintLayout) rootView, bar, llCity, llEmpty,
          rvList, tvCity, tvSure);
    }
    // id holds the failed lookup, and getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
