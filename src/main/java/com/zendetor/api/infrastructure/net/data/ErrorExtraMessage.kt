/*
 * Gson-mapped holder for a nullable JSON "extraMessage" string field.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class ErrorExtraMessage(
    @SerializedName("extraMessage")
    val extraMessage: String?
)
