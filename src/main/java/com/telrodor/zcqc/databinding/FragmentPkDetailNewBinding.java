/*
 * Holds typed references to the views of the fragment_pk_detail_new layout so calling code can
 * reach them without id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind resolves twenty-three required descendants by id, among them a NestedScrollView,
 * seven RecyclerViews and six TextViews. Only when every one is present does it pass them, with
 * the root, to the constructor. The first view not found ends the lookup and is reported by
 * resource name in a NullPointerException, so a binding that is returned holds no null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentPkDetailNewBinding implements ViewBinding {
  /**
   * The layout root, stored as a ConstraintLayout after bind casts it, and the value getRoot
   * returns.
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
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Bound from the id ll_tip_2; the underscore-separated id maps to this camel-case field name.
   */
  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAsk;

  @NonNull
  public final RecyclerView rvBasic;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvPk;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final View vBottom;

  /**
   * Arguments are positional and many share a type: six LinearLayouts, seven RecyclerViews and six
   * TextViews. Their order must match the call at the end of bind exactly, because swapping two of
   * the same type still compiles but binds the wrong views.
   */
  public FragmentPkDetailNewBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llDesc,
      @NonNull LinearLayout llShow, @NonNull LinearLayout llTip, @NonNull LinearLayout llTip2,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvAsk, @NonNull RecyclerView rvBasic, @NonNull RecyclerView rvBody,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvPic, @NonNull RecyclerView rvPk,
      @NonNull RecyclerView rvSafe, @NonNull TextView tvBasic, @NonNull TextView tvBody,
      @NonNull TextView tvInfo, @NonNull TextView tvSafe, @NonNull TextView tvShow,
      @NonNull TextView tvSwitch, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bar = bar;
    this.llBottom = llBottom;
    this.llDesc = llDesc;
    this.llShow = llShow;
    this.llTip = llTip;
    this.llTip2 = llTip2;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.nsv = nsv;
    this.rvAsk = rvAsk;
    this.rvBasic = rvBasic;
    this.rvBody = rvBody;
    this.rvInfo = rvInfo;
    this.rvPic = rvPic;
    this.rvPk = rvPk;
    this.rvSafe = rvSafe;
    this.tvBasic = tvBasic;
    this.tvBody = tvBody;
    this.tvInfo = tvInfo;
    this.tvSafe = tvSafe;
    this.tvShow = tvShow;
    this.tvSwitch = tvSwitch;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is built without a container's layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The return value then stays the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_pk_detail_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkDetailNewBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if that view is missing.
    int id;
    // Every step writes id before its lookup, so breaking out of this block leaves id holding the
    // view that was missing. Lookups run in the order written, and only the first missing view is
    // reported even when several are absent.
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

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tip_2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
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

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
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

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentPkDetailNewBinding((ConstraintLayout) rootView, bar, llBottom, llDesc,
          llShow, llTip, llTip2, llTitle, llTop, nsv, rvAsk, rvBasic, rvBody, rvInfo, rvPic, rvPk,
          rvSafe, tvBasic, tvBody, tvInfo, tvSafe, tvShow, tvSwitch, vBottom);
    }
    // Resolves the stored id to its full name so the message is readable. For example, if llTip2
    // is absent the message reads "Missing required view with ID: com.telrodor.zcqc:id/ll_tip_2".
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
