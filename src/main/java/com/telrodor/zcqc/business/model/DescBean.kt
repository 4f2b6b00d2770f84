/*
 * Wraps an ArrayList of Expense; a copy shares that same mutable list.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class DescBean(
    val expense: ArrayList<Expense>
)
