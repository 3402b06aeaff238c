/*
 * Shows a one-week calendar strip with a summary row for the selected day, which opens a drop-down
 * popup listing that day's courses. Course counts, course lists and the painter's marker points
 * all come from the CalendarDataCache singleton, looked up by the selected date's string form.
 * Date changes from the WeekCalendar update selectLocalDate, refresh the summary row through
 * resetCalendarSelectDayInfo and, on a tap, open the popup through showSelectDayCourseInfoWindow,
 * which builds the popup lazily in initSelectDayCourseInfoWindow. A Callback owner hears of every
 * calendar change and of the popup being shown or dismissed, and taps on popup entries route to
 * other screens through ARouter.
 */
package com.elbevio.classroom.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.widget.calendar.calendar.BaseCalendar
import com.elbevio.business.widget.calendar.calendar.WeekCalendar
import com.elbevio.business.widget.calendar.enumeration.CheckModel
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior
import com.elbevio.business.widget.calendar.listener.OnCalendarChangedListener
import com.elbevio.business.widget.calendar.painter.InnerPainter
import com.elbevio.business.widget.calendar.utils.TimeUtils
import com.elbevio.classroom.R
import com.elbevio.classroom.cache.CalendarDataCache
import com.elbevio.classroom.view.model.ClassSimpleChildModel

import org.joda.time.LocalDate

class ClassRoomCalendarCourseView : LinearLayout {
    interface Callback {
        fun onCalendarChanged(baseCalendar: BaseCalendar?, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?)
        fun onCalendarCourseViewShow()
        fun onCalendarCourseViewDismiss()
    }
    /**
     * First date of the page the week calendar shows; it is updated on every calendar change,
     * including paging.
     */
    var firstLocalDate: LocalDate? = null
    /**
     * Stays null until the calendar reports an INITIALIZE, API or CLICK change; its toString() is
     * the key for every CalendarDataCache lookup here.
     */
    var selectLocalDate: LocalDate? = null
    /**
     * Created on the first request to show it and then reused, so the listeners wired in
     * initSelectDayCourseInfoWindow are attached only once.
     */
    var calendarCourseView: CalendarCoursePopWindow? = null
    var callback: Callback? = null
    private var calendarPainter: InnerPainter? = null
    /**
     * Guards creation of calendarCourseView in initSelectDayCourseInfoWindow.
     */
    private val sLock = Any()

