/*
 * Sends the membership purchase screen's view and click tracking events through TrackAgent. Each
 * event carries card attributes that addVipCardInfo builds from the card stored in the companion
 * object. trackVipCardShow stores that card and sends the first-screen event. Advisor and button
 * show events that arrived earlier with a null card are held by flags and sent right after it, in
 * that order. All instances and the static click methods share the card from the latest
 * trackVipCardShow.
 */
package com.garrora.xes.business.vip.purchase

import android.text.TextUtils
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.purchase.entity.PurchaseButtonResponseBean
import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 会员购买埋点辅助类
 * 按【-首屏渲染-view_6xTzOAY3-】【-续费或升级规则浮层（文案）-view_URTCkB8y-】
 * 【-按钮渲染（文案)-view_ksidkB7H 】的顺序上传三个埋点
 */
class VipPurchaseTrackHelper {

    /**
     * Set when the advisor show event arrives before the card. trackVipCardShow clears it when it
     * sends the held event.
     */
    private val delayTrackAdvisorShow = AtomicBoolean(false)
//   记录是显示的内容，以便下次首屏向展示后调用
    private lateinit var buttonInfoBean: PurchaseButtonResponseBean
    /**
     * Does the same deferral for the button show event. The pending button waits in buttonInfoBean
     * until then.
     */
    private val delayTrackPurchaseButtonShow = AtomicBoolean(false)

    @Synchronized
    fun trackVipCardShow(vipCardInfo: VipCardInfoResponseBean) {
        vipCardInfoBean = vipCardInfo
        val attr = HashMap<String, String?>()
        addVipCardInfo(attr, vipCardInfoBean)
        TrackAgent.getInstance()
            .track("view", "view_6xTzOAY3", attr)
        // compareAndSet reads and clears the flag in one step, so a held event is sent only once.
        // Sending it after the first-screen event keeps the upload order.
        if (delayTrackAdvisorShow.compareAndSet(true, false)) {
            trackAdvisorShow(vipCardInfo)
        }
        if (delayTrackPurchaseButtonShow.compareAndSet(true, false)) {
            trackPurchaseButtonShow(vipCardInfo, buttonInfoBean)
        }
    }

    @Synchronized
    fun trackAdvisorShow(vipCardInfo: VipCardInfoResponseBean?) {
        if (vipCardInfo == null) {
            delayTrackAdvisorShow.set(true)
            return
        }
        val attr = HashMap<String, String?>()
        // The attributes come from the stored card, not the argument. The argument only decides
        // whether to send now or defer.
        addVipCardInfo(attr, vipCardInfoBean)
        TrackAgent.getInstance()
            .track("view", "view_URTCkB8y", attr)
    }

    @Synchronized
    fun trackPurchaseButtonShow(
        vipCardInfo: VipCardInfoResponseBean?,
        buttonInfo: PurchaseButtonResponseBean
    ) {
        if (vipCardInfo == null) {
            // Only the latest pending button is kept. A second deferred call replaces the first,
            // and one event is sent later.
            buttonInfoBean = buttonInfo
            delayTrackPurchaseButtonShow.set(true)
            return
        }
        val attr = HashMap<String, String?>()
        addVipCardInfo(attr, vipCardInfoBean)
        attr["button_name"] = buttonInfo.showName
        TrackAgent.getInstance()
            .track("view", "view_ksidkB7H", attr)
    }

    fun trackPurchaseButtonClick(
        vipCardInfo: VipCardInfoResponseBean?,
        buttonInfo: PurchaseButtonResponseBean
    ) {
        // A null card drops the click, because clicks are never deferred. The attributes still
        // come from the stored card.
        vipCardInfo?.run {
            val attr = HashMap<String, String?>()
            addVipCardInfo(attr, vipCardInfoBean)
            attr["button_name"] = buttonInfo.showName
            TrackAgent.getInstance()
                .track("click", "click_eYlWutKX", attr)
        }
    }

    companion object {
        /**
         * Shared by every instance. Reading it before any trackVipCardShow has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var vipCardInfoBean: VipCardInfoResponseBean

        private fun addVipCardInfo(
            params: HashMap<String, String?>,
            vipCardInfo: VipCardInfoResponseBean
        ) {
            params["card_id"] = vipCardInfo.goodsId
            params["card_name"] = vipCardInfo.goodsName
            params["citycode"] = vipCardInfo.cityId
            params["city_name"] = vipCardInfo.cityName
            params["gradeid"] = formatGradeArray(vipCardInfo.gradeId)
            params["grade_name"] = formatGradeArray(vipCardInfo.gradeName)
            params["terms"] = vipCardInfo.quarterId;
        }

        /**
         * Joins trimmed, non-blank grades with commas. For example, [" 1", "", "3 "] gives "1,3".
         * A null or empty list gives null, and a list of only blank entries gives an empty string.
         */
        private fun formatGradeArray(grades: List<String>?): String? {
            if (grades == null || grades.isEmpty())
                return null
            val stringBuilder = StringBuilder("")
            for (grade in grades) {
                val temp = grade?.trim()
                if(TextUtils.isEmpty(temp)) continue
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(temp)
            }
            return stringBuilder.toString()
        }

        /**
         * Needs no instance, but it still reads the card stored by an earlier trackVipCardShow.
         */
        fun trackAdvisorClick() {
            val attr = HashMap<String, String?>()
            addVipCardInfo(attr, vipCardInfoBean)
            TrackAgent.getInstance()
                .track("click", "click_dKuNtaaU", attr)
        }

        fun trackVipContentIntroClick() {
            val attr = HashMap<String, String?>()
            addVipCardInfo(attr, vipCardInfoBean)
            TrackAgent.getInstance()
                .track("click", "click_LVwRSQjF", attr)
        }
    }
}
