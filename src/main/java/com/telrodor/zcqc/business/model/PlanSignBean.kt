/*
 * Holds car info, a list of plans, rental order status and service fee.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class PlanSignBean(val car_info: CarInfo,val plan: ArrayList<PlanBean>, val rental_order_status: String, val service_fee: ServiceFee)
