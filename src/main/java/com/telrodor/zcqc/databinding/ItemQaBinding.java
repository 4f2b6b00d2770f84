/*
 * Binds the item_qa layout: a ConstraintLayout root with two ImageViews and two TextViews, paired
 * as question and answer. Each inflate overload inflates the layout and hands the result to bind.
 * bind finds each child by id in a fixed order and builds the binding only when all four exist.
 * Otherwise it throws an exception naming the first id that was absent.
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

public final class ItemQaBinding implements ViewBinding {
    /**
     * Root of the inflated item_qa tree; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;
    // 答案图标、问题图标
    @NonNull
    public final ImageView ivA, ivQ;
    // 答案文本、问题文本
    @NonNull
    public final TextView tvAnswer, tvQuestion;

    // 构造函数
    public ItemQaBinding(@NonNull ConstraintLayout rootView,
                         @NonNull ImageView ivA,
                         @NonNull ImageView ivQ,
                         @NonNull TextView tvAnswer,
                         @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.ivA = ivA;
        this.ivQ = ivQ;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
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
    public static ItemQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_qa, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly. Inflating with false above still lets the parent supply layout params.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemQaBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemQaBinding bind(@NonNull View rootView) {

        int id;
        // Every failed lookup records its id and jumps out of this labeled block to the throw. A
        // complete set of views returns before the block ends.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            ImageView ivA = ViewBindings.findChildViewById(rootView, R.id.iv_a);
            if (ivA != null) {
                ImageView ivQ = ViewBindings.findChildViewById(rootView, R.id.iv_q);
                if (ivQ != null) {
                    // Field names and ids differ: tvAnswer is bound from tv_a and tvQuestion from
                    // tv_q. Renaming an id in the layout means changing the lookup here.
                    TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_a);
                    if (tvAnswer != null) {
                        TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_q);
                        if (tvQuestion != null) {
                            // The cast requires the item_qa root to be a ConstraintLayout, or a
                            // ClassCastException is thrown.
                            return new ItemQaBinding((ConstraintLayout) rootView, ivA, ivQ, tvAnswer, tvQuestion);
                        }
                        id = R.id.tv_q;
                        break missingId;
                    }
                    id = R.id.tv_a;
                    break missingId;
                }
                id = R.id.iv_q;
                break missingId;
            }
            id = R.id.iv_a;
        }
        // Reached only after a break. For example, if iv_a and iv_q are found but tv_a is not, the
        // message names tv_a and tv_q is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemQaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and the view is
        // returned unattached.
        return ItemQaBinding.inflate(inflater, null, false);
    }
}
