/*
 * Connects one Activity's XesSecurityWebView to its H5 page. A Builder fills a private loader with
 * the toolbar, title view, client info and user values, and its build() calls initWeb. initWeb
 * rewrites the user agent (only once the user has agreed), registers the named bridge handlers,
 * and then writes the token cookie for users who are not guests. Page script calls each handler
 * with a data string and an optional callback. A handler may reply through the callback, show a
 * toast or dialog, route to a native screen through ARouter, finish the activity, or send tracking
 * events.
 */
package com.garrora.xes.app.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.StringUtil
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.RxBus
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.trackerjssdk.data.WebviewCommonData
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.model.ClientInfoForH5
import com.garrora.xes.app.web.model.JSCellphoneMode
import com.garrora.xes.app.web.model.JSGuestMode
import com.garrora.xes.app.web.model.JsAlert
import com.garrora.xes.app.web.model.UserInfoForNews
import com.garrora.xes.app.web.model.WebBean
import com.garrora.xes.app.web.model.WebViewTrack
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings

import org.json.JSONException
import org.json.JSONObject

/**
 * WebView Js通信组件
 */
class WebViewJsLoader private constructor(private val activity: Activity, private val mWebView: XesSecurityWebView) {
    /**
     * Optional views set through the Builder; handlers use safe calls on them, so an unset view
     * makes the toolbar and title handlers do nothing.
     */
    private var titleTv: TextView? = null
    private var mToolbar: Toolbar? = null
    private var line: View? = null
    /**
     * Serialized as-is for xesApp_business_getClientInfo; while null, that handler replies with an
     * empty string.
     */
    private var clientInfo: ClientInfoForH5? = null
    /**
     * Counterpart of clientInfo, served only by xesApp_business_safe_getClientInfo.
     */
    private var clientInfoSafe: ClientInfoForH5? = null
    /**
     * Read only by syncCookie when deciding whether to write the token cookie; getGuestMode asks
     * WebUtils.isGuest() instead.
     */
    private var isGuest: Boolean = false
    /**
     * Gates generateUA: while false the WebView keeps its default user agent string unchanged.
     */
    private var isSafeAgree: Boolean = false
    /**
     * Chooses which of the two user-agent layouts generateUA appends.
     */
    private var isXesPhone: Boolean = false
    /**
     * Prepended to most handler names. A page must call, for example, "xesApp_base_showToast" to
     * reach the prefixed toast handler, which is separate from plain "showToast".
     */
    private val COMMON_JS_PREFIX = "xesApp_base_"

    /**
     * Session values that handlers read when they are called. An empty default is sent back as-is
     * by getUserToken and passed unchanged to openLiveView.
     */
    private var token = ""
    private var userName = ""
    private var uId = ""

    /**
     * Fluent builder. Each setter writes straight into the loader created below and returns the
     * same Builder, so calls can be chained in any order before build().
     */
    class Builder(activity: Activity, mWebView: XesSecurityWebView) {
        /**
         * Created eagerly, so every Builder owns exactly one loader and build() returns that same
         * instance each time.
         */
        private val loader: WebViewJsLoader = WebViewJsLoader(activity, mWebView)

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
            loader.clientInfo = clientInfoForH5
            return this
        }

        fun setClientInfoSafe(clientInfoSafeForH5: ClientInfoForH5): Builder {
            loader.clientInfoSafe = clientInfoSafeForH5
            return this
        }

        /**
         * Sets all user fields together. The token is used both for the cookie and for the
         * getUserToken/openLiveView handlers.
         */
        fun setUserInfo(isSafeAgree: Boolean, isGuest: Boolean, token: String, userName: String, userId: String): Builder {
            loader.isSafeAgree = isSafeAgree
            loader.isGuest = isGuest
            loader.token = token
            loader.userName = userName
            loader.uId = userId
            return this
        }

        fun setUAPattern(isXesPhone: Boolean): Builder {
            loader.isXesPhone = isXesPhone
            return this
        }


