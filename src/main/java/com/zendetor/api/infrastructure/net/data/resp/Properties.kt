/*
 * Immutable grouping of a category string with creator and file lists.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Properties(
    val category: String,
    val creators: List<CreatorX>,
    val files: List<File>
)
