/*
 * Keeps a connection alive by sending the policy's ping packet only after the link has been idle
 * for a full interval, and calls onTimeout when pings go unanswered. start runs the ping loop in
 * the caller's scope. Each ping starts a timeout job that counts a failure if waitingForPong is
 * still set after policy.timeout. onActivity and onPongReceived move lastActivityTime forward, so
 * a busy link skips pings. stop cancels both jobs and resets the flag and counter.
 */
package com.elbevio.business.websocket.stable

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.strategy.IHeartbeatPolicy
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 【组件】心跳处理器
 * 只负责心跳保活和超时检测。不关心连接状态，不持有连接。
 */
class HeartbeatHandler(
    private val policy: IHeartbeatPolicy,
    private val sendAction: (WsPacket<*>) -> Unit,
    private val onTimeout: () -> Unit
) {
    private var heartbeatJob: Job? = null
    private var timeoutCheckJob: Job? = null
    /**
     * Starts at construction time, so the first idle check measures from when the handler was
     * created unless activity is reported first.
     */
    private val lastActivityTime = AtomicLong(System.currentTimeMillis())
    private val lastHeartbeatSentTime = AtomicLong(0)
    private val waitingForPong = AtomicBoolean(false)
    private val consecutiveFailures = AtomicInteger(0)

    /** 启动心跳循环 */
    fun start(scope: CoroutineScope) {
        // Calling stop first cancels any earlier loop and timeout job, so a repeated start never
        // leaves two loops pinging.
        stop()
        consecutiveFailures.set(0)
        LogUtil.d(TAG, "[Heartbeat] Start | interval=${policy.interval}ms | timeout=${policy.timeout}ms")
        heartbeatJob = scope.launch {
            // The first idle check waits one full interval after start.
            delay(policy.interval)
            while (true) {
                // 只有在底层活动闲置时才发心跳包
                if (System.currentTimeMillis() - lastActivityTime.get() >= policy.interval) {
                    sendHeartbeat(scope)
                }
                delay(policy.interval)
            }
        }
    }

    private fun sendHeartbeat(scope: CoroutineScope) {
        val pingPacket = policy.createHeartbeatPacket()
        lastHeartbeatSentTime.set(System.currentTimeMillis())
        waitingForPong.set(true)
        LogUtil.d(TAG, "[Heartbeat] >>> PING | waiting for PONG...")
        sendAction.invoke(pingPacket)

        // 启动超时检测
        timeoutCheckJob?.cancel()
        // Cancelling the previous check first means only the newest ping's timeout is counted.
        timeoutCheckJob = scope.launch {
            delay(policy.timeout)
            if (waitingForPong.get()) {
                // Failures add up across pings and are reset only by a PONG, start or stop. With
                // maxRetryCount 3, three unanswered pings in a row give 1, 2 and then 3, and the
                // third calls onTimeout.
                val failures = consecutiveFailures.incrementAndGet()
                LogUtil.w(TAG, "[Heartbeat] PONG timeout | failures=$failures/${policy.maxRetryCount}")
                if (failures >= policy.maxRetryCount) {
                    LogUtil.e(TAG, "[Heartbeat] Timeout | triggering reconnect")
                    onTimeout.invoke()
                }
            }
        }
    }

    fun onActivity() {
        lastActivityTime.set(System.currentTimeMillis())
    }

    fun onPongReceived() {
        val rtt = System.currentTimeMillis() - lastHeartbeatSentTime.get()
        LogUtil.d(TAG, "[Heartbeat] <<< PONG | RTT=${rtt}ms")
        waitingForPong.set(false)
        consecutiveFailures.set(0)
        lastActivityTime.set(System.currentTimeMillis()) // 收到 PONG也算活跃
    }

    fun stop() {
        LogUtil.d(TAG, "[Heartbeat] Stop")
        heartbeatJob?.cancel(); heartbeatJob = null
        timeoutCheckJob?.cancel(); timeoutCheckJob = null
        // Clearing the flag stops a timeout job that is still pending from counting a failure.
        waitingForPong.set(false)
        consecutiveFailures.set(0)
    }

    companion object {
        private const val TAG = "WS_MANAGER"
    }
}
