/*
 * Holds one NFT entry of an estimated change so Android can pass it between components in a
 * Parcel. writeToParcel writes the seven strings in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both lists must change together.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesNft(
    val address: String,
    val amountChange: String,
    val fromAddress: String,
    val image: String,
    val name: String,
    val symbol: String,
    val tokenId: String
) : Parcelable {
    /**
     * Each readString()!! throws if the stored string was null, so every field must be written
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(amountChange)
        parcel.writeString(fromAddress)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeString(tokenId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimatedChangesNft> {
        override fun createFromParcel(parcel: Parcel): EstimatedChangesNft {
            return EstimatedChangesNft(parcel)
        }

        override fun newArray(size: Int): Array<EstimatedChangesNft?> {
            return arrayOfNulls(size)
        }
    }
}
