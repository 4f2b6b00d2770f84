/*
 * Records a clicked brand row as the current selection and redraws the list so every row reflects
 * the change.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.drake.brv.BindingAdapter

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ShowBrandSetupOnClick(private val selectIndex: Ref.IntRef, private val setup: BindingAdapter) :
    Lambda<Unit>(2),
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Stores layoutPosition rather than the position argument, writing into the IntRef shared
        // with the bind listener.
        selectIndex.element = holder.layoutPosition
        // Rebinds every row, so the previously selected row updates as well as the clicked one.
        setup.notifyDataSetChanged()
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onClick(p1, p2)
    }
}
