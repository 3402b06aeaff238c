/*
 * The contract each module implements so that AppInitManager can discover it and call its two
 * hooks.
 */
package com.garrora.xes.app.common.utils.init

import android.content.Context

/**
 * 模块加载接口
 */
interface AppModuleInit {
    /**
     * 初始化
     */
    fun init(context: Context, env: Int, params: Map<String, Any?>)

    /**
     * 是否是异步加载
     */
    fun isAsyncLoad(): Boolean {
        // Defaults to synchronous, so a module runs on the caller's thread unless it overrides
        // this.
        return false
    }

    /**
     * 延迟加载
     */
    fun lazyInit(context: Context, env: Int, params: Map<String, Any?>)
}
