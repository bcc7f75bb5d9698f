/*
 * Groups descriptive item fields, mostly nullable, while external_url and external_link are
 * non-null but untyped Any values.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class NFTData(
    val name: String?,
    val description: String?,
    val image: String?,
    val animation_url: String?,
    val owner: String?,
    val external_url: Any,
    val external_link: Any,
    val attributes: List<Attribute>?
)
