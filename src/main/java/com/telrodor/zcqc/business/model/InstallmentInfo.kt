/*
 * One installment bill record; overdue_fee is a var, so it can be updated in place.
 */
package com.telrodor.zcqc.business.model

data class InstallmentInfo(val id: String, val bill_sort: String, val should_amount: String, val bill_end_time:String,
							 // 账单名称
							 val bill_title: String,
							  var overdue_fee: String
) {

}
