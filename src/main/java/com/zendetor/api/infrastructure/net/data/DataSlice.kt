/*
 * Pairs an offset with a length, serialized under those same two JSON keys.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class DataSlice(
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("length")
    val length: Int
)
