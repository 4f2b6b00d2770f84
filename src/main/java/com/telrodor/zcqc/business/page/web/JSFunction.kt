/*
 * Exposes methods that page JavaScript can call through the @JavascriptInterface bridge; each
 * posts a BaseEvent with a numeric code, and close and retry post the same code, 402.
 */
package com.telrodor.zcqc.business.page.web

import android.webkit.JavascriptInterface
import com.telrodor.zcqc.business.model.BaseEvent
import unnamed.postEvent

class JSFunction {

    // 关闭
    @JavascriptInterface
    fun clickClose() {
        postEvent(BaseEvent(402))
    }

    // 重试
    @JavascriptInterface
    fun clickRetry() {
        postEvent(BaseEvent(402))
    }

    // 下一步
    @JavascriptInterface
    fun clickNext() {
        postEvent(BaseEvent(403))
    }

    // 关闭顶部
    @JavascriptInterface
    fun dismissTitle() {
        postEvent(BaseEvent(405))
    }
}
