/*
 * Binds the fragment_take_in layout, a ConstraintLayout root holding a PageRefreshLayout, a
 * RecyclerView and surrounding text, image and layout views. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds each of nine child ids in turn and either returns
 * a binding holding all of them or throws for the first one it cannot find. The fields are final,
 * so a binding keeps the same views for its lifetime.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.telrodor.zcqc.R;

public final class FragmentTakeInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvComeIn;

  @NonNull
  public final ImageView tvEmpty;

  @NonNull
  public final TextView tvMonth;

  /**
   * Declared as plain View, so a view of any class with the v_line id satisfies this lookup.
   */
  @NonNull
  public final View vLine;

  public FragmentTakeInBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMonth, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvApply, @NonNull TextView tvComeIn,
      @NonNull ImageView tvEmpty, @NonNull TextView tvMonth, @NonNull View vLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llMonth = llMonth;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvApply = tvApply;
    this.tvComeIn = tvComeIn;
    this.tvEmpty = tvEmpty;
    this.tvMonth = tvMonth;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_take_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeInBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. For example,
    // if ll_bottom and ll_month resolve but refreshLayout does not, id holds R.id.refreshLayout,
    // and rv_list and the later ids are skipped.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup result is checked against the declared type at this assignment, so a
      // view with this id but of another class raises a ClassCastException rather than a break.
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_come_in;
      TextView tvComeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvComeIn == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ImageView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only once all nine lookups have
      // succeeded.
      return new FragmentTakeInBinding((ConstraintLayout) rootView, llBottom, llMonth, refreshLayout,
          rvList, tvApply, tvComeIn, tvEmpty, tvMonth, vLine);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
