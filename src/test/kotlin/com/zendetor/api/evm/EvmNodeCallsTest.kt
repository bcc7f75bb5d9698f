/*
 * Checks that the EVM service sends each node call with the expected JSON-RPC method and params,
 * and that it parses the canned reply. Each test calls startSdk with a chain, takes
 * ParticleNetwork.evm and, after a call, inspects the recorded request through lastCall or
 * node.calls. lastCall only sees the newest record, so each check of it must follow the call it
 * describes with no other node call in between. readContract and createTransaction make several
 * calls, so those checks read node.calls directly.
 */
package com.zendetor.api.evm

import com.google.gson.JsonParser
import com.zendetor.api.Chains
import com.zendetor.api.evm
import com.zendetor.api.node
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.api.solana.lastCall
import com.zendetor.api.startSdk
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

const val WALLET = "0x8ba1f109551bD432803012645Ac136ddd64DBA72"
const val USDT = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
const val DAI = "0x6B175474E89094C44Da98b954EedeAC495271d0F"
const val LINK = "0x514910771AF9Ca656af840dff83E8264EcF986CA"
const val NFT = "0xBC4CA0EdA7647A8aB7C2061c2E118A18a936f13D"
const val USDT_BSC = "0x55d398326f99059fF775485246999027B3197955"
const val RECEIVER = "0x000000000000000000000000000000000000dEaD"
const val BLOCK = "0xb3b20624f8f0f86eb50dd04688409e5cea4bd02d700bf6e79e9384d47d6a5a35"
const val TX = "0x88df016429689c079f3b2f6ad39fa052532c56795b733da78a91ebe6a713944b"
/**
 * The encoded ERC-20 call the node returns for the 1000000-unit transfer to RECEIVER; contractData
 * expects erc20Transfer to return it, and transactionCreation expects createTransaction to copy it
 * into data.
 */
const val TRANSFER_DATA = "0xa9059cbb000000000000000000000000000000000000000000000000000000000000dead00000000000000000000000000000000000000000000000000000000000f4240"

@RunWith(RobolectricTestRunner::class)
class EvmNodeCallsTest {

    @Test
    fun nodeCallsSendTheirMethodAndParseTheReply() = runBlocking {
        startSdk(Chains.ethereum)
        val evm = ParticleNetwork.evm
        // ethGetBalance hands back the hex quantity text unchanged; the deprecated getBalance
        // below parses the same reply, 0x1bc16d674ec80000 being 2000000000000000000 wei.
        assertEquals("0x1bc16d674ec80000", evm.ethGetBalance(WALLET))
        assertEquals("eth_getBalance" to """["$WALLET","latest"]""", lastCall())
        assertEquals(1L, node.calls.last().chainId)
        @Suppress("DEPRECATION")
        assertEquals(BigInteger("2000000000000000000"), evm.getBalance(WALLET))
        assertEquals("0x10d4f", evm.ethBlockNumber())
        assertEquals("eth_blockNumber" to "[]", lastCall())
        assertEquals("0x4a817c800", evm.ethGasPrice())
        assertEquals("0x2a", evm.ethGetTransactionCount(WALLET))
        assertEquals("0x608060405234801561001057600080fd5b50", evm.ethGetCode(USDT, "latest"))

        assertEquals("0x10d4f", evm.ethGetBlockByHash(BLOCK, false).number)
        assertEquals("eth_getBlockByHash" to """["$BLOCK",false]""", lastCall())
        assertEquals(BLOCK, evm.ethGetBlockByNumber("0x10d4f", false).hash)
        // The list overload sends its list as the params array as it stands, so the flag travels
        // as JSON true.
        assertEquals(listOf(TX), evm.ethGetBlockByNumber(listOf("0x10d4f", true)).transactions)
        assertEquals("eth_getBlockByNumber" to """["0x10d4f",true]""", lastCall())
        assertEquals("0x8ece8bb109f870d357a517860020ff4f1f684de8449098b213f078855ddad509", evm.ethGetUncleByBlockNumberAndIndex("0x10d4f", "0x0").hash)
        assertEquals("eth_getUncleByBlockNumberAndIndex" to """["0x10d4f","0x0"]""", lastCall())

        val transaction = evm.ethGetTransactionByHash(TX)
        assertEquals(RECEIVER, transaction.to)
        assertEquals("0x2386f26fc10000", transaction.value)
        // The receipt comes back untyped, so its status field is read from a Map.
        assertEquals("0x1", (evm.ethGetTransactionReceipt(TX) as Map<*, *>)["status"])
        assertTrue(evm.checkTransactionConfirmed(TX))
        // The hash 0xpending gives false rather than an exception, and the recorded call shows the
        // answer came from eth_getTransactionReceipt.
        assertFalse(evm.checkTransactionConfirmed("0xpending"))
        assertEquals("eth_getTransactionReceipt" to """["0xpending"]""", lastCall())

        assertEquals(false, evm.ethSyncing())
        assertFalse(evm.ethMining())
        assertEquals("Geth/v1.13.15-stable/linux-amd64/go1.21.6", evm.web3ClientVersion())
        assertEquals("web3_clientVersion", lastCall().first)
        assertEquals("1", evm.netVersion())
        assertEquals("net_version", lastCall().first)

        // rpc returns the raw response body rather than a parsed result, so the JSON envelope is
        // parsed here to read its result field.
        val raw = JsonParser.parseString(evm.rpc("eth_blockNumber", null).string()).asJsonObject
        assertEquals("0x10d4f", raw.get("result").asString)

        // The high maxFeePerGas of 30.25 is the same fee that appears in writeContract below as
        // 0x70b0a5e80, which is 30250000000 wei.
        val gas = evm.suggestedGasFees().result
        assertEquals("particle_suggestedGasFees", lastCall().first)
        assertEquals("30.25", gas.high.maxFeePerGas)
        assertEquals(15000, gas.low.minWaitTime)
    }

