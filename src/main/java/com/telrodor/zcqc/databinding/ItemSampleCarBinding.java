/*
 * Wraps one car row whose top view is a LinearLayout, holding seventeen child views in final
 * fields so callers reach each one without searching again. Either inflate method passes the new
 * view to bind. bind finds each child by ID in a fixed order and builds the object only once every
 * child is present. The first ID that cannot be found stops the search and is reported by resource
 * name in a NullPointerException, so a binding made by bind never holds a missing view.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ItemSampleCarBinding implements ViewBinding {
  /**
   * Top view of the row, the same object passed to bind and returned by getRoot; bind casts it to
   * LinearLayout, so a layout with a different top view type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ImageView bzhgImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView zcrzImage;

  @NonNull
  public final LinearLayout bzbEnterLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Child ConstraintLayout found under the ID named root; it is a separate view below rootView,
   * not the row's top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceDescText;

  @NonNull
  public final TextView takePriceText;

  @NonNull
  public final ImageView tryBuyImage;

  /**
   * Stores the given views as they are, without checking them; bind is the path that confirms each
   * one exists before calling this.
   */
  public ItemSampleCarBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerPager,
      @NonNull ImageView bzhgImage, @NonNull ImageView middleImage, @NonNull ImageView picImage,
      @NonNull ImageView playImage, @NonNull ImageView zcrzImage,
      @NonNull LinearLayout bzbEnterLayout, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout shopLayout, @NonNull LinearLayout tagLayout,
      @NonNull ConstraintLayout root, @NonNull TextView dealerText, @NonNull TextView indexText,
      @NonNull TextView nameText, @NonNull TextView priceDescText, @NonNull TextView takePriceText,
      @NonNull ImageView tryBuyImage) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.bzhgImage = bzhgImage;
    this.middleImage = middleImage;
    this.picImage = picImage;
    this.playImage = playImage;
    this.zcrzImage = zcrzImage;
    this.bzbEnterLayout = bzbEnterLayout;
    this.priceLayout = priceLayout;
    this.shopLayout = shopLayout;
    this.tagLayout = tagLayout;
    this.root = root;
    this.dealerText = dealerText;
    this.indexText = indexText;
    this.nameText = nameText;
    this.priceDescText = priceDescText;
    this.takePriceText = takePriceText;
    this.tryBuyImage = tryBuyImage;
  }

  /**
   * Satisfies ViewBinding by returning the row's top view, which is what a caller places into a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type and leaves the attaching to the step below; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_sample_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleCarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error path knows which
    // view was absent.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; checks run top to bottom, so only the first missing ID is reported even when several
    // are absent.
    missingId: {
      id = R.id.bvp;
      // findChildViewById searches only the views beneath rootView, not rootView itself, and
      // returns null when none has the ID.
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.iv_bzhg;
      ImageView bzhgImage = ViewBindings.findChildViewById(rootView, id);
      if (bzhgImage == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
      if (middleImage == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_zcrz;
      ImageView zcrzImage = ViewBindings.findChildViewById(rootView, id);
      if (zcrzImage == null) {
        break missingId;
      }

      id = R.id.ll_bzb_enter;
      LinearLayout bzbEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (bzbEnterLayout == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView dealerText = ViewBindings.findChildViewById(rootView, id);
      if (dealerText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView priceDescText = ViewBindings.findChildViewById(rootView, id);
      if (priceDescText == null) {
        break missingId;
      }

      id = R.id.tv_take_price;
      TextView takePriceText = ViewBindings.findChildViewById(rootView, id);
      if (takePriceText == null) {
        break missingId;
      }

      id = R.id.tv_trybuy;
      ImageView tryBuyImage = ViewBindings.findChildViewById(rootView, id);
      if (tryBuyImage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the inflated top view
      // to be a LinearLayout.
      return new ItemSampleCarBinding((LinearLayout) rootView, bannerPager, bzhgImage, middleImage,
          picImage, playImage, zcrzImage, bzbEnterLayout, priceLayout, shopLayout, tagLayout, root,
          dealerText, indexText, nameText, priceDescText, takePriceText, tryBuyImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing dealer
    // view yields a message ending in id/tv_dealer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
