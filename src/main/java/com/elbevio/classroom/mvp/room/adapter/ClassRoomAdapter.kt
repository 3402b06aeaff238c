/*
 * Turns a set of typed sections into one vertical list: a week calendar, a title, a filter bar, a
 * nested course list and an empty state. addList flattens a map of sections into one ordered list,
 * and each entry's viewtype decides both which holder is created and which bind method runs. The
 * bind methods store the calendar and filter views in public fields and record row heights once
 * layout has run. Calendar events and course actions from the nested adapter are passed on to the
 * Callback given at construction. The owner sets masterRecyclerView, whose height sizes the empty
 * and course rows and which is read there with a non-null assertion.
 */
package com.elbevio.classroom.mvp.room.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.widget.calendar.calendar.BaseCalendar
import com.elbevio.business.widget.calendar.enumeration.DateChangeBehavior
import com.elbevio.classroom.R
import com.elbevio.classroom.mvp.room.model.ClassBean
import com.elbevio.classroom.mvp.room.model.ClassRoomPageCourseBean
import com.elbevio.classroom.view.ClassFilterView
import com.elbevio.classroom.view.ClassRoomCalendarCourseView
import com.elbevio.classroom.view.inter.FilterImpl
import org.joda.time.LocalDate

/**
 * Takes the context used for inflation and dp conversion, the host callback, and the filter
 * implementation handed to every bound filter bar.
 */
