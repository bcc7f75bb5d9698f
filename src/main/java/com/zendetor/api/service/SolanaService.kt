/*
 * Wraps Solana JSON-RPC and a set of enhanced server methods behind one service. Most methods
 * build a ReqBody with the current chain id from ParticleNetwork, a fresh random UUID as the
 * request id, a method name and a positional params list, send it through SolanaRpcApi, and often
 * return only the unwrapped result. A few methods also work against the local database: the token
 * list is downloaded, stored and then flagged for pay support, and transaction and token/NFT
 * queries write fresh data to their DAOs before reading the stored rows back. The FromDB variants
 * only read what earlier calls stored. The database and the current chain in ParticleNetwork are
 * shared state, so the chain should already be selected when a method is called.
 */
package com.zendetor.api.service

import android.text.TextUtils
import com.google.gson.JsonObject
import com.zendetor.api.BuildConfig
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.data.Encoding
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.ReqBodyMethod
import com.zendetor.api.infrastructure.net.data.RequestConfiguration
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTransactionParams
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.infrastructure.net.data.req.BlockProductionReq
import com.zendetor.api.infrastructure.net.data.req.BlockhashReq
import com.zendetor.api.infrastructure.net.data.req.CommitmentInfo
import com.zendetor.api.infrastructure.net.data.req.EpochInfoReq
import com.zendetor.api.infrastructure.net.data.req.FeeForMessageReq
import com.zendetor.api.infrastructure.net.data.req.InflationRewardReq
import com.zendetor.api.infrastructure.net.data.req.LargestAccountsReq
import com.zendetor.api.infrastructure.net.data.req.LatestBlockhashReq
import com.zendetor.api.infrastructure.net.data.req.LeaderScheduleReq
import com.zendetor.api.infrastructure.net.data.req.SignatureStatusesReq
import com.zendetor.api.infrastructure.net.data.req.SignaturesForAddressReq
import com.zendetor.api.infrastructure.net.data.req.SlotReq
import com.zendetor.api.infrastructure.net.data.req.StakeActivationReq
import com.zendetor.api.infrastructure.net.data.req.SupplyReq
import com.zendetor.api.infrastructure.net.data.req.TokenAccountsByDelegateReq
import com.zendetor.api.infrastructure.net.data.req.TransactionCountReq
import com.zendetor.api.infrastructure.net.data.req.TransactionReq
import com.zendetor.api.infrastructure.net.data.req.VoteAccountsReq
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
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronHex
import okhttp3.ResponseBody
import java.math.BigInteger
import java.util.UUID
import network.particle.chains.ChainInfo
import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.ConfigObjects
import org.p2p.solanaj.model.types.FeesResponse
import org.p2p.solanaj.model.types.RecentBlockhash
import org.p2p.solanaj.model.types.TokenAccounts
import org.p2p.solanaj.programs.TokenProgram

/**
 * Implements ChainService for Solana using two injected clients: solanaApi carries every node and
 * enhanced request built here, and commonApi is used only to download the token list file. Nearly
 * every request reads the chain id from ParticleNetwork at call time rather than storing it, so
 * one instance follows a chain switch without being rebuilt; getTokensAndNFTsFromServer is the
 * exception, because it can take the chain from a ChainInfo.
 */
