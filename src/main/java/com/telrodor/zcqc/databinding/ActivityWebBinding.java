/*
 * Gives typed access to the TitleBar, PDFView and WebView of the activity_web layout. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks the three views up in a
 * fixed order and builds the binding only if all of them are found. It also casts the root to
 * LinearLayout, so any other root type throws ClassCastException.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Holds direct references to the views of R.layout.activity_web.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final PDFView webPdf;

  /**
   * Filled from R.id.web, so this name does not match its id the way the other fields' names do.
   */
  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull PDFView webPdf, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bar = bar;
    this.webPdf = webPdf;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout parameters and
   * the view is attached here with addView; passing true with a null parent therefore fails.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, and id still holds the id just tried.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.webPdf;
      PDFView webPdf = ViewBindings.findChildViewById(rootView, id);
      if (webPdf == null) {
        break missingId;
      }

      id = R.id.web;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, bar, webPdf, webView);
    }
    // getResourceName returns the package:type/entry form, so a missing webPdf gives a message
    // ending in :id/webPdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
