// Stand-in for the outside chain-list library (not served here): a chain's description, with
// only the members that the SDK reads.
package network.particle.chains

data class ChainInfo(
    val id: Long,
    val name: String,
    val nativeCurrency: NativeCurrency,
    private val eip1559Supported: Boolean = false
) {
    data class NativeCurrency(val name: String, val symbol: String, val decimals: Int)

    fun isEIP1559Supported(): Boolean = eip1559Supported
}
