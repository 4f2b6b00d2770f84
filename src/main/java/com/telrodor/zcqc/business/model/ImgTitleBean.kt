/*
 * Title and image pair that @Parcelize makes Parcelable for Bundles and Intents.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImgTitleBean(val title: String ="", val img:String ="") :Parcelable
