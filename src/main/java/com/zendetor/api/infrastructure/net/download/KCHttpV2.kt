/*
 * Downloads a URL into a directory as a file named by the MD5 of the URL, and reuses that file if
 * it already exists. A flow runs the transfer on the IO dispatcher and emits HttpResult values:
 * progress after each chunk, then success or failure. Collection sends each value through fold to
 * the matching callback in the caller's context. Bytes go to a .tmp file that is renamed only
 * after the whole body is read.
 */
package com.zendetor.api.infrastructure.net.download

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import com.blankj.utilcode.util.EncryptUtils

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object KCHttpV2 {
    /**
     * One client is shared by every download made through this object.
     */
    private var okHttpClient = OkHttpClient()


    /**
     * Gives Java callers overloads that leave out trailing callbacks.
     */
    @JvmOverloads
    suspend fun download(
        url: String,
        outputDir: String,
        onError: suspend (Throwable) -> Unit = {},
        onProcess: suspend (currentLength: Long, length: Long, process: Float) -> Unit = { _, _, _ -> },
        onSuccess: suspend (file: File) -> Unit = {},
    ) {
        flow<HttpResult<File>> {
            // Both are closed in finally too, so a read or write that throws midway releases them.
            var response: Response? = null
            var fos: FileOutputStream? = null
            try {
                val fileName = EncryptUtils.encryptMD5ToString(url)
                val finalFile = File(outputDir, fileName)

                // An existing final file counts as a finished earlier download, so no request is
                // made.
                if (finalFile.exists()) {
                    emit(HttpResult.success(finalFile))
                    return@flow
                }

                val request: Request = Request.Builder().url(url).build()
                val call = okHttpClient.newCall(request)
                response = call.execute()
                // An error status fails the download, so its page is never saved as the file.
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body!!
                val contentLength = body.contentLength()
                val bodyStream = body.byteStream()

                val tmpFile = File(outputDir, "$fileName.tmp")

                // Clears a partial file left by an earlier interrupted run.
                tmpFile.apply { if (exists()) delete() }

                fos = FileOutputStream(tmpFile)
                val data = ByteArray(8192)
                var total = 0
                var count: Int
                val input: InputStream =
                    BufferedInputStream(bodyStream, 8192)
                while ((input.read(data, 0, 8192).also { count = it }) != -1) {
                    total += count
                    fos.write(data, 0, count)
                    fos.flush()
                    // Progress is bytes so far over the body length, e.g. 16384 of 65536 bytes
                    // gives 0.25, and it reaches onProcess once per chunk read.
                    emit(
                        HttpResult.progress(
                            total.toLong(), contentLength,
                            total.toFloat() / contentLength
                        )
                    )
                }
                input.close()
                fos.close()
                bodyStream.close()

                // The final name appears only after all bytes are written, so the exists check
                // above skips only completed downloads.
                tmpFile.renameTo(finalFile)

                emit(HttpResult.success(finalFile))

            } catch (e: Exception) {
                // Any exception, including the status check above, becomes one failure emission,
                // which fold hands to onError.
                emit(HttpResult.failure(e))
            } finally {
                fos?.close()
                response?.close()
            }

        }.flowOn(Dispatchers.IO).collect {
            it.fold(
                onSuccess = {
                    onSuccess(it)
                },
                onFailure = {
                    it?.let { exception -> onError(exception) }
                },
                onLoading = {
                    onProcess(it.currentLength, it.length, it.process)
                })
        }
    }
}
