package com.telrodor.zcqc.business.page.pay

/**
 * The map Alipay's PayTask.payV2 answers with: its resultStatus ("9000" = paid) and result.
 */
class PayResult(rawResult: Map<String, String>?) {

    /**
     * A null map or an absent key gives an empty string, never null.
     */
    val resultStatus: String = rawResult?.get("resultStatus") ?: ""

    val result: String = rawResult?.get("result") ?: ""
}
