/*
 * Inflates the fragment_jialian_pay layout and finds nine views under its ConstraintLayout root: a
 * TitleBar, two ImageViews, a LinearLayout, a RecyclerView and four TextViews. The inflate methods
 * only create the view tree and, when asked, add it to the parent. bind then performs the lookups
 * in declaration order and either builds the binding with all nine views or throws. Callers read
 * the public final fields of the returned object, and getRoot gives the top-level view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentJialianPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivBgQrd;

  @NonNull
  public final ImageView ivQrd;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsTop;

  /**
   * Arguments are positional, and four of them are TextViews in a row, so swapping two in the call
   * from bind still compiles but points fields at the wrong views.
   */
  public FragmentJialianPayBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivBgQrd, @NonNull ImageView ivQrd, @NonNull LinearLayout llRecord,
      @NonNull RecyclerView rvRecord, @NonNull TextView tvOrder, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTipsTop) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBgQrd = ivBgQrd;
    this.ivQrd = ivQrd;
    this.llRecord = llRecord;
    this.rvRecord = rvRecord;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTipsTop = tvTipsTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentJialianPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJialianPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jialian_pay, parent, false);
    // Attaching happens only after inflation, so when attachToParent is true, bind runs on a tree
    // that is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJialianPayBinding bind(@NonNull View rootView) {
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the error
    // code, with id set to the failing id. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.bar;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // id. A found view of a different class fails the generic assignment with
      // ClassCastException.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_bg_qrd;
      ImageView ivBgQrd = ViewBindings.findChildViewById(rootView, id);
      if (ivBgQrd == null) {
        break missingId;
      }

      id = R.id.iv_qrd;
      ImageView ivQrd = ViewBindings.findChildViewById(rootView, id);
      if (ivQrd == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips_top;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      return new FragmentJialianPayBinding((ConstraintLayout) rootView, bar, ivBgQrd, ivQrd,
          llRecord, rvRecord, tvOrder, tvPrice, tvTip, tvTipsTop);
    }
    // For example, with tv_price absent but everything before it present, the chain stops at
    // tv_price, so tv_tip and tv_tips_top are never checked and only tv_price is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
