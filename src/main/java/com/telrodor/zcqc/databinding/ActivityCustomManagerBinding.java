/*
 * Binds the activity_custom_manager layout. inflate builds the tree and passes the root to bind,
 * which looks up the back image, the TabLayout and the ViewPager2 by id and returns them with the
 * LinearLayout root. The binding only holds the views; linking tab to viewPager is left to the
 * code that uses them.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrodor.zcqc.R;

/**
 * Holds direct references to the views of R.layout.activity_custom_manager.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityCustomManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCustomManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; addView below attaches the
    // root when asked, and passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_custom_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomManagerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The generic lookup casts on assignment, so a view with id iv_back that is not an ImageView
      // throws ClassCastException here rather than the missing-view exception.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // view_pager must resolve to a ViewPager2; it is the last check, so reaching the return
      // means all three ids were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCustomManagerBinding((LinearLayout) rootView, ivBack, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
