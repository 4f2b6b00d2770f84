/*
 * Holds direct references to the views of the item_pos_record layout: a ConstraintLayout root and
 * four TextViews for index, price, result and time. Callers can set their text without calling
 * findViewById. Both inflate overloads build the view tree and then call bind. bind looks up the
 * children in a fixed order and returns a filled binding, or throws and names the first id it
 * could not find. An instance keeps no state beyond these final references.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

/**
 * item_pos_record布局的视图绑定
 */
public final class ItemPosRecordBinding implements ViewBinding {
    // 封装的根布局
    @NonNull
    public final ConstraintLayout rootView;
    // 序号
    @NonNull
    public final TextView tvIndex;
    // 价格
    @NonNull
    public final TextView tvPrice;
    // 结果
    @NonNull
    public final TextView tvResult;
    // 时间
    @NonNull
    public final TextView tvTime;

    // 构造函数
    public ItemPosRecordBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TextView tvIndex,
                                @NonNull TextView tvPrice,
                                @NonNull TextView tvResult,
                                @NonNull TextView tvTime) {
        // Each field is assigned once here and never changed, so a binding stays tied to the
        // single view tree it was built from.
        this.rootView = rootView;
        this.tvIndex = tvIndex;
        this.tvPrice = tvPrice;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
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
    public static ItemPosRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_pos_record, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // The inflate call above passes false, so the inflater uses parent only to create
            // matching layout params, and the view is attached here instead. Passing
            // attachToParent as true therefore needs a non-null parent, because addView is called
            // on it.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemPosRecordBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemPosRecordBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: each failed lookup stores its id and breaks out to the throw below. The
        // success path returns from inside the block, so the throw is reached only when a view is
        // missing.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            TextView tvIndex = ViewBindings.findChildViewById(rootView, R.id.tv_index);
            // Lookups run in the order index, price, result, time and stop at the first miss. For
            // example, if tv_index and tv_price exist but tv_result does not, id becomes tv_result
            // and tv_time is never searched.
            if (tvIndex != null) {
                TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
                if (tvPrice != null) {
                    TextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tv_result);
                    if (tvResult != null) {
                        TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                        if (tvTime != null) {
                            // The cast assumes the layout's root is a ConstraintLayout; a root of
                            // any other type throws ClassCastException here.
                            return new ItemPosRecordBinding((ConstraintLayout) rootView, tvIndex, tvPrice, tvResult, tvTime);
                        }
                        id = R.id.tv_time;
                        break missingId;
                    }
                    id = R.id.tv_result;
                    break missingId;
                }
                id = R.id.tv_price;
                break missingId;
            }
            id = R.id.tv_index;
        }
        // getResourceName turns the int id into its full resource name, so the message names the
        // missing view rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemPosRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent-derived layout params are generated for the root and
        // nothing is attached; the caller adds the view later.
        return ItemPosRecordBinding.inflate(inflater, null, false);
    }
}
