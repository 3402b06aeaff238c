/*
 * Acts as the static entry point of a question-answering SDK: it initializes the SDK, stores the
 * resulting configuration in the SdkConfigManager singleton, and opens the SDK's web pages.
 * Initialization first asks SdkInitHelper's bound service for a config. If that config is missing,
 * lacks ossConfig, or a forced refresh was requested, it falls back to an HTTP config request
 * through AiHttpManager. Both paths set the shared isInitSuccess flag, and every page-opening
 * method checks that flag through checkInit before building a URL from the stored config and
 * handing it to QAJumpUtils. init must therefore succeed before any start or open call, and unInit
 * clears the flag again.
 */
package com.evrirex.jiuzhang.qa

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.evrirex.jiuzhang.lib.framework.are.ContextManager
import com.evrirex.jiuzhang.lib.framework.utils.GsonUtils
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.AiBusinessConfig
import com.evrirex.jiuzhang.modules.QaPageManager
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.SdkInitHelper
import com.evrirex.jiuzhang.modules.TrackDataManager
import com.evrirex.jiuzhang.modules.buss.AiHttpManager
import com.evrirex.jiuzhang.modules.buss.domain.ConfigBean
import com.evrirex.jiuzhang.modules.http.HttpCallBack
import com.evrirex.jiuzhang.modules.http.ResponseEntity
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils
import com.evrirex.jiuzhang.utils.QAJumpUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state; every member lives in the companion object and is reached statically.
 */
class MTMathAnswer {

    /**
     * init reports its outcome through this interface. A call can also end with no report at all
     * when the bound-service callback finds isInitSuccess already set.
     */
    interface Callback {
        /**
         * 初始化成功
         */
        fun onInitSuccess()

        /**
         * 初始化失败
         */
        fun onInitFailure()
    }

    /**
     * isInitSuccess is set true only on the success paths of init and getData. It is cleared at
     * the start of every full init and by unInit, so it gates all page-opening methods.
     */
    companion object {
        val TAG: String = MTMathAnswer::class.java.simpleName

        /**
         * sdk是否完成了初始化
         */
        private var isInitSuccess = false

        /**
         * sdk初始化帮助器
         */
        private val sdkHelper by lazy { SdkInitHelper() }

        /**
         * Same as the two-argument overload with orientation 0, so the choice between pad and
         * phone domain follows JzPadAdapterUtils.
         */
        @JvmStatic
        fun getBaseDomainUrl(context: Context): String {
            return getBaseDomainUrl(context, 0)
        }

        /**
         * Screen Type
         * 支持强制横屏或者强制竖屏打开
         * @param   orientation             0-默认，跟随当前方向。1-竖屏，2-横屏
         */
        @JvmStatic
        fun getBaseDomainUrl(context: Context, orientation: Int): String {
            val url = SdkConfigManager.getInstance().qaSdkConfig?.domain
            val padUrl = SdkConfigManager.getInstance().qaSdkConfig?.pad_domain
            // Orientation 1 forces the phone domain and 2 forces the pad domain. Any other value,
            // such as 0, lets JzPadAdapterUtils.isPageSupportPad decide.
            var isPad = if (orientation == 1) false else orientation == 2 || JzPadAdapterUtils.isPageSupportPad(context)
            var baseUrl: String? = url
            // The pad domain is used only when it is non-empty, so a pad device with no pad_domain
            // still gets the normal domain.
            if (!TextUtils.isEmpty(padUrl) && isPad) baseUrl = padUrl
            if (baseUrl.isNullOrEmpty()) baseUrl = SdkConfigManager.getInstance().baseUrl
            // If both domains are empty, the stored baseUrl is used. A null baseUrl makes the !!
            // throw, so callers need a completed init first.
            return baseUrl!!
        }

        /**
         * 初始化
         * init UbiqSdk
         * @param   userId                  用户的id
         * @param   appId                   UbiqSdk的业务id
         * @param   theme                   答疑sdk的主题色
         */
        @JvmStatic
        fun init(application: Application, userId: String, appId: String, theme: String = "default", isForceNew: Boolean = false, callback: Callback?) {
            // Forwards with a null businessId, so the config request is made without one.
            init(application, userId, appId, null, theme, isForceNew, callback)
        }

        /**
         * 初始化
         * init UbiqSdk
         * @param   businessId               项目接入方对应的业务id
         * @param   userId                  用户的id
         * @param   appId                   UbiqSdk的业务id
         * @param   theme                   答疑sdk的主题色
         */
        @JvmStatic
        fun init(application: Application, userId: String, appId: String, businessId: String?, theme: String?, isForceNew: Boolean = false, callback: Callback?) {
            // TextUtils.equals treats two nulls as equal, so a first init compares the given
            // userId against whatever userId is stored.
            val userChanged = !TextUtils.equals(userId, SdkConfigManager.getInstance().userId)
            // Fast path: success is reported immediately only if a previous init succeeded, no
            // refresh is forced, the token has not expired, and the user is the same. Any other
            // case re-initializes.
            if (isInitSuccess && !isForceNew) {
                if (isTokenValidate() && !userChanged) {
                    Log.i(TAG, "MTMathAnswer is already init success, and return success immediately")
                    callback?.onInitSuccess()
                    return
                }
            }
            // Clearing the flag makes checkInit fail during re-initialization. It also keeps the
            // guard in the bindService callback from dropping this new result.
            isInitSuccess = false
            // An empty userId or appId fails at once and leaves isInitSuccess false.
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(appId)) {
                Log.e(TAG, "UbiqSDK warming: userId or appId is empty")
                callback?.onInitFailure()
                return
            }
            // The context is registered before the service is bound.
            ContextManager.initContext(application)
            sdkHelper.bindService(application, userId, appId, application.packageName) {
                // Ignores a result delivered after initialization has already succeeded, for
                // example a repeated callback. In that case callback gets no notification.
                if (isInitSuccess) return@bindService
                // The service config is used only if it carries ossConfig and no refresh was
                // forced. A forced init always goes to the HTTP request.
                if (it != null && it.ossConfig != null && !isForceNew) {
                    SdkConfigManager.getInstance().qaSdkConfig = it
                    // Stores the theme exactly as passed, even if null. The HTTP path instead
                    // falls back to the server themeColor.
                    SdkConfigManager.getInstance().theme = theme;
                    SdkConfigManager.getInstance().lastInitTime = System.currentTimeMillis();
                    SdkConfigManager.getInstance().userId = userId
                    SdkConfigManager.getInstance().appId = appId
                    SdkConfigManager.getInstance().jwtToken = it.token
                    SdkConfigManager.getInstance().baseUrl = it.domain
                    isInitSuccess = true
                    callback?.onInitSuccess()
                } else {
                    // Fallback: the callback result now depends on the HTTP request in getData.
                    getData(application, userId, appId, businessId, theme, callback)
                    Loger.d(TAG, "onPmSuccess: ossConfig is null")
                }
            }
        }

