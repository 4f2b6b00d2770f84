/*
 * Holds typed references to the three required views of the fragment_rent_user_list layout: a
 * TitleBar, a RecyclerView and a TextView, beside its ConstraintLayout root. The inflate methods
 * build the tree and pass the root to bind. bind looks each view up by id and throws a
 * NullPointerException naming the first one not found, so a returned binding has no null fields.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentRentUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  public FragmentRentUserListBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.bar = bar;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attach false, inflate returns the layout
    // root that bind needs. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rent_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentUserListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if that view is missing.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id. With rv_list
    // absent, for example, the message reads "Missing required view with ID:
    // com.telrodor.zcqc:id/rv_list".
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentRentUserListBinding((ConstraintLayout) rootView, bar, rvList, tvAdd);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
