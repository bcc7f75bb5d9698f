/*
 * Gson maps the JSON keys apiVersion and slot onto these fields, and BigInteger holds slot values
 * beyond the Long range without overflow.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class Context(
    @SerializedName("apiVersion")
    val apiVersion: String,
    @SerializedName("slot")
    val slot: BigInteger
)
