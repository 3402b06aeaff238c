/*
 * Builds the outer container of the course home page. It inflates a layout with a toolbar, a
 * status-bar spacer, a refresh layout and a ViewPager2, and sizes the toolbar from the status bar
 * height. The refresh listener passes load-more, refresh and state events on to an optional
 * outside listener. While the header is dragged, it fades the toolbar, gradient and cover, fades
 * in the classics header and pushes the pager down. The pager's top margin equals contentTop(),
 * recomputed after layout whenever the adapter is set or the city info is refreshed.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHomeContainerBinding
import com.garrora.xes.business.course.entity.SubjectBean
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.widget.brandup.BPCommonIcon

/**
 * desc:课程首页的最外层容器View
 */
class HomeContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: CourseViewHomeContainerBinding by ViewCustomizeBinding(CourseViewHomeContainerBinding::class.java)
    private var vpAdapter: FragmentStateAdapter? = null
    /**
     * Only setToolbarLayoutAlpha uses this, keeping its red, green and blue channels and swapping
     * in a new alpha.
     */
    private val baseColor: Int by lazy {
        ContextCompat.getColor(
            context,
            R.color.COURSE_COLOR_HOME_FLOOR_BG_COLOR
        )
    }
    private var statusBarHeight: Int = 0
    private val dp13 = ScreenUtil.dip2px(context, 13f)
    private val dp20 = ScreenUtil.dip2px(context, 20f)
    /**
     * Set in init and returned by getColorInt whenever a color string fails to parse.
     */
    private var bgDefaultColor: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.course_view_home_container, this, true)
        // This height sets both the spacer's height and the extra toolbar height below.
        statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        mBinding.vStatusBar.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight)
        // For example, at density 3 with a 72px status bar, the toolbar is 192 + 72 = 264px when
        // the window is not fullscreen, and only 192px when it is.
        val toolBarHeight = ScreenUtil.dip2px(context, 64f) + if (isStatusBarShown()) statusBarHeight else 0
        mBinding.toolbarLayout.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, toolBarHeight)
        mBinding.classics.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The classics header sits a fixed 64dp plus 32 raw pixels from the top, whether or
            // not the status bar shows.
            setMargins(0, ScreenUtil.dip2px(context, 64f) + 32, 0, 0)
        }
        // Uses the same fullscreen check as the toolbar height, so the spacer and the extra
        // toolbar height appear or vanish together.
        mBinding.vStatusBar.isVisible = isStatusBarShown()
        mBinding.viewPager.isUserInputEnabled = false //关闭首页ViewPage2左右滑动
        bgDefaultColor = ContextCompat.getColor(context, R.color.COURSE_COLOR_FA9E00)
        // This inner listener is always installed, so the fading and margin effects run even when
        // no outside listener has been set.
        mBinding.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                multiPurposeListener?.onLoadMore(refreshLayout)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                multiPurposeListener?.onRefresh(refreshLayout)
            }

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // percent can pass 1 when the header is pulled past its height, and the clamp
                // keeps alpha at 0. At percent 0.4 the toolbar, gradient and cover reach 0.6, the
                // classics header 0.4, and the pager is pushed down by 0.4 × headerHeight below
                // contentTop().
                val alpha = 1 - percent.coerceAtMost(1f)
                mBinding.toolbarLayout.alpha = alpha
                mBinding.vGradient.alpha = alpha
                mBinding.ivBgCover.alpha = alpha
                mBinding.classics.alpha = percent
                // Each drag event queues its own posted margin update, and the updates apply in
                // order after layout.
                setContentMargin((contentTop() + percent * headerHeight).toInt())
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                multiPurposeListener?.onStateChanged(
                    refreshLayout,
                    oldState,
                    newState
                )
                // Logs every refresh state transition at error level.
                LogUtil.e("oldRefreshStatus = ${oldState.name} , newRefreshStatus = ${newState.name}")
            }
        })
        // For these two app types the toolbar and gradient get a white background and the refresh
        // image is hidden.
        if (AppUtils.getAppType(context) == AppUtils.APP_TYPE.XESLITE || AppUtils.getAppType(context) == AppUtils.APP_TYPE.XESKEXUE) {
            mBinding.toolbarLayout.setBackgroundResource(R.color.COURSE_COLOR_FFFFFF)
            mBinding.vGradient.setBackgroundResource(R.color.COURSE_COLOR_FFFFFF)
            mBinding.ivRefreshView.gone()
        }
    }

    /**
     * @return true:常规的状态栏显示
     */
    private fun isStatusBarShown(): Boolean {
        // Returns true only when the window lacks FLAG_FULLSCREEN: masking that bit out leaves the
        // flags unchanged. The result is false when the context is not an Activity or when reading
        // the window throws.
        try {
            if (context is Activity) {
                (context as Activity).window.run {
                    val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    val attributes = attributes
                    return attributes.flags and flag.inv() == attributes.flags
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun setGradeName(gradeName: String?) {
        if (gradeName.isNullOrEmpty()) {
            // INVISIBLE still reserves the grade view's space, unlike GONE. The old text is left
            // in place.
            mBinding.tvGrade.visibility = View.INVISIBLE
            return
        } else {
            mBinding.tvGrade.visibility = View.VISIBLE
        }
        mBinding.tvGrade.text = gradeName
    }

    fun refresh2ShowCityInfo() {
        // Guests never see the city bar. Logged-in users see it only when XesCityUtils reports a
        // default city, with that city's name in the text.
        if (LoginSpiManager.getInstance().isGuest) {
            //游客，默认不显示
            mBinding.tvDefaultCity.visibility = View.GONE
        } else {
            val cityInfo = XesCityUtils.getUserCity()
            if (XesCityUtils.isDefault()) {
                mBinding.tvDefaultCity.visibility = View.VISIBLE
                //替换了城市
                mBinding.tvDefaultCity.text = resources.getString(
                    R.string.course_home_default_city,
                    cityInfo.cityName
                )
            } else {
                //其它情况：没替换城市
                mBinding.tvDefaultCity.visibility = View.GONE
            }
        }
        // The city bar's visibility changes contentTop(), so the pager margin is recomputed.
        placeContent()
    }

    fun setSourceData(itemData: SubjectBean) {
        mBinding.ivBgCover.visibility = View.VISIBLE
    }

    /**
     * 16进制颜色的字符串转为10进制颜色的int
     */
    private fun getColorInt(colorStr: String): Int? {
        return try {
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            e.printStackTrace()
            return bgDefaultColor
        }
    }

    fun initViewPager2(adapter: FragmentStateAdapter) {
        // Kept so that getViewPager2Adapter can return it. The margin is then placed for the new
        // pages.
        vpAdapter = adapter
        mBinding.viewPager.adapter = vpAdapter
        placeContent()
    }

    /** The floors start below the toolbar and, while it shows, the default-city bar under it. */
    private fun contentTop(): Int =
        mBinding.toolbarLayout.height + if (mBinding.tvDefaultCity.isVisible) mBinding.tvDefaultCity.height else 0

    private fun placeContent() {
        // The nested posts wait until layout has run, so the bars' heights are measured and not
        // 0. The margin is set only for SmartRefreshLayout params.
        mBinding.toolbarLayout.post {
            mBinding.viewPager.post {
                when (val layoutParams = mBinding.viewPager.layoutParams) {
                    is SmartRefreshLayout.LayoutParams -> {
                        layoutParams.setMargins(0, contentTop(), 0, 0)
                        // Assigning the params back requests a new layout. Calling setMargins
                        // alone on the same object would not.
                        mBinding.viewPager.layoutParams = layoutParams
                    }
                    else -> {}
                }
            }
        }
    }

    fun getViewPager2Adapter(): FragmentStateAdapter? {
        return vpAdapter
    }

    fun getGradeTv(): TextView {
        return mBinding.tvGrade
    }

    fun getGradeLayout(): View {
        return mBinding.layoutGrade
    }

    fun getSearchView(): View {
        return mBinding.llSearch
    }

    fun getShopCartView(): BPCommonIcon {
        return mBinding.ivCart
    }

    fun getViewPager2() = mBinding.viewPager

    /**
     * alpha is an 8-bit channel, 0 to 255: 128 gives a half-transparent baseColor and 0 a clear
     * toolbar. This replaces any background set in init, including the white one.
     */
    fun setToolbarLayoutAlpha(alpha: Int) {
        val bgColor = Color.argb(
            alpha,
            Color.red(baseColor),
            Color.green(baseColor),
            Color.blue(baseColor)
        )
        mBinding.toolbarLayout.setBackgroundColor(bgColor)
    }

    fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    /**
     * When null, refresh events only drive the internal fading and margins.
     */
    private var multiPurposeListener: SimpleMultiPurposeListener? = null

    fun setOnMultiPurposeListener(listener: SimpleMultiPurposeListener?) {
        this.multiPurposeListener = listener
    }

    /**
     * Uses the same double post and params check as placeContent, but applies the caller's top
     * margin instead of contentTop().
     */
    private fun setContentMargin(topMargin: Int) {
        mBinding.toolbarLayout.post {
            mBinding.viewPager.post {
                when (val layoutParams = mBinding.viewPager.layoutParams) {
                    is SmartRefreshLayout.LayoutParams -> {
                        layoutParams.setMargins(0, topMargin, 0, 0)
                        mBinding.viewPager.layoutParams = layoutParams
                    }
                    else -> {}
                }
            }
        }
    }

}
