/*
 * Holds a sync response as event lists keyed by string, and turns one event into a map for a
 * calendar insert. getCalendarInfo takes its times from its arguments and does not parse startTime
 * or endTime.
 */
package com.elbevio.business.calendar.bean

import java.util.TimeZone

class CalendarResultBean {
    var timetable: HashMap<String, ArrayList<EventItem>>? = null


    class EventItem {
        var classId: String? = null
        var className: String? = null
        var address: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var curriculumId: String? = null
        var curriculumNum: Int? = null
        var curriculumName: String? = null
        var studentUid: String? = null
        var studentName: String? = null

        fun getCalendarInfo(startTimeMillis: Long, endTimeMillis: Long?): HashMap<String, Any> {
            // Keys match Android CalendarContract.Events column names; dtend and eventLocation are
            // left out when their inputs are null.
            return HashMap<String, Any>().apply {
                put("dtstart", startTimeMillis)
                endTimeMillis?.let {
                    put("dtend", it)
                }
                put("title", className ?: "(学而思课程)")
                // Nulls become empty text, e.g. curriculum "Unit 2" with no student gives "Unit 2
                // " with a trailing space.
                put("description", "${curriculumName ?: ""} ${studentName ?: ""}")
                address?.let {
                    put("eventLocation", it)
                }
                put("eventTimezone", TimeZone.getDefault().id)
                put("accessLevel", 0)  //日程ACCESS_DEFAULT
                put("eventStatus", 0)  //日程TENTATIVE
                put("hasAlarm", 1)     //有提醒
                put("availability", 0) //日程AVAILABILITY_BUSY
            }
        }
    }
}
