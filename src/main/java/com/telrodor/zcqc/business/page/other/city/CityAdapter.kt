/*
 * A RecyclerView adapter over a city list. Outside code can read datas, but only setDatas can
 * replace it, and each replacement redraws every row. Binding shows the city name and sets a new
 * click listener with the position and city of that bind.
 */
package com.telrodor.zcqc.business.page.other.city

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.databinding.ItemCityBinding

/**
 * The A–Z city rows (layout item_city); a tap hands the row's position and city to onItemClick.
 */
class CityAdapter(
    private val context: Context,
    private val onItemClick: (position: Int, city: AllCityBean) -> Unit
) : RecyclerView.Adapter<CityAdapter.CityHolder>() {

    var datas: List<AllCityBean> = arrayListOf()
        /**
         * The private setter keeps setDatas as the only way in, so no new list is ever shown
         * without a notify.
         */
        private set

    fun setDatas(list: List<AllCityBean>) {
        datas = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        return CityHolder(ItemCityBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        val city = datas[position]
        holder.binding.city.text = city.city
        // The position is captured at bind time, so the callback gets the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener { onItemClick(position, city) }
    }

    class CityHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)
}
