package com.elbevio.jazhanghui.activity.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.business.purchase.mvp.order.activity.OrderPayActivity
import com.garrora.xes.business.purchase.mvp.order.activity.PYComfirmOrderActivity
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanOrderPayListActivity
import com.garrora.xes.xeslogin.model.GuestBean
import com.garrora.xes.xeslogin.view.activity.LoginActivity
import com.elbevio.business.spi.login.ILoginMonitor
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.mvp.home.HomeActivity
import com.elbevio.jazhanghui.activity.mvp.message.model.SobotParamInfo
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteCity

object IntentUtil {

    const val TARGET1_SCCOOL = 2

    const val TARGET2_SCCOOL = 3

    const val TARGET3_SCCOOL = 4

    const val TARGET_SCCOOL = 5

    const val CURRENT_SCCOOL = 6

    const val USERNAME_INTENT = 7

    const val EXCHANGE_COUPON = 8

    const val ZK_COUPON_USE = 9

    const val PY_COUPON_USE = 17

    const val GRADE_INTENT = 16

    const val DEFAULT_ADDRESS = 19

    const val PARENT_INFO = 20

    const val TRACK_FROM = "track_from"
    const val TRACK_FROM_CROSS_CLASS = "cross_class_page"

    const val CROSS_REPORT_TIPS = 18

    const val SIGN_CONTRACT = 21

    const val SIGN_CONTRACT_RESULT_OK = 100

    const val WAIT_SIGN_CONTRACT = 22

    @JvmStatic
    fun toLogin(activity: Activity, flag: Boolean) {
        toLogin(activity, flag, null)
    }

