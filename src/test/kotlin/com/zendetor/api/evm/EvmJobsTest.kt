/*
 * Calls the EVM swap, bridge, DID, token-list, history, price and Binance Pay entry points against
 * the node read through `node.calls`. For each call it checks the RPC method, the JSON params and
 * the chain id the call went to. It then checks how the replies are parsed. Calls with no explicit
 * chain go to `ParticleNetwork.chainInfo`; calls given a chain id go to that chain.
 */
package com.zendetor.api.evm

import com.zendetor.api.Chains
import com.zendetor.api.commonApi
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.net.data.BinanceRedirectReq
import com.zendetor.api.logic.RatesLogic
import com.zendetor.api.node
import com.zendetor.api.solana.lastCall
import com.zendetor.api.startSdk
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class EvmJobsTest {

    @Test
    fun swapsBridgeAndDidGoToTheirChain() = runBlocking {
        startSdk(Chains.ethereum)
        val evm = ParticleNetwork.evm
        // Amounts are raw integer strings in the smallest unit, both in the request and in the
        // quote.
        assertEquals("998000000000000000", evm.getQuote(WALLET, USDT, DAI, BigInteger("1000000")).result.toTokenAmount)
        assertEquals(
            "particle_swap_getQuote" to """["$WALLET",{"fromTokenAddress":"$USDT","toTokenAddress":"$DAI","amount":"1000000","provider":"1inch","version":"v2"}]""",
            lastCall()
        )
        val order = evm.particleSwapCreateOrder(WALLET, USDT, DAI, BigInteger("1000000")).result
        assertEquals("order-1", order.get("orderId").asString)
        // Submit takes the JSON object returned by create.
        assertEquals("0xorder1", evm.particleSwapSubmitOrder(WALLET, order).result.asJsonObject.get("orderHash").asString)
        // The create reply's orderId is sent back in the second param.
        assertEquals("order-1", node.calls.last().params.asJsonArray[1].asJsonObject.get("orderId").asString)
        assertEquals("0x12aa3caf", evm.particleSwapGetSwap(WALLET, USDT, DAI, BigInteger("1000000"), 0.5f).tx.data)
        // A slippage of 0.5f is sent as "0.5".
        assertEquals("0.5", node.calls.last().params.asJsonArray[1].asJsonObject.get("slippage").asString)
        val approve = evm.swapCheckApprove(WALLET, USDT, BigInteger("1000000"), "1inch")
        // When not approved, the reply carries an approve transaction addressed to the token
        // contract.
        assertFalse(approve.approved)
        assertEquals(USDT, approve.tx!!.to)
        // Every call so far went to chain 1, the current chain.
        assertTrue(node.calls.all { it.chainId == 1L })

        // Bridge tokens are requested on the chain id passed in, 56, not on the current chain.
        assertEquals(USDT_BSC, evm.particleBridgeGetTokens(56L).single().address)
        assertEquals(56L, node.calls.last().chainId)
        val quote = evm.particleBridgeGetQuote(WALLET, 1L, "native", 56L, USDT_BSC, BigInteger.TEN.pow(18), 0.5f).result
        assertEquals("3490000000000000000000", quote.toTokenAmount)
        // "native" is sent as the 0xeee…eee address, and the amount 10^18 is sent as
        // 1000000000000000000.
        assertEquals(
            "particle_bridge_getQuote" to """["$WALLET",{"toChainId":56,"fromTokenAddress":"0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee","toTokenAddress":"$USDT_BSC","amount":"1000000000000000000","slippage":0.5}]""",
            lastCall()
        )
        assertTrue(evm.particleBridgeCheckApprove(WALLET, 137L, USDT, BigInteger.ONE).result.approved)
        // The approve check goes to the chain id argument, 137.
        assertEquals(137L, node.calls.last().chainId)
        val history = evm.particleBridgeHistory(WALLET, 1L).result.single()
        assertTrue(history.isPending)
        assertEquals("ETH", history.fromToken.symbol)
        // Bridge status takes a transaction hash and a chain id, and the reply is read as JSON.
        assertEquals("DONE", evm.particleBridgeStatus(TX, 56L).result.asJsonObject.get("status").asString)
        assertEquals(WALLET, evm.particleDidGetAddress("vitalik.example", 1L).result)
        assertEquals(listOf("vitalik.example"), evm.particleDidGetDID(WALLET, 5L).result)
        assertEquals("particle_did_getDID" to """["$WALLET"]""", lastCall())
        // The DID lookup went to chain 5, the argument given.
        assertEquals(5L, node.calls.last().chainId)
    }

    @Test
    fun tokenListFlagsBinancePayTokensOfTheChain() = runBlocking {
        startSdk(Chains.ethereum)
        val tokens = ParticleNetwork.evm.getTokenList().associateBy { it.address }
        assertEquals(setOf(USDT, DAI), tokens.keys)
        // USDT is flagged for Binance Pay and DAI is not; the flag is stored as the `third_pay`
        // type value.
        assertEquals(SPLTokenThirdPayType.binancePay.type, tokens.getValue(USDT).third_pay)
        assertEquals(SPLTokenThirdPayType.none.type, tokens.getValue(DAI).third_pay)

        // On Tron the supported tokens' base58 addresses are matched in hex; a malformed one is skipped.
        val tron = ChainInfo(728126428L, "Tron", ChainInfo.NativeCurrency("Tron", "TRX", 6))
        val tronTokens = ParticleNetwork.evm.getTokenList(tron)
        assertEquals(SPLTokenThirdPayType.binancePay.type, tronTokens.single().third_pay)
        // The stored chain name is the lower-cased "Tron".
        assertEquals("tron", tronTokens.single().chainName)
    }

    @Test
    fun transactionHistory() = runBlocking {
        startSdk(Chains.ethereum)
        val history = ParticleNetwork.evm.getTransactionsByAddress(WALLET).single()
        assertEquals("particle_getTransactionsByAddress" to """["$WALLET"]""", lastCall())
        // The hash and the public key are stored upper-cased.
        assertEquals(TX.uppercase(), history.hash)
        assertEquals(WALLET.uppercase(), history.publicKey)
        assertEquals("native_send", history.deserializedData!!.type)
        val calls = node.calls.size
        // The DB read compares the upper-cased hash and makes no node call.
        assertEquals(listOf(TX.uppercase()), ParticleNetwork.evm.getTransactionsByAddressFromDB(WALLET).map { it.hash })
        assertEquals(calls, node.calls.size)
    }

    @Test
    fun pricesSendNativeAddressesAsNative() = runBlocking {
        startSdk(Chains.ethereum)
        val rates = ParticleNetwork.evm.getPrice(listOf("0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE", USDT), listOf("usd")).result
        assertEquals("particle_getPrice" to """[["native","$USDT"],["usd"]]""", lastCall())
        assertEquals(3500.0, rates.single { it.address == "native" }.currencies.single().price, 0.0)
        // RatesLogic asks in the fiat currency of the SDK, on the current chain kind.
        assertEquals(2, RatesLogic.getRate(listOf(USDT)).size)
        // Only the address passed in is sent, with "usd".
        assertEquals("""[["$USDT"],["usd"]]""", lastCall().second)
    }

    @Test
    fun commonApiBinancePay() = runBlocking {
        startSdk(Chains.bsc)
        val supported = ParticleNetwork.commonApi.particleBinancePaySupportedTokens()
        // The supported-tokens list covers several chains; this picks the chain 56 entry.
        assertEquals(USDT_BSC, supported.single { it.chainId == 56L }.tokenAddress)
        val link = ParticleNetwork.commonApi.particleBinanceRedirectUrl(BinanceRedirectReq("project-uuid", 56L, USDT_BSC, WALLET))
        // The deep link carries the project uuid, chain id, token and receiver as query
        // parameters.
        assertEquals(
            "bnc://app.binance.example/payment/redirect?project_app_uuid=project-uuid&chain_id=56&token_address=$USDT_BSC&receiver=$WALLET",
            link.androidDeepLink
        )
    }
}
