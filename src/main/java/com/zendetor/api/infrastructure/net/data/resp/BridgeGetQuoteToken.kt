/*
 * Token of a bridge quote. @Parcelize generates its Parcel writing and reading from the six
 * constructor fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BridgeGetQuoteToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String?,
    val name: String,
    val symbol: String
) : Parcelable
