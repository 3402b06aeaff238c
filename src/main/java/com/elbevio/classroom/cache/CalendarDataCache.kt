/*
 * Holds, for the whole process, the calendar's marked dates, the course list for each date and the
 * curriculum count for each date. Each getter and sync method first calls check2ClearData, which
 * empties all three collections when the user is a guest or when either stored student preference
 * differs from the values seen last. The sync methods replace one date's entries at a time, and
 * getTimePointNeedRefresh keeps the marked-date list in step with a date's courses. The getters
 * return the live collections, so any change a caller makes lands in the cache.
 */
package com.elbevio.classroom.cache

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.classroom.view.model.ClassSimpleChildModel
import com.elbevio.classroom.view.model.ClassSimpleModel

class CalendarDataCache private constructor() {

    private val calendarTimeTableList = ArrayList<String>()
    private val calendarCourseCache = HashMap<String, ArrayList<ClassSimpleChildModel>>()
    private val calendarCurriculumCache = HashMap<String, Int>()
    /**
     * Both values are read from preferences when the singleton is built, so the first check clears
     * only if the preferences change after that.
     */
    private var cacheStudentId: String? = PreferenceUtil.getStr("student_id")
    private var studentIds: String? = PreferenceUtil.getStr("schedule_student_item")

    private object SingletonHolder {
        val holder = CalendarDataCache()
    }

    /**
     * Returns true whenever it cleared the collections. The guest branch resets cacheStudentId to
     * null but keeps studentIds.
     */
    fun check2ClearData(): Boolean {
        if (LoginSpiManager.getInstance().isGuest) {
            LogUtil.d("ClassRoomFragment . CalendarDataCache . isGuest , clear data .")
            cacheStudentId = null
            calendarCourseCache.clear()
            calendarTimeTableList.clear()
            calendarCurriculumCache.clear()
            return true
        }

        val tempId = PreferenceUtil.getStr("student_id")
        val tempId2 = PreferenceUtil.getStr("schedule_student_item")

        // Kotlin == compares the string contents, and two nulls count as equal, so unchanged
        // missing preferences keep the cache.
        if (tempId == cacheStudentId && tempId2 == studentIds)
            return false

        cacheStudentId = tempId
        studentIds = tempId2

        LogUtil.d("ClassRoomFragment . CalendarDataCache . id is diff , clear data .")

        calendarCourseCache.clear()
        calendarTimeTableList.clear()
        calendarCurriculumCache.clear()
        return true
    }

    fun getCalendarTimeTableList(): ArrayList<String> {
        check2ClearData()
        LogUtil.d("ClassRoomFragment . CalendarDataCache . calendarTimeTableList = $calendarTimeTableList .")
        return calendarTimeTableList
    }

    fun syncCalendarTimeTableList(list: List<String>?) {
        LogUtil.d("ClassRoomFragment . CalendarDataCache . syncCalendarTimeTableList .")
        check2ClearData()
        calendarTimeTableList.clear()
        list?.let {
            calendarTimeTableList.addAll(it)
        }
    }

    fun getCalendarCourseCache(): HashMap<String, ArrayList<ClassSimpleChildModel>> {
        check2ClearData()
        return calendarCourseCache
    }

    fun getCalendarCurriculumCache(): HashMap<String, Int> {
        check2ClearData()
        return calendarCurriculumCache
    }

    fun syncCourseData(curriculumList: ArrayList<ClassSimpleModel>?) {
        syncCourseData(curriculumList, true)
    }

    fun syncCourseData(d: String, list: List<ClassSimpleChildModel>?, curriculumCount: Int?) {
        val tempModel = ClassSimpleModel()
        tempModel.curriculumDate = d
        tempModel.curriculumCount = curriculumCount
        tempModel.curriculumList = list
        syncCourseData(arrayListOf(tempModel), false)
    }

    /**
     * Returns true when the date's marker had to change. For example, with the marker list ["d1"],
     * date "d1" and an empty list, the marker was there but no course is, so "d1" is removed and
     * the result is true. Unlike the other members, this one does not run check2ClearData.
     */
    fun getTimePointNeedRefresh(d: String, list: List<ClassSimpleChildModel>?): Boolean {
        val originHasPoint = calendarTimeTableList.contains(d)
        val nowHasPoint = (list?.size ?: 0) > 0
        if (originHasPoint != nowHasPoint) {
            if (nowHasPoint) {
                LogUtil.d("ClassRoomFragment . CalendarDataCache . getTimePointNeedRefresh , add point .")
                if (!calendarTimeTableList.contains(d))
                    calendarTimeTableList.add(d)
            }
            else {
                LogUtil.d("ClassRoomFragment . CalendarDataCache . getTimePointNeedRefresh , remove point .")
                if (calendarTimeTableList.contains(d))
                    calendarTimeTableList.remove(d)
            }
            return true
        }
        return false
    }

    /**
     * Only dates present in the input are touched; every other cached date keeps its entries.
     */
    private fun syncCourseData(curriculumList: ArrayList<ClassSimpleModel>?, updateAll: Boolean) {
        check2ClearData()
        if (curriculumList == null) return
        for (sample in curriculumList) {
            val courseDate = sample?.curriculumDate
            val courseList = sample?.curriculumList
            if (courseDate == null) continue
            // The existing list for a date is cleared and refilled in place, so any reference a
            // caller already holds sees the new courses.
            val originList = calendarCourseCache[courseDate] ?: ArrayList()
            originList.clear()
            courseList?.let { originList.addAll(it) }
            // A null count is stored as 0.
            this.calendarCurriculumCache[courseDate] = sample.curriculumCount ?: 0
            calendarCourseCache[courseDate] = originList
        }
    }

    companion object {
        /**
         * Creating the singleton through the holder object builds one shared instance.
         */
        private val instance = SingletonHolder.holder

        fun getInstance(): CalendarDataCache {
            return instance
        }
    }

}
