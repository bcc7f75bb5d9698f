/*
 * Checks three helpers on their own, with no SDK setup: hex quantity parsing, Tron base58 address
 * conversion and the EVM native-token address test.
 */
package com.zendetor.base

import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.base.utils.toTronHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger

class BaseHelpersTest {

    @Test
    fun hexToNumber() {
        // 0x1bc16d674ec80000 is 2 times 10^18, and 0x0 gives zero rather than failing.
        assertEquals(BigInteger("2000000000000000000"), prefixedHexToBigInteger("0x1bc16d674ec80000"))
        assertEquals(BigInteger.ZERO, prefixedHexToBigInteger("0x0"))
    }

    @Test
    fun tronAddressToHex() {
        // A valid address gives 0x followed by 40 lowercase hex digits, while invalid input gives
        // null rather than throwing.
        assertEquals("0xa614f803b6fd780986a42c78ec9c7f77e6ded13c", "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t".toTronHex())
        // One character changed breaks the checksum; 0 is no base58 digit; a Solana key is too long.
        assertNull("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6u".toTronHex())
        assertNull("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj60".toTronHex())
        assertNull("So11111111111111111111111111111111111111112".toTronHex())
    }

    @Test
    fun nativeAddress() {
        // Both the word native and the 0xEeee address count as native; a contract address such as
        // USDT does not.
        assertTrue(isEvmNativeAddress("native"))
        assertTrue(isEvmNativeAddress("0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE"))
        assertFalse(isEvmNativeAddress("0xdAC17F958D2ee523a2206206994597C13D831ec7"))
    }
}
