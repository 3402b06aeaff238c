package com.garrora.xes.business.course.mvvm.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHomeCourseFloorBinding
import com.garrora.xes.business.course.mvvm.home.adapter.HomeShortVideoVerticalAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.HomeVideoItemDecoration
import com.garrora.xes.business.course.mvvm.home.entity.HomeMoreCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 *  Description 首页视频楼层，双列瀑布流展示视频卡片
 *
 */
@SuppressLint("ViewConstructor")
class HomeVerticalVideoFloorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), HomeLoadMoreView {
    internal val mBinding: CourseViewHomeCourseFloorBinding by ViewCustomizeBinding(CourseViewHomeCourseFloorBinding::class.java)

    /**
     * 当前楼层已加载的页码
     */
    private var currentPage = 1

    /**
     * 卡片列表每一个项之间的间隔
     */
    private val itemDecoration = HomeVideoItemDecoration(8f, context)
    /**
     * Created anew by each bindData call that has a non-null card list, and addData appends
     * through it; while it is still null, addData only hides the more button.
     */
    private var adapter: HomeShortVideoVerticalAdapter? = null

    /**
     * 楼层序号
     */
    var serialNumber: Int = 0

    /**
     * Spins the loading icon about its own centre from 0 to 360 degrees without end; init makes it
     * linear at 1000 ms per turn, the more-button click starts it and addData clears it.
     */
    private var rotateAnimation=RotateAnimation(0f, 360f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f).apply {
        repeatCount=Animation.INFINITE
    }

    var itemClick: ((jumpUrl: String) -> Unit)? = null

