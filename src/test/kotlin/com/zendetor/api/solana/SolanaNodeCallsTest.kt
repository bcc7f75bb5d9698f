/*
 * Checks the plain Solana JSON-RPC wrappers: each call must send the expected method and params
 * and turn the canned reply into typed values. Node failures must reach the caller as the SDK's
 * exception types. Both tests call startSdk with its default Solana chain, id 103, and read
 * requests back through lastCall. This file also provides lastCall to the other Solana tests and
 * to the EVM tests.
 */
package com.zendetor.api.solana

import com.google.gson.JsonParser
import com.zendetor.api.infrastructure.net.data.EmptyDataException
import com.zendetor.api.infrastructure.net.data.NetworkException
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.HighestSnapshotSlotRespResult
import com.zendetor.api.node
import com.zendetor.api.solana
import com.zendetor.api.startSdk
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.programs.TokenProgram
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

/**
 * These constants are shared with SolanaJobsTest in the same package; the EVM tests declare their
 * own RECEIVER in another package.
 */
const val OWNER = "8dHEsm9bF5ErbLDkvGFdHRmgETdW5DZHzUSbeUUuTSF3"
const val RECEIVER = "HN7cABqLq46Es1jh92dQQisAq662SmxELLLsHHe4YWrH"
const val USDC = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"
const val BONK = "DezXAZ8z7PnrnRJjz3wXBoRgixCa6xjnB7YaB1pPB263"
const val TOKEN_ACCOUNT = "3emsAVdmGKERbHjmGfQ6oZ1e35dkf5iYcS6U4CPKFVaa"
const val MISSING_ACCOUNT = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"

/**
 * The method and params of the last call that reached the node stand-in, as JSON text.
 */
fun lastCall(): Pair<String, String> = node.calls.last().let { it.method to it.params.toString() }

@RunWith(RobolectricTestRunner::class)
class SolanaNodeCallsTest {

