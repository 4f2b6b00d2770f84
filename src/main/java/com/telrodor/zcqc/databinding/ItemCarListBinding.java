/*
 * Binds the item_car_list layout, rooted in a LinearLayout, to typed fields, one of which is
 * itself a nested ItemTryBuyListBinding. bind checks twelve required child ids in a fixed order
 * and throws, naming the first absent one. Only when all twelve are present does it wrap the view
 * found under v_try_buy with ItemTryBuyListBinding.bind and build the instance. Callers reach that
 * nested part through vTryBuy rather than through plain view fields here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemCarListBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the row; clRoot is a separate ConstraintLayout found below it, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBzhg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZcrz;

  @NonNull
  public final LinearLayout llTryBuy;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSak;

  @NonNull
  public final TextView tvTime;

  /**
   * Not a view but a binding, built in bind from the view found under R.id.v_try_buy.
   */
  @NonNull
  public final ItemTryBuyListBinding vTryBuy;

  /**
   * Arguments are taken by position; four ImageViews and five TextViews share types, so a swapped
   * pair compiles but binds the wrong widget.
   */
  public ItemCarListBinding(@NonNull LinearLayout root, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBzhg, @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageView ivZcrz,
      @NonNull LinearLayout llTryBuy, @NonNull TextView tvMile, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSak, @NonNull TextView tvTime, @NonNull ItemTryBuyListBinding vTryBuy) {
    this.root = root;
    this.clRoot = clRoot;
    this.ivBzhg = ivBzhg;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivZcrz = ivZcrz;
    this.llTryBuy = llTryBuy;
    this.tvMile = tvMile;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSak = tvSak;
    this.tvTime = tvTime;
    this.vTryBuy = vTryBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only, and attaching is done separately, so the returned view is
    // the row root.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_bzhg;
      ImageView ivBzhg = ViewBindings.findChildViewById(rootView, id);
      if (ivBzhg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_zcrz;
      ImageView ivZcrz = ViewBindings.findChildViewById(rootView, id);
      if (ivZcrz == null) {
        break missingId;
      }

      id = R.id.ll_try_buy;
      LinearLayout llTryBuy = ViewBindings.findChildViewById(rootView, id);
      if (llTryBuy == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sak;
      TextView tvSak = ViewBindings.findChildViewById(rootView, id);
      if (tvSak == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_try_buy;
      // Looked up as a plain View, with the same null check as the others, because the typed
      // wrapper comes from the next line rather than from a cast.
      View vTryBuy = ViewBindings.findChildViewById(rootView, id);
      if (vTryBuy == null) {
        break missingId;
      }
      // Wrapping happens only after every lookup in this method has succeeded, so a missing
      // v_try_buy is reported before the nested bind runs.
      ItemTryBuyListBinding binding_vTryBuy = ItemTryBuyListBinding.bind(vTryBuy);

      // The root is cast to LinearLayout only at this point; a root of another type throws
      // ClassCastException after all lookups have passed.
      return new ItemCarListBinding((LinearLayout) rootView, clRoot, ivBzhg, ivPic, ivPlay, ivZcrz,
          llTryBuy, tvMile, tvName, tvPrice, tvSak, tvTime, binding_vTryBuy);
    }
    // id holds the failed lookup when a break lands here; for example, if tv_price is absent but
    // cl_root through tv_name exist, the message names id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
