/*
 * Icon and name pair that Android can carry through a Parcel.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class Platform(

    val icon: String,

    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes icon first, then name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Platform> {
        override fun createFromParcel(parcel: Parcel): Platform {
            // Reads in the same order as writeToParcel, and a null string throws through the !!
            // assertion.
            return Platform(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Platform?> {
            return arrayOfNulls(size)
        }
    }
}
