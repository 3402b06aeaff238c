/*
 * Reads and writes key-value data kept by a separate service that is reached through ServerProxy.
 * The constructor sets up ServerProxy for that service, and every later call looks the proxy up by
 * the same name. Each get, put, contains or remove builds a JSON body with the key and this
 * client's localId. It wraps the body in a Request named for the operation and sends it
 * synchronously. Observers are registered instead on a channel built from the key.
 */
package com.garrora.znxx.service.data

import android.app.Application
import com.garrora.znxx.client.ServerProxy
import com.garrora.znxx.client.base.Params
import com.garrora.znxx.process.BinderLog
import com.garrora.znxx.process.IBinderListener
import com.garrora.znxx.process.Request
import com.garrora.znxx.process.Response
import org.json.JSONObject

/**
 * ShareData Client 端
 */
class ShareDataClient(private val localId: String, private val application: Application) {

    /**
     * This name is used once to set up the proxy and then for every getServiceProxy lookup in this
     * class.
     */
    private val serviceName = "com.garrora.pad.znxxservice"

    init {
        BinderLog.d("create localId=$localId this=${this}")
        ServerProxy.init(
            application,
            Params.create(serviceName, true)
        )
    }

    /**
     * 获取本地缓存的字符串数据
     */
    fun getString(key: String, defValue: String?): String? {
        val jsonObject = JSONObject().apply {
            put("key", key)
            put("id", localId)
        }
        val request = Request("getString", jsonObject.toString())
        val response = ServerProxy.getServiceProxy(serviceName).sendSync(request)
        // A missing response or null data gives back defValue.
        return response?.data ?: defValue
    }

    /**
     * 保存字符串类型
     */
    fun putString(key: String, value: String, isNotify: Boolean = false) {
        JSONObject().apply {
            put("key", key)
            put("data", value)
            // The notify flag is only passed along with the write; this class does nothing else
            // with it.
            put("notify", isNotify)
            put("id", localId)
        }.also {
            val request = Request("putString", it.toString())
            ServerProxy.getServiceProxy(serviceName).sendSync(request)
        }
    }

    /**
     * 获取本地Int类型数据
     */
    fun getInt(key: String, defValue: Int?): Int? {
        val jsonObject = JSONObject().apply {
            put("key", key)
            put("id", localId)
        }
        val request = Request("getInt", jsonObject.toString())
        val response = ServerProxy.getServiceProxy(serviceName).sendSync(request)
        return try {
            // Data such as "12" becomes 12. Data that is not a number throws
            // NumberFormatException, which is caught so that defValue is returned.
            response?.data?.toInt() ?: defValue
        } catch (e: Exception) {
            defValue
        }
    }

    fun putInt(key: String, value: Int, isNotify: Boolean = false) {
        JSONObject().apply {
            put("key", key)
            put("data", value)
            put("notify", isNotify)
            put("id", localId)
        }.also {
            val request = Request("putInt", it.toString())
            ServerProxy.getServiceProxy(serviceName).sendSync(request)
        }
    }

    fun contains(key: String): Boolean {
        val jsonObject = JSONObject().apply {
            put("key", key)
            put("id", localId)
        }
        val request = Request("get_isContains", jsonObject.toString())
        val response: Response? = ServerProxy.getServiceProxy(serviceName).sendSync(request)
        // toBoolean is true only for "true" in any letter case, so any other data or no response
        // gives false.
        return response?.data?.toBoolean() ?: false
    }

    fun remove(key: String) {
        val jsonObject = JSONObject().apply {
            put("key", key)
            put("id", localId)
        }
        val request = Request("put_remove", jsonObject.toString())
        ServerProxy.getServiceProxy(serviceName).sendSync(request)
    }

    /**
     * 监听数据变化
     */
    fun observerData(key: String, listener: IBinderListener): Boolean {
        // The channel is "share_data_" plus the key, so key "theme" listens on "share_data_theme".
        // The method returns true whatever register does, unless it throws.
        ServerProxy.getServiceProxy(serviceName).register(Request("share_data_$key"), listener)
        return true
    }

    fun removeObserverData(key: String, listener: IBinderListener): Boolean {
        ServerProxy.getServiceProxy(serviceName).unRegister(Request("share_data_$key"), listener)
        // Builds the channel name the same way as observerData. It returns false whatever
        // unRegister does.
        return false
    }
}
