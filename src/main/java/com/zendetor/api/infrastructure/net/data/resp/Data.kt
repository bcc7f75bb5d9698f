/*
 * Response model grouping name, symbol and URI with parsed URI data, creators and a seller fee.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Data(
    val creators: List<Creator>,
    val name: String,
    val sellerFeeBasisPoints: Int,
    val symbol: String,
    val uri: String,
    val uriData: UriData
)
