/*
 * Configures a BindingAdapter to show CarVinBean items with the item_plan_brand layout and handle
 * brand selection. setupAdapter registers the layout, installs a bind listener, and installs a
 * click handler on tv_name. The bind listener and the click handler receive the same selectIndex
 * IntRef, so a selection written on click is visible to the listener when the rows rebind.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarVinBean

import java.lang.reflect.Modifier

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf

internal class ShowBrandSetup(private val selectIndex: Ref.IntRef, private val fragment: TryCustomPlanFragment) :
    Lambda<Unit>(2),
    Function2<BindingAdapter, RecyclerView, Unit> {

    fun setupAdapter(setup: BindingAdapter, recyclerView: RecyclerView) {
        // interface types and class types are registered in separate pools
        if (Modifier.isInterface(CarVinBean::class.java.modifiers)) {
            // Both branches map CarVinBean to the same item_plan_brand layout; only the pool it
            // goes into differs.
            setup.interfacePool.put(typeOf<CarVinBean>(), ShowBrandSetupAddType1(R.layout.item_plan_brand))
        } else setup.typePool.put(typeOf<CarVinBean>(), ShowBrandSetupAddType2(R.layout.item_plan_brand))

        // The listener receives the same IntRef the click handler writes to.
        setup.onBind(ShowBrandSetupListener(selectIndex, fragment))

        // 点击事件
        setup.onClick(R.id.tv_name, block = ShowBrandSetupOnClick(selectIndex, setup))
    }

    /**
     * Lets this object serve as a (BindingAdapter, RecyclerView) setup block by forwarding both
     * arguments.
     */
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        setupAdapter(p1, p2)
    }

}
