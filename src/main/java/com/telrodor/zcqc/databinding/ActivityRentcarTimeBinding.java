/*
 * Holds typed references to the views of the activity_rentcar_time layout under a ConstraintLayout
 * root: a TitleBar, a VerticalCalendarView, two WheelViews, a ConstraintLayout, a LinearLayout and
 * nine TextViews. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each of the fifteen children by id and only then calls the constructor, so a caller gets a
 * binding only when every listed view exists. The fields are final and set once, and getRoot
 * returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.haibin.calendarview.VerticalCalendarView;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityRentcarTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final VerticalCalendarView calendarView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView endDayText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startDayText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTake;

  @NonNull
  public final TextView useDayText;

  @NonNull
  public final WheelView backWheel;

  @NonNull
  public final WheelView takeWheel;

  /**
   * Stores each view exactly as given, with no lookup or check. A caller other than bind must keep
   * this parameter order; most parameters share the TextView type, so a swapped pair still
   * compiles but fills the wrong fields.
   */
  public ActivityRentcarTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull VerticalCalendarView cv, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llWheel, @NonNull TextView tvBack, @NonNull TextView tvClear,
      @NonNull TextView tvEndDay, @NonNull TextView tvEndTime, @NonNull TextView tvStartDay,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvTake,
      @NonNull TextView tvUseDay, @NonNull WheelView wheelBack, @NonNull WheelView wheelTake) {
    this.rootView = rootView;
    this.bar = bar;
    this.calendarView = cv;
    this.llBottom = llBottom;
    this.llWheel = llWheel;
    this.tvBack = tvBack;
    this.tvClear = tvClear;
    this.endDayText = tvEndDay;
    this.endTimeText = tvEndTime;
    this.startDayText = tvStartDay;
    this.startTimeText = tvStartTime;
    this.tvSure = tvSure;
    this.tvTake = tvTake;
    this.useDayText = tvUseDay;
    this.backWheel = wheelBack;
    this.takeWheel = wheelTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentcarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentcarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater uses parent only for the root's layout
    // params and does not attach it. Attaching is done separately below, so bind always receives
    // the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_rentcar_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentcarTimeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order from bar to wheel_take. If several views are missing, only the
    // first one in this order is reported, and the later ones are not tried.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cv;
      VerticalCalendarView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_wheel;
      LinearLayout llWheel = ViewBindings.findChildViewById(rootView, id);
      if (llWheel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_use_day;
      TextView tvUseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDay == null) {
        break missingId;
      }

      id = R.id.wheel_back;
      WheelView wheelBack = ViewBindings.findChildViewById(rootView, id);
      if (wheelBack == null) {
        break missingId;
      }

      id = R.id.wheel_take;
      WheelView wheelTake = ViewBindings.findChildViewById(rootView, id);
      if (wheelTake == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found. The cast also requires the layout root
      // itself to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new ActivityRentcarTimeBinding((ConstraintLayout) rootView, bar, cv, llBottom,
          llWheel, tvBack, tvClear, tvEndDay, tvEndTime, tvStartDay, tvStartTime, tvSure, tvTake,
          tvUseDay, wheelBack, wheelTake);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a name of the form package:id/name, so a missing wheel_take is reported with a name
    // ending in id/wheel_take.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
