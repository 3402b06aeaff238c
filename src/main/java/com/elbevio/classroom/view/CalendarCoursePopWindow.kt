/*
 * Shows a day's course list in a drop-down popup under an anchor view, lets the user drag it
 * upward to close it, and loads further pages of courses over the network. Call setData before
 * showing: showAsDropDown does not open the window, and closes it if it is open, when the last
 * setData gave no items. The touch interceptor moves contentLayout with the finger during a drag
 * that began on the touch bar. On release it either animates the layout off the top and dismisses,
 * or springs it back. One Disposable holds the pending page request, and setData, requestMore and
 * dismiss each dispose it first, so only the latest request updates the list.
 */
package com.elbevio.classroom.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrora.xes.app.common.utils.DateUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.eyes.EyeProtection
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.net.NetSubscriber
import com.elbevio.classroom.R
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean
import com.elbevio.classroom.net.RoomNetManager
import com.elbevio.classroom.util.ClassRoomApm
import com.elbevio.classroom.view.inter.IItemSimple
import com.elbevio.classroom.view.model.ClassSimpleChildModel
import com.elbevio.classroom.view.model.ClassSimpleModel

import io.reactivex.disposables.Disposable

import org.joda.time.LocalDate

/**
 * description 日程日历课程弹窗
 */
class CalendarCoursePopWindow(context: Context) : PopupWindow() {

    /**
     * Views looked up once in init; contentLayout is the part that drags and animations move, and
     * the list and touch bar rects decide which drags count.
     */
    internal var contentLayout: View? = null
    internal var recyclerView: SimpleClassItemView? = null
    internal var vTouchBar: View? = null

    private var rootView: View? = null
    /**
     * Page request in flight; replaced by requestMore and disposed by setData and dismiss.
     */
    private var currDisposable: Disposable? = null

    /**
     * Read once at construction: rootView's minimum height uses it, and half of it caps the list
     * height.
     */
    private val screenHeight = ScreenUtil.getScreenHeight(context)

    /**
     * Set only by the five-argument showAsDropDown; while it is null, the show animation's end
     * reports nothing.
     */
    private var startTime: Long? = null
    private var netStatus: Boolean = false
    private var popFirst: Boolean = false


    private val showAnim: Animation

    private var mWindow: Window? = null
    /**
     * Item count from the last setData; showAsDropDown refuses to open when it is below 1.
     */
    private var loadDataSize = 0

    private var selectLocalDate: LocalDate? = null
    /**
     * Last page loaded; setData resets it to 1, and requestMore advances it only after a non-empty
     * page arrives.
     */
    private var currentPage: Int = 0

