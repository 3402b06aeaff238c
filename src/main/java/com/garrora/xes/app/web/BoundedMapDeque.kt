/*
 * Keeps at most capacity entries, with keys ordered newest first in a deque beside a value map.
 * putFirst and get move a key to the front, while peek leaves the order alone. Every method locks
 * the instance, and iteration walks a snapshot copy.
 */
package com.garrora.xes.app.web

import kotlin.collections.ArrayDeque

/**
 * 用HashMap和ArrayDeque搭配形成一个固定数量的堆，新加入的在最前面，不存在的在插入时从后面移除
 */
class BoundedMapDeque<K, V>(private val capacity: Int) : Iterable<K> {
    private val orderQue = ArrayDeque<K>(capacity)
    private val dataMap = LinkedHashMap<K, V>(capacity, 0.75f, true)

    @Synchronized
    fun putFirst(key: K, value: V) {
        if (dataMap.containsKey(key)) {
            orderQue.remove(key)
        } else if (orderQue.size >= capacity) {
            // Only a new key arriving when full evicts. For example, with capacity 2 holding [b,
            // a], putFirst(c) drops a and its value, giving [c, b].
            dataMap.remove(orderQue.removeLast())
        }
        orderQue.addFirst(key)
        dataMap[key] = value
    }

    @Synchronized
    fun get(key: K): V? {
        return dataMap[key]?.apply { moveToFirst(key) }
    }

    @Synchronized
    fun moveToFirst(key: K) {
        orderQue.remove(key)
        orderQue.addFirst(key)
    }

    @Synchronized
    fun peek(key: K): V? {
        return dataMap[key]
    }

    @Synchronized
    override fun iterator(): Iterator<K> {
        return orderQue.toList().iterator()
    }

    @Synchronized
    fun size(): Int {
        return orderQue.size
    }

    @Synchronized
    fun clear() {
        orderQue.clear()
        dataMap.clear()
    }
}