class ClassRoomAdapter(private val mContext: Context, private val callback: Callback,
                       private val filterImpl: FilterImpl)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Implemented by the host screen. It receives the first date of the visible calendar page,
     * plus course clicks and pin changes forwarded from ClassRoomCourseAdapter.
     */
    interface Callback {
        /**
         * 课程日历变化回调
         */
        fun onWeekCalendarChange(firstDate: LocalDate, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?)

        /**
         * 课程条目回调
         */
        fun onCourseItemClick(item : ClassBean)
        /**
         * 课程置顶回调
         */
        fun onToppingBtnClick(classBean: ClassBean, position: Int)
        /**
         * 取消课程置顶回调
         */
        fun onCancelToppingBtnClick(classBean: ClassBean, position: Int)

        fun onCourseItemOpen()

    }

    /**
     * Entries may be null: getItemViewType reports a null entry as ITEM_EMPTY, but
     * onBindViewHolder binds nothing for it.
     */
    private val mArrayList = ArrayList<ClassRoomPageCourseBean?>()
    /**
     * The fields below point at the views from the most recent bind, so the owner can reach them;
     * each later bind replaces them.
     */
    var filterView: ClassFilterView? = null
    var masterRecyclerView: XRecyclerView? = null
    var calendarCourseView: ClassRoomCalendarCourseView? = null
    /**
     * These stay 0 until the posted runnable runs after the row's first layout.
     */
    private var calendarViewHeight: Int = 0
    private var titleViewHeight: Int = 0
    /**
     * Null until setOnCourseContentShowingListener is called; while null, course rows are shown
     * without notifying anyone.
     */
    private var mOnCourseContentShowingListener: OnCourseContentShowingListener? = null

    interface OnCourseContentShowingListener {
        /**
         * 当课程内容展示时回调
         *
         * @param courseContentView 课程内容View，在该View上显示弹层
         */
        fun onCourseContentShowing(courseContentView: View)
    }

    /**
     * These values are stored in ClassRoomPageCourseBean.viewtype and also give the section order
     * used by addList.
     */
    object PageDataType {
        const val ITEM_CALENDAR = 1 // 日历
        const val ITEM_TITLE = 2 // 标题
        const val ITEM_FILTER = 3 // 班级
        const val ITEM_COURSE = 4 //班级列表
        const val ITEM_EMPTY = 5//空白页
    }

    /**
     * Any viewType outside 1 to 5 throws a RuntimeException instead of creating a fallback holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PageDataType.ITEM_CALENDAR -> CalendarContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_class_room_week_calendar, parent, false))
            PageDataType.ITEM_TITLE -> TitleHolder(LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_class_room_title,parent,false))
            PageDataType.ITEM_FILTER -> MyCourseFilterHolder(LayoutInflater.from(parent.context).inflate(R.layout.classroom_view_class_filter_select, parent, false))
            PageDataType.ITEM_COURSE -> MyCourseContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_class_room_recycle, parent, false))
            PageDataType.ITEM_EMPTY -> EmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.classroom_item_empty_status, parent, false))
            else -> throw RuntimeException("Error viewType !!!")
        }
    }

    /**
     * The casts hold only because getItemViewType and this method read the same entry's viewtype;
     * an unknown type binds nothing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val dataBean = mArrayList[position]
        when (dataBean?.viewtype) {
            PageDataType.ITEM_CALENDAR -> setCalendarToolsContentHolder(viewHolder as CalendarContentHolder)
            PageDataType.ITEM_TITLE -> setTitleHolder(viewHolder as TitleHolder)
            PageDataType.ITEM_FILTER -> setCourseFilterHolder(viewHolder as MyCourseFilterHolder)
            PageDataType.ITEM_COURSE -> setCourseContentHolder(viewHolder as MyCourseContentHolder, dataBean)
            PageDataType.ITEM_EMPTY -> setStudyEmptyHolder(viewHolder as EmptyHolder, dataBean)
        }
    }

    private fun setCalendarToolsContentHolder(viewHolder: CalendarContentHolder) {
        // The height is read inside post because before layout the itemView reports a height of 0.
        viewHolder.itemView.post { calendarViewHeight = viewHolder.itemView.height }

        calendarCourseView = viewHolder.calendarCourseView
        viewHolder.calendarCourseView.callback = object : ClassRoomCalendarCourseView.Callback {

            override fun onCalendarChanged(baseCalendar: BaseCalendar?, localDate: LocalDate?, dateChangeBehavior: DateChangeBehavior?) {
                // A change that arrives without a calendar is dropped, so the host always gets a
                // non-null first date.
                baseCalendar ?: return
                callback.onWeekCalendarChange(baseCalendar.firstDate, localDate, dateChangeBehavior)
            }

            override fun onCalendarCourseViewDismiss() {
                // Pull-to-refresh on the outer list is off while the calendar course view is shown
                // and comes back on when it is dismissed.
                masterRecyclerView?.setPullRefreshEnabled(true)
            }

            override fun onCalendarCourseViewShow() {
                masterRecyclerView?.setPullRefreshEnabled(false)
            }
        }
    }

    private fun setTitleHolder(viewHolder: TitleHolder) {
        viewHolder.itemView.post { titleViewHeight = viewHolder.itemView.height }
    }

    private fun setStudyEmptyHolder(viewHolder: EmptyHolder, studyPageCourseBean: ClassRoomPageCourseBean) {
        studyPageCourseBean.studyEmptyBean?.let {
            val lp: ViewGroup.LayoutParams = viewHolder.itemView.layoutParams
            masterRecyclerView?.post {
                // The empty row fills the outer list minus 44dp. For example, an outer height of
                // 1920px at density 3 gives 1920 - 132 = 1788px. This runs in post so the outer
                // list has been measured.
                lp.height = masterRecyclerView!!.height - ScreenUtil.dip2px(mContext, 44f)
                viewHolder.itemView.layoutParams = lp
            }
            // An icon of 0 means no icon, so the image set in the layout is kept.
            if (it.icon != 0) {
                viewHolder.ivEmptyImg.setImageResource(it.icon)
            }
            viewHolder.tvEmptyStatusTitle.text = it.title
            // A null or empty btnText hides the button; otherwise the bean's text and click
            // listener are applied.
            if (TextUtils.isEmpty(it.btnText)) {
                viewHolder.tvEmptyStatusBtn.visibility = View.GONE
            } else {
                viewHolder.tvEmptyStatusBtn.visibility = View.VISIBLE
                viewHolder.tvEmptyStatusBtn.text = it.btnText
                viewHolder.tvEmptyStatusBtn.setOnClickListener(it.onClickListener)
            }
        }
        // This runs after the let block, so for a non-guest user in the XJY app type the button
        // stays hidden even when btnText is set.
        if (!LoginSpiManager.getInstance().isGuest()) {
            if (AppUtils.getAppType(mContext) == AppUtils.APP_TYPE.XJY) {//新精英 隐藏按钮
                viewHolder.tvEmptyStatusBtn.visibility = View.GONE
            }
        }
    }

    fun setOnCourseContentShowingListener(listener: OnCourseContentShowingListener) {
        this.mOnCourseContentShowingListener = listener
    }

    /**
     * 课程主动显示时，需要调用该方法显示弹层，或正常使用弹窗
     */
    private fun setCourseContentHolder(viewHolder: MyCourseContentHolder, studyPageBean: ClassRoomPageCourseBean?) {
        // The listener is called only for a non-empty course list, and only after layout, so the
        // view it receives has its real size and position.
        if (studyPageBean != null && studyPageBean.studyCourseList != null && studyPageBean.studyCourseList.isNotEmpty()) {
            viewHolder.itemView.post {
                mOnCourseContentShowingListener?.onCourseContentShowing(viewHolder.itemView)
            }
        }
        // Each bind creates a new layout manager and a new nested adapter, so a recycled holder
        // keeps no state from its earlier data.
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        viewHolder.rvStudyCourse.layoutManager = layoutManager
        viewHolder.rvStudyCourse.post{
            // A non-empty list gets a minimum height of the outer list's height minus 44dp.
            // Otherwise the minimum is reset to 0 so a recycled holder loses the height it had
            // before.
            if ((studyPageBean?.studyCourseList?.size ?: 0) > 0) {//有课程时列表至少占满一屏
                viewHolder.rvStudyCourse.minimumHeight = masterRecyclerView!!.height - ScreenUtil.dip2px(mContext, 44f)
            }
            else {
                viewHolder.rvStudyCourse.minimumHeight = 0
            }
        }
        // When studyCourseList is null the adapter is null, and setting it clears the nested list.
        val adapter : ClassRoomCourseAdapter? = studyPageBean?.studyCourseList?.let { ClassRoomCourseAdapter(it) }
        // Every event is passed to the outer callback unchanged, keeping the nested adapter's own
        // position.
        adapter?.callback = object : ClassRoomCourseAdapter.Callback{
            override fun onItemClick(item: ClassBean) {
                callback.onCourseItemClick(item)
            }
            override fun onToppingBtnClick(classBean: ClassBean, position: Int) {
                callback.onToppingBtnClick(classBean, position)
            }
            override fun onCancelToppingBtnClick(classBean: ClassBean, position: Int) {
                callback.onCancelToppingBtnClick(classBean, position)
            }

            override fun onCourseItemOpen() {
                callback.onCourseItemOpen()
            }

        }
        viewHolder.rvStudyCourse.adapter = adapter
        viewHolder.rvStudyCourse.isFocusable = false
        viewHolder.rvStudyCourse.isFocusableInTouchMode = false
    }

    private fun setCourseFilterHolder(viewHolder: MyCourseFilterHolder) {
        filterView = viewHolder.filterView
        // The same filterImpl instance is given to each filter bar that gets bound.
        viewHolder.filterView.setmIFilter(filterImpl)
    }

    override fun getItemCount(): Int {
        // This gives the same result as mArrayList.size, including 0 when the list is empty.
        return if (ListUtils.isEmpty(mArrayList)) 0 else mArrayList.size
    }

    /**
     * This replaces all contents. Sections are always added in the order calendar, title, filter,
     * course, empty, whatever order the map was built in. Missing keys are skipped and keys other
     * than 1 to 5 are ignored. For example, {4:[a,b], 1:[c]} becomes [c, a, b].
     */
    fun addList(map: HashMap<Int, ArrayList<ClassRoomPageCourseBean>>) {//课程单元
        mArrayList.clear()
        if (map[PageDataType.ITEM_CALENDAR] != null) {
            mArrayList.addAll(map[PageDataType.ITEM_CALENDAR]!!)
        }
        if (map[PageDataType.ITEM_TITLE] != null) {
            mArrayList.addAll(map[PageDataType.ITEM_TITLE]!!)
        }
        if (map[PageDataType.ITEM_FILTER] != null) {//完课状态筛选
            mArrayList.addAll(map[PageDataType.ITEM_FILTER]!!)
        }
        if (map[PageDataType.ITEM_COURSE] != null) {
            mArrayList.addAll(map[PageDataType.ITEM_COURSE]!!)
        }
        if (map[PageDataType.ITEM_EMPTY] != null) {//空布局
            mArrayList.addAll(map[PageDataType.ITEM_EMPTY]!!)
        }
        // A full refresh, because any section may have changed size.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry gets an EmptyHolder, but onBindViewHolder leaves that holder unbound.
        return if (mArrayList[position] != null) mArrayList[position]!!.viewtype else PageDataType.ITEM_EMPTY
    }

    /**
     * 课程日历
     */
    class CalendarContentHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Each holder looks its views up once, when it is created, and reuses them on every later
         * bind.
         */
        val calendarCourseView: ClassRoomCalendarCourseView = rootView.findViewById(R.id.calendarCourseView)
    }

    class TitleHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val classRoomTitle : TextView = rootView.findViewById(R.id.class_room_title)
    }

    /**
     * 筛选bar
     */
    class MyCourseFilterHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val filterView: ClassFilterView = itemView.findViewById(R.id.filter_view)
    }

    /**
     * 课程内容
     */
    class MyCourseContentHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val rvStudyCourse: RecyclerView = rootView.findViewById(R.id.rvStudyCourse)
    }

    /**
     * 空班级
     */
    class EmptyHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var tvEmptyStatusBtn: TextView = rootView.findViewById(R.id.tv_empty_status_btn)
        var tvEmptyStatusTitle: TextView = rootView.findViewById(R.id.tv_empty_status_title)
        var ivEmptyImg: ImageView = rootView.findViewById(R.id.iv_empty_img)
    }
}
