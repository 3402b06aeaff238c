/*
 * Turns a scheme URL into a screen launch, acting as a routing trampoline that sets no layout and
 * closes itself right after dispatching. The URL comes from the `xes_url` extra, a push payload's
 * `action_url`, or the launching intent's data. `onCreate` first records a view event and then
 * calls `jumFromSchemeUrl`. That method parses the query into a parameter map and matches the URL
 * text against an ordered chain of substring tests, and the first hit opens its target through
 * ARouter, an explicit Intent, a web view or a helper. The companion starters are the entry points
 * that fill the extras `onCreate` reads, and some branches delegate to private helpers for
 * login-annotated actions and customer-service chat.
 */
package com.elbevio.jazhanghui.activity.mvp.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.message.mvp.view.ClassAppraiseActivity
import com.garrora.xes.app.message.mvvm.activity.MessageDetailActivity
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean
import com.garrora.xes.app.message.session.model.ConsultInfoReq
import com.garrora.xes.app.message.utils.MessageValueMap
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.XesWebViewActivity
import com.garrora.xes.business.course.mvvm.coursediscount.activity.SelectCourseDiscountActivity
import com.garrora.xes.business.purchase.mvp.order.activity.OrderPayActivity
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanOrderPayListActivity
import com.garrora.xes.business.ucenter.teacherinfo.activity.TeacherDetailNewActivity
import com.garrora.xes.business.ucenter.view.activity.AddStudentActivity
import com.garrora.xes.business.ucenter.view.activity.AreaActivity
import com.garrora.xes.business.ucenter.view.activity.CouponActivity
import com.garrora.xes.business.ucenter.view.activity.MyConcernClassActivity
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterActivity
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity
import com.garrora.xes.xeslogin.view.activity.AuthenticateActivity
import com.garrora.xes.xeslogin.view.activity.StartActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.elbevio.basedatasupport.annotation.AutoCollectIgnore
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.DiscoverRouterManger
import com.elbevio.jazhanghui.activity.R
import com.elbevio.jazhanghui.activity.constant.ValueMap
import com.elbevio.jazhanghui.activity.mvp.message.activity.ReplyMeActivity
import com.elbevio.jazhanghui.activity.mvp.message.model.SobotParamInfo
import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.MyCollectionActivity
import com.elbevio.jazhanghui.activity.mvp.servicecenter.helper.UiUtil
import com.elbevio.jazhanghui.activity.mvp.web.helper.HomeWorkURL
import com.elbevio.jazhanghui.activity.mvp.web.model.FileHandout
import com.elbevio.jazhanghui.activity.utils.IntentUtil
import com.elbevio.jazhanghui.activity.utils.TrackUtil
import com.elbevio.jazhanghui.activity.utils.checklogin.AroundCheckLogin2
import com.elbevio.business.completeinfo.ToCompleteCity
import com.elbevio.business.completeinfo.ToCompleteInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * Trampoline activity: every normal exit of `onCreate` calls `finish()`, so any screen it opens is
 * launched on top of a task from which this activity is already leaving.
 */
@AutoCollectIgnore
class SchemeManagerActivity : AppCompatActivity() {
    /**
     * Static launchers and a text helper shared by callers and by `pushTracker`.
     */
    companion object {
        const val NAME_XESAPPHANDOUTDETAILPAGE = "XesAppHandoutDetailPage"
        const val NAME_XesAppDTHomeworkDetail = "XesAppDTHomeworkDetail"
        const val NAME_XesAppDTHomeworkSubmitted = "XesAppDTHomeworkSubmitted"
        const val NAME_XesAppOnlineDaichayue = "XesAppOnlineDaichayue"

        /**
         * Routes through ARouter to this activity's own path, carrying the scheme URL in `xes_url`
         * and the caller's page name in `tracker_from`; `onCreate` passes `tracker_from` on as
         * `fromPageTitle`.
         */
        @JvmStatic
        fun startScheme(context: Context, xesUrl: String?, trackerFrom: String?) {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", xesUrl).withString("tracker_from", trackerFrom).navigation(context)
        }

        @JvmStatic
        fun startScheme(context: Context, xesUrl: String?) {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", xesUrl).navigation(context)
        }

        /**
         * Uses an explicit Intent rather than ARouter so a JSON string can travel in `js_data`;
         * only the `online_advisor_session` and `online_new_class` branches read it, so other URLs
         * ignore the extra.
         */
        @JvmStatic
        fun startSchemeWithData(context: Context, xesUrl: String?, jsData: String?) {
            val intent = Intent(context, SchemeManagerActivity::class.java)
            intent.putExtra("xes_url", xesUrl)
            intent.putExtra("js_data", jsData)
            context.startActivity(intent)
        }

        /**
         * Adds a `title` extra; `onCreate` forwards it, and the http/https branch uses it as the
         * web page title and to pick its special case.
         */
        @JvmStatic
        fun startScheme(context: Context, xesUrl: String?, title: String?, trackerFrom: String?) {
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", xesUrl).withString("title", title).withString("tracker_from", trackerFrom).navigation(context)
        }

        /**
         * Maps both null and "" to "", so callers always get a non-null string; e.g. null → "",
         * "abc" → "abc".
         */
        @JvmStatic
        fun checkTextIsNull(text: String?): String {
            return if (TextUtils.isEmpty(text)) "" else text!!
        }
    }

