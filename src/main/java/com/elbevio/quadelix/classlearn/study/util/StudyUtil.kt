/*
 * Date helpers that build yyyyMMdd strings for a month's first and last day, reformat and split
 * date strings and compare year-month pairs, next to small helpers for a route choice, an avatar
 * resource and click and exposure tracking. Each date method creates its own SimpleDateFormat and
 * Calendar in the default locale and time zone on every call, so the methods keep no state between
 * calls. All built and parsed date strings use the yyyyMMdd layout, except in
 * convertDateUsingSimpleDateFormat.
 */
package com.elbevio.quadelix.classlearn.study.util

import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object StudyUtil {
    var selectedDate: String? = null

    /**
     * 根据偏移量获取指定月份的第一天和最后一天，并格式化为 yyyyMMdd 格式。
     *
     * @param monthOffset 月份偏移量（0=本月，1=下月，-1=上月，以此类推）
     * @return 一个包含第一天和最后一天日期字符串的 Pair。
     */
    fun getFormattedMonthFirstAndLastDay(monthOffset: Int = 0): Pair<String, String> {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // Starts from the current date, so the offset is applied relative to today. Adding months
        // clamps the day: 31 January plus one month lands on the last day of February.
        val calendar = Calendar.getInstance()

        // 根据偏移量调整月份
        calendar.add(Calendar.MONTH, monthOffset)

        // 设置为目标月份的第一天
        val firstDayCalendar = calendar.clone() as Calendar
        firstDayCalendar.set(Calendar.DAY_OF_MONTH, 1)
        firstDayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        firstDayCalendar.set(Calendar.MINUTE, 0)
        firstDayCalendar.set(Calendar.SECOND, 0)
        firstDayCalendar.set(Calendar.MILLISECOND, 0)

        // 设置为目标月份的最后一天
        val lastDayCalendar = calendar.clone() as Calendar
        // getActualMaximum gives the length of the target month, so for February 2024 the pair is
        // ("20240201", "20240229").
        lastDayCalendar.set(Calendar.DAY_OF_MONTH, lastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        lastDayCalendar.set(Calendar.HOUR_OF_DAY, 23)
        lastDayCalendar.set(Calendar.MINUTE, 59)
        lastDayCalendar.set(Calendar.SECOND, 59)
        lastDayCalendar.set(Calendar.MILLISECOND, 999)

        // 获取并格式化日期
        val firstDay = sdf.format(firstDayCalendar.time)
        val lastDay = sdf.format(lastDayCalendar.time)

        return Pair(firstDay, lastDay)
    }

    /**
     * Works from an explicit year and 1-based month instead of today, and the offset can cross
     * years: (2024, 11, 3) moves to February 2025 and returns ("20250201", "20250228").
     */
    fun getFirstAndLastDayOfMonth(year: Int, month: Int, monthOffset: Int = 0): Pair<String, String> {
        // 校验初始月份是否合法
        if (month !in 1..12) {
            // A month outside 1..12 throws before any calendar work; the offset itself has no
            // range limit.
            throw IllegalArgumentException("初始月份必须在 1 到 12 之间")
        }

        // 定义日期格式化器
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        // 创建一个 Calendar 实例
        val calendar = Calendar.getInstance()

        // 设置初始年份和月份
        // 注意：Calendar 的月份从 0 开始 (0=1月, 11=12月)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The day was set to 1 before the year and month, so a current date of the 31st cannot
        // push a shorter target month into the next one when the fields are resolved.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)

        // 应用月份偏移
        calendar.add(Calendar.MONTH, monthOffset)

        // 设置到月初并重置时间
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The first day is formatted before the same calendar is moved to the month's end.
        val firstDay = sdf.format(calendar.time)

        // 设置到月末并重置时间
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val lastDay = sdf.format(calendar.time)

        return Pair(firstDay, lastDay)
    }
    /**
     * Reformats a date with a two-digit year, so "240305" becomes "24-03-05"; text the parser
     * cannot read makes parse throw a ParseException.
     */
    fun convertDateUsingSimpleDateFormat(input: String): String {
        val inputFormat = SimpleDateFormat("yyMMdd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(input) ?: throw IllegalArgumentException("无效的日期格式")
        return outputFormat.format(date)
    }

    /**
     * 获取当前日期并以 yyyyMMdd 格式返回
     *
     * @return 格式化后的日期字符串 (例如: "20231027")
     */
    fun getCurrentDateInYYYYMMDD(): String {
        // 获取当前日历实例
        val calendar = Calendar.getInstance()

        // 定义目标格式
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        // 格式化并返回
        return sdf.format(calendar.time)
    }
    /**
     * 将年、月、日手动拼接为 yyyyMMdd 格式。
     *
     * @param year 年
     * @param month 月 (1-12)
     * @param day 日
     * @return 格式化后的日期字符串 (例如: "20231005")
     */
    fun formatToYYYYMMDDManually(year: Int, month: Int, day: Int): String {
        // Pads month and day to two digits without checking ranges, so (2023, 10, 5) gives
        // "20231005" and (2023, 13, 40) gives "20231340".
        val monthStr = if (month < 10) "0$month" else month.toString()
        val dayStr = if (day < 10) "0$day" else day.toString()
        return "$year$monthStr$dayStr"
    }

    
    /**
     * 获取切换学生路由地址
     * @return 切换学生路由地址
     */
    fun getChangeStudentRoute(): String {
        return if (ClConfig.isXesPhone) {
            "/center/ChangeStudentHelper"
        } else {
            "/padhome/ChangeStudentHelperPad"
        }
    }

    /**
     * 根据性别获取学生头像
     * @param sex 性别字符串
     * @return 头像资源id
     */
    fun getCurrentAvatar(sex: String): Int {
        // Sexes "0" and "2" map to the girl icon; "1" and every other value map to the man icon.
        return when (sex) {
            "0" -> R.drawable.classlearn_consult_girl_default_icon
            "1" -> R.drawable.classlearn_consult_man_user_default_icon
            "2" -> R.drawable.classlearn_consult_girl_default_icon
            else -> R.drawable.classlearn_consult_man_user_default_icon
        }
    }

    /**
     * 埋点点击事件
     * @param eventId 事件ID
     * @param params 事件参数
     */
    fun trackPointClick(eventId: String, vararg params: Pair<String, String>) {
        // Caller pairs are copied into a new map, with a later duplicate key replacing an earlier
        // one. clienttype is written last, so a caller-supplied clienttype is overwritten.
        val mutableMap = mutableMapOf(*params)
        mutableMap["clienttype"] = AppUtils.getAppClientType()
        TrackAgent.getInstance().track(
            "click",
            eventId,
            "xesapp",
            "",
            mutableMap
        )
    }

    /**
     * 埋点曝光事件
     * @param eventId 事件ID
     * @param params 事件参数
     */
    fun trackPointView(eventId: String, vararg params: Pair<String, String>) {
        // Same map handling as trackPointClick, but the event is sent with type view.
        val mutableMap = mutableMapOf(*params)
        mutableMap["clienttype"] = AppUtils.getAppClientType()
        TrackAgent.getInstance().track(
            "view",
            eventId,
            "xesapp",
            "",
            mutableMap
        )
    }

    data class LineStyle(
        val color: String,   // 颜色（如 "#000000"）
        val textSize: Float, // 文字大小
        val isAbsoluteSize: Boolean
    )
    /**
     * 解析日期字符串为年月日
     * @param dateString 要解析的日期字符串，格式为 "yyyyMMdd"
     * @return 返回一个三元组 Triple<Int, Int, Int>，分别代表年、月、日
     */
    fun parseDateString(dateString: String?): Triple<Int, Int, Int>? {
        if (dateString.isNullOrEmpty() || dateString.length != 8) {
            return null
        }

        /**
         * Non-numeric parts make toInt throw, and the catch returns null. Values are not
         * range-checked, so "20231399" yields (2023, 13, 99).
         */
        return try {
            val year = dateString.substring(0, 4).toInt()
            val month = dateString.substring(4, 6).toInt()
            val day = dateString.substring(6, 8).toInt()
            Triple(year, month, day)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

/**
 * 判断给定的第一个 (year1, month1) 是否在第二个 (year2, month2) 之前（包括等于）。
 * （即：(year1, month1) <= (year2, month2)）
 */
    fun isBeforeOrAfter(year1: Int, month1: Int, year2: Int, month2: Int): Boolean {
        // 逻辑：如果 year1 严格小于 year2，则 (year1, month1) 一定在前。
        // 如果 year1 等于 year2，则需要进一步比较月份 month1 和 month2。
        // 此条件包括了相等的情况 (year1 == year2 且 month1 == month2)。
        return year1 < year2 || (year1 == year2 && month1 <= month2)
    }
}