    @Test
    fun contractData() = runBlocking {
        startSdk(Chains.ethereum)
        val evm = ParticleNetwork.evm
        // erc20Transfer does no local encoding: it asks the node through
        // particle_abi_encodeFunctionCall with the erc20_transfer name, and the BigInteger amount
        // goes out as decimal text.
        assertEquals(TRANSFER_DATA, evm.erc20Transfer(USDT, RECEIVER, BigInteger("1000000")))
        assertEquals("particle_abi_encodeFunctionCall" to """["$USDT","erc20_transfer",["$RECEIVER","1000000"]]""", lastCall())
        evm.erc20Approve(USDT, RECEIVER, BigInteger.TEN)
        assertEquals("""["$USDT","erc20_approve",["$RECEIVER","10"]]""", lastCall().second)
        evm.erc20TransferFrom(USDT, WALLET, RECEIVER, BigInteger.ONE)
        assertEquals("""["$USDT","erc20_transferFrom",["$WALLET","$RECEIVER","1"]]""", lastCall().second)
        assertEquals("0x42842e0e", evm.erc721SafeTransferFrom(NFT, WALLET, RECEIVER, "7"))
        assertEquals("""["$NFT","erc721_safeTransferFrom",["$WALLET","$RECEIVER","7"]]""", lastCall().second)
        evm.erc1155SafeTransferFrom(NFT, WALLET, RECEIVER, "7", BigInteger.TWO, "0x")
        assertEquals("""["$NFT","erc1155_safeTransferFrom",["$WALLET","$RECEIVER","7","2","0x"]]""", lastCall().second)

        // The ABI JSON goes out as a fourth element only when it is given.
        evm.abiEncodeFunctionCall(USDT, "custom_mint", listOf(RECEIVER))
        assertEquals("""["$USDT","custom_mint",["$RECEIVER"]]""", lastCall().second)
        evm.abiEncodeFunctionCall(USDT, "custom_mint", listOf(RECEIVER), "[{\"name\":\"mint\"}]")
        assertEquals("""["$USDT","custom_mint",["$RECEIVER"],"[{\"name\":\"mint\"}]"]""", lastCall().second)
        // The list overload forwards its single list as the params array, giving the same
        // three-element form as above.
        evm.abiEncodeFunctionCall(listOf(USDT, "erc20_transfer", listOf(RECEIVER, "1")))
        assertEquals("""["$USDT","erc20_transfer",["$RECEIVER","1"]]""", lastCall().second)

        // readContract encodes the custom_ method, then runs it as eth_call.
        assertEquals("0x0000000000000000000000000000000000000000000000000000000000000064", evm.readContract(DAI, "balanceOf", listOf(WALLET)))
        // readContract makes exactly these two node calls in order, so the last two records are
        // the encode request and the eth_call.
        val calls = node.calls.takeLast(2)
        assertEquals("""["$DAI","custom_balanceOf",["$WALLET"]]""", calls[0].params.toString())
        assertEquals("eth_call", calls[1].method)
        assertEquals("latest", calls[1].params.asJsonArray[1].asString)
    }

