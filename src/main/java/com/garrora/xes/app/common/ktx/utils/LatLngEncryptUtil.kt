/*
 * Returns the cached latitude and longitude from PreferenceUtil as AES-CBC-encrypted Base64
 * strings, gated by a stored location switch. Each getter checks canGetLocation with a weight,
 * default 3, then encrypts the stored value with the current p and iv. A blocked weight or an
 * empty stored value gives an empty string. refreshLocation asks LocationManagerUtil for a new
 * location.
 */
package com.garrora.xes.app.common.ktx.utils

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ecryption.AES

object LatLngEncryptUtil {

    private const val cipherModePadding = "AES/CBC/PKCS5Padding"

    //加密字符串key
    var p = ""
    //加密字符串偏移量
    var iv = ""

    /**
     * ctx is unused; this forwards to the default weight.
     */
    fun getLat(ctx: Context?): String {
        return getLat()
    }

    fun getLat(): String {
        return getLat(3)
    }

    /**
     * 返回经过AES加密的纬度信息
     */
    fun getLat(weight: Int): String {
        if (canGetLocation(weight)) {
            PreferenceUtil.getStr("lat").also {
                // getAesStr returns null for an empty stored value, which is mapped here to an
                // empty string.
                return getAesStr(it) ?: ""
            }
        }
        return ""
    }

    fun getLng(ctx: Context?): String {
        return getLng()
    }

    fun getLng(): String {
        return getLng(3)
    }

    /**
     * 返回经过AES加密的经度信息
     */
    fun getLng(weight: Int): String {
        if (canGetLocation(weight)) {
            PreferenceUtil.getStr("lng").also {
                return getAesStr(it) ?: ""
            }
        }
        return ""
    }

    /**
     * 获取加密后的字符串
     */
    fun getAesStr(str: String): String? {
        return if (!TextUtils.isEmpty(str)) {
            Base64.encodeToString(
                AES.bytesEncryptWithRawPassWord(
                    str.toByteArray(),
                    p,
                    cipherModePadding,
                    iv
                ), Base64.NO_WRAP
            )
        } else {
            null
        }
    }

    /**
     * 是否获取位置信息
     * weight 不超过位置开关的值时可获取
     */
    fun canGetLocation(weight: Int): Boolean {
        val location_switch = PreferenceUtil.getInt("location_switch")
        // For example, a location_switch of 2 blocks the default weight 3, while 3 or higher
        // allows it.
        return weight <= location_switch
    }

    /**
     * 重新刷新位置信息
     */
    fun refreshLocation() {
        LocationManagerUtil.getInstance().getLocation(XesApplicationUtil.application, null)
    }
}
