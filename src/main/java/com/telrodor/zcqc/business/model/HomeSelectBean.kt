/*
 * Home-list entry carrying StoreBean values in shopList; cellType is its only var, so it can be
 * reassigned after construction.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class HomeSelectBean(val number :String ,
						val name:String,
					 val imgs: String,
					 val drive_money:String,
					 val shopList: ArrayList<StoreBean>,
					 val icb_status: Int,
					 var cellType: Int,
					  val is_self_warehouse:Int
)
