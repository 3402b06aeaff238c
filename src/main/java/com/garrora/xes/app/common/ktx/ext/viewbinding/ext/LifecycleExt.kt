/*
 * Registers a callback that runs once the lifecycle reaches DESTROYED.
 */
package com.garrora.xes.app.common.ktx.ext.viewbinding.ext

import androidx.lifecycle.Lifecycle

/**
 * mixed viewBinding Lifecycle拓展函数
 *
 */

internal fun Lifecycle.addObserver(
        destroyed: () -> Unit
) {
    addObserver(LifecycleObserver(this, destroyed))
}