    @AroundCheckLogin2
    private fun gotoCustomerService(fromPageTitle: String?, hashMap: HashMap<String, String>) {
        check2CompleteCity(object : Runnable {
            override fun run() {
                // When the user's city code equals "00852", no chat is opened; only a
                // `fromPageTitle` of exactly "PasswordCommandDialog" also shows the upgrade toast,
                // and every other caller returns silently.
                if (XesCityUtils.getUserCity().cityCode == "00852") {
                    if ("PasswordCommandDialog" == fromPageTitle) {
                        ToastUtil.show(this@SchemeManagerActivity, this@SchemeManagerActivity.resources.getString(R.string.please_upgrade))
                    }
                    return
                }
                try {
                    // A `fromPageTitle` query parameter overrides the page name passed in, e.g.
                    // `?fromPageTitle=A` with argument "B" gives from = "A".
                    val from = if (hashMap.containsKey("fromPageTitle")) {
                        hashMap["fromPageTitle"]
                    } else {
                        fromPageTitle
                    }
                    var autoHuman: String? = ""
                    if (hashMap.containsKey("autoHuman")) {
                        autoHuman = hashMap["autoHuman"]
                    }
                    var toChat: String? = ""
                    var customerServiceType: String?
                    if (hashMap.containsKey("toChat")) {
                        toChat = hashMap["toChat"]
                    }

                    customerServiceType = ""
                    if (hashMap.containsKey("customerServiceType")) {
                        customerServiceType = hashMap.get("customerServiceType")
                    }
                    // The custom type is fixed to the default-human value whatever the URL says.
                    // Only the business type varies: an empty or missing `customerServiceType`, or
                    // one equal to `sobotFromServerPY`, selects `sobotLocalPY`, and any other
                    // value selects `sobotLocalZK`.
                    var customType = ValueMap.SobotType.defaultHuman
                    var businessType = if (TextUtils.isEmpty(customerServiceType) || customerServiceType == ValueMap.SobotType.sobotFromServerPY) ValueMap.SobotType.sobotLocalPY else ValueMap.SobotType.sobotLocalZK

                    val builder = SobotParamInfo.Builder(this@SchemeManagerActivity).businessType(businessType).customType(customType).from(from)
                    val sobotParamInfo = builder.build()
                    // Only a `toChat` value equal to `fromServertoChat` takes the
                    // `startSobotChatEnd` path, with a one-entry map {"from": from}; any other or
                    // missing value opens the normal chat.
                    if (!TextUtils.isEmpty(toChat) && toChat == ValueMap.SobotType.fromServertoChat) {
                        val map = HashMap<String, String?>()
                        map.put("from", from)
                        // The map is declared with nullable values because `from` can be null;
                        // generics are erased, so the cast succeeds at runtime even when `from` is
                        // null.
                        @Suppress("UNCHECKED_CAST")
                        IntentUtil.startSobotChatEnd(sobotParamInfo, map as HashMap<String, String>)
                    } else {
                        IntentUtil.startSobotChat(sobotParamInfo)
                    }
                } catch (e: Exception) {
                    // Any exception while building the parameters falls back to a plain chat with
                    // the local PY business type, so the user still reaches a chat.
                    IntentUtil.startSobotChat(this@SchemeManagerActivity, ValueMap.SobotType.sobotLocalPY)
                }

            }
        })
    }

    @AroundCheckLogin2
    private fun clickShoppingClass() {
        IntentUtil.toShoppingRecommend(this)
    }

