/*
 * A price and title pair; PlanBean collects these in its payment_plan list.
 */
package com.telrodor.zcqc.business.model

data class PaymentPlan(
        val price: String,
        val title: String
    )
