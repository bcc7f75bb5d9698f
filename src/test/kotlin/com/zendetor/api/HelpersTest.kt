/*
 * Checks that UuidUtil.randomUuid gives a new version-4 UUID on each call, and checks
 * HashMixer.mixHash's arithmetic, including integer wrap-around and null input.
 */
package com.zendetor.api

import com.zendetor.api.service.UuidUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.UUID

class HelpersTest {

    @Test
    fun randomUuidIsANewVersionFourUuidEachCall() {
        val first = UuidUtil.randomUuid("a")
        assertEquals(4, UUID.fromString(first).version())
        assertNotEquals(first, UuidUtil.randomUuid("a"))
    }

    @Test
    fun mixHashAddsThenMultipliesWithIntWrapAround() {
        // "abc".hashCode() is 96354; (96354 + 1) * 31 = 2987005.
        assertEquals(2987005, HashMixer.mixHash("abc", 1, 31))
        // "".hashCode() is 0; Int.MAX_VALUE * 2 wraps to -2.
        assertEquals(-2, HashMixer.mixHash("", Int.MAX_VALUE, 2))
        assertThrows(NullPointerException::class.java) { HashMixer.mixHash(null, 1, 1) }
    }
}
