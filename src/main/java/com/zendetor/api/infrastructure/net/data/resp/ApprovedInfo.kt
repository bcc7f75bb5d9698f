/*
 * Gson maps the JSON keys approved and tx onto these fields, and tx may be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class ApprovedInfo(
    @SerializedName("approved")
    val approved: Boolean,
    @SerializedName("tx")
    val tx: Tx?
)
