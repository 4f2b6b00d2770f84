/*
 * Pairs a title string with an Int icon, compared by value.
 */
package com.telrodor.zcqc.business.model

data class IconTitleBean(val title :String, val icon:Int)
