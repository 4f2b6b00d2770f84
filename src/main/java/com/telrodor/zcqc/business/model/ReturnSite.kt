/*
 * Identifies a return site by an integer id and a site name.
 */
package com.telrodor.zcqc.business.model

data class ReturnSite(val id: Int, val site_name: String)