    /**
     * Receives the stored row and currentPage, the last page already loaded; the next page's cards
     * come back through addData.
     */
    var itemMoreClick: ((row: Row?, page: Int) -> Unit)? = null
    private var row: Row? = null
    /**
     * Eight dp in pixels, used as the left margin of both the more button and the loading view.
     */
    private val dp8 = ScreenUtil.dip2px(context, 8f)

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_course_floor, this, true)
        rotateAnimation.interpolator  = LinearInterpolator()
        rotateAnimation.duration = 1000
        // Both views stay hidden until bindData or addData decides from noMore whether another
        // page exists.
        mBinding.tvMore.visibility = GONE
        mBinding.llLoading.visibility = GONE
        mBinding.tvMore.apply {
            (layoutParams as LayoutParams).apply {
                leftMargin = dp8
                // Assigning the same params back through setLayoutParams is what makes the changed
                // margin take effect.
                layoutParams = this
            }


        }
        mBinding.llLoading.apply {
            (layoutParams as LayoutParams).apply {
                leftMargin = dp8
                layoutParams = this
            }


        }
        //点击加载更多
        mBinding.tvMore.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true the click only reaches the two tracking calls and no load
            // starts.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            // Loading is shown and the request fired before the more button is hidden, so the
            // button cannot send a second request until addData shows it again.
            mBinding.llLoading.visibility = View.VISIBLE
           mBinding.ivLoading.startAnimation(rotateAnimation)
            itemMoreClick?.invoke(row, currentPage)
            mBinding.tvMore.visibility = GONE
            HomeTrackUtils.trackFloorLoadMoreClick(row?.floorId, row?.name, serialNumber)
        }
    }

    /**
     * Counts items through the staggered layout manager that bindData installs.
     */
    fun getSize()= (mBinding.rvCourse.layoutManager as StaggeredGridLayoutManager).itemCount

    /**
     * 获取当前可见的Position
     */
    fun getPosition(): MutableList<Int> {
        val list = mutableListOf<Int>()
        (mBinding.rvCourse.layoutManager as StaggeredGridLayoutManager).let {
            val firstCompletelyVisiblePositions = it.findFirstCompletelyVisibleItemPositions(null)
            val lastCompletelyVisiblePositions = it.findLastCompletelyVisibleItemPositions(null)
            // The grid has two spans, so the first position is taken from span 0 and the last from
            // span 1; for example, first [0,1] and last [4,5] check positions 0 through 5.
            val realFirstVisiblePosition = firstCompletelyVisiblePositions[0]
            val realLastVisibleElement = lastCompletelyVisiblePositions[1]
            // Every position from the first one to the last one is checked.
            for (i in realFirstVisiblePosition..realLastVisibleElement) {
                val rect = Rect()
                val localVisibleRect = it.findViewByPosition(i)?.getLocalVisibleRect(rect)
                // A height of 1 stands in when no view is laid out at that position, which avoids
                // dividing by zero; localVisibleRect is then null, so the item is skipped.
                val height = it.findViewByPosition(i)?.height ?: 1
                // Integer percent of the item's height on screen; 300 of 300 pixels gives 100 and
                // is kept, while 299 gives 99 and is left out.
                val percent = (rect.height() * 100) / height
                if (localVisibleRect == true && percent == 100) {
                    list.add(i)
                }
            }
        }
        return list
    }

    /**
     * 播放视频
     */
    fun playVideo(position: Int) {
        (mBinding.rvCourse.adapter as HomeShortVideoVerticalAdapter).playVideoAyPosition(mBinding.rvCourse, position)
    }

    /**
     * 释放播放器资源
     */
    fun releaseVideo(position: Int) {
        (mBinding.rvCourse.adapter as HomeShortVideoVerticalAdapter).releaseVideoPlayer(mBinding.rvCourse, position)
    }

    /**
     * Resets the floor from scratch by storing the row and page, hiding loading, choosing the more
     * button from noMore and building a fresh adapter.
     */
    fun bindData(wrapper: HomeVideoFloorCardWrapper, row: Row?) {
        this.row = row
        this.currentPage = wrapper.page
        mBinding.llLoading.visibility = GONE
        if (wrapper.noMore) {
            mBinding.tvMore.gone()
        } else {
            trackAndVisible()
        }
        wrapper.cardList?.let {
            for (index in it.indices) {
                // A belongPage of 0 counts as unset and is stamped with the wrapper's page; cards
                // that already have a page keep it.
                if (it[index].belongPage == 0) {
                    it[index].belongPage = wrapper.page
                }
            }
            adapter = HomeShortVideoVerticalAdapter(context, it, row)
            mBinding.rvCourse.run {
                // A new two-column vertical staggered grid is installed on every bind.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                // The spacing decoration is added only once, so rebinding the same view does not
                // stack the gaps.
                if (itemDecorationCount == 0)
                    mBinding.rvCourse.addItemDecoration(itemDecoration)
               setAdapter(this@HomeVerticalVideoFloorView.adapter)
            }
        }
    }

    /**
     * Only video-floor wrappers are handled; other wrapper types are ignored.
     */
    override fun addData(wrapper: HomeMoreCardWrapper) {
        when (wrapper) {
            is HomeVideoFloorCardWrapper -> {
                this.currentPage = wrapper.page
                mBinding.ivLoading.clearAnimation()
                mBinding.llLoading.visibility = GONE
                if (wrapper.noMore) {
                    mBinding.tvMore.gone()
                } else {
                    trackAndVisible()
                }
                wrapper.cardList?.let {
                    for (index in it.indices) {
                        if (it[index].belongPage == 0) {
                            it[index].belongPage = wrapper.page
                        }
                    }
                    adapter?.run {
                        addData(it, row)
                        // A successful append returns here; the line below is reached only when
                        // cardList or adapter is null, and it hides the more button even if noMore
                        // was false.
                        return
                    }
                }
                mBinding.tvMore.gone()
            }
        }
    }

    /**
     * Shows the more button and logs its exposure for this floor each time a further page is known
     * to exist.
     */
    private fun trackAndVisible() {
        mBinding.tvMore.visible()
        HomeTrackUtils.trackFloorLoadMoreView(row?.floorId, row?.name, serialNumber)
    }
}
