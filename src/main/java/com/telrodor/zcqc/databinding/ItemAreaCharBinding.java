/*
 * Binds the item_area_char layout, whose root is itself a single TextView, so root and tvChar
 * always name the same widget and bind performs no child lookups.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrodor.zcqc.R;

public final class ItemAreaCharBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvChar;

  public ItemAreaCharBinding(@NonNull TextView root, @NonNull TextView tvChar) {
    this.root = root;
    this.tvChar = tvChar;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAreaCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCharBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView instead of a later
    // failure on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only validation: a root of another type throws ClassCastException.
    TextView tvChar = (TextView) rootView;
    return new ItemAreaCharBinding((TextView) rootView, tvChar);
  }
}
