/*
 * Binds the item_repair_two_item layout: a ConstraintLayout root holding a key TextView and a
 * value TextView. inflate inflates the layout without attaching, adds it to the parent if
 * requested, and then passes it to bind. bind finds tv_key and then tv_value. It returns the
 * binding when both exist and otherwise throws with the resource name of the first one missing.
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

public final class ItemRepairTwoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // 键名
    @NonNull
    public final TextView tvKey;
    // 值
    @NonNull
    public final TextView tvValue;

    // 构造函数
    public ItemRepairTwoItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView tvKey,
                                    @NonNull TextView tvValue) {
        this.rootView = rootView;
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
    public static ItemRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_repair_two_item, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // here.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemRepairTwoItemBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemRepairTwoItemBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: a miss sets id and breaks to the throw, and a full match returns from
        // inside.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            TextView tvKey = ViewBindings.findChildViewById(rootView, R.id.tv_key);
            // tv_key is checked first. If it is missing, the error names tv_key even when tv_value
            // is also absent.
            if (tvKey != null) {
                TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
                if (tvValue != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new ItemRepairTwoItemBinding((ConstraintLayout) rootView, tvKey, tvValue);
                }
                id = R.id.tv_value;
                break missingId;
            }
            id = R.id.tv_key;
        }
        // getResourceName produces the full resource name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemRepairTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the view is returned unattached, with no layout params from a
        // container.
        return ItemRepairTwoItemBinding.inflate(inflater, null, false);
    }
}
