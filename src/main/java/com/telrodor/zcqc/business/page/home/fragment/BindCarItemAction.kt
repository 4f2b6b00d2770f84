/*
 * Binds one home-list row to a HomeSelectBean by choosing which of three layouts in the shared
 * item binding is shown: a shop banner carousel, an entry block, or a car card. A row with shops
 * takes the carousel whatever its cellType, and cellType 999 takes the entry block before the car
 * card, so each branch hides the other two.
 */
package com.telrodor.zcqc.business.page.home.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.HomeSelectBean
import com.telrodor.zcqc.business.page.adapter.HomeShopAdapter
import com.telrodor.zcqc.databinding.ItemSampleCarBinding

import com.telrodor.zcqc.frame.utlis.PageSwitchHelper
import com.telrodor.zcqc.tools.ImageHelper

class BindCarItemAction(private val homeFragment: HomeFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemSampleCarBinding>()
        val data = holder.getModel<HomeSelectBean>()
        // Set before the branches; the entry branch below hides it again whatever
        // is_self_warehouse holds.
        binding.dealerText.visibility = if (data.is_self_warehouse == 1) View.VISIBLE else View.GONE
        // A null or empty shopList falls through to the cellType check.
        if (!data.shopList.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            binding.shopLayout.visibility = View.VISIBLE
            binding.bzbEnterLayout.visibility = View.GONE
            // A new adapter is built and the banner recreated on every bind of this row.
            val adapter = HomeShopAdapter()
            
            binding.bannerPager.apply {
                setAdapter(adapter)
                setLifecycleRegistry(homeFragment.lifecycle)
                setInterval(500)
                create()
                refreshData(data.shopList)
                setOnPageClickListener { view, i ->
                    val bundle = Bundle()
                    // Position i indexes shopList directly, so each entry must be Parcelable or
                    // the cast throws on click.
                    bundle.putParcelable("data", data.shopList[i] as Parcelable)
                    PageSwitchHelper.goShopDetail(homeFragment.requireActivity(), bundle)
                }
            }
        } else {
            if (data.cellType == 999) {
                binding.root.visibility = View.GONE
                binding.shopLayout.visibility = View.GONE
                binding.bzbEnterLayout.visibility = View.VISIBLE
                binding.dealerText.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.shopLayout.visibility = View.GONE
                binding.bzbEnterLayout.visibility = View.GONE
                binding.nameText.text = data.name
                ImageHelper.showImage(binding.picImage, data.imgs)
                binding.takePriceText.text = data.drive_money
            }
        }
    }
}
