package com.garrora.xes.app.trackersdk.util.aes

/**
 * Base64 of byte arrays for AESUtils, on one line (no wrapping, no trailing newline).
 */
object Base64 {

    fun encode(value: ByteArray): ByteArray = android.util.Base64.encode(value, android.util.Base64.NO_WRAP)

    fun decode(value: ByteArray): ByteArray = android.util.Base64.decode(value, android.util.Base64.NO_WRAP)
}
