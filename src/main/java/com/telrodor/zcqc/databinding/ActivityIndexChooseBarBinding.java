/*
 * Binds the activity_index_choose_bar layout. inflate builds the tree and passes the root to bind.
 * bind finds the title bar, a hint text, the imported IndexBar widget, a RecyclerView and two city
 * text views, all required, and returns them with the LinearLayout root. The binding holds
 * references only; wiring the index bar to the list is left to the code that uses it.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

/**
 * Holds direct references to the views of R.layout.activity_index_choose_bar.
 * Every field is set once in the constructor, so the set of views is fixed for the life of the
 * binding.
 */
public final class ActivityIndexChooseBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView listView;

  /**
   * The field name locationCityText does not follow its id, tv_location_city; bind looks the view
   * up by that id, so renaming either side must keep the pairing.
   */
  @NonNull
  public final TextView locationCityText;

  @NonNull
  public final TextView selectCityText;

  public ActivityIndexChooseBarBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull TextView hintText, @NonNull IndexBar indexBar, @NonNull RecyclerView listView,
      @NonNull TextView locationCityText, @NonNull TextView selectCityText) {
    this.rootView = rootView;
    this.bar = bar;
    this.hintText = hintText;
    this.indexBar = indexBar;
    this.listView = listView;
    this.locationCityText = locationCityText;
    this.selectCityText = selectCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexChooseBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a parent; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexChooseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index_choose_bar, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexChooseBarBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is named in the exception.
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Unlike the other ids, indexBar is written in camel case. The result is cast to IndexBar,
      // so a view of another class under that id throws ClassCastException.
      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Lookups follow field order, so tv_location_city is checked before select_city_text; with
      // both missing, the message names tv_location_city.
      id = R.id.tv_location_city;
      TextView locationCityText = ViewBindings.findChildViewById(rootView, id);
      if (locationCityText == null) {
        break missingId;
      }

      id = R.id.select_city_text;
      TextView selectCityText = ViewBindings.findChildViewById(rootView, id);
      if (selectCityText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityIndexChooseBarBinding((LinearLayout) rootView, bar, hintText, indexBar,
          listView, locationCityText, selectCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
