/*
 * Parcelable response model whose secondary constructor reads fields in exactly the order
 * writeToParcel writes them. Each nested value is handled by its own type's write method and
 * CREATOR.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class DeserializedData(
    val type: String,
    val estimatedChanges: EstimatedChanges,
    val data: DeserializedDataData?,
    val platform: Platform?
) : Parcelable {
    // Nullable members are preceded by an int flag: 0 = absent, 1 = present.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        EstimatedChanges.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeserializedDataData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Platform.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes type, then estimatedChanges, then the two flagged optional members; any change here
     * must be mirrored in the Parcel constructor or later reads misalign.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        estimatedChanges.writeToParcel(out, flags)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        if (platform == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            platform.writeToParcel(out, flags)
        }
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookups need a static member named CREATOR, which naming the companion provides.
     */
    companion object CREATOR : Parcelable.Creator<DeserializedData> {
        override fun createFromParcel(parcel: Parcel): DeserializedData {
            return DeserializedData(parcel)
        }

        /**
         * Slots start as null, e.g. size 3 yields [null, null, null].
         */
        override fun newArray(size: Int): Array<DeserializedData?> {
            return arrayOfNulls(size)
        }
    }
}
