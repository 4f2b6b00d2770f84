/*
 * Binds the fragment_select_plan layout to typed fields. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up each required child by id in field order and throws as
 * soon as one is absent. If all are found, it passes them to the constructor along with the root
 * cast to ConstraintLayout. The fields keep those references, and getRoot returns the root for use
 * as the fragment's view.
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

/**
 * All fields are final and set only in the constructor, so each binding instance stays tied to the
 * one view tree it was built from.
 */
public final class FragmentSelectPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's TitleBar, so the view at R.id.bar must be that class or a subclass.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The field type follows the view class declared at R.id.ll_car, which is ConstraintLayout, not
   * the "ll" prefix in the name; code that casts it to LinearLayout would throw.
   */
  @NonNull
  public final ConstraintLayout llCar;

  @NonNull
  public final LinearLayout llFeebase;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvServiceHint;

  @NonNull
  public final TextView tvServiceMount;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as ImageView, so the view at R.id.v_top must be an ImageView for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final ImageView vTop;

  public FragmentSelectPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivCar, @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llCar,
      @NonNull LinearLayout llFeebase, @NonNull LinearLayout llServiceFee,
      @NonNull RecyclerView rvList, @NonNull TextView tvAgree, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvPlanTitle, @NonNull TextView tvServiceHint,
      @NonNull TextView tvServiceMount, @NonNull TextView tvServiceTitle, @NonNull TextView tvSign,
      @NonNull TextView tvTime, @NonNull ImageView vTop) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivCar = ivCar;
    this.llBottom = llBottom;
    this.llCar = llCar;
    this.llFeebase = llFeebase;
    this.llServiceFee = llServiceFee;
    this.rvList = rvList;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPlanTitle = tvPlanTitle;
    this.tvServiceHint = tvServiceHint;
    this.tvServiceMount = tvServiceMount;
    this.tvServiceTitle = tvServiceTitle;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root, which bind needs; a non-null
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_select_plan, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one produced by the
   * inflate methods here.
   */
  @NonNull
  public static FragmentSelectPlanBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the code after the block can name whichever view was
    // missing.
    int id;
    // Any failed lookup leaves the block by break and reaches the exception; success returns from
    // inside the block. For example, if tv_sign is absent, bar through tv_service_title are found,
    // id is left as R.id.tv_sign, and tv_time and v_top are never looked up.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns null when no view below rootView has the id. A view of the wrong
      // class throws a ClassCastException at this assignment rather than giving null.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car;
      ConstraintLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_feebase;
      LinearLayout llFeebase = ViewBindings.findChildViewById(rootView, id);
      if (llFeebase == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_hint;
      TextView tvServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_service_mount;
      TextView tvServiceMount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMount == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      ImageView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new FragmentSelectPlanBinding((ConstraintLayout) rootView, bar, ivCar, llBottom, llCar,
          llFeebase, llServiceFee, rvList, tvAgree, tvName, tvNo, tvPlanTitle, tvServiceHint,
          tvServiceMount, tvServiceTitle, tvSign, tvTime, vTop);
    }
    // Converts the numeric id to its "package:id/name" resource name for the message, so the
    // failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
