/*
 * Bundles three lists of estimated changes and lets Android pass them through a Parcel.
 * writeToParcel writes each list as a count followed by its items. createFromParcel reads them
 * back in the same native, nft, token order, and hands each item to its element type's own
 * CREATOR.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChanges(
    val natives: List<EstimatedChangesNative>,
    val nfts: List<EstimatedChangesNft>,
    val tokens: List<EstimatedChangesToken>,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells the reader how many items to read before the next list starts.
        // Changing this write order needs the same change in createFromParcel.
        out.writeInt(natives.size)
        natives.forEach { it.writeToParcel(out, flags) }
        out.writeInt(nfts.size)
        nfts.forEach { it.writeToParcel(out, flags) }
        out.writeInt(tokens.size)
        tokens.forEach { it.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<EstimatedChanges> {
        override fun createFromParcel(parcel: Parcel): EstimatedChanges {
            // Reads must mirror writeToParcel exactly; for example, counts 2, 0 and 1 give two
            // natives, no nfts and one token.
            val nativesSize = parcel.readInt()
            val natives: MutableList<EstimatedChangesNative> = ArrayList(nativesSize)
            for (i in 0 until nativesSize) {
                natives.add(EstimatedChangesNative.CREATOR.createFromParcel(parcel))
            }
            val nftsSize = parcel.readInt()
            val nfts: MutableList<EstimatedChangesNft> = ArrayList(nftsSize)
            for (i in 0 until nftsSize) {
                nfts.add(EstimatedChangesNft.CREATOR.createFromParcel(parcel))
            }
            val tokenSize = parcel.readInt()
            val tokens: MutableList<EstimatedChangesToken> = ArrayList(tokenSize)
            for (i in 0 until tokenSize) {
                tokens.add(EstimatedChangesToken.CREATOR.createFromParcel(parcel))
            }
            return EstimatedChanges(
                natives,
                nfts,
                tokens
            )
        }

        override fun newArray(size: Int): Array<EstimatedChanges?> {
            return arrayOfNulls(size)
        }
    }

}
