/*
 * Binds layout_loading_callback, a LinearLayout root holding one required ProgressBar with id
 * loading_progress. Both inflate methods end in bind, which finds that view or throws naming its
 * id.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class LayoutLoadingCallbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The element with id loading_progress must be a ProgressBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  public LayoutLoadingCallbackBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is bound; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_loading_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingCallbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The only break is a missing loading_progress, so the throw after this block names that id.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException here.
      return new LayoutLoadingCallbackBinding((LinearLayout) rootView, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
