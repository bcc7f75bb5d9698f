/*
 * Fetches token prices in the user's fiat currency, calling the Solana or EVM price client
 * depending on whether the current chain is EVM. updateRates replaces the stored rates for tokens
 * the given address has displayed on the current chain. getRate returns prices for any address
 * list without touching the database. Both read the chain name, chain id and fiat from
 * ParticleNetwork at call time.
 */
package com.zendetor.api.logic

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

internal object RatesLogic {
    suspend fun updateRates(address: String) {
        val tokenDao = DBService.tokenInfoDao
        // Only displayed tokens on the current chain are priced.
        val tokenInfos = tokenDao.getAllDisplayed(address, ParticleNetwork.chainName, ParticleNetwork.chainId)
        val displayedAddressList = ArrayList<String>()
        tokenInfos.forEach {
            displayedAddressList.add(it.address)
        }
        val fiat = ParticleNetwork.getFiatCoin().value
        val result = if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getPrice(displayedAddressList, arrayListOf(fiat))
        } else {
            ParticleNetwork.evm.getPrice(displayedAddressList, arrayListOf(fiat))
        }
        // Deletion runs after getPrice, so a fetch that throws leaves the old rates in place.
        DBService.ratesDao.deleteAll(ParticleNetwork.chainName, ParticleNetwork.chainId)
        val ratesList = ArrayList<Rates>()
        // Each address-currency pair becomes one row. For example, 3 tokens with one returned
        // currency each give 3 rows.
        result.result.forEach { item ->
            item.currencies.forEach { currency ->
                ratesList.add(
                    Rates(
                        ParticleNetwork.chainName,
                        ParticleNetwork.chainId,
                        item.address,
                        currency.type,
                        currency.price,
                        currency.marketCap,
                        currency.`24hChange`,
                        currency.`24hVol`,
                        currency.lastUpdatedAt.toDouble()
                    )
                )
            }
        }

        // An empty result leaves this chain with no stored rates after the delete above.
        if (ratesList.isNotEmpty()) {
            DBService.ratesDao.insertAll(ratesList)
        }
    }

    /**
     * Uses the same endpoint choice as updateRates but stores nothing.
     */
    suspend fun getRate(addressList: List<String>): List<RateResult> {
        val fiat = ParticleNetwork.getFiatCoin().value
        val result = if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getPrice(addressList, arrayListOf(fiat))
        } else {
            ParticleNetwork.evm.getPrice(addressList, arrayListOf(fiat))
        }
        return result.result
    }
}
