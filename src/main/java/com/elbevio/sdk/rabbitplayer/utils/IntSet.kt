/*
 * Keeps a thread-safe set of values of any type by mapping each to an int key in a
 * SparseBooleanArray. Subclasses supply the two-way mapping: getIntValue on the way in and
 * getObjValue when iterating or printing, so the pair must round-trip. Every public operation is
 * synchronized on the instance, and entries are visited in ascending key order.
 */
package com.elbevio.sdk.rabbitplayer.utils

import android.util.SparseBooleanArray

abstract class IntSet<T> constructor(vararg objects: T) {
    /**
     * Only keys matter; every stored value is true, and removal deletes the key rather than
     * storing false.
     */
    private val events: SparseBooleanArray = SparseBooleanArray()

    init {
        this.addAll(*objects)
    }

    @Synchronized
    fun add(obj: T): IntSet<T> {
        // Adding an existing key leaves a single entry, so duplicates do not grow the size.
        events.append(getIntValue(obj), true)
        return this
    }

    @Synchronized
    fun addIf(obj: T, condition: Boolean): IntSet<T> {
        if (condition) {
            events.append(getIntValue(obj), true)
        }
        return this
    }

    @Synchronized
    fun remove(obj: T) {
        events.delete(getIntValue(obj))
    }

    @Synchronized
    fun removeIf(obj: T, condition: Boolean) {
        if (condition) {
            this.remove(obj)
        }
    }

    @Synchronized
    fun addAll(vararg obj: T) {
        for (key in obj) {
            events.append(getIntValue(key), true)
        }
    }

    @Synchronized
    fun addAll(objects: List<T>) {
        for (key in objects) {
            events.append(getIntValue(key), true)
        }
    }

    @Synchronized
    fun containsAny(vararg obj: T): Boolean {
        // Stops at the first match; an empty argument list gives false.
        for (key in obj) {
            if (this.contains(key)) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun contains(obj: T): Boolean {
        // Absent keys read as false, the SparseBooleanArray default.
        return events.get(getIntValue(obj))
    }

    @Synchronized
    fun forEach(action: (T) -> Unit) {
        // Iterates by index, so objects come out in ascending int order, not insertion order;
        // adding 5 then 2 yields 2, 5.
        for (i in 0 until events.size()) {
            val key = events.keyAt(i)
            @Suppress("UNUSED_VARIABLE")
            val value = events.valueAt(i)
            action.invoke(getObjValue(key))
        }
    }

    @Synchronized
    fun size(): Int {
        return events.size()
    }

    @Synchronized
    fun clear() {
        events.clear()
    }

    @Synchronized
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("[")
        // With three keys prints "[a, b, c]"; an empty set gives "[]".
        for (i in 0..events.size() - 1) {
            sb.append(getObjValue(events.keyAt(i)))
            if (i < events.size() - 1) {
                sb.append(", ")
            }
        }
        sb.append("]")
        return sb.toString()
    }

    abstract fun getIntValue(obj: T): Int

    abstract fun getObjValue(id: Int): T
}
