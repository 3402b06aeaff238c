package com.garrora.xes.xesapm.database.model

/**
 * One stored group of APM records of one priority, kept in MMKV under key.
 */
class MKObject(val key: String, val list: MutableList<MKMessage> = ArrayList()) {

    /** One stored record: the packet's JSON, its priority and when it was made. */
    class MKMessage(val value: String, val priority: Int, val time: Long)
}
