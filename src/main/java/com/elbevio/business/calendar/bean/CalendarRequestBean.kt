/*
 * Builds the request body for a calendar sync in one of four modes. The constructor that is called
 * decides the mode and wraps a private Base subclass. syncType, classes and curriculums are read
 * from that subclass, and getRequestData produces the map to send. AllClasses sends student uids,
 * and MultiClasses sends whichever of the registerIds, classes or curriculums lists were given.
 */
package com.elbevio.business.calendar.bean

import com.garrora.xes.app.common.utils.PreferenceUtil

class CalendarRequestBean {

    private val requestBean: Base

    companion object {
        const val TYPE_ALL = 1
        const val TYPE_REGISTERIDS = 2
        const val TYPE_CLASSES = 3
        const val TYPE_CURRICULUMS = 4
    }

    /**
     * Student-uid mode; a null or empty list is replaced by uids read from preferences.
     */
    constructor(studentUidList: ArrayList<String>?) {
        requestBean = AllClasses(TYPE_ALL, studentUidList)
    }

    constructor(
        rIds: ArrayList<String>? = null,
        clazzList: ArrayList<ClazzItem>? = null,
        curriculumList: ArrayList<CurriculumItem>? = null
    ) {
        // Precedence is register ids, then curriculums, then classes; e.g. clazzList and
        // curriculumList both set gives TYPE_CURRICULUMS, and all three null throws.
        val type = if (rIds != null) TYPE_REGISTERIDS else (if (curriculumList != null) TYPE_CURRICULUMS else (clazzList?.let { TYPE_CLASSES }
            ?: throw RuntimeException("参数有误")))
        // All lists are kept, so the map may carry lists other than the one the type names.
        requestBean = MultiClasses(type, rIds, clazzList, curriculumList)
    }

    val syncType: Int
        get() = requestBean.syncType

    /**
     * Null in student-uid mode, since only MultiClasses holds these lists.
     */
    val classes: ArrayList<ClazzItem>?
        get() = if (requestBean is MultiClasses) requestBean.classes else null

    val curriculums: ArrayList<CurriculumItem>?
        get() = if (requestBean is MultiClasses) requestBean.curriculums else null

    fun getRequestData(): Any {
        return requestBean.getRequestData()
    }

    private abstract class Base constructor(val syncType: Int) {
        abstract fun getRequestData(): Any
    }

    private class AllClasses constructor(syncType: Int, stuUidList: ArrayList<String>?) :
        Base(syncType) {

        private val studentUidList: ArrayList<String>

        init {
            studentUidList = stuUidList
                .takeUnless { it.isNullOrEmpty() }  //判断是否为空
                ?: getStudentIds()  //若为空则从PreferenceUtil获取
        }

        override fun getRequestData(): Any {
            return HashMap<String, Any>().apply {
                put("studentUidList", studentUidList)
            }
        }

        /**
         * Returns an empty list when nothing is stored or reading fails.
         */
        private fun getStudentIds(): ArrayList<String> {
            try {
                PreferenceUtil.getStr("schedule_student_item")?.let {
                    // A stored "a,b" becomes ["a","b"].
                    return ArrayList(it.split(",".toRegex()))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ArrayList()
        }
    }

    private class MultiClasses constructor(
        syncType: Int,
        var registerIds: ArrayList<String>?,
        var classes: ArrayList<ClazzItem>?,
        var curriculums: ArrayList<CurriculumItem>?
    ) : Base(syncType) {

        init {
            if (registerIds == null && classes == null && curriculums == null) {
                throw RuntimeException("参数有误")
            }
        }

        override fun getRequestData(): Any {
            return HashMap<String, Any>().apply {
                // Empty lists are left out, so a mode given only an empty list yields an empty
                // map.
                registerIds?.takeIf { it.isNotEmpty() }?.let { put("registerIds", it) }
                classes?.takeIf { it.isNotEmpty() }?.let { put("classes", it) }
                curriculums?.takeIf { it.isNotEmpty() }?.let { put("curriculums", it) }
            }
        }
    }

    class ClazzItem constructor(
        var registerId: String? = "",
        var classId: String? = "",
        var studentId: String? = ""
    )

    class CurriculumItem constructor(
        var classId: String? = "",
        var curriculumId: String? = ""
    )

}
