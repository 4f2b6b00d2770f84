/*
 * Binds the activity_error layout. inflate builds the tree, and bind finds the two required text
 * views, tv_report and tv_restart, by id before storing them with the LinearLayout root. If either
 * is absent, bind throws instead of returning a partly filled binding.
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

import com.telrodor.zcqc.R;

/**
 * Holds direct references to the views of R.layout.activity_error.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvRestart;

  public ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReport,
      @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.tvReport = tvReport;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from one and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    missingId: {
      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // tv_restart is checked only after tv_report is found; if both are missing, the message
      // names tv_report.
      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      return new ActivityErrorBinding((LinearLayout) rootView, tvReport, tvRestart);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
