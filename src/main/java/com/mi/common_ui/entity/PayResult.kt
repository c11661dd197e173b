package com.mi.common_ui.entity

/**
 * 支付宝支付结果, read from the map that PayTask.payV2 returns.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
