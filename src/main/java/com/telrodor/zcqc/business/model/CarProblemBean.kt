/*
 * Carries a question list and two strings through Android Parcels. It writes the list size, then
 * each CarQuestionBean, then the banner and introduce strings, and reads them back in that same
 * order.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcel
import android.os.Parcelable

data class CarProblemBean(
    val question: ArrayList<CarQuestionBean> = ArrayList(),
    val bannerImg: String = "",
    val introduce: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarProblemBean> = Creator()
    }

    class Creator : Parcelable.Creator<CarProblemBean> {
        override fun createFromParcel(parcel: Parcel): CarProblemBean {
            // The leading count tells the reader how many nested questions to read before it
            // reaches the two strings; zero yields an empty list.
            val listLength = parcel.readInt()
            val list = ArrayList<CarQuestionBean>(listLength)
            repeat(listLength) {
                list.add(CarQuestionBean.CREATOR.createFromParcel(parcel))
            }
            return CarProblemBean(
                question = list,
                bannerImg = parcel.readString()!!,
                introduce = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarProblemBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * This write order must stay in step with createFromParcel, or every later field reads the
     * wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(question.size)
        question.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(bannerImg)
        dest.writeString(introduce)
    }
}
