/*
 * Payment data: order number, price, QR code string and the PayRecordItem list in order_list.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class JialianPayBean(val order_num :String,
						  val price :String,
						  val qrcode: String,
						  val title:String,
						  val is_show_prompt : Int,
						  val order_list : ArrayList<PayRecordItem>
){
	/**
	 * True only when is_show_prompt equals 1; any other value gives false.
	 */
	fun showTip():Boolean{
		return is_show_prompt == 1
	}
}
