/*
 * Tracks sent packets until a matching acknowledgement arrives, resending them on a timer and
 * reporting a failure once the retries run out. track stores a task under the packet's header name
 * and launches a coroutine in the given scope that runs checkLoop. checkLoop reads pendingPackets
 * after each delay, so a task removed by onAck, clear or extractPendingForRequeue stops its loop.
 * onAck is matched against each task's expected event set, not against the key.
 * extractPendingForRequeue returns the tasks that were still waiting so they can be passed to
 * track again.
 */
package com.elbevio.business.websocket.stable

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.business.websocket.model.WsPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * ACK 回执管理器：管理"发送后等待回执、超时重发、失败通知"闭环。
 */
class AckRetryManager(
    private val scope: CoroutineScope,
    private val resender: (WsPacket<*>) -> Boolean,
    private val onFailure: (WsPacket<*>) -> Unit
) {
    companion object {
        private const val TAG = "WS_MANAGER"
    }

    /**
     * 等待回执的任务
     *
     * @param packet     待发送/重发的数据包
     * @param eventName  发送时的事件名（即等待表中的 key）
     * @param expectedEvents 期望收到的 ACK 事件名集合（精确映射，非前缀匹配）
     */
    private data class PendingTask(
        val packet: WsPacket<*>,
        val eventName: String,
        val expectedEvents: Set<String>,
        val retryCount: AtomicInteger = AtomicInteger(0),
        var job: Job? = null
    )

    /**
     * Keyed by the sending event name, so only one task per name is tracked at a time; it is
     * shared by the retry coroutines and the public methods.
     */
    private val pendingPackets = ConcurrentHashMap<String, PendingTask>()

    /**
     * 跟踪发送消息，等待收到对应回执。
     *
     * @param packet         发送的数据包
     * @param expectedEvents 期望收到的 ACK 事件名集合（精确映射）
     * @param timeoutMs      超时时间（默认 3s）
     * @param intervalMs     重试间隔（默认 1s）
     * @param maxRetries     最大重试次数（默认 3 次）
     */
    fun track(
        packet: WsPacket<*>,
        expectedEvents: Set<String>,
        timeoutMs: Long = 3000L,
        intervalMs: Long = 1000L,
        maxRetries: Int = 3
    ) {
        val eventName = packet.header.name
        /**
         * A packet with an empty header name is never tracked, so it gets no resend and no failure
         * callback.
         */
        if (eventName.isEmpty()) return

        /**
         * A repeat call for a name already being tracked is ignored: the first packet and its
         * expected events stay in place.
         */
        val existing = pendingPackets[eventName]
        if (existing != null) {
            LogUtil.d(TAG, "[ACK] Track | event=${eventName} | already tracking, retryCount=${existing.retryCount.get()}")
            return
        }

        LogUtil.d(TAG, "[ACK] Track | event=${eventName} | expecting=${expectedEvents}")

        val task = PendingTask(
            packet = packet,
            eventName = eventName,
            expectedEvents = expectedEvents
        )
        /**
         * The task is stored before the loop starts, so checkLoop finds it after its first delay.
         */
        pendingPackets[eventName] = task

        /**
         * The job is kept so onAck, clear and extractPendingForRequeue can cancel the loop while
         * it is waiting.
         */
        task.job = scope.launch {
            checkLoop(
                eventName = eventName,
                timeoutMs = timeoutMs,
                intervalMs = intervalMs,
                maxRetries = maxRetries
            )
        }
    }

    /**
     * 检查重试循环：等待 [timeoutMs] → 等待 [intervalMs] → 重发 → 递归，重试达到 maxRetries 次后通知失败
     */
    private suspend fun checkLoop(
        eventName: String,
        timeoutMs: Long,
        intervalMs: Long,
        maxRetries: Int
    ) {
        // 等待 timeout
        delay(timeoutMs)
        // A missing entry means the ack came in or the tasks were cleared during the delay, so the
        // loop ends without a callback.
        val task = pendingPackets[eventName] ?: return

        // With the defaults (3000, 1000, 3), resends happen at 4s, 8s and 12s, and onFailure runs
        // at 15s.
        if (task.retryCount.get() >= maxRetries) {
            // 已达到最大重试次数。原子 remove 防重复触发。
            if (pendingPackets.remove(eventName) != null) {
                LogUtil.e(TAG, "[ACK] Failed | retries=${maxRetries} | event=${eventName}")
                onFailure(task.packet)
            }
            return
        }

        // 重试间隔
        delay(intervalMs)

        // 再次检查是否仍在等待（可能已收到回执）
        if (!pendingPackets.containsKey(eventName)) return

        // The count goes up before the resend, so the first retry is logged as #1.
        val attempt = task.retryCount.incrementAndGet()
        LogUtil.w(TAG, "[ACK] Retry #$attempt | event=${eventName}")
        resender(task.packet)

        // 递归继续重试
        checkLoop(eventName, timeoutMs, intervalMs, maxRetries)
    }

    /**
     * 收到服务端回执事件时调用。
     * 精确匹配：只有 ackEventName ∈ task.expectedEvents 时才判定回执，只移除第一个匹配的任务。
     *
     * @return true 如果收到了该事件的 ACK
     */
    fun onAck(ackEventName: String): Boolean {
        val iterator = pendingPackets.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val task = entry.value
            // When several tasks expect the same ack, only the first one the map iterator yields
            // is removed, in map order rather than send order.
            if (task.expectedEvents.contains(ackEventName)) {
                // Cancelling interrupts the pending delay, so no further resend or failure
                // callback follows.
                task.job?.cancel()
                iterator.remove()
                LogUtil.d(TAG, "[ACK] Received | ackEvent=${ackEventName} | sendEvent=${entry.key} | pending=${pendingPackets.size}")
                return true
            }
        }
        return false
    }

    /**
     * 检查某消息是否在等待回执
     */
    fun isPending(eventName: String): Boolean = pendingPackets.containsKey(eventName)

    /**
     * 清除全部等待中的回执任务
     */
    fun clear() {
        // Jobs are cancelled before the map is cleared, so no loop wakes up and resends.
        pendingPackets.values.forEach { it.job?.cancel() }
        pendingPackets.clear()
        LogUtil.d(TAG, "[ACK] Clear | all pending tasks cancelled")
    }

    /**
     * 提取所有等待回执的数据包，提取后清空等待列表
     *
     * @return Pair<WsPacket, Set<String>> 列表，包含 packet 和 expectedEvents
     */
    fun extractPendingForRequeue(): List<Pair<WsPacket<*>, Set<String>>> {
        // The snapshot is taken before the tasks are cancelled and the map is cleared, so the
        // returned list holds every task that was still waiting.
        val list = pendingPackets.values.map { Pair(it.packet, it.expectedEvents) }
        if (list.isNotEmpty()) {
            LogUtil.d(TAG, "[ACK] Extract for requeue | count=${list.size}")
        }
        // 取消并清空所有等待任务
        pendingPackets.values.forEach { it.job?.cancel() }
        pendingPackets.clear()
        return list
    }

    /**
     * 获取当前等待中的回执任务数量
     */
    fun pendingCount(): Int = pendingPackets.size
}
