/*
 * Groups a plan's id and title with its FirstPayment and a mutable ArrayList of PaymentPlan
 * entries.
 */
package com.telrodor.zcqc.business.model

data class PlanBean(
    val first_payment: FirstPayment,
    val id: Int,
    val payment_plan: ArrayList<PaymentPlan>,
    val title: String
)
