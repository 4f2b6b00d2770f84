/*
 * Binds the activity_pic_look layout, rooted in a ConstraintLayout, to a TitleBar, a plain
 * ImageView and a PhotoView from the PhotoView library. inflate builds the tree without attaching
 * it unless asked, then passes the root to bind. bind requires all three children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityPicLookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed as PhotoView, so bind fails with a ClassCastException if the view under iv_zoom is a
   * plain ImageView.
   */
  @NonNull
  public final PhotoView ivZoom;

  public ActivityPicLookBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull ImageView ivPic, @NonNull PhotoView ivZoom) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivPic = ivPic;
    this.ivZoom = ivZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since there is no container
    // to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below, and
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pic_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicLookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bar, iv_pic, iv_zoom. Each stores its ID before searching, so a
    // failure reports that exact ID.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      PhotoView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPicLookBinding((ConstraintLayout) rootView, bar, ivPic, ivZoom);
    }
    // Converts the failed numeric ID into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
