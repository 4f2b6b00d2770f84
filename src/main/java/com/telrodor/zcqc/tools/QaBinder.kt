/*
 * Fills a question-and-answer row from a QuestionBean's key and value. It binds ItemQaBinding to
 * the item view on first use and reuses the cached binding after that.
 */
package com.telrodor.zcqc.tools

import com.drake.brv.BindingAdapter
import com.telrodor.zcqc.business.model.QuestionBean
import com.telrodor.zcqc.databinding.ItemQaBinding

object QaBinder:(BindingAdapter.BindingViewHolder)->Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<QuestionBean>()
        val _dataBinding:ItemQaBinding
        // Caching the binding on the holder means bind() runs once per recycled view; a binding of
        // another type there makes the cast fail.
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
