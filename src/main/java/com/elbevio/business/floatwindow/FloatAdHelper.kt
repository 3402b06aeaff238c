/*
 * Builds and manages a floating entrance view for one page. init binds the Activity and resets
 * state. createFloatView then either skips empty or blacklisted page types, or requests window
 * info; if the helper and Activity are still alive, it builds the view, attaches it to the decor
 * view when asked and passes it to the callback. Host scroll and refresh events then collapse or
 * restore the view, and destroy tears it down so that late responses yield null.
 */
package com.elbevio.business.floatwindow

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.constant.RefreshState
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.common.utils.ecryption.MD5Utils
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.signup.net.SignupNetManager

/**
 * 首页悬浮窗配置
 *
 */
open class FloatAdHelper {
    /**
     * Set by destroy and cleared by init; a response that arrives while it is set is dropped
     * instead of building a view.
     */
    private var isDestroy: Boolean = false//是否被主动销毁了
    private var isInWindow = false
    private var mEntranceView: FloatEntranceView? = null
    private var mActivity: Activity? = null
    private var mPageType: String = ""
    /**
     * MD5 hash of the stored student_id preference, recomputed on each init.
     */
    var userNum: String = ""
    private var homeCityId = ""
    private var homeGradeId: String = ""

    companion object {
        /**
         * 广告显示的页面配置
         */
        const val FLOAT_AD_PAGE_TYPE = "position"

        /**
         * true 表示添加到window中，
         * false 表示添加到viewgroup中需要由第三放binding
         */
        const val FLOAT_AD_IN_WINDOW = "FLOAT_AD_IN_WINDOW"
    }

    /**
     * Must run before createFloatView, because a null mActivity makes the response path return no
     * view; calling it again after destroy re-arms the helper.
     */
    fun init(activity: Activity?) {
        isDestroy = false
        mActivity = activity
        isInWindow = false
        userNum = MD5Utils.getStringMD5(PreferenceUtil.getStr("student_id"))
        val localCity = XesCityUtils.getLocalCity()
        homeCityId = localCity.cityCode
        homeGradeId = XesHomeGradeInfo.getGradeIdOrUserGrade()
    }

    /**
     * Removes the pending show runnable before destroying the view, and the flag makes in-flight
     * responses hand null to their callback.
     */
    fun destroy() {
        if (null != mEntranceView) {
            mEntranceView!!.removeCallbacks(mEntranceShowAnimRunnable)
        }
        isDestroy = true
        mEntranceView?.viewDestroy()
    }

    /**
     * 生成悬浮窗
     * isInWindow true 表示添加到window中，false 表示添加到viewgroup中需要由第三放binding
     * floatVisible 是否展示悬浮窗
     * param 悬浮窗加载接口所需参数
     * floatView 回调返回
     */
    fun createFloatView(isInWindow: Boolean, floatVisible: Boolean, param: HashMap<String, String>, floatView: (FloatEntranceView?, FloatAdHelper) -> Unit) {
        this.isInWindow = isInWindow
        // A missing position key becomes an empty page type, which the next check treats the same
        // as a blacklisted one.
        mPageType = if (param[FLOAT_AD_PAGE_TYPE] == null) {
            ""
        } else {
            param[FLOAT_AD_PAGE_TYPE]!!
        }
        if (TextUtils.isEmpty(mPageType) || FloatAdManager.isInBlack(mPageType)) {
            floatView.invoke(null, this)
        } else {
            // This writes into the caller's map, so a HashMap that is reused already carries
            // source on the next call.
            param["source"] = "2"
            NetHelper.getInstance().request(SignupNetManager.instance.api.floatingWindowInfo(param),
                    object : NetSubscriber<BaseResponse<FloatWindowInfo>>(null) {
                        override fun onDataWithoutView(response: BaseResponse<FloatWindowInfo>) {
                            // A finished or destroyed Activity gets no new view; if any check
                            // fails, the callback still receives null, so the caller hears back.
                            if (response.data != null && !isDestroy && mActivity != null && !mActivity!!.isDestroyed && !mActivity!!.isFinishing) {
                                viewInter(response.data, floatVisible, floatView)
                            } else {
                                floatView.invoke(null, this@FloatAdHelper)
                            }
                        }

                        override fun onFailed(code: Int, message: String?) {
                            super.onFailed(code, message)
                            floatView?.invoke(null, this@FloatAdHelper)
                        }
                    })
        }
    }

