/*
 * Reports a change as a number string paired with a CollectCarBean.
 */
package com.telrodor.zcqc.business.callback

import com.telrodor.zcqc.business.model.CollectCarBean

interface PKCallback {
    fun onChange(number: String, car: CollectCarBean)
}
