/*
 * Builds Retrofit clients for the RPC and common API hosts and exposes the services built on them
 * as singletons. Each API gets its own OkHttpClient derived from one base client, adding timeouts,
 * optional debug logging, an optional extra interceptor, an optional disk cache, basic auth and a
 * content-type network interceptor. Properties initialize in declaration order, so the base client
 * must come before the API fields, and those before the services.
 */
package com.zendetor.api.service

import com.google.gson.Gson
import com.zendetor.api.BuildConfig
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ContentTypeInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ErrorInterceptor
import com.zendetor.base.ParticleNetwork
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetService {
    const val RPC_VERSION = "2.0"

    private const val DEFAULT_READ_TIMEOUT_SECONDS = 60L
    private const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 60L
    /**
     * 10 * 1024 * 1024 gives a 10485760-byte disk cache limit.
     */
    private const val DEFAULT_RESPONSE_CACHE_SIZE = (10 * 1024 * 1024).toLong()

    private val okHttpClient = OkHttpClient.Builder().build()

    private fun getRetrofit(
        baseUrl: String,
        interceptor: Interceptor? = null,
        useCache: Boolean = false
    ): Retrofit {

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getClient(interceptor, useCache))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

    private fun getClient(
        interceptor: Interceptor? = null,
        useCache: Boolean = false
    ): OkHttpClient {
        // newBuilder copies the shared base client's settings, so every API client starts from the
        // same configuration.
        val builder = okHttpClient.newBuilder()
            .readTimeout(DEFAULT_READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(DEFAULT_CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        // Logs headers only, never bodies, and only in debug builds.
        if (ParticleNetwork.isDebug()) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS })
        }
        // Application interceptors run in the order added, so a caller's interceptor sees the
        // request before basic auth is attached.
        interceptor?.let {
            builder.addInterceptor(it)
        }
        // The cache lives in the app cache directory and is added only for clients that ask for
        // it.
        if (useCache) {
            val cacheDir = Utils.getApp().cacheDir
            builder.cache(Cache(cacheDir, DEFAULT_RESPONSE_CACHE_SIZE))
        }
        // The content-type interceptor is a network interceptor, so it runs only for requests that
        // actually go to the network, not for cache hits.
        return builder.addInterceptor(
            BasicAuthInterceptor(
                ParticleNetwork.getProjectUUID(), ParticleNetwork.getProjectClientID()
            )
        ).addNetworkInterceptor(ContentTypeInterceptor())
            .build()
    }

    /**
     * Both RPC APIs use the same base URL and error interceptor but get separate client instances.
     */
    private val solanaApi = getRetrofit(BuildConfig.PN_RPC_BASE_URL, ErrorInterceptor()).create(
        SolanaRpcApi::class.java
    )
    private val evmApi = getRetrofit(BuildConfig.PN_RPC_BASE_URL, ErrorInterceptor()).create(
        EvmRpcApi::class.java
    )
    /**
     * The common API is the only cached client and has no error interceptor.
     */
    private val commonApi = getRetrofit(BuildConfig.PN_API_BASE_URL, useCache = true).create(
        CommonApi::class.java
    )

    /**
     * Both chain services share the single commonApi instance.
     */
    val solana = SolanaService(solanaApi, commonApi)
    val evmService = EvmService(evmApi, commonApi)
    val commonApiService = CommonAPIService(commonApi)

    init {
        LogUtils.d("NetService init")
    }
}
