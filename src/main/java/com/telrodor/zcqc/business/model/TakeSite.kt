/*
 * Holds a site's numeric id together with its site name.
 */
package com.telrodor.zcqc.business.model

data class TakeSite(
        val id: Int,
        val site_name: String
)