class SolanaService(
    private val solanaApi: SolanaRpcApi,
    private val commonApi: CommonApi
) : ChainService {


    /**
     * Reads the supported-token list through the shared NetService.commonApiService client rather
     * than the injected commonApi, then sets the pay type on each stored token that the list names
     * for chainId. It only sets the flag on tokens that appear in the list and never resets
     * others, so it must run after the stored token rows exist.
     */
    private suspend fun syncBinancePaySupported(chainId: Long) {
        val binancePaySupportedTokens = NetService.commonApiService.particleBinancePaySupportedTokens()
        // The list can cover several chains. With entries for chain ids A and B and a call for B,
        // only B's entries reach forEach.
        binancePaySupportedTokens.filter {
            it.chainId == chainId
        }.forEach {
            // By default the stored mint is the address exactly as the list returns it; only the
            // chain tested below gets a different form.
            var mint = it.tokenAddress
            // Tokens on this chain are stored with their hex address; skip those that fail to convert
            if (it.chainId == 728126428L) {
                // toTronHex can throw or return null. The !! turns a null into an exception, so
                // both cases land in the catch, and return@forEach skips only this entry, the way
                // continue would.
                mint = try {
                    it.tokenAddress.toTronHex()!!
                } catch (e: Exception) {
                    return@forEach
                }
            }
            // This runs once per matching entry, so a duplicate entry just writes the same type
            // again.
            DBService.splTokenDao.updateThirdPay(chainId, mint, SPLTokenThirdPayType.binancePay.type)
        }
    }

    /**
     * With a null or empty mint, TextUtils.isEmpty picks the native-transfer query by address. Any
     * other mint picks the token-transfer query for that mint. The results are converted to
     * TransInfo rows and inserted, and nothing is returned; callers read the rows back from
     * transDao afterwards.
     */
    private suspend fun fetchTransData2Db(address: String, transBody: TransOptBody?, mint: String? = "") {
        // Both queries go through ParticleNetwork.solana instead of this instance's solanaApi, so
        // they use whatever service that object holds.
        val transResultRpcOutput = if (TextUtils.isEmpty(mint))
            ParticleNetwork.solana.getTransactionsByAddressFromServer(address, transBody)
        else {
            ParticleNetwork.solana.getTokenTransactionsFromServer(address, mint, transBody)
        }

        // mapNotNull drops every entry for which the lambda returns null, so filtered-out entries
        // leave no gap in the list.
        val transInfos = transResultRpcOutput.result.mapNotNull {
            val sender = it.data.sender
            val receiver = it.data.receiver
            // For a token query, only entries whose type is exactly "transfer-token" are kept, and
            // any other type the server returns for that mint is dropped. Native queries keep
            // every type.
            if (!TextUtils.isEmpty(mint) && it.type != "transfer-token")
                return@mapNotNull null
            // Each row is tagged with the current chain name and id and the mint that was queried.
            // getAllSolTrans and getAllTokenTrans filter on these same values, so rows stored
            // under another chain or mint are not read back.
            TransInfo(
                publicKey = address,
                chainName = ParticleNetwork.getChainName(),
                chainId = ParticleNetwork.getChainId(),
                type = it.type,
                lamportsChange = it.lamportsChange,
                lamportsFee = it.lamportsFee,
                signature = it.signature,
                blockTime = it.blockTime,
                status = it.status,
                data = it.data,
                mint = mint,
                from = sender,
                to = receiver,
                amountTransfered = it.data.amountTransfered,
                lamportsTransfered = it.data.lamportsTransfered
            )
        }
        // The size can never be negative, so this test is true only for an empty list. An empty
        // page returns early and insertAll is never called with nothing to insert.
        if (transInfos.size <= 0) {
            return
        }
        DBService.transDao.insertAll(transInfos)
    }

    /**
     * Sends the address and body as two positional params. A null body still takes the second slot
     * in the list, unlike the token variant below, which leaves it out.
     */
    private suspend fun getTransactionsByAddressFromServer(
        address: String?,
        body: TransOptBody?
    ): RpcOutput<List<TransResult>> {
        return solanaApi.enhancedGetTransactionsByAddress(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedGetTransactionsByAddress.toString(),
                params = arrayListOf(
                    address,
                    body
                )
            )
        )
    }

    /**
     * The address and mint are sent together as one object in the first slot, followed by the
     * body when there is one.
     */
    private suspend fun getTokenTransactionsFromServer(
        address: String?,
        mint: String?,
        body: TransOptBody?
    ): RpcOutput<List<TransResult>> {
        // The map keeps null values, so a null address or mint is still a key in the first param.
        val target = mapOf(
            Pair("address", address),
            Pair("mint", mint)
        )
        // Leaving the body out instead of passing null means params holds exactly one element
        // without a body and exactly two with one.
        val params = if (body == null) {
            arrayListOf(
                target
            )
        } else {
            arrayListOf(
                target,
                body
            )
        }
        // Reuses the enhancedGetTransactionsByAddress API call. Only the method string in the body
        // differs from the address-only request.
        return solanaApi.enhancedGetTransactionsByAddress(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedGetTokenTransactionsByAddress.toString(),
                params = params
            )
        )
    }

    /**
     * Downloads the token list file for the current chain, replaces the stored tokens for that
     * chain name, applies the pay flags and returns the stored list. If any step in the try block
     * throws, the stored rows are kept, the pay sync is tried again and the stored list is still
     * returned. chainId, taken from chainInfo when one is given, is used only for the pay sync;
     * the DAO calls use the current chain from ParticleNetwork.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        try {
            // The file name is the BuildConfig prefix, then the chain name, then ".json". For a
            // chain named X, the prefix is followed by "X.json".
            val tokenList = commonApi.getTokenList("${BuildConfig.PN_SOLANA_TOKEN_LIST}${ParticleNetwork.getChainName()}.json")
            // The delete runs only after the download has succeeded, so a failed download leaves
            // the old list in place. If insertSplToken throws after the delete, the catch path
            // returns whatever rows remain, which can be none.
            DBService.splTokenDao.deleteByChainName(ParticleNetwork.getChainName())
            SplTokenService.insertSplToken(tokenList, chainInfo)
            // This must come after the insert: updateThirdPay flags rows that already exist, and
            // the delete above has just removed the old ones.
            syncBinancePaySupported(chainId)
            return DBService.splTokenDao.getTokenList(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
        } catch (e: Exception) {
            // This call sits outside the try, so if the pay sync also fails, its exception leaves
            // getTokenList instead of the stored list being returned.
            syncBinancePaySupported(chainId)
        }
        // This is reached only from the catch path, because the success path has already returned.
        return DBService.splTokenDao.getTokenList(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
    }

    /**
     * Passes any method name and params straight through and returns the raw OkHttp ResponseBody
     * without parsing it. The caller has to read it and close it.
     */
    override suspend fun rpc(method: String, params: List<Any>?): ResponseBody {
        return solanaApi.rpc(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = method,
                params = params
            )
        )
    }

    /**
     * Sends the address list and the currency list as two positional params. Either one may be
     * null and is passed on as it is.
     */
    suspend fun getPrice(
        addresses: List<String>?,
        currencies: List<String>?
    ): RpcOutput<List<RateResult>> {
        return solanaApi.enhancedGetPrice(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedGetPrice.value,
                params = arrayListOf(
                    addresses,
                    currencies
                )
            )
        )
    }

    /**
     * Refreshes the cached token and NFT data through TokenNFTListLogic before reading, so the
     * result reflects that refresh. Tokens are read for the given address, while the NFT read is
     * filtered only by chain name and id.
     */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        TokenNFTListLogic.updateTokenNFTInfo(address, true)
        return TokenNFTResult(
            DBService.tokenInfoDao.getAllTokenInfo(
                address,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            ),
            DBService.nftInfoDao.getAll(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * Same reads as getTokensAndNFTs without the refresh. It returns whatever an earlier call
     * stored, which can be empty.
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        return TokenNFTResult(
            DBService.tokenInfoDao.getAllTokenInfo(
                address,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            ),
            DBService.nftInfoDao.getAll(
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
        )
    }

    /**
     * Stores one server page and then returns every stored native row for the address on this
     * chain. The result can include rows from earlier fetches, not only the page just requested.
     */
    suspend fun getTransactionsByAddress(
        address: String,
        transBody: TransOptBody
    ): List<TransInfo> {
        fetchTransData2Db(address, transBody)

        return DBService.transDao.getAllSolTrans(
            address,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
    }

    /**
     * Token counterpart of getTransactionsByAddress. The mint is passed to both the fetch and the
     * read, so only rows stored for that mint come back.
     */
    suspend fun getTokenTransactionsByAddress(
        address: String,
        mint: String,
        transBody: TransOptBody?
    ): List<TransInfo> {
        fetchTransData2Db(address, transBody, mint)

        return DBService.transDao.getAllTokenTrans(
            address,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            mint
        )
    }

    /**
     * Cache-only read with no network call. It is empty until getTokenTransactionsByAddress has
     * stored rows for this address and mint.
     */
    suspend fun getTokenTransactionsByAddressFromDB(address: String, mint: String): List<TransInfo> {
        return DBService.transDao.getAllTokenTrans(
            address,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            mint
        )
    }

    /**
     * Cache-only read of the native transaction rows stored by getTransactionsByAddress.
     */
    suspend fun getTransactionsByAddressFromDB(address: String): List<TransInfo> {
        return DBService.transDao.getAllSolTrans(
            address,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
    }

    /**
     * Asks the enhanced endpoint to build a SOL transfer. The first param,
     * SerializeTransactionParams.transferSol, names the kind of transfer, and the request object
     * follows as the second.
     */
    suspend fun serializeTransaction(solTransReq: SerializeSOLTransReq): RpcOutput<SerializeTransResult> {
        return solanaApi.enhancedSerializeTransaction(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedSerializeTransaction.value,
                params = arrayListOf<Any?>(
                    SerializeTransactionParams.transferSol.value,
                    solTransReq
                )
            )
        )
    }

    /**
     * Token-transfer overload. Kotlin picks it by the argument's type, and it differs from the SOL
     * version only in the first param and the request object.
     */
    suspend fun serializeTransaction(tokenTransReq: SerializeTokenTransReq): RpcOutput<SerializeTransResult> {
        return solanaApi.enhancedSerializeTransaction(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedSerializeTransaction.value,
                params = arrayListOf<Any?>(
                    SerializeTransactionParams.transferToken.value,
                    tokenTransReq
                )
            )
        )
    }

    /**
     * The only request in this class whose chain id can come from a ChainInfo instead of the
     * current chain. The options map asks the server to parse metadata URIs.
     */
    suspend fun getTokensAndNFTsFromServer(
        address: String?,
        chainInfo: ChainInfo? = null
    ): RpcOutput<TokenResult> {
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        return solanaApi.enhancedGetTokensAndNFTs(
            ReqBody(
                chainId = chainId,
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedGetTokensAndNfts.value,
                params = arrayListOf(
                    address,
                    mutableMapOf(
                        Pair("parseMetadataUri", true)
                    )
                )
            )
        )
    }

    /**
     * Sends the owner key and the list of token addresses as two positional params. Both may be
     * null.
     */
    suspend fun getTokensByTokenAddresses(
        pubKey: String?,
        tokenAddresses: List<String>?
    ): RpcOutput<List<CustomTokenResult>> {
        return solanaApi.enhancedGetTokensByTokenAddresses(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.enhancedGetTokensByTokenAddresses.value,
                params = listOf(
                    pubKey,
                    tokenAddresses
                )
            )
        )
    }

    /**
     * Delegates entirely to TokenNFTListLogic and returns its list of addresses.
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    /**
     * The transaction string must be in the given encoding, which defaults to base64, and
     * preflightCommitment defaults to "confirmed". The method returns the result field, which
     * under Solana JSON-RPC is the transaction signature, or null when the response carries no
     * result.
     */
    suspend fun sendTransaction(
        transaction: String?,
        encoding: String? = "base64",
        preflightCommitment: String? = "confirmed"
    ): String? {
        val result = solanaApi.sendTransactions(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.sendTransaction.value,
                params = listOf(
                    transaction,
                    mapOf(
                        Pair("encoding", encoding),
                        Pair("preflightCommitment", preflightCommitment)
                    )
                )
            )
        )
        return result.result
    }

    /**
     * Makes one getTransaction call at the given commitment and does not poll. Solana returns a
     * null result for a transaction that is not found or has not reached that commitment, so false
     * can mean either of those.
     */
    suspend fun checkTransactionConfirmed(transaction: String?, commitment: String? = "confirmed"): Boolean {
        val result = solanaApi.getTransactionRespAny(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTransaction.value,
                params = listOf(
                    transaction,
                    mapOf(
                        Pair("commitment", commitment)
                    )
                )
            )
        )
        return result.result != null
    }

    /**
     * Always asks for base64 account data. Callers that need another encoding use the
     * RequestConfiguration overload.
     */
    suspend fun getAccountInfo(account: String?): AccountInfo? {
        val result = solanaApi.getAccountInfo(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getAccountInfo.value,
                params = listOf(
                    account,
                    RequestConfiguration(encoding = Encoding.BASE64.encoding)
                )
            )
        )
        return result.result
    }

    /**
     * Sends the caller's configuration as it is. A null configuration still takes the second param
     * slot.
     */
    suspend fun getAccountInfo(account: String?, requestConfiguration: RequestConfiguration? = null): AccountInfo? {
        val result = solanaApi.getAccountInfo(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getAccountInfo.value,
                params = listOf(
                    account,
                    requestConfiguration
                )
            )
        )
        return result.result
    }

    /**
     * dataLength is the account's data size in bytes. Unlike the no-argument overload, this
     * returns the whole RpcOutput instead of unwrapping its result.
     */
    suspend fun getMinimumBalanceForRentExemption(dataLength: Long): RpcOutput<Long> {
        return solanaApi.getMinimumBalanceForRentExemption(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getMinimumBalanceForRentExemption.value,
                params = listOf(dataLength)
            )
        )
    }

    /**
     * Uses a literal method name and sends no params at all, not even an empty list.
     */
    suspend fun getFees(): RpcOutput<FeesResponse> {
        return solanaApi.getFees(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = "getFees"
            )
        )
    }

    /**
     * Asks only for accounts owned by the program id that solanaj's TokenProgram gives, sent in
     * base58. Encoding "jsonParsed" and commitment "confirmed" are fixed.
     */
    suspend fun getTokenAccountsByOwner(
        owner: String?
    ): RpcOutput<TokenAccounts> {
        return solanaApi.getTokenAccountsByOwner(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = "getTokenAccountsByOwner",
                params = listOf(
                    owner,
                    hashMapOf(
                        "programId" to TokenProgram.PROGRAM_ID.toBase58()
                    ),
                    hashMapOf(
                        "encoding" to "jsonParsed",
                        "commitment" to "confirmed"
                    )
                )
            )
        )
    }

    /**
     * Sends the commitment, "finalized" by default, wrapped in solanaj's Commitment config. Only
     * the hash string is returned from the parsed RecentBlockhash.
     */
    suspend fun getRecentBlockHash(commitment: String? = "finalized"): String {
        return solanaApi.getRecentBlockHash(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = "getRecentBlockhash",
                params = listOf(
                    ConfigObjects.Commitment(commitment)
                )
            )
        ).result.recentBlockhash
    }

    /**
     * The amount is sent as a decimal string, so its digits are never rounded as a JSON number
     * could be. For example, BigInteger 1000000000 is sent as "1000000000".
     */
    suspend fun getQuote(
        pubKey: String?,
        inputMint: String?,
        outputMint: String?,
        amount: BigInteger
    ): RpcOutput<List<QuoteInfoSOL>> {
        return solanaApi.swapGetQuote(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.swapGetQuote.value,
                params = listOf(
                    pubKey,
                    mapOf(
                        "inputMint" to inputMint,
                        "outputMint" to outputMint,
                        "amount" to amount.toString()
                    )
                )
            )
        )
    }

    /**
     * Sends the same request as getQuote but keeps each quote as a raw JsonObject, which the
     * JsonObject overload of swapGetTransactions can send back unchanged.
     */
    suspend fun getQuoteJSONList(
        pubKey: String?,
        inputMint: String?,
        outputMint: String?,
        amount: BigInteger
    ): RpcOutput<List<JsonObject>> {
        return solanaApi.swapGetQuoteJSONList(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.swapGetQuote.value,
                params = listOf(
                    pubKey,
                    mapOf(
                        "inputMint" to inputMint,
                        "outputMint" to outputMint,
                        "amount" to amount.toString()
                    )
                )
            )
        )
    }

    /**
     * Sends the owner key and a typed quote, and returns the result list directly.
     */
    suspend fun swapGetTransactions(pubKey: String?, quoteInfoSOL: QuoteInfoSOL?): List<QuoteTrans> {
        return solanaApi.swapGetTransactions(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.swapGetTransactions.value,
                params = listOf(
                    pubKey,
                    quoteInfoSOL
                )
            )
        ).result
    }

    /**
     * Identical request to the typed overload. Only the static type of the second param differs,
     * since Gson serializes the JsonObject as it stands.
     */
    suspend fun swapGetTransactions(pubKey: String?, json: JsonObject?): List<QuoteTrans> {
        return solanaApi.swapGetTransactions(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.swapGetTransactions.value,
                params = listOf(
                    pubKey,
                    json
                )
            )
        ).result
    }

    /**
     * Commitment is fixed at "confirmed". The result is unwrapped into SOLBalanceInfo.
     */
    suspend fun getBalance(pubKey: String?): SOLBalanceInfo {
        return solanaApi.getBalance(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBalance.value,
                params = listOf(
                    pubKey,
                    mapOf(
                        "commitment" to "confirmed"
                    )
                )
            )
        ).result
    }

    /**
     * Both optional values go in one config object, and a null one is left out.
     */
    suspend fun getBlockHeight(commitment: String? = null, minContextSlot: Int? = null): BigInteger {
        // The map is the only positional param, and the result is unwrapped to a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlockHeight.value,
                params = listOf(mapOf("commitment" to commitment, "minContextSlot" to minContextSlot))
            )
        ).result
    }

    /**
     * A null req is still sent, as the single element of params.
     */
    suspend fun getBlockProduction(req: BlockProductionReq?): BlockProductionResp {
        return solanaApi.getBlockProduction(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlockProduction.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * blockId is sent as the only positional param.
     */
    suspend fun getBlockCommitment(blockId: BigInteger?): BlockCommitmentResp {
        return solanaApi.getBlockCommitment(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlockCommitment.value,
                params = listOf(blockId)
            )
        ).result
    }

    /**
     * listOf keeps null entries, so a missing endSlot still takes the second slot and
     * commitmentInfo always stays third.
     */
    suspend fun getBlocks(startSlot: BigInteger?, endSlot: BigInteger? = null, commitmentInfo: CommitmentInfo? = null): List<BigInteger> {
        return solanaApi.rpcRespListBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlocks.value,
                params = listOf(startSlot, endSlot, commitmentInfo)
            )
        ).result
    }

    /**
     * limit caps how many slots come back, starting at startSlot. commitmentInfo keeps the third
     * slot even when null.
     */
    suspend fun getBlocksWithLimit(startSlot: BigInteger?, limit: BigInteger?, commitmentInfo: CommitmentInfo?): List<BigInteger> {
        return solanaApi.rpcRespListBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlocksWithLimit.value,
                params = listOf(startSlot, limit, commitmentInfo)
            )
        ).result
    }

    /**
     * Returns a nullable BigInteger, because Solana answers null when no time is available for the
     * block.
     */
    suspend fun getBlockTime(block: BigInteger?): BigInteger? {
        return solanaApi.rpcRespNullableBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getBlockTime.value,
                params = listOf(block)
            )
        ).result
    }

    /**
     * Sends an empty params list and returns one entry per node.
     */
    suspend fun getClusterNodes(): List<ClusterNodesResp> {
        return solanaApi.getClusterNodes(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getClusterNodes.value,
                params = listOf()
            )
        ).result
    }

    /**
     * A null req is sent as the single param.
     */
    suspend fun getEpochInfo(req: EpochInfoReq? = null): EpochInfoResp {
        return solanaApi.getEpochInfo(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getEpochInfo.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * Takes no params.
     */
    suspend fun getEpochSchedule(): EpochScheduleResp {
        return solanaApi.getEpochSchedule(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getEpochSchedule.value,
                params = listOf()
            )
        ).result
    }

    /**
     * The message is sent first and the optional config second. A null config still takes the
     * second slot.
     */
    suspend fun getFeeForMessage(message: String?, req: FeeForMessageReq? = null): FeeForMessageResp {
        return solanaApi.getFeeForMessage(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getFeeForMessage.value,
                params = listOf(message, req)
            )
        ).result
    }

    /**
     * Returns the unwrapped slot as a BigInteger.
     */
    suspend fun getFirstAvailableBlock(): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getFirstAvailableBlock.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Returns the hash as a plain string.
     */
    suspend fun getGenesisHash(): String {
        return solanaApi.rpcRespString(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getGenesisHash.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Returns the health string from the result field, which under Solana JSON-RPC is "ok" for a
     * healthy node.
     */
    suspend fun getHealth(): String {
        return solanaApi.getHealth(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getHealth.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Takes no params and returns the unwrapped result.
     */
    suspend fun getHighestSnapshotSlot(): HighestSnapshotSlotRespResult {
        return solanaApi.getHighestSnapshotSlot(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getHighestSnapshotSlot.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Takes no params and returns the unwrapped IdentityResp.
     */
    suspend fun getIdentity(): IdentityResp {
        return solanaApi.getIdentity(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getIdentity.value,
                params = listOf()
            )
        ).result
    }

    /**
     * A null commitmentInfo is still sent as the only param.
     */
    suspend fun getInflationGovernor(commitmentInfo: CommitmentInfo? = null): InflationGovernorResp {
        return solanaApi.getInflationGovernor(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getInflationGovernor.value,
                params = listOf(commitmentInfo)
            )
        ).result
    }

    /**
     * Takes no params.
     */
    suspend fun getInflationRate(): InflationRateResp {
        return solanaApi.getInflationRate(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getInflationRate.value,
                params = listOf()
            )
        ).result
    }

    /**
     * The elements are left untyped for the caller to parse. Under Solana JSON-RPC there is one
     * element per address, in the order the addresses were sent.
     */
    suspend fun getInflationReward(addresses: List<String>?, req: InflationRewardReq? = null): List<Any> {
        return solanaApi.getInflationReward(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getInflationReward.value,
                params = listOf(addresses, req)
            )
        ).result
    }

    /**
     * A null req is sent as the single param.
     */
    suspend fun getLargestAccounts(req: LargestAccountsReq? = null): LargestAccountsResp {
        return solanaApi.getLargestAccounts(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getLargestAccounts.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * Unwraps the result into LatestBlockhashResp. A null req is still sent.
     */
    suspend fun getLatestBlockhash(req: LatestBlockhashReq? = null): LatestBlockhashResp {
        return solanaApi.getLatestBlockhash(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getLatestBlockhash.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * The result is returned untyped as Any?. A null leader still takes the first slot so that req
     * stays second.
     */
    suspend fun getLeaderSchedule(leader: BigInteger? = null, req: LeaderScheduleReq? = null): Any? {
        return solanaApi.rpcRespAny(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getLeaderSchedule.value,
                params = listOf(leader, req)
            )
        ).result
    }

    /**
     * Takes no params and returns the unwrapped slot.
     */
    suspend fun getMaxRetransmitSlot(): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getMaxRetransmitSlot.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Takes no params and returns the unwrapped slot.
     */
    suspend fun getMaxShredInsertSlot(): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getMaxShredInsertSlot.value,
                params = listOf()
            )
        ).result
    }

    /**
     * Sends a data length of 0: the balance an account with no data must hold. The dataLength
     * overload above returns the wrapped output.
     */
    suspend fun getMinimumBalanceForRentExemption(): BigInteger {
        // Unlike the dataLength overload, this unwraps the result into a BigInteger.
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getMinimumBalanceForRentExemption.value,
                params = listOf(0)
            )
        ).result
    }

    suspend fun getMultipleAccounts() {}

    suspend fun getProgramAccounts() {}

    /**
     * limit is the only param.
     */
    suspend fun getRecentPerformanceSamples(limit: Int): List<PerformanceSampleResp> {
        return solanaApi.getRecentPerformanceSamples(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getRecentPerformanceSamples.value,
                params = listOf(limit)
            )
        ).result
    }

    /**
     * The address is sent first and the optional config second.
     */
    suspend fun getSignaturesForAddress(address: String?, req: SignaturesForAddressReq? = null): List<SignaturesForAddressResp> {
        return solanaApi.getSignaturesForAddress(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSignaturesForAddress.value,
                params = listOf(address, req)
            )
        ).result
    }

    /**
     * The signatures are sent as one list in the first slot and the optional config second.
     */
    suspend fun getSignatureStatuses(signatures: List<String>?, req: SignatureStatusesReq? = null): SignatureStatusesResp {
        return solanaApi.getSignatureStatuses(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSignatureStatuses.value,
                params = listOf(signatures, req)
            )
        ).result
    }

    /**
     * A null req is sent as the single param, and the slot comes back as a BigInteger.
     */
    suspend fun getSlot(req: SlotReq? = null): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSlot.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * Returns the leader's key as a string.
     */
    suspend fun getSlotLeader(req: SlotReq? = null): String {
        return solanaApi.rpcRespString(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSlotLeader.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * Sends startSlot and limit positionally and returns one string per slot.
     */
    suspend fun getSlotLeaders(startSlot: BigInteger?, limit: Int): List<String> {
        return solanaApi.rpcRespListString(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSlotLeaders.value,
                params = listOf(startSlot, limit)
            )
        ).result
    }

    /**
     * The key is sent first and a null req still takes the second slot.
     */
    suspend fun getStakeActivation(pubKey: String?, req: StakeActivationReq? = null): StakeActivationResp {
        return solanaApi.getStakeActivation(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getStakeActivation.value,
                params = listOf(pubKey, req)
            )
        ).result
    }

    /**
     * Unwraps the result into StakeMinimumDelegationResp.
     */
    suspend fun getStakeMinimumDelegation(commitmentInfo: CommitmentInfo? = null): StakeMinimumDelegationResp {
        return solanaApi.getStakeMinimumDelegation(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getStakeMinimumDelegation.value,
                params = listOf(commitmentInfo)
            )
        ).result
    }

    /**
     * A null req is sent as the single param.
     */
    suspend fun getSupply(req: SupplyReq? = null): SupplyResp {
        return solanaApi.getSupply(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getSupply.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * The key is sent first and the commitment second, even when null.
     */
    suspend fun getTokenAccountBalance(pubKey: String?, commitment: CommitmentInfo? = null): TokenAccountBalanceResp {
        return solanaApi.getTokenAccountBalance(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTokenAccountBalance.value,
                params = listOf(pubKey, commitment)
            )
        ).result
    }

    /**
     * Both mint and programId are always placed in the filter object, including null values.
     * Without a req the node is asked for "jsonParsed" data, the shape AccountData reads.
     */
    suspend fun getTokenAccountsByDelegate(pubKey: String?, mint: String?, programId: String?, req: TokenAccountsByDelegateReq? = null): TokenAccountsByDelegateResp {
        // A caller's req replaces the default entirely, so it must set the encoding itself if
        // parsed data is wanted.
        return solanaApi.getTokenAccountsByDelegate(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTokenAccountsByDelegate.value,
                params = listOf(pubKey, mapOf(Pair("mint", mint), Pair("programId", programId)), req ?: TokenAccountsByDelegateReq(null, "jsonParsed", null, null))
            )
        ).result
    }

    /**
     * The key is sent first and the commitment second.
     */
    suspend fun getTokenLargestAccounts(pubKey: String?, commitmentInfo: CommitmentInfo? = null): TokenLargestAccountsResp {
        return solanaApi.getTokenLargestAccounts(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTokenLargestAccounts.value,
                params = listOf(pubKey, commitmentInfo)
            )
        ).result
    }

    /**
     * Same params shape as getTokenLargestAccounts, unwrapped into TokenSupplyResp.
     */
    suspend fun getTokenSupply(pubKey: String?, commitmentInfo: CommitmentInfo? = null): TokenSupplyResp {
        return solanaApi.getTokenSupply(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTokenSupply.value,
                params = listOf(pubKey, commitmentInfo)
            )
        ).result
    }

    /**
     * Sends the signature and optional req. This is the same method checkTransactionConfirmed
     * uses, but here the result is parsed into TransactionResp.
     */
    suspend fun getTransaction(signature: String?, req: TransactionReq? = null): TransactionResp {
        return solanaApi.getTransaction(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTransaction.value,
                params = listOf(signature, req)
            )
        ).result
    }

    /**
     * A null req is sent as the single param, and the count comes back as a BigInteger.
     */
    suspend fun getTransactionCount(req: TransactionCountReq? = null): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getTransactionCount.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * Takes no params and returns the parsed SolanaVersion.
     */
    suspend fun getVersion(): SolanaVersion {
        return solanaApi.getVersion(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getVersion.value,
                params = listOf()
            )
        ).result
    }

    /**
     * A null req is sent as the single param.
     */
    suspend fun getVoteAccounts(req: VoteAccountsReq? = null): VoteAccountsResp {
        return solanaApi.getVoteAccounts(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.getVoteAccounts.value,
                params = listOf(req)
            )
        ).result
    }

    /**
     * The blockhash is sent first and the optional config second.
     */
    suspend fun isBlockhashValid(blockhash: String?, req: BlockhashReq? = null): BlockhashResp {
        return solanaApi.isBlockhashValid(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.isBlockhashValid.value,
                params = listOf(blockhash, req)
            )
        ).result
    }

    /**
     * Takes no params and returns the unwrapped slot.
     */
    suspend fun minimumLedgerSlot(): BigInteger {
        return solanaApi.rpcRespBigInteger(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.minimumLedgerSlot.value,
                params = listOf()
            )
        ).result
    }

    /**
     * lamports is the amount to request. The result string is, under Solana JSON-RPC, the airdrop
     * transaction signature.
     */
    suspend fun requestAirdrop(pubKey: String?, lamports: BigInteger?, commitmentInfo: CommitmentInfo? = null): String {
        return solanaApi.rpcRespString(
            ReqBody(
                chainId = ParticleNetwork.getChainId(),
                id = UUID.randomUUID().toString(),
                method = ReqBodyMethod.requestAirdrop.value,
                params = listOf(pubKey, lamports, commitmentInfo)
            )
        ).result
    }
}
