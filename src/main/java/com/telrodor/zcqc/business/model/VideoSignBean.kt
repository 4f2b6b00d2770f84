/*
 * Pairs a CarSignBean with name, login, phone, uuid and description strings, all required.
 */
package com.telrodor.zcqc.business.model

data class VideoSignBean(
    val car_info: CarSignBean,
    val name: String,
    val password: String,
    val phone: String,
    val username: String,
    val uuid: String,
    val description: String,
)
