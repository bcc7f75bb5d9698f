/*
 * Seeds spl_token metadata, token_info balances and rates for key "PK" on solana 103. It then
 * checks the token DAOs: the joined list, paging with source filters, text search, hiding, the
 * Binance Pay flag, equality and rate lookup. Join and search results take their symbol, logo and
 * rate from the other two tables, so all three must be seeded first.
 */
package com.zendetor.api.db

import com.zendetor.api.firstPage
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.startSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TokenListStoreTest {

    /**
     * `divideDecimals` is 10^decimals, for example 1,000,000 for 6 decimals. The symbol is null,
     * so it must come from the spl_token join.
     */
    private fun token(address: String, amount: Long, decimals: Int, displayState: Int, updateTime: Long) =
        TokenInfo("PK", "solana", 103L, address, null, BigInteger.valueOf(amount), decimals, displayState, updateTime, BigInteger.TEN.pow(decimals))

    /**
     * Every rate row has `change24` 2.5; the other market fields are 0.
     */
    private fun rate(address: String, rate: Double) = Rates("solana", 103L, address, "usd", rate, 0.0, 2.5, 0.0, 0.0)

    @Test
    fun joinsListsSearchPagingAndUpdates() = runBlocking {
        startSdk()
        val tokens = DBService.tokenInfoDao
        val splTokens = DBService.splTokenDao
        splTokens.insertAll(
            listOf(
                SplToken("solana", 103L, "native", "SOL", 9, "Solana", ""),
                SplToken("solana", 103L, "USDCmint", "USDC", 6, "USD Coin", "usdc.png"),
                SplToken("solana", 103L, "SCAMmint", "SCAM", 0, "Scam", "", SplTokenSource.SUSPICIOUS.index),
                SplToken("ethereum", 1L, "USDCmint", "USDC", 6, "USD Coin", "")
            )
        )
        tokens.insertAll(
            listOf(
                token("native", 2_000_000_000, 9, 1, 1L),
                token("USDCmint", 5_000_000, 6, 1, 3L),
                token("SCAMmint", 7, 0, 1, 2L),
                token("HIDmint", 1, 0, 0, 4L)
            )
        )
        DBService.ratesDao.insertAll(listOf(rate("native", 100.0), rate("USDCmint", 1.0)))

        // Displayed rows joined with their spl_token and rates rows, newest first.
        val all = tokens.getAllTokenInfo("pk", "solana", 103L)
        assertEquals(listOf("USDCmint", "SCAMmint", "native"), all.map { it.tokenInfo.address })
        assertEquals("USDC", all[0].symbol)
        assertEquals("usdc.png", all[0].logoURI)
        assertEquals(1.0, all[0].rate!!, 0.0)
        assertEquals(2.5, all[0].change24, 0.0)
        // SCAM has no rates row, so its rate is null rather than 0.
        assertNull(all[1].rate)
        assertEquals(3, tokens.getAllDisplayedCount("PK", "solana", 103L))
        // Rate lookup matches the address regardless of case.
        assertEquals(1.0, DBService.ratesDao.getRate("solana", 103L, "usdcmint")!!, 0.0)
        assertNull(DBService.ratesDao.getRate("solana", 103L, "SCAMmint"))

        // The paged list: native first, then by value; suspicious tokens only when asked for.
        val listed = tokens.getAllSelectedList("PK", "solana", 103L, listOf(SplTokenSource.Particle.index)).firstPage()
        // Only Particle-sourced tokens are listed, so SCAM is left out. Native comes first, then
        // USDC.
        assertEquals(listOf("native", "USDCmint"), listed.data.map { it.tokenInfo.address })
        assertEquals(BigInteger.valueOf(5_000_000), listed.data[1].tokenInfo.amount)
        // Allowing SUSPICIOUS adds SCAM, so a page of 2 leaves one item after.
        val withSuspicious = tokens.getAllSelectedList("PK", "solana", 103L, listOf(0, SplTokenSource.SUSPICIOUS.index)).firstPage(2)
        assertEquals(1, withSuspicious.itemsAfter)

        // Search by text, in symbol or name, leaving out the quote token.
        val found = tokens.getAllSelectedListByLike("PK", "solana", 103L, "us", "native", listOf(0)).firstPage()
        assertEquals(listOf("USDCmint"), found.data.map { it.tokenInfo.address })
        val bySymbol = splTokens.getSplTokenJoinTokenInfoRates("PK", "solana", 103L, "US", "native", sources = listOf(0)).firstPage()
        assertEquals(listOf("USDCmint"), bySymbol.data.map { it.address })
        // `total` is the raw amount times the rate: 5,000,000 × 1.0 = 5.0e6, not divided by the
        // decimals.
        assertEquals(5.0e6, bySymbol.data[0].total!!, 0.0)

        // Hiding a token takes it out of the displayed lists.
        tokens.updateState("PK", "solana", 103L, "USDCmint", 0, 5L)
        assertEquals(2, tokens.getAllDisplayedCount("PK", "solana", 103L))

        // Binance Pay flags a token on one chain id, whatever the case of its address.
        assertFalse(splTokens.isSupportedBinance("solana", 103L))
        // The flag is set by chain id and address; "usdcmint" still matches "USDCmint".
        splTokens.updateThirdPay(103L, "usdcmint", SPLTokenThirdPayType.binancePay.type)
        assertEquals(listOf("USDCmint"), splTokens.getThirdPayList("solana", 103L, SPLTokenThirdPayType.binancePay.type).map { it.address })
        assertTrue(splTokens.isSupportedBinance("solana", 103L))
        assertFalse(splTokens.isSupportedBinance("ethereum", 1L))

        // A token with a new amount is the same token in a set.
        val usdc = token("USDCmint", 1, 6, 1, 3L)
        // Equality ignores the amount, so the set holds one element.
        assertEquals(setOf(usdc), setOf(usdc, usdc.copy(amount = BigInteger.TWO)))

        // Of the rates stored under one address in two cases, the highest is read.
        DBService.ratesDao.insertAll(listOf(rate("USDCMINT", 0.5)))
        assertEquals(1.0, DBService.ratesDao.getRate("solana", 103L, "usdcmint")!!, 0.0)
    }
}
