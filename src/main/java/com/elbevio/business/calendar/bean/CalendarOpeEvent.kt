package com.elbevio.business.calendar.bean

/**
 * 系统日历中的一个事件(CalendarContract.Events 的一行)及其提醒
 */
data class CalendarOpeEvent(
    var id: Long = 0,
    var calendarId: Long = 0,
    var title: String? = null,
    var description: String? = null,
    var location: String? = null,
    var displayColor: Int = 0,
    var eventStatus: Int = 0,
    var dtStart: Long = 0,
    var dtEnd: Long = 0,
    var duration: String? = null,
    var eventTimeZone: String? = null,
    var eventEndTimeZone: String? = null,
    var allDay: Int = 0,
    var accessLevel: Int = 0,
    var availability: Int = 0,
    var hasAlarm: Int = 0,
    var rRule: String? = null,
    var rDate: String? = null,
    var hasAttendeeData: Int = 0,
    var lastDate: Int = 0,
    var organizer: String? = null,
    @set:JvmName("setIsOrganizer")
    var isOrganizer: String? = null,
    var reminders: List<EventReminders>? = null,
) {
    /**
     * 事件的一条提醒(CalendarContract.Reminders 的一行)
     */
    data class EventReminders(
        var id: Long = 0,
        var eventId: Long = 0,
        var minutes: Int = 0,
        var method: Int = 0,
    )
}
