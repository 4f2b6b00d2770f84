/*
 * Gives typed access to the views of the activity_try_buy_car_detail layout. The path is inflate,
 * then bind, then the constructor: inflate builds the view tree, bind looks up every required
 * child by id in a fixed order, and the constructor stores the results in public final fields. If
 * any lookup fails, bind throws a NullPointerException naming the first missing id, so a caller
 * gets either a complete binding or none. Two included sub-layouts are exposed through their own
 * binding objects, not as raw views. No state is shared beyond the view tree itself, and no field
 * changes after construction.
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
 * Holds one final reference per view, all set once in the constructor, so there are no setters and
 * nothing to keep in sync later. The whole object stays valid only as long as the view tree it was
 * bound to; binding a fresh inflation gives a separate instance with separate views.
 */
public final class ActivityTryBuyCarDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept as a LinearLayout because bind casts the root to that type.
   * If the layout's root element became another class, bind would fail with a ClassCastException
   * after every child lookup had already succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Banner pager from the com.zhpan.bannerview library, found under R.id.bvp. Its pages, adapter
   * and lifecycle handling are left to the caller; the binding only holds the reference.
   */
  @NonNull
  public final BannerViewPager bvp;

  /**
   * Declared as a LinearLayout even though the other cl-prefixed fields are ConstraintLayouts. The
   * view at R.id.cl_tag must really be a LinearLayout, or the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clTag;

  @NonNull
  public final ConstraintLayout clBasic;

  @NonNull
  public final ConstraintLayout clChoosePlate;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clLook;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clZbzEnter;

  @NonNull
  public final ImageView ivBgCheck;

  @NonNull
  public final ImageView ivBzhg;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCheckShow;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTryBuyLogo;

  @NonNull
  public final ImageView ivZcrz;

  /**
   * Binding object for an included sub-layout, not a view. Views inside it are reached through its
   * own fields, and its root is the view bind found under R.id.layout_level.
   */
  @NonNull
  public final LayoutShowLevelBinding layoutLevel;

  @NonNull
  public final LinearLayout llAskAllpay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBzhg;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llJoin;

  /**
   * Despite the ll prefix, this is a LayoutQualityReportBinding wrapping the view at
   * R.id.ll_quality_report, not a LinearLayout. Code that needs the container itself must go
   * through the nested binding's root.
   */
  @NonNull
  public final LayoutQualityReportBinding llQualityReport;

  @NonNull
  public final LinearLayout llShowReport;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTake;

  @NonNull
  public final LinearLayout llZcrz;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * Each of the four RecyclerViews arrives here bare. A RecyclerView shows nothing until a caller
   * gives it a layout manager and an adapter, and none of that setup happens in this class.
   */
  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RecyclerView rvTakeLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBzbPhone;

  @NonNull
  public final TextView tvCanPlate;

  @NonNull
  public final TextView tvCheckDesc;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckNo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreShop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Typed as an ImageView despite the tv prefix the TextView fields use. Calling TextView methods
   * on it will not compile, and the layout must declare an ImageView at R.id.tv_phone.
   */
  @NonNull
  public final ImageView tvPhone;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAskAll;

  @NonNull
  public final TextView tvPriceGuide;

  @NonNull
  public final TextView tvQa;

  @NonNull
  public final TextView tvSellingAddress;

  @NonNull
  public final TextView tvSellingName;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitlePlate;

  /**
   * Takes every view positionally, and the parameter order is not the field declaration order:
   * clTag comes after clReport here, but before clBasic among the fields. Many parameters share a
   * type, so swapping two arguments still compiles and silently binds the wrong views. Any change
   * to this list must be mirrored in the call at the end of bind, the only caller shown.
   */
  public ActivityTryBuyCarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bvp,
      @NonNull ConstraintLayout clBasic, @NonNull ConstraintLayout clChoosePlate,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clLook, @NonNull ConstraintLayout clRecommend,
      @NonNull ConstraintLayout clReport, @NonNull LinearLayout clTag,
      @NonNull ConstraintLayout clZbzEnter,
      @NonNull ImageView ivBgCheck, @NonNull ImageView ivBzhg, @NonNull ImageView ivCar,
      @NonNull ImageView ivCheckShow, @NonNull ImageView ivPass, @NonNull ImageView ivShare,
      @NonNull ImageView ivTryBuyLogo, @NonNull ImageView ivZcrz,
      @NonNull LayoutShowLevelBinding layoutLevel, @NonNull LinearLayout llAskAllpay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBzhg, @NonNull LinearLayout llCar,
      @NonNull LinearLayout llJoin, @NonNull LayoutQualityReportBinding llQualityReport,
      @NonNull LinearLayout llShowReport, @NonNull LinearLayout llTag, @NonNull LinearLayout llTake,
      @NonNull LinearLayout llZcrz, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull RecyclerView rvCheck, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvSelect,
      @NonNull RecyclerView rvTakeLine, @NonNull Toolbar toolbar, @NonNull AppBarLayout topBar,
      @NonNull TextView tvAddress, @NonNull TextView tvBtn, @NonNull TextView tvBzbPhone,
      @NonNull TextView tvCanPlate, @NonNull TextView tvCheckDesc, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckNo, @NonNull TextView tvCollect, @NonNull TextView tvDealer,
      @NonNull TextView tvExpend, @NonNull TextView tvIndex, @NonNull TextView tvIndex1,
      @NonNull TextView tvLook, @NonNull TextView tvMile, @NonNull TextView tvMore,
      @NonNull TextView tvMoreShop, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull ImageView tvPhone, @NonNull TextView tvPk, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceAskAll, @NonNull TextView tvPriceGuide, @NonNull TextView tvQa,
      @NonNull TextView tvSellingAddress, @NonNull TextView tvSellingName,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitlePlate) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at run time, so
    // non-null values depend on bind having rejected every missing view first.
    this.rootView = rootView;
    this.bvp = bvp;
    this.clTag = clTag;
    this.clBasic = clBasic;
    this.clChoosePlate = clChoosePlate;
    this.clGuide = clGuide;
    this.clInfo = clInfo;
    this.clLook = clLook;
    this.clRecommend = clRecommend;
    this.clReport = clReport;
    this.clZbzEnter = clZbzEnter;
    this.ivBgCheck = ivBgCheck;
    this.ivBzhg = ivBzhg;
    this.ivCar = ivCar;
    this.ivCheckShow = ivCheckShow;
    this.ivPass = ivPass;
    this.ivShare = ivShare;
    this.ivTryBuyLogo = ivTryBuyLogo;
    this.ivZcrz = ivZcrz;
    this.layoutLevel = layoutLevel;
    this.llAskAllpay = llAskAllpay;
    this.llBottom = llBottom;
    this.llBzhg = llBzhg;
    this.llCar = llCar;
    this.llJoin = llJoin;
    this.llQualityReport = llQualityReport;
    this.llShowReport = llShowReport;
    this.llTag = llTag;
    this.llTake = llTake;
    this.llZcrz = llZcrz;
    this.mainCollapsing = mainCollapsing;
    this.rvCheck = rvCheck;
    this.rvInfo = rvInfo;
    this.rvSelect = rvSelect;
    this.rvTakeLine = rvTakeLine;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvBtn = tvBtn;
    this.tvBzbPhone = tvBzbPhone;
    this.tvCanPlate = tvCanPlate;
    this.tvCheckDesc = tvCheckDesc;
    this.tvCheckName = tvCheckName;
    this.tvCheckNo = tvCheckNo;
    this.tvCollect = tvCollect;
    this.tvDealer = tvDealer;
    this.tvExpend = tvExpend;
    this.tvIndex = tvIndex;
    this.tvIndex1 = tvIndex1;
    this.tvLook = tvLook;
    this.tvMile = tvMile;
    this.tvMore = tvMore;
    this.tvMoreShop = tvMoreShop;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvPk = tvPk;
    this.tvPrice = tvPrice;
    this.tvPriceAskAll = tvPriceAskAll;
    this.tvPriceGuide = tvPriceGuide;
    this.tvQa = tvQa;
    this.tvSellingAddress = tvSellingAddress;
    this.tvSellingName = tvSellingName;
    this.tvServiceDesc = tvServiceDesc;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitlePlate = tvTitlePlate;
  }

  /**
   * Returns the narrower LinearLayout type, which the ViewBinding contract allows because a
   * covariant return still satisfies its View-returning getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_* attributes on the root element have no
   * parent to interpret them. The caller must attach the root itself, for example by passing
   * getRoot() to an activity's setContentView.
   */
  @NonNull
  public static ActivityTryBuyCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it still shapes the root's layout params even if attachToParent is
   * false.
   */
  @NonNull
  public static ActivityTryBuyCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, whatever attachToParent says. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_try_buy_car_detail, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout resource missing any required
    // id fails here, at creation, not later at first use.
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and returns at the first one missing. For example, if
   * everything through tv_collect is found but tv_dealer is absent, id still holds R.id.tv_dealer
   * when the break runs. The thrown message then names that entry, not a later one, even if
   * several are missing.
   */
  @NonNull
  public static ActivityTryBuyCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block rather than early returns: every failed check breaks out to the shared error
    // code after the block, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.bvp;
      // The result type is inferred from the local variable's type. A view of the wrong class at
      // this id therefore throws a ClassCastException at the assignment, instead of being reported
      // through the missing-id path.
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.cl_choose_plate;
      ConstraintLayout clChoosePlate = ViewBindings.findChildViewById(rootView, id);
      if (clChoosePlate == null) {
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

      id = R.id.cl_look;
      ConstraintLayout clLook = ViewBindings.findChildViewById(rootView, id);
      if (clLook == null) {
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

      id = R.id.cl_tag;
      // Looked up as a LinearLayout to match the field type, even though the name follows the
      // ConstraintLayout pattern of its neighbours.
      LinearLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.cl_zbz_enter;
      ConstraintLayout clZbzEnter = ViewBindings.findChildViewById(rootView, id);
      if (clZbzEnter == null) {
        break missingId;
      }

      id = R.id.iv_bg_check;
      ImageView ivBgCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCheck == null) {
        break missingId;
      }

      id = R.id.iv_bzhg;
      ImageView ivBzhg = ViewBindings.findChildViewById(rootView, id);
      if (ivBzhg == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_check_show;
      ImageView ivCheckShow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckShow == null) {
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

      id = R.id.iv_try_buy_logo;
      ImageView ivTryBuyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTryBuyLogo == null) {
        break missingId;
      }

      id = R.id.iv_zcrz;
      ImageView ivZcrz = ViewBindings.findChildViewById(rootView, id);
      if (ivZcrz == null) {
        break missingId;
      }

      id = R.id.layout_level;
      // Fetched as a plain View because only the nested binding needs it typed. Null is checked
      // here before delegating, so an absent include is reported under layout_level.
      View layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }
      // Hands the included root to the nested binding's own bind, which does its lookups inside
      // that subtree. The outer binding keeps only the resulting object.
      LayoutShowLevelBinding binding_layoutLevel = LayoutShowLevelBinding.bind(layoutLevel);

      id = R.id.ll_ask_allpay;
      LinearLayout llAskAllpay = ViewBindings.findChildViewById(rootView, id);
      if (llAskAllpay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bzhg;
      LinearLayout llBzhg = ViewBindings.findChildViewById(rootView, id);
      if (llBzhg == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_quality_report;
      // Same pattern as layout_level: the include root is checked for null first, then wrapped.
      View llQualityReport = ViewBindings.findChildViewById(rootView, id);
      if (llQualityReport == null) {
        break missingId;
      }
      // From here on, views inside the quality-report include are reached through
      // binding_llQualityReport, not through direct fields of this class.
      LayoutQualityReportBinding binding_llQualityReport = LayoutQualityReportBinding.bind(llQualityReport);

      id = R.id.ll_show_report;
      LinearLayout llShowReport = ViewBindings.findChildViewById(rootView, id);
      if (llShowReport == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout llTake = ViewBindings.findChildViewById(rootView, id);
      if (llTake == null) {
        break missingId;
      }

      id = R.id.ll_zcrz;
      LinearLayout llZcrz = ViewBindings.findChildViewById(rootView, id);
      if (llZcrz == null) {
        break missingId;
      }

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

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.rv_take_line;
      RecyclerView rvTakeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTakeLine == null) {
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

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_bzb_phone;
      TextView tvBzbPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBzbPhone == null) {
        break missingId;
      }

      id = R.id.tv_can_plate;
      TextView tvCanPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPlate == null) {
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

      id = R.id.tv_dealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_index_1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      id = R.id.tv_more_shop;
      TextView tvMoreShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShop == null) {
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

      id = R.id.tv_phone;
      // Typed lookup as ImageView, so a TextView placed at R.id.tv_phone would fail the cast here
      // even though the id says tv.
      ImageView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_price_ask_all;
      TextView tvPriceAskAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAskAll == null) {
        break missingId;
      }

      id = R.id.tv_price_guide;
      TextView tvPriceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGuide == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = ViewBindings.findChildViewById(rootView, id);
      if (tvQa == null) {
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

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_plate;
      // Last lookup. Reaching the next statement means every id above resolved to a view of the
      // expected type.
      TextView tvTitlePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlate == null) {
        break missingId;
      }

      // The cast repeats the LinearLayout requirement on the root, and the argument list must
      // follow the constructor's parameter order exactly, including clTag after clReport and the
      // two nested bindings in their slots.
      return new ActivityTryBuyCarDetailBinding((LinearLayout) rootView, bvp, clBasic,
          clChoosePlate, clGuide, clInfo, clLook, clRecommend, clReport, clTag, clZbzEnter, ivBgCheck,
          ivBzhg, ivCar, ivCheckShow, ivPass, ivShare, ivTryBuyLogo, ivZcrz, binding_layoutLevel,
          llAskAllpay, llBottom, llBzhg, llCar, llJoin, binding_llQualityReport, llShowReport, llTag,
          llTake, llZcrz, mainCollapsing, rvCheck, rvInfo, rvSelect, rvTakeLine, toolbar, topBar,
          tvAddress, tvBtn, tvBzbPhone, tvCanPlate, tvCheckDesc, tvCheckName, tvCheckNo, tvCollect,
          tvDealer, tvExpend, tvIndex, tvIndex1, tvLook, tvMile, tvMore, tvMoreShop, tvName, tvNo,
          tvPhone, tvPk, tvPrice, tvPriceAskAll, tvPriceGuide, tvQa, tvSellingAddress,
          tvSellingName, tvServiceDesc, tvTime, tvTips, tvTitlePlate);
    }
    // Only reached by a break, so id holds the id of the first failed lookup. getResourceName
    // turns it into the package:type/entry form, which is easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so callers of inflate or bind
    // see one unchecked exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
