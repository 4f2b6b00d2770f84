/*
 * Exposes the fragment_my_customer layout as typed fields: a search field and its icon, a
 * time-range row, a paging refresh container with its list, an image named tvEmpty and a divider.
 * inflate creates the views and passes the root to bind. bind resolves ten required children in
 * sequence and stops at the first one that is absent, throwing with its resource name. A complete
 * set is stored once in final fields and is not changed afterwards.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;

public final class FragmentMyCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as ImageView, so whatever view carries tv_empty in the layout must be an ImageView or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Held as a plain View, so a view of any class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  public FragmentMyCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivDown, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llTime, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull ImageView tvEmpty, @NonNull TextView tvTime,
      @NonNull TextView tvTimeEnd, @NonNull View vLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDown = ivDown;
    this.ivSearch = ivSearch;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; addView runs on it after inflation, and
   * bind sees the same root either way.
   */
  @NonNull
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomerBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that a break leaves it naming the ID that failed.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // This lookup matches the layout's android:id value exactly, so the camel-case ID here must
      // stay identical to the one in the layout file.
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

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMyCustomerBinding((ConstraintLayout) rootView, etSearch, ivDown, ivSearch,
          llTime, refreshLayout, rvList, tvEmpty, tvTime, tvTimeEnd, vLine);
    }
    // For instance, if only tv_time_end is missing, the first eight lookups pass and the ninth
    // breaks, so the message ends with a package:id/tv_time_end style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
