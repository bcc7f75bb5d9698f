/*
 * Declares a Retrofit service whose suspend methods each POST a ReqBody as the request body to the
 * same /solana path and wait for the reply. The path and body type are the same everywhere, so the
 * methods differ only in the type Retrofit converts the response into. That type is either the raw
 * ResponseBody, or an RpcOutput wrapping a typed result, a loose type such as Any or String, or a
 * list. No declaration here tells the calls apart in any other way, so the ReqBody contents must
 * select the remote operation. Callers pick a method by the result shape they expect back.
 */
package com.zendetor.api.infrastructure.net

import com.google.gson.JsonObject
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.BlockCommitmentResp
import com.zendetor.api.infrastructure.net.data.resp.BlockProductionResp
import com.zendetor.api.infrastructure.net.data.resp.BlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.ClusterNodesResp
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EpochInfoResp
import com.zendetor.api.infrastructure.net.data.resp.EpochScheduleResp
import com.zendetor.api.infrastructure.net.data.resp.FeeForMessageResp
import com.zendetor.api.infrastructure.net.data.resp.HighestSnapshotSlotRespResult
import com.zendetor.api.infrastructure.net.data.resp.IdentityResp
import com.zendetor.api.infrastructure.net.data.resp.InflationGovernorResp
import com.zendetor.api.infrastructure.net.data.resp.InflationRateResp
import com.zendetor.api.infrastructure.net.data.resp.LargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.LatestBlockhashResp
import com.zendetor.api.infrastructure.net.data.resp.PerformanceSampleResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.infrastructure.net.data.resp.QuoteTrans
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.SOLBalanceInfo
import com.zendetor.api.infrastructure.net.data.resp.SerializeTransResult
import com.zendetor.api.infrastructure.net.data.resp.SignatureStatusesResp
import com.zendetor.api.infrastructure.net.data.resp.SignaturesForAddressResp
import com.zendetor.api.infrastructure.net.data.resp.SolanaVersion
import com.zendetor.api.infrastructure.net.data.resp.StakeActivationResp
import com.zendetor.api.infrastructure.net.data.resp.StakeMinimumDelegationResp
import com.zendetor.api.infrastructure.net.data.resp.SupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountBalanceResp
import com.zendetor.api.infrastructure.net.data.resp.TokenAccountsByDelegateResp
import com.zendetor.api.infrastructure.net.data.resp.TokenLargestAccountsResp
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.TokenSupplyResp
import com.zendetor.api.infrastructure.net.data.resp.TransResult
import com.zendetor.api.infrastructure.net.data.resp.TransactionResp
import com.zendetor.api.infrastructure.net.data.resp.VoteAccountsResp

import java.math.BigInteger

import okhttp3.ResponseBody

import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Holds no state, so one Retrofit-created instance can serve every call, and any of these methods
 * can be called in any order.
 */
interface SolanaRpcApi {

    /**
     * Skips conversion and hands back the body as it arrived, for replies no typed method fits.
     * The caller must read and close it. As with every suspend method here, Retrofit throws
     * HttpException on a non-2xx status instead of returning.
     */
    @POST("/solana")
    suspend fun rpc(@Body body: ReqBody): ResponseBody

    /**
     * The enhanced* calls share the /solana path with plain node calls. Only the ReqBody sent
     * decides which one the server handles.
     */
    @POST("/solana")
    suspend fun enhancedGetPrice(@Body body: ReqBody): RpcOutput<List<RateResult>>

    @POST("/solana")
    suspend fun enhancedSerializeTransaction(@Body body: ReqBody): RpcOutput<SerializeTransResult>

    @POST("/solana")
    suspend fun enhancedGetTransactionsByAddress(@Body body: ReqBody): RpcOutput<List<TransResult>>

    @POST("/solana")
    suspend fun enhancedGetTokensAndNFTs(@Body body: ReqBody): RpcOutput<TokenResult>

