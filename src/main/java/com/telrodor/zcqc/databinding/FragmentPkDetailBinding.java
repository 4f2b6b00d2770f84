/*
 * Holds typed references to the views of the fragment_pk_detail layout so calling code can reach
 * them without id lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind resolves thirteen required descendants by id in a fixed order, and only when every one is
 * found does it pass them, with the root, to the constructor. The first view not found ends the
 * lookup and is reported by resource name in a NullPointerException, so a binding that is returned
 * holds no null view.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPkDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llDesc;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final RecyclerView rvBasic;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvPk;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final View vBottom;

  /**
   * Only stores the given views and checks nothing, so all lookups and null checks happen in bind
   * before this is reached.
   */
  public FragmentPkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llDesc,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvAsk, @NonNull RecyclerView rvBasic,
      @NonNull RecyclerView rvBody, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvPk,
      @NonNull RecyclerView rvSafe, @NonNull TextView tvSafe, @NonNull TextView tvSwitch,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.bar = bar;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.llTitle = llTitle;
    this.rvAsk = rvAsk;
    this.rvBasic = rvBasic;
    this.rvBody = rvBody;
    this.rvInfo = rvInfo;
    this.rvPk = rvPk;
    this.rvSafe = rvSafe;
    this.tvSafe = tvSafe;
    this.tvSwitch = tvSwitch;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params and
    // inflate returns the layout root rather than the parent. bind needs that root, and attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.fragment_pk_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if that view is missing.
    int id;
    // Each step stores id before its lookup, so breaking out of this block leaves id naming the
    // view that was missing. Lookups run in the order written, and only the first missing view is
    // reported even if later ones are absent too.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      ConstraintLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_ask;
      RecyclerView rvAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvAsk == null) {
        break missingId;
      }

      id = R.id.rv_basic;
      RecyclerView rvBasic = ViewBindings.findChildViewById(rootView, id);
      if (rvBasic == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView rvBody = ViewBindings.findChildViewById(rootView, id);
      if (rvBody == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_pk;
      RecyclerView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.rv_safe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentPkDetailBinding((ConstraintLayout) rootView, bar, llBottom, llDesc,
          llTitle, rvAsk, rvBasic, rvBody, rvInfo, rvPk, rvSafe, tvSafe, tvSwitch, vBottom);
    }
    // Turns the stored id into its full resource name so the message names the view rather than a
    // raw integer. For example, if rvPk is absent the message reads "Missing required view with
    // ID: com.telrodor.zcqc:id/rv_pk".
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
