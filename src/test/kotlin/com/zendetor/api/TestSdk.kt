package com.zendetor.api

import android.os.Looper
import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.DBManager
import com.zendetor.base.ParticleNetwork
import com.zendetor.standin.NodeStandIn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import network.particle.chains.ChainInfo
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object Chains {
    val solana = ChainInfo(103L, "Solana", ChainInfo.NativeCurrency("Solana", "SOL", 9))
    val ethereum = ChainInfo(1L, "Ethereum", ChainInfo.NativeCurrency("Ether", "ETH", 18), true)
    val bsc = ChainInfo(56L, "BSC", ChainInfo.NativeCurrency("BNB", "BNB", 18))
}

/**
 * The node stand-in that every test talks to, started once, with the settings pointed at it
 * before the SDK reads them.
 */
val node: NodeStandIn by lazy {
    NodeStandIn(File("stubs/node/node-data.json"), File("stubs/node/files")).start().also {
        System.setProperty("PN_API_BASE_URL", it.baseUrl)
        System.setProperty("PN_RPC_BASE_URL", it.baseUrl)
        System.setProperty("PN_SOLANA_TOKEN_LIST", it.baseUrl + "/token-list/")
    }
}

/**
 * Starts the SDK on the test's Application, on the given chain, with an empty database and the
 * node stand-in's record of calls cleared.
 */
fun startSdk(chain: ChainInfo = Chains.solana) {
    node.calls.clear()
    ParticleNetwork.init(RuntimeEnvironment.getApplication(), chain, "project-uuid", "client-key")
    runBlocking { withContext(Dispatchers.IO) { DBManager.database.clearAllTables() } }
}

/**
 * The first page of a paging source, loadSize rows long.
 */
fun <T : Any> PagingSource<Int, T>.firstPage(loadSize: Int = 20): PagingSource.LoadResult.Page<Int, T> =
    runBlocking { load(PagingSource.LoadParams.Refresh(null, loadSize, false)) as PagingSource.LoadResult.Page }

/**
 * Runs the main looper until the condition holds, for work that Room posts to it.
 */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met on the main looper")
}
