/*
 * Manages one local account in the Android system calendar: it finds or creates it, checks whether
 * syncing may run, and inserts, queries or deletes its events. A "synced today" date and a user
 * opt-in flag are cached in memory and also stored in preferences, so each is read from storage at
 * most once. checkCalendarPermission is the gate to call before syncing. The other account
 * operations get the account ID through obtainCalendarAccountID, except deleteCalendarAccount,
 * which only looks the account up. Provider access goes through CalendarManager, and the account
 * is recognised only when its name, account name and display name all match.
 */
package com.elbevio.business.calendar.manager

import android.content.Context
import android.database.sqlite.SQLiteFullException
import android.graphics.Color
import android.provider.CalendarContract
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.permission.PermissionUtil
import com.elbevio.business.calendar.bean.CalendarOpeEvent
import com.elbevio.business.calendar.database.CalendarMappingDBManager
import com.elbevio.business.util.CalendarManager
import java.text.SimpleDateFormat
import java.util.Date

object PYCalendarManager {

    private val CALENDAR_NAME_KEY = "calendar_name_key"
    private val CALENDAR_ACCOUNT_NAME_KEY = "calendar_account_name_key"
    private val CALENDAR_DISPLAY_NAME_KEY = "calendar_display_name_key"
    /**
     * The three identity strings are read once, when the object is first used. An empty or missing
     * preference falls back to the default, and a non-empty one is read a second time. Later
     * preference changes are not seen until the process restarts.
     */
    private val CALENDAR_NAME = PreferenceUtil.getStr(CALENDAR_NAME_KEY).let {
        if (it.isNullOrEmpty()) "Acme" else PreferenceUtil.getStr(CALENDAR_NAME_KEY)
    }
    private val CALENDAR_ACCOUNT_NAME = PreferenceUtil.getStr(CALENDAR_ACCOUNT_NAME_KEY).let {
        if (it.isNullOrEmpty()) "Acme" else PreferenceUtil.getStr(CALENDAR_ACCOUNT_NAME_KEY)
    }
    private val CALENDAR_DISPLAY_NAME = PreferenceUtil.getStr(CALENDAR_DISPLAY_NAME_KEY).let {
        if (it.isNullOrEmpty()) "Acme的课程表" else PreferenceUtil.getStr(CALENDAR_DISPLAY_NAME_KEY)
    }

    /**
     * Day-level format in the default locale and time zone, so two times on the same local day
     * give the same string. isTodayInit relies on this.
     */
    private val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
    private val CALENDAR_SYNC_DATE_KEY = "local_schedule_sync_data"
    private val CALENDAR_SYNC_DATE_ALLOW_KEY = "local_schedule_sync_date_allow"
    /**
     * Null means the value has not been loaded from preferences yet. After loading, an empty
     * string means no sync is recorded.
     */
    private var syncDate: String? = null
    private var isAllow: Boolean? = null

    /**
     * Sentinel returned by insertCalendar when the calendar database is full. Callers compare
     * against it through getSQLITE_FUll_EVENT.
     */
    private val SQLITE_FUll_EVENT = -1000L

    // 是否当天同步
    private fun isTodayInit(): Boolean {
        // Reads storage only on the first call. After that the cached copy is used, and
        // saveSyncDate keeps it current.
        if (syncDate == null) {
            syncDate = PreferenceUtil.getStr(CALENDAR_SYNC_DATE_KEY)
        }
        return if (syncDate.isNullOrEmpty()) {
            // Turns null into an empty string so later calls skip the preference read.
            syncDate = ""
            false
        } else {
            // True only when the stored day equals today's formatted day. A sync saved before
            // midnight therefore returns false after midnight.
            val dStr = ymdFormat.format(Date())
            dStr == syncDate
        }
    }

    // 保存同步的日期
    fun saveSyncDate(date: Date) {
        saveSyncDate(ymdFormat.format(date))
    }

    // 清除同步的日期
    fun clearSyncDate() {
        // An empty date makes isTodayInit return false, so the next full check goes past step 1.
        saveSyncDate("")
    }

