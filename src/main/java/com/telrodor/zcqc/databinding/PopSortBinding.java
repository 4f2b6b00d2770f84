/*
 * Gives typed access to the pop_sort layout: a RecyclerView and one plain view under a
 * ConstraintLayout root. inflate creates the tree and hands the root to bind. bind looks up both
 * children by id, in the order rv_list then v_void, and throws naming the first one absent.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class PopSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vVoid;

  public PopSortBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull View vVoid) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vVoid = vVoid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens through addView only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still naming that view. If rv_list is absent, v_void is
    // never looked up.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_void;
      View vVoid = ViewBindings.findChildViewById(rootView, id);
      if (vVoid == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a ConstraintLayout, or the cast
      // throws.
      return new PopSortBinding((ConstraintLayout) rootView, rvList, vVoid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
