/*
 * Carries the Android deep link read from the android_deep_link JSON field.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinanceRedirectResp(
    @SerializedName("android_deep_link")
    val androidDeepLink: String
)
