/*
 * Binds the item_big_sale layout to typed fields. inflate builds the tree, and bind looks up ten
 * required child views under a ConstraintLayout root, returning a binding with every field set or
 * throwing for the first id that is missing. Lookups run in a fixed order, and that order decides
 * which id the error names. Besides TextViews and ConstraintLayouts, the layout holds a
 * BannerViewPager from the bannerview library, which bind treats like any other required child.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemBigSaleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout location;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Parameter order matches field order; seven of the views are TextViews, so swapping two of
   * those arguments compiles but binds the wrong widget.
   */
  public ItemBigSaleBinding(@NonNull ConstraintLayout root, @NonNull BannerViewPager bvp,
      @NonNull ConstraintLayout clService, @NonNull ConstraintLayout location, @NonNull TextView tvAddress,
      @NonNull TextView tvIndex, @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvNavi,
      @NonNull TextView tvPosition, @NonNull TextView tvServiceTitle) {
    this.root = root;
    this.bvp = bvp;
    this.clService = clService;
    this.location = location;
    this.tvAddress = tvAddress;
    this.tvIndex = tvIndex;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvPosition = tvPosition;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBigSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; parent only supplies
    // LayoutParams, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_big_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigSaleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bvp;
      // The lookup's generic result is cast to BannerViewPager here, so a view of another type
      // under R.id.bvp throws ClassCastException instead of reaching the missing-id report.
      BannerViewPager bvpBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvpBanner == null) {
        break missingId;
      }

      id = R.id.cl_service;
      // The local names bvpBanner and clServiceLeft differ from the fields, but the constructor
      // assigns by position, so these become bvp and clService.
      ConstraintLayout clServiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (clServiceLeft == null) {
        break missingId;
      }

      id = R.id.location;
      ConstraintLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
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

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_navi;
      TextView tvNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvNavi == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all ten lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemBigSaleBinding((ConstraintLayout) rootView, bvpBanner, clServiceLeft,
          location, tvAddress, tvIndex, tvLook, tvName, tvNavi, tvPosition, tvServiceTitle);
    }
    // Only a break reaches here, leaving id set to the failed lookup; for example, a missing
    // tv_navi after all earlier lookups succeed gives a message naming id/tv_navi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
