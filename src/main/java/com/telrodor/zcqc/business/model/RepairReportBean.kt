/*
 * Groups a car, a list of detail entries and a maintenance record.
 */
package com.telrodor.zcqc.business.model

data class RepairReportBean(val car: CarBean, val detailList: List<DetailBean>, val maintenance: Maintenance)
