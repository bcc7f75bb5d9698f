/*
 * Stores a token's chain, address, symbol, decimals, name, logo and two integer flags as a row of
 * the spl_token Room table, and lets it pass between Android components as a Parcelable.
 * writeToParcel and the CREATOR companion are a pair: the creator reads the nine fields back in
 * exactly the order they are written, so adding, removing or reordering a field means changing
 * both together.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity(
    tableName = "spl_token"
)
data class SplToken(
    var chainName: String,
    var chainId: Long,
    var address: String,
    var symbol: String,
    var decimals: Int,
    var name: String,
    var logoURI: String,
    var source: Int = 0,
    var third_pay: Int = SPLTokenThirdPayType.none.type,
): Parcelable {

    /**
     * Every String written here is non-null, which is what lets createFromParcel assert each one
     * with !! when reading it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(address)
        parcel.writeString(symbol)
        parcel.writeInt(decimals)
        parcel.writeString(name)
        parcel.writeString(logoURI)
        parcel.writeInt(source)
        parcel.writeInt(third_pay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplToken> {
        override fun createFromParcel(parcel: Parcel): SplToken {
            return SplToken(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SplToken?> {
            return arrayOfNulls(size)
        }
    }
}
