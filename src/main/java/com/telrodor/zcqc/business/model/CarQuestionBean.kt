/*
 * Key and value string pair that Android Parcels serialize as two strings, key first.
 * createFromParcel reads in exactly the order writeToParcel writes.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcel
import android.os.Parcelable

data class CarQuestionBean(
    val key: String = "",
    val value: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarQuestionBean> = Creator()
    }

    class Creator : Parcelable.Creator<CarQuestionBean> {
        override fun createFromParcel(parcel: Parcel): CarQuestionBean {
            return CarQuestionBean(
                key = parcel.readString()!!,
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarQuestionBean?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are held, so this returns zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }
}