    @POST("/solana")
    suspend fun enhancedGetTokensByTokenAddresses(@Body body: ReqBody): RpcOutput<List<CustomTokenResult>>

    /**
     * Decodes each quote into QuoteInfoSOL. swapGetQuoteJSONList below can take the same kind of
     * request and keep each element as a JsonObject, so callers can read fields without a fixed
     * class.
     */
    @POST("/solana")
    suspend fun swapGetQuote(@Body body: ReqBody): RpcOutput<List<QuoteInfoSOL>>

    @POST("/solana")
    suspend fun swapGetQuoteJSONList(@Body body: ReqBody): RpcOutput<List<JsonObject>>


    @POST("/solana")
    suspend fun swapGetTransactions(@Body body: ReqBody): RpcOutput<List<QuoteTrans>>

    @POST("/solana")
    suspend fun getBalance(@Body body: ReqBody): RpcOutput<SOLBalanceInfo>

    /**
     * The server's result is decoded as a single String.
     */
    @POST("/solana")
    suspend fun sendTransactions(@Body body: ReqBody): RpcOutput<String>

    /**
     * Use getTransactionRespAny instead when the reply should stay untyped rather than be mapped
     * onto TransactionResp.
     */
    @POST("/solana")
    suspend fun getTransaction(@Body body: ReqBody): RpcOutput<TransactionResp>

    @POST("/solana")
    suspend fun getTransactionRespAny(@Body body: ReqBody): RpcOutput<Any>

    @POST("/solana")
    suspend fun getAccountInfo(@Body body: ReqBody): RpcOutput<AccountInfo>

    @POST("/solana")
    suspend fun getFees(@Body rpcRequest: ReqBody): RpcOutput<FeesResponse>

    /**
     * Decoded as Long, so a value above 9223372036854775807 cannot be represented. The rpcResp
     * BigInteger variants below avoid that limit.
     */
    @POST("/solana")
    suspend fun getMinimumBalanceForRentExemption(@Body rpcRequest: ReqBody): RpcOutput<Long>

    @POST("/solana")
    suspend fun getTokenAccountsByOwner(@Body rpcRequest: ReqBody): RpcOutput<TokenAccounts>

    @POST("/solana")
    suspend fun getRecentBlockHash(@Body body: ReqBody): RpcOutput<RecentBlockhash>

    @POST("/solana")
    suspend fun getBlockProduction(@Body body: ReqBody): RpcOutput<BlockProductionResp>

    /**
     * The rpcResp* methods are generic shapes for replies that need no dedicated class. Pick one
     * by the JSON type of the result. The Any? form declares that the result may be null.
     */
    @POST("/solana")
    suspend fun rpcRespNullableAny(@Body body: ReqBody): RpcOutput<Any?>

    @POST("/solana")
    suspend fun rpcRespAny(@Body body: ReqBody): RpcOutput<Any>

    /**
     * BigInteger takes integers of any size. For example, 18446744073709551615 overflows Long but
     * decodes here exactly.
     */
    @POST("/solana")
    suspend fun rpcRespBigInteger(@Body body: ReqBody): RpcOutput<BigInteger>

    @POST("/solana")
    suspend fun rpcRespString(@Body body: ReqBody): RpcOutput<String>

    @POST("/solana")
    suspend fun rpcRespListString(@Body body: ReqBody): RpcOutput<List<String>>

    /**
     * Like rpcRespBigInteger, but the type argument says the result may be absent. Kotlin
     * nullability on a type argument is not carried into the runtime Type that Retrofit sees, so
     * it only informs callers.
     */
    @POST("/solana")
    suspend fun rpcRespNullableBigInteger(@Body body: ReqBody): RpcOutput<BigInteger?>

    @POST("/solana")
    suspend fun getBlockCommitment(@Body body: ReqBody): RpcOutput<BlockCommitmentResp>

