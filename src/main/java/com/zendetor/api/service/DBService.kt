package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.DBManager

/**
 * Each DAO is fetched once, when this object is first accessed, so DBManager.database must be
 * usable by then.
 */
object DBService {
    val tokenInfoDao = DBManager.database.tokenInfoDao()
    val nftInfoDao = DBManager.database.nftDao()
    val transDao = DBManager.database.tokenTransDao()
    val evmTransDao = DBManager.database.evmTokenTransDao()
    val splTokenDao = DBManager.database.splTokenDao()
    val ratesDao = DBManager.database.ratesDao()
    val addressInfoDao = DBManager.database.addressInfoDao()
    val walletInfoDao = DBManager.database.walletInfoDao()
    val kvDao = DBManager.database.kvDao()
}
