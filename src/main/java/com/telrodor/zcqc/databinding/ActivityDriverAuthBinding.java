/*
 * Binds the activity_driver_auth layout. inflate builds the tree and passes the root to bind,
 * which finds the title bar, the TabLayout, the commit text and the ViewPager2 by id, and only
 * then constructs the binding. Each view is held in a final field, so pointing at a new tree needs
 * a fresh inflate or bind. getRoot returns the LinearLayout root.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Holds typed references to the views of the activity_driver_auth layout.
 */
public final class ActivityDriverAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final ViewPager2 vp;

  public ActivityDriverAuthBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull TabLayout tab, @NonNull TextView tvCommit, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bar = bar;
    this.tab = tab;
    this.tvCommit = tvCommit;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_auth, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that is missing and names it in the exception.
   */
  @NonNull
  public static ActivityDriverAuthBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // vp is checked last: with bar, tab and tv_commit present but vp absent, the exception names
      // vp.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDriverAuthBinding((LinearLayout) rootView, bar, tab, tvCommit, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
