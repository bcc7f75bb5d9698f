/*
 * Produces a fresh random version-4 UUID string on each call.
 */
package com.zendetor.api.service

import java.util.UUID

object UuidUtil {
    fun randomUuid(message: String): String {
        return UUID.randomUUID().toString()
    }
}
