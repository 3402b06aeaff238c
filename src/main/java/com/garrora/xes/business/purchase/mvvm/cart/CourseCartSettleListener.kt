/*
 * Handles the two actions of the cart settlement bar for CourseCartActivity. Both actions are
 * ignored while the pull-to-refresh root is refreshing. The future-schedule action fills in the
 * activity's futureClassInfo, serializes it to JSON and opens the class schedule screen through
 * ARouter. The settle action tracks the click, then either asks for a grade or starts order
 * creation. State is written directly on the activity, so changes made to futureClassInfo here
 * remain after navigation.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.utils.JsonUtils
import com.garrora.xes.business.purchase.databinding.CourseActivityCourseCartBinding
import com.garrora.xes.business.purchase.mvvm.cart.view.CartSettlementView
import com.elbevio.business.widget.calendar.utils.TimeUtils

/**
 * Description : 购物车结算监听
 */
class CourseCartSettleListener(private val cartActivity: CourseCartActivity) : CartSettlementView.CartSettleListener {

    override fun futureSchedule() {
        // 下拉刷新中
        if ((cartActivity.mBinding as CourseActivityCourseCartBinding).srlRoot.state == RefreshState.Refreshing) {
            return
        }
        cartActivity.showFutureScheduleConflictBubble(false)
        cartActivity.futureClassInfo.fromType = 1
        // TextUtils.isEmpty treats null and "" alike. In either case the current time string is
        // stored back on the activity before serialization, so it stays filled for later taps.
        cartActivity.futureClassInfo.conflictDate = if (TextUtils.isEmpty(cartActivity.futureClassInfo.conflictDate)) TimeUtils.getNowString() else (cartActivity.futureClassInfo.conflictDate)
        // The whole info object travels as one JSON string extra keyed futureClassInfo.
        ARouter.getInstance().build("/classroom/FutureClassScheduleActivity").withString("futureClassInfo", JsonUtils.toJsonString(cartActivity.futureClassInfo)).navigation()
        cartActivity.trackFutureClassClickEvent(cartActivity.futureClassInfo.conflict)
    }

    override fun settleCard() {
        if ((cartActivity.mBinding as CourseActivityCourseCartBinding).srlRoot.state == RefreshState.Refreshing) {
            return
        }

        val props: MutableMap<String, Any?> = LinkedHashMap()
        props["uid"] = cartActivity.uid
        props["app_page_id"] = cartActivity.fromPageId
        props["businessbelong"] = cartActivity.belong
        // The click is tracked before the grade check, so it is recorded even when no order is
        // requested.
        TrackAgent.getInstance().track("click", "click_miK8PvV4", props)

        // With an empty grade, no loading is shown and no request is made.
        if (cartActivity.isEmptyGrade) {
            // 空年级则弹年级弹窗
            cartActivity.showGradeDialog()
        } else {
            cartActivity.showLoading("创建订单中")

            val libList = cartActivity.mViewModel.amountUnclaimedCouponIds
            // A null or empty coupon list goes straight to prepare-order, whose callback dismisses
            // the loading. Otherwise a copy of the ids is sent to requestSendCouponRelease, and
            // prepare-order is not called here.
            if (libList == null || libList.isEmpty()) {
                cartActivity.mViewModel.repository.requestPrepareOrder(cartActivity.loadDataCache) { cartActivity.dismissLoading() }
            } else {
                // 针对有领取的优惠券的领取请求单独做的逻辑
                cartActivity.mViewModel.repository.requestSendCouponRelease(libList.toList())
            }
        }
    }

}
