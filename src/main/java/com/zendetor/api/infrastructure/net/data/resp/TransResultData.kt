/*
 * Carries the optional transfer details of a transaction result and makes them Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep, using the same eleven fields
 * in the same order, with nullable numbers flagged first and strings written directly. Changing a
 * field, its type or its position means editing both sides, or reads will shift onto the wrong
 * values.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class TransResultData(
    val amountTransfered: Long?,
    val decimals: Int?,
    val image: String?,
    val lamportsTransfered: Long?,
    val mint: String?,
    val name: String?,
    val receiver: String?,
    val receiverAssociatedTokenAddress: String?,
    val sender: String?,
    val senderAssociatedTokenAddress: String?,
    val symbol: String?
):Parcelable {
    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a 0/1 flag telling whether a value follows
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (amountTransfered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(amountTransfered)
        }
        if (decimals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(decimals)
        }
        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns it.
        dest.writeString(image)
        if (lamportsTransfered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lamportsTransfered)
        }
        dest.writeString(mint)
        dest.writeString(name)
        dest.writeString(receiver)
        dest.writeString(receiverAssociatedTokenAddress)
        dest.writeString(sender)
        dest.writeString(senderAssociatedTokenAddress)
        dest.writeString(symbol)
    }

    companion object CREATOR : Parcelable.Creator<TransResultData> {
        override fun createFromParcel(parcel: Parcel): TransResultData {
            // Any nonzero flag counts as present. For amountTransfered 500 and decimals null, the
            // parcel holds 1, 500L, 0 and then image, and these reads take them back in that
            // order.
            val amountTransferedExists = parcel.readInt()
            var amountTransfered :Long?= null
            if (amountTransferedExists!=0){
                amountTransfered = parcel.readLong()
            }

            val decimalsExists = parcel.readInt()
            var decimals:Int? = null
            if (decimalsExists!=0){
                decimals = parcel.readInt()
            }

            val image = parcel.readString()

            val lamportsTransferedExists = parcel.readInt()
            var lamportsTransfered :Long?= null
            if (lamportsTransferedExists!=0){
                lamportsTransfered = parcel.readLong()
            }

            // Kotlin evaluates arguments left to right, so the seven readString calls fill mint
            // through symbol in the order writeToParcel wrote them.
            return TransResultData(
                amountTransfered,
                decimals,
                image,
                lamportsTransfered,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransResultData?> {
            return arrayOfNulls(size)
        }
    }
}
