package com.zendetor.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import network.particle.chains.ChainInfo
import java.util.Locale

/**
 * The SDK's configuration: the Application, the current chain, the project's credentials, the
 * debug flag and the fiat currency that prices are asked in. init must run before any service is
 * used; the chain can be switched at any time by assigning chainInfo.
 */
object ParticleNetwork {
    lateinit var chainInfo: ChainInfo

    private var projectUUID = ""
    private var projectClientID = ""
    private var debug = false
    private var fiatCoin = FiatCoin("usd")

    fun init(
        application: Application,
        chainInfo: ChainInfo,
        projectUUID: String,
        projectClientID: String,
        debug: Boolean = false,
        fiatCoin: String = "usd"
    ) {
        Utils.init(application)
        this.chainInfo = chainInfo
        this.projectUUID = projectUUID
        this.projectClientID = projectClientID
        this.debug = debug
        this.fiatCoin = FiatCoin(fiatCoin)
    }

    /**
     * The lowercased chain name, the key under which rows of this chain are stored.
     */
    val chainName: String
        @JvmName("chainName") get() = chainInfo.name.lowercase(Locale.ROOT)

    val chainId: Long
        @JvmName("chainId") get() = chainInfo.id

    fun getChainName(): String = chainName

    fun getChainId(): Long = chainId

    /**
     * Every chain but Solana is an EVM chain.
     */
    fun isEvmChain(): Boolean = !chainInfo.name.equals("solana", ignoreCase = true)

    fun isDebug(): Boolean = debug

    fun getProjectUUID(): String = projectUUID

    fun getProjectClientID(): String = projectClientID

    fun getFiatCoin(): FiatCoin = fiatCoin

    /**
     * value is the currency code sent to the price calls, such as "usd".
     */
    data class FiatCoin(val value: String)
}

/**
 * True for the two forms that stand for a chain's native coin: "native" and the 0xeee…e address.
 */
fun isEvmNativeAddress(address: String): Boolean =
    address.equals("native", ignoreCase = true) ||
        address.equals("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee", ignoreCase = true)
