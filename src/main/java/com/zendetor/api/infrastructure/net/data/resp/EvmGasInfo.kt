/*
 * Holds one gas price option for an EVM transaction, with fees as strings, wait times as ints and
 * an optional gas limit and base fee, and makes it Parcelable. writeToParcel and the Parcel
 * constructor must agree field for field.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EvmGasInfo(
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val minWaitTime: Int,
    val maxWaitTime: Int,
    val gasLimit: Int?,
    val baseFee: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maxFeePerGas)
        parcel.writeString(maxPriorityFeePerGas)
        parcel.writeInt(minWaitTime)
        parcel.writeInt(maxWaitTime)
        // A Parcel int has no null form, so a flag comes first: a gasLimit of 21000 is written as
        // 1 then 21000, and null as a single 0.
        if (gasLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gasLimit)
        }
        parcel.writeString(baseFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvmGasInfo> {
        override fun createFromParcel(parcel: Parcel): EvmGasInfo {
            return EvmGasInfo(parcel)
        }

        override fun newArray(size: Int): Array<EvmGasInfo?> {
            return arrayOfNulls(size)
        }
    }
}
