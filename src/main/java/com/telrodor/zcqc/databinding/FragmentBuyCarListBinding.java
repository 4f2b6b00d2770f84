/*
 * Gives typed access to twenty-two views of the fragment_buy_car_list layout: two ImageViews, a
 * ConstraintLayout, six LinearLayouts, a PageRefreshLayout, three RecyclerViews, a
 * NestedScrollView, seven TextViews and one plain View. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every id in turn and builds the binding through the
 * constructor only if all of them are found. The first lookup that returns null ends the search,
 * and its id is turned into the text of a NullPointerException.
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

/**
 * Holds direct references to the views of R.layout.fragment_buy_car_list.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class FragmentBuyCarListBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, so getRoot returns exactly the
   * inflated root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bannerPlan;

  @NonNull
  public final ConstraintLayout clBarBuy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShowHot;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Bound to R.id.refreshLayout, the only id looked up here in camel case; every other id is in
   * snake case.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvListBuy;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCityBuy;

  @NonNull
  public final TextView tvEmptyCar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSort;

  /**
   * Typed as plain View, so a view of any class carrying the id v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  public FragmentBuyCarListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerPlan,
      @NonNull ConstraintLayout clBarBuy, @NonNull ImageView ivDelete, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llMore, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llShowHot, @NonNull LinearLayout llSort,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvListBuy, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBrand, @NonNull TextView tvCityBuy,
      @NonNull TextView tvEmptyCar, @NonNull TextView tvMore, @NonNull TextView tvPk,
      @NonNull TextView tvPrice, @NonNull TextView tvSort, @NonNull View vLine) {
    this.rootView = rootView;
    this.bannerPlan = bannerPlan;
    this.clBarBuy = clBarBuy;
    this.ivDelete = ivDelete;
    this.llAll = llAll;
    this.llBrand = llBrand;
    this.llMore = llMore;
    this.llPrice = llPrice;
    this.llShowHot = llShowHot;
    this.llSort = llSort;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.rvListBuy = rvListBuy;
    this.rvRecommend = rvRecommend;
    this.scrollView = scrollView;
    this.tvBrand = tvBrand;
    this.tvCityBuy = tvCityBuy;
    this.tvEmptyCar = tvEmptyCar;
    this.tvMore = tvMore;
    this.tvPk = tvPk;
    this.tvPrice = tvPrice;
    this.tvSort = tvSort;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent provide layout parameters without adding the view;
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCarListBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    // The lookups follow the field order, which is alphabetical by id. If rv_filter and tv_pk are
    // both absent, only rv_filter is reported, because the break fires before tv_pk is tried.
    missingId: {
      id = R.id.banner_plan;
      ImageView bannerPlan = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlan == null) {
        break missingId;
      }

      id = R.id.cl_bar_buy;
      ConstraintLayout clBarBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBarBuy == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_show_hot;
      LinearLayout llShowHot = ViewBindings.findChildViewById(rootView, id);
      if (llShowHot == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup result is cast to PageRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the labeled break.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_list_buy;
      RecyclerView rvListBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvListBuy == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_city_buy;
      TextView tvCityBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCityBuy == null) {
        break missingId;
      }

      id = R.id.tv_empty_car;
      TextView tvEmptyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_line;
      // A null here still breaks out even though every earlier lookup succeeded, so v_line is
      // reported only when it is the sole or first missing view.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeeded. The arguments must follow the
      // constructor's parameter order, and swapping two of the same type, such as llAll and
      // llBrand, would still compile. The cast requires a LinearLayout root.
      return new FragmentBuyCarListBinding((LinearLayout) rootView, bannerPlan, clBarBuy, ivDelete,
          llAll, llBrand, llMore, llPrice, llShowHot, llSort, refreshLayout, rvFilter, rvListBuy,
          rvRecommend, scrollView, tvBrand, tvCityBuy, tvEmptyCar, tvMore, tvPk, tvPrice, tvSort,
          vLine);
    }
    // Only reachable through a break, so id holds the view id that returned null, and
    // getResourceName turns it into a name such as one ending in :id/tv_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