        /**
         * 请求sdk配置
         */
        internal fun getData(application: Application, userId: String, appId: String, businessId: String?, theme: String?, callback: Callback?) {
            // Requests the config over HTTP. The result leads to exactly one of three overrides,
            // and each of them ends in either onInitSuccess or onInitFailure for the callback.
            AiHttpManager(application).requestConfig(userId, appId, application.packageName, businessId, object : HttpCallBack() {
                override fun onPmSuccess(responseEntity: ResponseEntity?) {
                    var it: ConfigBean? = null
                    // A null response or one with status false skips parsing, so failure is
                    // reported with a null bean.
                    if (responseEntity == null || !responseEntity.isStatus) {
                        Loger.e(TAG, "onPmSuccess: responseEntity is null or status is false")
                    } else {
                        it = GsonUtils.fromJson(responseEntity.jsonObject.toString(), ConfigBean::class.java)
                        if (it.ossConfig != null) {
                            SdkConfigManager.getInstance().qaSdkConfig = it
                            // Theme priority is the caller's theme, then the server themeColor,
                            // then "default". For example, an empty theme with themeColor "blue"
                            // stores "blue".
                            SdkConfigManager.getInstance().theme = if (!TextUtils.isEmpty(theme)) theme else (if (it.themeColor != null) it.themeColor else "default");
                            SdkConfigManager.getInstance().lastInitTime = System.currentTimeMillis();
                            SdkConfigManager.getInstance().userId = userId
                            SdkConfigManager.getInstance().appId = appId
                            SdkConfigManager.getInstance().jwtToken = it.token
                            SdkConfigManager.getInstance().baseUrl = it.domain
                            isInitSuccess = true
                            // Only this HTTP path hands the successful config to sdkHelper; the
                            // bound-service success path does not.
                            sdkHelper.setData(it)
                            callback?.onInitSuccess()
                            // Returning here keeps the shared failure call below from also running
                            // after success.
                            return
                        } else {
                            Loger.d(TAG, "onPmSuccess: ossConfig is null")
                        }
                    }
                    // Reached when the response failed or the parsed config lacks ossConfig. In
                    // the second case the parsed bean is still passed on.
                    onInitFailure(it)
                }

                override fun onPmFailure(error: Throwable?, msg: String?) {
                    super.onPmFailure(error, msg)
                    Loger.d(TAG, "onPmFailure : $msg")
                    onInitFailure(null)
                }

                override fun onPmError(responseEntity: ResponseEntity?) {
                    super.onPmError(responseEntity)
                    Loger.d(TAG, "onPmError: ${responseEntity?.toString()}")
                    onInitFailure(null)
                }

                // Notifies the caller, passes the bean (possibly null) to sdkHelper, and records a
                // "requestConfig_error" tracking event.
                internal fun onInitFailure(configBean: ConfigBean?) {
                    callback?.onInitFailure()
                    sdkHelper.setData(configBean)
                    application?.let {
                        TrackDataManager.getInstance(application).log("requestConfig_error", "请求配置失败")
                    }
                }
            })
        }

