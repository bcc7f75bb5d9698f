/*
 * Pairs a name and a type string and makes them Parcelable through a hand-written CREATOR.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

class Param (
    val name: String,
    val type: String
): Parcelable {
    /**
     * Writes name then type, and createFromParcel reads them in this order, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Param> {
        override fun createFromParcel(parcel: Parcel): Param {
            // The !! assertions throw if either string reads back null.
            return Param(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Param?> {
            return arrayOfNulls(size)
        }
    }
}
