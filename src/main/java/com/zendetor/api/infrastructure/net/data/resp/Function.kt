/*
 * Lets a named function and its Param list travel in a Parcel. writeToParcel writes both strings,
 * the param count, then each Param, and createFromParcel reads them back in that exact order.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcel
import android.os.Parcelable

data class Function(val displayName: String, val name: String, val params: List<Param>) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(name)
        // The count tells the reader how many Param records follow: two params write 2, then two
        // records.
        parcel.writeInt(params.size)
        for (param in params) {
            param.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Function> {
        override fun createFromParcel(parcel: Parcel): Function {
            val displayName = parcel.readString()
            val name = parcel.readString()
            val count = parcel.readInt()
            val listParam: MutableList<Param> = arrayListOf()
            for (i in 0 until count) {
                listParam.add(Param.CREATOR.createFromParcel(parcel))
            }
            // The !! assertions throw if readString returned null.
            return Function(displayName!!, name!!, listParam)
        }

        override fun newArray(size: Int): Array<Function?> {
            return arrayOfNulls(size)
        }
    }
}
