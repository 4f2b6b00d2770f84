/*
 * Binds the item_sale_assess layout: a ConstraintLayout root with seven TextViews for city,
 * detail, maximum price and its title, tip, title and subtitle. Each inflate overload inflates the
 * layout and delegates to bind. bind resolves the seven children in a fixed order and builds the
 * binding only when all are found. Otherwise it throws and names the first missing id. Several
 * field names differ from their layout ids, so the lookups in bind are where each field is tied to
 * its view.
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

public final class ItemSaleAssessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    // 城市、详情、最高价、最高价标题、提示、标题、子标题文字
    @NonNull
    public final TextView tvCity, tvDetail, tvMaxPrice, maxPriceTitle, tvTip, tvTitle, tvSubtitle;

    // 构造函数
    public ItemSaleAssessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity, @NonNull TextView tvDetail, @NonNull TextView tvMaxPrice, @NonNull TextView maxPriceTitle, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
        // The constructor parameters must follow the declared order of the fields; bind passes
        // them in exactly this order.
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.tvDetail = tvDetail;
        this.tvMaxPrice = tvMaxPrice;
        this.maxPriceTitle = maxPriceTitle;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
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
    public static ItemSaleAssessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 实例化一个myView对象
        View inflate = inflater.inflate(R.layout.item_sale_assess, parent, false);
        // 1- 若attachToParent为true表示次布局作为viewGroup的子界面进行附加
        if (attachToParent) {
            // A true attachToParent needs a non-null parent for this addView. The view was
            // inflated unattached, so it is added only once.
            parent.addView(inflate);
        }
        // 2- 绑定子控件
        return bind(inflate);
    }

    /**
     * 将根布局绑定为ItemSaleAssessBinding对象, 缺少子控件时抛出NullPointerException
     *
     * @param rootView 根部局
     */
    @NonNull
    public static ItemSaleAssessBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup stores its id and breaks out to the throw, and the success path
        // returns inside the block.
        missingId:
        {
            // 获取布局子元素, 并进行绑定
            TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
            // Order is tv_city, tv_get_detail, tv_max_price, tv_max_price_title, tv_tip, tv_title,
            // tv_title_sub. For example, if tv_tip is missing, the error names tv_tip and the two
            // title views are not searched.
            if (tvCity != null) {
                // tvDetail is bound from tv_get_detail, not from an id matching its field name.
                TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_get_detail);
                if (tvDetail != null) {
                    TextView tvMaxPrice = ViewBindings.findChildViewById(rootView, R.id.tv_max_price);
                    if (tvMaxPrice != null) {
                        // maxPriceTitle is bound from tv_max_price_title; unlike the other fields,
                        // its name has no tv prefix.
                        TextView maxPriceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_max_price_title);
                        if (maxPriceTitle != null) {
                            TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                            if (tvTip != null) {
                                TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (tvTitle != null) {
                                    // tvSubtitle is bound from tv_title_sub.
                                    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_title_sub);
                                    if (tvSubtitle != null) {
                                        // The cast needs the item_sale_assess root to be a
                                        // ConstraintLayout, or a ClassCastException is thrown.
                                        return new ItemSaleAssessBinding((ConstraintLayout) rootView, tvCity, tvDetail, tvMaxPrice, maxPriceTitle, tvTip, tvTitle, tvSubtitle);
                                    }
                                    id = R.id.tv_title_sub;
                                    break missingId;
                                }
                                id = R.id.tv_title;
                                break missingId;
                            }
                            id = R.id.tv_tip;
                            break missingId;
                        }
                        id = R.id.tv_max_price_title;
                        break missingId;
                    }
                    id = R.id.tv_max_price;
                    break missingId;
                }
                id = R.id.tv_get_detail;
                break missingId;
            }
            id = R.id.tv_city;
        }
        // Converts the recorded id to its resource name so the exception text shows which view was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 重载inflate(), 不附加到父容器
     *
     * @param inflater 布局加载器
     */
    @NonNull
    public static ItemSaleAssessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, returning the root for the caller to place.
        return ItemSaleAssessBinding.inflate(inflater, null, false);
    }
}
