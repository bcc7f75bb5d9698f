package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.DBMananger

/**
 * Each DAO is fetched once, when this object is first accessed, so DBMananger.database must be
 * usable by then.
 */
object DBService {
    val tokenInfoDao = DBMananger.database.tokenInfoDao()
    val nftInfoDao = DBMananger.database.nftDao()
    val transDao = DBMananger.database.tokenTransDao()
    val evmTransDao = DBMananger.database.evmTokenTransDao()
    val splTokenDao = DBMananger.database.splTokenDao()
    val ratesDao = DBMananger.database.ratesDao()
    val addressInfoDao = DBMananger.database.addressInfoDao()
    val walletInfoDao = DBMananger.database.walletInfoDao()
    val kvDao = DBMananger.database.kvDao()
}
