/*
 * Wraps the Android Calendar Provider to find, create, hide and delete calendar accounts (rows of
 * the Calendars table), to insert events with an optional reminder, and to read events together
 * with their reminders. Filters are given as maps from a SQL clause containing "?" to its
 * argument, and map2Sections joins them into one AND-ed selection with an aligned argument list.
 * Values to write are given as maps that map2ContentValues copies into ContentValues. On API 23
 * and above, each write path first checks WRITE_CALENDAR through PermissionUtil, and the event
 * query checks READ_CALENDAR. The object holds no mutable state; only the two column projections
 * are shared.
 */
package com.elbevio.business.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import com.garrora.xes.app.resource.permission.PermissionUtil
import java.util.TimeZone

object CalendarManager {


    /**
     * Columns read for each event row in queryAccountEvents, so coverTFun can only read these
     * columns; _ID must stay in the list because it is used to look up the event's reminders.
     */
    private val EVENT_PROJECTION = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.DISPLAY_COLOR,
            CalendarContract.Events.STATUS,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.DURATION,
            CalendarContract.Events.EVENT_TIMEZONE,
            CalendarContract.Events.EVENT_END_TIMEZONE,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.ACCESS_LEVEL,
            CalendarContract.Events.AVAILABILITY,
            CalendarContract.Events.HAS_ALARM,
            CalendarContract.Events.RRULE,
            CalendarContract.Events.RDATE,
            CalendarContract.Events.HAS_ATTENDEE_DATA,
            CalendarContract.Events.LAST_DATE,
            CalendarContract.Events.ORGANIZER,
            CalendarContract.Events.IS_ORGANIZER,
            CalendarContract.Events._ID
    )

    /**
     * Columns read for each reminder row handed to coverRFun in queryAccountEvents.
     */
    private val REMINDER_PROJECTION = arrayOf(
            CalendarContract.Reminders._ID,
            CalendarContract.Reminders.EVENT_ID,
            CalendarContract.Reminders.MINUTES,
            CalendarContract.Reminders.METHOD
    )


    /**
     * 若存在某账户则获取其参数, 否则返回null
     * @param condition 判断某账户是否存在 (需在参数中提供相关账户标识: 如 account_name, account_type)
     */
    fun obtainCalendarAccount(
            context: Context?,
            condition: (Cursor) -> Boolean, vararg accountFields: String
    ): HashMap<String, String>? {
        // With no fields requested there is nothing to return, so the provider is not queried at
        // all.
        if (accountFields.isEmpty()) {
            return null
        }
        // Passing a null projection reads every column of every calendar, so the condition can
        // test any column. The result is null if the context is null or if the query returns no
        // cursor.
        context?.contentResolver?.query(
                CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null
        )?.use {
            if (it.count > 0) {
                it.moveToFirst()
                do {
                    // Only the first row that satisfies the condition is used; later matches are
                    // ignored.
                    if (condition.invoke(it)) {
                        val map = HashMap<String, String>()
                        accountFields.forEach { field ->
                            when (field) {
                                // These columns are read as text. Any requested name outside the
                                // two lists here is skipped without error and is absent from the
                                // map.
                                CalendarContract.Calendars.ACCOUNT_NAME,
                                CalendarContract.Calendars.ACCOUNT_TYPE,
                                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                                CalendarContract.Calendars.CALENDAR_TIME_ZONE,
                                CalendarContract.Calendars.NAME,
                                CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                                CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,
                                CalendarContract.Calendars.ALLOWED_REMINDERS,
                                CalendarContract.Calendars.OWNER_ACCOUNT -> {
                                    map[field] = it.getString(it.getColumnIndex(field))
                                }
                                // These columns are read as integers and stored as decimal
                                // strings, so a visible calendar yields "1" for VISIBLE.
                                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                                CalendarContract.Calendars.CALENDAR_COLOR,
                                CalendarContract.Calendars.VISIBLE,
                                CalendarContract.Calendars.MAX_REMINDERS,
                                CalendarContract.Calendars.CAN_ORGANIZER_RESPOND,
                                CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE,
                                CalendarContract.Calendars.SYNC_EVENTS -> {
                                    map[field] = it.getInt(it.getColumnIndex(field)).toString()
                                }
                            }
                        }
                        return map
                    }
                } while (it.moveToNext())
                it.close()
            }
        }
        return null
    }

    /**
     * 返回满足条件的日历账户id, 不存在则返回-1
     * @param condition 判断某账户是否存在 (需在参数中提供相关账户标识: 如 account_name, account_type)
     */
    fun check2CreateCalendarAccount(
            context: Context?,
            condition: (Cursor) -> Boolean
    ):Long{
        // Same scan as obtainCalendarAccount, but it returns only the row id. It does not create
        // anything.
        context?.contentResolver?.query(
                CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null
        )?.use {
            if (it.count > 0) {
                it.moveToFirst()
                do {
                    if (condition.invoke(it)) {
                       // Returns the _ID of the first matching calendar. If no row matches, or the
                       // query yields no cursor, the method falls through to -1.
                       return it.getLong(it.getColumnIndex(CalendarContract.Calendars._ID))
                    }
                } while (it.moveToNext())
                it.close()
            }
        }
        return -1
    }

    /**
     * 创建日历提醒账户
     * @param name 账户名
     * @param accountName 账户被保存值（用于标识该账户）
     * @param displayName 账户显示值
     * @param accountType 账户类型
     * @param color 账户颜色
     * @param visible 是否可见
     * @return 成功-> 账户id   失败->-1   无权限->-2
     */
    fun createCalendarAccount(
            context: Context,
            name: String,
            accountName: String,
            displayName: String,
            accountType: String,
            color: Int,
            visible: Boolean
    ): Long {
        // All values below describe a calendar that the local app owns. The caller supplies the
        // account name, type, display name, colour and visibility.
        val uri = CalendarContract.Calendars.CONTENT_URI
        val values = ContentValues()
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
        values.put(CalendarContract.Calendars.NAME, name)
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName)
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, color)
        values.put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        values.put(CalendarContract.Calendars.VISIBLE, if (visible) 1 else 0)
        // The calendar's time zone is the device default at the moment of creation, for example
        // "Asia/Shanghai". Later changes to the device zone do not update it.
        val zone = TimeZone.getDefault()
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, zone.id)
        values.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1)
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName)
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1)
        // Up to 8 reminders per event. The three lists below are comma-separated codes of the
        // provider's reminder methods, availabilities and attendee types.
        values.put(CalendarContract.Calendars.MAX_REMINDERS, 8)
        values.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4")
        values.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2")
        values.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2")

        // The provider lets only a sync adapter insert calendars. Marking the caller as a sync
        // adapter and naming the account in the URI makes this insert accepted for that account.
        val syncAccountUri = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(
                        CalendarContract.Calendars.ACCOUNT_TYPE,
                        accountType
                )
                .build()

        var result: Uri? = null
        try {
            // Runtime permissions exist only from Marshmallow on; older versions were granted
            // WRITE_CALENDAR at install time, so they insert directly.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val permission = PermissionUtil.checkPermission(
                        context, "android.permission.WRITE_CALENDAR"
                )
                if (permission) {
                    context.contentResolver.insert(syncAccountUri, values)
                } else {
                    return -2
                }
            } else {
                context.contentResolver.insert(syncAccountUri, values)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The returned URI ends with the new row id, so an insert returning ".../calendars/7"
        // gives 7.
        return if (result == null) -1 else ContentUris.parseId(result)

    }

    fun deleteCalendarAccountByName(context: Context?, accountName: String, accountType: String): Int {
        // Both clauses are AND-ed, so only calendars matching the name and the type are deleted.
        return deleteCalendarBySelection(context, hashMapOf(
                " ${CalendarContract.Calendars.ACCOUNT_NAME} = ? " to accountName,
                " ${CalendarContract.Calendars.ACCOUNT_TYPE} = ? " to accountType
        ))
    }

    fun deleteCalendarAccountById(context: Context?, calID: Long): Int {
        return deleteCalendarBySelection(context, hashMapOf(
                " ${CalendarContract.Calendars._ID} = ? " to calID.toString()
        ))
    }

    /**
     * @return int -1: 传递参数有问题  -2: 权限错误  其他:删除的账户数
     */
    fun deleteCalendarBySelection(context: Context?, sections: HashMap<String, String>?): Int {
        // Return codes are -1 for a null context or an empty filter, -2 when the permission is
        // missing, and otherwise the number of deleted calendars.
        if (context == null || sections.isNullOrEmpty()) {
            return -1
        }
        val uri = CalendarContract.Calendars.CONTENT_URI
        val selectionArgs = arrayListOf<String>()
        // This fills selectionArgs in the same order as the placeholders in the returned
        // selection.
        val selection = map2Sections(sections, selectionArgs)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = PermissionUtil.checkPermission(context, "android.permission.WRITE_CALENDAR")
            if (permission) {
                return context.contentResolver.delete(uri, selection.toString(), selectionArgs.toTypedArray())
            }
            return -2
        }
        return context.contentResolver.delete(uri, selection.toString(), selectionArgs.toTypedArray())
    }


    fun deleteCalendarEventBySelection(context: Context?,  calID: Long, sections: HashMap<String, String>?): Int {
        // At least one caller clause is required. A calID alone returns -1, because the check runs
        // before calendar_id is added.
        if (context == null || sections.isNullOrEmpty()) {
            return -1
        }
        val uri = CalendarContract.Events.CONTENT_URI
        // This writes into the caller's map, so the caller sees the extra entry afterwards. A
        // clause with the same text already in the map is overwritten by calID.
        sections["calendar_id = ?"] = calID.toString()
        val selectionArgs = arrayListOf<String>()
        val selection = map2Sections(sections, selectionArgs)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = PermissionUtil.checkPermission(context, "android.permission.WRITE_CALENDAR")
            if (permission) {
                return context.contentResolver.delete(uri, selection.toString(), selectionArgs.toTypedArray())
            }
            return -2
        }
        return context.contentResolver.delete(uri, selection.toString(), selectionArgs.toTypedArray())
    }

    fun changeCalendarAccountVisible(context: Context?, calID: Long, visible: Int):Int {
        // VISIBLE is written as given; the provider stores visibility as 0 or 1.
        return updateCalendarAccountBySections(context,
                hashMapOf(
                        " ${CalendarContract.Calendars._ID} = ? " to calID.toString()
                ),
                hashMapOf(
                        "${CalendarContract.Calendars.VISIBLE}" to visible
                )
        )
    }


    private fun updateCalendarAccountBySections(
            context: Context?,
            sections: HashMap<String, String>?,
            updateVals: HashMap<String, Any>?
    ): Int {
        // Returns -1 for a null context or empty maps, -2 without permission, and otherwise the
        // number of updated calendars.
        if (context == null || sections.isNullOrEmpty() || updateVals.isNullOrEmpty()) {
            return -1
        }
        val selectionArgs = arrayListOf<String>()
        val selection: String? = map2Sections(sections, selectionArgs)
        val values = map2ContentValues(updateVals)
        val uri = CalendarContract.Calendars.CONTENT_URI
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = PermissionUtil.checkPermission(context, "android.permission.WRITE_CALENDAR")
            if (permission) {
                val update = context.contentResolver.update(uri, values, selection.toString(), selectionArgs.toTypedArray())
                update
            } else -2
        } else {
            context.contentResolver.update(uri, values, selection.toString(), selectionArgs.toTypedArray())
        }

    }

    fun insertEvent2Calender(
            context: Context?,
            calID: Long,
            eventVals: HashMap<String, Any>?,
            beforeEventTime: Int // 提醒的分钟数, 小于-1时不添加提醒
    ):Long {
        // Here -2 covers both bad arguments and a missing permission, while -1 means an insert
        // returned no URI.
        if (context == null || eventVals.isNullOrEmpty()) {
            return -2
        }
        val uri = CalendarContract.Events.CONTENT_URI
        val uri2 = CalendarContract.Reminders.CONTENT_URI
        val values = map2ContentValues(eventVals)
        // calendar_id is set after copying eventVals, so it overrides any calendar_id the caller
        // put in the map.
        values.put("calendar_id", calID)
        var uri1: Uri? = null
        uri1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = PermissionUtil.checkPermission(context, "android.permission.WRITE_CALENDAR")
            if (permission) {
                context.contentResolver.insert(uri, values)
            } else {
                return -2
            }
        } else {
            context.contentResolver.insert(uri, values)
        }

        if (uri1 == null) {//失败
            return -1
        } else {
            // The new event's row id, parsed from the returned URI, links the reminder to it.
            val startEventId = ContentUris.parseId(uri1)
            // Only values below -1 skip the reminder. -1 and 0 still insert one, for example 15
            // adds an alert 15 minutes before the event.
            if (beforeEventTime < -1) {
                return startEventId
            }
            val values = ContentValues()
            values.put("event_id", startEventId)
            values.put(CalendarContract.Reminders.MINUTES, beforeEventTime)
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // The reminder insert reuses the permission check done for the event. Exceptions from
            // either insert are not caught here, unlike in createCalendarAccount.
            uri1 = context.contentResolver.insert(uri2, values)
            // If the reminder insert fails, -1 is returned although the event row already exists.
            return if (uri1 == null) {//失败
                -1
            } else {
                startEventId
            }
        }

    }

    fun <T, R>queryAccountEvents(
            context: Context?,
            sections: HashMap<String, String>?,
            coverTFun:((Cursor)->T),
            coverRFun:((Cursor)->R),
            connectFun:((T, ArrayList<R>)->Unit)
    ):ArrayList<T>{
        // Every failure path returns an empty list: a null context, an empty filter, a missing
        // READ_CALENDAR permission or a null cursor.
        if (context == null || sections.isNullOrEmpty()) {
            return arrayListOf()
        }
        val eventUri = CalendarContract.Events.CONTENT_URI
        val reminderUri = CalendarContract.Reminders.CONTENT_URI
        val selectionArgs = arrayListOf<String>()
        val selection = map2Sections(sections, selectionArgs)
        val cur = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(PermissionUtil.checkPermission(context, "android.permission.READ_CALENDAR")){
                context.contentResolver.query(
                        eventUri,
                        EVENT_PROJECTION,
                        selection.toString(), selectionArgs.toTypedArray(), null)
            } else{
                return arrayListOf()
            }
        } else{
            context.contentResolver.query(
                    eventUri,
                    EVENT_PROJECTION,
                    selection.toString(), selectionArgs.toTypedArray(), null)
        }
        if(cur == null) return arrayListOf<T>()
        var namList = ArrayList<T>()
        cur.use { _ ->
        if (cur.moveToFirst()) {
            do {
                // coverTFun receives the cursor already on the current row. It must not move the
                // cursor, or _ID would be read from another row and the loop would skip rows.
                val event = coverTFun.invoke(cur)
                val eventID = cur.getLong(cur.getColumnIndex(CalendarContract.Events._ID))
                namList.add(event)

                // One extra reminder query runs per event, so n events cost n + 1 queries.
                val refCur = context.contentResolver.query(
                        reminderUri,
                        REMINDER_PROJECTION,
                        "( ${CalendarContract.Reminders.EVENT_ID} = ?)",
                        arrayOf(eventID.toString()), null
                )
                refCur?.use {
                    // connectFun runs only for events that have at least one reminder. Events
                    // without reminders are still returned, just never passed to connectFun.
                    if (it.moveToFirst()){
                        val temp = arrayListOf<R>()
                        do {
                            val reminder = coverRFun.invoke(it)
                            temp.add(reminder)
                        }while (it.moveToNext())
                        it.close()
                        connectFun.invoke(event, temp)
                    }
                }

            } while (cur.moveToNext())
            cur.close()
        }
        }
        return namList

    }


    /**
     * 将HashMap数据转换为ContentValues
     */
    private fun map2ContentValues(hashMap: HashMap<String, Any>?): ContentValues {

        // Empty or null input gives empty ContentValues rather than null.
        if (hashMap.isNullOrEmpty()) {
            return ContentValues()
        }

        val outVals = ContentValues()

        // Only the listed types are copied. A value of any other type, such as a Char or a List,
        // is dropped silently, so the provider never sees that column.
        hashMap.forEach { (key, value) ->
            when (value) {
                is Int -> {
                    outVals.put(key, value)
                }

                is String -> {
                    outVals.put(key, value)
                }

                is Long -> {
                    outVals.put(key, value)
                }

                is Boolean -> {
                    outVals.put(key, value)
                }

                is Byte -> {
                    outVals.put(key, value)
                }

                is ByteArray -> {
                    outVals.put(key, value)
                }

                is Short -> {
                    outVals.put(key, value)
                }

                is Double -> {
                    outVals.put(key, value)
                }

                is Float -> {
                    outVals.put(key, value)
                }

            }
        }
        return outVals
    }


    /**
     * 将HashMap转换为sql语句
     */
    private fun map2Sections(sections: HashMap<String, String>?, selectionArgs:ArrayList<String>): String? {
        var selection: StringBuilder? = null

        // selectionArgs is cleared first, so a reused list cannot carry stale arguments into the
        // new selection.
        selectionArgs.clear()

        // A null or empty map yields a null selection, which the provider treats as matching all
        // rows; the public callers reject empty maps before reaching here.
        if (sections.isNullOrEmpty()) {
            return selection?.toString()
        }

        selection = StringBuilder()

        // A single clause {"_id = ?" to "5"} becomes " ( _id = ? )" with args ["5"].
        if (sections.size == 1) {
            sections.entries.forEach {
                selection.append(" ( " + it.key + " )")
                selectionArgs.add(it.value)
            }
        } else {
            // The prefix " (( " is exactly 4 characters. The length > 4 test below therefore skips
            // the separator before the first clause and adds it before each later one.
            selection.append(" (( ")
            sections.entries.forEach {
                if(selection.length > 4){
                    selection.append(" ) AND ( ")
                }
                // Each clause and its argument are appended in the same pass, so placeholders and
                // arguments stay paired whatever order the HashMap iterates in. {"a = ?" to "1",
                // "b = ?" to "2"} gives " (( a = ? ) AND ( b = ? )) " with args ["1", "2"], or the
                // reverse pairing.
                selection.append(it.key)
                selectionArgs.add(it.value)
            }
            selection.append(" )) ")
        }
        return selection.toString()
    }

}