    @JvmStatic
    fun toLogin(activity: Activity, flag: Boolean, from: String?) {
        if (!TextUtils.isEmpty(TokenUtil.getToken())) {//已登录当前账号，重新绑定推送
            LoginSpiManager.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_BIND_TAL_PUSH)
            val intent = Intent(activity, HomeActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else {
            val intent = Intent(activity, LoginActivity::class.java)
            if (GuestBean.isGuest()) {
                intent.putExtra("from", activity.getString(R.string.hk_new_user_active))
            }
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun toZKNavigator(context: Context?, lid: String?, typename: String?, from: Int) {
        ARouter.getInstance().build("/zk/app/ZKNavigatorActivity")
                .withString("lid", lid)
                .withString("typename", typename)
                .withInt("from", from)
                .navigation()
    }

    @JvmStatic
    fun startZKCourseDetailActivity(context: Context?, courseId: String?, type: String?, grade: String?, subType: String?, from: Int) {
        ARouter.getInstance().build("/zk/app/ZKCourseDetailActivity")
                .withString("mType", type ?: "")
                .withString("mCourseId", courseId ?: "")
                .withString("mGrade", grade ?: "")
                .withString("mSubType", subType ?: "")
                .withInt("from", from)
                .navigation()
    }

    @JvmStatic
    fun toOrderConfirm(context: Context, result: CreateOrderResult?, fromWhereType: String?, isImmediatePay: Boolean) {
        val intent = Intent(context, PYComfirmOrderActivity::class.java)
        intent.putExtra("bean", result)
        intent.putExtra("fromWhereType", fromWhereType)
        intent.putExtra("isImmediatePay", isImmediatePay)
        context.startActivity(intent)
    }

    @JvmStatic
    fun toShoppingRecommend(context: Context?, msg: String?, activityId: String?) {
        val bundle = Bundle()
        bundle.putString("addresstype", "frommypage")
        ARouter.getInstance().build("/purchase/CourseCartActivity").with(bundle).withString("msg", msg)
                .withString("activityId", activityId).navigation(context)
    }

    @JvmStatic
    fun toShoppingRecommend(context: Context?) {
        toShoppingRecommend(context, "", "")
    }

    @JvmStatic
    fun toWaitPay(context: Context?) {
        val bundle = Bundle()
        bundle.putInt(OrderPayActivity.PAYTYPE, 0)
        ARouter.getInstance().build("/purchase/OrderPayActivity").with(bundle).navigation(context)
    }

    @ToCompleteCity
    @JvmStatic
    fun startSobotChat(sobotParamInfo: SobotParamInfo?) {
        if (sobotParamInfo == null) {
            return
        }
        if (sobotParamInfo.getBusinessType() == 1) {
            startSobotChatZK(sobotParamInfo)
        } else {
            startSobotChatPeiYou(sobotParamInfo)
        }
    }


    @CheckLogin
    @JvmStatic
    private fun startSobotChatPeiYou(sobotParamInfo: SobotParamInfo?) {
        var image = "https://support.example/"
        if (XesApplicationUtil.debug){
            image = "https://support-beta.example/"
        }
        val path = "selfService/?uid=" + Uri.encode(PreferenceUtil.getStr("uid"))+"&user_name=" +Uri.encode(PreferenceUtil.getStr("user_name"))+ "&ingress=1"

        ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity")
            .withString("url",image + path)
            .navigation()
    }

    @JvmStatic
    private fun startSobotChatZK(sobotParamInfo: SobotParamInfo) {
        var image = "https://support.example/"
        if (XesApplicationUtil.debug){
            image = "https://support-beta.example/"
        }
        val path = "selfService/?uid=" + Uri.encode(PreferenceUtil.getStr("uid"))+"&user_name="+ Uri.encode(PreferenceUtil.getStr("user_name")) +"&ingress=17"

        ARouter.getInstance()
            .build("/xes/app/AppWebViewActivity")
            .withString("url", image+path)
            .navigation()
        if (!TextUtils.isEmpty(sobotParamInfo.getFrom()) && "在线1V1点拨课详情页" != sobotParamInfo.getFrom() && "在线1V1定制课详情页" != sobotParamInfo.getFrom() && "在线1V1小组课详情页" != sobotParamInfo.getFrom() && "在线1V1大班课详情页" != sobotParamInfo.getFrom()) {
            // intentionally empty
        }
    }



    @JvmStatic
    fun startSobotChatEnd(sobotParamInfo: SobotParamInfo?, map: HashMap<String, String>?) {
        if (sobotParamInfo == null) {
            return
        }
        val image : String
        if (XesApplicationUtil.debug){
            image = "https://support-beta.example/"
        }else{
            image = "https://support.example/"
        }
        val appendParam = "selfService/?uid=" + Uri.encode(PreferenceUtil.getStr("uid"))+"&user_name=" +Uri.encode(PreferenceUtil.getStr("user_name"))+"&ingress=17"
        ARouter.getInstance()
                .build("/xes/app/AppWebViewActivity")
                .withString("url",image + appendParam)
                .navigation()
    }

    @JvmStatic
    fun startSobotChat(context: Context, courseInfo: String?, from: String?) {
        startSobotChat(SobotParamInfo.Builder(context)
                .businessType(1)
                .courseInfo(courseInfo)
                .from(from)
                .build())
    }

    @JvmStatic
    fun startSobotChat(context: Context, skillId: String?, courseInfo: String?, from: String?) {
        startSobotChat(SobotParamInfo.Builder(context)
                .businessType(0)
                .skillId(skillId)
                .courseInfo(courseInfo)
                .from(from)
                .build())
    }

    @JvmStatic
    fun startSobotChat(context: Context, businessType: Int, from: String?) {
        val sobotParamInfo = SobotParamInfo.Builder(context).businessType(businessType)
                .customType(-1)
                .from(from)
                .build()
        startSobotChat(sobotParamInfo)
    }

    @JvmStatic
    fun startSobotChat(context: Context, businessType: Int) {
        val sobotParamInfo = SobotParamInfo.Builder(context).businessType(businessType)
                .customType(-1)
                .build()
        startSobotChat(sobotParamInfo)
    }

    @JvmStatic
    fun startSobotChat(context: Context, classInfo: String?, defaultSendContent: String?, businessType: Int, skillId: String?, from: String?) {

        val sobotParamInfo = SobotParamInfo.Builder(context).businessType(businessType)
                .defaultSendContent(defaultSendContent)
                .courseInfo(classInfo)
                .skillId(skillId)
                .customType(-1)
                .from(from)
                .build()
        startSobotChat(sobotParamInfo)
    }

    @JvmStatic
    fun startSobotChat(context: Context, classInfoList: ArrayList<String>?, defaultSendContent: String?,
                       businessType: Int, skillId: String?, from: String?, isZK: Boolean) {

        val sobotParamInfo = SobotParamInfo.Builder(context).businessType(businessType)
                .defaultSendContent(defaultSendContent)
                .courseInfoList(classInfoList)
                .skillId(skillId)
                .customType(-1)
                .from(from)
                .build()
        startSobotChat(sobotParamInfo)
    }

    @JvmStatic
    fun toWifiSettingPage(context: Context) {
        try {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun toNavigatorActivity(context: Context): Intent {
        return Intent(context, HomeActivity::class.java)
    }

    @JvmStatic
    fun toNavigatorActivityWithPosition(context: Context, Position: String?) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("current_Item", Position)
        context.startActivity(intent)
    }

    @JvmStatic
    fun toMinePage(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    @JvmStatic
    fun toMinePageForIntent(context: Context): Intent {
        return Intent(context, HomeActivity::class.java)
    }

    @JvmStatic
    fun forceToMinePage(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    @JvmStatic
    fun backToPurchasePayListActivity(activity: Activity) {
        val intent1 = toNavigatorActivity(activity)
        intent1.putExtra("current_Item", 3)
        val intent2 = Intent(activity, TuanOrderPayListActivity::class.java)
        intent2.putExtra(TuanOrderPayListActivity.FROMWHERE, 1)
        activity.startActivities(arrayOf(intent1, intent2))
        activity.finish()
    }

    @JvmStatic
    fun toHomePage(context: Context?) {
    }
}
