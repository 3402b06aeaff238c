/*
 * Acts as the pull-to-refresh header for SmartRefreshLayout, mapping refresh states to the
 * visibility of a loading image and a status text. The frame animation is the image's background
 * drawable; it starts once refreshing begins and stops in onFinish. The finish state hides both
 * views, and onFinish then shows the result text.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.internal.InternalAbstract
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHomeRefreshHeaderBinding

/**
 * Describe:刷新头view
 */
class HomeRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InternalAbstract(context, attrs, defStyleAttr), RefreshHeader {

    private val mBinding: CourseViewHomeRefreshHeaderBinding by ViewCustomizeBinding(CourseViewHomeRefreshHeaderBinding::class.java)
    /**
     * Stays null when the background is not an AnimationDrawable; start and stop are then skipped.
     */
    private var loadingAnim: AnimationDrawable? = null

    init {
        // Inflates before the binding is read for the background just below.
        InternalAbstract.inflate(context, R.layout.course_view_home_refresh_header, this);
        mBinding.ivLoadingCon.background?.let { background ->
            if (background is AnimationDrawable) {
                loadingAnim = background
            }
        }
    }

    /**
     * The animation stops before the result text is set. It runs after the RefreshFinish state hid
     * the text, so it shows the text again, and the 500 ms returned keep the finished header shown.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        loadingAnim?.stop()
        if (success) {
            mBinding.tvLoadingStatus.text = "刷新完成"
        } else {
            mBinding.tvLoadingStatus.text = "刷新失败"
        }
        mBinding.tvLoadingStatus.visibility = View.VISIBLE
        return 500
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Pulling shows the pull prompt, passing the threshold shows the release prompt, and
        // refreshing hides the text while the animation runs; any other state leaves the views as
        // they were.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                mBinding.ivLoadingCon.visibility = View.VISIBLE
                mBinding.tvLoadingStatus.text = "下拉刷新"
                mBinding.tvLoadingStatus.visibility = View.VISIBLE
            }
            RefreshState.ReleaseToRefresh, RefreshState.ReleaseToTwoLevel -> {
                mBinding.ivLoadingCon.visibility = View.VISIBLE
                mBinding.tvLoadingStatus.text = "松开刷新"
                mBinding.tvLoadingStatus.visibility = View.VISIBLE
            }
            // Loading also starts the animation here.
            RefreshState.Refreshing, RefreshState.RefreshReleased, RefreshState.Loading -> {
                mBinding.ivLoadingCon.visibility = View.VISIBLE
                loadingAnim?.start()
                mBinding.tvLoadingStatus.visibility = View.GONE
            }
            // The animation is not stopped in this branch; onFinish stops it.
            RefreshState.None, RefreshState.RefreshFinish -> {
                mBinding.ivLoadingCon.visibility = View.GONE
                mBinding.tvLoadingStatus.visibility = View.GONE
            }
            else -> {}
        }

    }

    /**
     * Writes the spinner style into the field inherited from InternalAbstract and returns this so
     * the call can be chained.
     */
    fun setSpinnerStyle(style: SpinnerStyle): HomeRefreshHeader {
        mSpinnerStyle = style
        return this
    }

}
