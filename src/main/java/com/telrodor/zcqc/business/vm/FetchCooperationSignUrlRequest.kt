/*
 * Calls apiService.getCooperationSignUrl with no parameters and returns its result.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.apiService

private suspend fun fetchCooperationSignUrlRequest() = apiService.getCooperationSignUrl()
