package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the JSON keys named in SerializedName.
 */
data class Error(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
) {
    /**
     * The request's URL and body, set when the error reaches the client.
     */
    var reqUrl: String? = null
    var reqBody: String? = null
}