        /**
         * initWeb runs here, so UA and cookie setup see only values set before this call. Handler
         * replies read the fields later, at call time.
         */
        fun build(): WebViewJsLoader {
            loader.initWeb()
            return loader
        }
    }

    /**
     * Entry point: callers obtain a Builder here because the loader's constructor is private.
     */
    companion object {

        fun build(activity: Activity, mWebView: XesSecurityWebView): Builder {
            return Builder(activity, mWebView)
        }

    }

    /**
     * The user agent and cookie affect only requests the WebView makes after this point. Handlers
     * registered here stay bound to this loader's fields for its lifetime.
     */
    private fun initWeb() {
        generateUA()
        registerCommonHandlers()
        syncCookie()
    }

    /**
     * Guests get no cookie. Otherwise the same name=value pair built from token is stored for two
     * account hosts.
     */
    private fun syncCookie() {
        //1.设置 cookie
        if (!isGuest) {
            // With an empty token this still stores the cookie, with an empty value.
            val cookie = String.format("%s=%s", "tal_token", token)
            syncCookie("https://account.example", cookie)
            syncCookie("https://test-account.example", cookie)
        }
    }

    /**
     * Enables cookie acceptance before writing, then flushes so the cookie is persisted rather
     * than held only in memory.
     */
    private fun syncCookie(url: String, cookie: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, cookie)
        cookieManager.flush()
    }

    private fun generateUA() {
        // Without consent the user agent is left exactly as the WebView created it.
        if (!isSafeAgree) return
        if (isXesPhone) {
            val mWebSettings: WebSettings = mWebView.settings
            // The new string appends to the existing agent, so calling this repeatedly would keep
            // growing it.
            val oldUserAgent: String = mWebSettings.userAgentString
            // 获取手机系统的语言
            val lang: String = SystemUtil.getRealLanguage()
            val cityCode = XesCityUtils.getUserCity().cityCode
            // Each token is added as " key=value" after a space, for example " lang=<language>
            // dv=<device id> version=<version> cityCode=<code>".
            val sb: StringBuilder = StringBuilder(oldUserAgent)
                    .append(" lang=").append(lang)
                    .append(" dv=").append(DeviceUtil.getDeviceId(activity))
                    .append(" version=").append(WebUtils.getVersionName(activity))
                    .append(" cityCode=").append(cityCode)
            if (isXesPhone) {
                sb.append(" XesApp/").append(WebUtils.getVersionName(activity))
            }
            // XJY and XJYHD both report "senior", and XESLITE and XESKEXUE get their own source.
            // Any other app type adds no source token at all.
            val appType = AppUtils.getAppType(activity)
            when {
                appType == AppUtils.APP_TYPE.XJY || appType == AppUtils.APP_TYPE.XJYHD -> {
                    sb.append(" source=").append("senior")
                }
                appType == AppUtils.APP_TYPE.XESLITE -> {
                    sb.append(" source=").append("tongxi")
                }
                appType == AppUtils.APP_TYPE.XESKEXUE -> {
                    sb.append(" source=").append("kexue")
                }
            }
            sb.append(" clientType=").append(AppUtils.getAppClientType())

            // Device class is chosen by DeviceUtil.isPadBySize, so a phone-sized tablet reports
            // AndroidPhone.
            sb.append(" buildDeviceType=")
            if (DeviceUtil.isPadBySize(activity)) {
                sb.append("AndroidPad")
            } else {
                sb.append("AndroidPhone")
            }
            // The word size of the process platform, for example " bit=64" on a 64-bit build.
            sb.append(" bit=").append(if (SystemUtil.is64Bit()) 64 else 32)

            mWebSettings.userAgentString = sb.toString()
        } else {
            // Non-phone layout: device id and the version stored in preferences, followed by a
            // fixed pad-style product suffix. If the preference is missing, the version slots hold
            // whatever PreferenceUtil.getStr returns for it.
            val mWebSettings: WebSettings = mWebView.settings
            val oldUserAgent: String = mWebSettings.userAgentString

            mWebSettings.userAgentString = StringBuilder(oldUserAgent)
                    .append(" dv=").append(XesSafeSystemUtils.xesAppOnlyDv(activity, false))
                    .append(" version=").append(PreferenceUtil.getStr("app_version"))
                    .append(" YunXueXi_Pad_Android/")
                    .append("XESIPS_fz/" + PreferenceUtil.getStr("app_version") + "(Pad; Android 9.0.0; Scale/3.0)")
                    .toString()
        }
    }

    /**
     * Registers every bridge name the page can call. Each handler gets the raw data string and an
     * optional callback, and some names exist both with and without COMMON_JS_PREFIX.
     */
    private fun registerCommonHandlers() {
        mWebView.registerHandler("showToast", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Expects a JSON object matching JsAlert and shows its content as a toast. No
                // reply is sent.
                val jsAlert = GsonUtil.gson().fromJson(data, JsAlert::class.java)
                ToastUtil.show(activity, jsAlert.content.toString())
            }
        })
        // Opens a one-button CommonDialog whose button just dismisses it, with text taken from the
        // JsAlert payload.
        mWebView.registerHandler("showAlert", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsAlert = GsonUtil.gson().fromJson(data, JsAlert::class.java)
                val dialog = CommonDialog(activity)
                dialog.setContent(jsAlert.content)
                dialog.setOneButton(jsAlert.buttonText, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        })

        // Replies with the JSON form of UserInfoForNews.getUserInfoForNews for this activity.
        mWebView.registerHandler("getUserInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(activity)))
            }
        })

        // Replies with the token given to setUserInfo, not a freshly fetched one.
        mWebView.registerHandler("getUserToken", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(token)
            }
        })

        // Replies {state} with 0 for a guest and 1 otherwise, asking WebUtils.isGuest() at call
        // time. With no callback nothing happens.
        mWebView.registerHandler("getGuestMode", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    val guestMode = JSGuestMode()
                    guestMode.state = if (WebUtils.isGuest()) {
                        0
                    } else {
                        1
                    }
                    function.onCallBack(GsonUtil.gson().toJson(guestMode))
                }
            }
        })

        // Serialized with the tracker SDK's own GsonUtil, so its JSON form follows that Gson
        // configuration, not the app's.
        mWebView.registerHandler("getAnalyticsInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(com.garrora.xes.app.trackerjssdk.data.GsonUtil.gson().toJson(WebviewCommonData.getData(mWebView.context)))
            }
        })

        // Replies exactly as getGuestMode does: state 0 when WebUtils.isGuest() is true, else 1.
        mWebView.registerHandler("openLoginVCOnGuestMode", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    val guestMode = JSGuestMode()
                    guestMode.state = if (WebUtils.isGuest()) {
                        0
                    } else {
                        1
                    }
                    function.onCallBack(GsonUtil.gson().toJson(guestMode))
                }
            }
        })

        //获取用户语言
        mWebView.registerHandler("getUserLanguage", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Only the two supported Chinese variants produce a reply, "1" for ZH_CN and "2"
                // for ZH_HK. Any other language sends no callback at all.
                val language = SystemUtil.getRealLanguage()
                when {
                    language == SystemUtil.SupportLanguage.ZH_CN.id -> {
                        //简体
                        function!!.onCallBack("1")
                    }
                    language == SystemUtil.SupportLanguage.ZH_HK.id -> {
                        //繁体
                        function!!.onCallBack("2")
                    }
                }
            }
        })

        //查看是否绑定手机号
        mWebView.registerHandler("getHaveBindCellphone", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    val bMode = JSCellphoneMode()
                    // state is 1 when a non-empty "user_cellphone" preference is stored, and 0
                    // otherwise.
                    bMode.state = if (!TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
                        1
                    } else {
                        0
                    }
                    function.onCallBack(GsonUtil.gson().toJson(bMode))
                }
            }
        })

        //获取手机网络状态
        mWebView.registerHandler("networkType", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    val c = mWebView.context
                    // Replies with the same network string that getUserDeviceInfo puts under
                    // "network".
                    val networkStatus: String = XesSafeSystemUtils.xesAppOnlyNs(c, false)
                    function.onCallBack(networkStatus)
                }
            }
        })
        //获取应用版本信息
        mWebView.registerHandler("getVersion", object : BridgeHandler {
            // Replies with AppUtils.getAppVersionName, whereas getUserDeviceInfo reads versionName
            // from PackageManager.
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(AppUtils.getAppVersionName(activity))
            }
        })

        //当token过期或者失效时调用
        mWebView.registerHandler("tokeninvalid", object : BridgeHandler {
            // Does not touch the stored token. It only logs and posts "toLogin" on RxBus for
            // whatever listens for it.
            override fun handler(data: String?, function: CallBackFunction?) {
                LogUtil.i("token invalid", "-----")
                RxBus.getInstance().postSticky("toLogin")
            }
        })


        /**
         * Description: 获取用户设备信息
         */
        mWebView.registerHandler("getUserDeviceInfo", object : BridgeHandler {
            // The reply is the JSON string built by getUserDeviceInfo.
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(getUserDeviceInfo())
            }
        })

        // Prefixed toast: unlike plain showToast, it skips the toast when the payload parses to
        // null.
        mWebView.registerHandler(COMMON_JS_PREFIX + "showToast", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsAlert = GsonUtil.gson().fromJson(data, JsAlert::class.java)

                if (jsAlert != null) {
                    ToastUtil.show(activity, jsAlert.content)
                }
            }
        })

        // Hides the toolbar and divider only when the page supplies a callback. The callback
        // itself is never invoked.
        mWebView.registerHandler(COMMON_JS_PREFIX + "xesApp_base_nativeToolbarHidden", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    mToolbar?.visibility = View.GONE
                    line?.visibility = View.GONE
                }
            }
        })

        // Finishes the activity only if a callback was passed, and sends no reply.
        mWebView.registerHandler(COMMON_JS_PREFIX + "xesApp_nativeAbility_backClickAction", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                if (function != null) {
                    activity.finish()
                }
            }
        })
        // Prefixed alert: like showAlert, but no dialog is created when the payload parses to
        // null.
        mWebView.registerHandler(COMMON_JS_PREFIX + "showAlert", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                val jsAlert = GsonUtil.gson().fromJson(data, JsAlert::class.java)

                if (jsAlert != null) {
                    val dialog = CommonDialog(activity)
                    dialog.setContent(jsAlert.content)
                    dialog.setOneButton(jsAlert.buttonText, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    dialog.show()
                }
            }
        })
        // Same behaviour as the plain tokeninvalid handler, reachable under the prefixed name.
        mWebView.registerHandler(COMMON_JS_PREFIX + "tokeninvalid", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                LogUtil.i("token invalid", "-----")
                RxBus.getInstance().postSticky("toLogin")
            }
        })

        // The title view shows the raw data string as-is, with no JSON parsing. Nothing happens if
        // no title view was set.
        mWebView.registerHandler(COMMON_JS_PREFIX + "setTitle", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                LogUtil.i("setTitle ", "-----")
                if (StringUtil.isEmpty(data)) {
                    titleTv?.text = data
                } else {
                    titleTv?.text = data
                }
            }
        })

        // Replies "true" or "false" as text, from isConnected.
        mWebView.registerHandler(COMMON_JS_PREFIX + "isNetAvailable", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                LogUtil.i("isNetAvailable ", "-----")
                function?.onCallBack(isConnected(activity).toString())
            }

        })

        mWebView.registerHandler(COMMON_JS_PREFIX + "getUserDeviceInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(getUserDeviceInfo())
            }
        })

        // Uses getSafeUserDeviceInfo, whose keys are "hw", "SO" and "dv" instead of "hardware",
        // "OS" and "dev_id".
        mWebView.registerHandler(COMMON_JS_PREFIX + "safe_getUserDeviceInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(getSafeUserDeviceInfo())
            }
        })

        mWebView.registerHandler("${COMMON_JS_PREFIX}getVersion", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(AppUtils.getAppVersionName(activity))
            }
        })

        // closeWindow and cannotGoBack both finish the activity, and only when a callback is
        // present.
        mWebView.registerHandler("${COMMON_JS_PREFIX}closeWindow", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.let {
                    activity.finish()
                }
            }
        })

        mWebView.registerHandler("${COMMON_JS_PREFIX}cannotGoBack", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.let {
                    activity.finish()
                }
            }
        })

        // Payload is a WebViewTrack. A non-empty id wins and sends a single id-to-describe entry.
        // Otherwise a non-null ids is converted with GsonUtil.toMap. If neither is set, an empty
        // map is sent with event.
        mWebView.registerHandler("${COMMON_JS_PREFIX}Monitor", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                try {
                    // Only JsonSyntaxException is caught here. Other exceptions thrown while
                    // building the map or tracking are not caught by this handler.
                    val track: WebViewTrack? = GsonUtil.gson().fromJson(data, WebViewTrack::class.java)
                    track?.run {
                        var map: HashMap<String, String> = HashMap()
                        if (!TextUtils.isEmpty(track.id)) {
                            map.put(track.id, track.describe)
                        } else if (track.ids != null) {
                            map = GsonUtil.toMap(track.ids)
                        }
                        TrackAgent.getInstance().track(track.event, map)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        })

        // Unlike Monitor, this ignores id/describe, passes eventType as well as event, and catches
        // any Exception.
        mWebView.registerHandler("${COMMON_JS_PREFIX}Analytics", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                try {
                    val track: WebViewTrack? = GsonUtil.gson().fromJson(data, WebViewTrack::class.java)
                    track?.run {
                        val map: HashMap<String, String> = HashMap()
                        // Falls back to an empty map when ids is null, so track always receives a
                        // non-null map.
                        val trackMap = if (track.ids != null) GsonUtil.toMap(track.ids) else map
                        TrackAgent.getInstance().track(track.eventType, track.event, trackMap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        //控制扬声器的开关
        mWebView.registerHandler("$COMMON_JS_PREFIX"+"loudspeaker", object : BridgeHandler {
            // data is declared non-null here, unlike most handlers.
            override fun handler(data: String, function: CallBackFunction?) {
                LogUtil.i("loudspeaker", "data $data")
                // The exact string "0" turns the speaker on. Any other value, including an empty
                // string, routes audio to the earpiece.
                setSpeakerPhoneOn("0" == data)
            }
        })

        mWebView.registerHandler("openLiveView", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction?) {
                LogUtil.i("openLiveView", "data $data")
                // A malformed payload throws JSONException out of this handler, since nothing here
                // catches it.
                val `object` = JSONObject(data)
                // optString and optLong return "" and 0 for missing keys, so a missing
                // curriculumNo is passed on as "0".
                val classId: String? = `object`.optString("classId")
                val chapterId: String? = `object`.optString("chapterId")
                val startTime: Long = `object`.optLong("startTime")
                val courriculumNo: Long = `object`.optLong("curriculumNo")

                // Opens the live dispatcher with the builder's uid, token and userName plus the
                // class and chapter ids, always in "live" mode.
                ARouter.getInstance().build("/online/dispatchActivity")
                        .withString("uid", uId)
                        .withString("token", token)
                        .withString("userName", userName)
                        .withString("stdCourseId", classId)
                        .withString("liveId", chapterId)
                        .withString("curriculumNo", courriculumNo.toString())
                        .withString("stdClassroomMode", "live") //直播视频模式
                        .navigation()
            }
        })

        //获取客户端的适端信息并返回给H5(非安全)
        mWebView.registerHandler("xesApp_business_getClientInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                // Replies with an empty string rather than "null" when no client info was set.
                function?.onCallBack(clientInfo?.run {
                    GsonUtil.gson().toJson(this)
                } ?: "")
            }

        })

        //获取客户端的适端信息并返回给H5（安全）
        mWebView.registerHandler("xesApp_business_safe_getClientInfo", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.onCallBack(clientInfoSafe?.run {
                    GsonUtil.gson().toJson(this)
                } ?: "")
            }

        })


        //H5通用跳转Native逻辑
        mWebView.registerHandler("openNativeView", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {

                // A null or empty payload is ignored silently, with no toast or log.
                if (data != null && !TextUtils.isEmpty(data)) {
                    try {
                        var requestBean: WebBean<JsonObject>? = null
                        // A parse failure is swallowed here and leaves requestBean null, which
                        // falls through to the "wrong params" log below.
                        try {
                            requestBean = GsonUtil.gson().fromJson(data, object : TypeToken<WebBean<JsonObject>>() {
                            }.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (requestBean != null && !TextUtils.isEmpty(requestBean.url)) {
                            // Checked before the scheme, so even an http URL containing this path
                            // opens the native point card screen.
                            if (requestBean.url.contains("subjective/PointCardActivity")) {
                                //主观评点卡片详情页
                                ARouter.getInstance().build("/subjective/PointCardActivity").navigation(activity)
                            } else if (requestBean.url.startsWith("http")) {
                                //h5跳转
                                if (requestBean.url != null && checkToImmersiveListen(requestBean.url)) {
                                    ARouter.getInstance()
                                            .build("/subjective/immersiveListen")
                                            .withString("immersive_url", "h5Path=" + requestBean.url)
                                            .navigation()
                                } else {
                                    // Every other http or https URL opens in the pad WebView
                                    // screen with the bean's title.
                                    ARouter.getInstance()
                                            .build("/pad/h5/PadWebViewActivity")
                                            .withString("url", requestBean.url)
                                            .withString("title", requestBean.title)
                                            .navigation(activity)
                                }
                            } else if (requestBean.url.startsWith("talxesapp://")) {
                                //native跳转
                                if (requestBean.url.contains(VOICE_EVALUATION_PAGE)) {
                                    // Matched by substring, so the voice evaluation URL still
                                    // matches when query parameters follow it.
                                    ARouter.getInstance().build("/englishVue/EngLibraryH5Activity")
                                            .withString("voice_url", requestBean.url)
                                            .navigation()
                                } else {
                                    val path = getARouterFromUrl(requestBean.url)
                                    val uri = Uri.parse(requestBean.url)
                                    // Uri.query is the decoded query, so encoded "&" or "=" inside
                                    // values are already decoded when they are split here. A URL
                                    // with no query yields an empty map.
                                    val paramsMap = uri.query?.let { getRouteUrlParam(it) } ?: HashMap()

                                    //装载路由跳转传过来的参数
                                    val postcard = ARouter.getInstance().build(path)

                                    // Every parameter is passed as a String extra, so target
                                    // screens must read them as strings.
                                    if (paramsMap.isNotEmpty()) {
                                        for ((key, value) in paramsMap) {
                                            postcard.withString(key, value)
                                        }
                                    }

                                    postcard.navigation()
                                }
                            } else {
                                // Any other scheme shows a toast and does not navigate.
                                ToastUtil.show(activity, "")
                            }
                        } else {
                            //错误的参数
                            LogUtil.d("wrong params")
                        }
                    } catch (e: Exception) {
                        // The outer catch also covers failures from getARouterFromUrl, Uri.parse
                        // and navigation, so a bad route never escapes the handler.
                        e.printStackTrace()
                    }
                }

            }

        })

        //隐藏客户端头部
        mWebView.registerHandler("xesApp_base_nativeToolbarHidden", object : BridgeHandler {
            // Same effect as the prefixed toolbar handler: it hides the toolbar and divider only
            // when the page passed a callback.
            override fun handler(data: String?, function: CallBackFunction?) {
                function?.let {
                    mToolbar?.visibility = View.GONE
                    line?.visibility = View.GONE
                }
            }

        })
    }
    /**
     * Matched with contains in openNativeView, not by equality.
     */
    private val VOICE_EVALUATION_PAGE = "talxesapp://QuadeLix/VoiceEvaluationPage"

    /**
     * Compared for exact equality with Uri.path, so "/grindingear/home/" with a trailing slash
     * does not match.
     */
    private val GRINDINGEAR_HOME = "/grindingear/home"
    private val GRINDINGEAR_PLAYER = "/grindingear/player"
    /**
     * 判断是否跳转沉浸式听力页面
     */
    private fun checkToImmersiveListen(url: String): Boolean {
        // Only the path counts, so the host, scheme and query have no effect. A URL that has no
        // path returns false.
        val uri = Uri.parse(url)

        val path = uri.path ?: return false

        return isEligiblePath(path)
    }

    private fun isEligiblePath(path: String): Boolean {
        return (GRINDINGEAR_HOME == path
                || GRINDINGEAR_PLAYER == path)
    }
    /**
     * 获取路由URL后缀的参数
     * * 1.如果参数只有字段，那么参数值置为""
     * * 2.如果参数既有字段，也有值，那么参数值就置为相应的值
     * * 2.1如果字段名为空，跳过该参数
     */
    private fun getRouteUrlParam(url: String): HashMap<String, String> {
        // Splits a query such as "a=1&b=&c&=5" into {a="1", b=""}. "c" is skipped for having no
        // "=", and "=5" is skipped for its blank key.
        val params = HashMap<String, String>()
        params.clear()
        if (TextUtils.isEmpty(url)) {
            return params
        }
        // dropLastWhile removes only trailing empty pieces, so "a=1&" yields ["a=1"], while an
        // empty piece in the middle is skipped later by the "=" check.
        val datas = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (data in datas) {
            // 不包含=的数据直接跳过
            if (!data.trim { it <= ' ' }.contains("=")) {
                continue
            }
            // A piece with a later "?" keeps everything after it in the value, for example
            // "u=p?k=v" gives u="p?k=v". Only the first segment after "?" is kept.
            if (data.contains("?")) {
                val urls = data.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (urls.size >= 1) {
                    val arr = urls[0].split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // One element means the value was empty after dropping trailing blanks. "b="
                    // becomes ["b"], and b is stored as "".
                    if (arr.size == 1) {
                        params[arr[0]] = ""
                        continue
                    } else if (arr.size == 2) {
                        // Blank keys are skipped. A piece with more than one "=", such as "a=1=2",
                        // splits into three parts and is dropped entirely.
                        if (arr[0].trim { it <= ' ' } == "") {
                            continue
                        }
                        if (urls.size == 1) {
                            params[arr[0]] = arr[1]
                        } else {
                            params[arr[0]] = arr[1] + "?" + urls[1]
                        }
                    }
                }
            } else {
                val arr = data.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Same key/value rules as the "?" branch above, without the suffix handling.
                if (arr.size == 1) {
                    params[arr[0]] = ""
                } else if (arr.size == 2) {
                    if (arr[0].trim { it <= ' ' } == "") {
                        continue
                    }
                    params[arr[0]] = arr[1]
                }
            }
        }
        return params
    }

    /**
     * 将从H5得到的url路径转化成可以路由跳转的路径，解析失败时返回null
     */
    private fun getARouterFromUrl(url: String): String? {
        var path: String? = null
        try {
            var route = if (url.contains("?")) {
                url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                url
            }
            if (url.contains("://")) {
                route = route.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            }
            // An empty route stays empty instead of becoming "/".
            path = if (!TextUtils.isEmpty(route) && !route.startsWith("/")) "/$route" else route
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return path
    }

    private fun getUserDeviceInfo(): String {
        // A failed package lookup skips only "proj_ver" and "dev_id"; the hardware, OS and network
        // entries already added are still returned.
        val obj = JSONObject()
        try {
            obj.put("hardware", XesSafeSystemUtils.xesAppOnlySm(activity, false))
            obj.put("OS", XesSafeSystemUtils.xesAppOnlyV(activity, false))
            obj.put("network", XesSafeSystemUtils.xesAppOnlyNs(activity, false))
            // "other" is always present, as an empty string.
            obj.put("other", "")
            try {
                //通过包管理器获得指定包名包含的信息
                val versionName: String = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                obj.put("proj_ver", versionName)
                obj.put("dev_id", XesSafeSystemUtils.xesAppOnlyDv(activity, false))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj.toString()
    }

    /**
     * Same structure as getUserDeviceInfo, but it calls the XesSafeSystemUtils overloads without
     * the false argument and uses the keys "hw", "SO" and "dv".
     */
    private fun getSafeUserDeviceInfo(): String {
        val obj = JSONObject()
        try {
            obj.put("hw", XesSafeSystemUtils.xesAppOnlySm(activity))
            obj.put("SO", XesSafeSystemUtils.xesAppOnlyV(activity))
            obj.put("network", XesSafeSystemUtils.xesAppOnlyNs(activity))
            obj.put("other", "")
            try {
                //通过包管理器获得指定包名包含的信息
                val versionName: String = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
                obj.put("proj_ver", versionName)
                obj.put("dv", XesSafeSystemUtils.xesAppOnlyDv(activity))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return obj.toString()
    }

    /**
     * 控制扬声器的开关
     * @param on 是打开关闭 true打开 false关闭
     */
    private fun setSpeakerPhoneOn(on: Boolean) {
        try {
            // Any failure while getting or changing AudioManager is caught and printed, so the
            // page gets no error.
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (on) {//打开扬声器
                audioManager.isSpeakerphoneOn = true
                // Speaker on also switches the audio mode back to normal, leaving any
                // communication mode set earlier.
                audioManager.mode = AudioManager.MODE_NORMAL
            } else {//关掉扬声器
                audioManager.isSpeakerphoneOn = false
                //把声音设定成Earpiece（听筒）出来，设定为正在通话中
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // MODE_IN_COMMUNICATION is used from API 21 onward, and earlier releases fall
                    // back to MODE_IN_CALL to reach the earpiece.
                    audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                } else {
                    @Suppress("DEPRECATION")
                    audioManager.mode = AudioManager.MODE_IN_CALL
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 判断是否有网络连接
     */
    private fun isConnected(context: Context): Boolean {
        // Returns false when the INTERNET permission is missing, before ConnectivityManager is
        // queried.
        val hasPermission = context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) return false
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which counts as not
        // connected.
        val info = connectivity.activeNetworkInfo
        return info != null && info.isConnected
    }
}
