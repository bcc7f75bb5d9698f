/*
 * Wraps Solana RPC calls made through ParticleNetwork.getSolana() and works out where SPL tokens
 * for a recipient should be sent. findSplTokenAddressData first calls findSplTokenAddress to pick
 * the token account address. It then fetches that account to set a flag from whether it exists as
 * a token-program account with data. findSplTokenAddress reads the destination's account to decide
 * between using it directly and deriving its associated token address.
 */
package com.zendetor.api.logic

import com.zendetor.api.getSolana
import com.zendetor.base.ParticleNetwork
import org.p2p.solanaj.core.PublicKey
import org.p2p.solanaj.kits.TokenTransaction
import org.p2p.solanaj.model.types.AccountInfo
import org.p2p.solanaj.model.types.TokenAccounts
import org.p2p.solanaj.programs.TokenProgram

internal object SolanaRpcRepository {

    @Suppress("UNUSED_PARAMETER")
    suspend fun getRecentBlockhash(commitment: String = "finalized"): String {
        return ParticleNetwork.getSolana().getRecentBlockHash()
    }

    suspend fun findSplTokenAddressData(destinationAddress: PublicKey, mintAddress: String): TransactionAddressData {
        val splTokenAddress: PublicKey
        try {
            splTokenAddress = findSplTokenAddress(destinationAddress, mintAddress)
        } catch (_: IllegalStateException) {
            throw IllegalStateException("Invalid owner address")
        }
        val accountInfo = getAccountInfo(splTokenAddress.toBase58())
        val value = accountInfo?.value
        // The flag is true when no account info comes back, when its owner is not the token
        // program, or when it has no data.
        return TransactionAddressData(
            splTokenAddress,
            !(value != null && value.owner == TokenProgram.PROGRAM_ID.toString() && value.data != null)
        )
    }

    suspend fun getAccountInfo(account: String): AccountInfo? {
        return ParticleNetwork.getSolana().getAccountInfo(account)
    }

    suspend fun findSplTokenAddress(destinationAddress: PublicKey, mintAddress: String): PublicKey {
        val accountInfo = getAccountInfo(destinationAddress.toBase58())
        // Parsing runs before the empty-data check, so its result is only used on the paths below.
        val parsed = TokenTransaction.parseAccountInfoData(accountInfo, TokenProgram.PROGRAM_ID)
        // A missing account or an empty first data element means the destination is treated as a
        // wallet, and its associated token address for the mint is derived.
        if (accountInfo?.value?.data?.get(0).isNullOrEmpty()) {
            return TokenTransaction.getAssociatedTokenAddress(PublicKey(mintAddress), destinationAddress)
        }

        // If the parsed mint equals the destination, the destination is returned unchanged. If the
        // parsed owner is the token program, the associated token address is derived. Otherwise
        // the call throws, and findSplTokenAddressData rewords that error.
        return if (parsed?.mint == destinationAddress) {
            destinationAddress
        } else if (parsed?.owner?.toBase58() == TokenProgram.PROGRAM_ID.toBase58()) {
            val mint = PublicKey(mintAddress)
            TokenTransaction.getAssociatedTokenAddress(mint, destinationAddress)
        } else {
            throw IllegalStateException("Wallet address is not valid")
        }
    }

    suspend fun getTokenAccountsByOwner(owner: String): TokenAccounts? {
        return ParticleNetwork.getSolana().getTokenAccountsByOwner(owner).result
    }
}
