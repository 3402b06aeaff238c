/*
 * Wraps a callback in a lifecycle observer that fires it on destruction, then unregisters itself
 * and drops its lifecycle reference.
 */
package com.garrora.xes.app.common.ktx.ext.viewbinding.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * mixed viewBinding 管理释放解绑，防止内存泄露
 *
 */

internal class LifecycleObserver(
        var lifecycle: Lifecycle?,
        val destroyed: () -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            destroyed()
            // Unregistering and clearing the field stop further events and release the lifecycle.
            lifecycle?.removeObserver(this)
            lifecycle = null
        }
    }
}
