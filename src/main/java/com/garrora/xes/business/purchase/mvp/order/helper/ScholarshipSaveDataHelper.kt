/*
 * Keeps a per-user list of scholarship beans as a Gson JSON string in preferences, under the
 * constant key plus the stored uid. getDataByUid parses that list. saveDataByUid merges incoming
 * beans into it by voucherId and writes it back. The other methods clear it, drop entries older
 * than thirty days, or drop entries tied to paid class ids. When uid is empty, every method
 * returns early, and the reader returns null.
 */
package com.garrora.xes.business.purchase.mvp.order.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.purchase.mvp.order.model.ScholarshipResponseBean

/*
* 选中的奖学金 的缓存，按 uid 保存。
*
* */
object ScholarshipSaveDataHelper {

    private const val ScholarshipSaveDataKey = "ScholarshipSaveDataKey"

    /**
     * Returns null when the cache is missing, empty or not valid JSON, so callers treat null as an
     * empty cache.
     */
    fun getDataByUid(): MutableList<ScholarshipResponseBean>? {
        val uid = PreferenceUtil.getStr("uid")
        if (TextUtils.isEmpty(uid)) {
            return null
        }
        val key = "$ScholarshipSaveDataKey$uid"

        // Any stored value that is not a non-empty String counts as no data.
        val get = PreferenceUtil.get(key, "")
        return if (get !is String || TextUtils.isEmpty(get)) {
            null
        } else {
            try {
                Gson().fromJson<MutableList<ScholarshipResponseBean>>(
                    get,
                    object : TypeToken<ArrayList<ScholarshipResponseBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * isInterface=true 奖学金接口刷新。
     * isInterface=false 手动选择。
     */
    fun saveDataByUid(data: List<ScholarshipResponseBean>?, isInterface: Boolean) {
        // uid
        val uid = PreferenceUtil.getStr("uid")
        if (TextUtils.isEmpty(uid)) {
            return
        }
        // ScholarshipResponseBean
        if (data.isNullOrEmpty()) {
            return
        }

        // Matched beans are changed in place by copyData, so the whole list is serialized again
        // after the loop.
        val originalList = getDataByUid() ?: mutableListOf<ScholarshipResponseBean>() //  原始数据
        data.forEach { scholarshipResponseBean ->
            if (scholarshipResponseBean != null) {
                // This timestamp is what removeDataByUidAndTime later checks against its
                // thirty-day window.
                scholarshipResponseBean.saveTime = System.currentTimeMillis()
                // A match needs a non-null voucherId, so beans without one are always appended as
                // new entries.
                val firstOrNull = originalList.firstOrNull {
                    it.voucherId != null && it.voucherId == scholarshipResponseBean.voucherId
                }

                if (firstOrNull == null) {
                    originalList.add(scholarshipResponseBean)
                } else {
                    // A manually chosen entry is overwritten only by an interface refresh, while a
                    // non-manual incoming bean overwrites any match. When both conditions hold,
                    // copyData runs twice.
                    if (firstOrNull.isManually && isInterface) {
                        // 只刷新奖学金列表
                        firstOrNull.copyData(scholarshipResponseBean)
                    }
                    if (!scholarshipResponseBean.isManually) {
                        firstOrNull.copyData(scholarshipResponseBean)
                    }
                }
            }
        }


        PreferenceUtil.put(
            "$ScholarshipSaveDataKey$uid", Gson().toJson(originalList)
        )
    }

    // 清空
    fun clearDataByUid() {
        val uid = PreferenceUtil.getStr("uid")
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val key = "$ScholarshipSaveDataKey$uid"
        PreferenceUtil.put(key, "")
        PreferenceUtil.clearKey(key)
    }

    // 只保留 30天内的  奖学金
    fun removeDataByUidAndTime() {
        val uid = PreferenceUtil.getStr("uid")
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val list = getDataByUid()?.run {
            val current = System.currentTimeMillis()
            // Thirty days is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, and only entries saved
            // within that span are kept.
            this.filter { it -> current - it.saveTime < 30L * 24 * 60 * 60 * 1000 }.toMutableList()
        }
        // With no cache, list is null and Gson writes "null", which getDataByUid later reads back
        // as null.
        PreferenceUtil.put("$ScholarshipSaveDataKey$uid", Gson().toJson(list))
    }

    //删除已成功购买的   组合数据。
    fun removeDataByUidAndPaySuccessClassId(classIdList: List<String>?) {
        if (classIdList.isNullOrEmpty()) {
            return
        }
        // uid
        val uid = PreferenceUtil.getStr("uid")
        if (TextUtils.isEmpty(uid)) {
            return
        }
        val list = getDataByUid()?.run {


            // Only the first isAdd class in each of the spring and winter groups is compared, and
            // a match in either group removes the bean.
            this.filterNot { bean ->
                classIdList.any { cId ->
                    cId == bean.dealSpringClassGroup?.firstOrNull { it.isAdd }?.classId ||
                            cId == bean.dealWinterClassGroup?.firstOrNull { it.isAdd }?.classId
                }
            }.toMutableList()
        }

        PreferenceUtil.put("$ScholarshipSaveDataKey$uid", Gson().toJson(list))

    }
}
