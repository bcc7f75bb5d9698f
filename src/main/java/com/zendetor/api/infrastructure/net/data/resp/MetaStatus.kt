/*
 * Wraps one value named Ok, typed Any, so its shape is unchecked.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class MetaStatus(
        val Ok: Any
)
