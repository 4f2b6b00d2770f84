/*
 * Registers item_qa as the layout for CarQuestionBean items on a BindingAdapter, then sets
 * Qa2Binder as its bind callback.
 */
package com.telrodor.zcqc.tools

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CarQuestionBean

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

val TryBuyQaSetup: BindingAdapter.(RecyclerView) -> Unit = {
    if (Modifier.isInterface(CarQuestionBean::class.java.modifiers))
        this.interfacePool.put(typeOf<CarQuestionBean>()) { R.layout.item_qa }
    else  this.typePool.put(typeOf<CarQuestionBean>()) { R.layout.item_qa }
    this.onBind(Qa2Binder)
}
