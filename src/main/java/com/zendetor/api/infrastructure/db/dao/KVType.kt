/*
 * Maps each kind of key_value entry to the type string stored in that column. KVDao hard-codes the
 * has_set_payment_password value in its queries.
 */
package com.zendetor.api.infrastructure.db.dao

enum class KVType(val value: String) {

    // 搜索历史
    SearchHistory("search_history"),

    // 保存DApp浏览器中已经授权的钱包
    DeepBrowserApprovedAddress("deep_browser_approved_address"),

    // 是否已经设置过支付密码
    HasSetPaymentPassword("has_set_payment_password"),

    // 保存DApp浏览器中已经授权的sessionId
    DappApprovedSessionId("dapp_approved_sessionid"),

}
