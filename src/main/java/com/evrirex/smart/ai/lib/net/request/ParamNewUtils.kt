/*
 * Builds the common header map for requests and signs it: the nonce and the device id are signed
 * with the secret, and the app id, platform and version headers are added after the signature is
 * made.
 */
package com.evrirex.smart.ai.lib.net.request

import com.evrirex.smart.ai.lib.net.ParamHelper
import com.evrirex.smart.ai.lib.utils.Md5Utils
import java.util.UUID

object ParamNewUtils {
    @JvmStatic
    fun getCommonParams(): Map<String, String> {
        val nonce = UUID.randomUUID().toString().replace("-", "")
        // The device id is read once here, so the signed value and the sent X-Genie-DeviceId
        // header match even when getDeviceId returns a new random id on each call.
        val deviceId = ParamHelper.getDeviceId()
        val baseParams = mutableMapOf<String, String>()
        baseParams["X-Genie-Nonce"] = nonce
        baseParams["X-Genie-DeviceId"] = deviceId
        // The signature is made while the map holds only the nonce and the device id, so headers
        // added after this line are not covered by it.
        baseParams["X-Genie-Sign"] =
            getPlatform(baseParams, ParamHelper.getNewSecret())
        baseParams["X-Genie-AppId"] = ParamHelper.getNewKey()
        baseParams["X-Genie-Platform"] = "android"
        baseParams["X-Genie-OsVersion"] = ParamHelper.mVersionName
        baseParams["X-Genie-Version"] = "1.8"

        return baseParams
    }

    /**
     * 验签
     */
    private fun getPlatform(commonGenie: Map<String, String>, secret: String): String {
        // The string is built as secret&key=value&..., for example
        // s&X-Genie-Nonce=ab&X-Genie-DeviceId=d, and then hashed with MD5. Its order is the map's
        // insertion order, which mutableMapOf keeps.
        val builder = StringBuilder()
        builder.append(secret).append("&")

        commonGenie.entries.forEach {
            builder.append(it.key).append("=")
                .append(it.value).append("&")
        }
        // 所有参数append完之后，删除最后一个 “&”
        val sorted = builder.substring(0, builder.length - 1)

        return Md5Utils.md5(sorted)
    }
}
