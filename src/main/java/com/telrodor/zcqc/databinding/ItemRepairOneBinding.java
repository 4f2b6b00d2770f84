/*
 * Binds the item_repair_one layout: a ConstraintLayout root with a left ImageView and key and
 * value TextViews. inflate always inflates without attaching, optionally adds the view to the
 * parent, and then calls bind. bind checks the three children in order and returns a binding only
 * when all are present. Otherwise it throws, naming the first missing id.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemRepairOneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // 左侧图片
    @NonNull
    public final ImageView ivLeft;
    // 键
    @NonNull
    public final TextView tvKey;
    // 值
    @NonNull
    public final TextView tvValue;

    // 构造函数
    public ItemRepairOneBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView ivLeft,
                                @NonNull TextView tvKey,
                                @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 对应一个layout_xxx.xml文件, 生成一个myView对象的方法api 并将其作为View实例
     *
     * @param inflater 布局加载器
     * @param parent   本myView的父级容器
     * @param attachToParent 是否attaching到父容器上面
     */
    @NonNull
    public static ItemRepairOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_repair_one, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // Attaching here rather than in the inflater call keeps the inflated root as the
            // returned view. A true attachToParent requires a non-null parent.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemRepairOneBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemRepairOneBinding bind(@NonNull View rootView) {

        int id;
        // Each miss stores its id and breaks out of this block to reach the throw; a full match
        // returns early.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
            // Order is iv_left, tv_key, tv_value. For example, if iv_left exists but tv_key does
            // not, id becomes tv_key and tv_value is skipped.
            if (ivLeft != null) {
                TextView tvKey = ViewBindings.findChildViewById(rootView, R.id.tv_key);
                if (tvKey != null) {
                    TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
                    if (tvValue != null) {
                        // The root must be a ConstraintLayout for this cast to succeed.
                        return new ItemRepairOneBinding((ConstraintLayout) rootView, ivLeft, tvKey, tvValue);
                    }
                    id = R.id.tv_value;
                    break missingId;
                }
                id = R.id.tv_key;
                break missingId;
            }
            id = R.id.iv_left;
        }
        // getResourceName gives the readable resource name of the id recorded by the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemRepairOneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no parent layout params, and the view comes
        // back unattached.
        return ItemRepairOneBinding.inflate(inflater, null, false);
    }
}
