/*
 * Binds item_contract, a LinearLayout row with one title TextView. inflate creates the layout,
 * optionally attaches it, then calls bind. bind casts the root, looks up tv_contract_title, and
 * throws a NullPointerException carrying that id's resource name when the title is absent.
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
 * Desc 合同
 */
public final class ItemContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind stores the same LinearLayout here and in rootView, and getRoot returns rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView contractTitle;

    public ItemContractBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextView contractTitle) {
        this.rootView = rootView;
        this.root = root;
        this.contractTitle = contractTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only provides layout params. addView below
        // does the attaching and throws NullPointerException if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root that is not a LinearLayout throws ClassCastException
        // before the title is looked up.
        LinearLayout root = (LinearLayout) rootView;

        // With only one child to find, no labeled block is needed, and a miss throws on the spot.
        int id = R.id.tv_contract_title;
        TextView contractTitle = ViewBindings.findChildViewById(rootView, id);
        if (contractTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemContractBinding((LinearLayout) rootView, root, contractTitle);
    }
}
