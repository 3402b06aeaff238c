package com.garrora.xes.app.trackersdk.util.aes

/**
 * Base64 of byte arrays for the tracker's stored-event encryption (no line breaks when encoding).
 */
object Base64 {

    @JvmStatic
    fun encode(value: ByteArray): ByteArray = android.util.Base64.encode(value, android.util.Base64.NO_WRAP)

    @JvmStatic
    fun decode(value: ByteArray): ByteArray = android.util.Base64.decode(value, android.util.Base64.DEFAULT)
}
