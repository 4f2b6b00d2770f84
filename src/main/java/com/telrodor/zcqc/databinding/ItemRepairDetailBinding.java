/*
 * Binds the item_repair_detail layout, whose ConstraintLayout root holds a RecyclerView list and a
 * title TextView. Both inflate overloads inflate the layout and pass it to bind. bind resolves the
 * list first and then the title. It throws with the resource name of whichever one it could not
 * find.
 */
package com.telrodor.zcqc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrodor.zcqc.R;

public final class ItemRepairDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // 列表
    @NonNull
    public final RecyclerView rvList;
    // 标题
    @NonNull
    public final TextView tvTitle;

    // 构造函数
    public ItemRepairDetailBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull RecyclerView rvList,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        // Only the RecyclerView reference is stored; no adapter or layout manager is set up here.
        this.rvList = rvList;
        this.tvTitle = tvTitle;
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
    public static ItemRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_repair_detail, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // A true attachToParent needs a non-null parent for this addView call. The inflate
            // above used false, so the view is added only once.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemRepairDetailBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemRepairDetailBinding bind(@NonNull View rootView) {

        int id;
        // Labeled block: a missing view sets id and breaks to the throw, and the success path
        // returns from inside.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
            // rv_list is checked before tv_title. If both are absent, the error names rv_list,
            // because the title lookup is never reached.
            if (rvList != null) {
                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // The root is cast to ConstraintLayout; a different root type in the layout
                    // throws ClassCastException.
                    return new ItemRepairDetailBinding((ConstraintLayout) rootView, rvList, tvTitle);
                }
                id = R.id.tv_title;
                break missingId;
            }
            id = R.id.rv_list;
        }
        // The id is converted with getResourceName so the exception text shows the full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller later adds the view where it is needed.
        return ItemRepairDetailBinding.inflate(inflater, null, false);
    }
}
