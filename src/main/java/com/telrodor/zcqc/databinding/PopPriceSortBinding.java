/*
 * Gives typed access to the pop_price_sort layout: a content container, a PriceSortLayoutNew, a
 * confirm text view and one plain view. inflate creates the tree and passes its root to bind. bind
 * finds each child by id and throws for the first one absent, naming it.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.PriceSortLayoutNew;

public final class PopPriceSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final PriceSortLayoutNew priceSortLayout;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View vVoid;

  public PopPriceSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout panelLayout,
      @NonNull PriceSortLayoutNew priceSortLayout, @NonNull TextView tvSure, @NonNull View vVoid) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.panelLayout = panelLayout;
    this.priceSortLayout = priceSortLayout;
    this.tvSure = tvSure;
    this.vVoid = vVoid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPriceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPriceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is only added to parent when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.pop_price_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPriceSortBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // A break leaves id set to the failed lookup, for the error below.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Takes no lookup, because panelLayout is the root itself. rootView and panelLayout
      // therefore refer to the same object, and this step cannot fail.
      ConstraintLayout panelLayout = (ConstraintLayout) rootView;

      // The view found under psl fills the priceSortLayout field. It must be a PriceSortLayoutNew,
      // or the assignment throws ClassCastException.
      id = R.id.psl;
      PriceSortLayoutNew priceSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSortLayout == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.v_void;
      View vVoid = ViewBindings.findChildViewById(rootView, id);
      if (vVoid == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and panelLayout end up as the same
      // ConstraintLayout.
      return new PopPriceSortBinding((ConstraintLayout) rootView, clContent, panelLayout,
          priceSortLayout, tvSure, vVoid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
