/*
 * Sends the given string map to apiService.authRentalUserOcr and returns its result.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.apiService

private suspend fun getAuthOcrRequest(map: HashMap<String, String>) =
    apiService.authRentalUserOcr(map)
