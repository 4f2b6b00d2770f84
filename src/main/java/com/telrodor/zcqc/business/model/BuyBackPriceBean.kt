/*
 * Holds a float list and three strings, parcelled by hand: writeToParcel writes a count, then the
 * floats, then the strings, and Creator reads them back in the same order.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcel
import android.os.Parcelable

data class BuyBackPriceBean(val values: ArrayList<Float> = arrayListOf<Float>(), val useYearPrice:String = "", val useDayPrice:String = "", val firstYear:String = ""): Parcelable {
    class Creator : Parcelable.Creator<BuyBackPriceBean> {
        override fun createFromParcel(parcel: Parcel): BuyBackPriceBean {
            // The leading count says how many floats follow; for values [1.5, 2.0] the parcel
            // holds 2, 1.5, 2.0.
            val valuesSize = parcel.readInt()
            val tempArr = ArrayList<Float>(valuesSize)
            for(i in 0 until valuesSize){
                tempArr.add(parcel.readFloat())
            }
            return BuyBackPriceBean(tempArr, parcel.readString()!!,parcel.readString()!!,parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<BuyBackPriceBean?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyBackPriceBean> = Creator()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        for(v in values){
            dest.writeFloat(v)
        }
        dest.writeString(useYearPrice)
        dest.writeString(useDayPrice)
        dest.writeString(firstYear)
    }
}
