/*
 * Binds the activity_my_contracts layout, rooted in a ConstraintLayout, to five typed child views,
 * among them a TitleBar and a RecyclerView. inflate builds the tree and hands its root to bind,
 * which finds each child by ID and fails with a NullPointerException on the first one absent. The
 * returned object keeps those references for as long as the caller holds it.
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

public final class ActivityMyContractsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSure;

  public ActivityMyContractsBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull LinearLayout llCity, @NonNull RecyclerView rvList, @NonNull TextView tvCity,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bar = bar;
    this.llCity = llCity;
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
  public static ActivityMyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_contracts, parent, false);
    // Attaching is done here rather than by the inflater, so the root is never added twice.
    // Passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContractsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still set to that view's ID. The order is bar,
    // ll_city, rv_list, tv_city, tv_sure, so a missing bar hides any later gaps.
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

      // Returned only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityMyContractsBinding((ConstraintLayout) rootView, bar, llCity, rvList,
          tvCity, tvSure);
    }
    // The message ends with the full resource name of the missing view, for example one ending in
    // id/ll_city when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
