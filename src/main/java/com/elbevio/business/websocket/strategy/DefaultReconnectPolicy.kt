/*
 * Reconnect delays grow by 2000 per retry: counts 0 to 3 give 2000 to 8000, and 4 or more give -1.
 */
package com.elbevio.business.websocket.strategy

class DefaultReconnectPolicy : IReconnectPolicy {
    private val maxAttempts = 4

    override fun getNextDelay(retryCount: Int): Long {
        return if (retryCount >= maxAttempts) {
            -1
        } else {
            2000L * (retryCount + 1)
        }
    }

    override fun reset() {
    }
}
