/*
 * Holds coin income and decrease totals, a withdrawal flag with its text, and the coin item
 * records.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class CoinDetailBean (
    val coinDecreaseSum: String,
    val coinIncomeSum: String,
    val withdrawFlag: Int,
    val withdrawText: String,
    val text: String,
    val list: ArrayList<CoinItemBean>
)