    private fun saveSyncDate(dStr: String) {
        // The cache is updated before persisting, so the next isTodayInit sees the new date
        // without reading storage.
        syncDate = dStr
        PreferenceUtil.put(CALENDAR_SYNC_DATE_KEY, dStr)
    }

    // 是否允许同步权限
    fun isCalendarAllow(): Boolean = isAllow ?: let {
        // Loaded once. The elvis fallback covers a null result.
        isAllow = PreferenceUtil.getBoolFalse(CALENDAR_SYNC_DATE_ALLOW_KEY)
        isAllow ?: false
    }

    // 保存同步的权限
    fun saveCalendarAllow(allow: Boolean) {
        isAllow = allow
        PreferenceUtil.put(CALENDAR_SYNC_DATE_ALLOW_KEY, allow)
    }

    // 检查系统日历的权限
    @JvmOverloads
    fun checkCalendarPermission(context: Context?, isSyncAll: Boolean = true): Int {
        // Result codes, checked in this order: 0 no context, 1 already synced today, -2 no read
        // permission, -3 no write permission, -4 user has not allowed sync, -5 account not found,
        // -6 account hidden, 2 ready. The first failing step is the one reported.
        context ?: return 0
        // 1.是否初始化过当天的数据
        if (isSyncAll && isTodayInit()) {
            return 1
        }
        // 2.读写权限是否开启
        if (!PermissionUtil.checkPermission(context, "android.permission.READ_CALENDAR")) {
            return -2
        } else if (!PermissionUtil.checkPermission(context, "android.permission.WRITE_CALENDAR")) {
            return -3
        }
        // 3.是否允许同步到系统日历
        if (!isCalendarAllow()) {
            return -4
        } else {
            // Looks up the account but never creates it, unlike obtainCalendarAccountID.
            val visible = isCalendarAccountVisible(context)
            when (visible) {
                null -> {
                    // 4.是否创建系统日历的账户
                    return -5
                }
                false -> {
                    // 5.是否隐藏了系统日历
                    return -6
                }
                true -> {
                    return 2
                }
            }
        }

    }

    // 获取系统日历账户的ID，不存在时创建账户
    fun obtainCalendarAccountID(context: Context?): Long {
        // Returns -1 without a context. Otherwise it returns the matching account's ID, or the
        // value from creating the account when none matches. Callers treat a negative result as
        // failure.
        context ?: return -1
        val localAccountId = checkCalendarAccount(context)
        return if (localAccountId < 0) {
            createCalendarAccount(context)
        } else localAccountId
    }

    fun getSQLITE_FUll_EVENT(): Long {
        return SQLITE_FUll_EVENT
    }

    fun insertCalendar(context: Context?, calendarAccountID: Long, eventVals: HashMap<String, Any>?): Long {
        return try {
            // Only SQLiteFullException is turned into the sentinel. Any other exception reaches
            // the caller.
            CalendarManager.insertEvent2Calender(context, calendarAccountID, eventVals, 60)
        } catch (e: SQLiteFullException) {
            SQLITE_FUll_EVENT
        }
    }


    private fun checkCalendarAccount(context: Context): Long {
        // The lambda runs on calendar rows and accepts a row only if all three names match the
        // cached identity. A negative result means no row matched.
        return CalendarManager.check2CreateCalendarAccount(context
        ) { c ->
            val name = c.getString(c.getColumnIndex(CalendarContract.Calendars.NAME))
            val accountName = c.getString(c.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))
            val displayName = c.getString(c.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
            CALENDAR_NAME == name && CALENDAR_ACCOUNT_NAME == accountName && CALENDAR_DISPLAY_NAME == displayName
        }
    }


