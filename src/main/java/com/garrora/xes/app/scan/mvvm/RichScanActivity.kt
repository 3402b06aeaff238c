/*
 * Hosts a full-screen QR scanner that embeds a CaptureFragment and sends each decoded string to
 * the view model for server-side identification. Based on the returned type, it routes to a web
 * page, a local route, a device-binding route, a points-card request or a tablet offline login.
 * Two RxJava timers share the screen's lifecycle: timeDisposable shows a failure toast if nothing
 * is resolved within 10 seconds, and delayScanDisposable restarts the fragment's preview 5 seconds
 * after each reStartScan. onResume arms the 10-second timer, a non-empty decode cancels it, and
 * the decode, identification and login failure paths rearm it through reStartScan. Each step is
 * reported through scanApm, which needs tempApmType set in onCreate first.
 */
package com.garrora.xes.app.scan.mvvm

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.user.fusion.entity.TalAccErrorMsg
import com.garrora.user.fusion.entity.TalAccReq
import com.garrora.user.fusion.entity.TalAccResp
import com.garrora.user.fusion.http.TalAccApiCallBack
import com.garrora.user.fusion.manager.TalAccApiFactory
import com.garrora.xes.app.common.ktx.base.BaseFullScreenMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.scan.R
import com.garrora.xes.app.scan.databinding.XesMineActivityRichscanBinding
import com.garrora.xes.app.scan.entity.IdentifyQRCodeResponse
import com.garrora.xes.app.scan.entity.RichScanBean
import com.garrora.xes.app.scan.entity.UserInfo
import com.garrora.xes.app.scan.lib_zxing.activity.CaptureFragment
import com.garrora.xes.app.scan.lib_zxing.activity.CodeUtils
import com.garrora.xes.app.scan.mvvm.dialog.XesScanResultDialog
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.scan.mvvm.util.ScanVoiceEvaluationRouter
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.xesapm.TalApm
import com.elbevio.basedatasupport.asm.MethodAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RichScanActivity : BaseFullScreenMvvmActivity<XesMineActivityRichscanBinding, XesScanViewModel>(),
    ICidTracker {
    /**
     * Read from the "Landscape" extra in onCreate. In onIdentifyCodeResult only a true value lets
     * an unrecognised type with text go to padTalScanCode; otherwise it counts as a failed
     * identification.
     */
    private var isLandscape = false
    /**
     * Set once in onCreate from apmAppType and used as the source and message prefix of every
     * scanApm report. Being lateinit, it must be assigned before scanApm first runs.
     */
    private lateinit var tempApmType: String

    /**
     * Taken from the "scanType" intent extra (default 0) and passed unchanged with every decoded
     * string to the view model's identify request.
     */
    private var scanType: Int? = 0

    /**
     * Created and attached in initData(). reStartScan's delayed step reads its handler, so
     * initData must have run before any restart fires.
     */
    private lateinit var captureFragment: CaptureFragment
    /**
     * Pending 10-second failure timer from timeTask, or null when none is pending; cancelTimeTask
     * disposes it and clears it.
     */
    private var timeDisposable: Disposable? = null
    /**
     * Pending 5-second preview restart, replaced on each reStartScan call and disposed in
     * onDestroy.
     */
    private var delayScanDisposable: Disposable? = null
    /**
     * Passed to captureFragment in initData. Decoded strings reach this screen only through its
     * two methods.
     */
    var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            val resultMsg:String
            if (!TextUtils.isEmpty(result)) {
                resultMsg = "扫描成功;result=$result"
                // Stops the 10-second failure timer so it cannot toast and restart while the
                // result is being routed or identified.
                cancelTimeTask()

                // A string the voice-evaluation router accepts is handled without the server call.
                // The screen finishes, and the return skips the trailing report below.
                if (ScanVoiceEvaluationRouter.tryNavigate(this@RichScanActivity, result)) {
                    scanApm("onAnalyzeSuccess", "$resultMsg;VoiceEvaluationPage")
                    this@RichScanActivity.finish()
                    return
                }
                requestIdentifyCode(result, scanType)
            } else {
                resultMsg = "扫描失败;未识别到内容;重新扫描"
                CenterToastUtil.showTips(
                    this@RichScanActivity,
                    resources.getString(R.string.xesscan_mine_identify_failed)
                )
                LogUtil.e("RichScanActivity:onAnalyzeSuccess result = $result")
                // The decoder produced an empty string, so a new 10-second timer starts now and
                // the preview restarts after 5 seconds.
                reStartScan()
            }
            // Reached on both the server-request path and the empty-result path; the message says
            // which one.
            scanApm("onAnalyzeSuccess",resultMsg)
        }

        override fun onAnalyzeFailed() {
            scanApm("onAnalyzeFailed","扫描识别失败，无日志")
            LogUtil.e("RichScanActivity:onAnalyzeFailed")
            val trackParams = HashMap<String, String>()
            trackParams["toast_value"] = "失败"
            trackParams["points"] = ""
            // Same event name onXesscanResult uses. Here toast_value marks failure and points is
            // empty, while the success path sends the awarded points.
            TrackAgent.getInstance().track("19-006-001\$0.0.5", trackParams)
            CenterToastUtil.showTips(
                this@RichScanActivity,
                resources.getString(R.string.xesscan_mine_analyze_failed)
            )
            reStartScan()
        }
    }

    /**
     * Fixed page id reported through ICidTracker.
     */
    override fun getCid(): String {
        return "61_08"
    }

    /**
     * APM应用端区分的字段处理
     *
     * App标识：XES-App、XJY-App、XJYHD-App、XESHD-App、XESLITE-App、BXTG-App、XESKEXUE-App
     */
    fun apmAppType():String  = when (AppUtils.getAppClientType()) {
        "13" -> "BXTG-App"
        "22" -> "XJYHD-App"
        "21" -> "XJY-App"
        "27" ->  "XESLITE-App"
        "5" ->  "XESHD-App"
        "30" ->  "XESKEXUE-App"
        else -> "XES-App"
    }

    /**
     * Sends a real-time log only when TalApm is initialised and otherwise drops it. With
     * tempApmType "XES-App" and flowNode "initData", message becomes
     * "XES-App-[RichScan]-initData".
     */
    fun scanApm(flowNode: String, message: String) {
        if (TalApm.isInitialized()) {
            TalApm.reportRealTimeLog(HashMap<String, String>().apply {
                put("source", tempApmType)
                put("type", "RichScan")
                put("message","$tempApmType-[RichScan]-${flowNode}")
                put("content", message)
            })
        }
    }

    /**
     * Keeps the display on for the whole scanning session. It then reads the scan mode and
     * orientation extras and fixes the APM app label before the first report.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // getIntExtra returns the default 0 when the extra is absent, so scanType is non-null from
        // here even though its type allows null.
        scanType = intent.getIntExtra("scanType", 0)
        Log.d("scanType", "" + scanType)
        isLandscape = intent.getBooleanExtra("Landscape",false)
        tempApmType = apmAppType()
        scanApm("initData","进入页面初始化")
    }

    /**
     * Phones get a back listener and a repositioned tip. Tablets, as judged by
     * DeviceUtil.isPadBySize, instead get a 32 dp back button with a 40 dp start margin, a 24 sp
     * title and a root view pushed down 36 dp.
     */
    private fun setOnclick() {
        if (!DeviceUtil.isPadBySize(applicationContext)) {
            findViewById<View>(R.id.iv_left_back)?.setOnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                // When MethodAgent.trackSwitch is true, the click is only recorded and the screen
                // stays open.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                onBackPressed()
            }
            adjustScanTipPosition()
        } else {
            val tvBack = findViewById<View>(R.id.iv_left_back)
            if (tvBack != null) {
                // Fresh params replace whatever the back view had from its layout, so only the 32
                // dp size and the start margin remain.
                val layoutParams = RelativeLayout.LayoutParams(
                    ScreenUtil.dip2px(
                        this,
                        32f
                    ), ScreenUtil.dip2px(this, 32f)
                )
                layoutParams.marginStart = ScreenUtil.dip2px(this, 40f)
                tvBack.layoutParams = layoutParams
                tvBack.setOnClickListener {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                    if (MethodAgent.trackSwitch) {
                        return@setOnClickListener
                    }
                    onBackPressed()
                }
            }
            val tvTitle = findViewById<TextView>(R.id.tv_middle_title)
            tvTitle?.textSize = 24f

            val rootView = findViewById<RelativeLayout>(R.id.iv_root_view)
            if (rootView != null) {
                // Full width, wrapped height and a 36 dp top margin; these are FrameLayout params,
                // so they take effect inside a FrameLayout parent.
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0,
                    ScreenUtil.dip2px(
                        this,
                        36f
                    ), 0, 0)
                rootView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Places the tip below the camera square at top = 48 dp + 148 dp + (screen width − 24 dp) + 24
     * dp. On a 1080 px screen at density 3, that is about 144 + 444 + 1008 + 72 = 1668 px. The
     * params are changed only if they are FrameLayout params.
     */
    private fun adjustScanTipPosition() {
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip?.let {
            val cameraWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 24f)
            val top = ScreenUtil.dip2px(this, 48f) + ScreenUtil.dip2px(
                this,
                148f
            ) + cameraWidth + ScreenUtil.dip2px(this, 24f)

            val layoutParams = tvTip.layoutParams
            if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.topMargin = top
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                tvTip.layoutParams = layoutParams
            }
        }
    }

    /**
     * Attaches the scanner first, then subscribes to two view-model streams. Identification
     * results come from requestIdentifyCode, and points-card results come from initData(classId,
     * stuId, pass).
     */
    override fun initView() {
        initData()
        observe(mViewModel.getIdentifyCodeData(), ::onIdentifyCodeResult)
        observe(mViewModel.getScanViewData(), ::onXesscanResult)
    }

    override fun setListener() {
        setOnclick()
    }

    /**
     * The fragment gets the camera layout and analyzeCallback before the replace transaction, so
     * decode results have a receiver once it starts. Exceptions are only printed.
     */
    private fun initData() {
        try {
            captureFragment = CaptureFragment()
            CodeUtils.setFragmentArgs(captureFragment, R.layout.xes_mine_my_camera)
            captureFragment.setAnalyzeCallback(analyzeCallback)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_my_container, captureFragment)
                .commit()
            LogUtil.e("RichScanActivity:scan initData")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 平板TalScancode 登录逻辑
     */
    private fun padTalScanCode(qrValue: String) {

        // Sends the scanned value as an offline identification with scene 1. On success, the
        // response code goes back to the caller as the "qrCode" extra with RESULT_OK and the
        // screen finishes.
        val req = TalAccReq.OfflineIdentificationLoginReq()
        req.identification = qrValue
        req.scene = 1
        scanApm("padTalScanCode","尝试登录udc")

        TalAccApiFactory.getTalAccRequestApi()
            .offlineIdentificationLogin(req, object : TalAccApiCallBack<TalAccResp.TokenResp>() {
                override fun onSuccess(tokenResp: TalAccResp.TokenResp?) {

                    // Stops the failure timer so it cannot toast after the result has been set.
                    cancelTimeTask()
                    val mIntent = Intent()
                    mIntent.putExtra("qrCode", tokenResp?.code)
                    scanApm("padTalScanCode","登录成功")
                    setResult(Activity.RESULT_OK, mIntent)
                    finish()
                }

                override fun onError(resp: TalAccErrorMsg?) {
                    super.onError(resp)
                    scanApm("padTalScanCode","登录失败${resp?.code}  ${resp?.msg}")
                    // Error code 11501 shows the expired-code message. Any other code, or a null
                    // error, shows the generic identified-error message; both then restart
                    // scanning.
                    if (resp?.code == 11501) {
                        CenterToastUtil.showTips(
                            this@RichScanActivity,
                            resources.getString(R.string.xesscan_qr_code_expired)
                        )
                    }else{
                        CenterToastUtil.showTips(
                            this@RichScanActivity,
                            resources.getString(
                                R.string.xesscan_qr_code_identified_error
                            )
                        )
                    }
                    reStartScan()
                }
            })
    }

    /**
     * Shows a loading dialog that onXesscanResult dismisses, then asks the view model for the
     * points-card result. The three values come from analyzeJifenka.
     */
    private fun initData(classId: String, stuId: String, pass: String) {
        showLoading(resources.getString(R.string.dialog_loading_msg))
        mViewModel.getScanResultData(classId, stuId, pass)
    }

    /**
     * With an OK bean, it tracks the points, adds them to the cached user score and opens the
     * success dialog. A non-OK bean opens the failure dialog with its message, and a failed
     * request toasts the error and restarts scanning. Success with null data only dismisses the
     * loading dialog.
     */
    private fun onXesscanResult(uiState: BaseMvvmUiState<RichScanBean>) {
        dismissLoading()
        if (uiState.isSuccess) {
            val data = uiState.data
            data?.let {
                if (data.isOK()) {
                    val trackParams = HashMap<String, String>()
                    trackParams["toast_value"] = "成功"
                    trackParams["points"] = "" + data.points.toString()
                    TrackAgent.getInstance().track("19-006-001\$0.0.5", trackParams)
                    try {
                        // The score is held as text, so it is parsed, incremented and written
                        // back; "120" with 30 points becomes "150". A non-numeric score is caught
                        // and left as it was.
                        UserInfo.getInstance().score = (UserInfo.getInstance().score.toInt() + data.points).toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    showResultDialog(true, data, "")
                } else {
                    setErrorResult(data.message)
                }
            }
        } else {
            CenterToastUtil.showTips(this@RichScanActivity, uiState.errorMsg)
            reStartScan()
        }
    }

    /**
     * The result arrives later through getIdentifyCodeData, observed in initView, and is handled
     * by onIdentifyCodeResult.
     */
    private fun requestIdentifyCode(qrCode: String, scanType: Int?) {
        mViewModel.getIdentifyQRCodeData(qrCode, scanType)
    }

    /**
     * 二维码识别的结果
     */
    private fun onIdentifyCodeResult(uiState: BaseMvvmUiState<IdentifyQRCodeResponse>) {
        // Rewritten by the failure branches so the final scanApm report reflects the outcome.
        var resultMsg:String

        // Only a successful response with non-empty text is routed; anything else takes the
        // failure branch at the end.
        if (uiState.isSuccess == true && uiState.data != null && !TextUtils.isEmpty(uiState.data?.text)) {

            resultMsg = "接口识别成功;requestID=${uiState.requestId}"
            val qrCodeType = uiState.data?.type

            val qrCodeValue = uiState.data?.text

            // The identified text gets the same voice-evaluation check as the raw decode. On a
            // match the screen finishes, and neither the QRtype event nor the final report is
            // sent.
            if (ScanVoiceEvaluationRouter.tryNavigate(this@RichScanActivity, qrCodeValue)) {
                scanApm("onIdentifyCodeResult", "$resultMsg;VoiceEvaluationPage")
                this@RichScanActivity.finish()
                return
            }

            // Label sent as QRtype. It stays at its default for unlisted types, including the
            // tablet-login and retry paths.
            var resultText = "其他"

            when (qrCodeType) {
                // 积分卡
                1 -> {
                    if (qrCodeValue != null) {
                        // resultText is set to the points-card label even when the text does not
                        // parse.
                        analyzeJifenka(qrCodeValue)
                    }
                    resultText = "积分卡"
                }

                // H5地址
                2 -> {
                    ARouter.getInstance()
                        .build("/xes/app/AppWebViewActivity")
                        .withString("url", qrCodeValue)
                        .withBoolean("isReadH5Title",true)
                        .navigation(this)
                    this.finish()
                    resultText  = "H5地址"
                }

                // 本地路由
                3 -> {
                    ARouter.getInstance()
                        .build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url",qrCodeValue)
                        .navigation(this)
                    this.finish()
                    resultText = "本地路由"
                }

                // 教室设备绑定
                6 -> {
                    // The text is a URI whose path becomes the route and whose query parameters
                    // all become string extras. A text with path /a/b and query id=7 routes to
                    // /a/b with extra id=7.
                    val uri = Uri.parse(qrCodeValue)
                    ARouter.getInstance().build(uri.path).run {
                        uri.queryParameterNames.forEach {
                            withString(it, uri.getQueryParameter(it))
                        }
                        navigation()
                    }
                    this.finish()
                    resultText = "教室设备绑定"
                }
                // 二维码异常，直接提示返回的文案
                99 -> {
                    // Type 99 carries the message itself in text, which is shown as is before
                    // restarting.
                    CenterToastUtil.showTips(this@RichScanActivity, qrCodeValue)
                    reStartScan()
                    resultText = "二维码异常toast"
                }
                else -> {
                    // Unlisted types retry, unless the screen was opened in landscape and the text
                    // is non-empty; in that case the text is passed to padTalScanCode as the
                    // identification value.
                    if (TextUtils.isEmpty(qrCodeValue) || !isLandscape) {
                        resultMsg = "接口识别失败;重新扫描 requestID=${uiState.requestId}"
                        CenterToastUtil.showTips(
                            this@RichScanActivity,
                            resources.getString(R.string.xesscan_mine_identify_failed, qrCodeValue)
                        )
                        LogUtil.e("RichScanActivity:onIdentifyCodeResult QRCodeType= $qrCodeType")
                        reStartScan()
                    } else {
                        padTalScanCode(qrCodeValue!!)
                    }
                }
            }

            // Sent for every successful identification that was not a voice-evaluation match,
            // including the retry and login cases.
            val trackMap = java.util.HashMap<String, String>()
            trackMap["QRtype"] = resultText
            TrackAgent.getInstance().track("click", "click_SJeateyq", trackMap)
        } else {
            resultMsg = "接口识别失败;重新扫描 requestID=${uiState.requestId}"
            CenterToastUtil.showTips(
                this@RichScanActivity,
                resources.getString(R.string.xesscan_mine_analyze_failed)
            )
            LogUtil.e("RichScanActivity:onIdentifyCodeResult")
            reStartScan()
        }
        // Runs on every path except a voice-evaluation match. The type is null on the failure
        // branch when data is null.
        scanApm("onIdentifyCodeResult","$resultMsg qrCodeType=${uiState.data?.type}")
    }

    /**
     * 显示扫描失败的结果弹窗
     */
    private fun setErrorResult(msg: String?) {
        // Opens the failure dialog with no bean; scanning is not restarted here.
        showResultDialog(false, null, msg)
    }

    /**
     * Every return to the foreground, including the first start, rearms the 10-second failure
     * timer.
     */
    override fun onResume() {
        super.onResume()
        timeTask()
    }

    /**
     * The result dialog is a separate activity. The bean is cast to Parcelable, so a non-null
     * RichScanBean that does not implement it would throw.
     */
    private fun showResultDialog(isSuccess: Boolean, bean: RichScanBean?, errMsg: String?) {
        val intent = Intent(this, XesScanResultDialog::class.java)
        intent.putExtra("INTENT_KEY_SUCCESS", isSuccess)
        intent.putExtra("INTENT_KEY_RICHSCAN", bean as Parcelable?)
        intent.putExtra("INTENT_KEY_ERROR", errMsg)
        startActivity(intent)
    }

    /**
     * 解析积分卡二维码中的三个参数，再去请求接口
     */
    private fun analyzeJifenka(qrCodeValue: String) {
        // Expects exactly one '?' and exactly three '&'-separated pairs after it, and takes the
        // values by position, not by key. For "card?c=12&s=34&p=ab" this yields classId 12, stuId
        // 34 and pass ab. Any other shape leaves a slot null and shows the points-card error
        // dialog, while an empty text does nothing.
        val strArray = arrayOfNulls<String>(3)
        if (!TextUtils.isEmpty(qrCodeValue)) {
            val str = qrCodeValue.split("[?]".toRegex()).toTypedArray()
            if (str.size == 2) {
                val result: String = str[1]
                val strs: Array<String> =
                    result.split("[&]".toRegex()).toTypedArray()
                if (strs.size == 3) {
                    for (i in strs.indices) {
                        val strOne: Array<String> = strs[i].split("[=]".toRegex()).toTypedArray()
                        // A pair without exactly one '=' leaves its slot null, which fails the
                        // emptiness check below.
                        if (strOne.size == 2) {
                            strArray[i] = strOne[1]
                        }
                    }
                }
            }
            val classId = strArray[0]
            val stuId = strArray[1]
            val pass = strArray[2]
            if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(stuId) || TextUtils.isEmpty(pass)) {
                setErrorResult(resources.getString(R.string.xesscan_mine_identify_jifenka_error))
            } else {
                initData(classId!!, stuId!!, pass!!)
            }
        }

    }

    /**
     * Rearms the 10-second failure timer at once. Five seconds later on the main thread, it hands
     * restart_preview to the fragment's handler so decoding resumes, and skips that step if the
     * fragment has no handler.
     */
    private fun reStartScan() {
        scanApm("reStartScan","重新扫描")
        timeTask()
        // 5秒后通知扫描页重新开始预览
        delayScanDisposable = Observable.timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val handler = captureFragment.handler
                if (handler != null) {
                    val msgA = Message.obtain()
                    msgA.what = R.id.restart_preview
                    handler.handleMessage(msgA)
                }
            }
    }

    /**
     * Cancelling first keeps at most one failure timer pending. When it fires, it toasts and calls
     * reStartScan, which arms a new timer, so with no result the failure repeats every 10 seconds.
     */
    private fun timeTask() {
        cancelTimeTask()
        // 10秒内未识别出结果则提示失败并重新扫描
        timeDisposable = Observable.timer(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                CenterToastUtil.showTips(
                    this@RichScanActivity,
                    resources.getString(R.string.xesscan_mine_analyze_failed)
                )
                reStartScan()
            }
    }

    /**
     * Clears only the failure timer; the preview-restart timer is disposed in onDestroy.
     */
    private fun cancelTimeTask() {
        timeDisposable?.dispose()
        timeDisposable = null
    }

    /**
     * Disposes both timers so neither callback runs against the destroyed activity or its
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        delayScanDisposable?.dispose()
        delayScanDisposable = null
        cancelTimeTask()
    }
}
