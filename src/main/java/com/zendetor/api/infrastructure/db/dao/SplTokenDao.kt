/*
 * Serves token lists and searches for one chain by joining spl_token metadata with the per-key
 * token_info rows, and for some queries with rates. The search queries match symbolName against
 * symbol and name by substring, using LIKE with '#' as escape, or against mintAddress by exact
 * uppercase equality. They then rank the all-ones address first, then the wSOL address, then
 * hasResource, isDisplay and match quality. The rate queries build two CTEs, the top wSOL rate and
 * each token's rates, and expose rate and priceInWSOL. The remaining methods read or check single
 * tokens, set thirdPayType on token_info, and read chain flags.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplToken

@Dao
interface SplTokenDao {

    /**
     * Bulk write: a row that collides on a key replaces the stored one, so refreshed metadata
     * overwrites old entries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(splTokens: List<SplToken>)

    /**
     * Single-row form of insertAll, with the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(splToken: SplToken)

    /**
     * Joins each token_info row of publicKey to its spl_token metadata. A row passes when its
     * symbol or name contains symbolName (LIKE ignores ASCII case, and '#' escapes % or _), when
     * its mintAddress equals upper(symbolName), or when its source is not in sources. An empty
     * sources list therefore lets every row through. Sort order: the all-ones address, then wSOL,
     * then hasResource and isDisplay descending, then the symbol match rank, the address match,
     * the name match rank, shorter symbol, and higher tokenId.
     */
    @Query(
        "SELECT * FROM spl_token INNER JOIN (token_info) ON spl_token.chainName=token_info.chainName and spl_token.chainId=token_info.chainId and spl_token.mintAddress=token_info.contractAddress WHERE spl_token.chainName = :chainName AND spl_token.chainId = :chainId AND token_info.publicKey = :publicKey " +
                "AND ( ( spl_token.symbol like '%' || :symbolName || '%' escape '#' " +
                "OR spl_token.name like '%' || :symbolName || '%' " +
                "escape '#' OR spl_token.mintAddress = upper(:symbolName) ) OR token_info.source NOT in (:sources)) " +
                "ORDER BY  token_info.contractAddress = '11111111111111111111111111111111' DESC," +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC            ," +
                "token_info.hasResource DESC," +
                "token_info.isDisplay DESC," +
                "(CASE WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.symbol) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "(CASE WHEN spl_token.mintAddress = :symbolName OR spl_token.mintAddress = UPPER(:symbolName) THEN 0 " +
                "ELSE 1 END), " +
                "(CASE WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.name) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "length(spl_token.symbol) ASC ,token_info.tokenId DESC"

    )
    /**
     * The CASE keys here and below give a rank of 0 when the text equals symbolName, 1 when it
     * starts with it, 2 when it ends with it, and 3 otherwise, sorted descending. For symbolName
     * 'us': 'US' is 0, 'USDC' is 1, 'BUS' is 2 and 'SUSHI' is 3. The address key sorts ascending,
     * so an exact mintAddress hit comes ahead among ties.
     */
    fun getPagingSourceByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>

    /**
     * Unlike getPagingSourceByLike, this reads token_info alone. Symbol, name and contractAddress
     * come from token_info, and only isDisplay = 3 rows count. No publicKey or sources filter
     * applies, so rows of every key on the chain can match. It ranks by the same match buckets but
     * without the address-priority and hasResource keys.
     */
    @Query(
        "SELECT * FROM token_info " +
                "WHERE chainName = :chainName " +
                "AND chainId = :chainId " +
                "AND token_info.isDisplay = 3 " +
                "AND (token_info.symbol like '%' || :symbolName || '%' escape '#'" +
                " OR token_info.name like '%' || :symbolName || '%' escape '#'" +
                " OR token_info.contractAddress = upper(:symbolName)) " +
                "ORDER BY " +
                "(CASE WHEN LOWER(token_info.symbol) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(token_info.symbol) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(token_info.symbol) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "(CASE WHEN token_info.contractAddress = :symbolName OR token_info.contractAddress = UPPER(:symbolName) THEN 0 " +
                "ELSE 1 END), " +
                "(CASE WHEN LOWER(token_info.name) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(token_info.name) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(token_info.name) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "length(token_info.symbol) ASC"
    )
    fun getPagingSourceTokenAddedByLike(
        chainName: String,
        chainId: Long,
        symbolName: String
    ): PagingSource<Int, SplTokenJoinTokenInfo>

    /**
     * WSOLPrioritizedRates (D) keeps only the highest rate stored for the wSOL address on this
     * chain, so it has zero or one row. SPLTokenPrioritizedRates (C) pairs every spl_token row
     * with each of its rates rows, or with null when it has none, and DISTINCT then merges result
     * rows that come out identical. priceInWSOL is D's rate for the wSOL mint and C's rate for
     * every other token. A row passes when its source is not 3 and it matches the search text, or
     * when its source is not in sources.
     */
    @Query(
        "WITH WSOLPrioritizedRates AS ( " +
                "SELECT rates.rate, rates.address as ratesAddress " +
                "FROM rates " +
                "WHERE chainName = :chainName " +
                "AND chainId = :chainId " +
                "AND address = :wSOL " +
                "ORDER BY rate DESC " +
                "LIMIT 1 ), " +
                "SPLTokenPrioritizedRates AS ( " +
                "SELECT spl_token.*, rates.rate, rates.address as ratesAddress " +
                "FROM spl_token " +
                "LEFT JOIN (rates) ON spl_token.mintAddress=rates.address " +
                "AND spl_token.chainName=rates.chainName " +
                "AND spl_token.chainId=rates.chainId " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "ORDER BY rates.rate DESC) " +
                "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, " +
                "(CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate " +
                "ELSE C.rate END) as priceInWSOL " +
                "FROM spl_token " +
                "INNER JOIN (token_info) ON spl_token.chainName=token_info.chainName AND spl_token.chainId=token_info.chainId AND spl_token.mintAddress=token_info.contractAddress " +
                "LEFT JOIN (SPLTokenPrioritizedRates C) ON C.chainName=token_info.chainName and C.chainId=token_info.chainId and C.mintAddress=token_info.contractAddress " +
                "LEFT JOIN (WSOLPrioritizedRates D) ON C.chainName=token_info.chainName and C.chainId=token_info.chainId " +
                "WHERE spl_token.chainName = :chainName AND spl_token.chainId = :chainId AND token_info.publicKey = :publicKey AND token_info.contractAddress NOT IN (:ignoreAddress) AND " +
                "(token_info.source != 3 AND (spl_token.symbol like '%' || :symbolName || '%' escape '#' OR spl_token.name like '%' || :symbolName || '%' escape '#' OR spl_token.mintAddress = upper(:symbolName)) " +
                "OR token_info.source NOT in (:sources)) AND NOT (token_info.isShowAfterPrice = 0 AND token_info.source = 3) " +
                "ORDER BY token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.hasResource DESC, " +
                "token_info.isDisplay DESC, " +
                "(CASE " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) THEN 0  " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.symbol) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "(CASE WHEN spl_token.mintAddress = :symbolName OR spl_token.mintAddress = UPPER(:symbolName) THEN 0 " +
                "ELSE 1 END), " +
                "(CASE WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.name) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "length(spl_token.symbol) ASC " +
                "LIMIT 5"
    )
    /**
     * Source-3 rows with isShowAfterPrice = 0 are left out. ignoreAddress is a single String
     * bound into NOT IN, so exactly one address is excluded. LIMIT 5 caps the whole result, so
     * paging never yields more than five rows.
     */
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>

    /**
     * Uses the same CTEs, columns, ranking and five-row cap as the overload above. The filter
     * gains a branch: a row whose thirdPayType equals the argument passes when its symbol, name or
     * mintAddress matches, whatever its source. The exclusion of source-3 rows with
     * isShowAfterPrice = 0 is absent here, so such rows can come back through either branch.
     */
    @Query(
        "WITH WSOLPrioritizedRates AS ( " +
                "SELECT rates.rate, rates.address as ratesAddress " +
                "FROM rates " +
                "WHERE chainName = :chainName " +
                "AND chainId = :chainId " +
                "AND address = :wSOL " +
                "ORDER BY rate DESC " +
                "LIMIT 1 ), " +
                "SPLTokenPrioritizedRates AS ( " +
                "SELECT spl_token.*, rates.rate, rates.address as ratesAddress " +
                "FROM spl_token " +
                "LEFT JOIN (rates) ON spl_token.mintAddress=rates.address " +
                "AND spl_token.chainName=rates.chainName " +
                "AND spl_token.chainId=rates.chainId " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "ORDER BY rates.rate DESC) " +
                "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL,C.rate as rate, " +
                "(CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate " +
                "ELSE C.rate END) as priceInWSOL " +
                "FROM spl_token " +
                "INNER JOIN (token_info) ON spl_token.chainName=token_info.chainName AND spl_token.chainId=token_info.chainId AND spl_token.mintAddress=token_info.contractAddress " +
                "LEFT JOIN (SPLTokenPrioritizedRates C) ON C.chainName=token_info.chainName and C.chainId=token_info.chainId and C.mintAddress=token_info.contractAddress " +
                "LEFT JOIN (WSOLPrioritizedRates D) ON C.chainName=token_info.chainName and C.chainId=token_info.chainId " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "AND token_info.publicKey = :publicKey " +
                "AND (token_info.contractAddress NOT IN (:ignoreAddress))" +
                "AND ((token_info.source != 3 AND (spl_token.symbol like '%' || :symbolName || '%' escape '#'" +
                " OR spl_token.name like '%' || :symbolName || '%' escape '#'" +
                " OR spl_token.mintAddress = upper(:symbolName)) OR token_info.source NOT in (:sources))" +
                " OR (token_info.thirdPayType = :thirdPayType AND (spl_token.symbol like '%' || :symbolName || '%' escape '#'" +
                " OR spl_token.name like '%' || :symbolName || '%' escape '#'" +
                " OR spl_token.mintAddress = upper(:symbolName)) )) " +
                "ORDER BY " +
                "token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.hasResource DESC, " +
                "token_info.isDisplay DESC, " +
                "(CASE " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.symbol) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "(CASE " +
                "WHEN spl_token.mintAddress = :symbolName OR spl_token.mintAddress = UPPER(:symbolName) THEN 0 " +
                "ELSE 1 END), " +
                "(CASE " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.name) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "length(spl_token.symbol) ASC " +
                "LIMIT 5"
    )
    /**
     * Kotlin overload of the method above, told apart only by the trailing thirdPayType parameter.
     * Because wSOL has a default and comes before sources, a caller who omits it must pass sources
     * and thirdPayType by name.
     */
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>,
        thirdPayType: Int,
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>

    /**
     * Exact match on mintAddress; null when the chain has no such token.
     */
    @Query("SELECT * FROM spl_token WHERE chainName = :chainName AND chainId = :chainId AND mintAddress = :address")
    suspend fun getSplToken(chainName: String, chainId: Long, address: String): SplToken?

    @Query("SELECT imageURL FROM spl_token WHERE chainName = :chainName AND chainId = :chainId AND mintAddress = :address")
    suspend fun getImageURI(chainName: String, chainId: Long, address: String): String?

    @Query("DELETE from spl_token where chainName = :chainName")
    suspend fun deleteByChainName(chainName: String)

    /**
     * Writes to token_info, not spl_token, and does so for every publicKey. The chain name comes
     * from the chain-table row with this chainId, and thirdPayChainValue is reset to 0. If the
     * chain table has no such row, the subquery yields null, the comparison is never true, and no
     * row changes.
     */
    @Query("update token_info set thirdPayType = :type, thirdPayChainValue = 0 where chainName = (select chainName from chain where chainId = :chainId) and chainId = :chainId and contractAddress = :tokenAddress")
    suspend fun updateThirdPay(chainId: Long, tokenAddress: String, type: Int)

    /**
     * Rows without token_info fail the thirdPayType and contractAddress comparisons, so the LEFT
     * JOIN keeps only tokens that have token_info. The hasResource IS NULL test therefore catches
     * only token_info rows whose hasResource is null. The symbol CASE is 0 for every non-null
     * symbol, so the order falls to isDisplay and then symbol length. A token held by several keys
     * appears once per matching token_info row.
     */
    @Query("""
        SELECT spl_token.*
        FROM spl_token
        LEFT JOIN token_info ON spl_token.chainName = token_info.chainName 
                             AND spl_token.chainId = token_info.chainId 
                             AND spl_token.mintAddress = token_info.contractAddress
        WHERE 
            spl_token.chainName = :chainName 
            AND spl_token.chainId = :chainId
            AND (token_info.hasResource IS NULL OR token_info.hasResource = 0)
            AND token_info.thirdPayType = :type 
            AND token_info.contractAddress != '11111111111111111111111111111111'
            AND token_info.contractAddress != 'So11111111111111111111111111111111111111112'
        ORDER BY 
            token_info.isDisplay DESC, 
            (CASE WHEN LOWER(spl_token.symbol) LIKE '%' THEN 0 ELSE 1 END), 
            length(spl_token.symbol) ASC
    """)
    suspend fun getThirdPayList(chainName: String, chainId: Long, type: Int): List<SplToken>


    /**
     * Returns every token of the chain regardless of key: the all-ones address first, then wSOL,
     * then the rest by lower-cased symbol.
     */
    @Query(
        "SELECT * FROM spl_token " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "ORDER BY " +
                "spl_token.mintAddress = '11111111111111111111111111111111' DESC, " +
                "spl_token.mintAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "LOWER(spl_token.symbol) ASC"
    )
    suspend fun getTokenList(chainName: String, chainId: Long): List<SplToken>

    /**
     * EXISTS yields 0 or 1, which Room reads as a Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM spl_token WHERE chainName = :chainName AND chainId = :chainId AND mintAddress = :address)")
    suspend fun isAddressExist(chainName: String, chainId: Long, address: String): Boolean

    /**
     * Reads the support_binance flag from the chain table. LIMIT 1 takes a single row when several
     * match.
     */
    @Query("SELECT support_binance FROM chain WHERE chain_name = :chainName AND chain_id = :chainId LIMIT 1")
    suspend fun isSupportedBinance(chainName: String, chainId: Long): Boolean

    /**
     * True only when the token exists on the chain with support_binance_native = 1.
     */
    @Query("SELECT EXISTS(SELECT * FROM spl_token WHERE chainName = :chainName AND chainId = :chainId AND support_binance_native = 1 AND mintAddress = :address)")
    suspend fun isSupportedBinanceNative(chainName: String, chainId: Long, address: String): Boolean

    /**
     * Reads token_info alone: the isDisplay = 2 rows of one key. A row passes if its source is not
     * 3, if isShowAfterPrice = 1, or if its source is not in sources. Every returned row has
     * isDisplay 2, so the isDisplay DESC key never changes the order.
     */
    @Query(
        "SELECT * FROM token_info " +
                "WHERE chainName = :chainName " +
                "AND chainId = :chainId " +
                "AND token_info.publicKey = :publicKey " +
                "AND token_info.isDisplay = 2 " +
                "AND (token_info.source != 3 OR token_info.isShowAfterPrice = 1 OR token_info.source NOT in (:sources)) " +
                "ORDER BY " +
                "token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.hasResource DESC, " +
                "token_info.isDisplay DESC, " +
                "length(token_info.symbol) ASC"
    )
    fun getPagingSourceHiddenToken(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: List<Int>
    ): PagingSource<Int, SplTokenJoinTokenInfo>

    /**
     * Same CTEs, ranking and five-row cap as getSplTokenJoinTokenInfoRates, but the filter
     * differs. One branch needs source not 3 or isShowAfterPrice = 1, plus thirdPayType = 0,
     * isDisplay = 1, an address other than ignoreAddress, and a search match. The other needs a
     * source outside sources and a search match, and checks neither ignoreAddress nor isDisplay.
     * Both branches require the search text, so an empty sources list does not bypass it.
     */
    @Query(
        "WITH WSOLPrioritizedRates AS ( " +
                "SELECT rates.rate, rates.address as ratesAddress " +
                "FROM rates " +
                "WHERE chainName = :chainName " +
                "AND chainId = :chainId " +
                "AND address = :wSOL " +
                "ORDER BY rate DESC " +
                "LIMIT 1 ), " +
                "SPLTokenPrioritizedRates AS ( " +
                "SELECT spl_token.*, rates.rate, rates.address as ratesAddress " +
                "FROM spl_token " +
                "LEFT JOIN (rates) ON spl_token.mintAddress = rates.address " +
                "AND spl_token.chainName = rates.chainName " +
                "AND spl_token.chainId = rates.chainId " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "ORDER BY rates.rate DESC) " +
                "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, " +
                "(CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112' THEN D.rate " +
                "ELSE C.rate END) as priceInWSOL " +
                "FROM spl_token " +
                "INNER JOIN (token_info) ON spl_token.chainName = token_info.chainName AND spl_token.chainId = token_info.chainId AND spl_token.mintAddress = token_info.contractAddress " +
                "LEFT JOIN (SPLTokenPrioritizedRates C) ON C.chainName = token_info.chainName AND C.chainId = token_info.chainId AND C.mintAddress = token_info.contractAddress " +
                "LEFT JOIN (WSOLPrioritizedRates D) ON C.chainName = token_info.chainName AND C.chainId = token_info.chainId " +
                "WHERE spl_token.chainName = :chainName " +
                "AND spl_token.chainId = :chainId " +
                "AND token_info.publicKey = :publicKey " +
                "AND ( " +
                "((token_info.source != 3 OR token_info.isShowAfterPrice = 1) AND token_info.thirdPayType = 0 AND token_info.isDisplay = 1 AND (token_info.contractAddress NOT IN (:ignoreAddress) AND (spl_token.symbol like '%' || :symbolName || '%' escape '#' OR spl_token.name like '%' || :symbolName || '%' escape '#' OR spl_token.mintAddress = upper(:symbolName)))) " +
                "OR (token_info.source NOT in (:sources) AND (spl_token.symbol like '%' || :symbolName || '%' escape '#' OR spl_token.name like '%' || :symbolName || '%' escape '#' OR spl_token.mintAddress = upper(:symbolName)))) " +
                "ORDER BY " +
                "token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.hasResource DESC, " +
                "token_info.isDisplay DESC, " +
                "(CASE " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.symbol) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.symbol) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "(CASE " +
                "WHEN spl_token.mintAddress = :symbolName OR spl_token.mintAddress = UPPER(:symbolName) THEN 0 " +
                "ELSE 1 END), " +
                "(CASE " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) THEN 0 " +
                "WHEN LOWER(spl_token.name) LIKE LOWER(:symbolName) || '%' THEN 1 " +
                "WHEN LOWER(spl_token.name) LIKE '%' || LOWER(:symbolName) COLLATE NOCASE THEN 2 " +
                "ELSE 3 END) DESC, " +
                "length(spl_token.symbol) ASC " +
                "LIMIT 5"
    )
    /**
     * Returns the list directly instead of a PagingSource, so the rows arrive in one suspend call.
     */
    suspend fun getSplTokenJoinTokenInfoRatesList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>
    ): List<SplTokenJoinTokenInfoRate>

}
