/*
 * Checks ParticleNetwork's chain state directly. After init with Solana, it reads back the chain
 * getters, project keys and defaults. It then swaps chainInfo to a Tron chain and checks that the
 * derived values follow.
 */
package com.zendetor.base

import com.zendetor.api.BuildConfig
import com.zendetor.api.commonApi
import com.zendetor.api.evm
import com.zendetor.api.node
import com.zendetor.api.solana
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParticleNetworkTest {

    @Test
    fun initThenSwitchChain() {
        val solana = ChainInfo(103L, "Solana", ChainInfo.NativeCurrency("Solana", "SOL", 9))
        // Unlike the other tests, this one calls init directly rather than startSdk.
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), solana, "project-uuid", "client-key")
        assertEquals(103L, ParticleNetwork.chainId)
        assertEquals(103L, ParticleNetwork.getChainId())
        // chainName is the lower-case form of the ChainInfo name.
        assertEquals("solana", ParticleNetwork.chainName)
        assertEquals("solana", ParticleNetwork.getChainName())
        assertFalse(ParticleNetwork.isEvmChain())
        // Debug is off when init is given no debug flag, and with no fiat set the fiat coin is
        // usd.
        assertFalse(ParticleNetwork.isDebug())
        assertEquals("project-uuid", ParticleNetwork.getProjectUUID())
        assertEquals("client-key", ParticleNetwork.getProjectClientID())
        assertEquals("usd", ParticleNetwork.getFiatCoin().value)

        // A chain id past 2^31 keeps its value.
        ParticleNetwork.chainInfo = ChainInfo(3448148188L, "Tron", ChainInfo.NativeCurrency("Tron", "TRX", 6))
        assertEquals(3448148188L, ParticleNetwork.getChainId())
        assertEquals("tron", ParticleNetwork.chainName)
        // Tron counts as an EVM chain, unlike Solana above.
        assertTrue(ParticleNetwork.isEvmChain())

        // The hosts come from the settings, which the tests point at the node stand-in.
        assertEquals(node.baseUrl, BuildConfig.PN_RPC_BASE_URL)
        // Each service is one shared instance, whatever the chain.
        assertSame(ParticleNetwork.solana, ParticleNetwork.solana)
        assertSame(ParticleNetwork.evm, ParticleNetwork.evm)
        assertSame(ParticleNetwork.commonApi, ParticleNetwork.commonApi)
    }
}
