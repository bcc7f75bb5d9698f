// Stand-in for the Solana library org.p2p.solanaj (not served here): the SPL Token program.
package org.p2p.solanaj.programs

import org.p2p.solanaj.core.PublicKey

object TokenProgram {
    @JvmField
    val PROGRAM_ID = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")
}
