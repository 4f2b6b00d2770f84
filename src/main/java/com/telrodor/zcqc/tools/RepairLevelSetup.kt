/*
 * Sets up a BindingAdapter for ExtraBean items. invoke hands off to setupAdapter, which maps
 * ExtraBean to the item_title_sub layout and sets RepairTitleBinder to fill each row.
 */
package com.telrodor.zcqc.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.ExtraBean
import kotlin.reflect.typeOf

object RepairLevelSetup: @JvmSuppressWildcards (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        setupAdapter(setup,recycler)
    }

    private fun setupAdapter(setup: BindingAdapter, recycler: RecyclerView) {
            val adapter = setup
            // An interface type is keyed in interfacePool and a concrete one in typePool; the
            // layout id is item_title_sub either way.
            if (ExtraBean::class.java.isInterface) {
                // Interface case
                adapter.interfacePool[typeOf<ExtraBean>()] =
                    RepairLevelLayoutForInterface(R.layout.item_title_sub)
            } else {
                // Concrete class case
                adapter.typePool[typeOf<ExtraBean>()] =
                    RepairLevelLayout(R.layout.item_title_sub)
            }
            setup.onBind(RepairTitleBinder)

    }
}
