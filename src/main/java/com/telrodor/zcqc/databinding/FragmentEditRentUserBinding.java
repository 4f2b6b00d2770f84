/*
 * Binds the views of the fragment_edit_rent_user layout, whose root is a NestedScrollView, into
 * final fields. inflate builds the tree and hands its root to bind, which looks up nine required
 * ids in order. bind constructs the binding only when all nine are found, and the first absent id
 * ends it with an exception naming that id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentEditRentUserBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's top element must be that class.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Looked up under the id bar rather than a name matching the field, so renaming either the field
   * or the id must keep bind in step.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  public FragmentEditRentUserBinding(@NonNull NestedScrollView rootView,
      @NonNull TitleBar titleBar, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivClearName, @NonNull ImageView ivClearPhone,
      @NonNull LinearLayout llName, @NonNull TextView tvDelete, @NonNull TextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClearName = ivClearName;
    this.ivClearPhone = ivClearPhone;
    this.llName = llName;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_edit_rent_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRentUserBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // A view found under bar that is not a TitleBar raises ClassCastException at this assignment
      // instead of taking the missing-view path.
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // tvDelete is looked up under the id tv_delect, so a missing view here is reported by that
      // id's name, not the field name.
      id = R.id.tv_delect;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new FragmentEditRentUserBinding((NestedScrollView) rootView, titleBar, etName, etPhone,
          ivClearName, ivClearPhone, llName, tvDelete, tvSave, tvTip);
    }
    // Example: if only et_phone is missing, bar and et_name pass, id is set to et_phone, and the
    // message ends with its resource name, id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
