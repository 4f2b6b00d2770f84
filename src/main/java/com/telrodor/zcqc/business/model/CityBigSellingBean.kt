/*
 * Groups a list of BigSellingBean entries under one city string.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class CityBigSellingBean(val city: String, val list: ArrayList<BigSellingBean>)
