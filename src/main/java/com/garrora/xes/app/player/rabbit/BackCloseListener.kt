/*
 * A shared no-op callback: invoking it does nothing at all.
 */
package com.garrora.xes.app.player.rabbit

internal object BackCloseListener : () -> Unit {
    override fun invoke() {
    }
}
