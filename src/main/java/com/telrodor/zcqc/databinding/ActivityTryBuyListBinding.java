/*
 * Inflates the activity_try_buy_list layout, or wraps an already inflated copy, and exposes its
 * root and thirteen child views as typed final fields. Both inflate overloads create the view tree
 * and pass it to bind, which looks up every required child by id and then calls the constructor
 * with the results. The fields are set once and never reassigned, so a binding stays tied to the
 * one view tree it was built from. If any required child is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrodor.zcqc.R;

public final class ActivityTryBuyListBinding implements ViewBinding {
  /**
   * The root of the bound tree, which is the same view that was handed to bind and the one getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvSort;

  /**
   * Stores the views exactly as given and does no lookup or checking of its own, so callers
   * normally go through bind, which has already checked that every view exists.
   */
  public ActivityTryBuyListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ViewFlipper flipper, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout llAll, @NonNull LinearLayout llSort,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTop, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topBar, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flipper = flipper;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llAll = llAll;
    this.llSort = llSort;
    this.mainCollapsing = mainCollapsing;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvTop = rvTop;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvSort = tvSort;
  }

  /**
   * Returns the CoordinatorLayout at the top of the layout, which an activity typically passes to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityTryBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params. The view is added by hand afterwards, which lets the returned root
    // always be the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.activity_try_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the view has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Resolves each child under rootView by its id in a fixed order and builds the binding only when
   * all thirteen are found.
   */
  @NonNull
  public static ActivityTryBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block early and skips the return, falling through to the error path
    // with id still holding the lookup that failed. For example, if iv_back is missing, id equals
    // R.id.iv_back, and cl_top and flipper have already been found.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the given root to be a CoordinatorLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityTryBuyListBinding((CoordinatorLayout) rootView, clTop, flipper, ivBack,
          ivTop, llAll, llSort, mainCollapsing, refreshLayout, rvList, rvTop, toolbar, topBar,
          tvSort);
    }
    // Reached only through a break, so only the first missing view in lookup order is named, even
    // if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
