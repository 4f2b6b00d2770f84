/*
 * Wraps the fragment_more_info layout so callers reach its title bar, four image views, four
 * lists, text views and bottom row through typed final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds each required child
 * by ID in a fixed order and either returns a filled instance or throws, naming the first missing
 * ID. Instances hold no other state, and getRoot returns the top ConstraintLayout that a host
 * displays.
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

public final class FragmentMoreInfoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, which getRoot returns unchanged; every child field below was
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvBasic;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final RecyclerView rvEnergy;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as TextView, like vControl and vEnergy, so bind fails with ClassCastException if the
   * view carrying v_basic is of another class.
   */
  @NonNull
  public final TextView vBasic;

  @NonNull
  public final TextView vControl;

  @NonNull
  public final TextView vEnergy;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures each one was
   * found, so direct callers must pass non-null views themselves.
   */
  public FragmentMoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivBasic, @NonNull ImageView ivControl, @NonNull ImageView ivEnergy,
      @NonNull ImageView ivSafe, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvBasic,
      @NonNull RecyclerView rvControl, @NonNull RecyclerView rvEnergy, @NonNull RecyclerView rvSafe,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView vBasic, @NonNull TextView vControl, @NonNull TextView vEnergy) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBasic = ivBasic;
    this.ivControl = ivControl;
    this.ivEnergy = ivEnergy;
    this.ivSafe = ivSafe;
    this.llBottom = llBottom;
    this.rvBasic = rvBasic;
    this.rvControl = rvControl;
    this.rvEnergy = rvEnergy;
    this.rvSafe = rvSafe;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vBasic = vBasic;
    this.vControl = vControl;
    this.vEnergy = vEnergy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes do not become layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build matching
    // layout parameters and returns the layout root itself; the add happens below, after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreInfoBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup breaks out of the block it still holds the
    // ID that was not found.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the error path;
    // passing all sixteen lookups returns from inside it.
    missingId: {
      id = R.id.bar;
      // Lookups run in field order, so if several IDs are absent only the first one is reported,
      // starting with bar.
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_basic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_energy;
      ImageView ivEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.iv_safe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_basic;
      RecyclerView rvBasic = ViewBindings.findChildViewById(rootView, id);
      if (rvBasic == null) {
        break missingId;
      }

      id = R.id.rv_control;
      RecyclerView rvControl = ViewBindings.findChildViewById(rootView, id);
      if (rvControl == null) {
        break missingId;
      }

      id = R.id.rv_energy;
      RecyclerView rvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (rvEnergy == null) {
        break missingId;
      }

      id = R.id.rv_safe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      id = R.id.v_basic;
      TextView vBasic = ViewBindings.findChildViewById(rootView, id);
      if (vBasic == null) {
        break missingId;
      }

      id = R.id.v_control;
      TextView vControl = ViewBindings.findChildViewById(rootView, id);
      if (vControl == null) {
        break missingId;
      }

      id = R.id.v_energy;
      TextView vEnergy = ViewBindings.findChildViewById(rootView, id);
      if (vEnergy == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; the lookups above only
      // searched beneath it.
      return new FragmentMoreInfoBinding((ConstraintLayout) rootView, bar, ivBasic, ivControl,
          ivEnergy, ivSafe, llBottom, rvBasic, rvControl, rvEnergy, rvSafe, tvIndex, tvName, tvPhone,
          vBasic, vControl, vEnergy);
    }
    // getResourceName turns the number into a readable name; for example, with bar and iv_basic
    // present but iv_control absent, the third check breaks and the message ends with a
    // package:id/iv_control style name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name rather than the raw integer, so the log points straight at the
    // layout entry that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
