/*
 * Supplies a fixed list of strings to a wheel picker by count, index and reverse lookup.
 */
package com.telrodor.zcqc.business.page.rentcar

import com.contrarywind.adapter.WheelAdapter
import java.util.ArrayList

class TimeWheelAdapter(private val mData: ArrayList<String>) : WheelAdapter<String> {
    override fun getItemsCount(): Int {
        return mData.size
    }

    override fun getItem(index: Int): String {
        // An out-of-range index yields an empty string instead of throwing.
        return if (index >= 0 && index < mData.size) {
            mData[index]
        } else {
            ""
        }
    }

    /**
     * Returns -1 when the string is absent.
     */
    override fun indexOf(o: String): Int {
        return mData.indexOf(o)
    }
}
