/*
 * Shows short videos one per page in a ViewPager2, paging through a list held in the view model
 * that this activity frames with a "top" placeholder at index 0 and a "bottom" placeholder at the
 * end. The first response fills that list starting from the video whose id came in the intent, and
 * each later page is inserted just before the bottom placeholder. Page callbacks move the pager
 * off either placeholder onto a real video and pass a scroll value to the view model for the
 * animation. When scrolling stops on the last real video, the next page is requested. The intent
 * is read before the first request so the view model already has the row, video id and starting
 * page.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.activity

import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityShortVideoBinding
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.shortvideo.adapter.ShortVideoAdapter
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import androidx.viewpager2.widget.ViewPager2
import com.garrora.xes.business.course.mvvm.shortvideo.viewmodel.ShortVideoViewModel
import com.elbevio.sdk.rabbitplayer.utils.Log

/**
 * @description：短视频页面
 */
class ShortVideoActivity : BaseMvvmActivity<CourseActivityShortVideoBinding, ShortVideoViewModel>() {

    /**
     * Built over mViewModel.itemDataList, which this activity changes in place and then reports
     * with notifyDataSetChanged.
     */
    private lateinit var adapter: ShortVideoAdapter

    /**
     * 是否有更多数据
     */
    private var hasMoreData = true

    /**
     * 设置顶底页面平滑滚动标志
     */
    private var isSmooth : Boolean = false

    /**
     * 请求成功标志
     */
    private var emptyFlag : Boolean = false

    /**
     * 当前选中的page，默认从1开始
     */
    private var pageSelected = 1

