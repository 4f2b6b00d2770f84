/*
 * Gives typed access to the EditText, ImageView and six TextViews of the fragment_bzb_sign layout.
 * inflate builds the layout and passes its root to bind. bind looks up eight ids in a fixed order
 * and constructs the binding only when none of them is missing. Otherwise it throws
 * NullPointerException naming the first missing id. The root must be a LinearLayout, because bind
 * casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * Holds direct references to the views of R.layout.fragment_bzb_sign.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class FragmentBzbSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only editable view in this binding; it is looked up first, so its absence is reported
   * before any other view's.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAuthAndSign;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendTip;

  @NonNull
  public final TextView tvSendVer;

  /**
   * The constructor stores each argument without checking it, so code that calls it directly
   * instead of bind must supply non-null views itself.
   */
  public FragmentBzbSignBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull TextView tvAuthAndSign, @NonNull TextView tvIdNumber,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSendTip,
      @NonNull TextView tvSendVer) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvAuthAndSign = tvAuthAndSign;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendTip = tvSendTip;
    this.tvSendVer = tvSendVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBzbSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBzbSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent is used only for layout parameters; the view is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bzb_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBzbSignBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    // id is set before every lookup, so breaking out of this block leaves the id that failed. If
    // et_code is missing, none of the later seven lookups run, and the message ends in
    // :id/et_code.
    missingId: {
      id = R.id.et_code;
      // The generic lookup is cast to EditText on assignment, so a view of another class under
      // et_code throws ClassCastException instead of breaking out.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_auth_and_sign;
      TextView tvAuthAndSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAndSign == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_tip;
      TextView tvSendTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTip == null) {
        break missingId;
      }

      // The last of the eight lookups, so a missing tv_send_ver is reported only when all seven
      // earlier views were found.
      id = R.id.tv_send_ver;
      TextView tvSendVer = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVer == null) {
        break missingId;
      }

      // Reached only when all eight views are present. The six TextView arguments share a type, so
      // swapping any two of them would compile without error.
      return new FragmentBzbSignBinding((LinearLayout) rootView, etCode, ivBack, tvAuthAndSign,
          tvIdNumber, tvName, tvPhone, tvSendTip, tvSendVer);
    }
    // Only reached through a break. With tv_phone as the first missing view, the message reads
    // "Missing required view with ID:" followed by a name ending in :id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
