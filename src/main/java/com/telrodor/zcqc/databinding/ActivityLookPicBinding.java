/*
 * Holds typed references to the views of the activity_look_pic layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up ten required child
 * views by ID in a fixed order and either returns a binding holding all of them or throws. Every
 * field is final and set once in the constructor, so a binding always refers to the one view tree
 * it was built from.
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
import com.telrodor.zcqc.business.widget.MyBannerView;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityLookPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  /**
   * Filled from the view with ID bvp, not from an ID spelled like the field name, so renaming that
   * ID in the layout must be matched in bind below.
   */
  @NonNull
  public final MyBannerView bannerView;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final LinearLayout llAskAllpay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAskAll;

  @NonNull
  public final View vBottom;

  /**
   * Stores the references as given without checking them; only bind guarantees that each one was
   * actually found in the tree.
   */
  public ActivityLookPicBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull MyBannerView bannerView, @NonNull ImageView ivFull, @NonNull LinearLayout llAskAllpay,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAsk, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAskAll, @NonNull View vBottom) {
    this.rootView = rootView;
    this.bar = bar;
    this.bannerView = bannerView;
    this.ivFull = ivFull;
    this.llAskAllpay = llAskAllpay;
    this.llBottom = llBottom;
    this.tvAsk = tvAsk;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPriceAskAll = tvPriceAskAll;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so the root's own layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root,
    // while attaching is left to the next step, so the root is added at most once. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_look_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookPicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id holding exactly that ID. With two views missing, say tv_ask and v_bottom, only tv_ask is
    // reported, because it is checked first.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bvp;
      MyBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.ll_ask_allpay;
      LinearLayout llAskAllpay = ViewBindings.findChildViewById(rootView, id);
      if (llAskAllpay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_ask_all;
      TextView tvPriceAskAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAskAll == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout, even though every child was found.
      return new ActivityLookPicBinding((ConstraintLayout) rootView, bar, bannerView, ivFull,
          llAskAllpay, llBottom, tvAsk, tvDesc, tvPrice, tvPriceAskAll, vBottom);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