    /**
     * Each list element is decoded as a BigInteger, so large integers in the array keep full
     * precision.
     */
    @POST("/solana")
    suspend fun rpcRespListBigInteger(@Body body: ReqBody): RpcOutput<List<BigInteger>>

    @POST("/solana")
    suspend fun getClusterNodes(@Body body: ReqBody): RpcOutput<List<ClusterNodesResp>>

    @POST("/solana")
    suspend fun getEpochInfo(@Body body: ReqBody): RpcOutput<EpochInfoResp>

    @POST("/solana")
    suspend fun getEpochSchedule(@Body body: ReqBody): RpcOutput<EpochScheduleResp>

    @POST("/solana")
    suspend fun getFeeForMessage(@Body body: ReqBody): RpcOutput<FeeForMessageResp>

    /**
     * The health result is read as a plain String. A non-2xx reply surfaces as an exception, not
     * as a value.
     */
    @POST("/solana")
    suspend fun getHealth(@Body body: ReqBody): RpcOutput<String>

    @POST("/solana")
    suspend fun getHighestSnapshotSlot(@Body body: ReqBody): RpcOutput<HighestSnapshotSlotRespResult>

    @POST("/solana")
    suspend fun getIdentity(@Body body: ReqBody): RpcOutput<IdentityResp>

    @POST("/solana")
    suspend fun getInflationGovernor(@Body body: ReqBody): RpcOutput<InflationGovernorResp>

    @POST("/solana")
    suspend fun getInflationRate(@Body body: ReqBody): RpcOutput<InflationRateResp>

    /**
     * Entries are left untyped as Any, so callers must inspect each element's runtime type before
     * use.
     */
    @POST("/solana")
    suspend fun getInflationReward(@Body body: ReqBody): RpcOutput<List<Any>>

    @POST("/solana")
    suspend fun getLargestAccounts(@Body body: ReqBody): RpcOutput<LargestAccountsResp>

    /**
     * Returns a blockhash with its context. isBlockhashValid at the end of this interface checks
     * one separately.
     */
    @POST("/solana")
    suspend fun getLatestBlockhash(@Body body: ReqBody): RpcOutput<LatestBlockhashResp>

    @POST("/solana")
    suspend fun getRecentPerformanceSamples(@Body body: ReqBody): RpcOutput<List<PerformanceSampleResp>>

    @POST("/solana")
    suspend fun getSignaturesForAddress(@Body body: ReqBody): RpcOutput<List<SignaturesForAddressResp>>

    @POST("/solana")
    suspend fun getSignatureStatuses(@Body body: ReqBody): RpcOutput<SignatureStatusesResp>

    @POST("/solana")
    suspend fun getStakeActivation(@Body body: ReqBody): RpcOutput<StakeActivationResp>

    @POST("/solana")
    suspend fun getStakeMinimumDelegation(@Body body: ReqBody): RpcOutput<StakeMinimumDelegationResp>

    @POST("/solana")
    suspend fun getSupply(@Body body: ReqBody): RpcOutput<SupplyResp>

    @POST("/solana")
    suspend fun getTokenAccountBalance(@Body body: ReqBody): RpcOutput<TokenAccountBalanceResp>

    @POST("/solana")
    suspend fun getTokenAccountsByDelegate(@Body body: ReqBody): RpcOutput<TokenAccountsByDelegateResp>

    @POST("/solana")
    suspend fun getTokenLargestAccounts(@Body body: ReqBody): RpcOutput<TokenLargestAccountsResp>

    @POST("/solana")
    suspend fun getTokenSupply(@Body body: ReqBody): RpcOutput<TokenSupplyResp>

    @POST("/solana")
    suspend fun getVersion(@Body body: ReqBody): RpcOutput<SolanaVersion>

    @POST("/solana")
    suspend fun getVoteAccounts(@Body body: ReqBody): RpcOutput<VoteAccountsResp>

    @POST("/solana")
    suspend fun isBlockhashValid(@Body body: ReqBody): RpcOutput<BlockhashResp>

}
