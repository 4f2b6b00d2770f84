/*
 * A RecyclerView adapter over a brand list that setData replaces whole. Each replacement redraws
 * every row. Each bind sets the row's name and a new click listener that carries that bind's
 * position and brand name to the ChooseCallback.
 */
package com.telrodor.zcqc.business.page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrodor.zcqc.business.callback.ChooseCallback
import com.telrodor.zcqc.business.model.CarBrandBean
import com.telrodor.zcqc.databinding.ItemPlanBrandBinding

/**
 * Brand rows of the brand picker (grouped by initial through the index bar's decoration). A tap
 * reports the brand's position in the list and its name.
 */
class CarBrandAdapter(private val context: Context, private val listener: ChooseCallback) :
    RecyclerView.Adapter<CarBrandAdapter.ViewHolder>() {

    private var datas: List<CarBrandBean> = arrayListOf()

    fun setData(list: List<CarBrandBean>) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify.
        datas = list
        // The adapter does not compare the old list with the new one, so every row is rebound even
        // when the lists are nearly equal.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlanBrandBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = datas[position]
        holder.binding.tvName.text = brand.brand_name
        // The listener is replaced on every bind, so a recycled holder reports the position and
        // brand of its latest bind, not an earlier one.
        holder.itemView.setOnClickListener {
            listener.onChoose(position, brand.brand_name)
        }
    }

    override fun getItemCount(): Int = datas.size

    class ViewHolder(val binding: ItemPlanBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
