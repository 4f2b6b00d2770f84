/*
 * Holds one city record as text fields, of which only pgb can be reassigned after creation.
 */
package com.telrodor.zcqc.business.model

data class City(
    val cgb: String,
    var pgb: String,
    val cgb_name: String,
    val city_abbreviation: String,
    val license_plate_letters: String
)
