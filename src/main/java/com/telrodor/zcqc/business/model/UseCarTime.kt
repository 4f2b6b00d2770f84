/*
 * Holds a start and end pair as plain strings, with no parsing or ordering check.
 */
package com.telrodor.zcqc.business.model

data class UseCarTime(val end: String,
                      val start: String)
