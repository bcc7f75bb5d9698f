/*
 * Groups a base fee with high, low and medium EvmGasInfo options and parcels them as one object.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class EvmGasResult(
    val baseFee: String,
    val high: EvmGasInfo,
    val low: EvmGasInfo,
    val medium: EvmGasInfo
) : Parcelable {
    /**
     * Reads the options as high, low, medium to match writeToParcel; each nested read consumes one
     * option's whole span, including its gasLimit flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        EvmGasInfo.CREATOR.createFromParcel(parcel),
        EvmGasInfo.CREATOR.createFromParcel(parcel),
        EvmGasInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseFee)
        // Writes the option inline with no class name, so reading must call EvmGasInfo.CREATOR
        // directly.
        high.writeToParcel(parcel, flags)
        low.writeToParcel(parcel, flags)
        medium.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvmGasResult> {
        override fun createFromParcel(parcel: Parcel): EvmGasResult {
            return EvmGasResult(parcel)
        }

        override fun newArray(size: Int): Array<EvmGasResult?> {
            return arrayOfNulls(size)
        }
    }
}
