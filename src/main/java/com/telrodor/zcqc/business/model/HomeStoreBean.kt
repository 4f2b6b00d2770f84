/*
 * Store record: name, address and a list of image strings.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class HomeStoreBean( val storeName :String ,
			val img: ArrayList<String>,
						  val address:String
)