    /**
     * Order screen with PAYTYPE 0; `clickOrderPay` and `clickRefundPay` differ only in passing 1
     * and 2. The `/pay_before`, `/pay_after` and `/pay_refund` branches reach the same screen with
     * the same codes, but without this annotation.
     */
    @AroundCheckLogin2
    private fun clickUnorderPay() {
        val intent = Intent(this, OrderPayActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(OrderPayActivity.PAYTYPE, 0)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @AroundCheckLogin2
    private fun clickOrderPay() {
        val intent = Intent(this, OrderPayActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(OrderPayActivity.PAYTYPE, 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @AroundCheckLogin2
    private fun clickRefundPay() {
        val intent = Intent(this, OrderPayActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(OrderPayActivity.PAYTYPE, 2)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Carries two annotations, login and completed-info, before opening the course scan route; the
     * body itself only navigates.
     */
    @AroundCheckLogin2
    @ToCompleteInfo
    private fun clickExchange() {
        ARouter.getInstance().build("/course/CourseScanActivity").navigation()
    }

    @ToCompleteCity
    fun check2CompleteCity(task: Runnable?) {
        task?.run()
    }

    /**
     * The order is track → dispatch → finish. A push payload with no usable `action_url` finishes
     * immediately, without dispatching.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val xesUri = intent.getStringExtra("xes_url")
        val trackerFrom = intent.getStringExtra("tracker_from")
        val title = intent.getStringExtra("title")
        // 埋点
        val map = HashMap<String, String>()
        if (xesUri != null) {
            if (xesUri.contains("?")) {
                val replaceFirst = xesUri.split("?")[0]
                map["routePath"] = replaceFirst
            } else {
                map["routePath"] = xesUri.toString()
            }
        }
        TrackAgent.getInstance().track("view", "view_27cV0baR", map)
        //点击推送消息进入
        val bundle = intent.extras
        // A push payload extra takes priority; without extras, or with an empty payload, the plain
        // `xes_url` / `tracker_from` / `title` extras are dispatched.
        if (bundle != null) {
            val payload = bundle.getString("com.tal100.push.MESSAGE_PAYLOAD")
            if (!TextUtils.isEmpty(payload)) {
                // The payload is JSON decoded into a generic map; its `action_url`, `pushTitle`
                // and other keys later become `msgParams` in the dispatcher.
                val pushMaps: MutableMap<String, Any>? = GsonUtil.gson().fromJson(payload, object : TypeToken<MutableMap<String, Any>>() {}.type)
                // Requires `action_url` to be present and non-null. A payload without it ends the
                // activity here, and `xes_url` is not used as a fallback.
                if (pushMaps != null && pushMaps.containsKey("action_url") && pushMaps["action_url"] != null) {
                    val pushTitle = pushMaps["pushTitle"]
                    val action = pushMaps["action_url"].toString()
                    // An `action_url` that is an empty string falls back to `xes_url`. The source
                    // becomes "push", the title is `pushTitle` or "", and the whole push map is
                    // passed on so branches can read push-only keys.
                    jumFromSchemeUrl(if (TextUtils.isEmpty(action)) xesUri else action, "push", pushTitle?.toString()
                            ?: "", pushMaps, null)
                } else {
                    finish()
                    return
                }
            } else {
                jumFromSchemeUrl(xesUri, trackerFrom, title, null, null)
            }
        } else {
            jumFromSchemeUrl(xesUri, trackerFrom, title, null, null)
        }

        // Closes the trampoline once the target has been started.
        finish()
    }

    /**
     * Resolves the URL, builds the parameter maps and launches the first matching target. It
     * returns true on every normal exit, whether or not a branch matched, and `wxAppId` is not
     * read inside.
     */
    private fun jumFromSchemeUrl(s: String?, fromPageTitle: String?, title: String?, pushMaps: MutableMap<String, Any>?, wxAppId: String?): Boolean {
        // An empty or null `s` falls back to the URI the activity was launched with, and then to
        // "", in which case nothing is dispatched.
        val data = if (TextUtils.isEmpty(s)) intent.data?.toString()
                ?: "" else s
        if (!data.isNullOrEmpty()) {
            val uri = Uri.parse(data)
            // Query parameters of the scheme URL as string pairs; most branches read their
            // targets' arguments from here.
            var xesParam: HashMap<String, String> = TalXesUriChange.getParam(uri.query)

            // When push data exists, `msgParams` is that same push map with the query parameters
            // merged in, and the query wins on a key clash; otherwise it holds only the query
            // parameters. Message-card branches read from `msgParams` so that push-only keys are
            // visible.
            val msgParams: MutableMap<String, Any> = pushMaps ?: HashMap()
            msgParams.putAll(xesParam)
            when {
                // Lower-cased first, so any casing of the activity name matches; same for
                // `openweb` below.
                data.lowercase().contains("servicecentermapdetailactivity") -> {
                    try {
                        val address = xesParam["address"]
                        val classroomName = xesParam["classroomName"]
                        // Missing or non-numeric coordinates throw here; the catch swallows the
                        // error and no map page opens.
                        val latitude = xesParam["latitude"]!!.toDouble()
                        val longitude = xesParam["longitude"]!!.toDouble()
                        UiUtil.JumpToMapPage(this, address, classroomName, latitude, longitude)
                    } catch (pE: Exception) {
                        pE.printStackTrace()
                    }
                }
                // Reads `title` and `url` through `getWebParam` rather than the generic map. The
                // `allow_danjun_float` extra defaults to true; only an explicit false selects the
                // variant that passes false for that flag.
                data.lowercase().contains("openweb") -> {
                    val webParam = TalXesUriChange.getWebParam(uri.query)
                    if (intent.getBooleanExtra("allow_danjun_float", true))
                        AppWebViewActivity.startWebView(this, webParam["title"], webParam["url"])
                    else
                        AppWebViewActivity.startWebViewAllowDanjunFloat(this, webParam["title"], webParam["url"], false)
                }
                // Routes with fixed paths and no or few arguments; `course_study_detail` always
                // sends classState "0" and an empty curriculumId.
                data.contains("minesamplereels") -> {
                    ARouter.getInstance().build("/mine/minesamplereels").navigation()
                }
                data.contains("course_study_detail") -> {
                    ARouter.getInstance().build("/home/courseStudyDetail").withString("classId", xesParam["classId"]).withString("classState", "0").withString("curriculumId", "").navigation()
                }

                // `page_type` picks the course list route: 2, 4, 5 and 6 map to fixed screens, and
                // any other value, or a missing key, maps to `SubjectsActivity`. "3" picks
                // `SelectCoursePatternActivity` only when the local strategy flag equals 1;
                // otherwise the postcard stays null and `activity?.navigation()` opens nothing.
                data.contains("py_course_list")-> {
                    SchemeConvector.oldToNew(xesParam)
                    var activity: Postcard? = null
                    if (xesParam.containsKey("page_type")) {
                        when (xesParam["page_type"]) {
                            "2" -> activity = ARouter.getInstance().build("/course/NewSingleSubjectActivity")
                            "3" -> {
                                if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 1) {
                                    activity = ARouter.getInstance().build("/course/SelectCoursePatternActivity")
                                }
                            }
                            "4" -> activity = ARouter.getInstance().build("/course/ShortTermClassSecondActivity")
                            "5" -> activity = ARouter.getInstance()
                                    .build("/course/FeatureCourseActivity")
                                    .withString("app_page_id", xesParam["app_page_id"])
                                    .withString("source_type", xesParam["sourceType"])
                                    .withString("from", xesParam["from"])
                                    .withString("position", xesParam["position"])
                                    .withString("act_id", xesParam["act_id"])
                                    .withString("source_id", xesParam["sourceId"])
                            "6" -> activity = ARouter.getInstance().build("/course/GoodsListActivity")
                            else -> activity = ARouter.getInstance().build("/course/SubjectsActivity")
                        }
                    } else {
                        activity = ARouter.getInstance().build("/course/SubjectsActivity")
                    }
                    // Copies the (possibly converted) query parameters onto the postcard before
                    // navigating; page type "5" also sets its named extras explicitly.
                    TalXesUriChange.addParamsToARouter(activity, xesParam)
                    activity?.navigation()
                }

                data.contains("py_course_detail") -> {
                    // The query key is `classID` with a capital D, forwarded to the detail screen
                    // as `classId`.
                    ARouter.getInstance().build("/course/ClassDetailActivity").withString("classId", xesParam["classID"]).navigation(this)
                }

                data.contains("/ClassLearn/ClassLearnDetail")-> {  // 跳转听课二级页

                    LogUtil.i("SchemeManagerActivity", "跳转学习二级页，参数：" + xesParam)

                    ARouter.getInstance().build("/ClassLearn/ClassLearnDetail")
                        .withString("classId", xesParam["classId"])
                        .withString("curriculumId", xesParam["curriculumId"])
                        .withString("curriculumNo", xesParam["curriculumNo"])
                        .withString("registId", xesParam["registId"])
                        .withString("registType", xesParam["registType"])
                        .navigation(this)

                }

                data.contains("CourseClassList") -> {
                    // 定向跳转到选课页面
                    SchemeConvector.oldToNew(xesParam)
                    // Like page type "3" above, this opens the pattern screen only when the
                    // strategy flag is 1 and otherwise does nothing visible.
                    val activity = if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 1) ARouter.getInstance().build("/course/SelectCoursePatternActivity") else null
                    TalXesUriChange.addParamsToARouter(activity, xesParam)
                    LogUtil.i("scheme--", xesParam.toString())
                    activity?.navigation()
                }
                data.contains("zk_course_detail") -> {
                    // The last argument is 3 when the source page name is exactly "其他" and 2
                    // otherwise.
                    IntentUtil.startZKCourseDetailActivity(this, xesParam["courseID"], xesParam["courseTypeID"], xesParam["gradeID"], xesParam["subTypeID"], if ("其他" == fromPageTitle) 3 else 2)
                }
                data.contains("ZKMainController") -> {
                    IntentUtil.toZKNavigator(this, xesParam["category"], xesParam["categoryName"], 3)
                }
                data.contains("mine/coupon") ||
                        data.contains("current/coupon") -> {
                    startActivity(Intent(this, CouponActivity::class.java))
                }

                data.contains("mine/focus_class") -> {
                    startActivity(Intent(this, MyConcernClassActivity::class.java))
                }
                data.contains("mine/groupOrder") -> {
                    val fromwhere = xesParam["fromwhere"]
                    val intent = Intent(this, TuanOrderPayListActivity::class.java)
                    // `fromwhere` is attached, as the integer 1, only when it equals "1"; any
                    // other value opens the list without that extra.
                    if ("1" == fromwhere) {
                        intent.putExtra("fromwhere", Integer.valueOf(fromwhere))
                    }
                    startActivity(intent)
                }

                data.contains("mine/class_schedule") -> {
                    ARouter.getInstance().build("/classroom/ClassScheduleActivity").navigation()
                }

                data.contains("current/service_center") -> {
                    val intent = Intent(this, ServiceCenterActivity::class.java)
                    intent.putExtra("businessId", xesParam["bussion_id"])
                    startActivity(intent)
                }

                data.contains("Main/ServiceCenterHome") -> {
                    val serviceCenterDetialRequestBean = ServiceCenterDetialRequestBean()
                    serviceCenterDetialRequestBean.serviceCenterId = xesParam["id"]
                    val lat = xesParam["lat"]
                    val lng = xesParam["lng"]
                    // Coordinates are passed through `LatLngEncryptUtil.getAesStr` only when
                    // non-empty; absent ones stay unset on the request bean.
                    if (!TextUtils.isEmpty(lat)) {
                        serviceCenterDetialRequestBean.lat = LatLngEncryptUtil.getAesStr(lat!!)
                    }
                    if (!TextUtils.isEmpty(lng)) {
                        serviceCenterDetialRequestBean.lng = LatLngEncryptUtil.getAesStr(lng!!)
                    }
                    val postcard = ARouter.getInstance().build("/center/ServiceCenterNewDetailActivityModeDiff")
                    postcard.withSerializable("bean", serviceCenterDetialRequestBean)
                    postcard.navigation()
                }

                // Plain web links: a title equal to the `hk_title_ruxue` string opens with an
                // empty title and the flag true; a URL containing "articleId" is wrapped in a
                // `FeedInfo` for the article screen, requested with code 1; anything else opens
                // with the given title and false.
                data.startsWith("http://") ||
                        data.startsWith("https://") -> {
                    if (resources.getString(R.string.hk_title_ruxue) == title) {
                        AppWebViewActivity.startWebView(this, "", data, true)
                    } else if (data.contains("articleId")) {
                        val feedInfo = FeedInfo()
                        feedInfo.content_url = data
                        feedInfo.setTitle(getString(R.string.title_headline))
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                                .withString("url", AppWebViewActivity.getUrl(feedInfo))
                                .withString("title", getString(R.string.hk_title_news))
                                .withString("ARTICLE_ID", feedInfo.article_id)
                                .withString("TRACE_ID", feedInfo.trace_id)
                                .withString("APP_PAGE_FROM", "banner")
                                .withSerializable("feed", feedInfo)
                                .navigation(this, 1)
                    } else {
                        AppWebViewActivity.startWebView(this, title, data, false)
                    }
                }

                data.contains("op/camerajudgementhome")
                    ||
                    data.contains("AI/Correct") -> {
                    ARouter.getInstance().build("/mathIntelligentCorrectionsNew/photojudgement").navigation()

                }
                data.contains("mine/class_collection") -> {
                    startActivity(Intent(this, MyCollectionActivity::class.java))
                }
                data.contains("chats/class_comment") -> {
                    startActivity(Intent(this, ReplyMeActivity::class.java))
                }
                // Numeric query values with defaults: a missing `businessType` becomes 0 and a
                // missing `customType` becomes -1. A non-numeric value throws, and the catch means
                // no chat opens.
                data.contains("sobotchat/startSobotChat") -> {
                    try {
                        val businessTypeStr = xesParam["businessType"]
                        val businessType = if (TextUtils.isEmpty(businessTypeStr)) 0 else businessTypeStr!!.toInt()

                        val customTypeStr = xesParam["customType"]
                        val customType = if (TextUtils.isEmpty(customTypeStr)) -1 else customTypeStr!!.toInt()

                        val builder = SobotParamInfo.Builder(this).businessType(businessType)
                                .courseInfo(xesParam["courseInfo"])
                                .customType(customType)
                                .skillId(xesParam["skillId"])
                                .from(xesParam["from"])
                        val sobotParamInfo = builder.build()
                        IntentUtil.startSobotChat(sobotParamInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                data.contains("/h5/help/changingCourse") -> {
                    AppWebViewActivity.startWebView(this, getString(R.string.hk_help_info),
                            XesApplicationUtil.getCurrentH5ServerHost() + "/h5/help/changingCourse", XesWebViewActivity.ThemeType.white)
                }
                data.contains("homework_paper_page") -> {
                    AppWebViewActivity.startHomeWorkListActivity(this, resources.getString(R.string.menu_teacher_materials), HomeWorkURL.URL_PAPER_HANDOUT)
                }

                data.contains("paid_page") ||
                        data.contains("lessons_remind") ||
                        data.contains("class_detail") ||
                        data.contains("buy_list") ||
                        data.contains("school_day_test") ||
                        data.contains("chats/customer_service") ||
                        data.contains("important_notice") ||
                        data.contains("complaint_notice") -> {
                    // Message-card screen fed from `msgParams`. `title` and then `card_group_type`
                    // are required; if one is missing, the `!!` throws, the remaining extras are
                    // skipped, and the screen still starts with whatever was set.
                    val intent = Intent(this, MessageDetailActivity::class.java)
                    try {
                        intent.putExtra(MessageValueMap.MSG_TITLE_NAME, msgParams["title"]!!.toString())
                        intent.putExtra(MessageValueMap.MSG_GROUP_CARD_TYPE, msgParams["card_group_type"]!!.toString())
                        intent.putExtra(MessageValueMap.MSG_UNREAD_COUNT, -1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startActivity(intent)
                }

                data.contains("talxesapp://Business/XesAppAppraiseTeacherVC") -> {
                    // Kotlin's `toString()` on a missing map value yields the text "null", so
                    // absent keys reach the route as "null" rather than as null.
                    val cardId = msgParams["card_id"].toString()
                    val msgId = msgParams["msg_id"].toString()
                    val curriculumId = msgParams["curriculum_id"].toString()
                    ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                            .withString("cardID", cardId)
                            .withString("curriculumId", curriculumId)
                            .withString("msg_id", msgId)
                            .navigation()
                }
                data.contains("talxesapp://Business/XesAppCourseAppraiseVC") -> {
                    // The cast requires `card_id` to be a String or absent; the appraise screen
                    // opens only when it is non-empty.
                    var cardId = msgParams["card_id"] as String?
                    if (!TextUtils.isEmpty(cardId)) {
                        ClassAppraiseActivity.startItsSelf(this, cardId)
                    }
                }

                data.contains("talxesapp://Business/XesAppAppraiseVenueVC") -> {
                    val serviceId = msgParams["service_center_id"].toString()
                    val serviceName = msgParams["service_center_name"].toString()
                    val venueName = msgParams["venue_name"].toString()
                    val venueId = msgParams["venue_id"].toString()
                    val cardId = msgParams["card_id"].toString()
                    val msgId = msgParams["msg_id"].toString()
                    val entity = AppraiseVenueListBean()
                    entity.venue_id = venueId
                    entity.venue_name = venueName
                    ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                            .withString("CLASS_VENUE_APPRAISE_SERVICEID", serviceId)
                            .withString("CLASS_VENUE_APPRAISE_SERVICENAME", serviceName)
                            .withInt("CLASS_VENUE_APPRAISE_TYPE_KEY", 2)
                            .withString("cardID", cardId)
                            .withBoolean("CLASS_VENUE_APPRAISE_PUSH", true)
                            .withParcelable("CLASS_VENUE_APPRAISE_VENUEINFO", entity)
                            .navigation()
                    // Tracking map for the venue appraisal: class and curriculum fields are
                    // explicitly null, and venue and message ids come from `msgParams`.
                    val map = HashMap<String, String?>()
                    map["type"] = "教学点评价"
                    map["cla_id"] = null
                    map["cuc_num"] = null
                    map["venue_id"] = venueId
                    map["msg_id"] = msgId
                    TrackUtil.track("12-007-009\$0.0.6", map)
                }

                data.contains("talxesapp://Business/XesAppChangeTeacherAppraiseVC") -> {
                    val hashMap = HashMap<String, String?>()

                    try {
                        // `class_type` must parse as an int, and a missing key gives the text
                        // "null", which does not. Either failure throws before the screen or
                        // tracking runs, and the catch swallows it.
                        var absolutely = msgParams["class_type"].toString()
                        var nonAbsolutely = msgParams["class_type"].toString()
                        var evaluateType = ClassAppraiseActivity.getEvaTypeValue(absolutely.toInt(), nonAbsolutely.toInt(), null)
                        hashMap["type"] = evaluateType
                        var cardId = msgParams["card_id"].toString()
                        if (!TextUtils.isEmpty(cardId)) {
                            ClassAppraiseActivity.startItsSelf(this, cardId)
                        }
                        hashMap["cla_id"] = msgParams["class_id"].toString()
                        hashMap["cuc_num"] = msgParams["curriculum_id"].toString()
                        hashMap["venue_id"] = null
                        TrackUtil.track("12-007-009\$0.0.6", hashMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                data.contains("py_face_learn_report") ||
                        data.contains("zk_learn_report") ||
                        data.contains("py_ol_learn_report") ||
                        data.contains("evaluate_report_xiaodi") -> {
                    val h5_url = msgParams["h5_url"] as String?
                    val oldCardType = msgParams["old_card_type"] as String?
                    if ("21" == oldCardType ||
                            "22" == oldCardType ||
                            "23" == oldCardType ||
                            "24" == oldCardType) {
                        AppWebViewActivity.startWebView(this, "", h5_url)
                    } else {
                        AppWebViewActivity.startWebView(this, resources.getString(R.string.study_info), h5_url)

                    }
                }

                data.contains("teaching_materials") -> {
                    val file_name = msgParams["file_name"] as String?
                    val file_url = msgParams["file_url"] as String?
                    val file_type = msgParams["file_type"] as String?
                    val file_size = msgParams["file_size"] as String?
                    if ("H5" == file_type) {
                        AppWebViewActivity.startWebView(this, file_name, file_url)
                    } else {
                        val fileHandout = FileHandout()
                        fileHandout.fileName = file_name
                        fileHandout.fileURL = file_url
                        fileHandout.fileType = file_type
                        fileHandout.fileSize = file_size
                        val postcard = ARouter.getInstance().build("/app/FileDetailsActivity")
                        postcard.withSerializable("FILE_HANDOUT", fileHandout)
                        postcard.withBoolean("IS_FROM_HANDOUT", true)
                        postcard.navigation()
                    }
                }

                data.contains("double_teacher_work_unfinished") ||
                        data.contains("double_teacher_work_checked") -> {
                    // The class id goes to `startWebView` as its third argument, with mode 2 here
                    // and 1 in the online branch below; a missing class name uses the fixed
                    // fallback title.
                    val classId = msgParams["class_id"] as String?
                    val className = msgParams["class_name"] as String?
                    AppWebViewActivity.startWebView(this, className
                            ?: "双师夯一夯任务", classId, 2)
                }


                data.contains("ol_work_unfinished") ||
                        data.contains("ol_work_check") -> {
                    val classId = msgParams["class_id"] as String?
                    val className = msgParams["class_name"] as String?
                    AppWebViewActivity.startWebView(this, className
                            ?: "在线夯一夯任务", classId, 1)
                }

                // Two spellings of the customer-service path lead to the same handler, which also
                // receives the raw query map for its own keys.
                data.contains("current/customer_service") -> {
                    gotoCustomerService(fromPageTitle, xesParam)
                }

                data.contains("current/CustomerService") -> {
                    gotoCustomerService(fromPageTitle, xesParam)
                }

                data.contains("addStudentCard") -> {
                    startActivity(Intent(this, AddStudentActivity::class.java))
                }

                // These five branches go through the annotated helpers above, so their login
                // handling applies here, unlike the `/pay_*` branches further down.
                data.contains("//mine/shop_cart") -> {
                    clickShoppingClass()
                }

                data.contains("//mine/unpay") -> {
                    clickUnorderPay()
                }

                data.contains("//mine/payed") -> {
                    clickOrderPay()
                }

                data.contains("//mine/refund") -> {
                    clickRefundPay()
                }

                data.contains("//mine/exchange") -> {
                    clickExchange()

                }

                data.contains("//mine/settings") -> {
                    startActivity(Intent(this, MySettingActivity::class.java))
                    // The flag is stored after the settings screen is started, marking that the
                    // user has reached settings.
                    PreferenceUtil.put("have_touched_setting", true)
                }

                data.contains("teacherDetail") -> {
                    val teacherId = xesParam["teacherId"]
                    val teacherType = xesParam["teacherType"]
                    // A teacher counts as "new" unless `teacherType` is exactly "2", so a missing
                    // type opens the new detail screen; only the new screen receives the page
                    // title.
                    val isNewTeacher = "2" != teacherType
                    // The caller's page name wins; the query's `from` is used only when it is
                    // empty.
                    val pageTitle = if (TextUtils.isEmpty(fromPageTitle)) {
                        xesParam["from"]
                    } else {
                        fromPageTitle
                    }
                    if (isNewTeacher) {
                        TeacherDetailNewActivity.startItsSelf(this, teacherId, isNewTeacher, false, pageTitle)
                    } else {
                        TeacherDetailActivity.startItsSeft(this, teacherId, isNewTeacher, false)
                    }
                }
                data.contains("/liveStudio_c/livedetail") ->{
                // The live page and the short-video list open only when the network is available;
                // otherwise a network-error toast is shown.
                if(NetworkUtil.isNetAvailable(this)){
                    RouteManager.build("/liveStudio_c/livedetail").navigation(this)
                }else{
                    ToastUtil.show(this,resources.getString(R.string.hk_net_error))
                }
                }

                data.contains("online_advisor_session") -> {
                    val req = ConsultInfoReq()
                    req.type = ""
                    val js_data = intent.getStringExtra("js_data")
                    if (!TextUtils.isEmpty(js_data)) {
                        // JS来的点评提问
                        req.type = ConsultInfoReq.FromType.FROM_TYPE_EVALUATION.value
                        val jsonObject: JsonObject? = GsonUtil.gson().fromJson<JsonObject>(js_data, JsonObject::class.java)
                        jsonObject?.let {
                            val data = jsonObject.getAsJsonObject("data")
                            val auto_call = data?.get("auto_call")?.asString
                            if (!TextUtils.isEmpty(auto_call) && "1" == auto_call) {
                                req.isAutoCall = true
                            }
                            data?.get("diagnosis_content")?.asString?.let { req.diagnosis_content = it }
                            data?.get("diagnosis_id")?.asString?.let { req.diagnosis_id = it }
                            data?.get("diagnosis_url")?.asString?.let { req.diagnosis_url = it }
                        }
                    } else {
                        if (xesParam.containsKey("type")) {
                            req.type = xesParam["type"]
                        } else {
                            req.type =  ConsultInfoReq.FromType.FROM_TYPE_HOME_PAGE.value
                        }
                    }
                }

                data.contains("course_promotion") -> {
                    // `coupon_type` "6" together with `ex_course_page` "1" opens the redemption
                    // list; any other combination opens the discount screen only when the strategy
                    // flag is 1.
                    if (xesParam["coupon_type"] == "6" && xesParam["ex_course_page"] == "1") {
                        ARouter.getInstance().build("/course/CourseRedemptionListActivity")
                                .withString("title", xesParam["sence_title"])
                                .withString("type", xesParam["type"])
                                .withString("couponId", xesParam["coupon_id"])
                                .withString("couponCode", xesParam["coupon_code"])
                                .withString("couponType", xesParam["coupon_type"])
                                .withString("couponClassType", xesParam["coupon_class_type"])
                                .navigation()

                    } else {
                        if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 1) {
                            //  跳新的课程优惠页面
                            SelectCourseDiscountActivity.startActivity(this, xesParam["sence_title"],
                                    xesParam["type"], xesParam["coupon_id"],
                                    xesParam["coupon_type"], xesParam["coupon_class_type"])
                        }
                    }
                }

                // Each tab branch asks the navigator to show one named tab; `mine/selectedTab`
                // instead uses the separate `toMinePage` helper.
                data.contains("business/selectedTab") -> { // 课堂
                    IntentUtil.toNavigatorActivityWithPosition(this, "CLASSROOM")
                }
                data.contains("course/selectedTab") -> { // 选课
                    IntentUtil.toNavigatorActivityWithPosition(this, "COURSE")
                }

                data.contains("discovery/selectedTab") -> { // 发现
                    IntentUtil.toNavigatorActivityWithPosition(this, "DISCOVER")
                }

                data.contains("mine/userTab") -> { // 我的
                    IntentUtil.toNavigatorActivityWithPosition(this, "MINE")
                }

                data.contains("mine/selectedTab") -> { // 我的
                    IntentUtil.toMinePage(this)
                }

                data.contains("vip/selectedTab") -> { // VIP
                    IntentUtil.toNavigatorActivityWithPosition(this, "VIP")
                }

                // Needs `js_data` shaped as
                // {"data":{"courseInfo":{stdCourseId,stdClassroomMode},"liveInfo":{liveId,curriculumNo},"stuInfo":{uid,userName,...}}}.
                // Navigation happens only when all three inner objects exist, and the current
                // token is added from `TokenUtil`.
                data.contains("online_new_class") -> { // 在线新课件
                    val js_data = intent.getStringExtra("js_data")
                    if (!TextUtils.isEmpty(js_data)) {
                        val token = TokenUtil.getToken()
                        val jsonObject: JsonObject? = GsonUtil.gson().fromJson<JsonObject>(js_data, JsonObject::class.java)
                        jsonObject?.let {
                            val data = jsonObject.getAsJsonObject("data")
                            val courseInfo = data.getAsJsonObject("courseInfo")
                            val liveInfo = data.getAsJsonObject("liveInfo")
                            val stuInfo = data.getAsJsonObject("stuInfo")
                            courseInfo?.let {
                                if (null != liveInfo && null != stuInfo) {
                                    val stdCourseId = courseInfo.get("stdCourseId").asString
                                    val stdClassroomMode = courseInfo.get("stdClassroomMode").asString
                                    val liveId = liveInfo.get("liveId").asString
                                    val curriculumNo = liveInfo.get("curriculumNo").asString
                                    val uid = stuInfo.get("uid").asString
                                    val userName = stuInfo.get("userName").asString
                                    val userAvater = stuInfo.get("userAvater").asString
                                    ARouter.getInstance().build("/online/dispatchActivity")
                                            .withString("uid", uid)
                                            .withString("token", token)
                                            .withString("userName", userName)
                                            .withString("stdCourseId", stdCourseId)
                                            .withString("liveId", liveId)
                                            .withString("curriculumNo", curriculumNo)
                                            .withString("stdClassroomMode", stdClassroomMode)
                                            .navigation(this, 0)
                                }
                            }
                        }
                    }
                }
                data.contains("current/livepreview") ->{//直播预告列表
                    // Forwards every query parameter as a string extra through `jumpToRoute`.
                    jumpToRoute("/liveStudio_c/liveNotice",xesParam)
                }

                data.contains("current/shortvideo") ->{//短视频列表
                    if(NetworkUtil.isNetAvailable(this)){
                        jumpToRoute("/liveStudio_c/shortVideoList",xesParam)
                    }else{
                        ToastUtil.show(this,getString(R.string.hk_net_error))
                    }

                }
                data.contains("achievement/house") ->{//荣誉殿堂
                    RouteManager.build("/achievement/house").navigation(this)
                }
                data.contains("/eleintegralcard") ||
                        data.contains("subjective/PointCardActivity") -> {
                    ARouter.getInstance().build("/subjective/PointCardActivity").navigation()
                }

                data.contains("UserCenter/SelectCityArea") -> {        // 切换城市
                    val intent = Intent(this@SchemeManagerActivity, AreaActivity::class.java)
                    intent.putExtra("school", "current")
                    // City selection opens for a result with request code 3 and the extra school =
                    // "current".
                    startActivityForResult(intent, 3)

                }

                data.contains("discover/TopicVideoActivity") -> {
                    try {
                        var targetUrl = ""
                        if (data.contains("?")) {
                            targetUrl = data.substring(0, data.indexOf("?"))
                        } else {
                            targetUrl = data
                        }
                        var paramMap = xesParam
                        var gson = Gson()
                        var json = gson.toJson(paramMap)
                        DiscoverRouterManger._instance.jumpToRouter(this, targetUrl, json)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                data.contains("discover/TopicVideoPlayActivity") -> {
                    try {
                        var targetUrl = ""
                        if (data.contains("?")) {
                            targetUrl = data.substring(0, data.indexOf("?"))
                        } else {
                            targetUrl = data
                        }
                        var paramMap = xesParam
                        var gson = Gson()
                        var json = gson.toJson(paramMap)
                        DiscoverRouterManger._instance.jumpToRouter(this, targetUrl, json)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                data.contains("/change_course") -> {
                    ARouter.getInstance().build("/adjust/AdjustCourseActivity").navigation(this)
                    // After opening the adjust-course screen, the stored student id is tracked; it
                    // may be null if nothing is stored.
                    val map = HashMap<String, String?>().apply {
                        this["stu_id"] = PreferenceUtil.getStr("student_id")
                    }
                    TrackAgent.getInstance().track("129-3976", map)
                }

                data.contains("/transfer_class") -> {
                    ARouter.getInstance().build("/transf/TransfClassActivity").navigation(this)
                }

                data.contains("/h5/help/changeClasses") -> {
                    AppWebViewActivity.startWebView(this, getString(R.string.hk_help_info), XesApplicationUtil.getCurrentH5ServerHost() + "/h5/help/changeClasses")
                }
                data.contains("/h5/help/questionDetails/10") -> {
                    AppWebViewActivity.startWebView(this, getString(R.string.transf_order_text), XesApplicationUtil.getCurrentH5ServerHost() + "/h5/help/questionDetails/10")
                }

                data.contains("/cross_report") -> {
                    ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation(this)
                }

                data.contains("/change_password") -> {
                    val intent = Intent(this, AuthenticateActivity::class.java)
                    intent.putExtra("jumpType", 2)
                    startActivity(intent)
                }

                data.contains("/pay_before") -> {  // 付费前
                    val intent = Intent(this, OrderPayActivity::class.java)
                    intent.putExtra(OrderPayActivity.PAYTYPE, 0)
                    startActivity(intent)

                }

                data.contains("/pay_after") -> { // 付费后
                    // `scholarshipTab` is passed unchanged as the order tab and may be null when
                    // absent.
                    val scholarshipTab = xesParam["scholarshipTab"]
                    val intent = Intent(this, OrderPayActivity::class.java)
                    intent.putExtra(OrderPayActivity.PAYTYPE, 1)
                    intent.putExtra(OrderPayActivity.ORDERTAB_TYPE, scholarshipTab)
                    startActivity(intent)
                }

                data.contains("/pay_refund") -> { // 付费退款
                    val scholarshipTab = xesParam["scholarshipTab"]
                    val intent = Intent(this, OrderPayActivity::class.java)
                    intent.putExtra(OrderPayActivity.PAYTYPE, 2)
                    intent.putExtra(OrderPayActivity.ORDERTAB_TYPE, scholarshipTab)
                    startActivity(intent)
                }

                data.contains("/home/hometaskmiddlepage") -> { // 作业卡包
                    val type = xesParam["pageindex"]
                    ARouter.getInstance().build("/home/hometaskmiddlepage").withString("pageindex", type).navigation()
                }
                data.contains("current/coursestudydetail") -> { // 听课
                    ARouter.getInstance().build("/home/courseStudyDetail").withString("classId", xesParam["classId"]).withString("classState", xesParam["classState"]).withString("curriculumId", xesParam["curriculumId"]).navigation()
                }

                // The whole scheme URL and the current token go to the share tool, which is not
                // the private `openWeChatApp` further down.
                data.contains("current/openMiniProgram") -> { // 打开小程序
                    XesShareTool.openWeChatApp(this, data, TokenUtil.getToken())
                }
                data.contains("center/CouponActivity") -> { // 领取优惠券
                    ARouter.getInstance().build("/center/CouponActivity").withString("couponReceiveChannel", xesParam["couponReceiveChannel"]).navigation()
                }
                //会员列表
                data.contains("/member/VipListActivity") -> {
                    ARouter.getInstance().build("/member/VipListActivity")
                        .withString("key_equity_id", xesParam["equityId"])
                        .withString("key_goodsId", xesParam["goodsId"])
                        .withString("key_equity_name", xesParam["equityName"])
                        .navigation()
                }
                data.contains("current/py_goods_detail") -> {
                    val postcard = ARouter.getInstance().build("/course/GoodsDetailActivity")
                    TalXesUriChange.addParamsToARouter(postcard, xesParam)
                    postcard.navigation()
                }
                data.contains("//english/enAnswer/BookAudioActivity")->{
                    ARouter.getInstance().build("/enAnswer/BookAudioActivity").navigation()
                }
                // Both QuadeLix pages receive the complete scheme URL as a single extra rather
                // than split parameters.
                data.contains("talxesapp://QuadeLix/VoiceEvaluationPage") ->{
                    ARouter.getInstance().build("/englishVue/EngLibraryH5Activity")
                            .withString("voice_url",data)
                            .navigation()
                }
                data.contains("talxesapp://QuadeLix/ImmersiveListenPage") ->{
                    ARouter.getInstance().build("/subjective/immersiveListen")
                            .withString("immersive_url",data)
                            .navigation()
                }
                data.contains("subjective/WrongBookActivity") -> {
                    ARouter.getInstance().build("/subjective/WrongBookActivity").navigation()
                }
                data.contains("PermissionSettingPage/studentLogin") -> {
                   //权限管理页
                    ARouter.getInstance().build("/PermissionSettingPage/studentLogin").navigation()
                }
                else -> {
                    // Fallback for all unmatched URLs: `getARouterFromUrl` derives a route path,
                    // and when it is non-empty every query parameter is attached as a string
                    // extra. ARouter reporting the path through `HandlerException` shows the
                    // upgrade toast.
                    val aRouterPath = TalXesUriChange.getARouterFromUrl(data)
                    if (!TextUtils.isEmpty(aRouterPath)) {
                        try {
                            val postcard = ARouter.getInstance().build(aRouterPath)
                            if (!xesParam.isEmpty()) {
                                for ((key, value) in xesParam) {
                                    postcard.withString(key, value)
                                }
                            }
                            postcard.navigation()
                        } catch (e: HandlerException) {
                            ToastUtil.show(this, getResources().getString(R.string.please_upgrade))
                        }
                    }
                }
            }
        }

        // The result is the same whether or not anything matched.
        return true

    }

    /**
     * Attaches each query entry to the given route as a string extra and navigates with this
     * activity as context.
     */
    private fun jumpToRoute(route:String,xesParam: HashMap<String, String>){
        val postcard = ARouter.getInstance().build(route)
        xesParam.keys.forEach{postcard.withString(it,xesParam[it])}
        postcard.navigation(this)
    }

    /**
     * Launches a WeChat mini program from a URL whose query carries `id` (the mini program name)
     * and `path`; every other query pair plus the token is appended to the path's query, and any
     * parse failure shows "参数错误" and stops.
     */
    private fun openWeChatApp(url: String) {
        var decodeParam: HashMap<String, String> = HashMap()
        val path: String
        var extraParam: String
        try {
            // `indexOf` gives -1 when there is no "?", so the substring then starts at 0 and the
            // whole URL is parsed as a query.
            val params = url.substring(url.indexOf("?") + 1)
            decodeParam = TalXesUriChange.getParam(params)
            // Both `id` and `path` are required; if either is missing, nothing is launched.
            if (decodeParam.containsKey("id") && decodeParam.containsKey("path")) {

            } else {
                ToastUtil.show(this, "参数错误")
                return
            }
        } catch (e: Exception) {
            LogUtil.e("openWeChatApp: error, " + Log.getStackTraceString(e))
            ToastUtil.show(this, "参数错误")
            return
        }

        try {
            // Only the first key=value after "?" inside `path` is lifted into the parameters, e.g.
            // "pages/a?x=1&y=2" → base "pages/a", x = "1&y=2". Without a "?" or "=" at a position
            // above 0, the whole path is the base.
            path = decodeParam["path"]!!
            var startPos = path.indexOf("?")
            var endPos = path.indexOf("=")
            if (startPos > 0 && endPos > 0) {
                extraParam = path.substring(0, startPos)
                val first = path.substring(startPos + 1, endPos)
                val second = path.substring(endPos + 1, path.length)
                decodeParam.put(first, second)
            } else {
                extraParam = path
            }
            //path内部进行特殊字符转码
            extraParam = Uri.decode(extraParam)
            decodeParam["path"] = extraParam
        } catch (e: Exception) {
            LogUtil.e("openWeChatApp: error, " + Log.getStackTraceString(e))
            ToastUtil.show(this, "参数错误")
            return
        }

        // The current token is added as a regular parameter, so it is appended to the path's
        // query.
        decodeParam["token"] = TokenUtil.getToken()

        //参数拼接
        val sb = StringBuilder()
        // Joins every pair except `id` and `path` as k=v with "&"; HashMap iteration order decides
        // the order of the pairs.
        for ((key, value) in decodeParam) {
            if ("id" == key || "path" == key) { // 跳过
                continue
            }

            if (sb.isEmpty()) {
                sb.append(key).append("=").append(value)
            } else {
                sb.append("&").append(key).append("=").append(value)
            }
        }

        // Uses "&" if the decoded base already has a "?", else "?", e.g. "pages/a" + "x=1&token=T"
        // → "pages/a?x=1&token=T".
        var fullPath = extraParam
        if (fullPath.contains("?")) {
            fullPath = fullPath + "&" + sb.toString()
        } else {
            fullPath = fullPath + "?" + sb.toString()
        }

        //小程序id
        val miniProgramId = decodeParam["id"]

        val wechatAppid = ValueMap.WECHAT_APPID
        LogUtil.i("openWeChatApp: id=$miniProgramId, path=$fullPath")
        try {
            // The API object is created with the app's WeChat id; the launch request is sent only
            // when WeChat is installed, and otherwise a not-installed toast is shown.
            val api = WXAPIFactory.createWXAPI(this, wechatAppid)
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                // The mini program id is URL-decoded before it is used as the request's user name,
                // and the release build type is requested.
                req.userName = Uri.decode(miniProgramId)
                req.path = fullPath
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            } else {
                ToastUtil.show(this, resources.getString(R.string.wx_not_install))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.show(this, "参数错误")
        }

    }

    /**
     * Hands the scheme to `StartActivity` through the `scheme` extra and closes this activity.
     */
    private fun intentToStart(scheme: String?) {
        val startIntent = Intent(this, StartActivity::class.java)
        startIntent.putExtra("scheme", scheme)
        startActivity(startIntent)
        finish()
    }

    /**
     *  推送消息埋点
     * @param pushMaps Map<String, Any>?
     * @param payload String?
     */
    private fun pushTracker(pushMaps: Map<String, Any>?, payload: String?) {
        // A null map sends nothing; otherwise the map is re-serialized with Gson and read back as
        // `JSONObject` for `optString` access.
        if (pushMaps == null) {
            return
        }
        val maps = GsonUtil.gson().toJson(pushMaps)

        try {
            val jsonObject = JSONObject(maps)
            // `optString` returns "" for missing keys; `points` is a nested object, and its ids
            // stay null when it is absent.
            val title = jsonObject.optString("title")
            val oldCardType = jsonObject.optString("old_card_type")
            val actionUrl = jsonObject.optString("action_url")
            val points = jsonObject.optJSONObject("points")
            val activityId = points?.optString("activity_id")
            val projectId = points?.optString("project_id")

            val hashMap = HashMap<String?, String?>()
            // Every field passes through `checkTextIsNull`, so each tracked value is non-null, and
            // `content` carries the raw payload text.
            hashMap["type"] = checkTextIsNull(oldCardType)
            hashMap["title"] = checkTextIsNull(title)
            hashMap["content"] = checkTextIsNull(payload)
            hashMap["repage"] = checkTextIsNull(actionUrl)
            hashMap["activity_id"] = checkTextIsNull(activityId)
            hashMap["project_id"] = checkTextIsNull(projectId)
            TrackUtil.track("129-1055", hashMap)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
