// Stand-in for the outside utility library network.blankj.utilcode.util (not served here):
// digests, handed on to java.security.MessageDigest.
package network.blankj.utilcode.util

import java.security.MessageDigest

object EncryptUtils {
    /**
     * The MD5 of the text's UTF-8 bytes as 32 uppercase hex digits.
     */
    fun encryptMD5ToString(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray()).joinToString("") { "%02X".format(it) }
}
