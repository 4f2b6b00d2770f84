/*
 * Shows a header with buy and sale tabs plus a view-all link inside a LinearLayout. Tapping a tab
 * swaps which of the two content blocks is visible, restyles both tab labels and posts event 105;
 * tapping view-all posts event 101. buySelected tracks the current tab, and setTotal sets the text
 * of the view-all label.
 */
package com.telrodor.zcqc.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.telrodor.zcqc.R
import com.telrodor.zcqc.business.model.BaseEvent
import com.telrodor.zcqc.databinding.HeaderHomeBinding
import unnamed.setTextColorRes
import unnamed.postEvent

class HomeHeader : LinearLayout, View.OnClickListener {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        // The shorter constructors delegate here, so binding is always ready once construction
        // finishes.
        initBinding()
    }

    private var buySelected = true
    private lateinit var binding: HeaderHomeBinding

    fun setTotal(total: String) {
        binding.tvLookAll.text = total
    }

    fun initBinding() {
        binding = HeaderHomeBinding.inflate(
            LayoutInflater.from(context), this, false
        )
        // Inflated without attaching and then added, so the bound layout becomes a child of this
        // view.
        addView(binding.root)

        binding.tvBuy.setOnClickListener(this)
        binding.tvSale.setOnClickListener(this)
        binding.tvLookAll.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_buy -> selectTab(true)
            R.id.tv_sale -> selectTab(false)
            R.id.tv_look_all -> {
                postEvent(BaseEvent(101))
            }
        }
    }

    fun selectTab(buy: Boolean) {
        // Re-selecting the current tab returns early, so event 105 is posted only on an actual
        // switch.
        if (buySelected == buy) {
            return
        }
        buySelected = buy

        val event = BaseEvent(105)
        postEvent(event)

        binding.clBuy.visibility = if (buy) View.VISIBLE else View.GONE
        binding.clSale.visibility = if (buy) View.GONE else View.VISIBLE

        // The selected tab gets the white top-corner background and the other becomes transparent.
        if (buy) {
            binding.tvBuy.setBackgroundResource(R.drawable.bg_top_corner_white)
            binding.tvSale.setBackgroundColor(resources.getColor(R.color.trans))
        } else {
            binding.tvSale.setBackgroundResource(R.drawable.bg_top_corner_white)
            binding.tvBuy.setBackgroundColor(resources.getColor(R.color.trans))
        }

        binding.tvBuy.setTextColorRes(if (buy) R.color.c_text else R.color.c_787C80)
        binding.tvSale.setTextColorRes(if (buy) R.color.c_787C80 else R.color.c_text)
    }
}
