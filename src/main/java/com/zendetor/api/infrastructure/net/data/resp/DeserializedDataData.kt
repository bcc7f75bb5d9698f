/*
 * Parcelable pair of a sender string and a nested Function, read back in the same order it is
 * written.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class DeserializedDataData(
    val from: String,
    val function: Function
) : Parcelable {
    /**
     * The !! throws if the string read back is null; Function reads its own fields next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Function.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(from)
        function.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion is named CREATOR so Parcelable lookups find it.
     */
    companion object CREATOR : Parcelable.Creator<DeserializedDataData> {
        override fun createFromParcel(parcel: Parcel): DeserializedDataData {
            return DeserializedDataData(parcel)
        }

        override fun newArray(size: Int): Array<DeserializedDataData?> {
            return arrayOfNulls(size)
        }
    }
}
