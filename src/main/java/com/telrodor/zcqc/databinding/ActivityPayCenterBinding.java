/*
 * Binds the activity_pay_center layout, rooted in a ConstraintLayout, to thirty typed child views:
 * images, text views, linear and constraint layouts, two NestedScrollViews, a RecyclerView and
 * several plain divider views. inflate creates the tree and passes its root to bind. bind checks
 * the thirty IDs one after another and builds the binding only if every one resolves. Otherwise it
 * throws a NullPointerException naming the first ID not found. Callers then reach each view
 * directly through the final fields, with no further lookups.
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
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityPayCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clPayOk;

  @NonNull
  public final ImageView ivPayAll;

  @NonNull
  public final ImageView ivPaySwitch;

  @NonNull
  public final ImageView ivPos;

  @NonNull
  public final ImageView ivWx;

  /**
   * Despite the ll prefix this is a NestedScrollView, and bind fails if the view with ID
   * ll_content has any other type.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayout llPayAll;

  @NonNull
  public final LinearLayout llPaySwitch;

  @NonNull
  public final LinearLayout llPos;

  @NonNull
  public final LinearLayout llPosPaid;

  @NonNull
  public final LinearLayout llShow1;

  /**
   * A ConstraintLayout, unlike llShow1, which is a LinearLayout, so code that treats both alike
   * must use a common View or ViewGroup type.
   */
  @NonNull
  public final ConstraintLayout llShow2;

  @NonNull
  public final LinearLayout llWxPay;

  /**
   * A second NestedScrollView, separate from llContent and found under the nsv_switch ID.
   */
  @NonNull
  public final NestedScrollView nsvSwitch;

  /**
   * The only RecyclerView in this layout, found under the rv_switch ID.
   */
  @NonNull
  public final RecyclerView rvSwitch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOverduetip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPosPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Bound from the ID v_line5. The fields follow the IDs that bind looks up, not a continuous
   * numbering.
   */
  @NonNull
  public final View vLine5;

  /**
   * Typed as a LinearLayout, not a plain View as the v prefix on the divider fields might suggest.
   */
  @NonNull
  public final LinearLayout vPriceBase;

  /**
   * Takes the root and the thirty views in the same order bind finds them. Arguments are copied
   * without checks, so any caller other than bind must supply non-null views itself.
   */
  public ActivityPayCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout clPayOk, @NonNull ImageView ivPayAll,
      @NonNull ImageView ivPaySwitch, @NonNull ImageView ivPos, @NonNull ImageView ivWx,
      @NonNull NestedScrollView llContent, @NonNull LinearLayout llPayAll,
      @NonNull LinearLayout llPaySwitch, @NonNull LinearLayout llPos,
      @NonNull LinearLayout llPosPaid, @NonNull LinearLayout llShow1,
      @NonNull ConstraintLayout llShow2, @NonNull LinearLayout llWxPay,
      @NonNull NestedScrollView nsvSwitch, @NonNull RecyclerView rvSwitch, @NonNull TextView tvDesc,
      @NonNull TextView tvLook, @NonNull TextView tvLookOrder, @NonNull TextView tvOk,
      @NonNull TextView tvOverduetip, @NonNull TextView tvPay, @NonNull TextView tvPosPaid,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine5,
      @NonNull LinearLayout vPriceBase) {
    this.rootView = rootView;
    this.bar = bar;
    this.clPayOk = clPayOk;
    this.ivPayAll = ivPayAll;
    this.ivPaySwitch = ivPaySwitch;
    this.ivPos = ivPos;
    this.ivWx = ivWx;
    this.llContent = llContent;
    this.llPayAll = llPayAll;
    this.llPaySwitch = llPaySwitch;
    this.llPos = llPos;
    this.llPosPaid = llPosPaid;
    this.llShow1 = llShow1;
    this.llShow2 = llShow2;
    this.llWxPay = llWxPay;
    this.nsvSwitch = nsvSwitch;
    this.rvSwitch = rvSwitch;
    this.tvDesc = tvDesc;
    this.tvLook = tvLook;
    this.tvLookOrder = tvLookOrder;
    this.tvOk = tvOk;
    this.tvOverduetip = tvOverduetip;
    this.tvPay = tvPay;
    this.tvPosPaid = tvPosPaid;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine5 = vLine5;
    this.vPriceBase = vPriceBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container, so the root keeps default layout parameters instead of
    // those from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the inflater only uses the parent for
    // layout parameters and never attaches the root itself.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, which then requires a non-null parent, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID of the
    // lookup that failed.
    int id;
    // Thirty lookups follow, each writing id first and breaking on null. The first missing view in
    // this sequence stops the search, so later missing views are never reported.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_pay_ok;
      ConstraintLayout clPayOk = ViewBindings.findChildViewById(rootView, id);
      if (clPayOk == null) {
        break missingId;
      }

      id = R.id.iv_pay_all;
      ImageView ivPayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAll == null) {
        break missingId;
      }

      id = R.id.iv_pay_switch;
      ImageView ivPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySwitch == null) {
        break missingId;
      }

      id = R.id.iv_pos;
      ImageView ivPos = ViewBindings.findChildViewById(rootView, id);
      if (ivPos == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // The generic lookup infers NestedScrollView from the variable type, so a view of another
      // type under this ID causes a ClassCastException here rather than a null.
      id = R.id.ll_content;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_all;
      LinearLayout llPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llPayAll == null) {
        break missingId;
      }

      id = R.id.ll_pay_switch;
      LinearLayout llPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (llPaySwitch == null) {
        break missingId;
      }

      id = R.id.ll_pos;
      LinearLayout llPos = ViewBindings.findChildViewById(rootView, id);
      if (llPos == null) {
        break missingId;
      }

      id = R.id.ll_pos_paid;
      LinearLayout llPosPaid = ViewBindings.findChildViewById(rootView, id);
      if (llPosPaid == null) {
        break missingId;
      }

      id = R.id.ll_show_1;
      LinearLayout llShow1 = ViewBindings.findChildViewById(rootView, id);
      if (llShow1 == null) {
        break missingId;
      }

      // Like ll_content, this ID's view must be a ConstraintLayout, even though its name suggests
      // a LinearLayout.
      id = R.id.ll_show_2;
      ConstraintLayout llShow2 = ViewBindings.findChildViewById(rootView, id);
      if (llShow2 == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.nsv_switch;
      NestedScrollView nsvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nsvSwitch == null) {
        break missingId;
      }

      id = R.id.rv_switch;
      RecyclerView rvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_overduetip;
      TextView tvOverduetip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverduetip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pos_paid;
      TextView tvPosPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPosPaid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      // Last check. A null here still reaches the shared throw below with id set to v_price_base.
      id = R.id.v_price_base;
      LinearLayout vPriceBase = ViewBindings.findChildViewById(rootView, id);
      if (vPriceBase == null) {
        break missingId;
      }

      // Built only after all thirty lookups returned views. The root is cast to ConstraintLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityPayCenterBinding((ConstraintLayout) rootView, bar, clPayOk, ivPayAll,
          ivPaySwitch, ivPos, ivWx, llContent, llPayAll, llPaySwitch, llPos, llPosPaid, llShow1,
          llShow2, llWxPay, nsvSwitch, rvSwitch, tvDesc, tvLook, tvLookOrder, tvOk, tvOverduetip,
          tvPay, tvPosPaid, tvPrice, tvTime, vLine1, vLine2, vLine3, vLine5, vPriceBase);
    }
    // Only breaks reach this point. The full resource name of the missing ID, of the form
    // package:id/entry, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
