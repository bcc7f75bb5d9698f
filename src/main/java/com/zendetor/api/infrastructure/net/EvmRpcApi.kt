/*
 * Declares Retrofit suspend calls that all POST a ReqBody to the same /evm-chain path, so the
 * request body decides which operation runs, not the method chosen. The method only fixes how the
 * response is parsed: rpc returns the raw body, and every other method wraps its result type in
 * RpcOutput. A non-2xx status surfaces as an HttpException from the suspend call, as is standard
 * for Retrofit.
 */
package com.zendetor.api.infrastructure.net

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CompileSolidityResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.Result

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface EvmRpcApi {
    /**
     * Hands back the unparsed OkHttp body for callers that decode the reply themselves. The body
     * must be read or closed to release the connection.
     */
    @POST("/evm-chain")
    suspend fun rpc(@Body body: ReqBody): ResponseBody

    @POST("/evm-chain")
    suspend fun enhancedGetPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    @POST("/evm-chain")
    suspend fun particleGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<EvmTransResult>>

    @POST("/evm-chain")
    suspend fun particleGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @POST("/evm-chain")
    suspend fun particleSuggestedGasFees(@Body body: ReqBody): RpcOutput<EvmGasResult>

    /**
     * This method, ethCall, particleGetBalance and particleDidGetAddress all parse into
     * RpcOutput<String>, so at this layer they differ only in the name callers use.
     */
    @POST("/evm-chain")
    suspend fun particleAbiEncodeFunctionCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleGetTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    @POST("/evm-chain")
    suspend fun ethCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleGetQuote(@Body body: ReqBody): RpcOutput<QuoteInfoEVM>

    /**
     * JsonObject requires the result to be a JSON object, whereas particleSwapSubmitOrder and
     * particleBridgeStatus accept any JsonElement, including arrays and primitives.
     */
    @POST("/evm-chain")
    suspend fun particleSwapCreateOrder(@Body body: ReqBody): RpcOutput<JsonObject>

    @POST("/evm-chain")
    suspend fun particleSwapSubmitOrder(@Body body: ReqBody): RpcOutput<JsonElement>

    @POST("/evm-chain")
    suspend fun particleSwapGetSwap(@Body body: ReqBody): RpcOutput<ParticleGetSwapResp>

    @POST("/evm-chain")
    suspend fun particleGetBalance(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun swapCheckApprove(@Body body: ReqBody): RpcOutput<ApprovedInfo>

    /**
     * RpcOutput<Any> leaves the result untyped, so callers must check its runtime shape before
     * casting.
     */
    @POST("/evm-chain")
    suspend fun getTransactionReceipt(@Body body: ReqBody): RpcOutput<Any>

    @POST("/evm-chain")
    suspend fun particleRespStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    /**
     * Has the same signature as particleRespStringFunctionCall, so any hex handling happens in the
     * request or the caller, not in this declaration.
     */
    @POST("/evm-chain")
    suspend fun particleRespHexStringFunctionCall(@Body body: ReqBody): RpcOutput<String>

    @POST("/evm-chain")
    suspend fun particleRespBoolFunctionCall(@Body body: ReqBody): RpcOutput<Boolean>

    @POST("/evm-chain")
    suspend fun particleRespAnyFunctionCall(@Body body: ReqBody): RpcOutput<Any>

    @POST("/evm-chain")
    suspend fun particleRespListStringFunctionCall(@Body body: ReqBody): RpcOutput<List<String>>

    @POST("/evm-chain")
    suspend fun ethGetBlockByHash(@Body body: ReqBody): RpcOutput<BlockByHashInfo>

    @POST("/evm-chain")
    suspend fun ethGetTransaction(@Body body: ReqBody): RpcOutput<Result>

    @POST("/evm-chain")
    suspend fun ethCompileSolidity(@Body body: ReqBody): RpcOutput<CompileSolidityResp>

    @POST("/evm-chain")
    suspend fun particleBridgeGetTokens(@Body body: ReqBody): RpcOutput<List<BridgeSupportedToken>>

    @POST("/evm-chain")
    suspend fun particleBridgeGetQuote(@Body body: ReqBody): RpcOutput<BridgeGetQuoteResp>

    @POST("/evm-chain")
    suspend fun particleBridgeCheckApprove(@Body body: ReqBody): RpcOutput<BridgeApproveResult>

    @POST("/evm-chain")
    suspend fun particleBridgeHistory(@Body body: ReqBody): RpcOutput<List<BridgeHistory>>

    @POST("/evm-chain")
    suspend fun particleBridgeStatus(@Body body: ReqBody): RpcOutput<JsonElement>

    @POST("/evm-chain")
    suspend fun particleDidGetAddress(@Body body: ReqBody): RpcOutput<String>

    /**
     * Expects the result as a JSON array of strings, so a single string reply would not convert
     * into List<String>.
     */
    @POST("/evm-chain")
    suspend fun particleDidGetDID(@Body body: ReqBody): RpcOutput<List<String>>
}