    /**
     * The layout must be inflated before the findViewById calls, and calendarPainter must be set
     * before initWeekCalendar, which writes the today label into it.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.classroom_view_course_week_calendar, this, true)
        calendarPainter = (findViewById<View>(R.id.weekCalendar) as WeekCalendar).calendarPainter as InnerPainter
        calendarPainter?.pointList = CalendarDataCache.getInstance().getCalendarTimeTableList()
        initWeekCalendar()
        findViewById<LinearLayout>(R.id.layoutDayIndicate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Click reporting runs first; when MethodAgent.trackSwitch is set, the click ends
                // here without toggling the popup.
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }

                // A tap while the popup is open only closes it and reports the collapse status;
                // the open branch below is skipped by the return.
                calendarCourseView?.run {
                    if (isShowing == true) {
                        dismiss()
                        val map: MutableMap<String, String> = HashMap()
                        map.put("status", "收起")
                        TrackAgent.getInstance().track("click", "129-3272", map)
                        return
                    }
                }

                // A date missing from the curriculum cache counts as 0, so the popup opens only
                // when that day has at least one course.
                if ((CalendarDataCache.getInstance().getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0) > 0) {
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.VISIBLE
                    // The arrow turns up before the popup opens; the popup's dismiss listener
                    // turns it back down.
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).setImageResource(R.mipmap.classroom_calendar_triangle_up)
                    showSelectDayCourseInfoWindow(false, true)
                    val map: MutableMap<String, String> = HashMap()
                    map.put("status", "展开")
                    TrackAgent.getInstance().track("click", "129-3272", map)
                }
            }
        })
    }

    /**
     * Same setup as the one-argument constructor; a change to any of the three constructors must
     * be copied to the others.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.classroom_view_course_week_calendar, this, true)
        calendarPainter = (findViewById<View>(R.id.weekCalendar) as WeekCalendar).calendarPainter as InnerPainter
        calendarPainter?.pointList = CalendarDataCache.getInstance().getCalendarTimeTableList()
        initWeekCalendar()
        findViewById<LinearLayout>(R.id.layoutDayIndicate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }

                calendarCourseView?.run {
                    if (isShowing == true) {
                        dismiss()
                        val map: MutableMap<String, String> = HashMap()
                        map.put("status", "收起")
                        TrackAgent.getInstance().track("click", "129-3272", map)
                        return
                    }
                }
                if ((CalendarDataCache.getInstance().getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0) > 0) {
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).setImageResource(R.mipmap.classroom_calendar_triangle_up)
                    showSelectDayCourseInfoWindow(false, true)
                    val map: MutableMap<String, String> = HashMap()
                    map.put("status", "展开")
                    TrackAgent.getInstance().track("click", "129-3272", map)
                }
            }
        })
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.classroom_view_course_week_calendar, this, true)
        calendarPainter = (findViewById<View>(R.id.weekCalendar) as WeekCalendar).calendarPainter as InnerPainter
        calendarPainter?.pointList = CalendarDataCache.getInstance().getCalendarTimeTableList()
        initWeekCalendar()
        findViewById<LinearLayout>(R.id.layoutDayIndicate).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                if (MethodAgent.trackSwitch) {
                    return
                }

                calendarCourseView?.run{
                    if (isShowing == true) {
                        dismiss()
                        val map: MutableMap<String, String> = HashMap()
                        map.put("status", "收起")
                        TrackAgent.getInstance().track("click", "129-3272", map)
                        return
                    }
                }

                if ((CalendarDataCache.getInstance().getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0) > 0) {
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivDayInfoTriangle).setImageResource(R.mipmap.classroom_calendar_triangle_up)
                    showSelectDayCourseInfoWindow(false, true)
                    val map: MutableMap<String, String> = HashMap()
                    map.put("status", "展开")
                    TrackAgent.getInstance().track("click", "129-3272", map)
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismisses a popup still on screen, so it does not outlive the view it drops down from.
        if (calendarCourseView?.isShowing() == true) {
            calendarCourseView?.dismiss()
        }
    }

    private fun initWeekCalendar() {
        //设置课程表与选择和日历状态绑定 ---start
        //把今天的日期文字替换为今天Label
        val replaceTodayMap: MutableMap<String, String> = HashMap()
        // Today's key is formatted with CALENDAR_FORMAT_PATTEN once, when the view is built, and
        // maps to the today label string.
        val todayStr: String = TimeUtils.millis2String(System.currentTimeMillis(), CALENDAR_FORMAT_PATTEN)
        val todayLabel: String = resources.getString(R.string.classroom_today_single)
        replaceTodayMap[todayStr] = todayLabel
        calendarPainter?.setReplaceSolarStr(replaceTodayMap)
        val weekCalendar: WeekCalendar = findViewById(R.id.weekCalendar) as WeekCalendar
        // SINGLE_DEFAULT_UNCHECKED is passed to setCheckMode before the draw listener below calls
        // toToday.
        weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        //执行 toToday 方法跳到今天 ， 这个需要在Calendar 绘制渲染完后去执行
        val onDrawListener = object : ViewTreeObserver.OnDrawListener {
            // The listener is removed after the first draw. This flag makes sure toToday
            // runs only on the first draw, after the calendar has laid out.
            private var toTodayPending = true
            // ViewTreeObserver does not allow an OnDrawListener to be removed while draw listeners
            // are being dispatched, so the removal is posted to run after this pass.
            override fun onDraw() {
                if (toTodayPending) {
                    findViewById<WeekCalendar>(R.id.weekCalendar).toToday()
                    toTodayPending = false
                    val drawListener = this
                    weekCalendar.post { weekCalendar.viewTreeObserver.removeOnDrawListener(drawListener) }
                }
            }
        }
        // The listener is registered here, and toToday only runs on the first draw after this.
        weekCalendar.viewTreeObserver.addOnDrawListener(onDrawListener)
        weekCalendar.setOnCalendarChangedListener(object : OnCalendarChangedListener {
            override fun onCalendarChange(baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate?, behaviour: DateChangeBehavior?) {
                // Recorded for every behaviour, before the when below picks what else to do.
                firstLocalDate = baseCalendar?.firstDate
                behaviour?.also { it ->
                    when (it) {
                        // Paging only moves the visible week; the selected date and the summary
                        // row stay as they were.
                        DateChangeBehavior.PAGE -> {

                        }

                        // Programmatic and initial selections refresh the summary row and also
                        // reload the marker points from the cache, but never open the popup.
                        DateChangeBehavior.INITIALIZE, DateChangeBehavior.API  -> {
                            selectLocalDate = localDate
                            LogUtil.d("ClassRoomFragment . initWeekCalendar(calendar INITIALIZE or API) , resetCalendarSelectDayInfo .")
                            resetCalendarSelectDayInfo()
                            syncTimeTableWithCache()
                        }
                        // A user tap refreshes the summary row and, when the day has courses,
                        // opens the popup; unlike the API path it does not reload the marker
                        // points.
                        DateChangeBehavior.CLICK -> {
                            selectLocalDate = localDate
                            LogUtil.d("ClassRoomFragment . initWeekCalendar(calendar CLICK) , resetCalendarSelectDayInfo .")
                            resetCalendarSelectDayInfo()
                            if ((CalendarDataCache.getInstance().getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0) > 0) {
                                findViewById<ImageView>(R.id.ivDayInfoTriangle).setImageResource(R.mipmap.classroom_calendar_triangle_up)
                                showSelectDayCourseInfoWindow(false, true)
                            }
                        }
                        else -> {

                        }
                    }
                }
                // The owner is told of every change, including PAGE changes and a null behaviour.
                callback?.also { _ ->
                    callback?.onCalendarChanged(baseCalendar, localDate, behaviour)
                }
            }
        })
        //设置课程表与选择和日历状态绑定 ---end
    }


    fun resetCalendarSelectDayInfo() {
        selectLocalDate ?: return   //多处有调用，必须有个判空

        //尝试重置 - 对应日期的非同步缓存UI信息
        val dayCourseCount : Int = (CalendarDataCache.getInstance().getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0)
        LogUtil.d("ClassRoomFragment . resetCalendarSelectDayInfo ，selectLocalDate = " + selectLocalDate + " , dayCourseCount = "+dayCourseCount+" ")

        var curShowing = false
        calendarCourseView?.also {
            // curShowing stays false when the popup has not been created yet.
            curShowing = it.isShowing
        }
        if (dayCourseCount > 0){
            findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.VISIBLE
            // The arrow follows the popup: up while it is open, down while it is closed.
            findViewById<ImageView>(R.id.ivDayInfoTriangle)
                   .setImageResource(if (curShowing) R.mipmap.classroom_calendar_triangle_up else R.mipmap.classroom_calendar_triangle_down)

            val replaceStr = resources.getString(R.string.classroom_select_day_course_count_n, dayCourseCount.toString())
            // 给下标 2 到 length - 3 之间的文字设置颜色
            val styledTitleStr = SpannableStringBuilder(replaceStr)
            // Colours the characters from index 2 up to, but not including, length - 3 of the
            // formatted string; for a 12-character string that is indices 2 to 8.
            styledTitleStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_D9000000)), 2  , replaceStr.length - 3 , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvDayInfo).text = styledTitleStr
            // The rounded background marks the row as tappable only when the day has courses; the
            // else branch makes it transparent.
            findViewById<LinearLayout>(R.id.layoutDayIndicate).background = context.getDrawable(R.drawable.classroom_raduis_4_f7f9fa)
        }else {
            if (curShowing){
                // The popup is closed before the arrow is hidden, because the dismiss listener
                // makes the arrow visible again; the GONE below must come after it.
                calendarCourseView?.dismiss()
            }
            //设置选中图片区域
            findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.GONE
            // With no courses the arrow is hidden, so the row shows only the no-course text.
            findViewById<TextView>(R.id.tvDayInfo).text = resources.getString(R.string.classroom_select_day_no_course)
            findViewById<LinearLayout>(R.id.layoutDayIndicate).background = ColorDrawable(Color.TRANSPARENT)
        }

    }

    /**
     * Passes showIfAllFinish = true and popFirst = false, so the finished-class check in the
     * five-argument overload never skips the popup from here.
     */
    fun showSelectDayCourseInfoWindow (netStatus : Boolean , isCache: Boolean ) {
        showSelectDayCourseInfoWindow(true , System.currentTimeMillis() , netStatus,  isCache , false)
    }


