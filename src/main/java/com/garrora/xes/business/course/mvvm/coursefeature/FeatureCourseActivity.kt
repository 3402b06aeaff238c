/*
 * Shows a page with a title and optional banner header above a tab bar and a pager of subject
 * pages, filled from page info loaded through the view model. initView reads the intent extras,
 * registers the page info observer, sets up the pager and then sends the first request.
 * onRequestPageInfo shows an error or empty view, or fills the header and adapter.
 * dispatchTouchEvent moves the content container between scrollY 0 and the header height before
 * the current page scrolls, and scrollContentTo shows the toolbar title once half of the title is
 * scrolled away. Tracking events fire on resume and on tab selection.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityFeatureCourseBinding
import com.garrora.xes.business.course.mvvm.coursefeature.model.FeatureCoursePageInfo

import kotlin.math.abs

import unnamed.showEmptyView

class FeatureCourseActivity : BaseMvvmActivity<CourseActivityFeatureCourseBinding, FeatureCourseViewModel>(),
    ICidTracker {
    lateinit var adapter: FeatureCourseAdapter
    /**
     * Set once vertical travel beats horizontal travel by more than 5 px within one gesture, and
     * cleared on ACTION_DOWN.
     */
    private var isStartMove = false
    private var initY = 0f
    private var initX = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * True while the activity itself used the move to scroll the header; dispatchTouchEvent then
     * returns true without passing that event down.
     */
    private var isInterrupted = false
    private val velocityTracker by lazy { VelocityTracker.obtain() }
    /**
     * Fling threshold in pixels per second, since the velocity is computed with units of 1000 ms.
     */
    private val scrollThreshold = 200
    lateinit var appPageId: String
    lateinit var sourceId: String
    lateinit var sourceType: String
    /**
     * Captured on ACTION_DOWN from the current fragment and read for the rest of that gesture.
     */
    private var isInScrollView: Boolean = false
    /**
     * Caches the title colour state so setTitleTextColor runs only when the half-title line is
     * crossed.
     */
    private var isTitleShown: Boolean = false
    lateinit var from: String
    lateinit var actId: String
    lateinit var position: String
    /**
     * A missing extra becomes an empty string, so these lateinit fields are all assigned here.
     */
    override fun initView() {
        appPageId = intent.getStringExtra("app_page_id") ?: ""
        sourceId = intent.getStringExtra("source_id") ?: ""
        sourceType = intent.getStringExtra("source_type") ?: ""
        from = intent.getStringExtra("from") ?: ""
        actId = intent.getStringExtra("act_id") ?: ""
        position = intent.getStringExtra("position") ?: ""
        // The observer is registered before the first request, so its response reaches
        // onRequestPageInfo.
        observe(mViewModel.pageInfo, ::onRequestPageInfo)
        setToolbarLineVisibly(View.GONE)
        // Colour 0 is fully transparent, so the toolbar title stays hidden until scrollContentTo
        // reveals it.
        setTitleTextColor(0)
        initViewPager()
        mBinding.refreshLayout.setEnableLoadMore(false)
        // Pull to refresh sends the request with false, while the first load and the error retry
        // pass true, and it also calls adapter.refreshItems.
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.requestPageInfo(appPageId, false)
            adapter.refreshItems()
        }
        mViewModel.requestPageInfo(appPageId,true)
    }

    private fun initViewPager() {
        adapter = FeatureCourseAdapter(this)
        // Keeps up to six pages on each side of the current one attached.
        mBinding.viewPager.offscreenPageLimit = 6
        mBinding.viewPager.adapter = adapter
        // The indicator is 16 dp wide, 2 dp tall, with a 4 dp corner radius, and IndicatorDrawable
        // centres it under the tab.
        mBinding.tabLayout.setSelectedTabIndicator(
            IndicatorDrawable(
                ScreenUtil.dip2px(this, 16F),
                ScreenUtil.dip2px(this, 2F),
                resources.getColor(R.color.COLOR_FIRST),
                ScreenUtil.dip2px(this, 4F).toFloat()
            )
        )
        // Tab titles come from the adapter item at each position, so a null item leaves the text
        // null, and each tab gets 20 dp of horizontal padding.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            val item = adapter.getItem(position)
            tab.text = item?.subjectName
            val padding = ScreenUtil.dip2px(this, 20F)
            tab.view.setPadding(
                padding,
                tab.view.paddingTop,
                padding,
                tab.view.paddingBottom
            )
        }.attach()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val item = adapter.getItem(tab.position)
                // The tab event is sent only when the selected item has a non-empty subject name.
                if(!TextUtils.isEmpty(item?.subjectName)){
                    val trackData = HashMap<String, String?>()
                    trackData["tab_name"] = item?.subjectName
                    TrackAgent.getInstance().track("129-3244",trackData)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun onResume() {
        super.onResume()
        // The page view event carries the values read from the intent in initView.
        val trackData = HashMap<String,String>()
        trackData["source_type"] = sourceType
        trackData["source_id"] = sourceId
        trackData["app_page_id"] = appPageId
        trackData["from"] = from
        trackData["act_id"] = actId
        trackData["position"] = position
        TrackAgent.getInstance().track("view","view_SURyjftu",trackData)

    }

    // Extends the pager below the screen by the collapsible header height so it fills the view once scrolled up
    private fun reLayoutViewPager() {
        // Posted so the measured heights are available after layout. For example, a 40 px title
        // and a 300 px banner give a bottom margin of -340.
        mBinding.viewPager.post {
            val h = -(mBinding.tvTitle.measuredHeight + mBinding.bannerLayout.measuredHeight)
            (mBinding.viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = h
        }
    }

    override fun setListener() {

    }

    /**
     * Draws a fixed-size rounded rectangle centred within whatever bounds the tab layout assigns.
     */
    class IndicatorDrawable(val width: Int, val height: Int, val bgColor: Int = -1, val radius: Float = 0f) : ColorDrawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            // Starts with bounds of its own size before the tab layout positions it.
            this.bounds.set(0, 0, this.width, this.height)
            paint.color = bgColor
            paint.style = Paint.Style.FILL
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            // Keeps the centre and replaces the width. With left 100, right 300 and width 48, the
            // centre is 200 and the bounds become 176..224.
            val realLeft = left + (right - left) / 2
            super.setBounds(realLeft - width / 2, top, realLeft + width / 2, bottom)
        }

        override fun draw(canvas: Canvas) {
            // The no-argument ColorDrawable has colour 0, so only the rounded rectangle is
            // visible.
            super.draw(canvas)
            canvas.drawRoundRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat(),
                radius,
                radius,
                paint
            )
        }
    }

    // Collapses or expands the title and banner header before letting the current page scroll
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While the error or empty view replaces the content, touches pass through untouched.
        if (!mBinding.content.isShown) {
            return super.dispatchTouchEvent(ev)
        }
        // Without a fragment for the current page there is nothing to coordinate with, so normal
        // dispatch applies.
        val fragment = adapter.getFragment(mBinding.viewPager.currentItem)
            ?: return super.dispatchTouchEvent(ev)
        velocityTracker.addMovement(ev)
        // The content scroll range is 0 to the header height.
        val maxScrollY = mBinding.tvTitle.measuredHeight + mBinding.bannerLayout.measuredHeight
        var currentScrolledY: Int
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initY = ev.y
                initX = ev.x
                isInterrupted = false
                isStartMove = false
                isInScrollView = fragment.isInScrollView(ev.x.toInt(), ev.y.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isStartMove) {
                    // Direction lock: with dy 12 and dx 4, 12 - 4 = 8 > 5 starts vertical
                    // handling, so mostly horizontal swipes still reach the pager.
                    isStartMove = (abs(ev.y - initY) - abs(ev.x - initX)) > 5
                }
                if (isStartMove) {
                    // lastY comes from the previous event, so a positive delta means the finger
                    // moved up. With scrollY 300, delta 60 and max 340, 360 is clamped to 340.
                    val delta = lastY - ev.y
                    var nextScrolledY = (mBinding.content.scrollY + delta).toInt()
                    if (nextScrolledY > maxScrollY) {
                        nextScrolledY = maxScrollY
                    } else if (nextScrolledY < 0) {
                        nextScrolledY = 0
                    }
                    // Moving up collapses the header until it is fully hidden, and only then does
                    // the page get the moves.
                    if (delta > 0) {
                        if (mBinding.content.scrollY < maxScrollY) {
                            scrollContentTo(nextScrolledY)
                            isInterrupted = true
                        } else {
                            isInterrupted = false
                        }
                    } else {
                        if (mBinding.content.scrollY == 0) {
                            isInterrupted = false
                        } else {
                            if (isInScrollView && fragment.canScrollDown()) {
                                isInterrupted = false
                            } else {
                                isInterrupted = true
                                scrollContentTo(nextScrolledY)
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isStartMove) {
                    currentScrolledY = mBinding.content.scrollY
                    // A negative yVelocity means an upward fling.
                    velocityTracker.computeCurrentVelocity(1000)
                    var targetY = -1
                    // An upward fling faster than 200 px/s snaps the header closed, and a downward
                    // one snaps it open under the same scroll view condition as a move. Slower
                    // releases leave the header where it stopped.
                    if (velocityTracker.yVelocity < -scrollThreshold) {
                        if (currentScrolledY < maxScrollY) {
                            targetY = maxScrollY;
                        }
                    } else if (velocityTracker.yVelocity > scrollThreshold) {
                        if (currentScrolledY > 0) {
                            if (!isInScrollView || !fragment.canScrollDown()) {
                                targetY = 0
                            }
                        }
                    }
                    if (targetY >= 0) {
                        smoothScrollY(currentScrolledY, targetY)
                    }
                }
                if (isInterrupted) {
                    // Children that saw the finger-down get a cancel so they leave pressed or drag states.
                    ev.action = MotionEvent.ACTION_CANCEL
                    isInterrupted = false
                }
            }
        }
        // Updated for every action, including ACTION_DOWN, so the first move's delta is measured
        // from the down point.
        lastY = ev.y
        lastX = ev.x
        // On ACTION_UP isInterrupted was already cleared, so the cancel event still reaches the
        // children through super.
        return isInterrupted || super.dispatchTouchEvent(ev)
    }

    /**
     * The title turns visible at half the title height. With an 80 px title it switches at scrollY
     * 40, in both directions.
     */
    private fun scrollContentTo(nextScrolledY: Int) {
        mBinding.content.scrollTo(0, nextScrolledY)
        if (nextScrolledY >= mBinding.tvTitle.measuredHeight / 2) {
            if (!isTitleShown) {
                setTitleTextColor(resources.getColor(R.color.COLOR_0F1114))
                isTitleShown = true
            }
        } else {
            if (nextScrolledY < mBinding.tvTitle.measuredHeight / 2) {
                if (isTitleShown) {
                    setTitleTextColor(0)
                    isTitleShown = false
                }
            }
        }
    }

    /**
     * Animates from the current position to the target over 100 ms. The end listener applies endY
     * once more, and onAnimationEnd also runs when the animation is cancelled.
     */
    private fun smoothScrollY(startY: Int, endY: Int) {
        val animator = ValueAnimator.ofInt(startY, endY)
            .setDuration(100)
        animator.addUpdateListener {
            val v = it.animatedValue as Int
            scrollContentTo(v)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                scrollContentTo(endY)
            }
        })
        animator.start()

    }

    override fun getCid(): String {
        return "61_091"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Accessing the lazy tracker here obtains one if no touch ever used it, then recycles it.
        velocityTracker.recycle()
    }

    private fun onRequestPageInfo(it: BaseMvvmUiState<FeatureCoursePageInfo>) {
        dismissLoading()
        mBinding.refreshLayout.finishRefresh()
        // On failure the content is hidden and the error view uses type 1, with a click handler
        // that repeats the first-load request.
        if (!it.isSuccess) {
            mBinding.content.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(errorType: Int) {
                        mViewModel.requestPageInfo(appPageId,true)
                    }
                })
            return
        }
        val pageInfo = it.data
        // A null or empty subject list shows the no-data view with type 0 and no retry handler.
        if (pageInfo == null || pageInfo.subjectList == null || pageInfo.subjectList.size == 0) {
            mBinding.content.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.emptyView.showEmptyView(
                getString(R.string.course_no_course_data),
                0
            )
            return
        }
        mBinding.emptyView.visibility = View.GONE
        mBinding.content.visibility = View.VISIBLE
        mBinding.tvTitle.text = pageInfo.pageTitle
        setTitle(pageInfo.pageTitle)
        // The banner shows only with a non-empty picture URL, loaded by Glide with a centre crop
        // and then 8 dp rounded corners.
        if (!TextUtils.isEmpty(pageInfo.pagePic)) {
            mBinding.bannerLayout.visibility = View.VISIBLE
            Glide.with(this).load(pageInfo.pagePic)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(ScreenUtil.dip2px(this, 8f))
                        )
                ).into(mBinding.ivBanner)
        } else {
            mBinding.bannerLayout.visibility = View.GONE
        }
        // Called after the banner visibility changes, and its posted block measures the header
        // once layout has run.
        reLayoutViewPager()
        adapter.setItems(pageInfo.subjectList, pageInfo.pageTitle,appPageId,from,actId,position)

    }

}
