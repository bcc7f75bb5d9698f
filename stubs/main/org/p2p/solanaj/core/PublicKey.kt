// Stand-in for the Solana library org.p2p.solanaj (not served here): a public key in its
// base58 text form.
package org.p2p.solanaj.core

class PublicKey(private val base58: String) {
    fun toBase58(): String = base58
}
