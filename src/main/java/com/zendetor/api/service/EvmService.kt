/*
 * Wraps an EVM JSON-RPC backend and a shared common API behind the ChainService contract for one
 * wallet. Every network call builds a ReqBody from a chain id (passed in, or
 * ParticleNetwork.chainId read at call time), a fresh random UUID as the request id and
 * NetService.RPC_VERSION, then returns either the whole RpcOutput or just its result. Token, NFT
 * and transaction methods sync first and read second: they fetch from the server or from
 * TokenNFTListLogic, write into the DBService DAOs, then return rows filtered by chain name and
 * id, while the FromDB variants skip the fetch. Contract helpers get calldata encoded by the
 * backend, then pass it to eth_call or to TransactionCreator.
 */
package com.zendetor.api.service

import android.text.TextUtils

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zendetor.api.BuildConfig
import com.zendetor.api.commonApi
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.data.AbiEncodeFunction
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.ReqBody
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmTransResult
import com.zendetor.api.infrastructure.net.data.resp.ParticleGetSwapResp
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoEVM
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.infrastructure.net.data.resp.TokenResult
import com.zendetor.api.infrastructure.net.data.resp.Result
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.logic.TransactionCreator
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TokenNFTResult
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.base.utils.toTronHex

import java.math.BigInteger
import java.util.UUID

import network.particle.chains.ChainInfo

import okhttp3.ResponseBody

/**
 * Holds no mutable state of its own; the two API clients are injected, and everything else comes
 * from the ParticleNetwork and DBService singletons, so changing the active chain between calls
 * changes which chain later calls target.
 */
