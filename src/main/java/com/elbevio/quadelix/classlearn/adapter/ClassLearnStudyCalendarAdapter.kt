/*
 * Renders each cell of a calendar widget: a cell is inflated once, then every bind callback resets
 * it and sets its day label, dot indicator, text colour and selection background. Course and task
 * dates live in two lists that setCoursePoint and setTaskPoint fill from yyyyMMdd strings.
 * setUIState reads those lists on each bind, so new points show only after cells are bound again.
 * Days outside the current month or week get the secondary text colour and never show the
 * selection background. Disabled dates are hidden.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.xesapm.utils.LogUtil
import com.elbevio.business.widget.calendar.painter.CalendarAdapter
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.databinding.ClasslearnStudyCalendarItemBinding
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class ClassLearnStudyCalendarAdapter(private val context: Context) : CalendarAdapter() {

    /**
     * Dates that get a course dot, filled only by setCoursePoint. With clearOld false the list can
     * hold duplicates, which contains ignores.
     */
    private val coursePoints = mutableListOf<LocalDate>()
    private val taskPoints = mutableListOf<LocalDate>()

    /**
     * Inflated without a parent using the constructor's context, not the argument. setUIState
     * later binds to this root.
     */
    override fun getCalendarItemView(context: Context): View {
        val inflate =
            ClasslearnStudyCalendarItemBinding.inflate(LayoutInflater.from(this.context), null, false)
        return inflate.root
    }

    override fun onBindToadyView(
        calendarItemView: View,
        localDate: LocalDate,
        totalCheckedDateList: MutableList<LocalDate>
    ) {
        setUIState(calendarItemView, localDate, totalCheckedDateList)
    }

    override fun onBindCurrentMonthOrWeekView(
        calendarItemView: View,
        localDate: LocalDate,
        totalCheckedDateList: MutableList<LocalDate>
    ) {
        setUIState(calendarItemView, localDate, totalCheckedDateList)
    }

    override fun onBindLastOrNextMonthView(
        calendarItemView: View,
        localDate: LocalDate,
        totalCheckedDateList: MutableList<LocalDate>
    ) {
        // Passing true marks the cell as outside the current period, which switches the text to
        // the sub colour and suppresses the selected look.
        setUIState(calendarItemView, localDate, totalCheckedDateList, true)
    }

    private fun setUIState(
        calendarItemView: View, localDate: LocalDate,
        totalCheckedDateList: List<LocalDate>, notCurrent: Boolean = false
    ) {
        // bind only wraps an existing view, so calendarItemView must come from the layout made in
        // getCalendarItemView.
        val binding = ClasslearnStudyCalendarItemBinding.bind(calendarItemView)
        val dateText = binding.studyCalendarItemTvDate
        val selectBg = binding.studyCalendarItemSelectBg

        // Cells are reused, so the alpha, enabled and visibility changes made by
        // onBindDisableDateView must be undone before drawing.
        resetItemState(calendarItemView,dateText, selectBg)
        // Compared with the device's current date on every bind. If today is the 5th, the cell for
        // the 5th shows "今" and the 6th shows "6".
        val day = if (localDate.isEqual(LocalDate.now())) {
            "今"
        } else {
            localDate.dayOfMonth.toString()
        }
        dateText.text = day

        val isChecked = totalCheckedDateList.contains(localDate)
        val isPointCourse = coursePoints.contains(localDate)
        val isPointTask = taskPoints.contains(localDate)

        // The indicator gets all three flags, including checked, even for cells outside the
        // current period.
        binding.studyCalendarItemDotIndicator.setDotState(isPointCourse, isPointTask, isChecked)

        // A checked date in the next month arrives with notCurrent true, so it takes the else
        // branch and is drawn as an unselected, sub-coloured cell.
        if (isChecked && !notCurrent) {
            binding.studyCalendarItemTvDate.setTextColor(Color.WHITE)
            selectBg.visibility = View.VISIBLE
        } else {
            val textColor = if (notCurrent) {
                ContextCompat.getColor(context, R.color.classlearn_study_calendar_text_color_sub)
            } else {
                ContextCompat.getColor(context, R.color.classlearn_study_calendar_text_color_main)
            }
            binding.studyCalendarItemTvDate.setTextColor(textColor)
            selectBg.visibility = View.INVISIBLE
        }
    }

    /**
     * INVISIBLE rather than GONE, so the hidden cell still occupies its slot in the grid.
     */
    override fun onBindDisableDateView(calendarItemView: View, localDate: LocalDate) {
        calendarItemView.apply {
            visibility = View.INVISIBLE
            isEnabled = false
        }
    }

    private fun resetItemState(calendarItemView: View, dateText: TextView, selectBg: View) {
        calendarItemView.apply {
            alpha = 1f
            isSelected = false
            isEnabled = true
            visibility = View.VISIBLE
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Hidden by default; setUIState shows it again only for checked days in the current
        // period.
        selectBg.visibility = View.INVISIBLE
    }

    /**
     * Each string is parsed as eight digits for year, month and day. A string that fails to parse
     * is logged and skipped while the rest are still added. With clearOld false the new dates are
     * appended to the old ones. Nothing here redraws the calendar.
     */
    fun setCoursePoint(pointCourseList: ArrayList<String>, clearOld: Boolean = false) {
        if (clearOld) {
            coursePoints.clear()
        }
        pointCourseList.forEach { dateString ->
            runCatching {
                val formatter = DateTimeFormat.forPattern("yyyyMMdd").withZoneUTC()
                LocalDate.parse(dateString, formatter)
            }.onSuccess { parsedDate ->
                coursePoints.add(parsedDate)
            }.onFailure {
                LogUtil.w("MyCalendarAdapter", "Invalid date format: $dateString")
            }
        }
        LogUtil.d("MyCalendarAdapter", "Points set: ${coursePoints.size}")
    }

    /**
     * Same parsing, skipping and append rules as setCoursePoint, but fills taskPoints.
     */
    fun setTaskPoint(pointTaskList: ArrayList<String>, clearOld: Boolean = false) {
        if (clearOld) {
            taskPoints.clear()
        }
        pointTaskList.forEach { dateString ->
            runCatching {
                val formatter = DateTimeFormat.forPattern("yyyyMMdd").withZoneUTC()
                LocalDate.parse(dateString, formatter)
            }.onSuccess { parsedDate ->
                taskPoints.add(parsedDate)
            }.onFailure {
                LogUtil.w("MyCalendarAdapter", "Invalid date format: $dateString")
            }
        }
        LogUtil.d("MyCalendarAdapter", "Points set: ${taskPoints.size}")
    }

}
