/*
 * Passes the string map to apiService.bindSiteVerify and returns its suspended result.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.apiService

private suspend fun checkBigScreenVerifyRequest(map: HashMap<String, String>) =
    apiService.bindSiteVerify(map)
