/*
 * Binds the fragment_credit_pdf layout: a ConstraintLayout root with a TitleBar, a LinearLayout, a
 * TextView and a WebView. Both inflate overloads end in bind. bind finds the four ids under the
 * root in order and either builds the object or throws with the name of the first id that is
 * absent.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class FragmentCreditPdfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView agreeText;

  /**
   * Stores the WebView found under web and configures nothing on it.
   */
  @NonNull
  public final WebView webView;

  public FragmentCreditPdfBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TitleBar titleBar, @NonNull LinearLayout bottomLayout,
      @NonNull TextView agreeText, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.bottomLayout = bottomLayout;
    this.agreeText = agreeText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCreditPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; the view is added by hand below, and that
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after the optional attach, so a missing view still leaves the root inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If tv_agree is the only id missing, the block is left at the third check and the message
    // names tv_agree; web is then never looked up.
    missingId: {
      id = R.id.bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.web;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast rather than searched for by id, so a root of any other class fails here
      // with ClassCastException.
      return new FragmentCreditPdfBinding((ConstraintLayout) rootView, titleBar, bottomLayout,
          agreeText, webView);
    }
    // Turns the numeric id still held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
