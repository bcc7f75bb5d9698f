/*
 * Holds a transaction's data, recipient and value strings, mapped from JSON keys by Gson, and lets
 * Android pass them between components through a Parcel.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tx(
    @SerializedName("data")
    val `data`: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("value")
    val value: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        parcel.writeString(to)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Tx> {
        override fun createFromParcel(parcel: Parcel): Tx {
            // Reads the strings in the same order writeToParcel wrote them; a null string fails
            // the non-null assertion and throws.
            return Tx(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            );
        }

        override fun newArray(size: Int): Array<Tx?> {
            return arrayOfNulls(size)
        }
    }
}