        /**
         * token是否过期
         */
        private fun isTokenValidate(): Boolean {
            val expireTime = SdkConfigManager.getInstance().qaSdkConfig?.expireTime
            // expireTime is in seconds while currentTimeMillis is in milliseconds, hence the
            // division. For example, an expireTime of 1000 and a current time of 999500 ms give
            // 999 ≤ 1000, so the token is valid. A null expireTime counts as never expiring.
            return expireTime == null || System.currentTimeMillis() / 1000 <= expireTime
        }

        /**
         * 打开首页 page
         * @param   extPrams  追加的参数，格式为xx=aa&bb=ccc
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, extPrams: String? = null) {
            if (!checkInit()) return
            // applicationContext is cast to Application, so the context's application context must
            // be one.
            QaPageManager.addPageListener(context.applicationContext as Application)
            val indexPage = SdkConfigManager.getInstance().qaSdkConfig?.indexUrl
            val padIndexPage = SdkConfigManager.getInstance().qaSdkConfig?.padIndexUrl
            // An empty indexUrl falls back to the stored baseUrl. If both are empty, nothing
            // opens.
            var url: String? = if (indexPage.isNullOrEmpty()) SdkConfigManager.getInstance().baseUrl else indexPage
            var padUrl: String? = padIndexPage
            if (!url.isNullOrEmpty()) {
                if (!TextUtils.isEmpty(extPrams)) {
                    // The separator is chosen from the phone URL and reused for the pad URL. For
                    // example, "h/i?a=1" with "b=2" becomes "h/i?a=1&b=2", and the pad URL also
                    // gets "&b=2".
                    if (url.contains("?")) {
                        url += ("&" + extPrams)
                        padUrl = padUrl?.plus("&" + extPrams)
                    } else {
                        url += ("?" + extPrams)
                        padUrl = padUrl?.plus("?" + extPrams)
                    }
                }
                // padUrl may be null when no pad index page is configured.
                QAJumpUtils.startBrowser(context, url, padUrl, true)
            }
        }

        /**
         * 打开首页-智能旧题 page
         */
        @JvmStatic
        fun startExercises(context: Context) {
            if (!checkInit()) return
            QaPageManager.addPageListener(context.applicationContext as Application)
            // The localtime parameter carries the current milliseconds, so every launch builds a
            // different URL.
            val uri = "${getBaseDomainUrl(context)}/focus-drills/home-page?hidetitle=1&localtime=${System.currentTimeMillis()}"
            QAJumpUtils.startBrowser(context, uri, null, true)
        }


        /**
         * 打开样例 page
         */
        @JvmStatic
        fun openExample(context: Context) {
            if (!checkInit()) return
            QaPageManager.addPageListener(context.applicationContext as Application);
            val exampleUri = SdkConfigManager.getInstance().qaSdkConfig?.example
            // A missing example path makes this method return without opening anything or logging.
            if (exampleUri != null) {
                val uri = "${getBaseDomainUrl(context)}${exampleUri}?hidetitle=1&bg=000000&localtime=${System.currentTimeMillis()}"
                QAJumpUtils.startBrowser(context, uri, null, true)
            }
        }

        /**
         * 打开历史记录 page
         * @param   extPrams  追加的参数，格式为xx=aa&bb=ccc
         */
        @JvmStatic
        @JvmOverloads
        fun openHistory(context: Context, extPrams: String? = null) {
            if (!checkInit()) return
            QaPageManager.addPageListener(context.applicationContext as Application)
            val exampleUri = SdkConfigManager.getInstance().qaSdkConfig?.learningRecord
            if (exampleUri != null) {
                // The query already starts with "?localtime=", so extra parameters are always
                // joined with "&".
                var uri = "${getBaseDomainUrl(context)}${exampleUri}?localtime=${System.currentTimeMillis()}"
                if (!TextUtils.isEmpty(extPrams)) {
                    uri += ("&" + extPrams)
                }
                QAJumpUtils.startBrowser(context, uri, null, true)
            }
        }

