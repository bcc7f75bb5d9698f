/*
 * Holds one wallet record per address and chain, with display names, a selection flag, an update
 * timestamp and a sort key. It moves between Android components through a hand-written Parcelable.
 * The factory functions stamp each new record with the current time and sort key 1, while equals
 * and hashCode compare only the identifying and display fields.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcel
import android.os.Parcelable

/**
 * Only address is immutable. Changing walletName, chainName, chainId, name, isSelected or sortKey
 * alters hashCode. aaName falls back to "Smart Account" whenever it is omitted, as every factory
 * below does.
 */
data class WalletInfo(
    val address: String,
    var walletName: String,
    var chainName: String,
    var chainId: Long,
    var name: String?,
    var isSelected: Int,
    var updateTime: Long,
    var sortKey: Int,
    var aaName: String? = "Smart Account"
) : Parcelable {

    /**
     * Passes all nine current values to the constructor, so the result keeps updateTime and aaName
     * even though equals ignores them.
     */
    fun copy(): WalletInfo {
        return WalletInfo(address, walletName, chainName, chainId, name, isSelected, updateTime, sortKey, aaName)
    }

    /**
     * Leaves out updateTime and aaName, so a record re-stamped with a newer time or a different
     * aaName still equals the older one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WalletInfo

        if (address != other.address) return false
        if (walletName != other.walletName) return false
        if (chainName != other.chainName) return false
        if (chainId != other.chainId) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (sortKey != other.sortKey) return false

        return true
    }

    /**
     * Mixes the same seven fields as equals, so equal records hash alike. A null name contributes
     * 0, and the Int fields are added directly.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + walletName.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isSelected
        result = 31 * result + sortKey
        return result
    }

    companion object  {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletInfo> {
            // Reads values in exactly the order writeToParcel writes them, and reordering either
            // side shifts every later read. The first three reads use !! and throw
            // NullPointerException on a null entry, while name and aaName may come back null.
            override fun createFromParcel(parcel: Parcel) = WalletInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<WalletInfo>(size)
        }

        /**
         * For example, createPnWallet("addr", "Ethereum", 1, 1) yields walletName "Particle", name
         * "Particle Wallet", sortKey 1, aaName "Smart Account" and updateTime set to the clock at
         * the call.
         */
        fun createPnWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "Particle Wallet",
        ): WalletInfo {
            return WalletInfo(
                address,
                "Particle",
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }

        /**
         * Same shape as createPnWallet, with walletName fixed to "SolanaConnect" and the default
         * name "SOLImport".
         */
        fun createSOLImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "SOLImport"
        ): WalletInfo {
            return WalletInfo(
                address,
                "SolanaConnect",
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }

        /**
         * Stores walletName "EVMConnect" and the default name "ETHImport".
         */
        fun createETHImportWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String = "ETHImport",
            privateKey: String = "",
        ): WalletInfo {
            return WalletInfo(
                address,
                "EVMConnect",
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }

        /**
         * Lets the caller choose walletName, and name has no default here, unlike the other
         * factories.
         */
        fun createWallet(
            address: String,
            chainName: String,
            chainId: Long,
            isSelected: Int,
            name: String,
            walletName: String,
        ): WalletInfo {
            return WalletInfo(
                address,
                walletName,
                chainName,
                chainId,
                name,
                isSelected,
                System.currentTimeMillis(),
                1,
            )
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the layout that createFromParcel mirrors. address, walletName and
     * chainName are non-null Kotlin types, which matches the !! reads on the other side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(walletName)
        parcel.writeString(chainName)
        parcel.writeLong(chainId)
        parcel.writeString(name)
        parcel.writeInt(isSelected)
        parcel.writeLong(updateTime)
        parcel.writeInt(sortKey)
        parcel.writeString(aaName)
    }
}
