package com.zendetor.api

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.db.table.TokenInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class ParcelableModelsTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun tokenInfoComesBackWithEveryField() {
        val token = TokenInfo("PK", "solana", 101L, "mint1", null, BigInteger("18446744073709551616"), 9, 1, 42L, BigInteger.TEN.pow(9))
        // TokenInfo.equals compares only the key, so the data-class text shows every field.
        assertEquals(token.toString(), roundTrip(token, TokenInfo.CREATOR).toString())
    }
}
