/*
 * Registers item_repair_three for ThreeItemBean on the nested adapter and attaches
 * ThreeItemOnBind, so each bound entry can open the picture page for its activity.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ThreeItemBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Setup of the nested list bound in DetectionItemOnBind
 */
internal class ThreeItemSetup(
    private val activity: TryBuyCarDetailActivity
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(binding: BindingAdapter, recyclerView: RecyclerView) {
        // The check inspects a fixed type, so every call takes the same branch; an interface goes
        // to interfacePool, while a class goes to typePool.
        if (Modifier.isInterface(ThreeItemBean::class.java.modifiers)) {
            binding.interfacePool.put(typeOf<ThreeItemBean>(), ThreeItemInterfaceLayout(R.layout.item_repair_three))
        } else {
            binding.typePool.put(typeOf<ThreeItemBean>(), ThreeItemClassLayout(R.layout.item_repair_three))
        }
        binding.onBind(ThreeItemOnBind(activity))
    }
}
