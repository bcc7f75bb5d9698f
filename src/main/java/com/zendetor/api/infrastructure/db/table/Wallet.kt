/*
 * Room entity and Parcelable describing one wallet row, keyed by address together with type;
 * WalletTypeConverter stores the type as text. The companion factories build rows for each
 * connection or import kind. They set updateTime from the current clock and copy sortKey from the
 * type's num, so the DAO's sortKey ordering follows each type's num. isEvm and activeLoginType
 * look only at type. equals and hashCode compare every field except updateTime, so two rows that
 * differ only in timestamp count as equal.
 */
package com.zendetor.api.infrastructure.db.table

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

import com.zendetor.base.analytics.AnalyticsLoginType

import kotlinx.android.parcel.Parcelize

/**
 * The same address may appear once per type. The DAO treats isSelected as a 0 or 1 flag. The
 * defaultValue settings shape only the column schema, so Kotlin callers must still pass every
 * argument.
 */
@Keep
@Parcelize
@TypeConverters(WalletTypeConverter::class)
@Entity(tableName = "wallet", primaryKeys = ["address", "type"])
data class Wallet(
    @ColumnInfo("address")
    val address: String,
    @ColumnInfo("type")
    val type: WalletType,
    @ColumnInfo("chainName")
    var chainName: String,
    @ColumnInfo("chainIdName")
    var chainIdName: String,
    @ColumnInfo("name")
    var name: String?,
    @ColumnInfo("isSelected", defaultValue = "0")
    var isSelected: Int,
    @ColumnInfo("updateTime", defaultValue = "0")
    var updateTime: Long,
    @ColumnInfo("sortKey", defaultValue = "0")
    var sortKey: Int
) : Parcelable {
    /**
     * Only SOL_IMPORT and CONNET_PHANTOM give false; every other type, including TITLE and
     * PN_LOGIN, counts as EVM.
     */
    fun isEvm(): Boolean =
        when (type) {
            WalletType.SOL_IMPORT,
            WalletType.CONNET_PHANTOM,
                -> false
            else -> true
        }

    /**
     * ETH_IMPORT and SOL_IMPORT both report PRIVATE_KEY, and any type not listed here, such as
     * TITLE or PN_LOGIN, reports OTHER.
     */
    fun activeLoginType(): AnalyticsLoginType = when (type) {
        WalletType.PN_WALLET -> AnalyticsLoginType.PARTICLE
        WalletType.ETH_IMPORT,
        WalletType.SOL_IMPORT,
            -> AnalyticsLoginType.PRIVATE_KEY

        WalletType.CONNET_METAMASK -> AnalyticsLoginType.METAMASK
        WalletType.CONNET_RAINBOW -> AnalyticsLoginType.RAINBOW
        WalletType.CONNET_TRUST -> AnalyticsLoginType.TRUST
        WalletType.CONNET_IMTOKEN -> AnalyticsLoginType.IM_TOKEN
        WalletType.CONNET_BITKEEP -> AnalyticsLoginType.BIT_KEEP
        WalletType.CONNET_WALLET -> AnalyticsLoginType.WALLETCONNECT
        WalletType.CONNET_PHANTOM -> AnalyticsLoginType.PHANTOM
        else -> AnalyticsLoginType.OTHER
    }

    /**
     * updateTime is left out, so a wallet re-saved with a fresh timestamp still equals its earlier
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Wallet

        if (address != other.address) return false
        if (type != other.type) return false
        if (chainName != other.chainName) return false
        if (chainIdName != other.chainIdName) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (sortKey != other.sortKey) return false

        return true
    }

    /**
     * Builds a new instance with every field carried over, updateTime included, so changing the
     * copy's var fields leaves this wallet unchanged.
     */
    fun copy(): Wallet {
        return Wallet(address, type, chainName, chainIdName, name, isSelected, updateTime, sortKey)
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, over the same
     * fields equals uses. A null name contributes 0. Raising isSelected from 0 to 1 raises the
     * result by 31 after the final sortKey step.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + chainName.hashCode()
        result = 31 * result + chainIdName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelected
        result = 31 * result + sortKey.hashCode()
        return result
    }

    /**
     * Unlike equals, the text includes updateTime, so two equal wallets can print differently.
     */
    override fun toString(): String {
        return "Wallet(address=$address, type=$type, chainName=$chainName, chainIdName=$chainIdName, name=$name, isSelected=$isSelected, updateTime=$updateTime, sortKey=$sortKey)"
    }

    /**
     * Every factory stamps updateTime with the current time and copies sortKey from the chosen
     * type's num.
     */
    companion object {
        fun createPnWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "Particle Wallet"
        ): Wallet {
            val type = WalletType.PN_WALLET
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        fun createPhantomWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "Phantom"
        ): Wallet {
            val type = WalletType.CONNET_PHANTOM
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        fun createMetamaskWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "Metamask"
        ): Wallet {
            val type = WalletType.CONNET_METAMASK
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        /**
         * walletType sets both the type and the sortKey, and name defaults to the same text as
         * createMetamaskWallet.
         */
        fun createEVMWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "Metamask",
            walletType: WalletType
        ): Wallet {
            return Wallet(
                address = address,
                type = walletType,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = walletType.num
            )
        }

        fun createWalletConnectWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "WalletConnect"
        ): Wallet {
            val type = WalletType.CONNET_WALLET
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }


        fun createETHImportWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "ETHImport",
            privateKey: String = ""
        ): Wallet {
            val type = WalletType.ETH_IMPORT
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        fun createSOLImportWallet(
            address: String, chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String = "SOLImport"
        ): Wallet {
            val type = WalletType.SOL_IMPORT
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        /**
         * A TITLE row uses the current millisecond count as its address, so calls in different
         * milliseconds get distinct keys; a clock reading of 1234 gives address "1234". Its chain
         * fields stay empty.
         */
        fun createTitle(name: String): Wallet {
            val type = WalletType.TITLE
            return Wallet(
                address = System.currentTimeMillis().toString(),
                type = type,
                chainName = "",
                chainIdName = "",
                name = name,
                isSelected = 0,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        /**
         * Like createTitle, the key comes from the clock, and every text field except the address
         * is empty.
         */
        fun createPNLogin(): Wallet {
            val type = WalletType.PN_LOGIN
            return Wallet(
                address = System.currentTimeMillis().toString(),
                type = type,
                chainName = "",
                chainIdName = "",
                name = "",
                isSelected = 0,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }

        /**
         * The general form of the factories, in which name has no default and the caller picks any
         * type.
         */
        fun createWallet(
            address: String,
            chainName: String,
            chainIdName: String,
            isSelected: Int,
            name: String,
            walletType: WalletType
        ): Wallet {
            val type = walletType
            return Wallet(
                address = address,
                type = type,
                chainName = chainName,
                chainIdName = chainIdName,
                name = name,
                isSelected = isSelected,
                updateTime = System.currentTimeMillis(),
                sortKey = type.num
            )
        }
    }
}
