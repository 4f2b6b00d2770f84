/*
 * Holds typed references to the views of the activity_shop_detail layout under a ConstraintLayout
 * root: a BannerViewPager, a NestedScrollView, a RecyclerView, two ConstraintLayouts, three
 * ImageViews, two LinearLayouts and seven TextViews. Either inflate overload produces the view
 * tree and passes it to bind. bind looks up all seventeen children by id in a fixed order and only
 * then calls the constructor. If any child is absent, no binding is returned and a
 * NullPointerException names the missing id. The fields are final, so a binding always refers to
 * the one tree it was built from.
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

import com.telrodor.zcqc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNavi;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final NestedScrollView nvTop;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * tvNavi and tvPhone are LinearLayouts, not TextViews, so TextView methods such as setText are
   * not available on them. bind looks them up with this type as well.
   */
  @NonNull
  public final LinearLayout tvNavi;

  @NonNull
  public final LinearLayout tvPhone;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTry;

  /**
   * Takes the views in the same order bind finds them. Many share a type, so a call that swaps two
   * of them, for example ivLogo and ivNavi, would still compile.
   */
  public ActivityShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager bvp,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNavi, @NonNull ConstraintLayout llBottom,
      @NonNull NestedScrollView nvTop, @NonNull RecyclerView rvService, @NonNull TextView tvAddress,
      @NonNull TextView tvIndex, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull LinearLayout tvNavi, @NonNull LinearLayout tvPhone, @NonNull TextView tvSubDesc,
      @NonNull TextView tvTime, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.clInfo = clInfo;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivNavi = ivNavi;
    this.llBottom = llBottom;
    this.nvTop = nvTop;
    this.rvService = rvService;
    this.tvAddress = tvAddress;
    this.tvIndex = tvIndex;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvPhone = tvPhone;
    this.tvSubDesc = tvSubDesc;
    this.tvTime = tvTime;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root and not the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run from bvp to tv_try. Only the first missing id in this order is reported, and the
    // later ones are never checked.
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_navi;
      ImageView ivNavi = ViewBindings.findChildViewById(rootView, id);
      if (ivNavi == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nv_top;
      // findChildViewById returns the found view cast to the declared type. If the layout had a
      // different view class under nv_top, this line would throw ClassCastException instead of
      // taking the missing-view path.
      NestedScrollView nvTop = ViewBindings.findChildViewById(rootView, id);
      if (nvTop == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      LinearLayout tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      LinearLayout tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sub_desc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityShopDetailBinding((ConstraintLayout) rootView, bvp, clInfo, ivBack, ivLogo,
          ivNavi, llBottom, nvTop, rvService, tvAddress, tvIndex, tvMore, tvName, tvNavi, tvPhone,
          tvSubDesc, tvTime, tvTry);
    }
    // id is the lookup that failed. getResourceName expands it to package:id/name, so a missing
    // tv_try appears in the message with a name ending in id/tv_try.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
