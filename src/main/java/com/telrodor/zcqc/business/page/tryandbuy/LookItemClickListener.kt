/*
 * Handles clicks inside a UserCarPlanBean row, where the clicked view id picks the action. A click
 * on R.id.ll_root opens the bean's url through PageSwitchHelper, with the activity as context.
 */
package com.telrodor.zcqc.business.page.tryandbuy

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.UserCarPlanBean
import com.telrodor.zcqc.frame.utlis.PageSwitchHelper

internal class LookItemClickListener(private val activity:TryBuyCarDetailActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onItemClick(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val bean= p1.getModel<UserCarPlanBean>()
        // Any other id matches no branch and the click has no effect.
        when(p2){
            R.id.ll_root->{
                PageSwitchHelper.openWeb(activity,bean.url)
            }
        }
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onItemClick(p1, p2)
    }
}
