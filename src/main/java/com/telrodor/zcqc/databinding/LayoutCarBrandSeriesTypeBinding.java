/*
 * Gives typed access to the views of layout_car_brand_series_type: three RecyclerViews, an
 * IndexBar, back and close icons, two containers with text views, and a view bound from id v_void.
 * Both inflate methods end in bind, which looks up every child by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. Instances only hold
 * references into the inflated tree, and getRoot returns the ConstraintLayout root.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.telrodor.zcqc.R;

public final class LayoutCarBrandSeriesTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeries;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * The element with id indexBar must be an IndexBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvType;

  /**
   * A plain View bound from id v_void, so the field name and the id differ; search the layout for
   * v_void, not voidView.
   */
  @NonNull
  public final View voidView;

  /**
   * Stores references only; get instances from bind or inflate, which guarantee every argument is
   * non-null.
   */
  public LayoutCarBrandSeriesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeries, @NonNull ConstraintLayout clType,
      @NonNull IndexBar indexBar, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvSeries, @NonNull RecyclerView rvType,
      @NonNull TextView tvSeries, @NonNull TextView tvType, @NonNull View voidView) {
    this.rootView = rootView;
    this.clSeries = clSeries;
    this.clType = clType;
    this.indexBar = indexBar;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.rvSeries = rvSeries;
    this.rvType = rvType;
    this.tvSeries = tvSeries;
    this.tvType = tvType;
    this.voidView = voidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarBrandSeriesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding afterwards keeps the return value the layout
   * root, while parent still supplies layout params. attachToParent true with a null parent fails
   * in addView.
   */
  @NonNull
  public static LayoutCarBrandSeriesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_brand_series_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView by id in declaration order, and builds the binding only
   * when all of them are found.
   */
  @NonNull
  public static LayoutCarBrandSeriesTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_series;
      ConstraintLayout clSeries = ViewBindings.findChildViewById(rootView, id);
      if (clSeries == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      // This id is camel case, unlike the other ids, and matches the field name directly.
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_series;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_series;
      TextView tvSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvSeries == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last lookup, so a missing v_void is reported only after every earlier id has
      // been found.
      id = R.id.v_void;
      View voidView = ViewBindings.findChildViewById(rootView, id);
      if (voidView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutCarBrandSeriesTypeBinding((ConstraintLayout) rootView, clSeries, clType,
          indexBar, ivBack, ivClose, rvList, rvSeries, rvType, tvSeries, tvType, voidView);
    }
    // id holds the id whose lookup failed. For example, if rv_series is absent, the message names
    // rv_series even when tv_series or later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
