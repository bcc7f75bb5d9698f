/*
 * Tests KCHttpV2.download against the local node server. A success writes the body into the cache
 * directory under the MD5 of the URL and reports progress. A repeat call is answered from that
 * file without a request. A refused connection or an error status reaches onError and leaves no
 * file.
 */
package com.zendetor.api

import com.zendetor.api.infrastructure.net.download.KCHttpV2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.ConnectException
import java.net.ServerSocket
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    /**
     * A getter, so each access reads the cache directory of the current test's Application.
     */
    private val outputDir get() = RuntimeEnvironment.getApplication().cacheDir.absolutePath

    @Test
    fun downloadReportsProgressThenAnswersFromTheCache() = runBlocking {
        val url = node.baseUrl + "/files/sample-download.txt"
        val source = File("stubs/node/files/sample-download.txt").readBytes()
        val progress = mutableListOf<Pair<Long, Float>>()
        var saved: File? = null
        KCHttpV2.download(url, outputDir, onProcess = { current, length, process ->
            assertEquals(source.size.toLong(), length)
            progress.add(current to process)
        }, onSuccess = { saved = it })

        // The expected file name is the uppercase hex MD5 of the URL's bytes.
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02X".format(it) }
        assertEquals(File(outputDir, md5), saved)
        assertArrayEquals(source, saved!!.readBytes())
        // The download must report progress more than once and end at full length with process 1f.
        assertTrue(progress.size > 1)
        assertEquals(source.size.toLong() to 1f, progress.last())

        // The second call must add no request to the server and make no onProcess call, which the
        // -1 marker would show.
        val requests = node.requests.size
        var again: File? = null
        KCHttpV2.download(url, outputDir, onProcess = { _, _, _ -> progress.add(-1L to 0f) }, onSuccess = { again = it })
        assertEquals(saved, again)
        assertEquals(requests, node.requests.size)
        assertTrue(progress.none { it.first == -1L })
    }

    @Test
    fun unreachableHostOrErrorStatusReachesOnError() = runBlocking {
        // ServerSocket(0) binds a free port and use closes it again, so connecting to it is
        // refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        var error: Throwable? = null
        var saved: File? = null
        KCHttpV2.download("http://127.0.0.1:$closedPort/files/sample-download.txt", outputDir, onError = { error = it }, onSuccess = { saved = it })
        assertTrue(error is ConnectException)
        assertNull(saved)

        // An error status fails the download, and its page is not kept as the file.
        val missing = node.baseUrl + "/files/no-such-file.txt"
        KCHttpV2.download(missing, outputDir, onError = { error = it }, onSuccess = { saved = it })
        assertEquals("HTTP 404", error!!.message)
        assertNull(saved)
        // No cached file may hold the 404 page's text.
        assertTrue(File(outputDir).listFiles()!!.none { it.readText().startsWith("no file") })
    }
}
