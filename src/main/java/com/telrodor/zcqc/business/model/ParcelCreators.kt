package com.telrodor.zcqc.business.model

import kotlinx.parcelize.parcelableCreator

/*
 * Kotlin code does not see the CREATOR that @Parcelize generates; CarDetailBean's hand-written
 * parcel constructor reaches it through these.
 */
val CarShowItem.Companion.CREATOR get() = parcelableCreator<CarShowItem>()
/**
 * Each parcelled type that CarDetailBean reads needs its own line like these.
 */
val DetectionBean.Companion.CREATOR get() = parcelableCreator<DetectionBean>()
val StoreDescBran.Companion.CREATOR get() = parcelableCreator<StoreDescBran>()
val StoreBean.Companion.CREATOR get() = parcelableCreator<StoreBean>()
val UserCarPlanBean.Companion.CREATOR get() = parcelableCreator<UserCarPlanBean>()
