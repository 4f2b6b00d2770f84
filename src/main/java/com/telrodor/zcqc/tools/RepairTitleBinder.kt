/*
 * Fills a title row from an ExtraBean. It puts the title and content into the two text views of an
 * ItemTitleSubBinding that is created once per holder.
 */
package com.telrodor.zcqc.tools

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.databinding.ItemTitleSubBinding

object RepairTitleBinder:(BindingAdapter.BindingViewHolder)->Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<ExtraBean>()
        val _dataBinding:ItemTitleSubBinding
        // Reuses the binding cached on the holder; a cached binding of another type makes the cast
        // below throw.
        if(holder.viewBinding == null){
            _dataBinding = ItemTitleSubBinding.bind(holder.itemView)
            holder.viewBinding = _dataBinding
        }else{
        _dataBinding = holder.viewBinding as ItemTitleSubBinding
        }
        _dataBinding.titleText.text = model.title
        _dataBinding.titleSubText.text = model.content
    }

}
