/*
 * Writes each model into a Parcel, reads it back and compares the text of both. This covers
 * nullable fields, nested Parcelables, BigInteger values and numbers beyond Int range.
 */
package com.zendetor.api

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.Wallet
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.infrastructure.db.table.WalletType
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChanges
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.TransResultData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class ParcelableModelsTest {

    /**
     * Writes the object with its class name into a fresh Parcel and reads it back. The class
     * loader comes from the value's own class.
     */
    private fun roundTrip(value: Parcelable): Parcelable? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            // Rewinds to the start; without it, reading would begin after the written data.
            parcel.setDataPosition(0)
            // The untyped readParcelable overload is deprecated from API 33 in favour of the typed
            // one.
            @Suppress("DEPRECATION")
            return parcel.readParcelable(value.javaClass.classLoader)
        } finally {
            // Returns the Parcel to its pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun modelsComeBackWithEveryField() {
        // Reused inside BridgeHistory, so a Parcelable nested in another one is covered.
        val token = BridgeGetQuoteToken("0xeee", 1L, 18, null, "Ether", "ETH")
        // Includes a BigInteger above Long.MAX_VALUE, a chainId above Int.MAX_VALUE, a negative
        // long, many nulls, and a Wallet built through its factory with a WalletType enum.
        val models = listOf(
            TokenInfo("PK", "solana", 101L, "mint1", null, BigInteger("18446744073709551616"), 9, 1, 42L, BigInteger.TEN.pow(9)),
            WalletInfo("0xabc", "MetaMask", "ethereum", 3448148188L, null, 1, 7L, 3, null),
            EvmGasResult("20", EvmGasInfo("21", "1", 1, 2, null, null), EvmGasInfo("25", "1.5", 1, 2, 21000, "20"), EvmGasInfo("30", "2", 1, 2, null, "20")),
            TransInfo("PK", "solana", 103L, null, -5L, 5000L, "sig", 9L, "success", TransResultData(5L, 6, null, null, "mint", null, "to", null, "from", null, "USDC"), "mint", "from", "to", 5L, null),
            TransInfoEvm("PK", "ethereum", 1L, "0xa", null, "0xhash", "0x1", null, null, null, null, null, null, "0x0", null, null, 9L, 3, DeserializedData("native_send", EstimatedChanges(emptyList(), emptyList(), emptyList()), null, null)),
            Wallet.createWallet("0xabc", "Ethereum", "Mainnet", 1, "Mine", WalletType.CONNET_RAINBOW),
            BridgeHistory(1L, "0xa", 1L, token, "0xeee", "10", "0xtx", "DONE", "0xb", 56L, null, "0xusdt", null, null, 2L)
        )
        // Several models compare only some fields in equals, so their text, which shows every
        // field, is compared.
        models.forEach { assertEquals(it.toString(), roundTrip(it).toString()) }
    }
}
