/*
 * Encrypts and decrypts byte arrays with AES in CBC mode under a fixed key and IV, passing data
 * through Base64 on both sides. Both methods share one cipher, which is built on first use. Any
 * failure is logged and the input is returned unchanged.
 */
package com.garrora.xes.app.trackersdk.util.aes

import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private val KEY = "YOUR_AES_KEY_16B"
    private val OFFSET = "YOUR_AES_IV_16BY"
    private val TRANSFORMATION = "AES/CBC/PKCS7Padding"
    private var isInitialized = false

    private lateinit var cipher: Cipher
    private lateinit var secretKeySpec: SecretKeySpec
    private lateinit var paramSpec: AlgorithmParameterSpec

    private fun initAes() {
        try {
            cipher = Cipher.getInstance(TRANSFORMATION)
            secretKeySpec = SecretKeySpec(KEY.toByteArray(StandardCharsets.UTF_8), "AES")
            paramSpec = IvParameterSpec(OFFSET.toByteArray(StandardCharsets.UTF_8))
            // Set only after all three objects exist; if any step throws, the next call tries
            // again.
            isInitialized = true
        } catch (e: Exception) {
            isInitialized = false
            Log.e("AESUtils", Log.getStackTraceString(e))
        }
    }

    @JvmStatic
    fun encrypt(value: ByteArray): ByteArray {
        if (!isInitialized) {
            initAes()
        }
        try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, paramSpec)
            // The plaintext is Base64-encoded before encryption and the ciphertext encoded again,
            // so decrypt undoes the steps in reverse order.
            return Base64.encode(cipher.doFinal(Base64.encode(value)))
        } catch (e: Exception) {
            Log.e("AESUtils", Log.getStackTraceString(e))
            // On failure the caller gets its own bytes back and cannot tell them from encrypted
            // output.
            return value
        }

    }


    @JvmStatic
    fun decrypt(value: ByteArray): ByteArray {
        if (!isInitialized) {
            initAes()
        }
        try {
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, paramSpec)
            // Mirrors encrypt: decode the outer Base64, decrypt, then decode the inner layer to
            // recover the original bytes.
            return Base64.decode(cipher.doFinal(Base64.decode(value)))
        } catch (e: Exception) {
            Log.e("AESUtils", Log.getStackTraceString(e))
            return value
        }

    }
}
