/*
 * Sets up a BindingAdapter for question items. It maps QuestionBean to the item_qa layout and then
 * sets QaBinder to fill each row.
 */
package com.telrodor.zcqc.tools

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.QuestionBean
import kotlin.reflect.typeOf

object QaSetup: @JvmSuppressWildcards (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recycler: RecyclerView) {
        val adapter = setup
        // Reflection picks the pool: an interface type is keyed in interfacePool and a concrete
        // class in typePool. Both register the same layout.
        if (QuestionBean::class.java.isInterface) {
            // Interface case
            adapter.interfacePool[typeOf<QuestionBean>()] =
                QaLayoutForInterface(R.layout.item_qa)
        } else {
            // Concrete class case
            adapter.typePool[typeOf<QuestionBean>()] =
                QaLayout(R.layout.item_qa)
        }
        setup.onBind(QaBinder)
    }

}
