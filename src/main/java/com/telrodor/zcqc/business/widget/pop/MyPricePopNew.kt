/*
 * Wraps the price sort layout in a full-width drop-down popup and reports through a single
 * callback, from the dismiss listener, whether the user confirmed and which price item is current.
 * showAt must run first: it stores the callback, clears the confirmed flag and resets the layout.
 * After that, confirm or any dismissal ends in that one report.
 */
package com.telrodor.zcqc.business.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telrodor.zcqc.business.model.ConfigItem
import com.telrodor.zcqc.business.widget.PriceSortLayoutNew
import com.telrodor.zcqc.databinding.PopPriceSortBinding
import unnamed.showToast

class MyPricePopNew(private val context: Context) : PopupWindow() {
    lateinit var callback: (Boolean, ConfigItem?) -> Unit
    var binding = PopPriceSortBinding.inflate(LayoutInflater.from(context))
    /**
     * This is set to true only by a successful confirm and is reset on every showAt, so each
     * showing starts unconfirmed.
     */
    private var isConfirm = false

    init {
        // 设置视图属性
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
        isFocusable = true

        binding.tvSure.setOnClickListener { confirm() }
        binding.vVoid.setOnClickListener { dismiss() }
        // The empty listener makes the content area consume taps, so they do not reach the vVoid
        // backdrop and close the popup.
        binding.clContent.setOnClickListener { }
        // Every dismissal reports here, whether by confirm, a backdrop tap or an outside touch, so
        // the caller must check the flag. The callback is lateinit, so it must be set by showAt
        // before any dismissal.
        setOnDismissListener {
            callback.invoke(isConfirm, binding.priceSortLayout.getPriceItem())
        }
    }

    fun getPriceSortLayout(): PriceSortLayoutNew {
        return binding.priceSortLayout
    }

    fun showAt(
        lightList: ArrayList<Int>,
        priceItem: ConfigItem?,
        anchor: View,
        callback: (Boolean, ConfigItem?) -> Unit
    ) {
        this.callback = callback
        this.isConfirm = false
        //初始化状态 输入模式、选中条目
        binding.priceSortLayout.hideInput()
        binding.priceSortLayout.setLightIndex(lightList, priceItem)
        showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    private fun confirm() {
        val priceItem = binding.priceSortLayout.getPriceItem()
        // Only an item whose name is present and empty is rejected. A null item or a null name
        // passes, and the dismissal then reports true.
        if (priceItem?.name?.isEmpty() == true) {
            "请选择价格区间".showToast()
            return
        }
        // The flag is set before dismiss because the dismiss listener reads it synchronously.
        this.isConfirm = true
        dismiss()
    }
}
