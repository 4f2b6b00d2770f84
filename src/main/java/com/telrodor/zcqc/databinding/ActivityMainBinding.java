/*
 * Binds the activity_main layout. inflate builds the tree and passes its root to bind, which finds
 * a BottomNavigationView, a top tips container with its text, and a ViewPager by id. bind returns
 * them with the LinearLayout root. The binding only stores the views; pairing the navigation with
 * the pager is up to the code that uses them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrodor.zcqc.R;

/**
 * Holds direct references to the views of R.layout.activity_main.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bnv;

  @NonNull
  public final LinearLayout llTipsTop;

  @NonNull
  public final TextView tvTipsTop;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bnv,
      @NonNull LinearLayout llTipsTop, @NonNull TextView tvTipsTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bnv = bnv;
    this.llTipsTop = llTipsTop;
    this.tvTipsTop = tvTipsTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must not be null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    missingId: {
      id = R.id.bnv;
      BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.ll_tips_top;
      LinearLayout llTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (llTipsTop == null) {
        break missingId;
      }

      // tvTipsTop and llTipsTop are looked up separately from rootView; nothing here checks that
      // the text sits inside that container.
      id = R.id.tv_tips_top;
      TextView tvTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTop == null) {
        break missingId;
      }

      // view_pager is cast to the older ViewPager class, so the layout must use that class, not
      // ViewPager2, under this id.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bnv, llTipsTop, tvTipsTop, viewPager);
    }
    // id still holds the id of the failed lookup, which is turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
