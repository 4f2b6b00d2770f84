/*
 * Binds the item_repair_three layout: a ConstraintLayout root holding an arrow ImageView, a
 * LinearLayout, and key and value TextViews. Each inflate overload inflates the layout without
 * attaching, adds it to the parent when asked, and then calls bind. bind resolves the four
 * children in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws and names the first id that failed.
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

public final class ItemRepairThreeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // 图标
    @NonNull
    public final ImageView ivArrow;
    // 主体内容框
    @NonNull
    public final LinearLayout mainV;
    // 键
    @NonNull
    public final TextView tvKey;
    // 值
    @NonNull
    public final TextView tvValue;

    // 构造函数
    public ItemRepairThreeBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivArrow,
                                  @NonNull LinearLayout mainV,
                                  @NonNull TextView tvKey,
                                  @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        // mainV is bound from the ll_mainv id, so the field name and the layout id differ.
        this.mainV = mainV;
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
    public static ItemRepairThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_repair_three, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // A true attachToParent requires a non-null parent because addView is called on it.
            // The earlier inflate with false avoids attaching twice.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemRepairThreeBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemRepairThreeBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: each failed lookup sets id and breaks to the throw below, while success
        // returns inside the block.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            // Checks run as iv_arrow, ll_mainv, tv_key, tv_value. If ll_mainv is absent, the
            // message names ll_mainv even when both text views also exist.
            if (ivArrow != null) {
                // The lookup is typed as LinearLayout, so the view with this id must be a
                // LinearLayout or the assignment fails.
                LinearLayout mainV = ViewBindings.findChildViewById(rootView, R.id.ll_mainv);
                if (mainV != null) {
                    TextView tvKey = ViewBindings.findChildViewById(rootView, R.id.tv_key);
                    if (tvKey != null) {
                        TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
                        if (tvValue != null) {
                            // The root is cast to ConstraintLayout; any other root class throws
                            // ClassCastException.
                            return new ItemRepairThreeBinding((ConstraintLayout) rootView, ivArrow, mainV, tvKey, tvValue);
                        }
                        id = R.id.tv_value;
                        break missingId;
                    }
                    id = R.id.tv_key;
                    break missingId;
                }
                id = R.id.ll_mainv;
                break missingId;
            }
            id = R.id.iv_arrow;
        }
        // Converts the recorded id to its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemRepairThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return ItemRepairThreeBinding.inflate(inflater, null, false);
    }
}