    fun initSelectDayCourseInfoWindow() {
        //无需重复初始化
        if (calendarCourseView != null) {
            return
        }
        //context 为空时不初始化
        context ?: return
        // The second null check inside the lock stops two callers that both passed the first check
        // from each creating a popup.
        synchronized(sLock) {
            if (calendarCourseView == null) {
                calendarCourseView = CalendarCoursePopWindow(context!!)
                calendarCourseView?.let {
                    it.listener = object : CalendarCoursePopWindow.ViewInterface {
                        override fun onChildClick(model: ClassSimpleChildModel) {
                            // The click is handled first and tracked afterwards, so the click
                            // report is sent for every branch, including the disabled-student
                            // toast.
                            model?.also { curModel ->
                                if (curModel.userInfo != null && curModel.userInfo.isCurrentStudent != 1) {
                                    ToastUtil.show(context, resources.getString(R.string.classroom_calendar_course_item_click_disable_remind))
                                } else {
                                    when (curModel.action) {
                                        // 3 : 只提示 toast
                                        3 -> {
                                            if (!TextUtils.isEmpty(curModel.toast)) {
                                                ToastUtil.show(context, curModel.toast)
                                            }
                                        }
                                        // 2 : 进入在线课堂
                                        2 -> {
                                            // Action 2 opens the online classroom with the stored
                                            // uid, user name and token, and leaves the popup open.
                                            ARouter.getInstance().build("/online/dispatchActivity")
                                                    .withString("uid", PreferenceUtil.getStr("uid"))
                                                    .withString("token", TokenUtil.getToken())
                                                    .withString("userName", PreferenceUtil.getStr("user_name"))
                                                    .withString("stdCourseId", curModel.sourceId)
                                                    .withString("liveId", curModel.chapterId)
                                                    .withString("curriculumNo", curModel.curriculumNo.toString())
                                                    .withString("stdClassroomMode", curModel.stdClassroomMode)
                                                    .navigation()
                                        }
                                        // 其他 : 进入课程详情
                                        else -> {
                                            calendarCourseView?.dismiss()
                                            // jumpMode 0 or 1 maps to selfStudyType 0, and every
                                            // other value maps to 1; for example, jumpMode 2 gives
                                            // 1.
                                            var selfStudyType = if ((curModel.jumpMode == 1 || curModel.jumpMode == 0)) 0 else 1
                                            var targetBuilder = ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                                                    .withString("classId", curModel.classId)
                                                    .withString("curriculumId", curModel.curriculumId)
                                                    .withInt("curriculumNo", curModel.curriculumNo.toInt())
                                                    .withString("registId", curModel.registId)
                                                    .withInt("selfStudyType", selfStudyType)
                                            // registType and registTypeName are added to the route
                                            // only when they are non-null.
                                            curModel.registType?.also {
                                                targetBuilder = targetBuilder.withInt("registType", it)
                                            }
                                            curModel.registTypeName?.also {
                                                targetBuilder = targetBuilder.withString("registTypeName", it)
                                            }
                                            targetBuilder.navigation(context)
                                        }
                                    }
                                }
                                val map: MutableMap<String, String> = HashMap()
                                map["cuc_id"] = curModel.curriculumId
                                map["cla_id"] = curModel.classId
                                map["time"] = curModel.curriculumTime
                                map["button_weizhi"] = "课表弹窗"
                                // A null registType is reported as course_type "0".
                                map["course_type"] = (curModel.registType?.toInt()?:0).toString()
                                TrackAgent.getInstance().track("click", "129-3266", map)
                            }
                        }
                    }
                }
                calendarCourseView?.also {
                    // Runs whenever the popup closes, including closes started from
                    // resetCalendarSelectDayInfo and the row click.
                    it.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            //收起的时候箭头朝下
                            findViewById<ImageView>(R.id.ivDayInfoTriangle)
                                    .setImageResource(R.mipmap.classroom_calendar_triangle_down)  //改成向下
                            // Closing always leaves the arrow visible and pointing down;
                            // resetCalendarSelectDayInfo hides it again for days without courses.
                            findViewById<ImageView>(R.id.ivDayInfoTriangle).visibility = View.VISIBLE //触发再次显示
                            callback?.onCalendarCourseViewDismiss()
                        }
                    })
                }
            }
        }
    }


    fun showSelectDayCourseInfoWindow(showIfAllFinish : Boolean , startTime:Long , netStatus : Boolean , isCache: Boolean, popFirst: Boolean) {
        // The popup is created on demand, so this method works before any earlier setup call.
        initSelectDayCourseInfoWindow()
        calendarCourseView?.also { pop ->
            val curDayCourseList: ArrayList<ClassSimpleChildModel>? = if (selectLocalDate == null) null else (CalendarDataCache.getInstance()
                    .getCalendarCourseCache()[selectLocalDate.toString()])
            // When showIfAllFinish is false and the day's first listed course has
            // classEndingStatus 1, the method returns before setting data or showing anything.
            if (!showIfAllFinish && (curDayCourseList?.let { it.size > 0 && (it[0].classEndingStatus == 1) } == true)) return
            // With no selected date the count is 0 and setData receives a null list.
            val curDayTotalCourseCount: Int = if (selectLocalDate == null) 0 else (CalendarDataCache.getInstance()
                    .getCalendarCurriculumCache()[selectLocalDate.toString()] ?: 0)
            // Data is pushed and the list scrolled to the top on every call, so an already open
            // popup is refreshed in place.
            pop.setData(curDayCourseList, curDayTotalCourseCount, selectLocalDate)
            pop.scrollToTop()
            // Only a closed popup is shown, so the show callback and the view report fire once per
            // opening.
            if (pop.isShowing == false) {
                pop.showAsDropDown(this@ClassRoomCalendarCourseView, startTime, netStatus, isCache, popFirst)
                curDayCourseList?.also {
                    // An empty or null list still opens the popup, but the owner is not told and
                    // no view report is sent.
                    if (it.size > 0) {
                        callback?.onCalendarCourseViewShow()
                        val map: MutableMap<String, String> = HashMap()
                        map["num"] = it.size.toString()
                        TrackAgent.getInstance().track("view", "129-3268", map)
                    }
                }
            }
        }
    }

    /**
    * 同步星期选择日历的时间颜色，是否有课
    */
    fun syncTimeTableWithCache() {
        // Reassigning pointList takes the latest time-table list from the cache; API and
        // INITIALIZE calendar changes call this after the cache may have changed.
        calendarPainter?.pointList = CalendarDataCache.getInstance().getCalendarTimeTableList()
    }

    companion object {
        /**
         * Today's key in the painter's replacement map is built with this pattern.
         */
        const val CALENDAR_FORMAT_PATTEN = "yyyy-MM-dd"
    }

}
