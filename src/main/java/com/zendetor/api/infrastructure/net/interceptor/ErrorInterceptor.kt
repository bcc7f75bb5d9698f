/*
 * Turns HTTP outcomes into exceptions for OkHttp callers. intercept first rejects failed or 304
 * network responses as NetworkException. handleResponse then reads the body once: an empty body
 * becomes EmptyDataException, and a JSON body whose error field is set becomes ServerException
 * tagged with the request URL and decoded request body. Any other body is handed back in a rebuilt
 * response carrying the same text.
 */
package com.zendetor.api.infrastructure.net.interceptor

import com.zendetor.api.infrastructure.net.data.EmptyDataException
import com.zendetor.api.infrastructure.net.data.NetworkException
import com.zendetor.api.infrastructure.net.data.ServerError
import com.zendetor.api.infrastructure.net.data.ServerException
import com.blankj.utilcode.util.GsonUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONException
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

internal class ErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val networkResponse = response.networkResponse

        // Failed responses and 304 network responses are turned into a general network error
        if (!response.isSuccessful || (null != networkResponse && networkResponse.code == 304)) {
            // The error body text becomes the exception message, trimmed down by
            // extractGeneralException.
            throw extractGeneralException(response.body!!.string())
        }

        return handleResponse(request, response)
    }

    private fun handleResponse(request: Request, response: Response): Response {
        var responseBody: String
        try {
            // string() consumes the body stream, so later steps work on this copy and
            // createResponse must attach a fresh body.
            responseBody = response.body!!.string()
        } catch (e: Exception) {
            throw IOException("Error parsing response body", e)
        }

        if (responseBody.isEmpty()) {
            throw EmptyDataException("Data is empty")
        }

        val serverError = GsonUtils.fromJson(responseBody, ServerError::class.java)
        // Tagging happens before the success check, but it only matters on the throw path.
        serverError.error?.reqUrl = response.request.url.toString()

        try {
            val buffer = Buffer()

            // Every failure while copying or decoding the request body is swallowed, so a missing
            // reqBody never hides the server error.
            request.body?.writeTo(buffer)
            val body = buffer.readString(Charset.forName("UTF-8")).trim()
            val decodedBody = URLDecoder.decode(body, "utf-8")
            serverError.error?.reqBody = decodedBody
        } catch (_: Exception) {
        }

        if (serverError.error == null) {
            return try {
                createResponse(response, responseBody)
            } catch (e: JSONException) {
                throw IllegalStateException("Error parsing data", e)
            }
        }
        throw ServerException(serverError.error)
    }

    /**
     * Returns the same response with its consumed body replaced by the text already read.
     */
    private fun createResponse(response: Response, responseBody: String): Response {
        return response.newBuilder()
            .body(responseBody.toResponseBody())
            .build()
    }

    /**
     * Empty bodies and bodies over 1024 characters, such as a 2000-character HTML error page, get
     * the generic message; shorter text is used verbatim.
     */
    private fun extractGeneralException(bodyString: String): Throwable {
        return if (bodyString.isEmpty()) {
            NetworkException("Network error")
        } else if (bodyString.length > 1024) {
            NetworkException("Network error")
        } else {
            NetworkException(bodyString)
        }
    }
}
