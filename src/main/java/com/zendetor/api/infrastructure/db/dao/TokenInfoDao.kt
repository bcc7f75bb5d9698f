/*
 * Serves the per-publicKey token_info state of each token on a chain. Many reads inner-join
 * spl_token for symbol, name, decimals and image, and left-join rates twice: C for the token's own
 * rate and D for the wSOL address's rate, giving rate and priceInWSOL. getAllSelectedList and its
 * LiveData, Once, ByDisplayTokenList and ByPriorityTokenList variants keep state = 1 and isDisplay
 * = 1 rows that are not hidden, though the all-ones and wSOL addresses pass even when hidden.
 * Several update methods rewrite state, isDisplay, isHidden or thirdPayType, some across every
 * key.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo

@Dao
interface TokenInfoDao {

    /**
     * Null when the token has no spl_token row for this chain, or when no rates row carries its
     * chain and address.
     */
    @Query(
        "SELECT * FROM token_info INNER JOIN (spl_token, rates) ON token_info.chainName=spl_token.chainName and token_info.chainId=spl_token.chainId and token_info.contractAddress=spl_token.mintAddress and rates.chainName=token_info.chainName and rates.chainId=token_info.chainId and rates.address=token_info.contractAddress WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and contractAddress = :address order by rate desc limit 1"
    )
    /**
     * INNER JOIN (spl_token, rates) joins both tables at once, with the ON clause tying them to
     * the token. When several rates rows exist for the address, order by rate desc limit 1 keeps
     * the highest.
     */
    suspend fun getTokenInfoJoinByAddress(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String
    ): TokenInfoJoinSplTokenRates?

    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, (CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate ELSE C.rate END) as priceInWSOL FROM token_info INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName and token_info.chainId=spl_token.chainId and spl_token.mintAddress=token_info.contractAddress LEFT JOIN (rates C) ON C.address=token_info.contractAddress and C.chainName=token_info.chainName and C.chainId=token_info.chainId LEFT JOIN (rates D) ON D.address='So11111111111111111111111111111111111111112' and D.chainName=token_info.chainName and D.chainId=token_info.chainId WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and state = 1 and (isHidden = 0 or contractAddress='11111111111111111111111111111111' or contractAddress='So11111111111111111111111111111111111111112') and isDisplay = 1 order by contractAddress='So11111111111111111111111111111111111111112' desc, state desc, id asc, contractAddress='11111111111111111111111111111111' desc, contractAddress='So11111111111111111111111111111111111111112' desc, state desc, isHidden desc, isDisplay desc, LOWER(spl_token.symbol) asc"
    )
    /**
     * Has no source, isShowAfterPrice or thirdPayType filter, unlike the Once and paged variants.
     * The sort puts wSOL first, then state, then id ascending, so the later keys only matter among
     * rows with equal id. A token with two rates rows yields two rows unless DISTINCT finds them
     * identical. The LiveData re-runs the query when token_info, spl_token or rates change.
     */
    fun getAllSelectedListLiveData(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): LiveData<List<TokenInfoJoinSplTokenRates>>

    /**
     * Stricter than the LiveData query: it also drops source-3 rows with isShowAfterPrice other
     * than 1, and any row whose thirdPayType is not 0. The sort starts with the all-ones address,
     * then wSOL, then state and id.
     */
    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, (CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate ELSE C.rate END) as priceInWSOL FROM token_info INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName and token_info.chainId=spl_token.chainId and spl_token.mintAddress=token_info.contractAddress LEFT JOIN (rates C) ON C.address=token_info.contractAddress and C.chainName=token_info.chainName and C.chainId=token_info.chainId LEFT JOIN (rates D) ON D.address='So11111111111111111111111111111111111111112' and D.chainName=token_info.chainName and D.chainId=token_info.chainId WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and state = 1 and (isHidden = 0 or contractAddress='11111111111111111111111111111111' or contractAddress='So11111111111111111111111111111111111111112') and isDisplay = 1 and (source != 3 or isShowAfterPrice = 1) and thirdPayType = 0 order by contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,id asc,(isShowAfterPrice and source = 3) desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,isHidden desc,isDisplay desc,LOWER(spl_token.symbol) asc"
    )
    suspend fun getAllSelectedListOnce(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): List<TokenInfoJoinSplTokenRates>

    /**
     * Same filter as getAllSelectedListOnce, with an extra first sort key that puts rows whose
     * source is in sources ahead of the rest. With sources = [1], a source-1 token precedes a
     * source-3 token before the address keys are consulted. An empty list gives every row 0, so
     * the key has no effect.
     */
    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, (CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate ELSE C.rate END) as priceInWSOL FROM token_info INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName and token_info.chainId=spl_token.chainId and spl_token.mintAddress=token_info.contractAddress LEFT JOIN (rates C) ON C.address=token_info.contractAddress and C.chainName=token_info.chainName and C.chainId=token_info.chainId LEFT JOIN (rates D) ON D.address='So11111111111111111111111111111111111111112' and D.chainName=token_info.chainName and D.chainId=token_info.chainId WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and state = 1 and (isHidden = 0 or contractAddress='11111111111111111111111111111111' or contractAddress='So11111111111111111111111111111111111111112') and isDisplay = 1 and (source != 3 or isShowAfterPrice = 1) and thirdPayType = 0 order by case when source in (:sources) then 1 else 0 end desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,id asc,(isShowAfterPrice and source = 3) desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,isHidden desc,isDisplay desc,LOWER(spl_token.symbol) asc"
    )
    fun getAllSelectedList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Keeps only tokens whose mint is in displayTokenList, so an empty list yields no rows. Unlike
     * getAllSelectedList, it has no source, isShowAfterPrice or thirdPayType filter. Sources
     * membership still leads the sort.
     */
    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, " +
                "spl_token.imageURL, C.rate as rate, " +
                "(CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112' THEN D.rate ELSE C.rate END) as priceInWSOL " +
                "FROM token_info " +
                "INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName " +
                "AND token_info.chainId = spl_token.chainId " +
                "AND spl_token.mintAddress = token_info.contractAddress " +
                "LEFT JOIN (rates C) ON C.address = token_info.contractAddress " +
                "AND C.chainName = token_info.chainName " +
                "AND C.chainId = token_info.chainId " +
                "LEFT JOIN (rates D) ON D.address = 'So11111111111111111111111111111111111111112' " +
                "AND D.chainName = token_info.chainName " +
                "AND D.chainId = token_info.chainId " +
                "WHERE token_info.chainName = :chainName " +
                "AND token_info.chainId = :chainId " +
                "AND token_info.publicKey = :publicKey " +
                "AND token_info.state = 1 " +
                "AND (token_info.isHidden = 0 " +
                "OR token_info.contractAddress = '11111111111111111111111111111111' " +
                "OR token_info.contractAddress = 'So11111111111111111111111111111111111111112') " +
                "AND token_info.isDisplay = 1 " +
                "AND spl_token.mintAddress IN (:displayTokenList) " +
                "ORDER BY " +
                "(CASE WHEN token_info.source IN (:sources) THEN 1 ELSE 0 END) DESC, " +
                "token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.state DESC, " +
                "token_info.id ASC, " +
                "token_info.contractAddress = '11111111111111111111111111111111' DESC, " +
                "token_info.contractAddress = 'So11111111111111111111111111111111111111112' DESC, " +
                "token_info.state DESC, " +
                "token_info.isHidden DESC, " +
                "token_info.isDisplay DESC, " +
                "(CASE " +
                "WHEN spl_token.mintAddress IN (:displayTokenList) THEN 0 " +
                "ELSE 1 " +
                "END), " +
                "LOWER(spl_token.symbol) ASC"
    )
    fun getAllSelectedListByDisplayTokenList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        displayTokenList: List<String>,
        sources: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Leaves out every token whose mintAddress is in priorityTokenList, and otherwise filters like
     * getAllSelectedList. The list is also compared with spl_token.symbol in a late sort key, so a
     * symbol equal to a list entry ranks ahead among ties. An empty list excludes nothing.
     */
    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, (CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate ELSE C.rate END) as priceInWSOL FROM token_info INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName and token_info.chainId=spl_token.chainId and spl_token.mintAddress=token_info.contractAddress LEFT JOIN (rates C) ON C.address=token_info.contractAddress and C.chainName=token_info.chainName and C.chainId=token_info.chainId LEFT JOIN (rates D) ON D.address='So11111111111111111111111111111111111111112' and D.chainName=token_info.chainName and D.chainId=token_info.chainId WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and state = 1 and (isHidden = 0 or contractAddress='11111111111111111111111111111111' or contractAddress='So11111111111111111111111111111111111111112') and isDisplay = 1 and (source != 3 or isShowAfterPrice = 1) and thirdPayType = 0 AND spl_token.mintAddress NOT IN (:priorityTokenList) order by case when source in (:sources) then 1 else 0 end desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,id asc,(isShowAfterPrice and source = 3) desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,isHidden desc,isDisplay desc,(case when spl_token.symbol in (:priorityTokenList) then 0 else 1 end),(case when token_info.contractAddress in (:priorityTokenList) then 0 else 1 end),LOWER(spl_token.symbol) asc"
    )
    fun getAllSelectedListByPriorityTokenList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        priorityTokenList: List<String>,
        sources: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Builds the same two rate CTEs as SplTokenDao's search queries, here with the wSOL address
     * written in and D joined on its own chain columns. Only state = 1 is required, so hidden and
     * undisplayed rows can match. The all-ones address, wSOL and ignoreAddress are excluded. A row
     * passes on a symbol substring match (not name) or when its source is not in sources. There is
     * no DISTINCT, so a token with several rates rows appears once per rate. Rows are ordered by
     * isDisplay descending, then newest id.
     */
    @Query(
        "WITH WSOLPrioritizedRates AS (" +
                " SELECT rates.rate, rates.address AS ratesAddress, rates.chainName, rates.chainId" +
                " FROM rates" +
                " WHERE chainName = :chainName" +
                " AND chainId = :chainId" +
                " AND address = 'So11111111111111111111111111111111111111112'" +
                " ORDER BY rate DESC" +
                " LIMIT 1)," +
                " SPLTokenPrioritizedRates AS (" +
                " SELECT spl_token.*, rates.rate, rates.address AS ratesAddress" +
                " FROM spl_token" +
                " LEFT JOIN rates ON spl_token.mintAddress = rates.address" +
                " AND spl_token.chainName = rates.chainName" +
                " AND spl_token.chainId = rates.chainId" +
                " WHERE spl_token.chainName = :chainName" +
                " AND spl_token.chainId = :chainId" +
                " ORDER BY rates.rate DESC)" +
                " SELECT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate AS rate, " +
                "(CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112' THEN D.rate ELSE C.rate END) AS priceInWSOL" +
                " FROM token_info " +
                "INNER JOIN spl_token ON token_info.chainName = spl_token.chainName" +
                " AND token_info.chainId = spl_token.chainId" +
                " AND spl_token.mintAddress = token_info.contractAddress" +
                " LEFT JOIN SPLTokenPrioritizedRates C ON token_info.chainName = C.chainName" +
                " AND token_info.chainId = C.chainId" +
                " AND token_info.contractAddress = C.mintAddress" +
                " LEFT JOIN WSOLPrioritizedRates D ON token_info.chainName = D.chainName" +
                " AND token_info.chainId = D.chainId" +
                " WHERE token_info.chainName = :chainName" +
                " AND token_info.chainId = :chainId" +
                " AND token_info.publicKey = :publicKey" +
                " AND token_info.state = 1" +
                " AND token_info.contractAddress != 'So11111111111111111111111111111111111111112'" +
                " AND token_info.contractAddress != '11111111111111111111111111111111'" +
                " AND token_info.contractAddress NOT IN (:ignoreAddress)" +
                " AND (spl_token.symbol like '%' || :symbolName || '%' escape '#' OR token_info.source NOT in (:sources))" +
                " ORDER BY token_info.isDisplay DESC, token_info.id DESC"
    )
    fun getAllSelectedListByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String,
        ignoreAddress: String,
        sources: List<Int>
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Reverses the usual LIKE: a token matches when its symbol occurs inside symbolName. With
     * symbolName 'USDC/SOL', the symbols 'USDC', 'SOL' and 'US' all match. There is no escape
     * clause, so % or _ inside a symbol act as wildcards. No rates are joined and no order is
     * given.
     */
    @Query(
        "SELECT * " +
                "FROM token_info " +
                "INNER JOIN spl_token ON token_info.chainName = spl_token.chainName " +
                "AND token_info.chainId = spl_token.chainId " +
                "AND token_info.contractAddress = spl_token.mintAddress " +
                "WHERE token_info.chainName = :chainName " +
                "AND token_info.chainId = :chainId " +
                "AND token_info.publicKey = :publicKey " +
                "AND token_info.state = 1 AND token_info.isHidden = 0 " +
                "AND token_info.isDisplay = 1 " +
                "AND :symbolName LIKE '%' || spl_token.symbol || '%' "
    )
    fun getAllTokenListByLike(
        publicKey: String,
        chainName: String,
        chainId: Long,
        symbolName: String
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>

    /**
     * Same filter as getAllDisplayedCount. Unlike the selected-list queries, hidden all-ones or
     * wSOL rows are not let through.
     */
    @Query("select * from token_info where state = 1 and isDisplay = 1 and isHidden = 0 and publicKey = :publicKey and chainName = :chainName and chainId = :chainId")
    suspend fun getAllDisplayed(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): List<TokenInfo>

    /**
     * Also stamps lastUpdate with updateTime. Only rows matching all four of key, chain name,
     * chain id and address change.
     */
    @Query("update token_info set state = :state, lastUpdate = :updateTime where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and contractAddress = :address")
    suspend fun updateState(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String,
        state: Int,
        updateTime: Long
    )

    /**
     * Fixed to chainId 101 and the chain name the chain table holds for it. The subquery picks at
     * most ten state-2 tokens, ranked by hasResource, isDisplay, a 'sol' symbol suffix and symbol
     * length. The outer match is on contractAddress only, so it hits every key's rows with that
     * address that have state 1 and an isDisplay other than 1.
     */
    @Query("update token_info set isDisplay = 1 where contractAddress in (select mintAddress from spl_token inner join (token_info) on spl_token.chainName = token_info.chainName and spl_token.chainId = token_info.chainId and spl_token.mintAddress = token_info.contractAddress where spl_token.chainName = (select chainName from chain where chainId = 101) and spl_token.chainId = 101 and token_info.state = 2 ORDER BY token_info.hasResource DESC, token_info.isDisplay DESC, (CASE WHEN LOWER(spl_token.symbol) LIKE '%sol' THEN 0 ELSE 1 END), length(spl_token.symbol) ASC LIMIT 10) and state = 1 and isDisplay != 1")
    suspend fun updateDisplayStatus1()

    /**
     * Sets isDisplay = 2 for every publicKey on chainId 101, for rows whose token_info.symbol ends
     * in 'sol' in any ASCII case. The rows must also have state 1, isHidden 0 and source 1 or 3,
     * and the wSOL and all-ones addresses are excluded. 'mSOL' qualifies; 'SOLX' does not. These
     * rows then fall out of the isDisplay = 1 lists and show up in SplTokenDao's
     * getPagingSourceHiddenToken.
     */
    @Query("update token_info set isDisplay = 2 where LOWER(symbol) like '%sol' AND contractAddress not in ('So11111111111111111111111111111111111111112', '11111111111111111111111111111111') and chainName = (select chainName from chain where chainId = 101) and chainId = 101 and state = 1 and isHidden = 0 and (source = 3 or source = 1)")
    suspend fun updateDisplayStatus2()

    /**
     * Table-wide: any row that is not displayed, is in state 2 or is already hidden gets isHidden
     * = 1, except rows with thirdPayType 2. Nothing here ever clears isHidden.
     */
    @Query("update token_info set isHidden = 1 where (isDisplay != 1 or state = 2 or isHidden = 1) and thirdPayType != 2")
    suspend fun updateHiddenStatus()


    /**
     * Ignores key and chain: it sets thirdPayType to 0 on every row with this address and leaves
     * isHidden untouched. Those rows then pass the thirdPayType = 0 filter of the selected-list
     * queries.
     */
    @Query("update token_info set thirdPayType = 0 where contractAddress = :address")
    suspend fun hidden(address: String)

    /**
     * Null unless the row has state 1 and is displayed and not hidden.
     */
    @Query("select * from token_info where state = 1 and isDisplay = 1 and isHidden = 0 and publicKey = :publicKey and chainName = :chainName and chainId = :chainId and contractAddress = :address")
    suspend fun getWalletTokenByAddress(
        publicKey: String,
        chainName: String,
        chainId: Long,
        address: String
    ): TokenInfo?

    @Update
    suspend fun updateAll(token: List<TokenInfo>)

    /**
     * SQLite REPLACE removes the conflicting row and stores the new one whole, so no old column
     * values survive.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(token: TokenInfo)

    /**
     * Bulk form of insert, with the same replace rule per row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(tokens: List<TokenInfo>)

    /**
     * Selects token_info columns only, for source = 1 rows; no spl_token or rates join is made.
     */
    @Query("select * from token_info where publicKey = :publicKey and chainName = :chainName and chainId = :chainId and source = 1")
    suspend fun getAllTokenInfo(
        publicKey: String,
        chainName: String,
        chainId: Long
    ): List<TokenInfoJoinSplTokenRates>

    /**
     * Counts the rows getAllDisplayed returns; zero when there are none.
     */
    @Query("select count(*) from token_info where state = 1 and isDisplay = 1 and isHidden = 0 and publicKey = :publicKey and chainName = :chainName and chainId = :chainId")
    suspend fun getAllDisplayedCount(publicKey: String, chainName: String, chainId: Long): Int

    /**
     * Checks rows of any key on the chain. count(*) > 0 yields 0 or 1.
     */
    @Query("select count(*) > 0 from token_info where chainName = :chainName and chainId = :chainId and isDisplay = :displayState")
    suspend fun isSeparateAddressExist(
        chainName: String,
        chainId: Long,
        displayState: Int
    ): Boolean

    /**
     * Removes only the one key's row for that chain and address.
     */
    @Query("DELETE from token_info where publicKey = :publicKey and chainName = :chainName AND chainId = :chainId and contractAddress = :address")
    suspend fun deleteToken(publicKey: String, chainName: String, chainId: Long, address: String)

    @Insert
    suspend fun insertSeparateAddress(token: TokenInfo)

    /**
     * Same as getAllSelectedList but loaded once, and with isHidden = 0 applied strictly, so
     * hidden all-ones and wSOL rows are left out too.
     */
    @Query(
        "SELECT DISTINCT token_info.*, spl_token.symbol, spl_token.name, spl_token.decimals, spl_token.imageURL, C.rate as rate, (CASE WHEN spl_token.mintAddress = 'So11111111111111111111111111111111111111112'  THEN D.rate ELSE C.rate END) as priceInWSOL FROM token_info INNER JOIN (spl_token) ON token_info.chainName = spl_token.chainName and token_info.chainId=spl_token.chainId and spl_token.mintAddress=token_info.contractAddress LEFT JOIN (rates C) ON C.address=token_info.contractAddress and C.chainName=token_info.chainName and C.chainId=token_info.chainId LEFT JOIN (rates D) ON D.address='So11111111111111111111111111111111111111112' and D.chainName=token_info.chainName and D.chainId=token_info.chainId WHERE token_info.chainName = :chainName AND token_info.chainId = :chainId AND token_info.publicKey = :publicKey and state = 1 and isHidden = 0 and isDisplay = 1 and (source != 3 or isShowAfterPrice = 1) and thirdPayType = 0 order by case when source in (:sources) then 1 else 0 end desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,id asc,(isShowAfterPrice and source = 3) desc,contractAddress = '11111111111111111111111111111111' desc,contractAddress = 'So11111111111111111111111111111111111111112' desc,state desc,isHidden desc,isDisplay desc,LOWER(spl_token.symbol) asc"
    )
    suspend fun getAllTokenChoiceList(
        publicKey: String,
        chainName: String,
        chainId: Long,
        sources: List<Int>
    ): List<TokenInfoJoinSplTokenRates>
}
