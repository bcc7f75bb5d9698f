/*
 * Declares Retrofit suspend calls: one for a token list fetched from a caller-supplied address,
 * and two Binance Pay endpoints resolved against the client's base URL, each converted into its
 * declared type.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.BinancePayResp
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.api.infrastructure.net.data.BinanceRedirectResp
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CommonApi {
    @GET
    suspend fun getTokenList(@Url url: String): SplTokenList

    @GET("/binance_pay/supported_tokens")
    suspend fun particleBinancePaySupportedTokens(): List<BinancePayResp>

    @POST("/binance_pay/redirect_url")
    suspend fun particleBinanceRedirectUrl(@Body req: BinanceRedirectReq): BinanceRedirectResp
}
