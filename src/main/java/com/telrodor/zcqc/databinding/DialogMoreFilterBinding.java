/*
 * Holds typed references to the views of the dialog_more_filter layout, so callers can reach them
 * without repeated findViewById calls. A caller either calls inflate, which builds the layout and
 * hands the new root to bind, or calls bind directly on a tree already inflated from that layout.
 * bind looks up the twenty-seven required children by resource id in a fixed order. It then either
 * returns a binding whose public final fields point at those views, or throws on the first id it
 * cannot find. Once built, the binding keeps no other state and changes nothing in the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.business.widget.PriceSortLayoutNew;

/**
 * Every field is final and assigned once in the constructor, so a binding always refers to the
 * single view tree it was built from; re-inflating the layout needs a new binding.
 */
public final class DialogMoreFilterBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here, so contentLayout and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound from R.id.psl; bind only casts it to the app's PriceSortLayoutNew and sets nothing on
   * it.
   */
  @NonNull
  public final PriceSortLayoutNew priceSortLayout;

  /**
   * The five RecyclerView fields are bound with no adapter or layout manager; the caller must
   * attach both before any items show.
   */
  @NonNull
  public final RecyclerView bodyRecycler;

  @NonNull
  public final RecyclerView fuelRecycler;

  @NonNull
  public final RecyclerView releaseRecycler;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final RecyclerView sitRecycler;

  /**
   * Both RangeSeekBar fields, bound from R.id.sb_age and R.id.sb_mile, come back with whatever
   * range the layout gives them; listeners are left to the caller.
   */
  @NonNull
  public final RangeSeekBar ageSeekBar;

  @NonNull
  public final RangeSeekBar mileSeekBar;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView bodyTitle;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final TextView fuelTitle;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView mileText;

  @NonNull
  public final TextView mileTitle;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView releaseTitle;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView sitTitle;

  /**
   * Held as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View vEmpty;

  public DialogMoreFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSit,
      @NonNull NestedScrollView nestedScrollView, @NonNull PriceSortLayoutNew priceSortLayout,
      @NonNull RecyclerView bodyRecycler, @NonNull RecyclerView fuelRecycler,
      @NonNull RecyclerView releaseRecycler, @NonNull RecyclerView selectRecycler,
      @NonNull RecyclerView sitRecycler, @NonNull RangeSeekBar ageSeekBar,
      @NonNull RangeSeekBar mileSeekBar, @NonNull TextView ageText, @NonNull TextView ageTitle,
      @NonNull TextView bodyTitle, @NonNull TextView brandText, @NonNull TextView brandTitle,
      @NonNull TextView fuelTitle, @NonNull TextView lookText, @NonNull TextView mileText,
      @NonNull TextView mileTitle, @NonNull TextView priceTitle, @NonNull TextView releaseTitle,
      @NonNull TextView resetText, @NonNull TextView sitTitle, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llSit = llSit;
    this.nestedScrollView = nestedScrollView;
    this.priceSortLayout = priceSortLayout;
    this.bodyRecycler = bodyRecycler;
    this.fuelRecycler = fuelRecycler;
    this.releaseRecycler = releaseRecycler;
    this.selectRecycler = selectRecycler;
    this.sitRecycler = sitRecycler;
    this.ageSeekBar = ageSeekBar;
    this.mileSeekBar = mileSeekBar;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.bodyTitle = bodyTitle;
    this.brandText = brandText;
    this.brandTitle = brandTitle;
    this.fuelTitle = fuelTitle;
    this.lookText = lookText;
    this.mileText = mileText;
    this.mileTitle = mileTitle;
    this.priceTitle = priceTitle;
    this.releaseTitle = releaseTitle;
    this.resetText = resetText;
    this.sitTitle = sitTitle;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as contentLayout, typed narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static DialogMoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false because with true the inflater returns parent, and bind would then be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_more_filter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException
   * naming the first missing child.
   */
  @NonNull
  public static DialogMoreFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only the return at its end leaves the method from inside.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails here even when every
      // child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Order decides the message: if iv_close and ll_bottom are both absent, id is still iv_close
      // at the break, so only iv_close is named.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_sit;
      LinearLayout llSit = ViewBindings.findChildViewById(rootView, id);
      if (llSit == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The generic findChildViewById casts at this assignment, so a view of another class under
      // R.id.psl throws ClassCastException here instead of the missing-view error.
      id = R.id.psl;
      PriceSortLayoutNew priceSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceSortLayout == null) {
        break missingId;
      }

      id = R.id.rv_body;
      RecyclerView bodyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bodyRecycler == null) {
        break missingId;
      }

      id = R.id.rv_fuel;
      RecyclerView fuelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fuelRecycler == null) {
        break missingId;
      }

      id = R.id.rv_release;
      RecyclerView releaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (releaseRecycler == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView selectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectRecycler == null) {
        break missingId;
      }

      id = R.id.rv_sit;
      RecyclerView sitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sitRecycler == null) {
        break missingId;
      }

      id = R.id.sb_age;
      RangeSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.sb_mile;
      RangeSeekBar mileSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mileSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.tv_body_title;
      TextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.tv_fuel_title;
      TextView fuelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitle == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.tv_mile;
      TextView mileText = ViewBindings.findChildViewById(rootView, id);
      if (mileText == null) {
        break missingId;
      }

      id = R.id.tv_mile_title;
      TextView mileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mileTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_title;
      TextView releaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_sit_title;
      TextView sitTitle = ViewBindings.findChildViewById(rootView, id);
      if (sitTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-seven children were found.
      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as contentLayout.
      return new DialogMoreFilterBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          llBottom, llEmpty, llSit, nestedScrollView, priceSortLayout, bodyRecycler, fuelRecycler,
          releaseRecycler, selectRecycler, sitRecycler, ageSeekBar, mileSeekBar, ageText, ageTitle,
          bodyTitle, brandText, brandTitle, fuelTitle, lookText, mileText, mileTitle, priceTitle,
          releaseTitle, resetText, sitTitle, vEmpty);
    }
    // Turns the numeric id into its full resource name, in package:id/name form, so the message
    // says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return true and makes a wrong
    // layout fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
