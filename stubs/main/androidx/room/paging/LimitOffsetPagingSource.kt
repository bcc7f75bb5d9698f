// Stand-in for androidx.room:room-paging (not served here): a paging source over a Room query.
// Each page runs the query with LIMIT and OFFSET, the rows are counted for the placeholders
// around it, and the source invalidates itself when one of the named tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }
    private val registered = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addObserver(observer)
            }
            db.runInTransaction(Callable { loadPage(params) })
        }

    private fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value> {
        // This stub counts the rows on every page load, inside the page's transaction; the
        // room-paging class counts once on the first load and reuses that count for later pages.
        val count = count()
        val key = params.key ?: 0
        val limit: Int
        val offset: Int
        when (params) {
            is LoadParams.Prepend -> {
                limit = minOf(key, params.loadSize)
                offset = maxOf(0, key - params.loadSize)
            }
            is LoadParams.Append -> {
                limit = params.loadSize
                offset = key
            }
            is LoadParams.Refresh -> {
                limit = params.loadSize
                offset = if (key >= count) maxOf(0, count - params.loadSize) else key
            }
        }
        val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) {
            convertRows(it)
        }
        if (invalid) {
            return LoadResult.Invalid()
        }
        val next = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0) null else offset,
            nextKey = if (next >= count) null else next,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - next)
        )
    }

    private fun count(): Int = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") {
        if (it.moveToFirst()) it.getInt(0) else 0
    }

    private fun <T> query(sql: String, vararg extra: Long, read: (Cursor) -> T): T {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extra.size)
        query.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> query.bindLong(sourceQuery.argCount + i + 1, value) }
        val cursor = db.query(query, null)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    protected abstract fun convertRows(cursor: Cursor): List<Value>
}
