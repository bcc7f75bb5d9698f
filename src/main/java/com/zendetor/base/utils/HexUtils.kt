package com.zendetor.base.utils

import java.math.BigInteger
import java.security.MessageDigest

/**
 * "0x1bc16d674ec80000" gives 2000000000000000000; the prefix may be left out.
 */
fun prefixedHexToBigInteger(hex: String): BigInteger =
    BigInteger(hex.removePrefix("0x").removePrefix("0X"), 16)

private const val BASE58_ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

/**
 * A base58check Tron address (0x41, 20 address bytes, 4 checksum bytes) as its 20-byte hex
 * address with a 0x prefix, or null when the text is no such address.
 */
fun String.toTronHex(): String? {
    var number = BigInteger.ZERO
    for (c in this) {
        val digit = BASE58_ALPHABET.indexOf(c)
        if (digit < 0) return null
        number = number.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
    }
    val bytes = number.toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
    val decoded = ByteArray(takeWhile { it == '1' }.length) + bytes
    if (decoded.size != 25 || decoded[0] != 0x41.toByte()) return null
    val payload = decoded.copyOfRange(0, 21)
    val sha256 = MessageDigest.getInstance("SHA-256")
    val checksum = sha256.digest(sha256.digest(payload)).copyOfRange(0, 4)
    if (!checksum.contentEquals(decoded.copyOfRange(21, 25))) return null
    return "0x" + payload.copyOfRange(1, 21).joinToString("") { "%02x".format(it) }
}
