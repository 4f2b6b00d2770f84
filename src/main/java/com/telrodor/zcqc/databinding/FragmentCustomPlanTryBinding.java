/*
 * Holds typed references to the views of the fragment_custom_plan_try layout so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * passes its root to bind. bind looks up each required child id in a fixed order and only then
 * calls the constructor with all of them. A missing child stops bind with an exception naming that
 * id, so every binding returned has every field set. The instance holds no other state, and the
 * views it references belong to the tree under getRoot().
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * Every field is final and set once, so an instance stays tied to the one view tree it was built
 * from; a new tree needs a new call to inflate or bind.
 */
public final class FragmentCustomPlanTryBinding implements ViewBinding {
  /**
   * The root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etRange;

  /**
   * Typed as AppCompatEditText, unlike etRange and etVin, so the view under et_recommend must be
   * that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etRecommend;

  @NonNull
  public final EditText etVin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final LinearLayout llDesc2;

  @NonNull
  public final LinearLayout llDesc3;

  @NonNull
  public final LinearLayout llDesc4;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvIndex4;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final View vBrand;

  @NonNull
  public final View vCity;

  /**
   * Declared as ImageView, while the other v-prefixed fields are plain View, so the view under
   * v_desc_bg must be an ImageView.
   */
  @NonNull
  public final ImageView vDescBg;

  @NonNull
  public final View vRange;

  @NonNull
  public final View vTime;

  @NonNull
  public final View vVin;

  /**
   * Only stores the references and does no lookups or checks itself, so the non-null contract on
   * each parameter rests on bind or on whoever else calls it.
   */
  public FragmentCustomPlanTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDesc, @NonNull ConstraintLayout clInfo,
      @NonNull EditText etRange, @NonNull AppCompatEditText etRecommend,
      @NonNull EditText etVin, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llDesc1, @NonNull LinearLayout llDesc2,
      @NonNull LinearLayout llDesc3, @NonNull LinearLayout llDesc4, @NonNull TextView tvBrand,
      @NonNull TextView tvFirstTime, @NonNull TextView tvIndex4, @NonNull TextView tvPlan,
      @NonNull TextView tvRange, @NonNull TextView tvTitle, @NonNull TextView tvTitleDesc,
      @NonNull TextView tvVin, @NonNull View vBrand, @NonNull View vCity,
      @NonNull ImageView vDescBg, @NonNull View vRange, @NonNull View vTime, @NonNull View vVin) {
    this.rootView = rootView;
    this.clDesc = clDesc;
    this.clInfo = clInfo;
    this.etRange = etRange;
    this.etRecommend = etRecommend;
    this.etVin = etVin;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTitle = ivTitle;
    this.llDesc1 = llDesc1;
    this.llDesc2 = llDesc2;
    this.llDesc3 = llDesc3;
    this.llDesc4 = llDesc4;
    this.tvBrand = tvBrand;
    this.tvFirstTime = tvFirstTime;
    this.tvIndex4 = tvIndex4;
    this.tvPlan = tvPlan;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvVin = tvVin;
    this.vBrand = vBrand;
    this.vCity = vCity;
    this.vDescBg = vDescBg;
    this.vRange = vRange;
    this.vTime = vTime;
    this.vVin = vVin;
  }

  /**
   * Returns the exact view object that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomPlanTryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomPlanTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout parameters
    // generated from parent's type; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_custom_plan_try, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustomPlanTryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    // The labelled block lets any null lookup jump straight to the error path with id still
    // holding the id just tried; the block ends in a return, so control reaches the lines after it
    // only through a break.
    missingId: {
      id = R.id.cl_desc;
      // findChildViewById searches the descendants of rootView for the id; the declared type comes
      // from an unchecked cast, so a view of another class throws ClassCastException here rather
      // than taking the missing-view path.
      ConstraintLayout clDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDesc == null) {
        break missingId;
      }

      // Checks run top to bottom: if both cl_info and tv_vin are absent, id holds cl_info when the
      // break happens and only that name is reported.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.et_range;
      EditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.et_recommend;
      AppCompatEditText etRecommend = ViewBindings.findChildViewById(rootView, id);
      if (etRecommend == null) {
        break missingId;
      }

      id = R.id.et_vin;
      EditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_desc_1;
      LinearLayout llDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_desc_2;
      LinearLayout llDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc2 == null) {
        break missingId;
      }

      id = R.id.ll_desc_3;
      LinearLayout llDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc3 == null) {
        break missingId;
      }

      id = R.id.ll_desc_4;
      LinearLayout llDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_index4;
      TextView tvIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex4 == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.v_brand;
      View vBrand = ViewBindings.findChildViewById(rootView, id);
      if (vBrand == null) {
        break missingId;
      }

      id = R.id.v_city;
      View vCity = ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.v_desc_bg;
      ImageView vDescBg = ViewBindings.findChildViewById(rootView, id);
      if (vDescBg == null) {
        break missingId;
      }

      id = R.id.v_range;
      View vRange = ViewBindings.findChildViewById(rootView, id);
      if (vRange == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_vin;
      View vVin = ViewBindings.findChildViewById(rootView, id);
      if (vVin == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentCustomPlanTryBinding((ConstraintLayout) rootView, clDesc, clInfo, etRange,
          etRecommend, etVin, ivBack, ivSearch, ivTitle, llDesc1, llDesc2, llDesc3, llDesc4,
          tvBrand, tvFirstTime, tvIndex4, tvPlan, tvRange, tvTitle, tvTitleDesc, tvVin, vBrand,
          vCity, vDescBg, vRange, vTime, vVin);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/cl_info, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