        /**
         * 打开拍照页面
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun openTakePhoto(context: Context) {
            if (!checkInit()) return
            QaPageManager.addPageListener(context.applicationContext as Application);
            val explainPage = SdkConfigManager.getInstance().qaSdkConfig?.explainPage
            if (explainPage != null) {
                // The path stays relative: no domain is prepended. It is wrapped as JSON {"path":
                // ...} for startTakePhoto.
                var uri = "${explainPage}?hidetitle=1&localtime=${System.currentTimeMillis()}"
                // A leading slash from explainPage is stripped. For example,
                // "/explain?hidetitle=1..." becomes "explain?hidetitle=1...".
                if (uri.startsWith("/")) uri = uri.removePrefix("/")
                val json = JSONObject()
                json.put("path", uri)
                uri = json.toString()
                QAJumpUtils.startTakePhoto(context, uri)
            }
        }

        @JvmStatic
        @Deprecated("use MTMathExplain.startExplain instead")
        fun startExplain(context: Context, questionId: String, questionSource: Int, enable: Boolean) {
            // The boolean becomes "1" or "0" for the autoPlay query parameter.
            val autoPlay = if (enable) "1" else "0"
            if (TextUtils.isEmpty(questionId)) {
                Log.e(TAG, "UbiqSDK startExplain warming: questionId is empty")
                return
            }
            // An empty questionId is rejected above, before checkInit runs.
            startExplain(context, questionId, questionSource, "autoPlay=$autoPlay")
        }

        /**
         * 打开讲题页面
         * @param   context                 上下文
         * @param   questionId              题目的id
         * @param   questionSource          拍照来源标签，2 按 0 处理
         * @param   extPrams                追加的参数，格式为 key=value&key=value
         *                                  追加的参数  autoPlay=1  是否自动讲解
         */
        @Deprecated("use MTMathExplain.startExplain instead")
        private fun startExplain(context: Context, questionId: String, questionSource: Int, extPrams: String?) {
            if (!checkInit()) return
            QaPageManager.addPageListener(context.applicationContext as Application)
            var questionSource = questionSource
            // Only source 2 changes, to 0. Values 0 and 1 stay the same, and any other value, such
            // as 5, passes through unchanged.
            when (questionSource) {
                0 -> questionSource = 0
                1 -> questionSource = 1
                2 -> questionSource = 0
            }
            // extPrams follows a literal "&", so a null value appears as the text "null" in the
            // query.
            QAJumpUtils.startTransparentBrowser(context, "${getBaseDomainUrl(context)}/tutor?questionId=$questionId&questionSource=$questionSource&from=sdkInvoke&hidetitle=1&${extPrams}")
        }

        /**
         * 设置h5的样式
         */
        @JvmStatic
        fun setSdkExtStyle(bgRes: Int) {
            // Stores only the resource id; later page launches can read it from SdkConfigManager.
            SdkConfigManager.getInstance().bgRes = bgRes;
        }

        /**
         * 是否初始化成功了
         */
        fun checkInit(): Boolean {
            if (!isInitSuccess) Log.e(TAG, "MTMathAnswer is not init success")
            return isInitSuccess
        }

        /**
         * unInit UbiqSdk
         */
        @JvmStatic
        fun unInit() {
            // Only the flag is cleared. The config and token stay in SdkConfigManager, so the next
            // init takes the full path.
            isInitSuccess = false
        }

        /**
         * setTestEnv
         * 测试环境使用，生产不要调用此方法
         * 此方法是用来选择上游环境
         */
        @Deprecated("用setEnvType替代")
        @JvmStatic
        fun setTestEnv(testEnv: Boolean) {
            // Both branches set the test-host flag explicitly, so false turns off a flag set
            // earlier.
            if (testEnv) {
                Log.w(TAG, "警告，当前启用了测试环境，上线前必须移除！！！")
                AiBusinessConfig.setTestHostEnable(true);
            } else {
                AiBusinessConfig.setTestHostEnable(false);
            }
        }

        /**
         * setEnvType
         * 测试环境使用，生产不要调用此方法
         *
         * @param envType 0-默认，其他为测试环境
         */
        @JvmStatic
        fun setEnvType(envType: Int) {
            // Any non-zero type logs a warning, but every value, including 0, is passed on to
            // AiBusinessConfig.
            if (envType != 0) {
                Log.w(TAG, "警告，当前启用了测试环境，上线前必须移除！！！")
            }
            AiBusinessConfig.setEnvType(envType)
        }
    }
}
