/*
 * Binds a list row to its CarSampleBean model. It reuses the row's cached view binding or creates
 * one, clears the row's padding, then hands the binding and the model to showTryBuyList for
 * display.
 */
package com.telrodor.zcqc.business.page.home.fragment

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.databinding.ItemTryBuyListBinding
import com.telrodor.zcqc.business.widget.showTryBuyList

private class InitRvBindHolder : (BindingViewHolder) -> Unit {
  fun bindHolder(holder: BindingViewHolder) {
    val item = holder.getModel<CarSampleBean>()
    // Create the item binding on first bind and cache it on the holder
    val binding: ItemTryBuyListBinding = if (holder.viewBinding == null) {
      ItemTryBuyListBinding.bind(holder.itemView).apply<ItemTryBuyListBinding> { holder.viewBinding = this
      }
    } else {
      holder.viewBinding as ItemTryBuyListBinding
    }


    // Padding is reset on every bind, so a recycled row starts from zero padding whatever its
    // earlier use.
    binding.root.setPadding(0, 0, 0, 0)
    showTryBuyList(binding, item)

  }

  override fun invoke(p1: BindingViewHolder) {
    bindHolder(p1)
  }


  companion object {
    val instance: InitRvBindHolder = InitRvBindHolder()
  }

}
