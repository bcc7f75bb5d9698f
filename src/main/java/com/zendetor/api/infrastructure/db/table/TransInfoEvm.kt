/*
 * Holds one EVM transaction record, tied to a public key and a chain, and makes it Parcelable so
 * Android can pass it between components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nullable Int and DeserializedData
 * fields are preceded by a 1/0 presence flag. Any change to the fields must be made in both
 * methods in matching order.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData

data class TransInfoEvm(
    var publicKey: String,

    var chainName: String,
    var chainId: Long,

    var from: String?,
    var to: String?,
    var hash: String, //tx hash
    var value: String?,
    var data: String?,
    var gasLimit: String?,
    var gasSpent: String?,
    var gasPrice: String?,
    var fees: String?,

    var type: Int?,
    var nonce: String?,

    var maxPriorityFeePerGas: String?,
    var maxFeePerGas: String?,

    var timestamp: Long,
    var status: Int?,
    var deserializedData: DeserializedData?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the constructor argument order read in createFromParcel, or every
     * later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicKey)
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeString(hash)
        parcel.writeString(value)
        parcel.writeString(data)
        parcel.writeString(gasLimit)
        parcel.writeString(gasSpent)
        parcel.writeString(gasPrice)
        parcel.writeString(fees)

        // Writes a presence flag first: type=2 writes 1 then 2, while null writes only 0, so the
        // reader knows whether a second int follows.
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(nonce)
        parcel.writeString(maxPriorityFeePerGas)
        parcel.writeString(maxFeePerGas)
        parcel.writeLong(timestamp)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The nested object is written inline after flag 1 and read back by
        // DeserializedData.CREATOR.
        deserializedData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransInfoEvm> {
            override fun createFromParcel(parcel: Parcel): TransInfoEvm {
                // publicKey, chainName and hash use readString()!!, so a null in those slots
                // throws here.
                return TransInfoEvm(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A flag of 0 gives null without reading another int, which keeps later
                        // reads aligned.
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt().let {
                        if (it == 0) null else parcel.readInt()
                    },
                    parcel.readInt().let {
                        if (it == 0) null else DeserializedData.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<TransInfoEvm?> = arrayOfNulls(size)
        }
    }

    /**
     * The num codes are 0, 1, 3 and 4, not positions, so Success has ordinal 2 but num 3.
     */
    enum class Status(val num: Int) {
        Local(0), Pending(1), Success(3), Failed(4)
    }
}
