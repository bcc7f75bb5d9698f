/*
 * Encoding choices. Gson writes BASE64 as "base64", the same text held in its encoding property.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

enum class Encoding(val encoding: String) {

    @SerializedName("base64")
    BASE64("base64")

}
