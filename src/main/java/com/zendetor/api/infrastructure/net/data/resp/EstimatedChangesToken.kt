/*
 * Carries one token entry of an estimated change as a Parcelable. The Parcel constructor, called
 * by CREATOR, reads the fields in exactly the order writeToParcel writes them, with decimals
 * stored as an int between the two leading strings and the remaining strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesToken(
    val address: String,
    val amountChange: String,
    val decimals: Int,
    val fromAddress: String,
    val image: String,
    val name: String,
    val symbol: String,
    val toAddress: String?
) : Parcelable {
    /**
     * Only the last read, toAddress, may yield null; the other strings are forced with !! and
     * throw if null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(amountChange)
        parcel.writeInt(decimals)
        parcel.writeString(fromAddress)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(toAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimatedChangesToken> {
        override fun createFromParcel(parcel: Parcel): EstimatedChangesToken {
            return EstimatedChangesToken(parcel)
        }

        override fun newArray(size: Int): Array<EstimatedChangesToken?> {
            return arrayOfNulls(size)
        }
    }
}
