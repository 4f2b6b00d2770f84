/*
 * Describes a site by address, name, phone and string coordinates, deriving an optional coordinate
 * from them.
 */
package com.telrodor.zcqc.business.model

data class SiteBean(
    val site_address: String,
    val site_name: String,
    val site_longitude: String,
    val site_latitude: String,
    val site_phone: String
) {

    /**
     * 门店坐标
     */
    val latlng: NaviLatlng?
        get() {

            return if (site_longitude.isEmpty() || site_latitude.isEmpty()) {
                null
            } else {
                NaviLatlng(site_longitude.toDouble(), site_latitude.toDouble())
            }
        }
}
