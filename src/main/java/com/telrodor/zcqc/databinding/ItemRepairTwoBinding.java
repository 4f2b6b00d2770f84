/*
 * Binds the item_repair_two layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * The root holds three key TextViews, three value TextViews and a plain View bound from v_line.
 * Both inflate overloads inflate the layout and call bind. bind walks seven lookups in a fixed
 * order and returns a binding only when all succeed. Otherwise it throws with the name of the
 * first missing id. Callers fill the key and value pairs by index, such as key2 with value2,
 * through the public fields.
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

public final class ItemRepairTwoBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match the layout's root, and getRoot returns the same narrower
     * type.
     */
    @NonNull
    public final LinearLayout rootView;
    // 键名
    @NonNull
    public final TextView key1, key2, key3;
    // 值
    @NonNull
    public final TextView value1, value2, value3;

    /**
     * Declared as a plain View, so a view of any type with the v_line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    // 构造函数
    public ItemRepairTwoBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView key1,
                                @NonNull TextView key2,
                                @NonNull TextView key3,
                                @NonNull TextView value1,
                                @NonNull TextView value2,
                                @NonNull TextView value3,
                                @NonNull View line) {
        this.rootView = rootView;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Covariant return: callers get a LinearLayout from getRoot without a cast.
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
    public static ItemRepairTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_repair_two, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // A true attachToParent requires a non-null parent for addView. Inflating with false
            // first lets the parent still supply layout params.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemRepairTwoBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemRepairTwoBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup records its id and breaks out of this labeled block, so only the
        // first missing view is reported.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            TextView key1 = ViewBindings.findChildViewById(rootView, R.id.tv_key1);
            // Order is tv_key1, tv_key2, tv_key3, tv_value1, tv_value2, tv_value3, v_line. For
            // example, if all three keys exist but tv_value1 does not, id becomes tv_value1 and
            // the remaining three views are never searched.
            if (key1 != null) {
                TextView key2 = ViewBindings.findChildViewById(rootView, R.id.tv_key2);
                if (key2 != null) {
                    TextView key3 = ViewBindings.findChildViewById(rootView, R.id.tv_key3);
                    if (key3 != null) {
                        TextView value1 = ViewBindings.findChildViewById(rootView, R.id.tv_value1);
                        if (value1 != null) {
                            TextView value2 = ViewBindings.findChildViewById(rootView, R.id.tv_value2);
                            if (value2 != null) {
                                TextView value3 = ViewBindings.findChildViewById(rootView, R.id.tv_value3);
                                if (value3 != null) {
                                    View line = ViewBindings.findChildViewById(rootView, R.id.v_line);
                                    if (line != null) {
                                        // The root is cast to LinearLayout; a layout whose root is
                                        // a different class throws ClassCastException here.
                                        return new ItemRepairTwoBinding((LinearLayout) rootView, key1, key2,
                                                key3, value1, value2, value3, line);
                                    }
                                    id = R.id.v_line;
                                    break missingId;
                                }
                                id = R.id.tv_value3;
                                break missingId;
                            }
                            id = R.id.tv_value2;
                            break missingId;
                        }
                        id = R.id.tv_value1;
                        break missingId;
                    }
                    id = R.id.tv_key3;
                    break missingId;
                }
                id = R.id.tv_key2;
                break missingId;
            }
            id = R.id.tv_key1;
        }
        // Reached only through a break; getResourceName turns the stored id into the readable name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemRepairTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, leaving the caller to add the returned root.
        return ItemRepairTwoBinding.inflate(inflater, null, false);
    }
}
