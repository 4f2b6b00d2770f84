/*
 * Both string fields are mutable; changing one changes equality and hashCode.
 */
package com.telrodor.zcqc.business.model

data class MyData(
        var author:String,
        var account:String
)
