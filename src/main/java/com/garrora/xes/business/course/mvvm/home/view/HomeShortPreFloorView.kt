/*
 * Shows one floor of subject tabs: a title, an optional TabLayout and a swipeable container that
 * holds one CourseTabView per subject, built only when it is needed. bind clears all earlier
 * state, copies each tab's items into a TabState and then shows the saved tab. Tab clicks go
 * through showTab, which can animate. Swipes from fragmentContainer swap the neighbouring views
 * directly and then select the tab with isFromSwipe set, so the listener does not switch a second
 * time. Load-more and collapse requests go up with the slot id, and appendTabData and resetTabData
 * write the results back into both the TabState and any cached view.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseHomeItemLayoutShortPreBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeShortPreGroupItemAdapter
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotItemBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSubjectTabBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import kotlin.math.abs

/**
 * 首页短录播楼层 View
 * 上层 ConstraintLayout 包含标题 + TabLayout（快速切换）
 * 下层为滑动切换的 CourseTabView
 */
class HomeShortPreFloorView @JvmOverloads constructor(
    context: Context,
    var from: HomeShortPreGroupItemAdapter.WhereFrom,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Per-tab data whose list index matches the tab index in tabLayout and the key in
     * tabViewCache; initialItems is the first page, which is restored on collapse.
     */
    private inner class TabState {
        var total: Int = 0
        val allItems: MutableList<HomeShortPreSlotItemBean> = mutableListOf()
        val initialItems: MutableList<HomeShortPreSlotItemBean> = mutableListOf()
        var subjectId: String = ""
    }

    private val mBinding: CourseHomeItemLayoutShortPreBinding by ViewCustomizeBinding(CourseHomeItemLayoutShortPreBinding::class.java)

    private var currentSlotData: HomeShortPreSlotBean? = null
    private val tabStates = mutableListOf<TabState>()
    /**
     * Views are keyed by tab index and are created on demand by createTabView; they stay cached
     * until the next bind clears them.
     */
    private val tabViewCache = mutableMapOf<Int, CourseTabView>()
    var onLoadMore: ((bannerId: Long, subjectId: String) -> Unit)? = null
    var onCollapse: ((bannerId: Long, subjectId: String) -> Unit)? = null
    private var floorItem: Row? = null
    private var currentShortSlotId: Long = 0
    private var currentShortSlotName: String = ""
    private var adapterPosition: Int = 0
    private var currentTabPosition: Int = 0

    /**
     * Set before a tab is selected in code, so onTabSelected only updates style and position and
     * skips showTab; the listener clears the flag again.
     */
    private var isFromSwipe = false
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.course_home_item_layout_short_pre, this, true)
        // A positive direction moves to the next tab. Example: at tab 2 of 4, direction 1 gives 3,
        // which is in range, so views 3 and 2 are used and next is null because 3 is the last
        // index. When not from Home, no tabs are added, so tabCount is 0 and every swipe is
        // ignored.
        mBinding.fragmentContainer.onSwipeListener = { direction ->
            val newTabPosition = if (direction > 0) {
                currentTabPosition + 1
            } else {
                currentTabPosition - 1
            }
            
            val tabCount = mBinding.tabLayout.tabCount
            if (newTabPosition in 0 until tabCount) {
                isFromSwipe = true
                tabViewCache[currentTabPosition]?.collapseIfExpanded()
                
                // The target and its two neighbours must exist before updateViews, so a following
                // swipe in either direction has a view ready.
                val newTabView = tabViewCache.getOrPut(newTabPosition) { createTabView(newTabPosition) }
                val newPrevView = if (newTabPosition > 0) tabViewCache.getOrPut(newTabPosition - 1) { createTabView(newTabPosition - 1) } else null
                val newNextView = if (newTabPosition < tabStates.size - 1) tabViewCache.getOrPut(newTabPosition + 1) { createTabView(newTabPosition + 1) } else null
                
                mBinding.fragmentContainer.updateViews(newTabView, newPrevView, newNextView)
                currentTabPosition = newTabPosition
                mBinding.tabLayout.getTabAt(newTabPosition)?.select()
            }
        }
    }

    /**
     * Horizontal padding applied to every tab view in bind.
     */
    private val dp16 = ScreenUtil.dip2px(context, 16f)
    private var isDownInView = false
    private var isDragging = false
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Detects a tap to send a click event, but always returns the superclass result, so children
     * still receive and handle every event. Example: with a touchSlop of 8 px, a 5 px move
     * followed by UP calls track(), while a 10 px move marks a drag and no event is sent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                isDownInView = true
                isDragging = false
                downX = ev.x
                downY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDownInView && !isDragging) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)
                    if (dx > touchSlop || dy > touchSlop) {
                        isDragging = true
                        isDownInView = false
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDownInView && !isDragging) {
                    // 触发点击
                    track()
                }
                isDownInView = false
                isDragging = false
            }

            MotionEvent.ACTION_CANCEL -> {
                isDownInView = false
                isDragging = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Resets the whole floor from slotData and must run before any swipe or showTab, because both
     * read tabStates and tabViewCache. The position is passed to every CourseTabView built later.
     */
    fun bind(slotData: HomeShortPreSlotBean, floorItem: Row?, position: Int) {
        this.floorItem = floorItem
        this.adapterPosition = position
        currentShortSlotId = slotData.shortSlotId ?: 0
        currentShortSlotName = slotData.shortSlotName ?: ""
        currentSlotData = slotData

        // 移除旧 tab 监听，防止重复 bind 时监听堆积
        tabListener?.let { mBinding.tabLayout.removeOnTabSelectedListener(it) }
        tabListener = null

        mBinding.tvTitle.text = slotData.shortSlotName

        mBinding.tabLayout.removeAllTabs()
        mBinding.fragmentContainer.removeAllViews()
        // The cache is emptied so views from the previous slot are never reused and are rebuilt
        // from the new tabStates.
        tabViewCache.clear()
        tabStates.clear()
        currentTabPosition = 0

        // A null or empty tab list leaves the floor empty, because the tabs, views and states were
        // cleared above.
        val tabs = slotData.subjectTabList?.takeIf { it.isNotEmpty() } ?: return
        // tabStates is filled before any view is created, because createTabView indexes into it.
        repeat(tabs.size) { tabStates.add(TabState()) }
        tabs.forEachIndexed { i, tab ->
            val items = tab.subjectData
            if (items != null) {
                tabStates[i].allItems.addAll(items)
                // Example: with 10 items and originalSubjectDataSize 4, initialItems holds the
                // first 4; if the size is null or 0, all 10 are kept. take also copes with a count
                // larger than the list.
                val initCount = tab.originalSubjectDataSize?.takeIf { it > 0 } ?: items.size
                tabStates[i].initialItems.addAll(items.take(initCount))
            }
            // A missing total becomes 0 and a missing subjectId becomes an empty string, which
            // appendTabData and resetTabData then match against.
            tabStates[i].total = tab.total ?: 0
            tabStates[i].subjectId = tab.subjectId ?: ""
        }

        // 上一次查看的位置，初始化后立即显示
        val startTab = slotData.selectedTabPosition.coerceIn(0, tabs.size - 1)

        // The tab row is shown only for Home. Otherwise the TabLayout is hidden and no tabs or
        // listener are added, and the saved tab is still shown at the end.
        if(from == HomeShortPreGroupItemAdapter.WhereFrom.Home){
            mBinding.tabLayout.visibility = View.VISIBLE
            tabs.forEach { tab ->
                val t = mBinding.tabLayout.newTab().setText(tab.subjectName ?: "未知")
                mBinding.tabLayout.addTab(t)
                t.view.setPadding(dp16, 0, dp16, 0)
                t.view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                // Every tab starts in the normal weight; bold is applied only by the listener or
                // by the tab-0 branch below.
                setTabTextStyle(t, false)
            }

            // Added after the tabs, so the automatic selection of the first added tab does not
            // reach it.
            tabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // 记录用户点击的 tab 位置
                    currentSlotData?.selectedTabPosition = tab.position
                    setTabTextStyle(tab, true)
                    if (!isFromSwipe){
                        showTab(tab.position, true)
                    }
                    isFromSwipe = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTextStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
            mBinding.tabLayout.addOnTabSelectedListener(tabListener!!)

            // 恢复上次查看的 tab，不触发动画
            if (startTab > 0) {
                // The flag stops the listener from calling showTab; the final showTab call
                // displays this tab without animation.
                isFromSwipe = true
                mBinding.tabLayout.getTabAt(startTab)?.select()
            } else {
                // Tab 0 was selected while it was added, before the listener existed, so its bold
                // style is set here by hand.
                mBinding.tabLayout.getTabAt(0)?.let { setTabTextStyle(it, true) }
            }
        } else {
            mBinding.tabLayout.visibility = View.GONE
        }
        // The cache is empty and currentTabPosition is 0, so oldTabView is null and this always
        // takes the plain setup path.
        showTab(startTab, false)
    }

    /**
     * Relies on the text being child 1 of the tab view; if that child is not a TextView, nothing
     * changes.
     */
    private fun setTabTextStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        (tab.view.getChildAt(1) as? TextView)?.apply {
            setTypeface(null, if (isSelected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            setPadding(0, 0, 0, 0)
            includeFontPadding = false
        }
    }

    /**
     * The tab's own callbacks are forwarded with currentShortSlotId added. On collapse, local data
     * is reset before the outer listener is told.
     */
    private fun createTabView(subjectIndex: Int): CourseTabView {
        return CourseTabView(context).apply {
            val state = tabStates[subjectIndex]
            bindData(state.allItems, state.total, state.subjectId, from, adapterPosition, state.initialItems.size)
            onLoadMore = { subjectId ->
                this@HomeShortPreFloorView.onLoadMore?.invoke(currentShortSlotId, subjectId)
            }
            onCollapse = { subjectId ->
                resetTabData(subjectId)
                this@HomeShortPreFloorView.onCollapse?.invoke(currentShortSlotId, subjectId)
            }
        }
    }

    /**
     * Collapses the old tab, makes sure the target and its neighbours are cached, and animates
     * only for a real change between existing views. Example: from tab 1 to tab 3, direction is 1,
     * so tab 3 is set as the temporary next view, and after the animation the container is set up
     * again with 3, 2 and 4 if it exists.
     */
    private fun showTab(tabPosition: Int, animate: Boolean) {
        val oldTabView = tabViewCache[currentTabPosition]
        // 收起旧 tab 展开的视频
        oldTabView?.collapseIfExpanded()
        
        val newTabView = tabViewCache.getOrPut(tabPosition) { createTabView(tabPosition) }
        val newPrevView = if (tabPosition > 0) tabViewCache.getOrPut(tabPosition - 1) { createTabView(tabPosition - 1) } else null
        val newNextView = if (tabPosition < tabStates.size - 1) tabViewCache.getOrPut(tabPosition + 1) { createTabView(tabPosition + 1) } else null
        
        if (animate && oldTabView != null && oldTabView != newTabView) {
            val direction = if (tabPosition > currentTabPosition) 1 else -1  // 1=向右滑/切换到后面tab，-1=向左滑/切换到前面tab
            
            // 根据方向设置上一个和下一个视图
            val animatePrevView = if (direction > 0) null else newTabView
            val animateNextView = if (direction > 0) newTabView else null
            
            mBinding.fragmentContainer.setup(oldTabView, animatePrevView, animateNextView)
            mBinding.fragmentContainer.animateForTabClick(direction) {
                mBinding.fragmentContainer.setup(newTabView, newPrevView, newNextView)
            }
        } else {
            mBinding.fragmentContainer.setup(newTabView, newPrevView, newNextView)
        }
        // Updated at once, before any animation ends, so later swipes count from the new tab.
        currentTabPosition = tabPosition
    }

    /**
     * Finds the tab by subjectId; an unknown id is ignored and a duplicate id hits the first
     * match. A tab that has no view yet receives the full list when it is created later.
     */
    fun appendTabData(subjectId: String, newItems: List<HomeShortPreSlotItemBean>) {
        val idx = tabStates.indexOfFirst { it.subjectId == subjectId }
        if (idx < 0) return
        tabStates[idx].allItems.addAll(newItems)
        tabViewCache[idx]?.appendData(newItems)
    }

    /**
     * Restores the first page in the state and in any cached view. It also writes a copy into
     * currentSlotData with page 1, so a later bind of the same data starts from the first page.
     */
    fun resetTabData(subjectId: String) {
        val idx = tabStates.indexOfFirst { it.subjectId == subjectId }
        if (idx < 0) return
        tabStates[idx].allItems.clear()
        tabStates[idx].allItems.addAll(tabStates[idx].initialItems)
        
        tabViewCache[idx]?.resetData()
        
        currentSlotData?.subjectTabList?.find{ it.subjectId == subjectId }?.apply {
            subjectData = tabStates[idx].initialItems.toMutableList()
            page = 1
        }
    }

    /**
     * String templates turn a null floorId into the text "null", while module_name stays null.
     */
    private fun track() {
        val map = HashMap<String, Any?>()
        map["module_id"] = "${floorItem?.floorId}"
        map["module_name"] = floorItem?.name
        map["banner_id"] = "${currentShortSlotId}"
        map["banner_name"] = currentShortSlotName
        TrackAgent.getInstance().track("click_x2mjjjpK", map)
    }
}
