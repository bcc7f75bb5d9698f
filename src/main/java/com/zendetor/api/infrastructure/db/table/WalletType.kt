package com.zendetor.api.infrastructure.db.table

/**
 * The kind of a stored wallet. The constant's name is what the wallet table stores, and num is
 * the sortKey that wallets of this kind get.
 */
enum class WalletType(val num: Int) {
    PN_WALLET(0),
    ETH_IMPORT(1),
    SOL_IMPORT(2),
    CONNET_METAMASK(3),
    CONNET_RAINBOW(4),
    CONNET_TRUST(5),
    CONNET_IMTOKEN(6),
    CONNET_BITKEEP(7),
    CONNET_WALLET(8),
    CONNET_PHANTOM(9),
    Alpha(10),
    TITLE(11),
    PN_LOGIN(12)
}
