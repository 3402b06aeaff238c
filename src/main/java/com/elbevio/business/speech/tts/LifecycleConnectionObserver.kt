/*
 * Binds a connection-state listener to a lifecycle owner. The listener is registered with the
 * WsManager on start and removed on stop, and this observer detaches itself on destroy.
 */
package com.elbevio.business.speech.tts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.elbevio.business.websocket.WsManager

class LifecycleConnectionObserver(
    private val manager: WsManager,
    private val listener: ConnectionStateObserver
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                manager.addConnectionStateListener(listener)
            }
            Lifecycle.Event.ON_STOP -> {
                manager.removeConnectionStateListener(listener)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // ON_STOP has already removed the listener by this point, so only this lifecycle
                // observer is left to detach.
                source.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
