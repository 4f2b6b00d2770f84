/*
 * Binds the fragment_report_repair layout to typed fields, so callers can reach its views without
 * calling findViewById themselves. Both inflate overloads end in bind, which looks up every
 * required child by id in a fixed order. The first id it cannot find makes bind throw. If every
 * view is found, bind passes them all, plus the root cast to ConstraintLayout, to the constructor,
 * and each field keeps that reference for the life of the binding. getRoot hands back the same
 * root, which a fragment would usually return as its content view.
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
 * Every field is final and set once in the constructor, so a binding always points at one inflated
 * tree; inflating again gives a new binding rather than updating this one.
 */
public final class FragmentReportRepairBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; bind casts the view it was given, so
   * that view must itself be the ConstraintLayout at the top of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field type is the app's TitleBar class, so the view at R.id.bar must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReportLevel;

  @NonNull
  public final ImageView ivReportLevel1;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llKeepfit;

  @NonNull
  public final LinearLayout llLastRecord;

  @NonNull
  public final LinearLayout llMil;

  @NonNull
  public final LinearLayout llScore1;

  @NonNull
  public final LinearLayout llScore2;

  @NonNull
  public final LinearLayout llScore3;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFitTime;

  @NonNull
  public final TextView tvMil;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvReportLevTip;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScore3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVin;

  public FragmentReportRepairBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout clBasic, @NonNull ConstraintLayout clLevel,
      @NonNull ImageView ivBottom, @NonNull ImageView ivPic, @NonNull ImageView ivReportLevel,
      @NonNull ImageView ivReportLevel1, @NonNull ImageView ivTop,
      @NonNull LinearLayout llKeepfit, @NonNull LinearLayout llLastRecord,
      @NonNull LinearLayout llMil, @NonNull LinearLayout llScore1, @NonNull LinearLayout llScore2,
      @NonNull LinearLayout llScore3, @NonNull LinearLayout llTime, @NonNull LinearLayout llUpdate,
      @NonNull RecyclerView rvList, @NonNull TextView tvFitTime, @NonNull TextView tvMil,
      @NonNull TextView tvName, @NonNull TextView tvRecordTime, @NonNull TextView tvReportLevTip,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvScore3,
      @NonNull TextView tvTime, @NonNull TextView tvUpdateTime, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.bar = bar;
    this.clBasic = clBasic;
    this.clLevel = clLevel;
    this.ivBottom = ivBottom;
    this.ivPic = ivPic;
    this.ivReportLevel = ivReportLevel;
    this.ivReportLevel1 = ivReportLevel1;
    this.ivTop = ivTop;
    this.llKeepfit = llKeepfit;
    this.llLastRecord = llLastRecord;
    this.llMil = llMil;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llTime = llTime;
    this.llUpdate = llUpdate;
    this.rvList = rvList;
    this.tvFitTime = tvFitTime;
    this.tvMil = tvMil;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvReportLevTip = tvReportLevTip;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVin = tvVin;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
   * get the concrete root class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static FragmentReportRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs. When a parent is given, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_report_repair, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere, as long as its tree holds every required id
   * below the given root.
   */
  @NonNull
  public static FragmentReportRepairBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block gives one shared failure path: any null lookup breaks out to the exception
    // code below. The success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.bar;
      // findChildViewById searches below rootView and returns null when no child has the id. The
      // generic result takes its type from this assignment, so a view of another class throws a
      // ClassCastException here instead of returning null.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_report_level;
      ImageView ivReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivReportLevel == null) {
        break missingId;
      }

      id = R.id.iv_report_level1;
      ImageView ivReportLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReportLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_keepfit;
      LinearLayout llKeepfit = ViewBindings.findChildViewById(rootView, id);
      if (llKeepfit == null) {
        break missingId;
      }

      id = R.id.ll_last_record;
      LinearLayout llLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (llLastRecord == null) {
        break missingId;
      }

      id = R.id.ll_mil;
      LinearLayout llMil = ViewBindings.findChildViewById(rootView, id);
      if (llMil == null) {
        break missingId;
      }

      id = R.id.ll_score_1;
      LinearLayout llScore1 = ViewBindings.findChildViewById(rootView, id);
      if (llScore1 == null) {
        break missingId;
      }

      id = R.id.ll_score_2;
      LinearLayout llScore2 = ViewBindings.findChildViewById(rootView, id);
      if (llScore2 == null) {
        break missingId;
      }

      id = R.id.ll_score_3;
      LinearLayout llScore3 = ViewBindings.findChildViewById(rootView, id);
      if (llScore3 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_fit_time;
      TextView tvFitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFitTime == null) {
        break missingId;
      }

      id = R.id.tv_mil;
      TextView tvMil = ViewBindings.findChildViewById(rootView, id);
      if (tvMil == null) {
        break missingId;
      }

      // Lookups stop at the first gap. For example, if only tv_name is absent, the lookups from
      // bar through tv_mil succeed, id becomes R.id.tv_name, the break fires, and tv_record_time
      // and the views after it are never searched.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_report_lev_tip;
      TextView tvReportLevTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevTip == null) {
        break missingId;
      }

      id = R.id.tv_score_1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score_2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score_3;
      TextView tvScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentReportRepairBinding((ConstraintLayout) rootView, bar, clBasic, clLevel,
          ivBottom, ivPic, ivReportLevel, ivReportLevel1, ivTop, llKeepfit, llLastRecord, llMil,
          llScore1, llScore2, llScore3, llTime, llUpdate, rvList, tvFitTime, tvMil, tvName,
          tvRecordTime, tvReportLevTip, tvScore1, tvScore2, tvScore3, tvTime, tvUpdateTime, tvVin);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with some views missing; the error
    // surfaces at bind time instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
