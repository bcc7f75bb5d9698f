/*
 * Holds response metadata: name, description, image and URL strings, an integer fee field, and
 * nested attribute, collection and properties objects.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class UriData(
    val animation_url: String,
    val attributes: List<Attribute>,
    val collection: Collection,
    val description: String,
    val image: String,
    val name: String,
    val properties: Properties,
    val seller_fee_basis_points: Int,
    val symbol: String,
    val external_url: String,
)
