/*
 * Starts a local node from the JSON data and files under stubs/node. It points the SDK's base URLs
 * and token-list URL at that node through system properties, then initialises the SDK on Solana
 * devnet and prints a balance. It then switches chainInfo to Ethereum, fetches tokens and NFTs,
 * reads them back and prints them, encodes one ERC-20 transfer, and stops the node.
 */
package com.zendetor.api.example

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.standin.NodeStandIn
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.math.BigInteger

/**
 * The SDK's example, not a test: with Robolectric as its Android host it starts the node stand-in,
 * points the settings at it, sets the SDK up and prints a few results. Run it with
 * mvn -q test -Dtest=Example (see README).
 */
@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() = runBlocking {
        val node = NodeStandIn(File("stubs/node/node-data.json"), File("stubs/node/files")).start()
        System.setProperty("PN_API_BASE_URL", node.baseUrl)
        System.setProperty("PN_RPC_BASE_URL", node.baseUrl)
        System.setProperty("PN_SOLANA_TOKEN_LIST", node.baseUrl + "/token-list/")
        val solanaDevnet = ChainInfo(103L, "Solana", ChainInfo.NativeCurrency("Solana", "SOL", 9))
        val ethereum = ChainInfo(1L, "Ethereum", ChainInfo.NativeCurrency("Ether", "ETH", 18), true)
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), solanaDevnet, "example-project-uuid", "example-client-key")

        val owner = "8dHEsm9bF5ErbLDkvGFdHRmgETdW5DZHzUSbeUUuTSF3"
        println("Solana balance of $owner: ${ParticleNetwork.solana.getBalance(owner).value} lamports")

        ParticleNetwork.chainInfo = ethereum
        val wallet = "0x8ba1f109551bD432803012645Ac136ddd64DBA72"
        // The fetch has to come first; its result is discarded, and the list printed below comes
        // from getTokensAndNFTsFromDB.
        ParticleNetwork.evm.getTokensAndNFTs(wallet)
        val stored = ParticleNetwork.evm.getTokensAndNFTsFromDB(wallet)
        println("Ethereum tokens of $wallet, read back from the database:")
        stored.tokens.forEach {
            // tokenSymbol may be null, in which case the token's symbol is printed instead.
            println("  ${it.tokenInfo.tokenSymbol ?: it.symbol} ${it.tokenInfo.address}: ${it.tokenInfo.amount} (${it.tokenInfo.decimals} decimals, rate ${it.rate})")
        }
        stored.nfts.forEach { println("  NFT ${it.getNftName()} ${it.mint} #${it.tokenId}") }

        val usdt = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
        val receiver = "0x000000000000000000000000000000000000dEaD"
        println("ERC-20 transfer of 1000000 to $receiver: ${ParticleNetwork.evm.erc20Transfer(usdt, receiver, BigInteger("1000000"))}")
        node.stop()
    }
}
