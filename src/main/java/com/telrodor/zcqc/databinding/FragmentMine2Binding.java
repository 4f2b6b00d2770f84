/*
 * Inflates the fragment_mine_2 layout and binds seventeen child views under a ConstraintLayout
 * root: two ImageViews, six LinearLayouts and nine TextViews. Creation always runs through bind,
 * whether it starts from an inflate method or from an existing view, and bind returns only a fully
 * populated object. The lookups run one after another in field order and share a single id
 * variable, so the first id that fails is the one reported in the NullPointerException. Adding a
 * view here means adding a field, a constructor parameter, a lookup step and an argument in the
 * final constructor call, all in matching positions.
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

public final class FragmentMine2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llZhenchengCar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinDesc;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  /**
   * The eighteen parameters are positional and several share a type, for example nine TextViews in
   * a row. Swapping two in the call from bind still compiles but points fields at the wrong views.
   */
  public FragmentMine2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llZhenchengCar, @NonNull TextView tvCoin, @NonNull TextView tvCoinDesc,
      @NonNull TextView tvCollect, @NonNull TextView tvCoupon, @NonNull TextView tvFeedback,
      @NonNull TextView tvHistory, @NonNull TextView tvOrder, @NonNull TextView tvPhone,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.llActivity = llActivity;
    this.llInvite = llInvite;
    this.llManager = llManager;
    this.llRecommend = llRecommend;
    this.llVersion = llVersion;
    this.llZhenchengCar = llZhenchengCar;
    this.tvCoin = tvCoin;
    this.tvCoinDesc = tvCoinDesc;
    this.tvCollect = tvCollect;
    this.tvCoupon = tvCoupon;
    this.tvFeedback = tvFeedback;
    this.tvHistory = tvHistory;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach. The root's layout_* attributes from the XML
    // are dropped, because there is no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned root has no parent unless
    // attachToParent adds it on the next lines.
    View root = inflater.inflate(R.layout.fragment_mine_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup. After a failed lookup, it is the only record of which view
    // was missing.
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    int id;
    missingId: {
      // Lookups walk the root's descendants, so each id must be unique under this root for the
      // field to get the intended view. With duplicate ids, the search returns whichever match it
      // reaches first.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.ll_zhencheng_car;
      LinearLayout llZhenchengCar = ViewBindings.findChildViewById(rootView, id);
      if (llZhenchengCar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_desc;
      TextView tvCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDesc == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The root itself is never
      // looked up, only cast.
      return new FragmentMine2Binding((ConstraintLayout) rootView, ivHeader, ivSetting, llActivity,
          llInvite, llManager, llRecommend, llVersion, llZhenchengCar, tvCoin, tvCoinDesc,
          tvCollect, tvCoupon, tvFeedback, tvHistory, tvOrder, tvPhone, tvVersion);
    }
    // For example, if the first eight lookups succeed and tv_coin is absent, id equals
    // R.id.tv_coin here, and the remaining eight TextViews are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not an InflateException, so callers that catch only
    // inflation errors will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