    /**
     * Destroys any previous entrance view first, then builds a new one from info and the current
     * page type.
     */
    private fun viewInter(info: FloatWindowInfo, floatVisible: Boolean, floatView: ((FloatEntranceView?, FloatAdHelper) -> Unit)?) {
        if (null != mActivity) {
            if (null != mEntranceView) {
                mEntranceView!!.viewDestroy()
            }
            mEntranceView = FloatEntranceView(mActivity!!).apply {
                setData(info, mPageType)
            }
            if (isInWindow) {
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The view is anchored to the bottom end of the decor view, 112 dp above the
                // bottom edge; when isInWindow is false, the caller must attach it from the
                // callback.
                lp.bottomMargin = ScreenUtil.dip2px(mActivity, 112f)
                lp.gravity = Gravity.END or Gravity.BOTTOM
                val group: ViewGroup? = mActivity!!.window.decorView as? ViewGroup
                group?.addView(mEntranceView, lp)
            }
            floatView?.invoke(mEntranceView!!, this@FloatAdHelper)
            // The view is set GONE after the callback and only then given its visibility flag, so
            // it starts hidden whatever the caller did.
            hideFloatEntrance()
            initFloatVisible(floatVisible)
        }
    }

    /**
     * SmartRefreshLaout状态改变
     */
    fun smartRefreshLayout_onStateChanged(newState: RefreshState) {
        // An idle refresh restores the view after the default delay, and reaching
        // release-to-refresh collapses it.
        if (newState === RefreshState.None) {
            floatEntranceScrollFinish()
        } else if (newState === RefreshState.ReleaseToRefresh) {
            floatEntranceTakeUp()
        }
    }

    /**
     * RecyclerView状态改变
     */
    fun recyclerView_onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                floatEntranceScrollFinish()
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // While dragging, the view collapses only away from both ends: at the top,
                // canScrollVertically(-1) is false, so dragging there leaves it alone. While
                // settling, moving in either direction is enough.
                if (recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                    floatEntranceTakeUp()
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                    floatEntranceTakeUp()
                }
            }
        }
    }


    /**
     * Restores the view with no delay; destroy removes it from the view's pending callbacks.
     */
    private val mEntranceShowAnimRunnable: Runnable = Runnable {
        floatEntranceScrollFinish(0)
    }

    private fun floatEntranceTakeUp() {
        mEntranceView?.takeUp()
    }

    /**
     * The default delay of 1000 is used by scroll idle, refresh None and
     * floatEntranceTakeUpAndAutoFinish alike.
     */
    private fun floatEntranceScrollFinish(delayTime: Long = 1000) {
        mEntranceView?.scrollFinish(delayTime)
    }

    fun floatEntranceTakeUpAndAutoFinish() {
        mEntranceView?.takeUp()
        mEntranceView?.scrollFinish()
    }

    fun showFloatEntrance() {
        mEntranceView?.visibility = View.VISIBLE
    }

    fun hideFloatEntrance() {
        mEntranceView?.visibility = View.GONE
    }

    /**
     * 首次展示悬浮窗
     */
    fun firstShowEntrance() {
        initFloatVisible(true)
    }

    private fun initFloatVisible(floatVisible: Boolean) {
        var visible = floatVisible
        // A page type that FloatAdManager reports as system-hidden overrides the requested flag,
        // including the true passed by firstShowEntrance.
        if (FloatAdManager.isSysHide(mPageType)) {
            visible = false
        }
        mEntranceView?.initVisible(visible)
    }
}
