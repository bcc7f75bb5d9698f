/*
 * Holds one transaction record for a wallet address and passes it between Android components
 * through a Parcel. The writer and the reader handle the fields in the same fixed order, so both
 * must change together. The nested data and the two nullable Long amounts are each preceded by an
 * int flag: 1 when the value follows, 0 when it is absent.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.net.data.resp.TransResultData

data class TransInfo(var publicKey: String, //主钱包地址
                     var chainName: String,
                     var chainId: Long,
                     var type: String?, //交易类型
                     var lamportsChange: Long, //金额变化
                     var lamportsFee: Long, //手续费金额
                     var signature: String, //交易hx
                     var blockTime: Long, //交易打包时间
                     var status: String,

                     var data: TransResultData?, //原始数据
                     var mint: String?,
                     var from: String?,
                     var to: String?,
                     val amountTransfered: Long?,
                     val lamportsTransfered: Long?,
                     ) : Parcelable {

    /**
     * The type field is a plain String, so this class does not limit it to these values.
     */
    enum class Type(val value: String) {
        Unknown("unknown"),
        TransferSol("transfer-sol"),
        TransferToken("transfer-token")
    }


    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.publicKey)
        parcel.writeString(this.chainName)
        parcel.writeLong(this.chainId)
        parcel.writeString(this.type)
        parcel.writeLong(this.lamportsChange)
        parcel.writeLong(this.lamportsFee)
        parcel.writeString(this.signature)
        parcel.writeLong(this.blockTime)
        parcel.writeString(this.status)
        // The flag lets the reader decide whether to call TransResultData.CREATOR or use null.
        data?.let {it->
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // writeString accepts null, so these optional strings need no flag.
        parcel.writeString(this.mint)
        parcel.writeString(this.from)
        parcel.writeString(this.to)
        // Without the flag, the reader could not tell a missing amount from a written value.
        amountTransfered?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        lamportsTransfered?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransInfo> {
        override fun createFromParcel(parcel: Parcel): TransInfo {
            // The non-null fields are read with !!, so a parcel holding null there throws
            // NullPointerException.
            return TransInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TransResultData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<TransInfo?> {
            return arrayOfNulls(size)
        }
    }
}