class EvmService(private val evmApi: EvmRpcApi, private val commonApi: CommonApi) : ChainService {
    /**
     * Refreshes the cached token list for a chain and returns it from the database, so the caller
     * gets DB rows (with third-pay flags applied) rather than the raw download.
     */
    override suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken> {
        val baseUrl = BuildConfig.PN_SOLANA_TOKEN_LIST

        // A given chainInfo's name is lowercased to build the file name and DB key, e.g. name
        // "Ethereum" gives "ethereum.json"; the global ParticleNetwork.chainName fallback is used
        // as it is.
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId

        // The download has to succeed before the old rows are deleted, so a network failure jumps
        // to the catch with the cached rows still in place.
        try {
            val tokenList = commonApi.getTokenList("$baseUrl$chainName.json")
            // Deleting by chain name before inserting keeps tokens from a previous list from
            // staying behind once they are dropped from the new one.
            DBService.splTokenDao.deleteByChainName(chainName)
            SplTokenService.insertSplToken(tokenList, chainInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            syncBinancePaySupported(chainId)
            return DBService.splTokenDao.getTokenList(chainName, chainId)
        }

        // After a successful refresh, the flags are applied to the newly inserted rows; if the
        // sync throws, it runs once more in the catch before the DB read, and a second failure
        // propagates.
        try {
            syncBinancePaySupported(chainId)
            return DBService.splTokenDao.getTokenList(chainName, chainId)
        } catch (e: Exception) {
            e.printStackTrace()
            syncBinancePaySupported(chainId)
            return DBService.splTokenDao.getTokenList(chainName, chainId)
        }
    }

    /**
     * Sends any raw JSON-RPC method to the current global chain and returns the unparsed body, so
     * the caller handles decoding and error fields itself.
     */
    override suspend fun rpc(method: String, params: List<Any>?): ResponseBody {
        return evmApi.rpc(ReqBody(ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION, method, params))
    }

    /**
     * Marks tokens listed by particleBinancePaySupportedTokens with the binancePay third-pay type
     * in the SPL token table; it only updates rows that already exist, so it must run after the
     * token list has been inserted.
     */
    private suspend fun syncBinancePaySupported(chainId: Long) {
        val supportedTokens = ParticleNetwork.commonApi.particleBinancePaySupportedTokens()
        // The supported-token list covers all chains, so it is filtered to the requested chain id
        // before any update.
        supportedTokens.filter { it.chainId == chainId }.forEach {
            // For other chains the address is used exactly as the server returned it, with no case
            // change.
            var tokenAddress = it.tokenAddress
            // Tron token addresses are stored in hex form; skip those that can't be converted
            if (it.chainId == 728126428L) {
                try {
                    tokenAddress = it.tokenAddress.toTronHex()!!
                } catch (e: Exception) {
                    return@forEach
                }
            }
            // updateThirdPay matches on chain id and token address, so the address format here has
            // to match how SplTokenService stored the row.
            DBService.splTokenDao.updateThirdPay(chainId, tokenAddress, SPLTokenThirdPayType.binancePay.type)
        }
    }


    /**
     * Fetches prices for token addresses in the given currencies, on chainInfo's chain when given,
     * otherwise on the current global chain.
     */
    suspend fun getPrice(
        addresses: List<String>,
        currencies: List<String>,
        chainInfo: ChainInfo? = null
    ): RpcOutput<List<RateResult>> {
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        // Addresses that isEvmNativeAddress accepts become the literal "native" key the price
        // method expects, e.g. [tokenA, nativeAddr] becomes [tokenA, "native"], and order is kept
        // so results can be matched by position.
        val evmAddresses = addresses.map {
            if (isEvmNativeAddress(it)) {
                "native"
            } else {
                it
            }
        }
        // Params are sent as two positional lists, [addresses, currencies], not as an object.
        return evmApi.enhancedGetPrice(
            ReqBody(
                chainId,
                UUID.randomUUID().toString(),
                NetService.RPC_VERSION,
                EvmReqBodyMethod.particleGetPrice.value,
                arrayListOf<Any>(evmAddresses, currencies)
            )
        )
    }

    /**
     * The ChainService entry point syncs with no extra token addresses and uses the global chain.
     */
    override suspend fun getTokensAndNFTs(address: String): TokenNFTResult {
        return getTokensAndNFTsWithTokenAddress(address)
    }

    /**
     * Syncs balances and NFTs through TokenNFTListLogic, then reads the refreshed rows back from
     * the database.
     */
    suspend fun getTokensAndNFTsWithTokenAddress(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null
    ): TokenNFTResult {
        // The true flag and the extra token addresses are passed straight to updateTokenNFTInfo;
        // this call must finish before the reads below, or they return the previous snapshot.
        TokenNFTListLogic.updateTokenNFTInfo(address, true, tokenAddresses, chainInfo)

        // The reads use ParticleNetwork's current chain name and id; chainInfo only reaches the
        // sync step.
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )

        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )

        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Same sync-then-read flow, but via syncTokenInfo, and the token rows are read for chainInfo's
     * chain when one is given.
     */
    suspend fun getTokensWithAddress(address: String, chainInfo: ChainInfo?): TokenNFTResult {
        TokenNFTListLogic.syncTokenInfo(address, chainInfo)

        // Mirrors getTokenList: chainInfo's name is lowercased, the global fallback is not.
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            chainName,
            chainId
        )

