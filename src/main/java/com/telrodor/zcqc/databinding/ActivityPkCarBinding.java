/*
 * Holds typed references to the views of the activity_pk_car layout so callers reach them without
 * their own lookups. The one-argument inflate delegates to the three-argument one, which builds
 * the view tree and hands its top view to bind. bind finds twelve child views by ID in a fixed
 * order and stops at the first one absent. When all are present, bind passes them, with the top
 * view cast to ConstraintLayout, to the constructor; otherwise it throws a NullPointerException
 * naming the missing ID. A binding returned by bind therefore has all thirteen fields set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityPkCarBinding implements ViewBinding {
    /**
     * The top view handed to bind; every other field is a view found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPk;

    @NonNull
    public final View vVoid;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Stores the references as given, with no checks; bind is the path that ensures none is null.
     * Arguments are positional and four TextViews sit in a row, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public ActivityPkCarBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
                                 @NonNull ImageView ivClose, @NonNull ConstraintLayout llBottom,
                                 @NonNull LinearLayout llShow, @NonNull RecyclerView rvList,
                                 @NonNull TabLayout tab, @NonNull TextView tvEmpty, @NonNull TextView tvLook,
                                 @NonNull TextView tvNum, @NonNull TextView tvPk, @NonNull View vVoid,
                                 @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.bar = bar;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llShow = llShow;
        this.rvList = rvList;
        this.tab = tab;
        this.tvEmpty = tvEmpty;
        this.tvLook = tvLook;
        this.tvNum = tvNum;
        this.tvPk = tvPk;
        this.vVoid = vVoid;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPkCarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout gets no parent layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPkCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own top view rather than
        // the parent; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_pk_car, parent, false);
        // A true attachToParent requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a lookup failure throws with the view already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPkCarBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id still holding the ID that failed; only a full pass
        // reaches the return inside it.
        missingId:
        {
            id = R.id.bar;
            // The result is typed by the local variable, so a view with this ID but another class
            // fails with a ClassCastException instead of yielding null.
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Checks run in this fixed order, so only the earliest absent view is reported: with
            // both tv_empty and tv_pk missing, the message names tv_empty.
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_look;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pk;
            TextView tvPk = ViewBindings.findChildViewById(rootView, id);
            if (tvPk == null) {
                break missingId;
            }

            id = R.id.v_void;
            // vVoid is declared as plain View, so any view class under v_void is accepted here.
            View vVoid = ViewBindings.findChildViewById(rootView, id);
            if (vVoid == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The top view must itself be a ConstraintLayout, or this cast throws after every
            // lookup has passed.
            return new ActivityPkCarBinding((ConstraintLayout) rootView, bar, ivClose, llBottom, llShow,
                    rvList, tab, tvEmpty, tvLook, tvNum, tvPk, vVoid, vp);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown though nothing was dereferenced; callers handling bind
        // failures must expect this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
