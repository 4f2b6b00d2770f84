/*
 * Binds the views of the fragment_coin_detail layout: a ConstraintLayout root holding a TitleBar,
 * a PageRefreshLayout, a RecyclerView, two text views, an ImageView and a plain View. Both inflate
 * methods end in bind. bind looks up each id under the root in order and either constructs the
 * object or throws, naming the first id it could not find. Fields are final and set once, and
 * getRoot returns the root layout.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentCoinDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView coinInText;

  @NonNull
  public final TextView coinOutText;

  /**
   * bind needs the view under tv_empty to be an ImageView; a view of another class fails the
   * implicit cast with ClassCastException.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * Typed as plain View, so any widget carrying v_line passes its lookup.
   */
  @NonNull
  public final View lineView;

  public FragmentCoinDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView coinInText,
      @NonNull TextView coinOutText, @NonNull ImageView emptyImage, @NonNull View lineView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.coinInText = coinInText;
    this.coinOutText = coinOutText;
    this.emptyImage = emptyImage;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added by hand afterwards when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after the optional addView, so a failed bind still leaves the root attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup, so after a break it holds the missing one. For
    // instance, a layout lacking rv_list is left after the third check and the message names
    // rv_list.
    missingId: {
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin_in;
      TextView coinInText = ViewBindings.findChildViewById(rootView, id);
      if (coinInText == null) {
        break missingId;
      }

      id = R.id.tv_coin_out;
      TextView coinOutText = ViewBindings.findChildViewById(rootView, id);
      if (coinOutText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.v_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast rather than searched for by id, so binding a view whose root is not a
      // ConstraintLayout fails here.
      return new FragmentCoinDetailBinding((ConstraintLayout) rootView, titleBar, refreshLayout,
          recyclerView, coinInText, coinOutText, emptyImage, lineView);
    }
    // Resolves the numeric id into its resource name for the message; only after this does the
    // exception get thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
