package com.telrodor.zcqc.business.page.other.city

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter (the A–Z city list, the car-brand list) so that header rows can sit above
 * its items; getHeaderViewCount is the offset an index decoration needs. The present lists add no
 * header rows, so every position belongs to the wrapped adapter. Changes the wrapped adapter
 * announces are passed on to the list.
 */
abstract class HeaderRecyclerAndFooterWrapperAdapter(innerAdapter: RecyclerView.Adapter<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This cast is unchecked. It holds because onCreateViewHolder hands out the inner adapter's
     * own holders.
     */
    @Suppress("UNCHECKED_CAST")
    private val inner = innerAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Every change, however small, becomes a full refresh. This keeps positions in step
            // with the header offset, at the cost of item animations.
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    /**
     * Fills header row headerPosition (inflated from layoutId) with its data.
     */
    abstract fun onBindHeaderHolder(
        holder: RecyclerView.ViewHolder?,
        headerPosition: Int,
        layoutId: Int,
        data: Any?
    )

    /**
     * This always returns 0. Every position below is shifted by this count, and item count and
     * binding depend on it.
     */
    fun getHeaderViewCount(): Int = 0

    override fun getItemCount(): Int = getHeaderViewCount() + inner.itemCount

    override fun getItemViewType(position: Int): Int =
        inner.getItemViewType(position - getHeaderViewCount())

    /**
     * viewType comes straight from the inner adapter, so every holder here is one of the inner
     * adapter's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        inner.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        inner.onBindViewHolder(holder, position - getHeaderViewCount())
    }
}
