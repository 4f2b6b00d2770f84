/*
 * Suspending wrapper that sends the given parameter map to apiService.submitRentalUserOcr.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.apiService

suspend fun pushAuthInfoRequest(map:HashMap<String,String>) = apiService.submitRentalUserOcr(map)
