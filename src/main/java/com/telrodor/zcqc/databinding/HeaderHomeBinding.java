/*
 * Binds the views of the header_home layout to typed, final fields, so callers reach each child
 * without doing their own lookups. The two inflate methods build the view tree and pass it to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up each required id
 * in a fixed order. It either returns a binding with every field set or throws as soon as one id
 * is absent, so a returned instance never holds a null field. The layout root must be a
 * ConstraintLayout, and it is exposed both as root and as header.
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
import com.telrodor.zcqc.business.page.panel.SaleCarPanel;

public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it is the same object as header.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBuy;

  @NonNull
  public final ConstraintLayout clSale;

  @NonNull
  public final ConstraintLayout clShowNear;

  @NonNull
  public final ConstraintLayout clShowSale;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clTry;

  @NonNull
  public final ConstraintLayout clTryDesc;

  @NonNull
  public final ConstraintLayout clTryTitle;

  @NonNull
  public final ImageView ivPicSale;

  @NonNull
  public final ImageView ivPicShop;

  @NonNull
  public final ImageView ivTryBg;

  @NonNull
  public final LinearLayout llLife;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llTryTitle;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * root.
   */
  @NonNull
  public final ConstraintLayout header;

  /**
   * Typed as this app's SaleCarPanel; bind looks it up by R.id.scp like the standard widgets.
   */
  @NonNull
  public final SaleCarPanel scp;

  @NonNull
  public final TextView tvAddressSale;

  @NonNull
  public final TextView tvAddressShop;

  @NonNull
  public final TextView tvBigSale;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCarLife;

  @NonNull
  public final TextView tvGoTry;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvMoreSale;

  @NonNull
  public final TextView tvMoreShop;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvTitleSale;

  @NonNull
  public final TextView tvTitleShop;

  @NonNull
  public final TextView tvTry;

  /**
   * Takes the views in the same order as the fields are declared. Many parameters share a type, so
   * swapping two arguments of the same type would compile but bind each field to the wrong widget.
   */
  public HeaderHomeBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clBuy, @NonNull ConstraintLayout clSale, @NonNull ConstraintLayout clShowNear,
      @NonNull ConstraintLayout clShowSale, @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clTry,
      @NonNull ConstraintLayout clTryDesc, @NonNull ConstraintLayout clTryTitle, @NonNull ImageView ivPicSale,
      @NonNull ImageView ivPicShop, @NonNull ImageView ivTryBg, @NonNull LinearLayout llLife,
      @NonNull LinearLayout llPanel, @NonNull LinearLayout llTryTitle, @NonNull ConstraintLayout header,
      @NonNull SaleCarPanel scp, @NonNull TextView tvAddressSale, @NonNull TextView tvAddressShop, @NonNull TextView tvBigSale,
      @NonNull TextView tvBuy, @NonNull TextView tvCarLife, @NonNull TextView tvGoTry, @NonNull TextView tvIndex,
      @NonNull TextView tvIndex2, @NonNull TextView tvLookAll, @NonNull TextView tvMoreSale, @NonNull TextView tvMoreShop,
      @NonNull TextView tvSale, @NonNull TextView tvTitleSale, @NonNull TextView tvTitleShop, @NonNull TextView tvTry) {
    this.root = root;
    this.clBottom = clBottom;
    this.clBuy = clBuy;
    this.clSale = clSale;
    this.clShowNear = clShowNear;
    this.clShowSale = clShowSale;
    this.clTop = clTop;
    this.clTry = clTry;
    this.clTryDesc = clTryDesc;
    this.clTryTitle = clTryTitle;
    this.ivPicSale = ivPicSale;
    this.ivPicShop = ivPicShop;
    this.ivTryBg = ivTryBg;
    this.llLife = llLife;
    this.llPanel = llPanel;
    this.llTryTitle = llTryTitle;
    this.header = header;
    this.scp = scp;
    this.tvAddressSale = tvAddressSale;
    this.tvAddressShop = tvAddressShop;
    this.tvBigSale = tvBigSale;
    this.tvBuy = tvBuy;
    this.tvCarLife = tvCarLife;
    this.tvGoTry = tvGoTry;
    this.tvIndex = tvIndex;
    this.tvIndex2 = tvIndex2;
    this.tvLookAll = tvLookAll;
    this.tvMoreSale = tvMoreSale;
    this.tvMoreShop = tvMoreShop;
    this.tvSale = tvSale;
    this.tvTitleSale = tvTitleSale;
    this.tvTitleShop = tvTitleShop;
    this.tvTry = tvTry;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * when adding the header to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // LayoutParams and the view is attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. Parent is still given
    // so the inflater can build matching LayoutParams for the root, and attaching is done by hand
    // below, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, using the LayoutParams built above; this path needs a
      // non-null parent.
      parent.addView(root);
    }
    // Sends every inflated tree through the same lookups and checks as a view supplied from
    // outside.
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed, and
    // only the path that finds every view reaches the return inside the block.
    missingId: {
      // Setting id before every lookup is what lets the error message name the missing view; the
      // order here decides which id is reported when several are absent.
      id = R.id.cl_bottom;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is handled by a cast further down.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_buy;
      ConstraintLayout clBuy = ViewBindings.findChildViewById(rootView, id);
      if (clBuy == null) {
        break missingId;
      }

      id = R.id.cl_sale;
      ConstraintLayout clSale = ViewBindings.findChildViewById(rootView, id);
      if (clSale == null) {
        break missingId;
      }

      id = R.id.cl_show_near;
      ConstraintLayout clShowNear = ViewBindings.findChildViewById(rootView, id);
      if (clShowNear == null) {
        break missingId;
      }

      id = R.id.cl_show_sale;
      ConstraintLayout clShowSale = ViewBindings.findChildViewById(rootView, id);
      if (clShowSale == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_try;
      ConstraintLayout clTry = ViewBindings.findChildViewById(rootView, id);
      if (clTry == null) {
        break missingId;
      }

      id = R.id.cl_try_desc;
      ConstraintLayout clTryDesc = ViewBindings.findChildViewById(rootView, id);
      if (clTryDesc == null) {
        break missingId;
      }

      id = R.id.cl_try_title;
      ConstraintLayout clTryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTryTitle == null) {
        break missingId;
      }

      id = R.id.iv_pic_sale;
      ImageView ivPicSale = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSale == null) {
        break missingId;
      }

      id = R.id.iv_pic_shop;
      ImageView ivPicShop = ViewBindings.findChildViewById(rootView, id);
      if (ivPicShop == null) {
        break missingId;
      }

      id = R.id.iv_try_bg;
      ImageView ivTryBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTryBg == null) {
        break missingId;
      }

      id = R.id.ll_life;
      LinearLayout llLife = ViewBindings.findChildViewById(rootView, id);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.ll_try_title;
      LinearLayout llTryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTryTitle == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, before the remaining ids
      // are checked.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // The generic lookup is cast to SaleCarPanel at this assignment, so a view of another type
      // under this id fails with ClassCastException rather than with a missing-view error.
      id = R.id.scp;
      SaleCarPanel scp = ViewBindings.findChildViewById(rootView, id);
      if (scp == null) {
        break missingId;
      }

      id = R.id.tv_address_sale;
      TextView tvAddressSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSale == null) {
        break missingId;
      }

      id = R.id.tv_address_shop;
      TextView tvAddressShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressShop == null) {
        break missingId;
      }

      id = R.id.tv_big_sale;
      TextView tvBigSale = ViewBindings.findChildViewById(rootView, id);
      if (tvBigSale == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_life;
      TextView tvCarLife = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLife == null) {
        break missingId;
      }

      id = R.id.tv_go_try;
      TextView tvGoTry = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTry == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_more_sale;
      TextView tvMoreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSale == null) {
        break missingId;
      }

      id = R.id.tv_more_shop;
      TextView tvMoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShop == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_title_sale;
      TextView tvTitleSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSale == null) {
        break missingId;
      }

      id = R.id.tv_title_shop;
      TextView tvTitleShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShop == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root view is passed twice, once as root and
      // once as header.
      return new HeaderHomeBinding((ConstraintLayout) rootView, clBottom, clBuy, clSale, clShowNear,
          clShowSale, clTop, clTry, clTryDesc, clTryTitle, ivPicSale, ivPicShop, ivTryBg, llLife,
          llPanel, llTryTitle, header, scp, tvAddressSale, tvAddressShop, tvBigSale, tvBuy,
          tvCarLife, tvGoTry, tvIndex, tvIndex2, tvLookAll, tvMoreSale, tvMoreShop, tvSale,
          tvTitleSale, tvTitleShop, tvTry);
    }
    // Control arrives here only through a break, so id is the first missing one. getResourceName
    // turns it into a package:type/name string; for example, if only cl_buy is absent, the name
    // ends in id/cl_buy.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers that catch layout mismatches
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