    private var isCache:Boolean=true

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.classroom_view_week_calendar_course, null)
        contentLayout = contentView.findViewById(R.id.contentLayout)
        recyclerView = contentView.findViewById(R.id.recyclerView)
        vTouchBar = contentView.findViewById(R.id.vTouchBar)
        rootView = contentView.findViewById(R.id.rootView)

        showAnim = AnimationUtils.loadAnimation(context, R.anim.classroom_anim_top_popshow)
        showAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Reports the time between the caller's start time and the animation end, e.g.
                // start 1000 and end 1350 gives 350 ms.
                val apmTime = System.currentTimeMillis()
                startTime?.let {
                    //上报apm数据
                    ClassRoomApm.reportRoomApm(ClassRoomApm.PageType.DIALOG,
                            javaClass.name,
                            apmTime - it, popFirst, netStatus)
                }

            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        // The root fills the screen height, so a tap below the list still lands on rootView and
        // closes the popup.
        rootView?.minimumHeight = screenHeight
        recyclerView?.setMaxHeight(screenHeight / 2)
        recyclerView?.setItemMargin(8, 8, 8, 8)
        // A tap outside the list closes the popup unless MethodAgent.trackSwitch is on, which
        // returns before dismiss.
        rootView?.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            dismiss()
        }

        recyclerView?.also {
            // Pull-to-refresh is disabled, so only reaching the list end triggers requestMore.
            it.setPullRefreshEnabled(false)
            it.addLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {}

                override fun onLoadMore() {
                    requestMore()

                }

            })
        }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = false
        isFocusable = false
        // The constructor's context must be an Activity, or this cast throws; the window's alpha
        // is set fully opaque.
        mWindow = (context as Activity).window
        var lp = mWindow?.attributes
        lp?.alpha = 1.0f //0.0-1.0
        mWindow?.attributes = lp
        // Measures with unspecified specs so the content has a measured size before the first
        // show.
        contentView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        currentPage = 1
    }


    /**
     * Installed as the touch interceptor on every show; returning true consumes the event, so it
     * does not reach the popup's views.
     */
    private val onTouchListener = object : View.OnTouchListener {

        private val originRect = Rect()         //contentLayout  原始坐标
        private val recycleViewRect = Rect()    //RecycleView 坐标
        private val touchBarRect = Rect()           //vTouchBar 坐标

        private var lastMotionEvent: MotionEvent? = null

        private var downTime = 0L                                //按下手指开始时间
        private var hasContentTouched = false                   //recycleView  区域是否被按下
        private var hasTouchBarTouched = false

        // True when the last adapter item is completely visible; with no items it compares against
        // -1, and the cast needs a LinearLayoutManager.
        fun isContentScrollToLastItem(): Boolean {
            return recyclerView?.let {
                val itemCount = it.adapter?.itemCount ?: 0
                val lm = it.layoutManager
                (lm as LinearLayoutManager).findLastCompletelyVisibleItemPosition() == itemCount - 1
            } ?: false
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            var clip = false

            // Rects are captured in parent coordinates whenever contentLayout's height differs
            // from the stored one, e.g. on the first touch when originRect is empty. A drag keeps
            // the height, so originRect keeps the undragged position.
            if (originRect.height() != contentLayout?.height) {  //记录各区域原始坐标
                contentLayout?.getHitRect(originRect)
                recyclerView?.getHitRect(recycleViewRect)
                vTouchBar?.getHitRect(touchBarRect)
            }

            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Records where the gesture began: the list area allows an up-release to
                    // animate, and the touch bar also allows dragging.
                    hasContentTouched = recycleViewRect.contains(event.x.toInt(), event.y.toInt())
                    hasTouchBarTouched = touchBarRect.contains(event.x.toInt(), event.y.toInt())
                    downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {

                    // lastMotionEvent was stored by the preceding DOWN, so it is set here.
                    clip = if (hasTouchBarTouched)
                        scrollWindow(event, lastMotionEvent!!)
                    else
                        false
                }

                MotionEvent.ACTION_UP -> {
                    // offsetY is how far the layout sits above its original top. Example: height
                    // 400, offsetY 300 in 200 ms gives speed 1.5 px/ms, so it dismisses. offsetY
                    // 150 in 500 ms gives 0.3 and 150 < 200, so it springs back.
                    clip = if (hasTouchBarTouched || hasContentTouched) {
                        val currArea = Rect()
                        contentLayout!!.getHitRect(currArea)
                        //移动距离 left 之间的距离
                        val moveX = originRect.left - currArea.left
                        //移动距离  top 之间的距离
                        val offsetY = originRect.top - currArea.top
                        // Horizontal movement per vertical pixel, replayed by the animations so
                        // they continue the drag's direction.
                        val slope = moveX * 1f / offsetY
                        val speed = offsetY * 1f / (System.currentTimeMillis() - downTime)
                        when {
                            offsetY >= currArea.height() / 2 || speed > 1 -> {   //向上滑出，关闭弹窗
                                // Moves the layout's bottom up to y = 0, placing it fully above
                                // the window's top.
                                val off = 0 - currArea.bottom
                                smoothDismiss(off, slope)
                                true
                            }
                            offsetY > 0 -> {                            //回弹到原位
                                smoothBack(offsetY, slope)
                                true
                            }
                            else -> false
                        }
                    } else
                        false

                }
            }

            // The system reuses the event object, so a copy is kept for the next MOVE's delta.
            lastMotionEvent = MotionEvent.obtain(event)
            return clip
        }

        // Upward moves are always applied. Downward moves are applied only while the bottom stays
        // at or above the original bottom: with original bottom 600, current 580 and offset +30,
        // 610 exceeds 600, so nothing moves and it returns false.
        fun scrollWindow(currEvent: MotionEvent, lastEvent: MotionEvent): Boolean {
            return contentLayout?.let {
                val offset = currEvent.y - lastEvent.y
                when {
                    offset < 0 -> {       //向上移动
                        ViewCompat.offsetTopAndBottom(it, offset.toInt())
                        true
                    }
                    it.bottom + offset <= originRect.bottom -> {     //向下移动
                        ViewCompat.offsetTopAndBottom(it, offset.toInt())
                        true
                    }
                    else -> false
                }
            } ?: false
        }


        // Animates 0 to offsetY over 400 ms and applies only each frame's difference, so the total
        // shift equals offsetY; x follows currY times slope. The popup closes at the end.
        private fun smoothDismiss(offsetY: Int, slope: Float) {
            val vu = ValueAnimator.ofInt(0, offsetY)
                    .setDuration(400)
            vu.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                private var lastY = 0
                private var lastX = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val currY = animation.animatedValue as Int
                    val currX = (currY * slope).toInt()

                    val dy = currY - lastY
                    val dx = currX - lastX
                    lastX = currX
                    lastY = currY
                    ViewCompat.offsetTopAndBottom(contentLayout!!, dy)
                    ViewCompat.offsetLeftAndRight(contentLayout!!, dx)
                }
            })

            vu.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dismiss()
                }
            })
            vu.start()

        }

        // Animates downward by the distance dragged, restoring the original top. The float value
        // is truncated per frame, but the last frame reaches offsetY exactly.
        private fun smoothBack(offsetY: Int, slope: Float) {
            val vu = ValueAnimator.ofFloat(0f, offsetY.toFloat())
                    .setDuration(400)
            vu.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                private var lastY = 0
                private var lastX = 0

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val currY = (animation.animatedValue as Float).toInt()
                    val currX = (currY * slope).toInt()
                    val dy = currY - lastY
                    val dx = currX - lastX
                    lastX = currX
                    lastY = currY
                    ViewCompat.offsetTopAndBottom(contentLayout!!, dy)
                    ViewCompat.offsetLeftAndRight(contentLayout!!, dx)
                }
            })
            vu.start()
        }
    }

    /**
     * Resets paging to page 1. Load-more is enabled only when the total exceeds one page of 20 and
     * a date is set, since requestMore needs the date. Example: count 35 enables it; count 20
     * marks no more.
     */
    fun setData(list: List<ClassSimpleChildModel>?, count: Int, localDate: LocalDate?) {
        currDisposable?.dispose()
        // A disposed load-more never reports, so end its loading round here.
        recyclerView?.loadMoreComplete()
        currentPage = 1
        selectLocalDate = localDate
        loadDataSize = list?.size ?: 0
        if (count > 20 && selectLocalDate != null) {
            recyclerView?.setData(list ?: ArrayList())
            recyclerView?.setLoadingMoreEnabled(true)
        } else {
            recyclerView?.setDataAndNoMore(list ?: ArrayList())
            recyclerView?.setLoadingMoreEnabled(false)
        }
        // Item taps go to listener and are dropped while it is null.
        recyclerView?.setItemSimple(object : IItemSimple {
            override fun click(model: ClassSimpleChildModel) {
                listener?.onChildClick(model)
            }

        })
    }

    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * Stores the values used by the show animation's report, then shows.
     */
    fun showAsDropDown(anchor: View?, startTime: Long, netStatus: Boolean, isCache: Boolean, popFirst: Boolean) {
        this.startTime = startTime
        this.netStatus = netStatus
        this.isCache = isCache
        this.popFirst = popFirst
        showAsDropDown(anchor)
    }

    /**
     * Does nothing for a destroyed Activity, and closes instead of opening when there is no data.
     */
    override fun showAsDropDown(anchor: View?) {
        if (anchor?.context is Activity) {
            if ((anchor.context as Activity).isDestroyed) {
                return
            }
        }
        if (loadDataSize < 1) {
            if (isShowing) {
                dismiss()
            }
            return
        }
        // On API 24 only, height is set to the space between the anchor's visible bottom and the
        // display height, e.g. 1920 − 300 = 1620. A zero result keeps WRAP_CONTENT. A null anchor
        // throws at the display height lookup.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            val rect = Rect()

            anchor?.getGlobalVisibleRect(rect)

            val h = anchor?.resources?.displayMetrics?.heightPixels!!

            // contentView 是 popupWindow的根view
            val palettePopHeight = h - rect.bottom
            if (0 != palettePopHeight) {
                height = palettePopHeight
            }
        }
        super.showAsDropDown(anchor)
        // Clears any running animation so the show animation restarts on every show.
        contentLayout?.clearAnimation()
        contentLayout?.startAnimation(showAnim)
        setTouchInterceptor(onTouchListener)
        // The list and touch bar get the eye-protection color; the whole content view turns gray
        // when the gray-page flag is on.
        var dList: MutableList<View?> = java.util.ArrayList()
        dList.add(recyclerView)
        dList.add(vTouchBar)
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetView(contentView)
        }
        EyeProtection.trySetEyeProtectionColor(dList)
    }

    /**
     * Cancels the pending page request so its callback cannot change the list after closing.
     */
    override fun dismiss() {
        super.dismiss()
        currDisposable?.let {
            it.dispose()
        }
    }

    /**
     * Student ids come from a comma-separated preference; when it is missing, the request carries
     * no student list.
     */
    fun requestMore() {
        val req = CurriculumListRequestBean()
        val studentUid = PreferenceUtil.getStr("schedule_student_item")?.split(",")
        studentUid?.let {
            req.studentUidList = ArrayList(it)
        }
        val nextPage = currentPage + 1
        req.startTime = parseDateToLong(selectLocalDate)
        req.pageSize = 20
        req.pageNo = nextPage
        currDisposable?.dispose()
        currDisposable = NetHelper.getInstance().request(RoomNetManager.getInstance().api.getCurriculumList(req), object : NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>() {
            override fun onDataWithoutView(response: BaseResponse<ArrayList<ClassSimpleModel>>) {
                // Cached responses are ignored; only the network result ends the loading round and
                // appends rows.
                if (response.isNetCache) {
                    return
                }
                recyclerView?.loadMoreComplete()
                response.data?.also {
                    if (!ListUtils.isEmpty(it)) {
                        // The first element carries both the page rows and the total course count.
                        val loadCountInfo = it[0]
                        val datas = loadCountInfo.curriculumList
                        if (!ListUtils.isEmpty(datas)) {
                            //累加页数
                            currentPage = nextPage
                            recyclerView?.addData(datas!!)
                            //当前页等于最大页数
                            if (currentPage * 20 >= loadCountInfo.curriculumCount!!) {
                                recyclerView?.also {
                                    it.setLoadingMoreEnabled(false)
                                    it.addNoMore()
                                }
                            }
                        } else {
                            // An empty page, empty data or null data all end paging with a no-more
                            // footer.
                            recyclerView?.also {
                                it.setLoadingMoreEnabled(false)
                                it.addNoMore()
                            }
                        }
                    } else {
                        recyclerView?.also {
                            it.setLoadingMoreEnabled(false)
                            it.addNoMore()
                        }
                    }
                } ?: run {
                    recyclerView?.also {
                        it.setLoadingMoreEnabled(false)
                        it.addNoMore()
                    }
                }
            }

            // Failure ends the loading round but leaves load-more on and currentPage unchanged, so
            // the next scroll to the end asks for the same page again.
            override fun onDataFailWithoutView(t: BaseResponse<ArrayList<ClassSimpleModel>>?) {
                recyclerView?.loadMoreComplete()
            }
        })
    }

    /**
     * Turns the date's ISO text into milliseconds via DateUtil.dateFormat; a null date gives 0.
     */
    fun parseDateToLong(localDate: LocalDate?): Long {
        var currentTimeMillis: Long = 0L
        localDate?.also {
            val dateByStr = DateUtil.getDateByStr(localDate.toString(), DateUtil.dateFormat)
            currentTimeMillis = dateByStr.time
        }

        return currentTimeMillis
    }

    /**
     * Callback for taps on a course row.
     */
    interface ViewInterface {
        fun onChildClick(itemModel: ClassSimpleChildModel)
    }

    /**
     * Read at tap time, so it may be set after setData.
     */
    var listener: CalendarCoursePopWindow.ViewInterface? = null
}
