package com.telrodor.zcqc.business.page.pay

/**
 * The map an Alipay authorisation answers with: resultStatus, and result_code among the "&"-joined
 * fields of its result; removeBrackets drops the quotes around a field's value.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {

    val resultStatus: String = rawResult?.get("resultStatus") ?: ""

    /**
     * A missing map, result or field gives "". For example, x=1&result_code="200" gives 200 with
     * removeBrackets and keeps the quotes without it.
     */
    val resultCode: String = (rawResult?.get("result") ?: "").split("&")
        .firstOrNull { it.startsWith("result_code=") }
        ?.substringAfter("=")
        ?.let { if (removeBrackets) it.removeSurrounding("\"") else it } ?: ""
}
