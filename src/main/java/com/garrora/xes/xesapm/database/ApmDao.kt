package com.garrora.xes.xesapm.database

import com.garrora.xes.xesapm.database.model.MKObject
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.json.JSONObject

/**
 * Store of the APM records waiting to be reported, in one multi-process MMKV file. Records of
 * priority 0 and 1 are kept one per group; priority 2 records are collected into groups of up to
 * P2_GROUP_SIZE, so one report takes a whole group. Keys are "p<priority>_<time>_<seq>", so they
 * sort by age.
 */
object ApmDao {

    private const val MMKV_ID = "xes_apm_records"
    private const val P2_GROUP_SIZE = 50

    private var seq = 0L
    private var openP2Key: String? = null

    private val kv: MMKV by lazy { MMKV.mmkvWithID(MMKV_ID, MMKV.MULTI_PROCESS_MODE) }

    @Synchronized
    fun insertDbMessage(packet: String, priority: Int, timestamp: Long) {
        val message = MKObject.MKMessage(packet, priority, timestamp)
        if (priority == 2) {
            val key = openP2Key
            val group = key?.let { read(it) }
            if (group != null && group.list.size < P2_GROUP_SIZE) {
                group.list.add(message)
                write(group)
                return
            }
        }
        val group = MKObject(newKey(priority, timestamp), mutableListOf(message))
        if (priority == 2) {
            openP2Key = group.key
        }
        write(group)
    }

    /** Number of records of this priority. */
    @Synchronized
    fun getMessageCount(priority: Int): Int {
        return keys(priority).sumOf { read(it)?.list?.size ?: 0 }
    }

    /** The oldest groups of this priority, at most maxCount of them. */
    @Synchronized
    fun getDbMessage(priority: Int, maxCount: Int): List<MKObject> {
        return keys(priority).take(maxCount).mapNotNull { read(it) }
    }

    @Synchronized
    fun deleteDbMessages(groups: List<MKObject>) {
        groups.forEach {
            kv.removeValueForKey(it.key)
            if (it.key == openP2Key) {
                openP2Key = null
            }
        }
    }

    private fun newKey(priority: Int, timestamp: Long): String {
        seq++
        return "p${priority}_${String.format("%013d", timestamp)}_${String.format("%06d", seq)}"
    }

    private fun keys(priority: Int): List<String> {
        return (kv.allKeys() ?: emptyArray()).filter { it.startsWith("p${priority}_") }.sorted()
    }

    private fun write(group: MKObject) {
        val array = JSONArray()
        group.list.forEach {
            array.put(JSONObject().put("value", it.value).put("priority", it.priority).put("time", it.time))
        }
        kv.encode(group.key, array.toString())
    }

    private fun read(key: String): MKObject? {
        val text = kv.decodeString(key) ?: return null
        val array = JSONArray(text)
        val list = ArrayList<MKObject.MKMessage>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(MKObject.MKMessage(item.getString("value"), item.getInt("priority"), item.getLong("time")))
        }
        return MKObject(key, list)
    }
}
