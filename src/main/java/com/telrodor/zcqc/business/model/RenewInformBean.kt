/*
 * Pairs an integer renew option with an order number string.
 */
package com.telrodor.zcqc.business.model

data class RenewInformBean(val renew_option: Int, val order_number: String)
