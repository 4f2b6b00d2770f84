/*
 * Binds the fragment_face_sign layout: a TitleBar under id bar, an ImageView and a TextView inside
 * a ConstraintLayout root. inflate produces the tree and hands it to bind, which resolves the
 * three ids in order and either builds the binding or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentFaceSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores references only; inflate or bind give an instance whose views have been checked.
   */
  public FragmentFaceSignBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView ivBg, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivBg = ivBg;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the root without attaching it; the branch below attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_face_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when bar, iv_bg and tv_start all resolved; the root must itself be a
      // ConstraintLayout for the cast.
      return new FragmentFaceSignBinding((ConstraintLayout) rootView, titleBar, ivBg, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_start, for instance, leaves id at tv_start after two passed checks, and the
    // message reports its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