    private fun isCalendarAccountVisible(context: Context): Boolean? {
        val retMap = CalendarManager.obtainCalendarAccount(context,
                { c ->
                    val name = c.getString(c.getColumnIndex(CalendarContract.Calendars.NAME))
                    val accountName = c.getString(c.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))
                    val displayName = c.getString(c.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                    CALENDAR_NAME == name && CALENDAR_ACCOUNT_NAME == accountName && CALENDAR_DISPLAY_NAME == displayName
                }, CalendarContract.Calendars.VISIBLE)
        // A null map means no account was found, which the permission check reports as -5.
        // Otherwise the VISIBLE value is compared as a string, so anything other than "1" counts
        // as hidden.
        return retMap?.let { it[CalendarContract.Calendars.VISIBLE] == "1" }
    }

    private fun createCalendarAccount(context: Context): Long {
        // Creates a local account type with a fixed colour, using the same three names that the
        // match lambdas test.
        return CalendarManager.createCalendarAccount(context,
                CALENDAR_NAME,
                CALENDAR_ACCOUNT_NAME,
                CALENDAR_DISPLAY_NAME,
                CalendarContract.ACCOUNT_TYPE_LOCAL,
                Color.parseColor("#515bd4"),
                true
        )
    }

    // 查询账户下的事件
    @JvmOverloads
    private fun queryAccountEvents(context: Context, startTime: Long? = null): ArrayList<CalendarOpeEvent> {
        // Resolving the ID creates the account if it is missing, so even a query can create the
        // calendar.
        val calendarAccountId = obtainCalendarAccountID(context)
        if (calendarAccountId < 0) {
            return ArrayList()
        }
        // Each map entry pairs a selection fragment with the argument for its single placeholder.
        val query = hashMapOf(" " + CalendarContract.Events.CALENDAR_ID + " = ? " to calendarAccountId.toString())
        // The start filter is strict, and a null or non-positive startTime returns every event of
        // the account.
        if (startTime != null && startTime > 0) {
            query[" " + CalendarContract.Events.DTSTART + " > ? "] = startTime.toString()
        }
        // Three lambdas follow: one builds an event from an event row, one builds a reminder from
        // a reminder row, and one attaches reminders to their event.
        return CalendarManager.queryAccountEvents(context, query, { c ->
            CalendarOpeEvent(id = c.getLong(c.getColumnIndex(CalendarContract.Events._ID)),
                    calendarId = c.getLong(c.getColumnIndex(CalendarContract.Events.CALENDAR_ID)),
                    title = c.getString(c.getColumnIndex(CalendarContract.Events.TITLE)),
                    description = c.getString(c.getColumnIndex(CalendarContract.Events.DESCRIPTION)),
                    location = c.getString(c.getColumnIndex(CalendarContract.Events.EVENT_LOCATION)),
                    displayColor = c.getInt(c.getColumnIndex(CalendarContract.Events.DISPLAY_COLOR)),
                    eventStatus = c.getInt(c.getColumnIndex(CalendarContract.Events.STATUS)),
                    dtStart = c.getLong(c.getColumnIndex(CalendarContract.Events.DTSTART)),
                    dtEnd = c.getLong(c.getColumnIndex(CalendarContract.Events.DTEND)),
                    duration = c.getString(c.getColumnIndex(CalendarContract.Events.DURATION)),
                    eventTimeZone = c.getString(c.getColumnIndex(CalendarContract.Events.EVENT_TIMEZONE)),
                    eventEndTimeZone = c.getString(c.getColumnIndex(CalendarContract.Events.EVENT_END_TIMEZONE)),
                    allDay = c.getInt(c.getColumnIndex(CalendarContract.Events.ALL_DAY)),
                    accessLevel = c.getInt(c.getColumnIndex(CalendarContract.Events.ACCESS_LEVEL)),
                    availability = c.getInt(c.getColumnIndex(CalendarContract.Events.AVAILABILITY)),
                    hasAlarm = c.getInt(c.getColumnIndex(CalendarContract.Events.HAS_ALARM)),
                    rRule = c.getString(c.getColumnIndex(CalendarContract.Events.RRULE)),
                    rDate = c.getString(c.getColumnIndex(CalendarContract.Events.RDATE)),
                    hasAttendeeData = c.getInt(c.getColumnIndex(CalendarContract.Events.HAS_ATTENDEE_DATA)),
                    lastDate = c.getInt(c.getColumnIndex(CalendarContract.Events.LAST_DATE)),
                    organizer = c.getString(c.getColumnIndex(CalendarContract.Events.ORGANIZER)),
                    isOrganizer = c.getString(c.getColumnIndex(CalendarContract.Events.IS_ORGANIZER))
            )
        }, { c ->
            CalendarOpeEvent.EventReminders(
                    id = c.getLong(c.getColumnIndex(CalendarContract.Reminders._ID)),
                    eventId = c.getLong(c.getColumnIndex(CalendarContract.Reminders.EVENT_ID)),
                    minutes = c.getInt(c.getColumnIndex(CalendarContract.Reminders.MINUTES)),
                    method = c.getInt(c.getColumnIndex(CalendarContract.Reminders.METHOD))
            )
        }, { event, reminder ->
            event.reminders = reminder
        })
    }

