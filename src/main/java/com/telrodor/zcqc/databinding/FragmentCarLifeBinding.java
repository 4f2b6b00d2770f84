/*
 * Holds references to the views of the fragment_car_life layout that it needs, so callers reach
 * them as fields instead of looking them up again. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or hands an already inflated root straight
 * to bind. bind searches the root for each required id in a fixed order and builds the object only
 * when all of them are present; otherwise it throws, naming the first id it could not find. The
 * fields are final and set once by the constructor, and getRoot returns the scroll view the whole
 * layout hangs from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * The constructor is public and does no checks of its own; bind is the path in this class that
 * makes sure every field is non-null before an instance exists.
 */
public final class FragmentCarLifeBinding implements ViewBinding {
  /**
   * The layout's root. bind gets it by casting rootView rather than by an id lookup, so a root of
   * another type fails there with ClassCastException instead of a missing-view message.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * The ConstraintLayouts are found under the ids cl_1 to cl_5 and cl_content, in that order.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The image views are found under iv_logo and iv_top; bind needs both views to be ImageViews.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView topImage;

  /**
   * The linear layouts are found under ll_city, ll_day, ll_end and ll_start.
   */
  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * The text views tv_1 to tv_5. Like every field here, they are never null once bind has
   * returned.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView endDayText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView startDayText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView storeCityText;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView topText1;

  @NonNull
  public final TextView topText2;

  @NonNull
  public final TextView topText3;

  @NonNull
  public final TextView useDayText;

  /**
   * Declared as plain View, so whatever widget class carries v_top in the layout is accepted
   * without a cast failure.
   */
  @NonNull
  public final View topView;

  /**
   * Stores each argument unchanged. Several parameters share a type, so swapping two of them, say
   * textView1 and textView2, would still compile yet wire the wrong views; the argument order in
   * bind must follow this parameter list.
   */
  public FragmentCarLifeBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView logoImage, @NonNull ImageView topImage, @NonNull LinearLayout cityLayout,
      @NonNull LinearLayout dayLayout, @NonNull LinearLayout endLayout,
      @NonNull LinearLayout startLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView bottomText, @NonNull TextView chooseText, @NonNull TextView endDayText,
      @NonNull TextView endTimeText, @NonNull TextView indexText, @NonNull TextView startDayText,
      @NonNull TextView startTimeText, @NonNull TextView storeCityText,
      @NonNull TextView storeNameText, @NonNull TextView topText1, @NonNull TextView topText2,
      @NonNull TextView topText3, @NonNull TextView useDayText, @NonNull View topView) {
    this.rootScrollView = rootScrollView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.topImage = topImage;
    this.cityLayout = cityLayout;
    this.dayLayout = dayLayout;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.bottomText = bottomText;
    this.chooseText = chooseText;
    this.endDayText = endDayText;
    this.endTimeText = endTimeText;
    this.indexText = indexText;
    this.startDayText = startDayText;
    this.startTimeText = startTimeText;
    this.storeCityText = storeCityText;
    this.storeNameText = storeNameText;
    this.topText1 = topText1;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.useDayText = useDayText;
    this.topView = topView;
  }

  /**
   * Returns the scroll view held since construction, which is the same object bind received as
   * rootView; nothing new is created.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached and gets no layout params
   * from a container; the caller has to add it somewhere itself.
   */
  @NonNull
  public static FragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to inflate as false, so the parent only supplies layout
    // params and the view is added by hand below. A caller passing true must supply a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_car_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids below, not only one produced by inflate here.
   */
  @NonNull
  public static FragmentCarLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before looking it up, so after a break id still names the missing
    // view. Example: if cl_1 and cl_2 exist but cl_3 does not, the block is left at the third
    // check with id equal to R.id.cl_3, and none of the later lookups run.
    missingId: {
      id = R.id.cl_1;
      // findChildViewById returns its result typed to this variable. If the view under cl_1 is of
      // another class, the implicit cast throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.cl_5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // The text views follow in the same order as the fields. A layout missing several of them
      // reports only the earliest one in this sequence.
      id = R.id.tv_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView chooseText = ViewBindings.findChildViewById(rootView, id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView endDayText = ViewBindings.findChildViewById(rootView, id);
      if (endDayText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView startDayText = ViewBindings.findChildViewById(rootView, id);
      if (startDayText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_store_city;
      TextView storeCityText = ViewBindings.findChildViewById(rootView, id);
      if (storeCityText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView topText1 = ViewBindings.findChildViewById(rootView, id);
      if (topText1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.tv_use_day;
      TextView useDayText = ViewBindings.findChildViewById(rootView, id);
      if (useDayText == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Typed as View, so this check fails only when no view with v_top exists, never because of
      // its class.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is the only
      // check made on the root itself.
      return new FragmentCarLifeBinding((NestedScrollView) rootView, constraintLayout1,
          constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5,
          contentLayout, logoImage, topImage, cityLayout, dayLayout, endLayout, startLayout,
          textView1, textView2, textView3, textView4, textView5, bottomText, chooseText,
          endDayText, endTimeText, indexText, startDayText, startTimeText, storeCityText,
          storeNameText, topText1, topText2, topText3, useDayText, topView);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message reads, for example, Missing required view with ID: followed by the package and
    // id/cl_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than storing a null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
