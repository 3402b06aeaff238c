/*
 * Bridges an in-app AI web page and the native host: the Builder collects views, user and client
 * data into a loader, and build() runs initWeb once to set the camera environment, rewrite the
 * user agent, watch the soft keyboard, register the JS handlers and write the login cookie.
 * Handlers registered on the web view answer page requests from the loader's fields, or by
 * invoking the lambda properties the host assigns. Those lambdas are read at call time, so they
 * may be set after build(). Native-to-page traffic goes the other way through sendDataToWeb, which
 * wraps each payload in a handlerName/handlerResult envelope for the page's h5RegisterHandler.
 * Location requests and TTS stop requests are parked in pending fields until
 * executePendingLocation, setTtsPlayComplete or handleResume releases them.
 */
package com.garrora.xes.app.common.ktx.ai

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import android.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.utils.XesLocationUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.StringUtil
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.trackerjssdk.data.WebviewCommonData
import com.garrora.xes.app.web.WebUtils
import com.garrora.xes.app.web.XesSecurityWebView
import com.garrora.xes.app.web.model.ClientInfoForH5
import com.garrora.xes.app.web.model.JSGuestMode
import com.garrora.xes.app.web.model.JsAlert
import com.garrora.xes.app.web.model.UserInfoForNews
import com.garrora.xes.app.web.model.WebBean
import com.google.gson.JsonObject
import com.tencent.smtt.sdk.CookieManager
import com.elbevio.business.camera.AiCameraActivity
import com.elbevio.business.camera.net.CameraPictureRequest
import com.elbevio.business.websocket.util.SpeechReportManager
import com.evrirex.jiuzhang.qa.MTMathExplain

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 *  <p>AI学习中心 WebView JS 初始化与统一注册</p>
 */
