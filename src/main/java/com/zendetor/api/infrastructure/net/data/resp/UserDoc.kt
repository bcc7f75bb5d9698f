/*
 * Wraps a single Methods object as the whole response document.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class UserDoc(
    val methods: Methods
)
