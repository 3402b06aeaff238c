package com.elbevio.business.websocket

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elbevio.business.websocket.util.DebugLogManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] on the main thread until the owner is destroyed. A failure of [action] for one
 * value is logged and the collection goes on with the next value.
 */
fun <T> collectFlowSafe(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        scope.cancel()
    } else {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    scope.cancel()
                }
            }
        })
    }
    return scope.launch {
        flow.collect { value ->
            try {
                action(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                DebugLogManager.e("collectFlowSafe", "collect failed: ${e.message}")
            }
        }
    }
}

/** Receiver form of [collectFlowSafe]. */
@JvmName("collectFlowSafeOn")
fun <T> LifecycleOwner.collectFlowSafe(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    collectFlowSafe(this, flow, action)
