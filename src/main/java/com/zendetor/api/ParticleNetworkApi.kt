/*
 * Gives ParticleNetwork extension properties that read the Solana, EVM and common API services
 * from NetService on each access, and holds one settable list of priority token addresses.
 */
@file:JvmName("ParticleNetworkApiKt")

package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

object ParticleNetworkApi {

    /**
     * Starts empty; replace it by assigning a new list.
     */
    var priorityTokenAddresses: List<String> = mutableListOf()

}

val ParticleNetwork.solana: SolanaService
    get() {
        return NetService.solana
    }

val ParticleNetwork.evm: EvmService
    get() {
        return NetService.evmService
    }

val ParticleNetwork.commonApi: CommonAPIService
    get() {
        return NetService.commonApiService
    }
