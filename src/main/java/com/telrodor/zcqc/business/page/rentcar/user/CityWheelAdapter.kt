/*
 * Feeds a wheel picker from a list of City objects, showing each city's cgb_name and mapping a
 * chosen name back to its list position.
 */
package com.telrodor.zcqc.business.page.rentcar.user

import com.contrarywind.adapter.WheelAdapter
import com.telrodor.zcqc.business.model.City

class CityWheelAdapter(private val mData: ArrayList<City>) : WheelAdapter<String> {

    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int): String {
        // An index outside the list yields an empty string instead of throwing.
        return if (index in mData.indices) {
            mData[index].cgb_name
        } else ""
    }

    override fun indexOf(o: String): Int {
        // first throws NoSuchElementException when no city has that name; with duplicate names,
        // the first match's index is returned.
        return mData.indexOf(mData.first { it.cgb_name == o })
    }
}
