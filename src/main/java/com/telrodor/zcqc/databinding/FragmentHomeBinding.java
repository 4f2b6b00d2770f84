/*
 * Inflates the fragment_home layout and resolves eleven child views. One of them, the header view,
 * is wrapped in a nested HeaderHomeBinding rather than stored as a plain View. Each inflate
 * overload calls bind, which looks each id up beneath the root in a fixed order and stops at the
 * first one not found. The fields are final and set once in the constructor, so a binding reflects
 * the view tree only as it was at bind time; views added later under the same ids are not picked
 * up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * Holds the result of HeaderHomeBinding.bind on the header view, not the view itself, so this
   * class gives no direct field for the raw header view.
   */
  @NonNull
  public final HeaderHomeBinding header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View vLine;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBar,
      @NonNull HeaderHomeBinding header, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llLogin, @NonNull NestedScrollView nsv,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvList, @NonNull TextView tvCity, @NonNull TextView tvLogin,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.header = header;
    this.ivSearch = ivSearch;
    this.llLogin = llLogin;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvLogin = tvLogin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach. The root therefore gets layout
    // params suited to that parent, while adding it is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    int id;
    missingId: {
      id = R.id.cl_bar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      // This lookup only checks that a view with this id exists. Any exception thrown inside
      // HeaderHomeBinding.bind propagates out of this method instead of reaching the missing-id
      // message below.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderHomeBinding headerBinding = HeaderHomeBinding.bind(header);

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root of another class throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clBar, headerBinding, ivSearch,
          llLogin, nsv, refreshLayout, rvFilter, rvList, tvCity, tvLogin, vLine);
    }
    // id still holds the last id tried, so the message names the view that broke the chain. For
    // example, if cl_bar and header exist but iv_search does not, getResourceName turns
    // R.id.iv_search into its package:id/iv_search form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
