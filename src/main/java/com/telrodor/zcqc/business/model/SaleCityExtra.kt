/*
 * Wraps a list of SaleCityBean groups in a single object.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class SaleCityExtra(val list:ArrayList<SaleCityBean>)
