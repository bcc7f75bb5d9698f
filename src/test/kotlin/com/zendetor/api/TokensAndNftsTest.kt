/*
 * Runs the token-and-NFT sync for EVM and Solana wallets and checks what comes back and what is
 * stored. The calls the node receives are read through `node.calls`, and stored rows are read back
 * through the DAOs on `DBService`. Each test starts the SDK with `startSdk`, runs one sync entry
 * point on `ParticleNetwork.evm`, `ParticleNetwork.solana` or `TokenNFTListLogic`, and then checks
 * the first or last recorded call and the rows stored afterwards.
 * `ParticleNetworkApi.priorityTokenAddresses` is global state, so it is reset after every test.
 */
package com.zendetor.api

import com.zendetor.api.evm.DAI
import com.zendetor.api.evm.LINK
import com.zendetor.api.evm.NFT
import com.zendetor.api.evm.USDT
import com.zendetor.api.evm.WALLET
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.logic.TokenNFTListLogic
import com.zendetor.api.service.DBService
import com.zendetor.api.solana.BONK
import com.zendetor.api.solana.OWNER
import com.zendetor.api.solana.USDC
import com.zendetor.api.solana.lastCall
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TokensAndNftsTest {

    /**
     * Runs after every test, including failed ones, so a priority list set by one test never
     * reaches the next.
     */
    @After
    fun clearPriorityList() {
        ParticleNetworkApi.priorityTokenAddresses = emptyList()
    }

    @Test
    fun evmSyncMergesTokensNftsAndRates() = runBlocking {
        startSdk(Chains.ethereum)
        // Set before the sync so that the call below runs with a priority list;
        // `clearPriorityList` empties it again.
        ParticleNetworkApi.priorityTokenAddresses = listOf(USDT.lowercase())
        // A token the server no longer returns, and an NFT that the sync replaces.
        DBService.tokenInfoDao.insert(TokenInfo(WALLET, "ethereum", 1L, LINK, "LINK", BigInteger.TEN, 18, 1, 5L, BigInteger.TEN.pow(18)))
        DBService.nftInfoDao.insertAll(listOf(NftInfo("ethereum", 1L, "0xold", "", "OLD", "Old", null, null, null, null, null, null, null, "1", 1)))

        val result = ParticleNetwork.evm.getTokensAndNFTs(WALLET)
        // Method name and params are compared as JSON text, so the wallet must come first and be
        // followed by an empty array, with no extra fields.
        assertEquals("particle_getTokensAndNFTs" to """["$WALLET",[]]""", node.calls.first().method to node.calls.first().params.toString())
        val tokens = result.tokens.associateBy { it.tokenInfo.address }
        assertEquals(setOf("native", USDT, DAI, LINK), tokens.keys)
        val native = tokens.getValue("native")
        // Amounts are raw integers in the smallest unit: 2 ETH at 18 decimals is 2 × 10^18 wei.
        assertEquals(BigInteger("2000000000000000000"), native.tokenInfo.amount)
        assertEquals("ETH", native.tokenInfo.tokenSymbol)
        assertEquals(3500.0, native.rate!!, 0.0)
        // The sync also writes `spl_token` metadata for the native coin, under the address
        // "native".
        assertEquals("Ether", DBService.splTokenDao.getSplToken("ethereum", 1L, "native")!!.name)
        assertEquals(BigInteger("1000000"), tokens.getValue(USDT).tokenInfo.amount)
        assertEquals(1.0, tokens.getValue(USDT).rate!!, 0.0)
        assertEquals(BigInteger.ZERO, tokens.getValue(LINK).tokenInfo.amount)
        // Token sources are stored as the enum index: USDT as Particle, DAI as SUSPICIOUS.
        assertEquals(SplTokenSource.Particle.index, DBService.splTokenDao.getSplToken("ethereum", 1L, USDT)!!.source)
        assertEquals(SplTokenSource.SUSPICIOUS.index, DBService.splTokenDao.getSplToken("ethereum", 1L, DAI)!!.source)
        val nft = result.nfts.single()
        assertEquals(NFT, nft.mint)
        assertEquals("https://static.example/ape7.png", nft.image)
        assertEquals("https://apes.example/7", nft.externalUrl)
        // Prices are fetched after the token list, so the last recorded call is
        // `particle_getPrice`.
        assertEquals("particle_getPrice", node.calls.last().method)

        // A second sync updates the rows in place; the stored rows read back without a call.
        ParticleNetwork.evm.getTokensAndNFTs(WALLET)
        // Counted after the second sync, so the DB read below can be checked for making no new
        // call.
        val calls = node.calls.size
        // Four rows (native, USDT, DAI, LINK) means the second sync updated rows in place rather
        // than adding duplicates.
        assertEquals(4, ParticleNetwork.evm.getTokensAndNFTsFromDB(WALLET).tokens.size)
        assertEquals(calls, node.calls.size)
    }

    @Test
    fun solanaSyncKeysTokensByMint() = runBlocking {
        startSdk()
        val result = ParticleNetwork.solana.getTokensAndNFTs(OWNER)
        // Solana uses its own method, and its second param asks the server to parse metadata URIs.
        assertEquals("enhancedGetTokensAndNFTs" to """["$OWNER",{"parseMetadataUri":true}]""", node.calls.first().method to node.calls.first().params.toString())
        val tokens = result.tokens.associateBy { it.tokenInfo.address }
        // 1.5 SOL at 9 decimals is 1,500,000,000 lamports.
        assertEquals(BigInteger("1500000000"), tokens.getValue("native").tokenInfo.amount)
        assertEquals("SOL", tokens.getValue("native").tokenInfo.tokenSymbol)
        // The native row is stored under the owner's public key.
        assertEquals(OWNER, tokens.getValue("native").tokenInfo.publicKey)
        assertEquals(BigInteger("2500000"), tokens.getValue(USDC).tokenInfo.amount)
        assertEquals(1.0, tokens.getValue(USDC).rate!!, 0.0)
        val nft = result.nfts.single()
        assertEquals("https://static.example/degen1.png", nft.image)
        // 500 basis points is a 5% seller fee.
        assertEquals(500, nft.sellerFeeBasisPoints)
        assertTrue(nft.is3d())
        // The rows read back from the DB match the sync result in count.
        assertEquals(result.tokens.size, ParticleNetwork.solana.getTokensAndNFTsFromDB(OWNER).tokens.size)
    }

    @Test
    fun aReplyForAnotherSolanaChainWritesNothing() = runBlocking {
        startSdk()
        // Chain id 101 is passed explicitly instead of the chain set by `startSdk()`.
        TokenNFTListLogic.syncTokenInfo(OWNER, ChainInfo(101L, "Solana", ChainInfo.NativeCurrency("Solana", "SOL", 9)))
        // Exactly one call is made, and it goes to chain 101.
        assertEquals(101L, node.calls.single().chainId)
        // No rows appear under 101 or under 103, the Solana chain id used elsewhere in these
        // tests.
        assertTrue(DBService.tokenInfoDao.getAllTokenInfo(OWNER, "solana", 101L).isEmpty())
        assertTrue(DBService.tokenInfoDao.getAllTokenInfo(OWNER, "solana", 103L).isEmpty())
    }

    @Test
    fun customTokensOnBothChainKinds() = runBlocking {
        startSdk()
        // `getTokensByTokenAddresses` only queries; `addCustomTokens` below returns the added
        // addresses and stores their rows.
        assertEquals(BONK, ParticleNetwork.solana.getTokensByTokenAddresses(OWNER, listOf(BONK)).result.single().address)
        assertEquals(listOf(BONK), ParticleNetwork.solana.addCustomTokens(OWNER, listOf(BONK)))
        assertEquals("enhancedGetTokensByTokenAddresses" to """["$OWNER",["$BONK"]]""", lastCall())
        // The custom token's balance is stored under Solana chain 103.
        assertEquals(BigInteger("42000"), DBService.tokenInfoDao.getWalletTokenByAddress(OWNER, "solana", 103L, BONK)!!.amount)
        assertEquals("Bonk", DBService.splTokenDao.getSplToken("solana", 103L, BONK)!!.symbol)

        // Assigning `chainInfo` re-targets `ParticleNetwork.evm` without restarting the SDK.
        ParticleNetwork.chainInfo = Chains.ethereum
        assertEquals(listOf(LINK), ParticleNetwork.evm.addCustomTokens(WALLET, listOf(LINK)))
        assertEquals("particle_getTokensByTokenAddresses" to """["$WALLET",["$LINK"]]""", lastCall())
        // The EVM custom token is stored with the decimals from the reply.
        assertEquals(18, DBService.tokenInfoDao.getWalletTokenByAddress(WALLET, "ethereum", 1L, LINK)!!.decimals)
    }
}
