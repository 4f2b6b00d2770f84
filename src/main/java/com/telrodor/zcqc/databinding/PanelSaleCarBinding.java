/*
 * Gives typed access to the views of the panel_sale_car layout: one text input, ten text views and
 * six plain views, all held in final fields set once by the constructor. The inflate methods build
 * the tree from the layout, attach it to a parent only when asked, and always finish in bind. bind
 * looks up every child by id in a fixed order and either returns a complete binding or throws, so
 * a binding never holds a null view. The layout root must be a ConstraintLayout.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class PanelSaleCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etRange;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvIndex4;

  @NonNull
  public final TextView tvIndex5;

  @NonNull
  public final TextView tvPlateAddress;

  @NonNull
  public final TextView tvPreSale;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final View vBrand;

  @NonNull
  public final View vCity;

  @NonNull
  public final View vColor;

  @NonNull
  public final View vPlate;

  @NonNull
  public final View vRange;

  @NonNull
  public final View vTime;

  /**
   * Stores the views as given and checks nothing itself, so callers other than bind must supply
   * matching views.
   */
  public PanelSaleCarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRange,
      @NonNull TextView tvBrand, @NonNull TextView tvColor, @NonNull TextView tvFirstTime,
      @NonNull TextView tvIndex4, @NonNull TextView tvIndex5, @NonNull TextView tvPlateAddress,
      @NonNull TextView tvPreSale, @NonNull TextView tvRange, @NonNull TextView tvSelectCity,
      @NonNull View vBrand, @NonNull View vCity, @NonNull View vColor, @NonNull View vPlate,
      @NonNull View vRange, @NonNull View vTime) {
    this.rootView = rootView;
    this.etRange = etRange;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvFirstTime = tvFirstTime;
    this.tvIndex4 = tvIndex4;
    this.tvIndex5 = tvIndex5;
    this.tvPlateAddress = tvPlateAddress;
    this.tvPreSale = tvPreSale;
    this.tvRange = tvRange;
    this.tvSelectCity = tvSelectCity;
    this.vBrand = vBrand;
    this.vCity = vCity;
    this.vColor = vColor;
    this.vPlate = vPlate;
    this.vRange = vRange;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSaleCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSaleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves the inflater's return value as the layout root rather than the parent,
    // and attachment is done by the next step instead.
    View root = inflater.inflate(R.layout.panel_sale_car, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSaleCarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Any break jumps past the return to the throw below, with id still set to the lookup that
    // failed. For example, if tv_color is absent, the first three lookups succeed, id holds
    // R.id.tv_color, and the error names that view.
    missingId: {
      id = R.id.et_range;
      // findChildViewById searches the children of the root, not the root itself. It returns null
      // when the id is absent, and that null is the case each check catches.
      EditText etRange = ViewBindings.findChildViewById(rootView, id);
      if (etRange == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_index4;
      TextView tvIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex4 == null) {
        break missingId;
      }

      id = R.id.tv_index5;
      TextView tvIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex5 == null) {
        break missingId;
      }

      id = R.id.tv_plate_address;
      TextView tvPlateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateAddress == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale;
      TextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.v_brand;
      View vBrand = ViewBindings.findChildViewById(rootView, id);
      if (vBrand == null) {
        break missingId;
      }

      id = R.id.v_city;
      View vCity = ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.v_color;
      View vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      id = R.id.v_plate;
      View vPlate = ViewBindings.findChildViewById(rootView, id);
      if (vPlate == null) {
        break missingId;
      }

      id = R.id.v_range;
      View vRange = ViewBindings.findChildViewById(rootView, id);
      if (vRange == null) {
        break missingId;
      }

      id = R.id.v_time;
      View vTime = ViewBindings.findChildViewById(rootView, id);
      if (vTime == null) {
        break missingId;
      }

      // Built only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PanelSaleCarBinding((ConstraintLayout) rootView, etRange, tvBrand, tvColor,
          tvFirstTime, tvIndex4, tvIndex5, tvPlateAddress, tvPreSale, tvRange, tvSelectCity, vBrand,
          vCity, vColor, vPlate, vRange, vTime);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
