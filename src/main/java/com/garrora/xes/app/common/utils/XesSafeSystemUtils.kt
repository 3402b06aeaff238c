package com.garrora.xes.app.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Device facts for request headers and tracking, and the app's AES helpers. Each xesAppOnly*
 * value is returned AES-encrypted unless needEncryption is false. The key (p) and iv are set at
 * start-up from the app configuration.
 */
class XesSafeSystemUtils {

    companion object {
        /** AES key text; its UTF-8 bytes must be 16, 24 or 32 long. */
        var p: String = ""

        /** AES iv text; its UTF-8 bytes must be 16 long. */
        var iv: String = ""

        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

        private fun wrap(value: String, needEncryption: Boolean): String =
            if (needEncryption) getAesStr(value) else value

        /** Device id: a UUID derived from the Android id, stable for this device and app. */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyDv(context: Context?, needEncryption: Boolean = true): String {
            if (context == null) return ""
            return wrap(SystemUtil.getDeviceUUID(context), needEncryption)
        }

        /** The same device UUID, always in plain text. */
        @JvmStatic
        fun xesAppOnlyDUu(context: Context?): String {
            if (context == null) return ""
            return SystemUtil.getDeviceUUID(context)
        }

        /** Android id of this device and app signing key. */
        @SuppressLint("HardwareIds")
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyAd(context: Context?, needEncryption: Boolean = true): String {
            val id = context?.let {
                Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
            } ?: ""
            return wrap(id, needEncryption)
        }

        /** OS version, e.g. "14". */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyV(context: Context?, needEncryption: Boolean = true): String =
            wrap(Build.VERSION.RELEASE ?: "", needEncryption)

        /** OS API level, e.g. "34". */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyVn(context: Context?, needEncryption: Boolean = true): String =
            wrap(Build.VERSION.SDK_INT.toString(), needEncryption)

        /** Device model, e.g. "Pixel 7". */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlySm(context: Context?, needEncryption: Boolean = true): String =
            wrap(Build.MODEL ?: "", needEncryption)

        /** Manufacturer, e.g. "samsung". */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyDb(context: Context?, needEncryption: Boolean = true): String =
            wrap(Build.MANUFACTURER ?: "", needEncryption)

        /** Device name, e.g. "panther". */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyBm(context: Context?, needEncryption: Boolean = true): String =
            wrap(Build.DEVICE ?: "", needEncryption)

        /**
         * Network kind: "wifi", "2G", "3G", "4G", "5G", or "none" without a connection and
         * "unknown" for any other connected network.
         */
        @JvmStatic
        @JvmOverloads
        fun xesAppOnlyNs(context: Context?, needEncryption: Boolean = true): String {
            val status = when {
                !NetworkUtil.isNetAvailable(context) -> "none"
                else -> when (NetworkUtil.getNetworkClass(context)) {
                    NetworkUtil.NETWORK_CLASS_WIFI -> "wifi"
                    NetworkUtil.NETWORK_CLASS_2G -> "2G"
                    NetworkUtil.NETWORK_CLASS_3G -> "3G"
                    NetworkUtil.NETWORK_CLASS_4G -> "4G"
                    NetworkUtil.NETWORK_CLASS_5G -> "5G"
                    else -> "unknown"
                }
            }
            return wrap(status, needEncryption)
        }

        @JvmStatic
        fun getAesStr(str: String?): String = encryptByAes(str)

        /**
         * AES/CBC/PKCS5 with p and iv, Base64 without line breaks. Null input, or a key or iv that
         * is not set up, gives "".
         */
        @JvmStatic
        fun encryptByAes(str: String?): String {
            if (str == null) return ""
            return try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(p.toByteArray(Charsets.UTF_8), "AES"),
                    IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
                Base64.encodeToString(cipher.doFinal(str.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Reverse of encryptByAes. Text that is not valid Base64 or was not encrypted with this
         * key gives "".
         */
        @JvmStatic
        fun decryptByAes(str: String?): String {
            if (TextUtils.isEmpty(str)) return ""
            return try {
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(p.toByteArray(Charsets.UTF_8), "AES"),
                    IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
                String(cipher.doFinal(Base64.decode(str, Base64.NO_WRAP)), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        fun isMiui(): Boolean = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))

        @JvmStatic
        fun isEmui(): Boolean = !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))

        /** Screens classed large or bigger count as tablets. */
        @JvmStatic
        fun isTablet(context: Context): Boolean =
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE

        @SuppressLint("PrivateApi")
        private fun getSystemProperty(key: String): String? = try {
            val clazz = Class.forName("android.os.SystemProperties")
            clazz.getMethod("get", String::class.java).invoke(null, key) as String?
        } catch (e: Exception) {
            null
        }
    }
}
