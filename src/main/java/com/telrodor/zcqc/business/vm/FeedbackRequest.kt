/*
 * Submits the given string map through apiService.submitFeedback and returns its result.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.frame.network.apiService

private suspend fun feedbackRequest(map: HashMap<String, String>) = apiService.submitFeedback(map)