    override fun initView() {
        //获取传递数据
        getIntentData()
        mViewModel.getVideoPage()
        mViewModel.apply {
            observe(shortVideoFirstData, ::onGetVideoDataFirst)
            observe(shortVideoMoreData, ::onGetVideoDataMore)
        }
        showLoading()
        adapter = ShortVideoAdapter(supportFragmentManager, lifecycle, mViewModel.itemDataList)
        mBinding.videoViewPager.adapter = adapter
        mBinding.videoViewPager.offscreenPageLimit = 1
        mBinding.videoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A list of exactly two holds only the placeholders. Moving off them would then
                // loop: from the top the pager would move to index 1, which is the bottom, and
                // from the bottom back to index 0, the top.
                if (mViewModel.itemDataList.size != 2) {
                    //设置顶底页面滚动
                    topAndBottomPage(position)
                }
                //上滑动画，带动小卡片和当前页面一起滑动
                scrollAnimation(positionOffset)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (mViewModel.itemDataList.size != 2) {
                    //设置顶底页面滚动
                    topAndBottomPage(position)
                }
                //小卡片恢复原样
                scrollAnimation(0f)
                // Stored after scrollAnimation(0f), so that call still checks the page that was
                // selected before.
                pageSelected = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when(state){
                    // Example: with [top, v1, v2, bottom] and current item 2, next is 3, which is
                    // the bottom placeholder, so a page is requested if hasMoreData allows it.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        //需要进一步优化,确认新增的数据已经添加到集合里
                        val next = mBinding.videoViewPager.currentItem + 1
                        // A new page is requested once scrolling settles on the
                        // last video, meaning the next entry is the bottom placeholder.
                        if (next < mViewModel.itemDataList.size && adapter.getItemViewType(next) == ShortVideoAdapter.Type.BottomPage.ordinal) {
                            //有更多数据 且滑到底部页面加载数据
                            if(hasMoreData) loadMoreData()
                        }
                    }
                }
            }
        })
        //适配全面屏
        mBinding.videoBack.apply {
            // The listener removes itself on its first call, so the status-bar-height top margin
            // is added only once, after the view has been laid out.
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.videoBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val topMargin = ScreenUtil.getStatusBarHeight(this@ShortVideoActivity).toInt()
                        val params = mBinding.videoBack.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = topMargin
                        mBinding.videoBack.layoutParams = params
                    }
                }
            )
        }
        setHasToolBar(false)
        setStatusBarColor(Color.TRANSPARENT)
        setFullScreen(true)
    }

    /**分页加载更多数据**/
    private fun loadMoreData(){
        Log.i(mViewModel.rabbitManager.TAG, "短视频分页加载开始")
        mViewModel.getMoreVideoPage()
    }

    /**
    * @description:获取分页数据
    */
    private fun onGetVideoDataMore(uiState: BaseMvvmUiState<HomeVideoFloorCardWrapper>) {
        // A failed page request changes nothing, so hasMoreData stays as it was and the next stop
        // on the last video asks again.
        if (!uiState.isSuccess) return
        // More pages are still assumed while myPageQueue holds pages other than the first-loaded
        // one, even after the server reports noMore.
        hasMoreData = !(uiState.data?.noMore == true && mViewModel.myPageQueue.all { it == mViewModel.constPage })
        uiState.data?.cardList?.let { list->
            val size = mViewModel.itemDataList.size
            if(size == 0){
                //不可能触发
                mViewModel.itemDataList.addAll(list)
                adapter.notifyDataSetChanged()
            }else{
                //addAll的时候会把底部元素往后挤，所以减1
                mViewModel.itemDataList.addAll(size-1, list)
                adapter.notifyDataSetChanged()
                Log.i(mViewModel.rabbitManager.TAG, "分页加载回调成功")
            }
        }

    }

    /**
    * @description:获取首次数据
    */
    private fun onGetVideoDataFirst(uiState: BaseMvvmUiState<HomeVideoFloorCardWrapper>) {
        dismissLoading()
        // Runs before the result is checked, on success and on failure alike.
        mViewModel.calculateQueue()
        // An empty list on success shows the no-data view. On failure, the view shown depends on
        // network availability, and a click on it runs refresh().
        if (uiState.data?.cardList.isNullOrEmpty()) {
            if (uiState.isSuccess) {
                mBinding.emptyHome.setNoDataView(getString(R.string.course_shortVideo_network_error), null)
            } else {
                 if (!NetworkUtil.isNetAvailable(this)) {
                    mBinding.emptyHome.setNetUnAvailableView(null)
                } else {
                    mBinding.emptyHome.setSystemErrorView(uiState.errorMsg)
                }

                mBinding.emptyHome.setErrorClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        refresh()
                    }
                })
            }
        } else {
             mBinding.emptyHome.gone()
        }
         // Data that is null or has no noMore flag leaves more pages assumed.
         hasMoreData = uiState.data?.noMore != true
        uiState.data?.cardList?.let { list ->
            mViewModel.itemDataList.add(0, ItemVideoData(null, null, null, null,0,
                null, videoId="top", null,null,0L,0))
            // Example: list [a, b, c] with videoId b gives start 1 and items [top, b, c, bottom].
            // An id not in the list gives start -1, so no video is added and only the two
            // placeholders remain.
            val start : Int = list.indexOfFirst {
                it.videoId == mViewModel.videoId
            }
            val subList = if(start >= 0) list.drop(start) else emptyList()
            mViewModel.itemDataList.addAll(subList)
            mViewModel.itemDataList.add(ItemVideoData(null, null, null, null,0,
                null, videoId="bottom", null,null,0L,0))
            Log.i(mViewModel.rabbitManager.TAG, "首次接口回调成功")
            adapter.notifyDataSetChanged()
        }
    }

    private fun refresh() {
        mViewModel.getVideoPage()
        showLoading()
    }

    /**
     * 获取view传递的数据
     */
    private fun getIntentData() {
        val bundle = intent.getBundleExtra("data")
         // A Bundle returns 0 from getInt when the key is absent, so the default of 1 below
         // applies only when the bundle itself is null.
         mViewModel.myRow = bundle?.getParcelable<Row>("row")
         mViewModel.videoId = bundle?.getString("videoId")
         mViewModel.constPage = bundle?.getInt("curPage") ?: 1
         Log.i(mViewModel.rabbitManager.TAG, "获取参数成功")
    }

    /**
     * 视频左右滑动时上滑页面也随着移动
     */
    private fun scrollAnimation(positionOffset: Float) {
        // Positions 0 and itemCount-1 are the placeholders, so no animation value is sent while
        // either one is selected.
        if (pageSelected != 0 && pageSelected != adapter.itemCount-1) {
            // The value falls as the page moves but never drops below 0.5. For example, an offset
            // of 0.2 gives 0.8, and an offset of 0.8 gives 0.5.
            val max = (1 - positionOffset).coerceAtLeast(0.5f)
            mViewModel.updateAnimationData(max)
        }
    }

    /**
    * @description:顶底页面和小卡片滑动
    */
    private fun topAndBottomPage(position: Int) {
        val type = adapter.getItemViewType(position)
        if (type == ShortVideoAdapter.Type.TopPage.ordinal) {
            // Landing on the top placeholder jumps to the first video. The first jump, on initial
            // display, is not animated; later ones are while the pager moves (a swipe). Idle, the
            // pager may report the top again before the first jump lands: that jump stays
            // immediate too (animated, it ran on past the pending one to the next video).
            mBinding.videoViewPager.setCurrentItem(1, isSmooth && mBinding.videoViewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE)
            isSmooth = true
        } else if (type == ShortVideoAdapter.Type.BottomPage.ordinal) {
            // The bottom placeholder scrolls back, with animation, to the last real video just
            // above it.
            mBinding.videoViewPager.setCurrentItem(position - 1, true)
        }
    }

    /**
     * Hides the loading view and shows the no-data view while emptyFlag is set, and hides the
     * empty view otherwise.
     */
    private fun showEmptyView() {
        if(emptyFlag) {
            dismissLoading()
            mBinding.emptyHome.setNoDataView(getString(R.string.course_shortVideo_network_error), "")
        } else {
            mBinding.emptyHome.gone()
        }
    }

    override fun setListener() {
        mBinding.videoBack.setOnClickListener {
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and clears the pool held by rabbitManager.
        mViewModel.rabbitManager.clearPool()
    }
}
