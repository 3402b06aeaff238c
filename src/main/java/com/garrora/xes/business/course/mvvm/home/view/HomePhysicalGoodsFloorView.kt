/*
 * Renders one floor of goods cards as a two-column grid with a "load more" button under it.
 * bindData stores the row and page, creates the adapter on the first call and then reuses it, and
 * shows or hides the button from noMore. Tapping the button shows a spinning loader, hides the
 * button and hands row and currentPage to itemMoreClick. The caller then delivers the next batch
 * through addData, which stops the spinner, appends the cards and decides the button again.
 * Showing and tapping the button each send a tracking event tagged with serialNumber.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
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
import com.garrora.xes.business.course.mvvm.home.adapter.HomePhysicalGoodsAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.HomeVerticalItemDecoration
import com.garrora.xes.business.course.mvvm.home.entity.HomeMoreCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalGoodsFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils

/**
 * 文件描述:实物商品楼层View (两列网格 - RecyclerView)
 */
class HomePhysicalGoodsFloorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HomeLoadMoreView {

    // 当前 row 数据 用于接口参数
    private var row: Row? = null

    /**
     * Built on the first bindData that has a non-null list and reused after that, so an addData
     * before then appends nothing.
     */
    private var adapter: HomePhysicalGoodsAdapter? = null

    //埋点流水号
    var serialNumber = 0

    private val mBinding: CourseViewHomeCourseFloorBinding by ViewCustomizeBinding(
        CourseViewHomeCourseFloorBinding::class.java
    )


    /**
     * Taken from the latest wrapper and passed back unchanged to itemMoreClick; nothing in this
     * view increments it.
     */
    private var currentPage = 1

    // 间距 8dp 4dp
    private val itemDecoration =
        HomeVerticalItemDecoration(2, ScreenUtil.dip2px(context, 8f), ScreenUtil.dip2px(context, 4f))


    /**
     * Turns a full circle around the view's centre and repeats forever; duration and interpolator
     * are set in init, the click starts it and addData clears it.
     */
    private var rotateAnimation =
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // 设置动画的重复次数
            repeatCount = Animation.INFINITE
        }

    init {
        // Inflates and attaches the layout before init touches the binding below.
        LayoutInflater.from(context).inflate(R.layout.course_view_home_course_floor, this, true)
        //插值器，匀速旋转
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1000L

        // Both stay hidden until bindData decides from noMore whether more pages exist.
        mBinding.tvMore.visibility = View.GONE
        mBinding.llLoading.visibility = View.GONE
        mBinding.tvMore.setOnClickListener {
            //请求loading
            mBinding.llLoading.visibility = View.VISIBLE
            mBinding.ivLoading.startAnimation(rotateAnimation)
            // Hiding the button right after the request keeps a second tap from sending a
            // duplicate request while this one loads.
            itemMoreClick?.invoke(row, currentPage)
            // tips:这里就不要显示  "查看更多"了
            mBinding.tvMore.visibility = View.GONE

            //track
            HomeTrackUtils.trackFloorLoadMoreClick(row?.floorId, row?.name, serialNumber)
        }
    }

    /**
     * Read only when the adapter is first built, so it must be set before the first bindData with
     * cards.
     */
    var itemClick: ((String) -> Unit)? = null

    var itemMoreClick: ((row: Row?, page: Int) -> Unit)? = null

    fun bindData(wrapper: HomePhysicalGoodsFloorCardWrapper, row: Row?) {
        this.row = row
        currentPage = wrapper.page

        mBinding.llLoading.visibility = View.GONE

        // When more pages exist, each bind shows the button and records an exposure event again.
        if (wrapper.noMore) {
            mBinding.tvMore.gone()
        } else {
            trackAndVisible()
        }

        // A null cardList leaves the adapter and RecyclerView as they were; an empty list is still
        // bound.
        wrapper.cardList?.let { list ->
            if (adapter == null) {
                adapter = HomePhysicalGoodsAdapter(context, list, row?.name, itemClick)
            } else {
                adapter?.row = row
                adapter?.items = list
            }
            // The span of 2 matches the column count given to itemDecoration.
            mBinding.rvCourse.layoutManager = GridLayoutManager(context, 2)
            adapter?.type = 2
            // Guards against stacking the spacing again each time the view is rebound.
            if (mBinding.rvCourse.itemDecorationCount == 0) {
                mBinding.rvCourse.addItemDecoration(itemDecoration)
            }
            mBinding.rvCourse.adapter = adapter
        }
    }


    /**
     * Other wrapper types are ignored, leaving the spinner running.
     */
    override fun addData(wrapper: HomeMoreCardWrapper) {
        if (wrapper !is HomePhysicalGoodsFloorCardWrapper) return

        currentPage = wrapper.page
        //清除动画
        mBinding.ivLoading.clearAnimation()
        mBinding.llLoading.visibility = View.GONE

        if (wrapper.noMore) {
            mBinding.tvMore.gone()
        } else {
            trackAndVisible()
        }

        // A null cardList hides the button even if noMore was false, after the exposure event
        // above has already been sent.
        wrapper.cardList?.let { list ->
            adapter?.addData(list, row)
        } ?: mBinding.tvMore.gone()
    }

    /**
     * Each call shows the button and records one exposure event.
     */
    fun trackAndVisible() {
        mBinding.tvMore.visible()
        HomeTrackUtils.trackFloorLoadMoreView(row?.floorId, row?.name, serialNumber)
    }
}
