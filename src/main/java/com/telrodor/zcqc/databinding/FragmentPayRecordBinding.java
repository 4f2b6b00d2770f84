/*
 * Binds the fragment_pay_record layout, exposing its title bar, a bottom ConstraintLayout, a
 * paging refresh container with its list and a month text view as final typed fields. Both inflate
 * overloads end in bind. bind resolves the five children in order, builds the holder when all of
 * them exist and otherwise throws, naming the first missing ID.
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

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentPayRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  /**
   * A nested ConstraintLayout separate from rootView; bind finds it by cl_bottom beneath the root
   * rather than by casting.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvPayMonth;

  public FragmentPayRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout clBottom, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvPayMonth) {
    this.rootView = rootView;
    this.bar = bar;
    this.clBottom = clBottom;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvPayMonth = tvPayMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when more than one is missing: bar is checked
    // first and tv_pay_month last.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.tv_pay_month;
      TextView tvPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMonth == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentPayRecordBinding((ConstraintLayout) rootView, bar, clBottom, refreshLayout,
          rvList, tvPayMonth);
    }
    // For example, if rv_list is absent, the first three lookups succeed and the fourth breaks
    // with id equal to R.id.rv_list, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
