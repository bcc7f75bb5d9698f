package com.zendetor.api.infrastructure.net.data.resp

/**
 * Amounts stay unparsed strings in each token's smallest unit; tx is the bridge transaction to
 * send, when the server gives one.
 */
data class BridgeGetQuoteResp(
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAmount: String,
    val toToken: BridgeGetQuoteToken,
    val toTokenAmount: String,
    val tx: Tx?
)
