/*
 * Binds the activity_try_buy_order layout to one object that holds 53 required child views plus
 * the LinearLayout root. inflate creates the tree and hands the root to bind, which looks up each
 * view by id in declaration order and stops at the first one that is absent, throwing with that
 * id's resource name. Only when all views are found does bind call the constructor, which stores
 * each view in a final field. Callers then reach every view through the public fields; the object
 * holds these references and no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.ShowTextView;
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Holds direct references to the views of R.layout.activity_try_buy_order.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityTryBuyOrderBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the inflated root to that type; getRoot
   * returns this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are not grouped by type. Their declaration order is the same order used for the
   * constructor parameters, the assignments and the lookups in bind.
   */
  @NonNull
  public final LinearLayout llThirdYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llTwoYear;

  /**
   * rvList is the first of six RecyclerView fields. Binding only finds them; no adapter or layout
   * manager is set on any of them here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvFirstYear;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvThirdYear;

  @NonNull
  public final RecyclerView rvTwoYear;

  /**
   * stvBreak, stvFirst and stvMonth are ShowTextView widgets. The lookup result is cast to that
   * class, so the layout must declare a ShowTextView or a subclass under each of those ids.
   */
  @NonNull
  public final ShowTextView stvBreak;

  @NonNull
  public final ShowTextView stvFirst;

  /**
   * bar sits in the middle of the field list, so bind looks it up after eleven other views rather
   * than first.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ShowTextView stvMonth;

  /**
   * clCity is one of twelve ConstraintLayout containers here, interleaved with TextViews. Holding
   * a container gives no typed access to its children; a child is reachable only if it has its own
   * field.
   */
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final ConstraintLayout clListDouble;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final ConstraintLayout clListNew;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPayMonth;

  @NonNull
  public final ConstraintLayout clPayRecord;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final ConstraintLayout clPlate;

  @NonNull
  public final TextView tvLookContract;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final TextView tvMonthPayPrice;

  /**
   * etRecommend is the only EditText among the fields; the binding stores the view itself, so
   * reading it later gives its current text.
   */
  @NonNull
  public final EditText etRecommend;

  @NonNull
  public final TextView tvMonthPayTip;

  /**
   * ivExpend, ivSecExpend and ivThirdExpend are three separate ImageViews found under three
   * distinct ids; nothing here links them to any other field.
   */
  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNameSub;

  @NonNull
  public final ImageView ivSecExpend;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView ivThirdExpend;

  @NonNull
  public final TextView tvOverdueFeeTip;

  @NonNull
  public final LinearLayout llAuthFace;

  @NonNull
  public final TextView tvPayMonth;

  @NonNull
  public final LinearLayout llAuthName;

  @NonNull
  public final TextView tvPayRecord;

  @NonNull
  public final LinearLayout llFirstYear;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlateCity;

  /**
   * tvStatus is the last field and the last lookup. A view added after it must also be appended at
   * the end of the constructor and of bind's return call, so the orders stay aligned.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are positional, in the field order above. Neighbouring parameters of one type, such
   * as rvFirst and rvFirstYear, can be swapped without a compile error, so bind's call must keep
   * the same order.
   */
  public ActivityTryBuyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdYear, @NonNull TextView tvTitle, @NonNull LinearLayout llTwoYear,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvFirstYear, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvThirdYear, @NonNull RecyclerView rvTwoYear,
      @NonNull ShowTextView stvBreak, @NonNull ShowTextView stvFirst, @NonNull TitleBar bar,
      @NonNull ShowTextView stvMonth, @NonNull ConstraintLayout clCity,
      @NonNull TextView tvAuthStatus, @NonNull ConstraintLayout clContent, @NonNull TextView tvCity,
      @NonNull ConstraintLayout clContract, @NonNull TextView tvCreate,
      @NonNull ConstraintLayout clList, @NonNull TextView tvFaceStatus,
      @NonNull ConstraintLayout clListDouble, @NonNull TextView tvFeeDesc,
      @NonNull ConstraintLayout clListNew, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clPayMonth, @NonNull ConstraintLayout clPayRecord,
      @NonNull TextView tvLicense, @NonNull ConstraintLayout clPlate,
      @NonNull TextView tvLookContract, @NonNull ConstraintLayout clRecommend,
      @NonNull TextView tvMonth, @NonNull ConstraintLayout clStatus,
      @NonNull TextView tvMonthPayPrice, @NonNull EditText etRecommend,
      @NonNull TextView tvMonthPayTip, @NonNull ImageView ivExpend, @NonNull TextView tvName,
      @NonNull ImageView ivPic, @NonNull TextView tvNameSub, @NonNull ImageView ivSecExpend,
      @NonNull TextView tvNumber, @NonNull ImageView ivThirdExpend,
      @NonNull TextView tvOverdueFeeTip, @NonNull LinearLayout llAuthFace,
      @NonNull TextView tvPayMonth, @NonNull LinearLayout llAuthName, @NonNull TextView tvPayRecord,
      @NonNull LinearLayout llFirstYear, @NonNull TextView tvPlan, @NonNull TextView tvPlanTitle,
      @NonNull TextView tvPlateCity, @NonNull TextView tvStatus) {
    // Each assignment runs once, and the fields are final, so a rebound or reinflated layout needs
    // a new binding object.
    this.rootView = rootView;
    this.llThirdYear = llThirdYear;
    this.tvTitle = tvTitle;
    this.llTwoYear = llTwoYear;
    this.rvList = rvList;
    this.rvFirst = rvFirst;
    this.rvFirstYear = rvFirstYear;
    this.rvMonth = rvMonth;
    this.rvThirdYear = rvThirdYear;
    this.rvTwoYear = rvTwoYear;
    this.stvBreak = stvBreak;
    this.stvFirst = stvFirst;
    this.bar = bar;
    this.stvMonth = stvMonth;
    this.clCity = clCity;
    this.tvAuthStatus = tvAuthStatus;
    this.clContent = clContent;
    this.tvCity = tvCity;
    this.clContract = clContract;
    this.tvCreate = tvCreate;
    this.clList = clList;
    this.tvFaceStatus = tvFaceStatus;
    this.clListDouble = clListDouble;
    this.tvFeeDesc = tvFeeDesc;
    this.clListNew = clListNew;
    this.clPay = clPay;
    this.clPayMonth = clPayMonth;
    this.clPayRecord = clPayRecord;
    this.tvLicense = tvLicense;
    this.clPlate = clPlate;
    this.tvLookContract = tvLookContract;
    this.clRecommend = clRecommend;
    this.tvMonth = tvMonth;
    this.clStatus = clStatus;
    this.tvMonthPayPrice = tvMonthPayPrice;
    this.etRecommend = etRecommend;
    this.tvMonthPayTip = tvMonthPayTip;
    this.ivExpend = ivExpend;
    this.tvName = tvName;
    this.ivPic = ivPic;
    this.tvNameSub = tvNameSub;
    this.ivSecExpend = ivSecExpend;
    this.tvNumber = tvNumber;
    this.ivThirdExpend = ivThirdExpend;
    this.tvOverdueFeeTip = tvOverdueFeeTip;
    this.llAuthFace = llAuthFace;
    this.tvPayMonth = tvPayMonth;
    this.llAuthName = llAuthName;
    this.tvPayRecord = tvPayRecord;
    this.llFirstYear = llFirstYear;
    this.tvPlan = tvPlan;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlateCity = tvPlateCity;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than a fresh lookup, so this is the same view that was passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTryBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build params
    // from, and nothing attaches the root; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so a non-null parent only supplies layout params.
    // Attaching is done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_try_buy_order, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does no inflation. It accepts any already inflated tree of this layout, as long as every
   * id looked up below exists beneath the root.
   */
  @NonNull
  public static ActivityTryBuyOrderBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    // The labelled block lets any failed lookup break to the shared error path below, with id
    // still set to the failing resource; the block's only normal exit is the return at its end.
    missingId: {
      // Lookups follow field order, not id order. With ll_third_year present and tv_title missing,
      // the exception names tv_title, even if later ids are missing too.
      id = R.id.ll_third_year;
      LinearLayout llThirdYear = ViewBindings.findChildViewById(rootView, id);
      if (llThirdYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_two_year;
      LinearLayout llTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (llTwoYear == null) {
        break missingId;
      }

      // Each lookup starts a new search under rootView, so every one of the 53 lookups walks the
      // tree again until its id is found.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_first_year;
      RecyclerView rvFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstYear == null) {
        break missingId;
      }

      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rv_third_year;
      RecyclerView rvThirdYear = ViewBindings.findChildViewById(rootView, id);
      if (rvThirdYear == null) {
        break missingId;
      }

      id = R.id.rv_two_year;
      RecyclerView rvTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoYear == null) {
        break missingId;
      }

      id = R.id.stv_break;
      ShowTextView stvBreak = ViewBindings.findChildViewById(rootView, id);
      if (stvBreak == null) {
        break missingId;
      }

      id = R.id.stv_first;
      ShowTextView stvFirst = ViewBindings.findChildViewById(rootView, id);
      if (stvFirst == null) {
        break missingId;
      }

      // bar is typed TitleBar. If the view with id bar is some other class, the generic result is
      // cast on assignment and ClassCastException is thrown instead of the missing-view exception.
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.stv_month;
      ShowTextView stvMonth = ViewBindings.findChildViewById(rootView, id);
      if (stvMonth == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = ViewBindings.findChildViewById(rootView, id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.cl_contract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.tv_face_status;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.cl_list_double;
      ConstraintLayout clListDouble = ViewBindings.findChildViewById(rootView, id);
      if (clListDouble == null) {
        break missingId;
      }

      id = R.id.tv_fee_desc;
      TextView tvFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.cl_list_new;
      ConstraintLayout clListNew = ViewBindings.findChildViewById(rootView, id);
      if (clListNew == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_pay_month;
      ConstraintLayout clPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (clPayMonth == null) {
        break missingId;
      }

      id = R.id.cl_pay_record;
      ConstraintLayout clPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (clPayRecord == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.cl_plate;
      ConstraintLayout clPlate = ViewBindings.findChildViewById(rootView, id);
      if (clPlate == null) {
        break missingId;
      }

      id = R.id.tv_look_contract;
      TextView tvLookContract = ViewBindings.findChildViewById(rootView, id);
      if (tvLookContract == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = ViewBindings.findChildViewById(rootView, id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.tv_month_pay_price;
      TextView tvMonthPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPayPrice == null) {
        break missingId;
      }

      // et_recommend must resolve to an EditText; a plain TextView with that id fails the cast
      // even though both are text views.
      id = R.id.et_recommend;
      EditText etRecommend = ViewBindings.findChildViewById(rootView, id);
      if (etRecommend == null) {
        break missingId;
      }

      id = R.id.tv_month_pay_tip;
      TextView tvMonthPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPayTip == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name_sub;
      TextView tvNameSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSub == null) {
        break missingId;
      }

      id = R.id.iv_sec_expend;
      ImageView ivSecExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivSecExpend == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.iv_third_expend;
      ImageView ivThirdExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdExpend == null) {
        break missingId;
      }

      id = R.id.tv_overdue_fee_tip;
      TextView tvOverdueFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueFeeTip == null) {
        break missingId;
      }

      id = R.id.ll_auth_face;
      LinearLayout llAuthFace = ViewBindings.findChildViewById(rootView, id);
      if (llAuthFace == null) {
        break missingId;
      }

      id = R.id.tv_pay_month;
      TextView tvPayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMonth == null) {
        break missingId;
      }

      id = R.id.ll_auth_name;
      LinearLayout llAuthName = ViewBindings.findChildViewById(rootView, id);
      if (llAuthName == null) {
        break missingId;
      }

      id = R.id.tv_pay_record;
      TextView tvPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRecord == null) {
        break missingId;
      }

      id = R.id.ll_first_year;
      LinearLayout llFirstYear = ViewBindings.findChildViewById(rootView, id);
      if (llFirstYear == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_city;
      TextView tvPlateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateCity == null) {
        break missingId;
      }

      // tv_status is the last check, so reaching the return below means all 53 ids were found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The cast of the root to
      // LinearLayout throws ClassCastException if the layout's root element is of another type.
      return new ActivityTryBuyOrderBinding((LinearLayout) rootView, llThirdYear, tvTitle,
          llTwoYear, rvList, rvFirst, rvFirstYear, rvMonth, rvThirdYear, rvTwoYear, stvBreak,
          stvFirst, bar, stvMonth, clCity, tvAuthStatus, clContent, tvCity, clContract, tvCreate,
          clList, tvFaceStatus, clListDouble, tvFeeDesc, clListNew, clPay, clPayMonth, clPayRecord,
          tvLicense, clPlate, tvLookContract, clRecommend, tvMonth, clStatus, tvMonthPayPrice,
          etRecommend, tvMonthPayTip, ivExpend, tvName, ivPic, tvNameSub, ivSecExpend, tvNumber,
          ivThirdExpend, tvOverdueFeeTip, llAuthFace, tvPayMonth, llAuthName, tvPayRecord,
          llFirstYear, tvPlan, tvPlanTitle, tvPlateCity, tvStatus);
    }
    // getResourceName turns the saved int id into its package:id/entry form, so the message shows
    // a name, for example ending in id/tv_status, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a catch for that type around bind or
    // inflate also catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
