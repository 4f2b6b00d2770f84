/*
 * Binds the fragment_collect layout: a ConstraintLayout root with a TitleBar, a PageRefreshLayout,
 * a RecyclerView and a plain View. inflate hands the new root to bind. bind finds each of the four
 * ids under the root in a fixed order and, if one is absent, throws with that id's name, so a
 * returned object never has a null field.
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

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any widget carrying v_void passes the lookup.
   */
  @NonNull
  public final View voidView;

  /**
   * Assigns the arguments as given and checks none of them; the non-null guarantee comes from
   * bind.
   */
  public FragmentCollectBinding(@NonNull ConstraintLayout rootLayout, @NonNull TitleBar titleBar,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull View voidView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.voidView = voidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the optional addView below does that. bind runs
    // after it, so a failing bind leaves the view already in parent.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order bar, refreshLayout, rv_list, v_void decides which id is reported when
    // several are missing. If none are present, only bar is named.
    missingId: {
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_void;
      View voidView = ViewBindings.findChildViewById(rootView, id);
      if (voidView == null) {
        break missingId;
      }

      // rootView is cast and not found by id, so its own class must be ConstraintLayout.
      return new FragmentCollectBinding((ConstraintLayout) rootView, titleBar, refreshLayout,
          recyclerView, voidView);
    }
    // The message carries the full resource name of the id left in place at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
