/*
 * Looks up constant strings by ConstantType through IAppComm implementations found by
 * ServiceLoader, and keeps non-null answers in an LRU cache of up to 20 entries.
 * getConstantParameters checks the cache first. It asks the providers only when the cached value
 * is missing or empty. The loader is created on first use and then reused. Both methods are
 * synchronized on the one lazily built instance.
 */
package com.elbevio.business.spi.app

import android.util.LruCache
import java.util.ServiceLoader

class AppSpiManager private constructor() {

    companion object {
        val instance: AppSpiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSpiManager()
        }
    }

    private var appServiceLoader: ServiceLoader<IAppComm>? = null

    private val constantCache = LruCache<ConstantType, String>(20)

    @Synchronized
    fun getConstantParameters(type: ConstantType?): String? {
        if (type == null) return null
        var result = constantCache[type]
        if (result.isNullOrEmpty()) {
            try {
                getAppServiceLoader()?.let {
                    // Each provider is asked in turn, and result keeps whatever the last one
                    // returned.
                    for (spi in it) {
                        result = spi.getConstantParameters(type)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            result?.let {
                constantCache.put(type, it)
            }
        }
        return result
    }

    @Synchronized
    private fun getAppServiceLoader(): ServiceLoader<IAppComm>? {
        if (appServiceLoader == null) {
            appServiceLoader = ServiceLoader.load(IAppComm::class.java)
        }
        return appServiceLoader
    }

    enum class ConstantType(type: Int, desc: String) {
        /**
         * 隐私政策
         */
        SAFE_POLICY(1, "getPrivacyUrl"),

        /**
         * 协议政策
         */
        PROTOCOL_POLICY(2, "getUserAgreementUrl"),

        /**
         * 儿童
         */
        SAFE_POLICY_CHILD(3, "getChildPrivacyUrl")
    }
}
