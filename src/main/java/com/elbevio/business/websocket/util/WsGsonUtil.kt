/*
 * Converts any object into the given class by round-tripping it through a Gson JSON tree,
 * returning null for null input or when the conversion throws.
 */
package com.elbevio.business.websocket.util

import com.google.gson.Gson

object WsGsonUtil {

    private val gson = Gson()
    fun <T> toBean(input: Any?, clazz: Class<T>): T? {
        return try {
            if (input == null) {
                null
            } else {
                gson.fromJson(
                    gson.toJsonTree(input),
                    clazz
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
