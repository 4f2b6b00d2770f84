/*
 * Gives typed, non-null references to the views of the car detail layout, so callers reach each
 * child through a field instead of an id lookup. inflate builds the view tree from
 * R.layout.activity_car_detail and passes its root to bind. bind looks up every required child
 * beneath that root, binds the nested level layout through LayoutShowLevelBinding, and passes
 * everything to the constructor. All fields are final and set once, so a binding always describes
 * the tree it was bound against; a freshly inflated tree needs its own call to bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrodor.zcqc.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Field order, constructor parameter order and the lookup order in bind are the same, and the
 * lookups follow the id names alphabetically. Adding or removing a view means changing all three
 * in step, plus the argument list passed to the constructor at the end of bind.
 */
public final class ActivityCarDetailBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind obtains it by casting the view it was given, so the
   * layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Banner pager from the com.zhpan.bannerview library. This class only finds it by id; adapters,
   * pages and any auto-scrolling have to be set up by whoever holds the binding.
   */
  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final ConstraintLayout clBzhg;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clSafe;

  @NonNull
  public final ConstraintLayout clZcrz;

  @NonNull
  public final ImageView ivBgCheck;

  @NonNull
  public final ImageView ivCheckShow;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivIndex2;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShow;

  /**
   * Holds a nested binding rather than a view. Its own getRoot gives the included view with id
   * layout_level, and its fields reach that view's children.
   */
  @NonNull
  public final LayoutShowLevelBinding layoutLevel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPriceTop;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Like rvInfo and rvRecommend, this list gets no adapter or layout manager here. RecyclerView
   * shows no items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvAskCar;

  @NonNull
  public final TextView tvAskTop;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckNo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTop;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceGuide;

  @NonNull
  public final TextView tvSellingAddress;

  @NonNull
  public final TextView tvSellingName;

  @NonNull
  public final TextView tvServiceBzhg;

  @NonNull
  public final TextView tvServiceZcrz;

  @NonNull
  public final TextView tvStages;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final ImageView v5;

  @NonNull
  public final ImageView v6;

  @NonNull
  public final ImageView v7;

  public ActivityCarDetailBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bvp,
      @NonNull ConstraintLayout clBasic, @NonNull ConstraintLayout clBzhg,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clRecommend, @NonNull ConstraintLayout clReport,
      @NonNull ConstraintLayout clSafe, @NonNull ConstraintLayout clZcrz,
      @NonNull ImageView ivBgCheck, @NonNull ImageView ivCheckShow, @NonNull ImageView ivIndex,
      @NonNull ImageView ivIndex2, @NonNull ImageView ivPass, @NonNull ImageView ivShare,
      @NonNull ImageView ivShow, @NonNull LayoutShowLevelBinding layoutLevel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llPriceTop,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull RecyclerView rvCheck,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvRecommend, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout topBar, @NonNull TextView tvAddress, @NonNull TextView tvAsk,
      @NonNull TextView tvAskCar, @NonNull TextView tvAskTop, @NonNull TextView tvCheckDesc,
      @NonNull TextView tvCheckName, @NonNull TextView tvCheckNo, @NonNull TextView tvCollect,
      @NonNull TextView tvIndex, @NonNull TextView tvIndex1, @NonNull TextView tvMile,
      @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvNavi,
      @NonNull TextView tvNo, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTop,
      @NonNull TextView tvPk, @NonNull TextView tvPrice, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvPriceGuide, @NonNull TextView tvSellingAddress,
      @NonNull TextView tvSellingName, @NonNull TextView tvServiceBzhg,
      @NonNull TextView tvServiceZcrz, @NonNull TextView tvStages, @NonNull TextView tvTime,
      @NonNull ImageView v1, @NonNull ImageView v2, @NonNull ImageView v3, @NonNull ImageView v4,
      @NonNull ImageView v5, @NonNull ImageView v6, @NonNull ImageView v7) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.clBasic = clBasic;
    this.clBzhg = clBzhg;
    this.clGuide = clGuide;
    this.clInfo = clInfo;
    this.clRecommend = clRecommend;
    this.clReport = clReport;
    this.clSafe = clSafe;
    this.clZcrz = clZcrz;
    this.ivBgCheck = ivBgCheck;
    this.ivCheckShow = ivCheckShow;
    this.ivIndex = ivIndex;
    this.ivIndex2 = ivIndex2;
    this.ivPass = ivPass;
    this.ivShare = ivShare;
    this.ivShow = ivShow;
    this.layoutLevel = layoutLevel;
    this.llBottom = llBottom;
    this.llPriceTop = llPriceTop;
    this.mainCollapsing = mainCollapsing;
    this.rvCheck = rvCheck;
    this.rvInfo = rvInfo;
    this.rvRecommend = rvRecommend;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvAsk = tvAsk;
    this.tvAskCar = tvAskCar;
    this.tvAskTop = tvAskTop;
    this.tvCheckDesc = tvCheckDesc;
    this.tvCheckName = tvCheckName;
    this.tvCheckNo = tvCheckNo;
    this.tvCollect = tvCollect;
    this.tvIndex = tvIndex;
    this.tvIndex1 = tvIndex1;
    this.tvMile = tvMile;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvPhoneTop = tvPhoneTop;
    this.tvPk = tvPk;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceGuide = tvPriceGuide;
    this.tvSellingAddress = tvSellingAddress;
    this.tvSellingName = tvSellingName;
    this.tvServiceBzhg = tvServiceBzhg;
    this.tvServiceZcrz = tvServiceZcrz;
    this.tvStages = tvStages;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * Returns the LinearLayout given to the constructor, which is the top-level view of the inflated
   * layout when the binding came from inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attach. Because LayoutInflater has no parent from which to build
   * layout params, the root's layout_* attributes from the XML are ignored, and the returned root
   * is detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. When it is false, parent is still used to build the root's layout params but the
   * root is not added.
   */
  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflating with true would return the
    // parent instead of the new root, and bind needs the root itself. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, keeping the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids. ViewBindings.findChildViewById
   * searches only beneath rootView, so an id on rootView itself does not satisfy a lookup. Calling
   * bind again on the same tree returns a new binding that holds the same view objects.
   */
  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and landing on the
    // throw below. At that point id still holds the value assigned just before the failing lookup.
    // For example, if bvp, cl_basic and cl_bzhg are found but cl_guide is not, id equals
    // R.id.cl_guide when control leaves the block.
    missingId: {
      // id is assigned before each lookup so that the break can report it; moving the assignment
      // after the lookup would name the previous, successful id.
      id = R.id.bvp;
      // findChildViewById is generic, and the local's declared type decides the cast. A view that
      // exists under this id but has another class therefore fails with ClassCastException rather
      // than the missing-view exception.
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.cl_bzhg;
      ConstraintLayout clBzhg = ViewBindings.findChildViewById(rootView, id);
      if (clBzhg == null) {
        break missingId;
      }

      id = R.id.cl_guide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_safe;
      ConstraintLayout clSafe = ViewBindings.findChildViewById(rootView, id);
      if (clSafe == null) {
        break missingId;
      }

      id = R.id.cl_zcrz;
      ConstraintLayout clZcrz = ViewBindings.findChildViewById(rootView, id);
      if (clZcrz == null) {
        break missingId;
      }

      id = R.id.iv_bg_check;
      ImageView ivBgCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_show;
      ImageView ivCheckShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckShow == null) {
        break missingId;
      }

      id = R.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_index2;
      ImageView ivIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex2 == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to another binding rather than stored
      // directly.
      id = R.id.layout_level;
      View layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }
      // LayoutShowLevelBinding.bind runs its own checks on the included view's children. Anything
      // it throws leaves this method at once, so the ids after layout_level are not checked in
      // that case.
      LayoutShowLevelBinding binding_layoutLevel = LayoutShowLevelBinding.bind(layoutLevel);

      // Lookups resume on rootView after the nested binding is built, so the included layout's
      // children are never searched for from here.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_top;
      LinearLayout llPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTop == null) {
        break missingId;
      }

      // The collapsing toolbar, toolbar and top bar are found like any other child. How they are
      // nested in the layout does not matter to the search, which covers all descendants.
      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_car;
      TextView tvAskCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCar == null) {
        break missingId;
      }

      id = R.id.tv_ask_top;
      TextView tvAskTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAskTop == null) {
        break missingId;
      }

      id = R.id.tv_check_desc;
      TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDesc == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_no;
      TextView tvCheckNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNo == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The id here is tv_index_1 while the field is tvIndex1. Searching the code for either
      // spelling alone misses the other.
      id = R.id.tv_index_1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      TextView tvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvMile == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_top;
      TextView tvPhoneTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTop == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_guide;
      TextView tvPriceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGuide == null) {
        break missingId;
      }

      id = R.id.tv_selling_address;
      TextView tvSellingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingAddress == null) {
        break missingId;
      }

      id = R.id.tv_selling_name;
      TextView tvSellingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingName == null) {
        break missingId;
      }

      id = R.id.tv_service_bzhg;
      TextView tvServiceBzhg = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBzhg == null) {
        break missingId;
      }

      id = R.id.tv_service_zcrz;
      TextView tvServiceZcrz = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceZcrz == null) {
        break missingId;
      }

      id = R.id.tv_stages;
      TextView tvStages = ViewBindings.findChildViewById(rootView, id);
      if (tvStages == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The seven lookups v_1 to v_7 run last. A failure here means every earlier id was found,
      // and the message names whichever of the seven came first in the missing set.
      id = R.id.v_1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      ImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      ImageView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      ImageView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // This is the final check. Reaching the constructor call below means all 59 lookups,
      // including the nested binding, succeeded.
      id = R.id.v_7;
      ImageView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has passed. A
      // root of another type therefore throws ClassCastException rather than the missing-view
      // exception, even if all children exist.
      return new ActivityCarDetailBinding((LinearLayout) rootView, bvp, clBasic, clBzhg, clGuide,
          clInfo, clRecommend, clReport, clSafe, clZcrz, ivBgCheck, ivCheckShow, ivIndex, ivIndex2,
          ivPass, ivShare, ivShow, binding_layoutLevel, llBottom, llPriceTop, mainCollapsing,
          rvCheck, rvInfo, rvRecommend, toolbar, topBar, tvAddress, tvAsk, tvAskCar, tvAskTop,
          tvCheckDesc, tvCheckName, tvCheckNo, tvCollect, tvIndex, tvIndex1, tvMile, tvMore, tvName,
          tvNavi, tvNo, tvPhone, tvPhoneTop, tvPk, tvPrice, tvPriceDesc, tvPriceGuide,
          tvSellingAddress, tvSellingName, tvServiceBzhg, tvServiceZcrz, tvStages, tvTime, v1, v2,
          v3, v4, v5, v6, v7);
    }
    // Only reached on the failure path. getResourceName turns the integer id held in id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form. For example, a
    // missing tv_time reads "Missing required view with ID: com.telrodor.zcqc:id/tv_time". Only the
    // first missing view is named, in the fixed lookup order. Ids that come later are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
