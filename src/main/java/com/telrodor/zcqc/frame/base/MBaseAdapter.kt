/*
 * BaseQuickAdapter base with the load-more module, where item animation is off unless
 * setItemAnimation picks a type.
 */
package com.telrodor.zcqc.frame.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class MBaseAdapter<T>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId),
    LoadMoreModule {


    init {
        setItemAnimation(0)
    }

    /**
     * 设置item展示动画
     */
    fun setItemAnimation(position: Int) {
        // 0 disables animation, and n ≥ 1 selects AnimationType.values()[n-1], so 1 picks the
        // first constant. A negative n or one past the last type throws
        // ArrayIndexOutOfBoundsException.
        if (position == 0) animationEnable = false
        else {
            animationEnable = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[position - 1])
        }
    }


}
