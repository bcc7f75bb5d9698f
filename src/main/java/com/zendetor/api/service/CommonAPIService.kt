/*
 * Gives callers the Binance Pay supported-token list and redirect-URL endpoints; each method
 * forwards directly to the matching CommonApi call and returns its result unchanged.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.data.BinancePayResp
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.api.infrastructure.net.data.BinanceRedirectResp

class CommonAPIService(private val commonApi: CommonApi) {

    suspend fun particleBinancePaySupportedTokens(): List<BinancePayResp> {
        return commonApi.particleBinancePaySupportedTokens()
    }

    suspend fun particleBinanceRedirectUrl(req: BinanceRedirectReq): BinanceRedirectResp {
        return commonApi.particleBinanceRedirectUrl(req)
    }
}
