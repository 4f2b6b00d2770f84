/*
 * Groups a list of City entries under the pgb and pgb_name strings.
 */
package com.telrodor.zcqc.business.model

import java.util.ArrayList

data class SaleCityBean(val pgb:String,val pgb_name:String,val city:ArrayList<City>)
