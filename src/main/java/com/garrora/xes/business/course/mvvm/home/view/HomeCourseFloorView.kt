/*
 * Shows one course floor as a two-column grid of cards, with a "more" button that pages in further
 * cards. bindData sets the row, the page number and the adapter, and shows the button unless the
 * wrapper says there is nothing more. A click shows a spinning loader, hides the button and hands
 * the row and current page to itemMoreClick. Results come back through addData, which stops the
 * spinner, appends the cards and decides again whether the button shows. row, currentPage and
 * serialNumber are shared by these steps, and the tracking calls report floorId, name and
 * serialNumber.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHomeCourseFloorBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeCourseCardAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.HomeVerticalItemDecoration
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeMoreCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils

class HomeCourseFloorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    HomeLoadMoreView {

    private val mBinding by ViewCustomizeBinding(CourseViewHomeCourseFloorBinding::class.java)

    /**
     * row and currentPage are set by bindData and addData and passed back to itemMoreClick, so the
     * caller learns which floor and page to load.
     */
    private var row: Row? = null
    private var adapter: HomeCourseCardAdapter? = null

    private var rotateAnimation: RotateAnimation

    /**
     * Starts at 1 until a wrapper supplies its page; this view never increments it itself.
     */
    private var currentPage = 1

    private val itemDecoration = HomeVerticalItemDecoration(
        2,
        ScreenUtil.dip2px(context, 16f),
        ScreenUtil.dip2px(context, 4f)
    )

    /**
     * Receives the row and page as last set; addData is the method that stops the spinner this
     * click starts.
     */
    var itemMoreClick: ((Row?, Int) -> Unit)? = null

    /**
     * Set by the caller and sent with every load-more view and click event.
     */
    private var serialNumber = 0;

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_course_floor, this, true)
        // The spinner turns endlessly, one linear turn per second about its
        // own centre.
        rotateAnimation =
            RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F).apply {
                repeatCount = RotateAnimation.INFINITE
            }
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000
        // Both stay hidden until bindData or addData decides whether more pages exist.
        mBinding.tvMore.visibility = View.GONE
        mBinding.llLoading.visibility = View.GONE

        // Hiding the button while loading stops a second request from firing until addData shows
        // it again.
        mBinding.tvMore.setOnClickListener {
            // 发送加载更多请求
            mBinding.llLoading.visibility = View.VISIBLE
            mBinding.ivLoading.startAnimation(rotateAnimation)
            itemMoreClick?.invoke(row, currentPage)
            mBinding.tvMore.visibility = View.GONE
            HomeTrackUtils.trackFloorLoadMoreClick(row?.floorId, row?.name, serialNumber)

        }

    }


    fun getSerialNumber(): Int {
        return serialNumber
    }

    fun setSerialNumber(serialNumber: Int) {
        this.serialNumber = serialNumber
    }

    fun bindData(wrapper: HomeCourseFloorCardWrapper, row: Row?) {
        this.row = row
        currentPage = wrapper.page
        // Clears a loading row left over from an earlier binding of this view.
        mBinding.llLoading.visibility = View.GONE
        // The button is shown and an exposure event logged on every bind where more cards exist.
        if (!wrapper.noMore) {
            trackAndVisible()
        } else {
            mBinding.tvMore.gone()
        }


        val items = wrapper.cardList
        if (items != null) {
            // The adapter is created once and reused; later binds only swap in the items and row.
            if (adapter == null) {
                adapter = HomeCourseCardAdapter(context, items, row)
            } else {
                adapter!!.courseItems = items
                adapter!!.row = row
            }
            // A fresh two-span grid manager is set on every bind.
            mBinding.rvCourse.layoutManager = GridLayoutManager(context, 2)
            adapter!!.type = 2
            // The decoration is added only once, so rebinding doesn't stack extra spacing.
            if (mBinding.rvCourse.itemDecorationCount == 0) {
                mBinding.rvCourse.addItemDecoration(
                    itemDecoration
                )
            }
            mBinding.rvCourse.adapter = adapter


        }
    }


    override fun addData(wrapper: HomeMoreCardWrapper) {
        // Only floor wrappers are handled; any other wrapper leaves the view as it is.
        if (wrapper is HomeCourseFloorCardWrapper) {
            currentPage = wrapper.page
            mBinding.ivLoading.clearAnimation()
            mBinding.llLoading.visibility = View.GONE
            if (!wrapper.noMore) {
                trackAndVisible()
            } else {
                mBinding.tvMore.gone()
            }
            val items = wrapper.cardList
            // 无数据或无适配器时隐藏加载更多
            items?.let { adapter?.addData(it, row) } ?: run {
                mBinding.tvMore.gone()
            }
        }
    }

    /**
     * Each call logs one exposure event, so every bind or page load that still has more records a
     * view of the button.
     */
    fun trackAndVisible() {
        mBinding.tvMore.visible()
        HomeTrackUtils.trackFloorLoadMoreView(row?.floorId, row?.name, serialNumber)
    }
}