    // 删除某一时间之后的课程
    fun deleteAfterTimeEvents(context: Context, time: Long): Int {
        // Returns -1 for a time below 1, 0 when the account cannot be obtained, and otherwise
        // CalendarManager's delete result. A missing account is created first.
        if (time < 1) {
            return -1
        }
        val calendarAccountId = obtainCalendarAccountID(context).let {
            if (it < 0) return 0
            it
        }
        // Start must be strictly after the time, so an event starting exactly at time is kept.
        return CalendarManager.deleteCalendarEventBySelection(context,
                calendarAccountId,
                hashMapOf(" " + CalendarContract.Events.DTSTART + " > ? " to time.toString()))
    }

    // 设置系统日历账户是否可见
    fun changeCalendarAccountVisible(context: Context?, isVisible: Boolean): Int {
        // A null context makes obtainCalendarAccountID return -1, so this returns 0.
        val calendarAccountId = obtainCalendarAccountID(context).let {
            if (it < 0) return 0
            it
        }
        // Stored as 1 or 0, which matches the "1" test in isCalendarAccountVisible.
        return CalendarManager.changeCalendarAccountVisible(context, calendarAccountId, if (isVisible) 1 else 0)
    }

    // 根据ID数组列表删除事件
    fun deleteByEventIds(context: Context, eventIds: ArrayList<Long>?): Int {
        // Returns -1 for a null or empty list, 0 when no account, 1 when every delete removed
        // exactly one row, and 2 otherwise.
        eventIds ?: return -1
        if (eventIds.isEmpty()) return -1
        val retCount = obtainCalendarAccountID(context)
        val calendarAccountId = if (retCount < 0) return 0 else retCount
        var isError = false
        eventIds.forEach {
            // One delete per ID. The loop continues after a failed delete and only records the
            // error.
            val count = CalendarManager.deleteCalendarEventBySelection(
                context, calendarAccountId, hashMapOf(" " + CalendarContract.Events._ID + " = ? " to it.toString())
            )
            if (count != 1) {
                isError = true
            }
            // The mapping row is removed whether or not the calendar delete succeeded.
            CalendarMappingDBManager.getInstance().deleteByEventId(context, it, false)
        }
        return if (isError) 2 else 1
    }

    /**
     * Matches on the names passed in rather than the cached identity, so a calendar under other
     * names can be removed. Returns -1 without a context, 0 when nothing matches, and otherwise
     * the delete result. Unlike obtainCalendarAccountID, it never creates an account.
     */
    fun deleteCalendarAccount(context: Context?, calendarName: String, calendarAccountName: String, calendarDisplayName: String): Int {
        context ?: return -1
        val localAccountId = CalendarManager.check2CreateCalendarAccount(context,
                { c ->
                    val name = c.getString(c.getColumnIndex(CalendarContract.Calendars.NAME))
                    val accountName = c.getString(c.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME))
                    val displayName = c.getString(c.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                    calendarName == name && calendarAccountName == accountName && calendarDisplayName == displayName
                }
        )
        return if (localAccountId < 0) {
            0
        } else
            CalendarManager.deleteCalendarAccountById(context, localAccountId)
    }
}
