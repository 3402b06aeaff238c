/*
 * Keeps one shared MMKV store, opened in multi-process mode, and offers typed put and get pairs
 * for strings, numbers, booleans and string sets, plus removal and clearing. Every accessor goes
 * through getMMKV, which calls init with AppGlobal.application the first time the store is needed,
 * so callers need not call init first. Most getters and the Boolean and Set puts force-unwrap the
 * store and throw if it is still null, while the String, Int, Long and Float puts and getString
 * return null instead.
 */
package com.garrora.xol.base.business.utility

import android.app.Application
import android.text.TextUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.tencent.mmkv.MMKV

class MMKVUtils private constructor() {

    private var kv: MMKV? = null

    /**
     * MMKV.initialize needs a non-null Application, so a null argument throws here; the returned
     * string is whatever MMKV.initialize gives back.
     */
    fun init(application: Application?): String {
        val initialize = MMKV.initialize(application!!)
        kv = MMKV.mmkvWithID("onlinemmkv.default", MMKV.MULTI_PROCESS_MODE)
        return initialize
    }

    fun put(key: String?, value: String?): Boolean? {
        return getMMKV()?.encode(key, value)
    }

    @JvmOverloads
    fun getString(key: String?, defaultValue: String? = ""): String? {
        return getMMKV()?.decodeString(key, defaultValue)
    }

    fun put(key: String?, value: Int): Boolean? {
        return getMMKV()?.encode(key, value)
    }

    @JvmOverloads
    fun getInt(key: String?, defaultValue: Int = -1): Int {
        return getMMKV()!!.decodeInt(key, defaultValue)
    }

    fun put(key: String?, value: Long): Boolean? {
        return getMMKV()?.encode(key, value)
    }

    @JvmOverloads
    fun getLong(key: String?, defaultValue: Long = -1L): Long {
        return getMMKV()!!.decodeLong(key, defaultValue)
    }

    fun put(key: String?, value: Float): Boolean? {
        return getMMKV()?.encode(key, value)
    }

    @JvmOverloads
    fun getFloat(key: String?, defaultValue: Float = -1f): Float {
        return getMMKV()!!.decodeFloat(key, defaultValue)
    }

    fun put(key: String?, value: Boolean): Boolean {
        return getMMKV()!!.encode(key, value)
    }

    @JvmOverloads
    fun getBoolean(key: String?, defaultValue: Boolean = false): Boolean {
        return getMMKV()!!.decodeBool(key, defaultValue)
    }

    fun put(key: String?, value: Set<String>?) {
        getMMKV()!!.encode(key, value)
    }

    @JvmOverloads
    fun getStringSet(key: String?, defaultValue: Set<String>? = emptySet()): Set<String>? {
        return getMMKV()!!.decodeStringSet(key, defaultValue)
    }

    val all: Map<String, *>
        get() = getMMKV()!!.all

    fun remove(key: String?) {
        getMMKV()!!.remove(key)
    }

    operator fun contains(key: String?): Boolean {
        return getMMKV()!!.contains(key)
    }

    /**
     * Null or empty keys are skipped, so clearKey(null, "") removes nothing.
     */
    fun clearKey(vararg keys: String?) {
        for (key in keys) {
            if (!TextUtils.isEmpty(key)) {
                getMMKV()?.remove(key)
            }
        }
    }

    fun clear() {
        getMMKV()!!.clearAll()
    }

    /**
     * Lazy setup: the first access triggers init, and later calls reuse kv.
     */
    fun getMMKV(): MMKV? {
        if (kv == null) {
            init(AppGlobal.application)
        }
        return kv
    }

    /**
     * HOLDER is created on first access to this holder, which happens when the companion reads it
     * for instance.
     */
    private object SingletonHolder {
        val HOLDER = MMKVUtils()
    }

    companion object {
        val instance: MMKVUtils = SingletonHolder.HOLDER
    }
}