        // NFT rows are read for the global chain, independent of chainInfo.
        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )

        return TokenNFTResult(tokens, nfts)
    }

    /**
     * Cache-only read with no network call; it returns whatever the last sync stored for the
     * current global chain, which is empty lists if none has run.
     */
    override suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult {
        val tokens = DBService.tokenInfoDao.getAllTokenInfo(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )

        val nfts = DBService.nftInfoDao.getAll(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )

        return TokenNFTResult(tokens, nfts)
    }


    /**
     * Refreshes the address's transaction history from the server into the database, then returns
     * the stored rows for the current chain.
     */
    suspend fun getTransactionsByAddress(address: String): List<TransInfoEvm> {
        fetchTransData2Db(address)
        return DBService.evmTransDao.getAllEvmTrans(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )
    }

    /**
     * Returns stored transactions without contacting the server.
     */
    suspend fun getTransactionsByAddressFromDB(address: String): List<TransInfoEvm> {
        return DBService.evmTransDao.getAllEvmTrans(
            address,
            ParticleNetwork.chainName,
            ParticleNetwork.chainId
        )
    }

    /**
     * Converts server transaction results into TransInfoEvm rows and replaces the temporary set in
     * the evm transaction table.
     */
    private suspend fun fetchTransData2Db(address: String) {
        val trans = getTransactionsByAddressFromServer(address).result
        val tempTrans = mutableListOf<TransInfoEvm>()
        trans.forEach {
            // The owner address and hash are uppercased before storing, so DAO lookups that
            // compare these columns need the same case; the other fields are copied as the server
            // gives them.
            tempTrans.add(TransInfoEvm(
                address.uppercase(),
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                it.from,
                it.to,
                it.hash.uppercase(),
                it.value,
                it.data,
                it.gasLimit,
                it.gasSpent,
                it.gasPrice,
                it.fees,
                it.type,
                it.nonce,
                it.maxPriorityFeePerGas,
                it.maxFeePerGas,
                it.timestamp,
                it.status,
                it.deserializedData
            ))
        }

        // An empty server result returns early, so the previously stored rows stay and no delete
        // happens.
        if (tempTrans.isEmpty()) return

        // deleteAllTempTrans runs before insertAll so the new rows replace the old temporary set
        // instead of being added next to it.
        DBService.evmTransDao.let {
            it.deleteAllTempTrans()
            it.insertAll(tempTrans)
        }
    }

    /**
     * List all tokens and NFTs belonging to the owner, including the given token addresses
     */
    internal suspend fun getTokensAndNFTsFromServer(
        address: String,
        tokenAddresses: List<String> = emptyList(),
        chainInfo: ChainInfo? = null
    ): RpcOutput<TokenResult> {
        // The request chain follows chainInfo when given; params are [ownerAddress,
        // tokenAddresses], so an empty list sends an empty array.
        return evmApi.particleGetTokensAndNFTs(
            ReqBody(
                chainInfo?.id ?: ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleGetTokensAndNFTs.value,
                arrayListOf<Any>(address, tokenAddresses)
            )
        )
    }

    /**
     * Always queries the current global chain; fetchTransData2Db is its only caller shown here.
     */
    private suspend fun getTransactionsByAddressFromServer(address: String): RpcOutput<List<EvmTransResult>> {
        return evmApi.particleGetTransactionsByAddress(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleGetTransactionsByAddress.value,
                arrayListOf<Any>(address)
            )
        )
    }


    /**
     * Get Evm suggested gas fees
     */
    suspend fun suggestedGasFees(): RpcOutput<EvmGasResult> {
        // This request has no params list; the four-argument ReqBody form is used.
        return evmApi.particleSuggestedGasFees(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSuggestedGasFees.value
            )
        )
    }


    /**
     * Asks the backend to encode an ERC-20 transfer and returns the hex calldata; it does not
     * build or send a transaction.
     */
    suspend fun erc20Transfer(contractAddress: String, to: String, amount: BigInteger): String {
        // Amounts go as decimal strings via BigInteger.toString(), e.g. 10^18 becomes
        // "1000000000000000000", which avoids overflow and precision loss in JSON numbers.
        val erc20TransferParams = arrayListOf(to, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(contractAddress, AbiEncodeFunction.erc20Transfer.value, erc20TransferParams)
        )
    }

    /**
     * Same encoding path as erc20Transfer, with [spender, amount] as the function arguments.
     */
    suspend fun erc20Approve(contractAddress: String, sender: String, amount: BigInteger): String {
        val functionParams = arrayListOf(sender, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(contractAddress, AbiEncodeFunction.erc20Approve.value, functionParams)
        )
    }

    /**
     * Encodes transferFrom with the argument order [from, to, amount], which must match the
     * function signature named by AbiEncodeFunction.
     */
    suspend fun erc20TransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        amount: BigInteger
    ): String {
        val functionParams = arrayListOf(from, to, amount.toString())
        return abiEncodeFunctionCall(
            arrayListOf(contractAddress, AbiEncodeFunction.erc20TransferFrom.value, functionParams)
        )
    }

    /**
     * The token id stays a String, so ids too large for Long pass through unchanged.
     */
    suspend fun erc721SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        tokenId: String
    ): String {
        val functionParams = arrayListOf(from, to, tokenId)
        return abiEncodeFunctionCall(
            arrayListOf(contractAddress, AbiEncodeFunction.erc721SafeTransferFrom.value, functionParams)
        )
    }

    /**
     * Five arguments in signature order; data is passed as given, so the caller supplies the hex
     * bytes the contract expects.
     */
    suspend fun erc1155SafeTransferFrom(
        contractAddress: String,
        from: String,
        to: String,
        id: String,
        amount: BigInteger,
        data: String
    ): String {
        val functionParams = arrayListOf(from, to, id, amount.toString(), data)
        return abiEncodeFunctionCall(
            arrayListOf(contractAddress, AbiEncodeFunction.erc1155SafeTransferFrom.value, functionParams)
        )
    }

    /**
     * The general encoder: it sends [contractAddress, method, params] plus an optional ABI JSON
     * string and returns the encoded hex from result.
     */
    suspend fun abiEncodeFunctionCall(
        contractAddress: String,
        method: String,
        params: List<Any?>,
        json: String = ""
    ): String {
        val functionParams = arrayListOf<Any>(contractAddress, method, params)
        // An empty or null-free blank json is left out entirely, so the backend sees three params
        // and resolves the method by its name alone.
        if (!TextUtils.isEmpty(json)) {
            functionParams.add(json)
        }
        return evmApi.particleAbiEncodeFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleAbiEncodeFunctionCall.value,
                functionParams
            )
        ).result
    }

    /**
     * Reads contract state without a transaction: it encodes the call, then runs eth_call at the
     * latest block and returns the raw hex output without decoding it.
     */
    suspend fun readContract(
        contractAddress: String,
        method: String,
        params: List<Any?>,
        json: String = ""
    ): String {
        // The "custom_" prefix is added here, e.g. method "balanceOf" is sent as
        // "custom_balanceOf", while writeContract passes its method name without a prefix.
        val abiEncodeFunction = abiEncodeFunctionCall(contractAddress, "custom_$method", params, json)
        return ethCall(contractAddress, abiEncodeFunction)
    }

    /**
     * Encodes a contract call and wraps it into an unsigned transaction to the contract, with
     * value "0x0"; signing and sending happen elsewhere.
     */
    suspend fun writeContract(from: String, contractParams: ContractParams): ITxData {
        val contractAddress = contractParams.contractAddress
        val method = contractParams.method
        val params = contractParams.params
        val abi = contractParams.abiJsonString ?: ""
        val abiEncodeData = abiEncodeFunctionCall(contractAddress, method, params, abi)
        // Write calls always use the high fee level instead of the medium default of
        // createTransaction.
        val feeLevel = TransGasFeeMode.high
        // "0x2" selects an EIP-1559 typed transaction and "0x0" a legacy one, chosen by what the
        // current global chain supports.
        val type = if (ParticleNetwork.chainInfo.isEIP1559Supported()) "0x2" else "0x0"
        return createTransaction(from, contractAddress, "0x0", contractParams, type, "0x0", feeLevel, TxAction.normal.toString(), abiEncodeData)
    }

    /**
     * Runs eth_call on the current chain at block tag "latest" and returns the hex result.
     */
    suspend fun ethCall(contractAddress: String, data: String): String {
        // The call object carries only to and data, so no from, gas or value is sent.
        val params = mapOf(
            "to" to contractAddress,
            "data" to data
        )
        return evmApi.ethCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethCall.value,
                listOf(params, "latest")
            )
        ).result
    }



    /**
     * Raw overload: the caller supplies the full positional list, e.g. [contract, functionName,
     * args]; the erc20/erc721/erc1155 helpers go through this overload.
     */
    suspend fun abiEncodeFunctionCall(params: List<Any?>): String {
        return evmApi.particleAbiEncodeFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleAbiEncodeFunctionCall.value,
                params
            )
        ).result
    }

    /**
     * Thin pass-through to TransactionCreator.createTrans; the only change it makes is turning a
     * null value into "0x0".
     */
    suspend fun createTransaction(
        from: String,
        to: String? = null,
        value: String? = null,
        contractParams: ContractParams? = null,
        type: String = "0x2",
        nonce: String = "0x0",
        gasFeeLevel: TransGasFeeMode = TransGasFeeMode.medium,
        action: String = TxAction.normal.toString(),
        abiEncodeData: String? = null
    ): ITxData {
        return TransactionCreator.createTrans(
            from,
            to,
            value ?: "0x0",
            contractParams,
            type,
            nonce,
            gasFeeLevel,
            action,
            abiEncodeData
        )
    }

    /**
     * Looks up token data for the given token addresses held by address on the current global
     * chain, returning the RpcOutput without touching the database.
     */
    suspend fun getTokensByTokenAddresses(
        address: String,
        tokenAddresses: List<String>
    ): RpcOutput<List<CustomTokenResult>> {
        return evmApi.particleGetTokensByTokenAddresses(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleGetTokensByTokenAddresses.value,
                arrayListOf<Any>(address, tokenAddresses)
            )
        )
    }

    /**
     * Add custom tokens
     * Parameters:
     *      tokenAddresses: - the token address list need to add
     * Returns: new added token list
     */
    suspend fun addCustomTokens(address: String, tokenAddresses: List<String>): List<String> {
        // Delegates to TokenNFTListLogic, which decides what is stored and which addresses count
        // as newly added.
        return TokenNFTListLogic.addCustomToken(address, tokenAddresses)
    }

    /**
     * Get swap quote
     * Parameters:
     *      address: - Public address
     *      fromTokenAddress: - Token you want to use, Address of the token contract
     *      toTokenAddress - Token you want to get, Address of the token contract
     *      amount - The amount of token you want to use
     * Returns: quote info
     */
    suspend fun getQuote(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger,
        provider: String = "1inch"
    ): RpcOutput<QuoteInfoEVM> {
        // The quote params are [address, options]; amount is a decimal string and "version" is
        // fixed to "v2".
        return evmApi.particleGetQuote(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSwapGetQuote.value,
                arrayListOf<Any>(address, mapOf(
                    "fromTokenAddress" to fromTokenAddress,
                    "toTokenAddress" to toTokenAddress,
                    "amount" to amount.toString(),
                    "provider" to provider,
                    "version" to "v2"
                ))
            )
        )
    }

    /**
     * Same option map as getQuote but with no provider key, so the backend picks its own.
     */
    suspend fun particleSwapCreateOrder(
        address: String,
        fromTokenAddress: String,
        toTokenAddress: String,
        amount: BigInteger
    ): RpcOutput<JsonObject> {
        return evmApi.particleSwapCreateOrder(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSwapCreateOrder.value,
                arrayListOf<Any>(address, mapOf(
                    "fromTokenAddress" to fromTokenAddress,
                    "toTokenAddress" to toTokenAddress,
                    "amount" to amount.toString(),
                    "version" to "v2"
                ))
            )
        )
    }

    /**
     * Sends the JsonObject as it is, together with the address, as the second positional param.
     */
    suspend fun particleSwapSubmitOrder(address: String, jobj: JsonObject): RpcOutput<JsonElement> {
        return evmApi.particleSwapSubmitOrder(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSwapSubmitOrder.value,
                arrayListOf<Any>(address, jobj)
            )
        )
    }

    /**
     * Get swap
     * Parameters:
     *      address: - Public address
     *      inputMint: - Token you want to use, Address of the token contract
     *      outMint: - Token you want to get, Address of the token contract
     *      amount: - The amount of token you want to use
     *      slippage: - The slippage of this swap
     * Returns: swap info
     */
    suspend fun particleSwapGetSwap(
        address: String,
        inputMint: String,
        outMint: String,
        amount: BigInteger,
        slippage: Float,
        provider: String = "1inch"
    ): ParticleGetSwapResp {
        // Slippage goes as a Float number while amount goes as a decimal string.
        val resp = evmApi.particleSwapGetSwap(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSwapGetSwap.value,
                arrayListOf<Any>(
                    address,
                    mapOf(
                        "fromTokenAddress" to inputMint,
                        "toTokenAddress" to outMint,
                        "amount" to amount.toString(),
                        "slippage" to slippage,
                        "provider" to provider,
                        "version" to "v2"
                    )
                )
            )
        )
        // Unlike getQuote, this returns only the result, so the RpcOutput's other fields are
        // dropped.
        return resp.result
    }

    /**
     * Converts the hex balance, e.g. "0xde0b6b3a7640000" becomes 1000000000000000000 (one ether in
     * wei).
     */
    @Deprecated(message = "use ethGetBalance", ReplaceWith("ethGetBalance(pubKey)"))
    suspend fun getBalance(address: String): BigInteger {
        return prefixedHexToBigInteger(ethGetBalance(address))
    }

    /**
     * Asks the backend for the approval state of tokenAddress for the given amount and provider,
     * returning result directly.
     */
    suspend fun swapCheckApprove(
        address: String,
        tokenAddress: String,
        amount: BigInteger,
        provider: String
    ): ApprovedInfo {
        return evmApi.swapCheckApprove(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleSwapCheckApprove.value,
                listOf(
                    address,
                    mapOf(
                        "tokenAddress" to tokenAddress,
                        "amount" to amount.toString(),
                        "provider" to provider,
                        "version" to "v2"
                    )
                )
            )
        ).result
    }

    /**
     * Treats a transaction as confirmed as soon as a receipt exists; eth_getTransactionReceipt
     * returns null while the transaction is pending or unknown.
     */
    suspend fun checkTransactionConfirmed(transaction: String): Boolean {
        val resp = evmApi.getTransactionReceipt(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionReceipt.value, listOf(transaction)
            )
        )
        // Only the presence of a receipt is checked, so a mined transaction counts as true even if
        // its receipt status shows it failed.
        return resp.result != null
    }

    /**
     * The standard methods below differ only in method name, params and which typed response call
     * decodes the result.
     */
    suspend fun web3ClientVersion(): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.web3ClientVersion.value,
                listOf()
            )
        ).result
    }

    /**
     * Data is sent as given, so the caller supplies the 0x-prefixed hex that web3_sha3 expects.
     */
    suspend fun web3Sha3(data: String): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.web3Sha3.value,
                listOf(data)
            )
        ).result
    }

    suspend fun netVersion(): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.netVersion.value,
                listOf()
            )
        ).result
    }

    suspend fun ethProtocolVersion(): String {
        return evmApi.particleRespStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethProtocolVersion.value,
                listOf()
            )
        ).result
    }

    /**
     * Typed as Any? because eth_syncing returns either false or a progress object.
     */
    suspend fun ethSyncing(): Any? {
        return evmApi.particleRespAnyFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethSyncing.value,
                listOf()
            )
        ).result
    }

    suspend fun ethMining(): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethMining.value,
                listOf()
            )
        ).result
    }

    /**
     * Returns the hex quantity string without conversion; prefixedHexToBigInteger can turn it into
     * a number.
     */
    suspend fun ethGasPrice(): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGasPrice.value,
                listOf()
            )
        ).result
    }

    suspend fun ethBlockNumber(): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethBlockNumber.value,
                listOf()
            )
        ).result
    }

    /**
     * The block tag defaults to "latest"; the result is a hex wei string, which getBalance
     * converts.
     */
    suspend fun ethGetBalance(address: String, blockParams: String = "latest"): String {
        return evmApi.particleGetBalance(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBalance.value,
                listOf(address, blockParams)
            )
        ).result
    }

    /**
     * Position and block are sent as given, in the [address, position, block] order
     * eth_getStorageAt expects.
     */
    suspend fun ethGetStorageAt(
        address: String,
        position: String,
        block: String = "latest"
    ): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetStorageAt.value,
                listOf(address, position, block)
            )
        ).result
    }

    /**
     * The count at "latest" is the next nonce only when nothing is pending; pass "pending" to
     * include queued transactions.
     */
    suspend fun ethGetTransactionCount(address: String, block: String = "latest"): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionCount.value,
                listOf(address, block)
            )
        ).result
    }

    suspend fun ethGetBlockTransactionCountByHash(hashBlock: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBlockTransactionCountByHash.value,
                listOf(hashBlock)
            )
        ).result
    }

    suspend fun ethGetBlockTransactionCountByNumber(block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBlockTransactionCountByNumber.value,
                listOf(block)
            )
        ).result
    }

    suspend fun ethGetUncleCountByBlockHash(hashBlock: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetUncleCountByBlockHash.value,
                listOf(hashBlock)
            )
        ).result
    }

    suspend fun ethGetUncleCountByBlockNumber(block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetUncleCountByBlockNumber.value,
                listOf(block)
            )
        ).result
    }

    /**
     * No default block tag here, unlike ethGetBalance, so the caller must pass one.
     */
    suspend fun ethGetCode(address: String, block: String): String {
        return evmApi.particleRespHexStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetCode.value,
                listOf(address, block)
            )
        ).result
    }

    /**
     * With fullTransactionObjects false the block lists only transaction hashes; with true it
     * lists full transaction objects.
     */
    suspend fun ethGetBlockByHash(
        blockhash: String,
        fullTransactionObjects: Boolean
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBlockByHash.value,
                listOf(blockhash, fullTransactionObjects)
            )
        ).result
    }

    /**
     * Decoded through the same ethGetBlockByHash client call and BlockByHashInfo type; only the
     * method name differs.
     */
    suspend fun ethGetBlockByNumber(
        block: String,
        fullTransactionObjects: Boolean
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBlockByNumber.value,
                listOf(block, fullTransactionObjects)
            )
        ).result
    }


    /**
     * Raw overload: the caller builds the [block, fullTransactionObjects] list itself.
     */
    suspend fun ethGetBlockByNumber(params: List<Any?>): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetBlockByNumber.value,
                params
            )
        ).result
    }

    /**
     * Transaction lookups share the ethGetTransaction client call and the Result type.
     */
    suspend fun ethGetTransactionByHash(transactionHash: String): Result {
        return evmApi.ethGetTransaction(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionByHash.value,
                listOf(transactionHash)
            )
        ).result
    }

    suspend fun ethGetTransactionByBlockHashAndIndex(
        blockHash: String,
        transactionIndex: String
    ): Result {
        return evmApi.ethGetTransaction(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionByBlockHashAndIndex.value,
                listOf(blockHash, transactionIndex)
            )
        ).result
    }

    /**
     * The first argument is the block number or tag, sent in position zero as
     * eth_getTransactionByBlockNumberAndIndex expects.
     */
    suspend fun ethGetTransactionByBlockNumberAndIndex(
        blockHash: String,
        transactionIndex: String
    ): Result {
        return evmApi.ethGetTransaction(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionByBlockNumberAndIndex.value,
                listOf(blockHash, transactionIndex)
            )
        ).result
    }

    /**
     * Returns the receipt untyped and null when none exists yet; checkTransactionConfirmed uses
     * the same call.
     */
    suspend fun ethGetTransactionReceipt(transactionHash: String): Any? {
        return evmApi.getTransactionReceipt(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetTransactionReceipt.value,
                listOf(transactionHash)
            )
        ).result
    }

    /**
     * Uncle blocks are decoded into BlockByHashInfo like normal blocks; the index is a hex string.
     */
    suspend fun ethGetUncleByBlockHashAndIndex(
        blockHash: String,
        uncleIndex: String
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetUncleByBlockHashAndIndex.value,
                listOf(blockHash, uncleIndex)
            )
        ).result
    }

    suspend fun ethGetUncleByBlockNumberAndIndex(
        block: String,
        uncleIndex: String
    ): BlockByHashInfo {
        return evmApi.ethGetBlockByHash(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetUncleByBlockNumberAndIndex.value,
                listOf(block, uncleIndex)
            )
        ).result
    }

    /**
     * Returns the work package as a list of strings exactly as the node sends it.
     */
    suspend fun ethGetWork(): List<String> {
        return evmApi.particleRespListStringFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethGetWork.value,
                listOf()
            )
        ).result
    }

    /**
     * The three hex values are sent in the [nonce, powHash, mixDigest] order eth_submitWork
     * expects.
     */
    suspend fun ethSubmitWork(nonce: String, powHash: String, mixDigest: String): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethSubmitWork.value,
                listOf(nonce, powHash, mixDigest)
            )
        ).result
    }

    suspend fun ethSubmitHashrate(hashrate: String, randomId: String): Boolean {
        return evmApi.particleRespBoolFunctionCall(
            ReqBody(
                ParticleNetwork.chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.ethSubmitHashrate.value,
                listOf(hashrate, randomId)
            )
        ).result
    }


    /**
     * The bridge and DID methods take the chain id as a parameter instead of reading
     * ParticleNetwork.chainId.
     */
    suspend fun particleBridgeGetTokens(chainId: Long): List<BridgeSupportedToken> {
        return evmApi.particleBridgeGetTokens(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleBridgeGetTokens.value,
                emptyList()
            )
        ).result
    }

    /**
     * The request is routed to fromChainId, while toChainId goes inside the option map; amount is
     * a decimal string and slippage a Float.
     */
    suspend fun particleBridgeGetQuote(
        pubAddress: String,
        fromChainId: Long,
        fromTokenAddress: String,
        toChainId: Long,
        toTokenAddress: String,
        amount: BigInteger,
        slippage: Float
    ): RpcOutput<BridgeGetQuoteResp> {
        // native tokens are sent as the 0xeee...e placeholder address
        return evmApi.particleBridgeGetQuote(
            ReqBody(
                fromChainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleBridgeGetQuote.value, listOf(
                    pubAddress, mapOf(
                        "toChainId" to toChainId,
                        "fromTokenAddress" to (if (isEvmNativeAddress(fromTokenAddress)) "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" else fromTokenAddress),
                        "toTokenAddress" to (if (isEvmNativeAddress(toTokenAddress)) "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" else toTokenAddress),
                        "amount" to amount.toString(),
                        "slippage" to slippage,
                    )
                )
            )
        )
    }

    /**
     * The provider is fixed to "lifi" for bridge approval checks, unlike the swap check, which
     * takes it as a parameter.
     */
    suspend fun particleBridgeCheckApprove(
        pubAddress: String,
        chainId: Long,
        tokenAddress: String,
        amount: BigInteger
    ): RpcOutput<BridgeApproveResult> {
        return evmApi.particleBridgeCheckApprove(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleBridgeCheckApprove.value,
                listOf(
                    pubAddress, mapOf(
                        "tokenAddress" to tokenAddress, "amount" to amount.toString(),
                        "provider" to "lifi"
                    )
                )
            )
        )
    }

    /**
     * Returns bridge history for pubAddress as reported for the given chain id.
     */
    suspend fun particleBridgeHistory(
        pubAddress: String,
        chainId: Long
    ): RpcOutput<List<BridgeHistory>> {
        return evmApi.particleBridgeHistory(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleBridgeHistory.value, listOf(pubAddress)
            )
        )
    }

    /**
     * Looks up status by the transaction signature and returns the raw JsonElement for the caller
     * to parse.
     */
    suspend fun particleBridgeStatus(signature: String, chainId: Long): RpcOutput<JsonElement> {
        return evmApi.particleBridgeStatus(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleBridgeStatus.value, listOf(signature)
            )
        )
    }


    /**
     * Returns the RpcOutput with the address string for pubAddress on the given chain.
     */
    suspend fun particleDidGetAddress(pubAddress: String, chainId: Long): RpcOutput<String> {
        return evmApi.particleDidGetAddress(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleDidGetAddress.value, listOf(pubAddress)
            )
        )
    }


    /**
     * Returns the RpcOutput with a list of strings for pubAddress on the given chain.
     */
    suspend fun particleDidGetDID(pubAddress: String, chainId: Long): RpcOutput<List<String>> {
        return evmApi.particleDidGetDID(
            ReqBody(
                chainId, UUID.randomUUID().toString(), NetService.RPC_VERSION,
                EvmReqBodyMethod.particleDidGetDID.value, listOf(pubAddress)
            )
        )
    }
}
