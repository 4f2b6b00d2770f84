/*
 * Immutable data class of nine values, all strings except the integer report, compared by value.
 */
package com.telrodor.zcqc.business.model

data class Maintenance(
    val avgYearMaintenanceTimes: String,
    val avgYearMileage: String,
    val importantParts: String,
    val lastRepTime: String,
    val makeReportDate: String,
    val report: Int,
    val scoreCarCondition: String,
    val scoreCarOwnerCherishment: String,
    val updateTime: String
)
