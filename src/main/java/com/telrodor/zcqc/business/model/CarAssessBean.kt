/*
 * Data holder for one car assessment record; canShowDetail reports whether its id_quotation flag
 * equals 1.
 */
package com.telrodor.zcqc.business.model

data class CarAssessBean(
    val id: Int,
    val user_id: Int,
    val sale_city_name: String,
    val saleCity: String,
    val model_name: String,
    val plate_address:String,
    val register_time:String,
    val mil:String,
    val milNum:String,
    val colour: String,
    val colour_name: String,
    val evaluate_car_price: String,
    val car_type: String,
    val id_quotation: Int,

    ) {
    /**
     * 1 能显示详情
     */
    fun canShowDetail(): Boolean {
        // Any other value, including 0, yields false.
        return id_quotation == 1
    }
}
