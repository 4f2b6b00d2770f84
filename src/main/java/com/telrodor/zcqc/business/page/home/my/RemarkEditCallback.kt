package com.telrodor.zcqc.business.page.home.my

import com.telrodor.zcqc.databinding.ItemCoinDetailBinding

/**
 * Called with the saved remark: the customer's row shows it at once.
 */
class RemarkEditCallback(private val binding: ItemCoinDetailBinding) : (String) -> Unit {

    override fun invoke(remark: String) {
        // Only the row's text is set. The CustomerBean behind the row is not touched.
        binding.remark.text = remark
    }
}
