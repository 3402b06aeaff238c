/*
 * Shows a survey page in a web view over the current screen, at most once per user, task and URL.
 * onCreate reads a JSON payload from the intent, wires the close taps and two bridge callbacks
 * from the page, then asks the server for the survey URL. A non-empty URL whose MD5 key is not yet
 * in the local cache database is recorded there, sized by its heightPercentage query parameter and
 * loaded with extra query parameters appended; any other outcome closes the activity at once.
 * Every exit goes through closeNps, which finishes the activity and posts a status code on
 * EventBus: 0 for submit success, 1 for submit failure, 2 for a user close, 3 when nothing was
 * shown.
 */
package com.elbevio.quadelix.basewebview.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ecryption.MD5Utils
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.XesSecurityWebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.bean.NPSDataBean
import com.elbevio.quadelix.basewebview.bean.NPSRequestBean
import com.elbevio.quadelix.basewebview.bean.NpsCacheBean
import com.elbevio.quadelix.basewebview.bean.NpsCallbackBean
import com.elbevio.quadelix.basewebview.request.BaseWebRequest
import com.elbevio.quadelix.basewebview.util.NpsCacheDBHelper
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.SystemUtils
import org.greenrobot.eventbus.EventBus

/**
 * 类描述：NPS
 */
open class NPSActivity : BaseActivity() {

    /**
     * Raw JSON from the "npsData" intent extra, parsed in initData into npsDataBean; it falls back
     * to an empty string when the extra is absent.
     */
    private var npsData = ""
    private lateinit var webview: XesSecurityWebView
    private lateinit var close: ImageView
    private lateinit var cl_root: View
    private var npsDataBean: NPSDataBean? = null
    private lateinit var fl_webview: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.basewebview_activity_nps)
        cl_root = findViewById(R.id.cl_root)
        close = findViewById(R.id.close)
        webview = findViewById(R.id.webview)
        fl_webview = findViewById(R.id.fl_webview)

        StatusBarUtil.setTransparent(this)
        overridePendingTransition(0, 0)

        // getIntentData must run before initData, which parses npsData; initView also runs before
        // the request, so the bridge handlers are registered before any page loads.
        getIntentData()
        initView()
        initData()
    }

    private fun getIntentData() {
        npsData = intent.getStringExtra("npsData") ?: ""
    }


    private fun initView() {
        cl_root.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When trackSwitch is true, the tap returns without closing the survey.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            closeNps(2)
        }
        close.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            closeNps(2)
        }
        //设置H5页面-提交成功回调
        webview.registerHandler("evaluateSubmitSuccess", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                closeNps(0)
            }
        })
        //设置H5页面-提交失败回调
        webview.registerHandler("evaluateSubmitFail", object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                closeNps(1)
            }
        })
    }

    private fun initData() {
        // npsDataBean may be null, so every field read below uses ?. and appears as the text
        // "null" in the string templates.
        npsDataBean = GsonUtil.gson().fromJson(npsData, NPSDataBean::class.java)
        BaseWebRequest.npsGetUrl(
            NPSRequestBean(
                npsDataBean?.sceneId,
                npsDataBean?.occasionId,
                ClUserInfo.getInstance().uid,
                npsDataBean?.classId
            ),
            object : NetCallback<String>() {
                override fun onSuccess(npsUrl: String?) {
                    if (npsUrl.isNullOrEmpty()) {
                        closeNps(3)
                    } else {
                        //md5是否存在（记录是否展示） 存在则关闭 不存在则缓存
                        if (NpsCacheDBHelper.isMd5KeyExist(getMD5(npsUrl))!!) {
                            closeNps(3)
                        } else {
                            // The record is written before loading, so the survey counts as shown
                            // even if the page then fails.
                            cacheToDB(npsUrl)
                            //H5页面返回的百分比
                            val heightPercentage =
                                Uri.parse(npsUrl).getQueryParameter("heightPercentage")
                            if (!TextUtils.isEmpty(heightPercentage)) {
                                // For example, heightPercentage=60 on a 2000 px screen gives 0.6,
                                // so the container becomes 1200 px tall; a non-numeric value makes
                                // toFloat throw.
                                val percentageFloat = heightPercentage!!.toFloat() / 100
                                val layoutParams = fl_webview.layoutParams
                                layoutParams.height = (getScreenHeight() * percentageFloat).toInt()
                                fl_webview.layoutParams = layoutParams
                            }
                            cl_root.visibility = View.VISIBLE
                            // getUrlParams returns pieces that each begin with "&", appended as
                            // they are, so this relies on npsUrl already holding a query string.
                            webview.loadUrl(npsUrl + getUrlParams(npsUrl))
                        }

                    }
                }

                override fun onError(e: ClHttpException?, failureString: String?) {
                    closeNps(3)
                }
            })
    }

    /**
     * 获取公用参数
     */
    private fun getUrlParams(npsUrl: String): String {
        var params = ""
        // Each check is a plain substring test on the whole URL, so a parameter is skipped if its
        // name appears anywhere, even inside another name or value.
        if (!npsUrl.contains("uId")) {
            params += "&uId=${ClUserInfo.getInstance().uid}"
        }
        if (!npsUrl.contains("sceneId")) {
            params += "&sceneId=${npsDataBean?.sceneId}"
        }
        if (!npsUrl.contains("occasionId")) {
            params += "&occasionId=${npsDataBean?.occasionId}"
        }
        if (!npsUrl.contains("clientId")) {
            params += "&clientId=" + if (SystemUtils.isTablet(BcmptInitor.context)) "pad" else "aphone"
        }
        if (!npsUrl.contains("bizPlatform")) {
            params += "&bizPlatform=${npsDataBean?.bizPlatform}"
        }
        if (!npsUrl.contains("bizField")) {
            // With classId 12 and taskId 34 this adds "&bizField=12_34".
            params += "&bizField=${npsDataBean?.classId}_${npsDataBean?.taskId}"
        }
        return params
    }

    /**
     * Hashes the uid, then taskId, then the URL, joined with no separator; isMd5KeyExist and
     * cacheToDB both use this key.
     */
    private fun getMD5(Url: String): String {
        return MD5Utils.encodeMD5(
            "${ClUserInfo.getInstance().uid}" +
                    npsDataBean?.taskId +
                    Url
        )
    }

    private fun cacheToDB(npsUrl: String) {
        val bean = NpsCacheBean()
        bean.uid = ClUserInfo.getInstance().uid
        bean.taskId = npsDataBean?.taskId
        bean.npsUrl = npsUrl
        bean.md5Key = getMD5(npsUrl)
        // Insert time is stored as epoch milliseconds in text form.
        bean.insertTime = System.currentTimeMillis().toString()
        NpsCacheDBHelper.cacheToDB(bean)
    }


    private fun closeNps(npsStatus: Int) {
        // The activity is finished before the status event is posted.
        finish()
        EventBus.getDefault().post(NpsCallbackBean(npsStatus))
    }

    fun getScreenHeight(): Int {
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }
}
