/*
 * Groups a return site and a take site into one value.
 */
package com.telrodor.zcqc.business.model

data class Site(
    val return_site: ReturnSite,
    val take_site: TakeSite
)