    @Test
    fun nodeCallsSendTheirMethodAndParseTheReply() = runBlocking {
        startSdk()
        val solana = ParticleNetwork.solana

        val balance = solana.getBalance(OWNER)
        assertEquals(BigInteger("1500000000"), balance.value)
        // Without a config argument, getBalance sends commitment confirmed.
        assertEquals("getBalance" to """["$OWNER",{"commitment":"confirmed"}]""", lastCall())
        assertEquals(103L, node.calls.last().chainId)

        val account = solana.getAccountInfo(TOKEN_ACCOUNT)!!.value!!
        assertEquals("""["$TOKEN_ACCOUNT",{"encoding":"base64"}]""", lastCall().second)
        // With the default base64 encoding, data arrives as a two-element list of the payload and
        // the encoding name.
        assertEquals(listOf("AQIDBA==", "base64"), account.data)
        assertEquals(TokenProgram.PROGRAM_ID.toBase58(), account.owner)
        // rentEpoch is 2^64 - 1, beyond the range of Long, which is why the field is a BigInteger.
        assertEquals(BigInteger("18446744073709551615"), account.rentEpoch)
        // An explicit null config is sent as JSON null, and an account the node does not know
        // gives a null value, not a null reply.
        assertNull(solana.getAccountInfo(MISSING_ACCOUNT, null)!!.value)
        assertEquals("""["$MISSING_ACCOUNT",null]""", lastCall().second)

        assertEquals("EkSnNWid2cvwEVnVx9aBqawnmiCNiDgp3gUdkDPTKN1N", solana.getLatestBlockhash().value.blockhash)
        assertEquals("FwRYtTPRk5N4wUeP87rTw9kQVSwigB6kbikGzzeCMrW5", solana.getRecentBlockHash())
        // getRecentBlockHash asks for finalized commitment and returns only the hash text.
        assertEquals("getRecentBlockhash" to """[{"commitment":"finalized"}]""", lastCall())
        assertEquals(5000L, solana.getFees().result.value.feeCalculator.lamportsPerSignature)
        assertEquals(2039280L, solana.getMinimumBalanceForRentExemption(165L).result)
        // The overload with no size sends 0 and returns a BigInteger, unlike the call with 165
        // bytes, which returns the reply wrapper.
        assertEquals(BigInteger("890880"), solana.getMinimumBalanceForRentExemption())
        assertEquals("getMinimumBalanceForRentExemption" to "[0]", lastCall())

        assertEquals(listOf("sigTokenIn", "sigSolOut"), solana.getSignaturesForAddress(OWNER).map { it.signature })
        val transaction = solana.getTransaction("sigSolOut")
        assertEquals(5000, transaction.meta.fee)
        assertEquals(RECEIVER, transaction.transaction.message.accountKeys[1])

        val tokenAccount = solana.getTokenAccountsByOwner(OWNER).result.value.single()
        assertEquals("2500000", tokenAccount.account.data.parsed.info.tokenAmount.amount)
        assertEquals(
            """["$OWNER",{"programId":"TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA"},{"encoding":"jsonParsed","commitment":"confirmed"}]""",
            JsonParser.parseString(lastCall().second).toString()
        )
        val delegated = solana.getTokenAccountsByDelegate(RECEIVER, USDC, null).value.single()
        assertEquals("2500000", delegated.account.data.parsed.info.tokenAmount.amount)
        // A null config leaves only the jsonParsed encoding in the options, without a commitment.
        assertEquals("""["$RECEIVER",{"mint":"$USDC"},{"encoding":"jsonParsed"}]""", lastCall().second)

        assertEquals("sigSent", solana.sendTransaction("AQABAgMEBQ=="))
        // The serialized transaction goes out as base64 with confirmed preflight commitment.
        assertEquals("sendTransaction" to """["AQABAgMEBQ==",{"encoding":"base64","preflightCommitment":"confirmed"}]""", lastCall())
        assertTrue(solana.checkTransactionConfirmed("sigSolOut"))
        assertFalse(solana.checkTransactionConfirmed("sigPending"))
        // checkTransactionConfirmed decides through getTransaction with confirmed commitment, and
        // sigPending gives false.
        assertEquals("getTransaction" to """["sigPending",{"commitment":"confirmed"}]""", lastCall())

        assertEquals("ok", solana.getHealth())
        assertEquals(HighestSnapshotSlotRespResult(249990000, null), solana.getHighestSnapshotSlot())
        assertEquals(BigInteger("5000"), solana.getFeeForMessage("AQABAgMEBQ==").value)
        assertEquals(4200000000000000L, solana.getVoteAccounts().current.single().activatedStake)
        assertEquals(9400000000.5, solana.getTokenSupply(USDC).value.uiAmount)
        assertEquals(BigInteger("233000000"), solana.getBlockHeight("finalized"))
        // getBlockHeight puts the given commitment into the config object.
        assertEquals("getBlockHeight" to """[{"commitment":"finalized"}]""", lastCall())

        val raw = JsonParser.parseString(solana.rpc("getMinimumBalanceForRentExemption", listOf(165)).string()).asJsonObject
        assertEquals(2039280L, raw.get("result").asLong)
    }

    @Test
    fun serverErrorsReachTheCaller() {
        startSdk()
        val solana = ParticleNetwork.solana
        val unknown = assertThrows(ServerException::class.java) { runBlocking { solana.rpc("getSnapshotSlot", null) } }
        // -32601 is the JSON-RPC code for an unknown method, and ServerException carries the
        // reply's error object.
        assertEquals(-32601, unknown.error.code)
        assertEquals("Method not found: getSnapshotSlot", unknown.error.message)
        val failed = assertThrows(NetworkException::class.java) { runBlocking { solana.rpc("nodeBehind", null) } }
        // NetworkException carries the error text of the response in body.
        assertEquals("node is behind by 42 slots", failed.body)
        // An empty error body gets a fixed message.
        val empty = assertThrows(NetworkException::class.java) { runBlocking { solana.rpc("emptyErrorBody", null) } }
        assertEquals("Network error", empty.body)
        // An empty body with HTTP 200 fails the call with an IOException.
        val noData = assertThrows(EmptyDataException::class.java) { runBlocking { solana.rpc("emptyBody", null) } }
        assertEquals("Data is empty", noData.message)
    }
}
