/*
 * Binds the activity_bzb_intro layout's title bar, picture and ask text to typed fields, and
 * exposes the root LinearLayout twice, as rootView and as contentLayout. inflate builds the tree
 * and passes it to bind. bind then checks the three required children in order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;
import com.telrodor.zcqc.frame.widget.TitleBar;

public final class ActivityBzbIntroBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final TextView askText;

    public ActivityBzbIntroBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
            @NonNull LinearLayout contentLayout, @NonNull ImageView picture, @NonNull TextView askText) {
        this.rootView = rootView;
        this.bar = bar;
        this.contentLayout = contentLayout;
        this.picture = picture;
        this.askText = askText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBzbIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBzbIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bzb_intro, parent, false);
        // Inflation never attaches the view, and the parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBzbIntroBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so when the block is exited early it names
        // exactly the child that was missing.
        missingId: {
            id = R.id.bar;
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            // contentLayout is the root itself rather than a looked-up child, so it needs no null
            // check and shares one object with rootView. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.iv_pic;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView askText = ViewBindings.findChildViewById(rootView, id);
            if (askText == null) {
                break missingId;
            }

            return new ActivityBzbIntroBinding((LinearLayout) rootView, bar, contentLayout, picture, askText);
        }
        // The numeric id is resolved to its resource name so the message shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