class AIWebViewJsLoader private constructor(
    private val activity: Activity,
    private val mWebView: XesSecurityWebView,
    private val mBuildType: Int
) {

    /**
     * Constants shared with hosting screens; HALF_SCREEN is also the fallback in
     * sendKeyBoardHeight when no screenStatus lambda is set.
     */
    companion object {

        const val TAG = "AI-WEBVIEW"

        /**
         * Intent extra that openNativeView passes as false on each web view and scheme route it
         * opens.
         */
        const val EXTRA_ALLOW_DANJUN_FLOAT: String = "allow_danjun_float"
        const val FULL_SCREEN: Int = 1
        const val HALF_SCREEN: Int = 0

        /**
         * Request code used when the AI camera is started; the Intent returned for it is what
         * setAiCameraResult reads.
         */
        const val AI_CAMERA_REQUEST = 0x0D68

        /**
         * Returns a Builder that already holds a constructed loader, but initWeb only runs at
         * Builder.build(), so no handler is live before then.
         */
        fun build(activity: Activity, mWebView: XesSecurityWebView, buildType: Int): Builder {
            return Builder(activity, mWebView, buildType)
        }
    }

    /**
     * Prefix for the shared handler names; several actions are registered both bare and prefixed,
     * e.g. "showToast" and "xesApp_base_showToast", so the page may call either name.
     */
    private val COMMON_JS_PREFIX = "xesApp_base_"

    /**
     * Views supplied by the Builder; they stay null if the setter is skipped, and handlers touch
     * them only through safe calls, which turns the toolbar and title actions into no-ops.
     */
    private var mToolbar: Toolbar? = null
    private var line: View? = null
    private var titleTv: TextView? = null

    /**
     * Client info returned to the page as JSON; while null, the two getClientInfo handlers answer
     * with an empty string instead.
     */
    private var clientInfoForH5: ClientInfoForH5? = null
    private var clientInfoSafeForH5: ClientInfoForH5? = null
    /**
     * Session values copied in by setUserInfo; syncCookie, getUserToken and openLiveView read
     * them, and the defaults describe a logged-in state with empty token and ids if setUserInfo is
     * never called.
     */
    private var isGuest: Boolean = false
    private var token: String = ""
    private var userName: String = ""
    private var uId: String = ""

    /**
     * isSafeAgree gates any user-agent change; isXesPhone picks the user-agent format, the web
     * view route and the pad flag given to the camera.
     */
    private var isSafeAgree: Boolean = false
    private var isXesPhone: Boolean = false

    /**
     * Location gate: requests that arrive while isDialogVisible is false are parked here until
     * executePendingLocation runs.
     */
    private var isDialogVisible = false
    private var pendingLocationData: String? = null
    private var pendingLocationCallback: CallBackFunction? = null

    /**
     * Receives the keyboard height in pixels from the keyboard listener, and 0 when the keyboard
     * hides.
     */
    var keyBoardHeight: ((Int) -> Unit)? = null
    private var keyBoardStateUtil: KeyBordStateUtil? = null
    /**
     * Trace id of the running ASR request, set by xesApp_business_AIASR, used by the failure and
     * end reports, and cleared only by setAsrComplete.
     */
    private var pendingAsrTraceId: String? = null
    /**
     * State of a TTS stop request whose JS callback is held until playback finishes;
     * setTtsPlayComplete answers it and clears all three.
     */
    private var pendingTtsTraceId: String? = null
    private var pendingTtsCallback: CallBackFunction? = null
    private var pendingTtsMessageId: String? = null
    /**
     * Time of the last accepted openMTMathAnswer call in epoch milliseconds; starting at 0 lets
     * the first call through.
     */
    private var lastOpenMTMathAnswerTime: Long = 0

    /**
     * Deep link and paths checked by openNativeView: the deep link is matched by substring, the
     * two paths by exact equality in isEligiblePath.
     */
    private val VOICE_EVALUATION_PAGE = "talxesapp://QuadeLix/VoiceEvaluationPage"
    private val GRINDINGEAR_HOME = "/grindingear/home"
    private val GRINDINGEAR_PLAYER = "/grindingear/player"

    /**
     * Runs once from Builder.build(), after the setters, because generateUA and syncCookie read
     * isSafeAgree, isXesPhone, isGuest and token only at this point; changing those fields later
     * does not redo either step.
     */
    private fun initWeb() {
        // Copies the build type into CameraPictureRequest.currentEnv; the same value is later
        // passed to AiCameraActivity.start.
        CameraPictureRequest.currentEnv = mBuildType
        generateUA()
        initKeyBoard(activity)
        registerCommonHandlers()
        syncCookie()
    }

    /**
     * Guests get no cookie; otherwise the token is written as tal_token=<token> for each of the
     * two passport hosts.
     */
    private fun syncCookie() {
        if (!isGuest) {
            val cookie = String.format("%s=%s", "tal_token", token)
            val cookieUrl = "https://passport.example"
            val cookieUrl2 = "https://test-passport.example"
            syncCookie(cookieUrl, cookie)
            syncCookie(cookieUrl2, cookie)
        }
    }

    /**
     * Cookies are enabled, set for the url, then flushed so the value is written to storage at
     * once rather than on the manager's own schedule.
     */
    private fun syncCookie(url: String, cookie: String) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        cookieManager.flush()
    }

    /**
     * Leaves the default user agent untouched until isSafeAgree is true; otherwise appends
     * space-separated tokens to the user agent the settings already hold.
     */
    private fun generateUA() {
        if (!isSafeAgree) {
            return
        }
        if (isXesPhone) {
            val webSettings = mWebView.settings
            //获取默认userAgent
            val userAgentString = webSettings.userAgentString
            // Phone format appends lang, dv, version and cityCode first, then the XesApp version
            // and app-specific tokens.
            val language = SystemUtil.getRealLanguage()
            val cityCode = XesCityUtils.getUserCity().cityCode
            //带上终端ID和版本号
            val uaBuild = StringBuilder(userAgentString)
            uaBuild.append(" lang=").append(language)
            uaBuild.append(" dv=").append(DeviceUtil.getDeviceId(activity))
            uaBuild.append(" version=").append(WebUtils.getVersionName(activity))
            uaBuild.append(" cityCode=").append(cityCode)
            if (isXesPhone) {
                uaBuild.append(" XesApp/").append(WebUtils.getVersionName(activity))
            }
            val appType = AppUtils.getAppType(activity)
            // Only the listed app types add a source token; any other type leaves it out.
            if (appType == AppUtils.APP_TYPE.XJY || appType == AppUtils.APP_TYPE.XJYHD) {
                uaBuild.append(" source=").append("senior")

            } else if (appType == AppUtils.APP_TYPE.XESLITE) {
                uaBuild.append(" source=").append("tongxi")

            } else if (appType == AppUtils.APP_TYPE.XESKEXUE) {
                uaBuild.append(" source=").append("kexue")
            }
            uaBuild.append(" clientType=").append(AppUtils.getAppClientType())
            // Device class is decided by screen size, and bit reports 64 or 32 from
            // SystemUtil.is64Bit.
            uaBuild.append(" buildDeviceType=").append(if (DeviceUtil.isPadBySize(activity)) "AndroidPad" else "AndroidPhone")
            uaBuild.append(" bit=").append(if (SystemUtil.is64Bit()) 64 else 32)

            webSettings.userAgentString = uaBuild.toString()
        } else {
            val webSettings = mWebView.settings
            //获取默认userAgent
            val userAgentString = webSettings.userAgentString

            // Pad format: dv from XesSafeSystemUtils, the stored app_version, and a fixed client
            // token that embeds the same app_version.
            val uaBuild2 = StringBuilder(userAgentString)
            uaBuild2.append(" ")
            uaBuild2.append("dv=").append(XesSafeSystemUtils.xesAppOnlyDv(activity, false))
            uaBuild2.append(" version=").append(PreferenceUtil.getStr("app_version"))
            uaBuild2.append(" YunXueXi_Pad_Android/XESIPS_fz/" + PreferenceUtil.getStr("app_version") + "(Pad; Android 9.0.0; Scale/3.0)")
            webSettings.userAgentString = uaBuild2.toString()
        }
    }

    /**
     * Registers the JS entry points on the web view; handlers read loader fields and host lambdas
     * when they run, not when they are registered.
     */
    private fun registerCommonHandlers() {

        // Parses a JsAlert and shows its content as a toast; the reply callback is never used.
        mWebView.registerHandler("showToast") { data, callBack ->
            val jsAlert = GsonUtil.gson().fromJson(data, JsAlert::class.java)
            ToastUtil.show(activity, jsAlert.content.toString())
        }

        // Shows a one-button CommonDialog built from the JsAlert's content and buttonText; nothing
        // is sent back to the page.
        mWebView.registerHandler("showAlert") { alertJson, _ ->
            val jsAlert = GsonUtil.gson().fromJson(alertJson, JsAlert::class.java)
            val commonDialog = CommonDialog(activity)
            commonDialog.setContent(jsAlert.content)
            commonDialog.setOneButton(jsAlert.buttonText, DismissClickListener2(commonDialog))
            commonDialog.show()
        }

        // Answers with the UserInfoForNews data for this activity, serialized by Gson.
        mWebView.registerHandler("getUserInfo") { _, callBack ->
            callBack?.onCallBack(
                GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(activity))
            )
        }

        // Returns the token given to setUserInfo as-is, including for guests.
        mWebView.registerHandler("getUserToken") { _, callBack ->
            callBack?.onCallBack(token)
        }

        mWebView.registerHandler("getGuestMode", GuestModeHandler)

        // Serialized with the tracker SDK's own GsonUtil rather than the common one the other
        // handlers use.
        mWebView.registerHandler("getAnalyticsInfo") { data, callBack ->
            callBack?.onCallBack(
                com.garrora.xes.app.trackerjssdk.data.GsonUtil.gson().toJson(WebviewCommonData.getData(mWebView.context))
            )
        }

        // Replies first with state 0 for a guest and 1 otherwise; only for a guest does it then
        // open the login screen with login_user_type 1 and run goToLogin. Guest status here comes
        // from WebUtils.isGuest(), not from the isGuest field.
        mWebView.registerHandler("openLoginVCOnGuestMode") { data, callBack ->
            callBack?.onCallBack(
                GsonUtil.gson().toJson(JSGuestMode().apply {
                    state = if (WebUtils.isGuest()) 0 else 1
                })
            )
            if (WebUtils.isGuest()) {
                ARouter.getInstance().build("/xeslogin/LoginActivity")
                    .withInt("login_user_type", 1).navigation()
                goToLogin?.invoke()
            }
        }

        mWebView.registerHandler("getUserLanguage", LanguageHandler)

        mWebView.registerHandler("getHaveBindCellphone", CellphoneModeHandler)

        // Answers with network info from XesSafeSystemUtils.xesAppOnlyNs.
        mWebView.registerHandler("networkType") { _, callBack ->
            callBack?.onCallBack(
                XesSafeSystemUtils.xesAppOnlyNs(mWebView.context, false)
            )
        }

        mWebView.registerHandler("getVersion") { _, callBack ->
            callBack?.onCallBack(
                AppUtils.getAppVersionName(activity)
            )
        }

        mWebView.registerHandler("tokeninvalid", TokenInvalidHandler12)

        mWebView.registerHandler("getUserDeviceInfo") { _, callBack ->
            callBack?.onCallBack(getUserDeviceInfo())
        }

        // 通用
        mWebView.registerHandler(COMMON_JS_PREFIX + "showToast") { data, _ ->
            val o = GsonUtil.gson().fromJson(data, JsAlert::class.java)
            // Gson yields null for an empty payload, so the toast is skipped instead of failing.
            if (o != null) {
                ToastUtil.show(activity, o.content)
            }
        }

        // Hides the toolbar and its divider only when the page supplied a callback; the callback
        // itself is not answered.
        mWebView.registerHandler("${COMMON_JS_PREFIX}xesApp_base_nativeToolbarHidden") { _, callBack ->
            if (callBack != null) {
                mToolbar?.visibility = View.GONE
                line?.visibility = View.GONE
            }
        }

        // Closes the hosting activity, again only when a callback is present.
        mWebView.registerHandler("${COMMON_JS_PREFIX}xesApp_nativeAbility_backClickAction") { _, callBack ->
            if (callBack != null) {
                activity.finish()
            }
        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "showAlert") { data, _ ->
            val o = GsonUtil.gson().fromJson(data, JsAlert::class.java)
            // Same dialog as showAlert, but skipped when the payload parses to null.
            if (o != null) {
                val commonDialog = CommonDialog(activity)
                commonDialog.setContent(o.content)
                commonDialog.setOneButton(o.buttonText, DismissClickListener17(commonDialog))
                commonDialog.show()
            }

        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "tokeninvalid", TokenInvalidHandler18)

        // Shows the payload text as the title when setTitleTv was called; otherwise nothing
        // changes.
        mWebView.registerHandler(COMMON_JS_PREFIX + "setTitle") { data, _ ->
            LogUtil.i("setTitle ", "-----")
            if (StringUtil.isEmpty(data)) {
                titleTv?.text = data
            } else {
                titleTv?.text = data
            }
        }

        // The second parameter is the reply callback despite its name; the answer is "true" or
        // "false" from isConnected.
        mWebView.registerHandler(COMMON_JS_PREFIX + "isNetAvailable") { _, data ->
            LogUtil.i("isNetAvailable ", "-----")
            data?.onCallBack(isConnected(activity).toString())
        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "getUserDeviceInfo") { _, callBack ->
            callBack?.onCallBack(getUserDeviceInfo())
        }

        // The safe_ variant answers with getSafeUserDeviceInfo, whose keys differ from
        // getUserDeviceInfo's.
        mWebView.registerHandler("${COMMON_JS_PREFIX}safe_getUserDeviceInfo") { _, callBack ->
            callBack?.onCallBack(getSafeUserDeviceInfo())
        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "getVersion") { _, callBack ->
            callBack?.onCallBack(
                AppUtils.getAppVersionName(activity)
            )
        }

        // closeWindow and cannotGoBack below both finish the activity only when a callback is
        // passed, and neither one answers it.
        mWebView.registerHandler(COMMON_JS_PREFIX + "closeWindow") { _, callBack ->
            callBack?.run {
                activity.finish()
            }
        }

        mWebView.registerHandler(COMMON_JS_PREFIX + "cannotGoBack") { _, callBack ->
            callBack?.run {
                activity.finish()
            }
        }

        // Tracking handlers; Analytics is reachable both prefixed and bare.
        mWebView.registerHandler("${COMMON_JS_PREFIX}Monitor", TrackHandler26)
        mWebView.registerHandler("${COMMON_JS_PREFIX}Analytics", TrackHandler27)
        mWebView.registerHandler("Analytics", TrackHandler28)

        // Payload "0" turns the speaker on; any other value, including null, turns it off.
        mWebView.registerHandler("${COMMON_JS_PREFIX}loudspeaker") { data, _ ->

            LogUtil.i("loudspeaker", "data $data")

            // 0 开始 1 关闭
            setSpeakerPhoneOn(data == "0")

        }

        // Maps page fields onto dispatch extras: classId to stdCourseId, chapterId to liveId, and
        // curriculumNo, read as a long, to a string. A missing curriculumNo becomes "0" and a
        // missing classId an empty string, because the opt readers return defaults; uid, token and
        // userName come from setUserInfo.
        mWebView.registerHandler("openLiveView") { data, _ ->
            LogUtil.i("openLiveView", "data $data")

            val resultData = JSONObject(data)

            val stdCourseId = resultData.optString("classId")
            val liveId = resultData.optString("chapterId")
            val startTime = resultData.optLong("startTime")
            val curriculumNo = resultData.optLong("curriculumNo")

            ARouter.getInstance()
                .build("/online/dispatchActivity")
                .withString("uid", uId)
                .withString("token", token)
                .withString("userName", userName)
                .withString("stdCourseId", stdCourseId)
                .withString("liveId", liveId)
                .withString("curriculumNo", "$curriculumNo")
                .withString("stdClassroomMode", "live")
                .navigation()

        }


        //clientInfo
        mWebView.registerHandler("xesApp_business_getClientInfo") { _, callBack ->
            callBack?.run {
                // An unset client info is reported as an empty string, not as JSON null.
                onCallBack(if (clientInfoForH5 == null) "" else GsonUtil.gson().toJson(clientInfoForH5))
            }
        }

        //safe clientInfo
        mWebView.registerHandler("xesApp_business_safe_getClientInfo") { _, callBack ->
            callBack?.run {
                onCallBack(if (clientInfoSafeForH5 == null) "" else GsonUtil.gson().toJson(clientInfoSafeForH5))
            }
        }

        // Routes a page request to a native screen by the WebBean's url; empty payloads are
        // ignored, and any exception is printed without reaching the page.
        mWebView.registerHandler("openNativeView") { data, _ ->

            if (!TextUtils.isEmpty(data)) {
                try {
                    var mWeb: WebBean<JsonObject>? = null

                    // Parse failures are caught separately so mWeb stays null and the request
                    // falls through to the wrong-params log.
                    try {
                        mWeb =
                            GsonUtil.gson().fromJson(data, WebBeanJsonTypeToken().type) as WebBean<JsonObject>
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (mWeb != null && !TextUtils.isEmpty(mWeb.url)) {
                        // Branch order matters: the PointCardActivity substring is tested first,
                        // so an http url containing it opens the point card screen rather than a
                        // web view.
                        when {
                            mWeb.url.contains("subjective/PointCardActivity") -> {
                                ARouter.getInstance().build("/subjective/PointCardActivity").navigation(activity)
                            }

                            // An http url whose path is exactly /grindingear/home or
                            // /grindingear/player opens immersive listening with the url behind an
                            // h5Path= prefix; any other goes to the phone or pad web view chosen
                            // by isXesPhone.
                            mWeb.url.startsWith("http") -> {
                                if (mWeb.url != null && checkToImmersiveListen(mWeb.url)) {
                                    ARouter.getInstance()
                                        .build("/subjective/immersiveListen")
                                        .withString("immersive_url", "h5Path=" + mWeb.url)
                                        .navigation()
                                } else {
                                    ARouter.getInstance().build(if (isXesPhone) "/xes/app/AppWebViewActivity" else "/pad/h5/PadWebViewActivity")
                                        .withString("url", mWeb.url)
                                        .withString("title", mWeb.title)
                                        .withBoolean(EXTRA_ALLOW_DANJUN_FLOAT, false)
                                        .navigation(activity)
                                }
                            }

                            // Voice evaluation links go to the English library page. Other deep
                            // links go to the scheme manager on phone; on pad only the embedded
                            // url= parameter is opened, and only when it starts with http.
                            mWeb.url.startsWith("talxesapp://") -> {
                                if (mWeb.url.contains(VOICE_EVALUATION_PAGE)) {
                                    //把现有的跳转直接转移到英语大盘
                                    ARouter.getInstance()
                                        .build("/englishVue/EngLibraryH5Activity")
                                        .withString("voice_url", mWeb.url)
                                        .navigation()
                                } else {
                                    if (isXesPhone) {
                                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                                            .withString("xes_url", mWeb.url)
                                            .withBoolean(EXTRA_ALLOW_DANJUN_FLOAT, false)
                                            .navigation(activity)
                                    } else {
                                        val schemeUrl = extractSchemeUrlParam(mWeb.url)
                                        if (!schemeUrl.isNullOrEmpty() && schemeUrl.startsWith("http")) {
                                            ARouter.getInstance()
                                                .build("/pad/h5/PadWebViewActivity")
                                                .withString("url", schemeUrl)
                                                .withString("title", mWeb.title)
                                                .withBoolean(EXTRA_ALLOW_DANJUN_FLOAT, false)
                                                .navigation(activity)
                                        }
                                    }

                                }

                            }

                            else -> ToastUtil.show(activity, "")
                        }
                    } else {
                        // Reached when parsing failed or the url is empty.
                        LogUtil.d("wrong params")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        mWebView.registerHandler("${COMMON_JS_PREFIX}nativeToolbarHidden") { _, callBack ->
            if (callBack != null) {
                mToolbar?.visibility = View.GONE
                line?.visibility = View.GONE
            }
        }

        // type 0, 1 and 2 select photo question, homework check and AI speak; any other number
        // falls back to photo question. A missing or non-integer type throws, is logged, and no
        // camera opens. The picture comes back under AI_CAMERA_REQUEST.
        mWebView.registerHandler("xesApp_business_AIOpenTakePicture") { data, _ ->
            LogUtil.d(TAG, data)

            try {
                val jsonObject = JSONObject(data)
                val type = jsonObject.getInt("type")
                val cameraMode = when (type) {
                    0 -> AiCameraActivity.CameraMode.PHOTO_QUESTION
                    1 -> AiCameraActivity.CameraMode.HOMEWORK_CHECK
                    2 -> AiCameraActivity.CameraMode.AI_SPEAK
                    else -> AiCameraActivity.CameraMode.PHOTO_QUESTION
                }
                // The fourth argument is the negation of isXesPhone, so it is true on pad; the
                // screen is asked to go full once the camera has been launched.
                val intent = AiCameraActivity.start(activity, cameraMode, mBuildType, !isXesPhone)
                activity.startActivityForResult(intent, AI_CAMERA_REQUEST)
                changeAIScreenFull?.invoke()
            } catch (e: Exception) {
                LogUtil.e(TAG, "xesApp_business_AIOpenTakePicture 失败")
            }

        }

        mWebView.registerHandler("xesApp_business_changeFull") { _, _ ->
            LogUtil.d(TAG, ">>> xesApp_business_changeFull")
            changeAIScreenFull?.invoke()
        }

        mWebView.registerHandler("xesApp_business_AIClose") { _, _ ->
            LogUtil.d(TAG, ">>> xesApp_business_AIClose")
            closeAIScreen?.invoke()
        }

        // Replies with screenStatus's value as text, e.g. "1" for FULL_SCREEN; with no lambda set
        // the reply is "null".
        mWebView.registerHandler("xesApp_business_ScreenHalf") { _, callBack ->
            LogUtil.d(TAG, ">>> xesApp_business_ScreenHalf")
            val status = screenStatus?.invoke()
            callBack?.run {
                onCallBack(
                    (status).toString()
                )
            }
        }

        // traceid is required; it is stored before the start report so that later reports share
        // it. requestAudioPermission also receives the callback, and an immediate reply is sent
        // only when it returns a non-null code.
        mWebView.registerHandler("xesApp_business_AIASR") { data, callBack ->
            LogUtil.d(TAG, ">>> xesApp_business_AIASR")
            try {
                val jsonObject = JSONObject(data)
                val traceId = jsonObject.getString("traceid")
                pendingAsrTraceId = traceId
                SpeechReportManager.report(activity, "ASR", "H5调用JSBridge接收ASR请求_JS桥接接收", traceId, SpeechReportManager.buildWsContext(), "ASR_START", data)
                val requestResult = requestAudioPermission?.invoke(callBack, traceId)
                requestResult?.let {
                    callBack?.run {
                        onCallBack(it.toString())
                    }
                }
            } catch (e: Exception) {
                // If traceid was missing, the store above never ran, so this report carries the
                // previous trace id or an empty one.
                LogUtil.e(TAG, "xesApp_business_AIASR 失败")
                SpeechReportManager.report(
                    activity, "ASR", "识别失败", pendingAsrTraceId.orEmpty(),
                    SpeechReportManager.buildWsContext(errorInfo = e.message ?: "unknown"),
                    "ASR_FAIL", "JSBridge Error"
                )
            }
        }

        // Stop and cancel reply with the lambda's Int as text, or "null" when the lambda is unset.
        mWebView.registerHandler("xesApp_business_AIStopAudio") { data, callBack ->
            LogUtil.d(TAG, ">>> xesApp_business_AIStopAudio")
            val requestResult = stopAudio?.invoke()
            callBack?.run {
                onCallBack((requestResult).toString())
            }
        }

        mWebView.registerHandler("xesApp_business_AIASRCancelAudio") { data, callBack ->
            LogUtil.d(TAG, ">>> xesApp_business_AIASRCancelAudio")
            val requestResult = cancelAudio?.invoke()
            callBack?.run {
                onCallBack((requestResult).toString())
            }
        }

        // text, chat_message_id, isStop and traceid are all required; if one is missing the call
        // throws and the request is dropped after a log. Neither branch replies at once.
        mWebView.registerHandler("xesApp_business_AITTS") { data, callBack ->
            LogUtil.d(TAG, ">>> xesApp_business_AITTS $data")
            try {
                val jsonObject = JSONObject(data)
                val text = jsonObject.getString("text")
                val chatMessageId = jsonObject.getString("chat_message_id")
                val isStop = jsonObject.getBoolean("isStop")
                val traceId = jsonObject.getString("traceid")

                // A stop keeps its callback, message id and trace id so setTtsPlayComplete can
                // answer it once playback has ended; a second stop before that replaces the held
                // callback.
                if (isStop) {
                    // 停止播放：暂存回调，播放结束后再回调给 H5
                    pendingTtsCallback = callBack
                    pendingTtsMessageId = chatMessageId
                    pendingTtsTraceId = traceId
                    stopTts?.invoke()
                } else {
                    // 开始播放：记录 traceId，交给 Native 播放
                    pendingTtsTraceId = traceId
                    // Start only records the trace id and keeps no callback, so completion reaches
                    // the page only through the businessToH5_AITTSComplete event.
                    SpeechReportManager.report(activity, "TTS", "H5调用JSBridge接收TTS请求_JS桥接接收", traceId, SpeechReportManager.buildWsContext(), "TTS_START", data)
                    startTts?.invoke(text, chatMessageId, traceId)
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "xesApp_business_AITTS 失败")
            }
        }

        // Stops TTS and audio through the host lambda without replying.
        mWebView.registerHandler("xesApp_business_AIStopTTS") { data, callBack ->
            stopTtsAndAudio?.invoke()
        }

        mWebView.registerHandler("xesApp_business_openMTMathAnswer") { data, _ ->
            val currentTime = System.currentTimeMillis()
            // Drops calls less than 2000 ms after the last accepted one: after an accepted call at
            // 10000, a call at 11500 is dropped and one at 12000 passes, since the gap of 2000 is
            // not below the limit. The timestamp moves before parsing, so a malformed call still
            // starts a new window.
            if (currentTime - lastOpenMTMathAnswerTime < 2000) {
                LogUtil.d(TAG, ">>> xesApp_business_openMTMathAnswer 节流中")
                return@registerHandler
            }
            lastOpenMTMathAnswerTime = currentTime

            LogUtil.d(TAG, ">>> xesApp_business_openMTMathAnswer $data")
            try {
                val jsonObject = JSONObject(data)
                val ossUrl = jsonObject.getString("imageUrl")
                val id = jsonObject.getString("sessionLinkId")
                openQuestion(id, ossUrl)
            } catch (e: Exception) {
                LogUtil.e(TAG, "xesApp_business_openMTMathAnswer 失败")
            }
        }

        mWebView.registerHandler("${COMMON_JS_PREFIX}getStatusBarHeight") { _, callBack ->
            val statusBarHeight = ScreenUtil.getStatusBarHeight(activity)
            // The status bar height is measured in pixels and reported to the page in dp as text.
            val heightDp = ScreenUtil.px2dip(activity, statusBarHeight.toFloat())
            LogUtil.d(TAG, "xesApp_base_getStatusBarHeight: $heightDp")
            callBack?.run {
                onCallBack(heightDp.toString())
            }
        }

        // Answers at once while the resource dialog is marked visible; otherwise only the latest
        // request is parked, and an earlier parked one is replaced without an answer.
        mWebView.registerHandler("xesApp_mf_getLocation") { data, callBack ->
            if (isDialogVisible) {
                // 当前资源弹窗显隐已经完成，直接执行定位
                executeLocation(data, callBack)
            } else {
                // 资源弹窗还没拉起或者还没弹出，暂存 callback，
                pendingLocationData = data
                pendingLocationCallback = callBack
            }
        }

    }

    /**
     * 执行定位请求，结果通过 callBack 返回
     */
    private fun executeLocation(data: String?, callBack: CallBackFunction?) {
        if (!data.isNullOrEmpty()) {
            try {
                JSONObject(data).optString("message")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Both permission outcomes answer the page with toLocationBack, so a refusal still yields
        // the stored coordinates. The listener is attached before getForceLocationInfo starts the
        // lookup.
        val util = XesLocationUtil(activity)
        util.setiPermission(object : XesLocationUtil.IPermission {
            override fun accepte() {
                toLocationBack(callBack)
            }

            override fun refuse() {
                toLocationBack(callBack)
            }
        })
        util.getForceLocationInfo()
    }

    /**
     * Activity 在弹窗拉起/显示后调用此方法
     */
    fun executePendingLocation() {
        // The flag is set before the flush so that requests arriving afterwards run directly; the
        // parked pair is cleared after running so it is answered once.
        isDialogVisible = true
        pendingLocationCallback?.let {
            executeLocation(pendingLocationData, it)
            pendingLocationData = null
            pendingLocationCallback = null
        }
    }

    /**
     * Activity 在弹窗隐藏/销毁时调用此方法
     */
    fun onDialogHidden() {
        // From here on, new location requests are parked again until the next
        // executePendingLocation.
        isDialogVisible = false
    }

    /**
     * Answers with the stored lat and lng preferences as a JSON map; a null preference gives 0.0,
     * and an unparsable one resets both, e.g. lat "31.2" with lng "abc" yields latitude 0.0 and
     * longitude 0.0.
     */
    fun toLocationBack(callBack: CallBackFunction?) {
        val locationBean: MutableMap<String, Double?> = HashMap()
        try {
            locationBean.put("latitude", PreferenceUtil.getStr("lat")?.toDouble() ?: 0.0)
            locationBean.put("longitude", PreferenceUtil.getStr("lng")?.toDouble() ?: 0.0)
        } catch (e: Exception) {
            locationBean.put("latitude", 0.0)
            locationBean.put("longitude", 0.0)
        }
        callBack?.onCallBack(GsonUtil.gson().toJson(locationBean))
    }

    /**
     * Turns the camera result Intent into a page message, or for AI speak starts an explanation
     * natively. The extras are compared with enum ordinals, so camera_mode must hold
     * CameraMode.ordinal.
     */
    fun setAiCameraResult(data: Intent?) {

        val cameraMode = data?.getIntExtra("camera_mode", -1)
        val subMode = data?.getIntExtra("sub_mode", 0)
        val ossUrl = data?.getStringExtra("oss_url")
        val ossUrls = data?.getStringArrayListExtra("oss_urls") ?: arrayListOf()
        val finalResult = ArrayList<String>()
        // Multi-picture results (photo question sub mode 2, homework check sub mode 1) use the
        // oss_urls list; every other case sends the single oss_url, or an empty list when it is
        // absent. E.g. homework check sub mode 1 with two urls sends both in pictureUrlList.
        if (cameraMode == AiCameraActivity.CameraMode.PHOTO_QUESTION.ordinal && subMode == 2) {
            finalResult.addAll(ossUrls)
        } else if (cameraMode == AiCameraActivity.CameraMode.HOMEWORK_CHECK.ordinal && subMode == 1) {
            finalResult.addAll(ossUrls)
        } else {
            if (ossUrl != null) {
                finalResult.add(ossUrl)
            }
        }
        // AI speak skips the page and opens the explanation with a fresh session link id and the
        // single url.
        if (cameraMode == AiCameraActivity.CameraMode.AI_SPEAK.ordinal) {
            openQuestion(MTMathExplain.instance.createSessionLinkId(), ossUrl)
        } else {
            LogUtil.d(TAG, "CameraMode $cameraMode SubMode $subMode ossUrl $ossUrl ossUrls $ossUrls result $finalResult")

            // With a null Intent both ids are null, and org.json's put removes a key given a null
            // value, so the page receives only an empty pictureUrlList.
            val data = JSONObject().apply {
                put("type", cameraMode)
                put("subTypeIndex", subMode)
                put("pictureUrlList", JSONArray(finalResult))
            }

            // 发送数据到 H5 网页
            sendDataToWeb(data, "AIPictureUploadResult")
        }
    }

    /**
     * Streams partial recognition text with its trace id to the page.
     */
    fun setAsrTextIntermediate(text: String, traceId: String) {
        val data = JSONObject().apply {
            put("text", text)
            put("traceid", traceId)
        }
        sendDataToWeb(data, "businessToH5_AIASRMessageing")
    }

    /**
     * Sends recognized text; only type 1 files the ASR end report, with at most 100 characters of
     * text and the stored trace id rather than the traceId argument.
     */
    fun setAsrTextFinal(text: String, type: Int, traceId: String) {
        val data = JSONObject().apply {
            put("text", text)
            put("type", type)
            put("traceid", traceId)
        }
        sendDataToWeb(data, "businessToH5_AIASRMessagComplete")
        if (type == 1) {
            SpeechReportManager.report(activity, "ASR", "最终返回前端显示结果", pendingAsrTraceId.orEmpty(), SpeechReportManager.buildWsContext(), "ASR_END", "text=${text.take(100)}")
        }
    }

    /**
     * Signals the end of the ASR session with an empty object, then clears pendingAsrTraceId, so
     * later failure reports carry an empty trace id.
     */
    fun setAsrComplete() {
        val data = JSONObject().apply {
            // 空
        }
        sendDataToWeb(data, "businessToH5_AIASRMessageComplete")
        // 重要：业务真正解除悬挂！
        pendingAsrTraceId = null
    }

    /**
     * @param traceId 从发起TTS时的回调来回来播放就用此traceID
     * @param messageId 接口返回的语言消息id
     */
    fun setTtsPlayComplete(status: String = "1", messageId: String, traceId: String? = null) {
        // 1. 通知 H5 App 处理 UI
        val data = JSONObject().apply {
            // The event always uses the arguments, while the held callback below prefers the
            // stored message id but the passed trace id. E.g. with m1/t1 held and a call with m2
            // and no traceId, the event carries m2 and an empty traceid, and the callback carries
            // m1 and t1.
            put("status", status)
            put("chat_message_id", messageId)
            put("traceid", traceId ?: "")
        }
        sendDataToWeb(data, "businessToH5_AITTSComplete")
        // 2. 触发挂起的 JS 回调，让 H5 继续下一步
        pendingTtsCallback?.let { callback ->
            val mData = JSONObject().apply {
                put("status", status)
                put("chat_message_id", pendingTtsMessageId ?: messageId)
                put("traceid", traceId ?: pendingTtsTraceId ?: "")
            }
            callback.onCallBack(mData.toString())
            LogUtil.d(TAG, "TTS 播放完成，触发 JS 回调: $mData")
        }

        // 3. 清理锁定状态
        pendingTtsCallback = null
        // Cleared even when no callback was held, so a completion also drops any ids stored by a
        // start.
        pendingTtsTraceId = null
        pendingTtsMessageId = null
    }

    /**
     * Reports code -1 with the message and session id, and files a failure report under the stored
     * ASR trace id.
     */
    fun setASRError(msg: String, sessionId: String) {
        val data = JSONObject().apply {
            put("code", -1)
            put("message", msg)
            put("session_id", sessionId)
        }
        sendDataToWeb(data, "businessToH5_AIASRError")
        SpeechReportManager.report(activity, "ASR", "识别失败", pendingAsrTraceId.orEmpty(),
            SpeechReportManager.buildWsContext(errorInfo = msg), "ASR_FAIL", "session_id=$sessionId")
    }

    /**
     * Sends the code and message, and files a TTS failure report under the last TTS trace id,
     * which may come from either a start or a stop.
     */
    fun setTTSError(code: String, msg: String) {
        val data = JSONObject().apply {
            put("code", code)
            put("message", msg)
        }
        sendDataToWeb(data, "businessToH5_AITTSError")
        SpeechReportManager.report(activity, "TTS", "任务失败", pendingTtsTraceId.orEmpty(),
            SpeechReportManager.buildWsContext(errorInfo = msg), "TTS_FAIL", "code=$code")
    }

    /**
     * 1.全屏 0 半屏
     */
    fun setScreenStatus(type: Int) {
        // Pushes the screen mode to the page; the values match FULL_SCREEN and HALF_SCREEN.
        val data = JSONObject().apply {
            put("type", type)
        }
        sendDataToWeb(data, "businessToH5_ScreenHalf")
    }

    /**
     * If a stop callback is still held on resume, completes it with status 1 and the stored
     * message id; traceId is left null, so the callback uses the stored trace id.
     */
    fun handleResume() {
        // 如果此时手里还攥着播放指令，说明从后台切回时还没播完，唤醒它！
        if (pendingTtsCallback != null) {
            LogUtil.d(TAG, "检测到挂起的 TTS 回调，正在恢复触发 | mid=$pendingTtsMessageId")
            setTtsPlayComplete("1", pendingTtsMessageId ?: "")
        }
    }

    /**
     * Compares only the URI path, so the query is ignored: /grindingear/home?x=1 matches, while
     * /grindingear/home/ with a trailing slash does not.
     */
    private fun checkToImmersiveListen(url: String?): Boolean {
        val path = url?.let { Uri.parse(it) }?.path
        return path != null && isEligiblePath(path)
    }

    private fun isEligiblePath(path: String): Boolean {
        return GRINDINGEAR_HOME == path || GRINDINGEAR_PLAYER == path
    }

    /**
     * Parses &-separated key=value pairs into a map. Items without = are skipped, "m=" maps m to
     * an empty value, and "a=b=c" splits into three parts and is ignored. When an item has ?, only
     * the part before it is split and the first piece after it is appended to the value, so
     * "k=v?x" maps k to "v?x".
     */
    private fun getRouteUrlParam(url: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.clear()
        if (url.isNullOrEmpty()) {
            return map
        }
        // dropLastWhile removes the empty pieces a trailing & would leave.
        val mList = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (item in mList) {

            // 必须包含 =
            if (!item.trim { it <= ' ' }.contains("=")) {
                continue
            }

            // 包含？
            if (item.contains("?")) {
                val subList = item.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                if (subList.isNotEmpty()) {
                    //取第一位元素
                    val subSkipList = subList[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    //长度是 1 说明只有 key 没有 value 视为 ""  [ key ]
                    if (subSkipList.size == 1) {
                        map.put(subSkipList[0], "")
                        //长度是 2 说明有 key 和 value [ key value ]
                    } else if (subSkipList.size == 2) {
                        //如果 key 值不为 “”，才保存
                        if (subSkipList[0].trim { it <= ' ' } != "") {
                            //手动保存 key，value 值
                            if (subList.size == 1) {
                                //不含后续可能多出的 ？值
                                map.put(subSkipList[0], subSkipList[1])
                            } else {
                                //含有后续可能多出的 ？值
                                //正常的参数 + 后续可能多出的 ？值
                                val value = subSkipList[1] + "" + "?" + subList[1]
                                map.put(subSkipList[0], value)
                            }
                        }
                    }
                }
                continue
            }

            val subSkipList = item.split("=".toRegex()).dropLastWhile { it.isEmpty() }
            //长度是 1 说明只有 key 没有 value 视为 ""  [ key ]
            if (subSkipList.size == 1) {
                map.put(subSkipList[0], "")
                //长度是 2 说明有 key 和 value [ key value ]
            } else if (subSkipList.size == 2) {
                //如果 key 值不为 “”，才保存
                if (subSkipList[0].trim { it <= ' ' } != "") {
                    //手动保存 key，value 值
                    map.put(subSkipList[0], subSkipList[1])
                }
            }
        }
        return map
    }

    /**
     * 从 xes://xxx?xxx=1&url=https%3A%2F%2Fexample.com%2Ftest%3Fa%3D1 这样的 scheme 中提取 url 参数
     */
    private fun extractSchemeUrlParam(schemeUrl: String): String? {
        // 1. 查找 "url=" 的位置
        val idx = schemeUrl.indexOf("url=", 0, ignoreCase = true)
        if (idx < 0) return null

        // 2. 截取 url= 后面的所有部分（可能还有其它参数，比如 &a=1）
        var value = schemeUrl.substring(idx + 4) // "url=" 长度 4

        // 3. 为空则返回 null
        if (value.isEmpty()) return null

        // 4. 解码（把 %3A、%2F 等转回来）
        try {
            value =
                Uri.decode(value)
        } catch (e: Exception) {
            // 解码失败就用原始值
        }

        return value
    }


    private fun getARouterFromUrl(url: String): String? {
        var path: String? = null
        try {
            path = if (url.contains("?")) {
                url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                url
            }
            if (url.contains("://")) {
                path = path.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            }
            if (!TextUtils.isEmpty(path) && !path.startsWith("/")) {
                path = "/$path"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }

    /**
     * Builds the device JSON; the inner try lets a failed package lookup still return hardware, OS
     * and network. Location comes from the stored lng and lat strings, and put leaves out any that
     * are null.
     */
    private fun getUserDeviceInfo(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("hardware", XesSafeSystemUtils.xesAppOnlySm(activity, false))
            jsonObject.put("OS", XesSafeSystemUtils.xesAppOnlyV(activity, false))
            jsonObject.put("network", XesSafeSystemUtils.xesAppOnlyNs(activity, false))
            jsonObject.put("other", "")
            try {
                val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
                val verName = info.versionName
                jsonObject.put("proj_ver", verName)
                jsonObject.put("dev_id", XesSafeSystemUtils.xesAppOnlyDv(activity, false))
                jsonObject.put("longitude", PreferenceUtil.getStr("lng"))
                jsonObject.put("latitude", PreferenceUtil.getStr("lat"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Same shape with hw, SO and dv keys, using the one-argument XesSafeSystemUtils calls and
     * carrying no location.
     */
    private fun getSafeUserDeviceInfo(): String {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("hw", XesSafeSystemUtils.xesAppOnlySm(activity))
            jsonObject.put("SO", XesSafeSystemUtils.xesAppOnlyV(activity))
            jsonObject.put("network", XesSafeSystemUtils.xesAppOnlyNs(activity))
            jsonObject.put("other", "")
            try {
                val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
                val verName = info.versionName
                jsonObject.put("proj_ver", verName)
                jsonObject.put("dv", XesSafeSystemUtils.xesAppOnlyDv(activity))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * switch on or off speaker phone
     *
     * @param isSpeakerOn open or sleep
     */
    private fun setSpeakerPhoneOn(isSpeakerOn: Boolean) {
        try {
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Speaker on pairs with MODE_NORMAL and speaker off with MODE_IN_COMMUNICATION; any
            // AudioManager failure is only printed.
            if (isSpeakerOn) {
                audioManager.setSpeakerphoneOn(true)
                audioManager.mode = AudioManager.MODE_NORMAL
            } else {
                audioManager.setSpeakerphoneOn(false)
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * False without the INTERNET permission or without an active network; otherwise the active
     * network's isConnected state.
     */
    private fun isConnected(context: Context): Boolean {
        // 有权限android.permission.INTERNET
        // 获取当前的网络连接
        val result =
            context.checkCallingOrSelfPermission(Manifest.permission.INTERNET)
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = connectivityManager.activeNetworkInfo
        return activeNetInfo != null && activeNetInfo.isConnected
    }

    /**
     * Starts an AI explanation for the session id and image url; a failure shows its message as a
     * toast, and success is only logged.
     */
    private fun openQuestion(sessionId: String, ossUrl: String?) {
        MTMathExplain.instance.startExplain(
            activity,
            sessionId,
            ossUrl,
            null,
            null,
            0,
            "",
            object : MTMathExplain.ExplainCallback {
                override fun onFailure(code: Int, msg: String?) {
                    LogUtil.e(TAG, msg)
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess() {
                    LogUtil.d(TAG, "开始 AI 讲题")
                }

                override fun onStart() {
                }
            }
        )
    }

    /** 通知 H5：收到新消息。 */
    fun notifyAINewMessage(payloadJson: String) {
        // A blank payload becomes an empty object; invalid JSON is logged and nothing is sent.
        try {
            val safePayload = payloadJson.ifBlank { "{}" }
            val payload = JSONObject(safePayload)
            sendDataToWeb(payload, "xesApp_business_AINewMessage")
        } catch (e: Exception) {
            LogUtil.e(TAG, "notifyAINewMessage 失败: ${e.message}")
        }
    }

    /**
     * Most native-to-page messages pass through here: mData is nested as handlerResult beside
     * handlerName, e.g. setScreenStatus(1) sends
     * {"handlerName":"businessToH5_ScreenHalf","handlerResult":{"type":1}} to the page's
     * h5RegisterHandler.
     */
    fun sendDataToWeb(mData: Any, handlerName: String) {
        val data = JSONObject()
        try {
            // 1. 设置 H5 侧要分发的业务处理器名称
            data.put("handlerName", handlerName)
            // 2. 将你要发送的业务数据 (mData) 放入 "handlerResult" 字段
            data.put("handlerResult", mData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 3. 将构造好的 JSONObject 转换为字符串并在 Android 侧打印日志 (方便调试)
        val messageString = data.toString()
        Log.d(TAG, "Sending data to web: $messageString")
        // 4. 通过 WebView 的 callHandler 方法，将数据发送给 JS 侧
        // - "h5RegisterHandler": JS 侧注册的处理器名称
        // - messageString: 要发送的数据 (已序列化)
        // - SendDataToWebCallback: Android 侧的回调函数，用于处理 JS 侧返回的结果
        mWebView.callHandler("h5RegisterHandler", messageString, SendDataResponseCallback)
    }

    /**
     * Sends userInfoUpdate in the same envelope, but handlerResult is the string "{}" rather than
     * a nested object, and the page's answer goes to ResponseLogCallback.
     */
    fun completeSucc() {
        val data = JSONObject()
        try {
            data.put("handlerName", "userInfoUpdate")
            data.put("handlerResult", "{}")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mWebView.callHandler(
            "h5RegisterHandler",
            data.toString(),
            ResponseLogCallback
        )
    }

    /**
     * Exposes the web view the loader was built with.
     */
    val webView: XesSecurityWebView
        get() = mWebView

    /**
     * Returns whatever JSONTokener reads first: a JSONObject, JSONArray, String, Boolean, Number
     * or JSONObject.NULL; malformed input throws JSONException.
     */
    @Throws(JSONException::class)
    private fun parseBridgePayload(payloadJson: String): Any {
        return JSONTokener(payloadJson).nextValue()
    }

    /**
     * Creates the keyboard watcher and forwards heights in pixels to keyBoardHeight, sending 0 on
     * hide; insets are ignored.
     */
    private fun initKeyBoard(activity: Activity) {
        keyBoardStateUtil =
            KeyBordStateUtil(activity).also {
                it.addOnKeyBordStateListener(
                    object : KeyBordStateUtil.onKeyBordStateListener {
                        override fun onSoftKeyBoardShow(keyboard: Int) {
                            keyBoardHeight?.invoke(keyboard)
                        }

                        override fun onSoftKeyBoardHide() {
                            keyBoardHeight?.invoke(0)
                        }

                        override fun onApplyWindowInsets(insets: WindowInsets) {
                        }
                    })
            }
    }

    /**
     * Converts a pixel height to dp with ScreenUtil.px2dip before sending; the screen status is
     * read only for the log line.
     */
    fun sendKeyBoardHeight(keyboard: Int) {

        val status = screenStatus?.invoke() ?: HALF_SCREEN

        val data = JSONObject().apply {
            put("keyboardHeight", ScreenUtil.px2dip(activity, keyboard.toFloat()))
        }

        LogUtil.e(
            TAG,
            "sendKeyBoardHeight: keyboardHeight=$keyboard, screenStatus=${status}, mData=$data"
        )

        sendDataToWeb(data, "businessToH5_AI_keyboardHeight")
    }

    /**
     * Host-supplied actions, read at the moment a handler runs; an unset one is skipped, and
     * handlers that reply with its result send "null".
     */
    var changeAIScreenFull: (() -> Unit)? = null
    var closeAIScreen: (() -> Unit)? = null
    var screenStatus: (() -> Int)? = null
    var requestAudioPermission: ((CallBackFunction, String) -> Int?)? = null
    var stopAudio: (() -> Int)? = null
    var cancelAudio: (() -> Int)? = null
    var stopTtsAndAudio: (() -> Unit)? = null
    var stopTts: (() -> Int)? = null
    var startTts: ((String, String, String) -> Unit)? = null
    var goToLogin: (() -> Unit)? = null
    var onWsTaskReceive: ((String) -> Unit)? = null

    fun sendWsTaskPayloadToWeb(payloadJson: String) {}

    /**
     * Creates the loader up front and fills its private fields; build() runs initWeb and belongs
     * at the end of the chain.
     */
    class Builder(activity: Activity, mWebView: XesSecurityWebView, buildType: Int) {

        private val loader = AIWebViewJsLoader(activity, mWebView, buildType)

        /**
         * The divider view may be null; the toolbar may not.
         */
        fun setToolBar(line: View?, mToolbar: Toolbar): Builder {
            loader.mToolbar = mToolbar
            loader.line = line
            return this
        }

        fun setTitleTv(titleTv: TextView): Builder {
            loader.titleTv = titleTv
            return this
        }

        fun setClientInfo(clientInfoForH5: ClientInfoForH5): Builder {
            loader.clientInfoForH5 = clientInfoForH5
            return this
        }

        fun setClientInfoSafe(clientInfoSafeForH5: ClientInfoForH5): Builder {
            loader.clientInfoSafeForH5 = clientInfoSafeForH5
            return this
        }


        /**
         * Call before build(): syncCookie reads isGuest and token, and generateUA reads
         * isSafeAgree, only during initWeb. token, userName and uId are also read later, when
         * handlers run.
         */
        fun setUserInfo(
            isSafeAgree: Boolean,
            isGuest: Boolean,
            token: String,
            userName: String,
            userId: String
        ): Builder {
            loader.isSafeAgree = isSafeAgree
            loader.isGuest = isGuest
            loader.token = token
            loader.userName = userName
            loader.uId = userId
            return this
        }

        /**
         * true selects the phone user agent and phone routes; false selects the pad ones.
         */
        fun setUAPattern(isXesPhone: Boolean): Builder {
            loader.isXesPhone = isXesPhone
            return this
        }


        /**
         * Runs initWeb once and hands out the loader.
         */
        fun build(): AIWebViewJsLoader {
            loader.initWeb()
            return loader
        }
    }

}
