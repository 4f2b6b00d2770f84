/*
 * Holds a payment's title, price text and a list of detail lines.
 */
package com.telrodor.zcqc.business.model

data class FirstPayment(val detail:ArrayList<String>,val price:String,val title:String)
