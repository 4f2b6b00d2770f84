/*
 * Holds typed references to the fragment_setting layout: a ConstraintLayout root and eleven child
 * views, among them a TitleBar and a nested ConstraintLayout. Both inflate overloads inflate the
 * layout and delegate to bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind resolves the ids in declared order and stops at the first absent one, reporting
 * it by resource name in a NullPointerException. A binding object exists only when every view was
 * found. All references are final and set once in the constructor.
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
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  /**
   * A nested ConstraintLayout inside the layout, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacyLicense;

  @NonNull
  public final TextView tvUserLicense;

  /**
   * Assigns the references without validation; callers normally get an instance through bind,
   * which guarantees that none is null.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivPush, @NonNull LinearLayout llPush,
      @NonNull LinearLayout llRecommend, @NonNull TextView tvCache, @NonNull TextView tvCancel,
      @NonNull TextView tvClear, @NonNull TextView tvLogout, @NonNull TextView tvPrivacyLicense,
      @NonNull TextView tvUserLicense) {
    this.rootView = rootView;
    this.bar = bar;
    this.clTop = clTop;
    this.ivPush = ivPush;
    this.llPush = llPush;
    this.llRecommend = llRecommend;
    this.tvCache = tvCache;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvPrivacyLicense = tvPrivacyLicense;
    this.tvUserLicense = tvUserLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not parent.
    // Attaching happens through addView, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the missing view. For
    // example, if bar and cl_top resolve but iv_push does not, the throw below reports iv_push,
    // and the remaining eight ids are not looked up.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = ViewBindings.findChildViewById(rootView, id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_license;
      TextView tvPrivacyLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyLicense == null) {
        break missingId;
      }

      id = R.id.tv_user_license;
      TextView tvUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLicense == null) {
        break missingId;
      }

      // Reached only after all eleven views resolve. A root that is not a ConstraintLayout fails
      // at this cast with a ClassCastException.
      return new FragmentSettingBinding((ConstraintLayout) rootView, bar, clTop, ivPush, llPush,
          llRecommend, tvCache, tvCancel, tvClear, tvLogout, tvPrivacyLicense, tvUserLicense);
    }
    // The resource name, not the raw integer, goes into the message, so the layout's missing id
    // can be read directly from the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
