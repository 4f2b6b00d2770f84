/*
 * Sets up a BindingAdapter so that IconTitleBean models inflate item_take_car_line and are bound
 * by LineItemBinder. Reflection checks whether IconTitleBean is an interface, and the layout
 * lookup goes into either the interface pool or the type pool; both return the same layout.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.IconTitleBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object LineAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        // interface models are registered in a separate pool from concrete classes
        if (Modifier.isInterface(IconTitleBean::class.java.modifiers)) {
            p1.interfacePool[typeOf<IconTitleBean>()] = LineItemLayoutType1(R.layout.item_take_car_line)
        } else {
            p1.typePool[typeOf<IconTitleBean>()] = LineItemLayoutType2(R.layout.item_take_car_line)
        }
        // The binder gets this same adapter so it can read modelCount when deciding which row is
        // last.
        p1.onBind(LineItemBinder(p1))
    }
}
