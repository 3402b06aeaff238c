/*
 * Shows entrance icons as a swipeable set of grid pages. setData drops empty pages and works out a
 * height for each page from its row count. It then binds a ViewPager2 whose pages are RecyclerView
 * grids filled by HomeEntranceNewAdapter. During a swipe, a page callback blends the pager height
 * between the two neighbouring pages and forwards the scroll to the indicator added below the
 * pager. Touch interception asks the parent to stop intercepting once a drag along the pager's
 * orientation passes half the system touch slop.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHomeEntranceBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeEntranceNewAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.VerticalBottomSpaceItemDecoration
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceItemBean
import com.garrora.xes.business.course.mvvm.home.entity.Row

import kotlin.math.abs
import kotlin.math.ceil

class HomeEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel sizes used by the page-height formula in setData; rowSpace is also handed to each
     * page's item decoration.
     */
    private val rowHeight = ScreenUtil.dip2px(context, 60f)
    private val padding4dp = ScreenUtil.dip2px(context, 8f)
    val rowSpace = ScreenUtil.dip2px(context, 8f)

    var modelName = ""//模块或坑位名称

    /**
     * Holds only the non-empty pages from the last setData call; the pager adapter and the page
     * callback index into this list.
     */
    var iconPage: MutableList<List<HomeEntranceItemBean>> = mutableListOf()
    var viewPager = ViewPager2(context)
    var indicator = HomeBannerIndicatorView(context)

    private var params: RelativeLayout.LayoutParams? = null
    /**
     * Builds the indicator's layout params on first use and reuses them after that; the 8dp top
     * margin sets the gap above the indicator.
     */
    private fun getParams(): RelativeLayout.LayoutParams? {
        if (params == null) {
            params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params!!.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params!!.addRule(RelativeLayout.ALIGN_PARENT_START)
            params!!.topMargin = ScreenUtil.dip2px(context, 8f)
        }
        return params
    }

    /**
     * Half the system touch slop, used as the drag threshold in onInterceptTouchEvent.
     */
    private var scaledTouchSlop=ViewConfiguration.get(context).scaledTouchSlop shr 1

    init {
        // The pager starts at full height; setData later sets it to the first page's computed
        // height.
        viewPager.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        addView(viewPager)
        gravity= Gravity.CENTER_HORIZONTAL
        addView(indicator,getParams())

    }

    /**
     * Null, empty or all-empty input hides the view and returns early; otherwise the pages,
     * adapter and page callback are all rebuilt, so a repeated call replaces the earlier state.
     */
    fun setData(
        entranceData: List<List<HomeEntranceItemBean>?>?,
        row: Row?,
        serialNumber: Int
    ) {
        if (entranceData.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        iconPage.clear()
        entranceData.forEach {
            if (!it.isNullOrEmpty()) {
                iconPage.add(it)
            }
        }
        if (iconPage.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val pageHeight = IntArray(iconPage.size)
        for (i in iconPage.indices) {
            // Rows assume five icons per row, e.g. 7 icons give ceil(1.4)=2 rows, so the height is
            // 2×60dp + 8dp + 8dp = 136dp; 3 icons give 1 row and 68dp.
            val size = ceil(iconPage[i].size / 5.0).toInt()
            pageHeight[i] = rowHeight * size + rowSpace * (size - 1) + padding4dp
        }

        // The first page alone sets the column count for every page: 3 icons give 3 columns, while
        // 1 icon or 7 icons give 5 columns.
        val cloNum = if (iconPage[0].size in 2..4)
            iconPage[0].size
        else {
            5
        }

        viewPager.adapter = object : RecyclerView.Adapter<ViewHolderPager>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderPager {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.course_view_home_entrance, parent, false);
                return ViewHolderPager(view)
            }

            override fun onBindViewHolder(holder: ViewHolderPager, position: Int) {
                // Removes every decoration; the loop ends when removeItemDecorationAt throws
                try {
                    while (true) {
                        if (holder.mBinding.root.itemDecorationCount >= 0) {
                            holder.mBinding.root.removeItemDecorationAt(0)
                        } else {
                            break
                        }
                    }
                } catch (e: Throwable) {
                }
                // Each bind installs a new grid and a single spacing decoration, so a recycled
                // holder never keeps settings from an earlier page.
                holder.mBinding.root.layoutManager = GridLayoutManager(context, cloNum)
                holder.mBinding.root.addItemDecoration(
                    VerticalBottomSpaceItemDecoration(
                        cloNum,
                        rowSpace
                    )
                )
                // modelName is read at bind time, so a later change reaches only pages bound after
                // it.
                holder.mBinding.root.adapter = HomeEntranceNewAdapter(
                    context,
                    iconPage[position],
                    modelName,
                    row,
                    serialNumber
                )
            }

            override fun getItemCount() = iconPage.size

        }
        // Drops the callback registered by an earlier setData call so that callbacks don't pile up
        // across calls.
        if (callBack != null)
            viewPager.unregisterOnPageChangeCallback(callBack!!)
        callBack = object : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Blends the current and next page heights; e.g. heights 136dp and 68dp at offset
                // 0.5 give 136 − 0.5×68 = 102dp. The last page has no next page, so its height is
                // left unchanged.
                if (position < iconPage.size - 1) {
                    val height =
                        pageHeight[position] - abs(positionOffset) * (pageHeight[position] - pageHeight[position + 1])
                    setHeight(viewPager, height.toInt())
                }
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.registerOnPageChangeCallback(callBack!!)
        // Starts at the first page's height, and the indicator is reset to the new page count at
        // position 0.
        setHeight(viewPager, pageHeight[0])
        val color = context.resources.getColor(R.color.COURSE_COLOR_FF3345)
        indicator.setColor(
            color,
            context.resources.getColor(R.color.COURSE_COLOR_260F1114)
        )
        indicator.initIndicatorCount(iconPage.size, 0)
    }

    /**
     * Each pager page's binding root is a RecyclerView that holds one page's icon grid.
     */
    class ViewHolderPager(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseViewHomeEntranceBinding::class.java)
    }

    private var callBack: OnPageChangeCallback? = null

    var lastX = 0f
    private var lastY = 0f
    private var startX = 0f
    private var startY = 0f

    // Lets the parent intercept unless the drag follows the pager's orientation; takes the gesture once it moved beyond the touch slop
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // DOWN records the start point that the MOVE and UP checks measure from.
                lastX = ev.rawX
                lastY = ev.rawY
                startX = lastX
                startY = lastY
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = ev.rawX
                lastY = ev.rawY
                if (viewPager.isUserInputEnabled) {
                    val diffX = abs(lastX - startX)
                    val diffY = abs(lastY - startY)
                    // E.g. with a touch slop of 16px the threshold is 8px: a horizontal pager
                    // dragged dx=20, dy=5 keeps the parent from intercepting, while dy=20, dx=5
                    // lets the parent scroll.
                    val shouldDisallow = if(viewPager.orientation==ViewPager2.ORIENTATION_HORIZONTAL){
                        diffX > scaledTouchSlop && diffX > diffY
                    }else{
                        diffY > scaledTouchSlop && diffY > diffX
                    }
                    parent.requestDisallowInterceptTouchEvent(shouldDisallow)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // On release, the gesture is intercepted if it moved past the threshold on either
                // axis, so the children get a cancel and the drag does not act as a tap on an
                // icon.
                return  abs(lastX - startX) > scaledTouchSlop || abs(lastY - startY) > scaledTouchSlop
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Sets only the height; a view with no layout params gets new ones with MATCH_PARENT width.
     */
    fun setHeight(v: View, height: Int) {
        var layoutParams = v.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        } else {
            layoutParams.height = height
        }
        v.layoutParams = layoutParams
    }

}
