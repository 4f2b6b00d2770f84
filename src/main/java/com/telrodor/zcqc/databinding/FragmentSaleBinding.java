/*
 * Binds the fragment_sale layout, whose root is a NestedScrollView, to typed fields. Each inflate
 * overload inflates the layout and passes the result to bind. bind looks up each required child by
 * id, stops at the first one it cannot find and throws, and otherwise builds the binding from the
 * found views plus the cast root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.page.panel.SaleCarPanel;

public final class FragmentSaleBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast rather than found by id, so the layout's top element
   * must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivSaleBg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RecyclerView rvListAssess;

  /**
   * Typed as the app's SaleCarPanel, so the view at R.id.scp must be that class or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final SaleCarPanel scp;

  @NonNull
  public final TextView tvDevelop;

  @NonNull
  public final TextView tvTip;

  public FragmentSaleBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivSaleBg,
      @NonNull ImageView ivTip, @NonNull LinearLayout llSale, @NonNull LinearLayout llShow,
      @NonNull RecyclerView rvListAssess, @NonNull SaleCarPanel scp, @NonNull TextView tvDevelop,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSaleBg = ivSaleBg;
    this.ivTip = ivTip;
    this.llSale = llSale;
    this.llShow = llShow;
    this.rvListAssess = rvListAssess;
    this.scp = scp;
    this.tvDevelop = tvDevelop;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root; a non-null parent only
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    // attachToParent true needs a non-null parent, or addView throws after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the exception below, with id still holding the missing view's
    // id. For example, a missing R.id.ll_show is reported after iv_sale_bg, iv_tip and ll_sale
    // were found, and rv_list_assess onward is never searched.
    missingId: {
      id = R.id.iv_sale_bg;
      ImageView ivSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleBg == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rv_list_assess;
      RecyclerView rvListAssess = ViewBindings.findChildViewById(rootView, id);
      if (rvListAssess == null) {
        break missingId;
      }

      id = R.id.scp;
      SaleCarPanel scp = ViewBindings.findChildViewById(rootView, id);
      if (scp == null) {
        break missingId;
      }

      id = R.id.tv_develop;
      TextView tvDevelop = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentSaleBinding((NestedScrollView) rootView, ivSaleBg, ivTip, llSale, llShow,
          rvListAssess, scp, tvDevelop, tvTip);
    }
    // Gives the missing view's "package:id/name" form, so callers never get a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
