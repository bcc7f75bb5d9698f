/*
 * Records one public key's amount of one token on one chain as a row of the token_info Room table,
 * keyed by public key, chain name, chain id and address, and carries it between Android components
 * as a Parcelable. The amount is a BigInteger kept beside decimals and divideDecimals, which new_
 * sets to ten to the power of decimals. equals and hashCode use the same four fields as the table
 * key, so two objects for the same key compare equal even when amount, displayState or updateTime
 * differ.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

@Entity(primaryKeys = ["publicKey","chainName","chainId","address"],tableName = "token_info")
data class TokenInfo(
    val publicKey: String,
    val chainName: String,
    var chainId: Long,
    var address: String,
    var tokenSymbol:String?,
    var amount: BigInteger,
    var decimals:Int,
    var displayState: Int,
    var updateTime:Long,
    var divideDecimals: BigInteger,
):Parcelable{
    // Copy with divideDecimals recomputed as 10^decimals
    fun new_():TokenInfo{
        // The power is computed as a Double before becoming a BigInteger, e.g. decimals 9 gives
        // 1.0E9 and so divideDecimals 1000000000.
        return copy(divideDecimals = BigDecimal.valueOf(10.0.pow(decimals)).toBigInteger())
    }

    // Equality is decided by the key fields only
    override fun equals(other: Any?): Boolean {
        // Compares runtime classes, so a null other or an object of another class returns false
        // before the cast below.
        if (javaClass != other?.javaClass) return false
        other as TokenInfo
        if (publicKey!=other.publicKey) return false
        if (chainName!=other.chainName) return false
        if (chainId!=other.chainId) return false
        if (address!=other.address) return false
        return true
    }

    // Hashes the same key fields as equals
    override fun hashCode(): Int = listOf(publicKey, chainName, chainId, address).hashCode()

    /**
     * True only for the exact, case-sensitive address string "native".
     */
    fun isNative():Boolean{
        return address == "native"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * amount and divideDecimals go through Java serialization because Parcel has no BigInteger
     * writer; tokenSymbol is the one String that may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(address)
        parcel.writeString(tokenSymbol)
        parcel.writeSerializable(amount)
        parcel.writeInt(decimals)
        parcel.writeInt(displayState)
        parcel.writeLong(updateTime)
        parcel.writeSerializable(divideDecimals)
    }

    companion object CREATOR : Parcelable.Creator<TokenInfo> {
        override fun createFromParcel(parcel: Parcel): TokenInfo {
            // Reads in the same order as writeToParcel; only tokenSymbol may come back null, and
            // the two casts expect BigInteger values.
            return TokenInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as BigInteger,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readSerializable() as BigInteger
            )
        }

        override fun newArray(size: Int): Array<TokenInfo?> {
            return arrayOfNulls(size)
        }
    }
}
