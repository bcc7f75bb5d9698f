// Stand-in for the Solana library org.p2p.solanaj (not served here): the JSON-RPC reply types
// that the SDK reads, shaped as Gson reads the Solana node's replies.
package org.p2p.solanaj.model.types

import java.math.BigInteger

class RpcContext(val slot: BigInteger)

class FeeCalculator(val lamportsPerSignature: Long)

/**
 * getAccountInfo: value is null when the account does not exist; data is [payload, encoding].
 */
class AccountInfo(val context: RpcContext, val value: Value?) {
    class Value(
        val data: List<String>?,
        val executable: Boolean,
        val lamports: Long,
        val owner: String?,
        val rentEpoch: BigInteger
    )
}

/**
 * getTokenAccountsByOwner with the jsonParsed encoding.
 */
class TokenAccounts(val context: RpcContext, val value: List<Value>) {
    class Value(val pubkey: String, val account: Account)

    class Account(val data: Data, val executable: Boolean, val lamports: Long, val owner: String)

    class Data(val parsed: Parsed, val program: String, val space: Int)

    class Parsed(val info: Info, val type: String)

    class Info(val isNative: Boolean, val mint: String, val owner: String, val state: String, val tokenAmount: TokenAmount)

    class TokenAmount(val amount: String, val decimals: Int, val uiAmountString: String)
}

class FeesResponse(val context: RpcContext, val value: Value) {
    class Value(
        val blockhash: String,
        val feeCalculator: FeeCalculator,
        val lastValidSlot: Long,
        val lastValidBlockHeight: Long
    )
}

class RecentBlockhash(val context: RpcContext, val value: Value) {
    class Value(val blockhash: String, val feeCalculator: FeeCalculator)

    val recentBlockhash: String
        get() = value.blockhash
}

class ConfigObjects {
    /**
     * Sent as {"commitment": "..."}.
     */
    class Commitment(val commitment: String?)
}
