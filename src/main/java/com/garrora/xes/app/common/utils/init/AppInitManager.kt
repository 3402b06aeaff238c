/*
 * Finds every AppModuleInit implementation registered for java.util.ServiceLoader and runs one of
 * its hooks on each. Both entry points load the providers afresh. For each module, the hook runs
 * on a new thread when isAsyncLoad() returns true and inline otherwise. Synchronous modules finish
 * before the call returns, while async ones may still be running.
 */
package com.garrora.xes.app.common.utils.init

import android.content.Context
import java.util.ServiceLoader
import kotlin.concurrent.thread

/**
 * 模块加载管理类
 */
class AppInitManager {
    companion object {
        fun init(context: Context, env: Int, params: Map<String, Any?>) {
            // toList() creates every provider before any hook runs, so a provider that fails to
            // load throws here and no module is initialized.
            ServiceLoader.load(AppModuleInit::class.java).toList()
                .forEach { init ->
                    if (init.isAsyncLoad()) {
                        thread {
                            init.init(context, env, params)
                        }
                    } else {
                        init.init(context, env, params)
                    }
                }
        }

        /**
         * 延迟初始化
         */
        fun lazyInit(context: Context, env: Int, params: Map<String, Any?>) {
            ServiceLoader.load(AppModuleInit::class.java).toList()
                .forEach { init ->
                    if (init.isAsyncLoad()) {
                        thread {
                            init.lazyInit(context, env, params)
                        }
                    } else {
                        init.lazyInit(context, env, params)
                    }
                }
        }
    }
}
