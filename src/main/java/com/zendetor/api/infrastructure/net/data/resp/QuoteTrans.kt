/*
 * Carries a serialized transaction string. Gson fills signers, typed Any, with generic maps,
 * lists, strings, numbers or booleans.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class QuoteTrans(
    @SerializedName("isPartialSigned")
    val isPartialSigned: Boolean,
    @SerializedName("serialized")
    val serialized: String,
    @SerializedName("signers")
    val signers: List<Any>
)
