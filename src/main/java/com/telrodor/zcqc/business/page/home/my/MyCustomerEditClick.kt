/*
 * Click handler passed as a function to a BindingAdapter. When the clicked view is the edit icon,
 * it reads the row's CustomerBean and asks the owning MyCustomerFragment to open the remark
 * dialog, with a RemarkEditCallback built on that row's binding.
 */
package com.telrodor.zcqc.business.page.home.my

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.CustomerBean
import com.telrodor.zcqc.databinding.ItemCoinDetailBinding

class MyCustomerEditClick(private val fragment: MyCustomerFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    private fun onEditClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val binding = holder.getBinding<ItemCoinDetailBinding>()

        val customerBean = holder.getModel<CustomerBean>()

        // The Int argument is matched against a view id, not a list index.
        when (position) {
            R.id.iv_edit -> {
                val customerId = customerBean.id.toString()
                // A null or empty remark becomes an empty string, so the dialog opens blank.
                val name = if (customerBean.remark.isNullOrEmpty()) "" else customerBean.remark!!
                fragment.showRemarkDialog(customerId, name, RemarkEditCallback(binding))
            }
        }
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        onEditClick(p1, p2)
    }
}
