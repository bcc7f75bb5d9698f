/*
 * Holds a native amount change and its source address, and writes and reads both as strings
 * through an Android Parcel.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EstimatedChangesNative(
    val amountChange: String,
    val fromAddress: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amountChange)
        out.writeString(fromAddress)
    }

    companion object CREATOR : Parcelable.Creator<EstimatedChangesNative> {
        override fun createFromParcel(parcel: Parcel): EstimatedChangesNative {
            // Reads in write order, amountChange then fromAddress; the !! throws if either string
            // comes back null.
            return EstimatedChangesNative(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EstimatedChangesNative?> {
            return arrayOfNulls(size)
        }
    }
}
