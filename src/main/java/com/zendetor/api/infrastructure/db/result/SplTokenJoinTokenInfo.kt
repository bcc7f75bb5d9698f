/*
 * Parcelable join result pairing an optional SplToken with an optional display state, so it can be
 * passed between Android components.
 */
package com.zendetor.api.infrastructure.db.result

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.db.table.SplToken

data class SplTokenJoinTokenInfo(val splToken: SplToken?, var displayState: Int?) : Parcelable {

    /**
     * Each nullable field is written as a 0/1 presence flag, followed by its value only when the
     * flag is 1; createFromParcel reads them back in this same order, so both sides must be
     * changed together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        splToken.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        displayState.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SplTokenJoinTokenInfo> {
        /**
         * Kotlin evaluates arguments left to right, so the token's flag and body are read before
         * the display-state flag.
         */
        override fun createFromParcel(parcel: Parcel) = SplTokenJoinTokenInfo(
            if (parcel.readInt() == 0) null else SplToken.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<SplTokenJoinTokenInfo?> = arrayOfNulls(size)
    }
}
