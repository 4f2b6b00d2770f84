/*
 * Wraps the item_my_order layout, a ConstraintLayout root holding four ImageViews, three
 * LinearLayouts and sixteen TextViews, each exposed as a final field. inflate builds the tree and
 * calls bind, which looks every child up by ID in a fixed order inside one labeled block. The
 * first lookup that returns null breaks out of the block, and the shared id variable then names
 * that view in the thrown NullPointerException. Only when all twenty-three children are found does
 * bind call the constructor, so every child field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by iv_navi_back; like the other three icons it is required, so a layout without it
   * cannot be bound.
   */
  @NonNull
  public final ImageView naviBackIcon;

  @NonNull
  public final ImageView naviStartIcon;

  @NonNull
  public final ImageView phoneBackIcon;

  @NonNull
  public final ImageView phoneStartIcon;

  /**
   * backLayout and takeLayout come from ll_back and ll_take and are bound as LinearLayouts; a
   * different view type under either ID makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout takeLayout;

  @NonNull
  public final TextView selectProjectView;

  @NonNull
  public final TextView selectProjectTextView;

  @NonNull
  public final TextView backStoreView;

  @NonNull
  public final TextView button2View;

  @NonNull
  public final TextView button3View;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView takeStoreView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView title1View;

  @NonNull
  public final TextView title2View;

  @NonNull
  public final TextView title3View;

  @NonNull
  public final TextView title4View;

  @NonNull
  public final TextView title5View;

  @NonNull
  public final TextView title6View;

  /**
   * Bound from the ID tv_title7 but typed LinearLayout rather than TextView.
   */
  @NonNull
  public final LinearLayout title7Layout;

  @NonNull
  public final TextView typeView;

  /**
   * Takes the root and the twenty-three children by position; argument order must match the field
   * order, since the compiler cannot tell apart adjacent parameters of the same type.
   */
  public ItemMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView naviBackIcon,
      @NonNull ImageView naviStartIcon, @NonNull ImageView phoneBackIcon,
      @NonNull ImageView phoneStartIcon, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout takeLayout, @NonNull TextView selectProjectView,
      @NonNull TextView selectProjectTextView, @NonNull TextView backStoreView,
      @NonNull TextView button2View, @NonNull TextView button3View,
      @NonNull TextView cancelView, @NonNull TextView statusView,
      @NonNull TextView takeStoreView, @NonNull TextView tipView, @NonNull TextView title1View,
      @NonNull TextView title2View, @NonNull TextView title3View, @NonNull TextView title4View,
      @NonNull TextView title5View, @NonNull TextView title6View,
      @NonNull LinearLayout title7Layout, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.naviBackIcon = naviBackIcon;
    this.naviStartIcon = naviStartIcon;
    this.phoneBackIcon = phoneBackIcon;
    this.phoneStartIcon = phoneStartIcon;
    this.backLayout = backLayout;
    this.takeLayout = takeLayout;
    this.selectProjectView = selectProjectView;
    this.selectProjectTextView = selectProjectTextView;
    this.backStoreView = backStoreView;
    this.button2View = button2View;
    this.button3View = button3View;
    this.cancelView = cancelView;
    this.statusView = statusView;
    this.takeStoreView = takeStoreView;
    this.tipView = tipView;
    this.title1View = title1View;
    this.title2View = title2View;
    this.title3View = title3View;
    this.title4View = title4View;
    this.title5View = title5View;
    this.title6View = title6View;
    this.title7Layout = title7Layout;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // and then parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first is
      // reported; with iv_navi_back present but iv_navi_start absent, the error names
      // iv_navi_start even if later IDs are missing too.
      id = R.id.iv_navi_back;
      ImageView naviBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (naviBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_navi_start;
      ImageView naviStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (naviStartIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_back;
      ImageView phoneBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_start;
      ImageView phoneStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneStartIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ll_take;
      LinearLayout takeLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeLayout == null) {
        break missingId;
      }

      // Both title_sel_project and title_sel_project_txt are required TextViews, checked one after
      // the other.
      id = R.id.title_sel_project;
      TextView selectProjectView = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectView == null) {
        break missingId;
      }

      id = R.id.title_sel_project_txt;
      TextView selectProjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectProjectTextView == null) {
        break missingId;
      }

      id = R.id.tv_back_store;
      TextView backStoreView = ViewBindings.findChildViewById(rootView, id);
      if (backStoreView == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView button2View = ViewBindings.findChildViewById(rootView, id);
      if (button2View == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView button3View = ViewBindings.findChildViewById(rootView, id);
      if (button3View == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_take_store;
      TextView takeStoreView = ViewBindings.findChildViewById(rootView, id);
      if (takeStoreView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView title1View = ViewBindings.findChildViewById(rootView, id);
      if (title1View == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView title2View = ViewBindings.findChildViewById(rootView, id);
      if (title2View == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView title3View = ViewBindings.findChildViewById(rootView, id);
      if (title3View == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView title4View = ViewBindings.findChildViewById(rootView, id);
      if (title4View == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView title5View = ViewBindings.findChildViewById(rootView, id);
      if (title5View == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView title6View = ViewBindings.findChildViewById(rootView, id);
      if (title6View == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to LinearLayout on assignment; a
      // TextView under tv_title7 would fail here with ClassCastException rather than break to the
      // missing-ID message.
      id = R.id.tv_title7;
      LinearLayout title7Layout = ViewBindings.findChildViewById(rootView, id);
      if (title7Layout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the root is cast to ConstraintLayout
      // only here, so a root of another type fails after the children are found.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, naviBackIcon,
          naviStartIcon, phoneBackIcon, phoneStartIcon, backLayout, takeLayout, selectProjectView,
          selectProjectTextView, backStoreView, button2View, button3View, cancelView, statusView,
          takeStoreView, tipView, title1View, title2View, title3View, title4View, title5View,
          title6View, title7Layout, typeView);
    }
    // getResourceName gives the full resource name of the missing ID, with package, type and
    // entry, e.g. one ending in id/tv_tip when tv_tip is absent; it throws
    // Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
