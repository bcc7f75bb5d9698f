/*
 * Adds a JSON content-type header to each outgoing request before passing it down the OkHttp
 * chain.
 */
package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as JSON.
 */
internal class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any Content-Type already set rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
