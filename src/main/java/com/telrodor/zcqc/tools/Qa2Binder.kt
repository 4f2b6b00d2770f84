/*
 * Fills a question-and-answer row from a CarQuestionBean's key and value. It creates the row's
 * view binding once per holder and reuses it on later binds.
 */
package com.telrodor.zcqc.tools

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.CarQuestionBean
import com.telrodor.zcqc.databinding.ItemQaBinding

object Qa2Binder:(BindingAdapter.BindingViewHolder)->Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<CarQuestionBean>()
        val _dataBinding:com.telrodor.zcqc.databinding.ItemQaBinding
        // Any binding already cached on the holder must be an ItemQaBinding, or the cast below
        // throws.
        if(holder.viewBinding == null){
            _dataBinding = ItemQaBinding.bind(holder.itemView)
            holder.viewBinding = _dataBinding
        }else{
            _dataBinding = holder.viewBinding as ItemQaBinding
        }

        _dataBinding.tvQuestion.text = model.key
        _dataBinding.tvAnswer.text = model.value
    }

}