    @Test
    fun transactionCreation() = runBlocking {
        startSdk(Chains.ethereum)
        val evm = ParticleNetwork.evm
        // With gasFeeLevel low, the fees come from the low level: 0x5017ff700 is 21500000000 wei
        // (21.5 gwei), and 0x3b9aca00 is 1000000000 wei.
        val transfer = evm.createTransaction(WALLET, RECEIVER, "0x2386f26fc10000", gasFeeLevel = TransGasFeeMode.low)
        assertEquals(WALLET, transfer.from)
        assertEquals(RECEIVER, transfer.to)
        assertEquals("0x2386f26fc10000", transfer.value)
        assertEquals("0x", transfer.data)
        // No nonce argument is given here, so the nonce is 0x0; the next transaction passes 0x2a
        // and gets it back unchanged.
        assertEquals("0x0", transfer.nonce)
        assertEquals("0x2", transfer.type)
        assertEquals("0x1", transfer.chainId)
        assertEquals("0x5208", transfer.gasLimit)
        assertEquals("0x5017ff700", transfer.maxFeePerGas)
        assertEquals("0x3b9aca00", transfer.maxPriorityFeePerGas)
        // A type 0x2 transaction carries maxFeePerGas and maxPriorityFeePerGas and leaves gasPrice
        // null.
        assertNull(transfer.gasPrice)
        assertEquals("normal", transfer.action)
        // The gas estimate is asked for with only from, value, data and to; single fails if
        // node.calls holds more than one eth_estimateGas record at this point.
        assertEquals(
            """[{"from":"$WALLET","value":"0x2386f26fc10000","data":"0x","to":"$RECEIVER"}]""",
            node.calls.single { it.method == "eth_estimateGas" }.params.toString()
        )

        // Contract params are encoded when no call data is given.
        val encoded = evm.createTransaction(WALLET, contractParams = ContractParams.erc20Transfer(USDT, RECEIVER, "1000000"), nonce = "0x2a")
        assertEquals(USDT, encoded.to)
        assertEquals(TRANSFER_DATA, encoded.data)
        assertEquals("0x2a", encoded.nonce)
        // No fee level is given, so this fee, 0x5d21dba00 or 25000000000 wei, falls between the
        // low and the high fees checked around it.
        assertEquals("0x5d21dba00", encoded.maxFeePerGas)

        // writeContract takes the type from the chain, at the high fee level.
        val written = evm.writeContract(WALLET, ContractParams.erc20Transfer(USDT, RECEIVER, "1000000"))
        assertEquals("0x2", written.type)
        assertEquals("0x70b0a5e80", written.maxFeePerGas)
        assertEquals("0x0", written.value)
        // Switching chainInfo to BSC is enough for the same evm instance to build a legacy
        // transaction.
        ParticleNetwork.chainInfo = Chains.bsc
        val legacy = evm.writeContract(WALLET, ContractParams.erc20Transfer(USDT, RECEIVER, "1000000"))
        assertEquals("0x0", legacy.type)
        assertEquals("0x38", legacy.chainId)
        // The legacy form puts the high-level fee, the same 30250000000 wei, into gasPrice instead
        // of maxFeePerGas; 0x38 above is chain id 56.
        assertEquals("0x70b0a5e80", legacy.gasPrice)
        assertNull(legacy.maxFeePerGas)
    }
}
