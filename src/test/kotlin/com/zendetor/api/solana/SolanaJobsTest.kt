/*
 * Covers the Solana calls that make more than one request or keep data in the database: the token
 * list download, transaction history, prices, transaction serialisation and swaps. Each test calls
 * startSdk, optionally with a chain. It then checks both the parsed result and the request the
 * node recorded, using lastCall and the OWNER, RECEIVER, USDC and BONK constants declared in
 * SolanaNodeCallsTest.
 */
package com.zendetor.api.solana

import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.service.DBService
import com.zendetor.api.service.SplTokenService
import com.zendetor.api.node
import com.zendetor.api.solana
import com.zendetor.api.startSdk
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class SolanaJobsTest {

    @Test
    fun tokenListReplacesTheChainsRowsAndFlagsBinancePay() = runBlocking {
        startSdk()
        // A stored row for chain 103 that the downloaded list lacks; the key assertion below shows
        // the download replaces the chain's rows rather than merging with them.
        DBService.splTokenDao.insert(SplToken("solana", 103L, "OLDmint", "OLD", 0, "Old", ""))
        val tokens = ParticleNetwork.solana.getTokenList().associateBy { it.address }
        assertEquals(setOf(USDC, BONK), tokens.keys)
        // A png logo gets SplTokenService.oosProcess appended, while the svg logo of BONK is kept
        // as it is.
        assertEquals("https://static.example/usdc.png" + SplTokenService.oosProcess, tokens.getValue(USDC).logoURI)
        assertEquals("https://static.example/bonk.svg", tokens.getValue(BONK).logoURI)
        // third_pay holds the type code of SPLTokenThirdPayType: USDC is flagged binancePay and
        // BONK gets none.
        assertEquals(SPLTokenThirdPayType.binancePay.type, tokens.getValue(USDC).third_pay)
        assertEquals(SPLTokenThirdPayType.none.type, tokens.getValue(BONK).third_pay)
    }

    @Test
    fun tokenListFallsBackToStoredRowsWhenTheDownloadFails() = runBlocking {
        // On testnet, chain 102, the list download fails, so getTokenList returns the row stored
        // beforehand under solana-testnet.
        startSdk(ChainInfo(102L, "Solana-Testnet", ChainInfo.NativeCurrency("Solana", "SOL", 9)))
        DBService.splTokenDao.insert(SplToken("solana-testnet", 102L, "KEPTmint", "KEPT", 6, "Kept", ""))
        assertEquals(listOf("KEPTmint"), ParticleNetwork.solana.getTokenList().map { it.address })
    }

    @Test
    fun transactionHistoryNativeAndByMint() = runBlocking {
        startSdk()
        val solana = ParticleNetwork.solana
        // A default TransOptBody goes out as a limit of 1000, as the recorded params show.
        val native = solana.getTransactionsByAddress(OWNER, TransOptBody())
        assertEquals(listOf("sigSolOut", "sigFailed"), native.map { it.signature })
        assertEquals(RECEIVER, native[0].to)
        // 100000000 lamports is 0.1 SOL at 9 decimals.
        assertEquals(100000000L, native[0].lamportsTransfered)
        assertEquals("enhancedGetTransactionsByAddress" to """["$OWNER",{"limit":1000}]""", lastCall())

        // Only the token transfers of the mint are kept.
        val token = solana.getTokenTransactionsByAddress(OWNER, USDC, TransOptBody(limit = 20))
        assertEquals(listOf("sigTokenIn"), token.map { it.signature })
        assertEquals(2500000L, token[0].amountTransfered)
        assertEquals("enhancedGetTokenTransactionsByAddress" to """[{"address":"$OWNER","mint":"$USDC"},{"limit":20}]""", lastCall())
        // With null options the second param is left out entirely rather than sent as null.
        solana.getTokenTransactionsByAddress(OWNER, USDC, null)
        assertEquals("enhancedGetTokenTransactionsByAddress" to """[{"address":"$OWNER","mint":"$USDC"}]""", lastCall())

        // The call count is taken before the two FromDB reads and compared after them, so both
        // reads must be answered from the rows the fetches above stored, with no node call.
        val calls = node.calls.size
        assertEquals(listOf("sigTokenIn"), solana.getTokenTransactionsByAddressFromDB(OWNER, USDC).map { it.signature })
        // The stored history of OWNER also holds the token transfer, ahead of the native ones.
        assertEquals(listOf("sigTokenIn", "sigSolOut", "sigFailed"), solana.getTransactionsByAddressFromDB(OWNER).map { it.signature })
        assertEquals(calls, node.calls.size)
    }

    @Test
    fun prices() = runBlocking {
        startSdk()
        val rates = ParticleNetwork.solana.getPrice(listOf("native", USDC), listOf("usd")).result
        assertEquals("enhancedGetPrice" to """[["native","$USDC"],["usd"]]""", lastCall())
        // The usd price of native is parsed as the double 150.5 and compared with zero tolerance.
        assertEquals(150.5, rates.single { it.address == "native" }.currencies.single().price, 0.0)
    }

    @Test
    fun transactionSerialisation() = runBlocking {
        startSdk()
        val solana = ParticleNetwork.solana
        assertEquals("SerializedSolTransfer", solana.serializeTransaction(SerializeSOLTransReq(OWNER, RECEIVER, 1000L)).result.transaction.serialized)
        // The request kind, transfer-sol or transfer-token, goes first and the request object
        // second.
        assertEquals("enhancedSerializeTransaction" to """["transfer-sol",{"sender":"$OWNER","receiver":"$RECEIVER","lamports":1000}]""", lastCall())
        assertEquals("SerializedTokenTransfer", solana.serializeTransaction(SerializeTokenTransReq(OWNER, RECEIVER, USDC, 5L)).result.transaction.serialized)
        assertEquals("""["transfer-token",{"sender":"$OWNER","receiver":"$RECEIVER","mint":"$USDC","amount":5}]""", lastCall().second)
    }

    @Test
    fun swaps() = runBlocking {
        startSdk()
        val solana = ParticleNetwork.solana
        val wsol = "So11111111111111111111111111111111111111112"
        // The amount goes out as decimal text, 1000000000 of the wrapped SOL mint, and outAmount
        // is read back as a BigInteger.
        val quote = solana.getQuote(OWNER, wsol, USDC, BigInteger("1000000000")).result.single()
        assertEquals("swapGetQuote" to """["$OWNER",{"inputMint":"$wsol","outputMint":"$USDC","amount":"1000000000"}]""", lastCall())
        assertEquals(BigInteger("150400000"), quote.outAmount)
        assertEquals("Orca", quote.marketInfos.single().label)
        // The JSON form keeps fields that QuoteInfoSOL has no property for.
        val json = solana.getQuoteJSONList(OWNER, wsol, USDC, BigInteger("1000000000")).result.single()
        assertEquals("direct", json.get("routeName").asString)

        assertEquals("SerializedSwap", solana.swapGetTransactions(OWNER, quote).single().serialized)
        assertEquals("swapGetTransactions", lastCall().first)
        // Passing the JSON quote sends its fields as they are, so routeName, which QuoteInfoSOL
        // lacks, reaches the node.
        assertEquals("SerializedSwap", solana.swapGetTransactions(OWNER, json).single().serialized)
        assertEquals("direct", node.calls.last().params.asJsonArray[1].asJsonObject.get("routeName").asString)
    }
}
