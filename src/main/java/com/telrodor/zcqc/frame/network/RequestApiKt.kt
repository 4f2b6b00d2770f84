@file:JvmName("RequestApiKt")

package com.telrodor.zcqc.frame.network

import kotlin.LazyThreadSafetyMode
import unnamed.ZcApiService

/**
 * Created on first use; the base URL is read once, so later changes to UrlConstant.baseUrl do not
 * apply.
 */
val apiService: ZcApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RequestApi.INSTANCE.createService(ZcApiService::class.java,
        UrlConstant.baseUrl)
}
