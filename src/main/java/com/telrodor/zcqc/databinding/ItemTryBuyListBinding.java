/*
 * Binds the views of the item_try_buy_list layout into typed final fields, so callers reach each
 * child without their own id lookups. Both inflate methods end in bind, which walks the tree once
 * in a fixed order and either builds the binding or throws naming the first absent id. The
 * ConstraintLayout root is also exposed as contentLayout, so those two fields hold the same
 * object. An instance only holds references into the inflated hierarchy and keeps no other state.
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

import cn.jpush.android.ui.RoundedImageView;

import com.telrodor.zcqc.R;

public final class ItemTryBuyListBinding implements ViewBinding {
  /**
   * The view getRoot returns; because bind casts to it, the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Not looked up by id: bind passes the root itself, so this is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The element with id iv_bg_try must be a RoundedImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBgTry;

  @NonNull
  public final ImageView ivBzhg;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPriceBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivZcrz;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTakePrice;

  /**
   * Only stores references and checks nothing; bind is the path that guarantees every argument is
   * non-null.
   */
  public ItemTryBuyListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBuy,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout contentLayout,
      @NonNull RoundedImageView ivBgTry, @NonNull ImageView ivBzhg, @NonNull ImageView ivMiddle,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageView ivPriceBg,
      @NonNull ImageView ivTag, @NonNull ImageView ivZcrz, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTag, @NonNull TextView tvDealer, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvPriceDesc, @NonNull TextView tvSub,
      @NonNull TextView tvTakePrice) {
    this.rootView = rootView;
    this.clBuy = clBuy;
    this.clTop = clTop;
    this.contentLayout = contentLayout;
    this.ivBgTry = ivBgTry;
    this.ivBzhg = ivBzhg;
    this.ivMiddle = ivMiddle;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivPriceBg = ivPriceBg;
    this.ivTag = ivTag;
    this.ivZcrz = ivZcrz;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.tvDealer = tvDealer;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSub = tvSub;
    this.tvTakePrice = tvTakePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is returned detached.
   */
  @NonNull
  public static ItemTryBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root rather than
   * the parent; passing parent still lets the inflater build layout params for it. attachToParent
   * true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemTryBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_try_buy_list, parent, false);
    if (attachToParent) {
      // Adding after a detached inflate means the binding's root is the inflated view in both
      // cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout: it finds each child under rootView by id
   * in declaration order and returns only when all of them are present.
   */
  @NonNull
  public static ItemTryBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, so the throw is written once; the return
    // inside the block is the only normal exit.
    missingId: {
      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The root doubles as contentLayout; if the root is another type, this cast throws
      // ClassCastException instead of the missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_bg_try;
      RoundedImageView ivBgTry = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTry == null) {
        break missingId;
      }

      id = R.id.iv_bzhg;
      ImageView ivBzhg = ViewBindings.findChildViewById(rootView, id);
      if (ivBzhg == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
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

      id = R.id.iv_price_bg;
      ImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_zcrz;
      ImageView ivZcrz = ViewBindings.findChildViewById(rootView, id);
      if (ivZcrz == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView tvTakePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePrice == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the root is cast again for the rootView
      // parameter.
      return new ItemTryBuyListBinding((ConstraintLayout) rootView, clBuy, clTop, contentLayout,
          ivBgTry, ivBzhg, ivMiddle, ivPic, ivPlay, ivPriceBg, ivTag, ivZcrz, llPrice, llTag,
          tvDealer, tvIndex, tvName, tvPriceDesc, tvSub, tvTakePrice);
    }
    // id still holds the id whose lookup failed. For example, if iv_play is absent, the ids
    // through iv_pic resolved, and the message names iv_play even when later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
