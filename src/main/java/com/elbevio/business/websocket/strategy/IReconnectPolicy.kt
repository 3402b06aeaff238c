/*
 * Supplies the delay before each reconnect attempt, keyed by retry count.
 */
package com.elbevio.business.websocket.strategy

interface IReconnectPolicy {

    fun getNextDelay(retryCount: Int): Long

    fun reset()
}
