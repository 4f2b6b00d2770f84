/*
 * Inflates the fragment_feedback layout and looks up four child views in it (a TitleBar, an
 * AppCompatEditText and two TextViews), keeping them with the root ConstraintLayout in final
 * fields. Both inflate overloads end in bind, which does every lookup, so a binding object exists
 * only when all four views were found. A missing view stops bind with a NullPointerException
 * naming the first absent id. A root that is not a ConstraintLayout fails the cast with a
 * ClassCastException.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNumber;

  public FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull AppCompatEditText etInput, @NonNull TextView tvCommit, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.bar = bar;
    this.etInput = etInput;
    this.tvCommit = tvCommit;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_* attributes
    // on the layout's root element are dropped. Use the three-argument form when the target
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    @SuppressWarnings({"ConstantConditions", "RedundantSuppression"})
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((ConstraintLayout) rootView, bar, etInput, tvCommit,
          tvNumber);
    }
    // id still holds the id that failed. For example, with bar present and et_input absent, the
    // message names et_input, and tv_commit and tv_number are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
