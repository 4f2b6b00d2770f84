/*
 * Exposes an empty init function; calling it has no effect.
 */
package com.telrodor.zcqc.business.navi

object MapHelper {

    fun init() {
    }
}
