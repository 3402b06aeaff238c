/*
 * Hosts a web page for spoken-English practice and gives it native recording, speech evaluation,
 * audio playback, sharing and answer submission through JS bridge handlers. onCreate reads intent
 * extras to build h5Url, creates the presenter, and then initView sets up the evaluation engine
 * and two audio players and requests the page head. Only after getWebViewHeadEnd does the URL load
 * and the bridge handlers get registered. A startRecord request from the page passes a
 * RECORD_AUDIO permission check and plays a start cue, and recording begins only when that cue
 * finishes, using parameters parsed from the stored request JSON. A successful evaluation converts
 * the saved WAV and posts the result back to the page, while submitted sentences go to the
 * presenter for upload; data, mAudioType, saveFilePath and audioSentenceId carry values between
 * these asynchronous steps.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.google.gson.Gson
import com.garrora.speech.entity.TalLanguageType
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.xesapm.TalApm
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.SentenceNativeUrl
import com.elbevio.quadelix.subjectivequestion.bean.TaskSpokenMiddleBean
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig
import com.elbevio.quadelix.subjectivequestion.listener.EnAudioPlayerListenerAdapter
import com.elbevio.quadelix.subjectivequestion.listener.EnRecordResultListenerAdapter
import com.elbevio.quadelix.subjectivequestion.presenter.SpokenIslandContract
import com.elbevio.quadelix.subjectivequestion.presenter.SpokenIslandPresenter
import com.elbevio.quadelix.subjectivequestion.util.AudioBroadcastUtil
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import com.elbevio.quadelix.subjectivequestion.util.EnComAudioPlayer
import com.elbevio.quadelix.subjectivequestion.util.EnJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.EnNativeInvokeJsUtil
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2

import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID

import org.json.JSONObject
import com.elbevio.basedatasupport.asm.MethodAgent

open class SpokenIslandH5Activity : BaseWebViewActivity(), SpokenIslandContract.View {

    /**
     * Values stored in mAudioType. The feedback player's finish handler acts only when the value
     * is FEED_RECORD_AUDIO_START.
     */
    companion object {
        private const val MY_SOUND_TYPE = 1
        private const val FOLLOW_AUDIO_TYPE = 2
        private const val FEED_RECORD_AUDIO_START = 3
        private const val FEED_RECORD_AUDIO_FINISH = 4
    }

    /**
     * Assigned in onCreate before initView. Every bridge handler that uses it is registered later,
     * after the page starts loading.
     */
    private lateinit var spokenIslandPresenter: SpokenIslandPresenter
    /**
     * Wall-clock timestamps in milliseconds: mRecordStart is set when a recording starts and
     * mRecordEnd when the user stops it.
     */
    private var mRecordStart: Long = 0
    private var mRecordEnd: Long = 0
    /**
     * Plays audio URLs requested by the page. Its stop, pause, finish and error events answer the
     * pending JS callback.
     */
    private var mAudioPlayer: EnComAudioPlayer? = null
    /**
     * Plays the start and stop cue sounds from assets. When a cue ends, mFeedPlayerListener
     * decides what happens next.
     */
    private var mFeedBackPlayer: EnComAudioPlayer? = null
    private var mAudioType = FOLLOW_AUDIO_TYPE
    private var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null
    private var saveFilePath: String? = null
    /**
     * JS callback waiting for the current playback to end. It fires at most once and is then
     * cleared by audioPlayJsCallBack.
     */
    private var startAudioRegister: CallBackFunction? = null
    /**
     * baseH5Url is the prefix that routes are appended to, and h5Url is the page actually loaded.
     * Both are set again in onCreate before getIntentData may replace h5Url.
     */
    private var baseH5Url = EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5 + "/index.html#"
    private var h5Url: String = EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5 + "/index.html#/?isNative=true"
    private var mAudioId: String? = null
    private var audioSentenceId: String = ""
    private var fromTask: Boolean = false
    /**
     * Latest startRecord JSON from the page. The feedback listener reads it once the start cue has
     * finished playing.
     */
    private var data: String? = ""
    /**
     * Replaced on each submitCallBack. The presenter uploads this list, and submitToJs sends it to
     * the page.
     */
    private var sentenceList = ArrayList<SentenceNativeUrl.SentenceDataBean>()
    private var resourceId: String = ""
    private var resourceName: String = ""

    override fun getLayout(): Int {
        return R.layout.subjective_envue_activity_spoken_island_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast()
        baseH5Url = EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5 + "/index.html#"
        h5Url = EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5 + "/index.html#/?isNative=true"
        getIntentData()
        spokenIslandPresenter = SpokenIslandPresenter(this)
        spokenIslandPresenter.init(this)
        initView()
    }

    /**
     * Chooses the page route. Task launches go through getTaskIntent; otherwise a non-empty
     * resourceId switches to the speak list. For example, resourceId "12" with resourceName
     * "Greetings" gives baseH5Url + "/speaklist?channelId=12&title=Greetings&isNative=true". With
     * an empty resourceId, the default h5Url is kept.
     */
    private fun getIntentData() {
        fromTask = intent?.getBooleanExtra("fromTask", false) ?: false
        if (fromTask) {
            getTaskIntent()
        }else {
            resourceId = intent?.getStringExtra("resourceId") ?: ""
            resourceName = intent?.getStringExtra("resourceName") ?: ""
            if (!TextUtils.isEmpty(resourceId)) {
                h5Url = baseH5Url + "/speaklist" + "?channelId=" + resourceId + "&title=" + resourceName + "&isNative=true"
            }
        }
        Logger.e("h5Url=$h5Url")
    }

    /**
     * Builds an evaluation route from the "jsonString" extra. A taskStatus of 6 selects
     * evaluationCheckView, and any other value selects evaluationView. When the extra is empty, id
     * and name stay "" and the URL is still built with blank values.
     */
    private fun getTaskIntent() {
        val intentStr = intent.getStringExtra("jsonString")
        Logger.d("跳转参数$intentStr")
        val taskStatus = intent.getIntExtra("taskStatus", -1)
        var bean: TaskSpokenMiddleBean? = null
        var id = ""
        var name = ""

        if (!TextUtils.isEmpty(intentStr)) {
            bean = Gson().fromJson(intentStr, TaskSpokenMiddleBean::class.java)
            val resourceString = (bean as TaskSpokenMiddleBean).contentDetailName
            val contentDetailId = (bean as TaskSpokenMiddleBean).contentDetailId
            // The title is everything after the first '-', so "Unit1-Hello-World" gives
            // "Hello-World". A name without '-' is the title itself.
            name = resourceString.split("-".toRegex(), 2).getOrNull(1) ?: resourceString
            // Takes the third comma-separated field, after trailing empty fields are dropped. For
            // example, "a,b,c," gives "c".
            id = contentDetailId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[2]
        }
        h5Url = if (taskStatus == 6) {
            baseH5Url + "/evaluationCheckView?audioId=" + id + "&title=" + name + "&isNative=true"
        } else {
            baseH5Url + "/evaluationView?audioId=" + id + "&title=" + name + "&isNative=true"
        }
        Logger.e("h5Url=$h5Url")
    }

    /**
     * Serializes the activity's sentenceList to JSON and sends it to the page.
     */
    override fun submitToJs(recordDbBeans: ArrayList<SentenceNativeUrl.SentenceDataBean>?) {
        NativeInvokeJsUtil.submitResult(mWebView, GsonUtil.gson().toJson(sentenceList))
    }

    /**
     * Fields for manual URL entry. LoadWebClickListener reads them when btn_go is tapped.
     */
    lateinit var et_url: EditText
    lateinit var btn_go: Button
    private fun initView() {
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        btn_go.setOnClickListener(LoadWebClickListener(this))

        // Sets up the English evaluation engine before either player exists. The "en.snt.score"
        // type set here is overridden on each recording by the page's coreType.
        track("初始化语音测评")
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()
        mVoiceCommonUtils?.authHandle()
        mVoiceCommonUtils?.initEngine(TalLanguageType.LANG_TYPE_EN)
                ?.setTalEvalResultListener(mRecordResultListener)
                ?.setEvalFrontVadTime(3f)
                ?.setEvalBackVadTime(5f)
                ?.setEvalType("en.snt.score")
        mAudioPlayer = EnComAudioPlayer()
        // Each ending event (stop, pause, finish or error) answers the page's pending audio
        // callback, so the page learns when playback is over.
        mAudioPlayer!!.setAudioPlayerListener(object : EnAudioPlayerListenerAdapter() {
            override fun onAudioPreparing(audioId: String?) {
                super.onAudioPreparing(audioId)
            }

            override fun stop() {
                super.stop()
                audioPlayJsCallBack()
            }

            override fun onPauseListener(audioId: String?) {
                super.onPauseListener(audioId)
                audioPlayJsCallBack()
            }

            override fun onAudioFinished(audioId: String?) {
                super.onAudioFinished(audioId)
                audioPlayJsCallBack()
            }

            override fun onErrorListener(audioId: String?) {
                super.onErrorListener(audioId)
                audioPlayJsCallBack()
            }
        })
        mFeedBackPlayer = EnComAudioPlayer()
        mFeedBackPlayer!!.setAudioPlayerListener(mFeedPlayerListener)
        // Only the head is requested here. Loading the page waits for getWebViewHeadEnd.
        getWebViewHead(h5Url)
    }


    /**
     * Runs once the head request completes, then loads the page and registers the bridge handlers.
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()

        loadWeb()
    }

    /**
     * jsbridge注册
     */
    protected open fun registerWebToNative() {
        // Open so subclasses can register extra or different handlers. Most handlers route into
        // webToNativeListener.
        JsInvokeNativeUtil.startRecordRegister(mWebView, webToNativeListener)
        JsInvokeNativeUtil.stopRecordRegister(mWebView, webToNativeListener)
        // Sharing goes through the same permission and network check as recording, with share set
        // to true.
        JsInvokeNativeUtil.shareRegister(this, mWebView, object : CallBackFunction {
            override fun onCallBack(data: String?) {
                checkPermission(true, data)
            }
        })
        JsInvokeNativeUtil.startAudioRegister(mWebView, webToNativeListener, webToNativeListener)
        JsInvokeNativeUtil.stopAudioRegister(mWebView, webToNativeListener)
        EnJsInvokeNativeUtil.sentenceSubmitRegister(mWebView, webToNativeListener, webToNativeListener)
        JsInvokeNativeUtil.nativeInfoRegister(mWebView, ExtendInfo(null), 0)
        JsInvokeNativeUtil.nativeBackKeyClickRegister(this, mWebView, webToNativeListener)
    }

    /**
     * An empty h5Url skips loading, but the bridge handlers are still registered.
     */
    private fun loadWeb() {
        if (h5Url.isNotEmpty()) {
            loadUrl(h5Url)
        }
        registerWebToNative()
    }

    /**
     * H5调用原生的回调方法
     */
    private val webToNativeListener: WebToNativeListener = object : WebToNativeListener() {
        // Cancels any recording in progress on the page's request. The engine then reports through
        // mRecordResultListener.
        override fun cancelRecord() {
            super.cancelRecord()
            mVoiceCommonUtils?.cancelRecordAudio("")
            track("语音测评，取消录音")
        }

        // Stores the page's back-key mode, which onBackPressed reads: "1" hands the back press to
        // the page, "2" finishes the activity, and any other value uses the default behaviour.
        override fun setBackControledByH5(request: String) {
            Logger.e("==xesApp_nativeAbility_nativeBackClickAction=$request")
            this@SpokenIslandH5Activity.request=request
            Logger.e("==xesApp_nativeAbility_nativeBackClickAction=$request")
        }

        override fun aliyunUploadCallBack(function: CallBackFunction) {
            super.aliyunUploadCallBack(function)
        }

        // Keeps the callback so audioPlayJsCallBack can answer it when the next playback ends.
        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            startAudioRegister = function
        }

        // The request JSON is stored before the permission check because the recording parameters
        // are read later, after the start cue ends.
        override fun startRecord(datas: String?) {
            this@SpokenIslandH5Activity.data = datas
            track("语音测评，开始录音测评，data：$datas")
            checkPermission(false, this@SpokenIslandH5Activity.data)
        }

        override fun stopRecord(data: String?) {
            mVoiceCommonUtils?.stopRecordAudio()
            track("语音测评，停止录音")
        }

        // toggleAudio is given the page's URL. The terminal events from this player then answer
        // startAudioRegister.
        override fun startAudio(url: String?) {
            mAudioPlayer?.toggleAudio(url, false)
        }

        override fun stopAudio() {
            mAudioPlayer?.stop()
        }

        // Clears the list before parsing, so each submit replaces the previous sentences rather
        // than adding to them.
        override fun submitCallBack(data: String) {
            track("提交，data：$data")
            this@SpokenIslandH5Activity.sentenceList.clear()
            val sentenceNativeUrl: SentenceNativeUrl = GsonUtil.gson().fromJson(data, SentenceNativeUrl::class.java)
            this@SpokenIslandH5Activity.sentenceList.addAll(sentenceNativeUrl.data)
            uploadAnswer()
        }
    }

    /**
     * Starts at "0", so the back key uses the default behaviour until the page sends
     * setBackControledByH5.
     */
    var request: String = "0"


    /**
     * 请求录音权限
     * @param share 是否为分享
     */
    private fun checkPermission(share: Boolean, data: String?) {
        // Once the permission is granted, the network check applies only when no recording is
        // running, so an offline tap can still stop a recording. A share request acts only in the
        // two listed app types and does nothing in others.
        requestAudioPermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                if (!CommonUtils.isNetWorkAvailable(this@SpokenIslandH5Activity) && mVoiceCommonUtils?.isRecording!! != true) {
                    ToastUtil.showShortToast(BcmptInitor.context, getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error))
                    return
                }
                if (share) {
                    if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XES
                            || AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XESHD) {
                        share(data)
                    }
                } else {
                    recordState()
                }
            }
        })
    }

    /**
     * Single-method callback that requestAudioPermission invokes after the permission request
     * succeeds.
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    /**
     * 判断录音状态
     */
    private fun recordState() {
        // Works as a toggle. Page audio is stopped first. If a recording is running, it is stopped
        // and the stop cue plays; otherwise the start cue plays, and recording itself begins only
        // when that cue ends. With no engine, nothing happens.
        stopRead()
        if (mVoiceCommonUtils != null) {
            if (mVoiceCommonUtils?.isRecording!!) {
                track("语音测评，正在录音停止测评")
                mRecordEnd = System.currentTimeMillis()
                mVoiceCommonUtils?.stopRecordAudio()
                mAudioType = FEED_RECORD_AUDIO_FINISH
                setFeedAudio("recordStop.mp3")
            } else {
                mAudioType = FEED_RECORD_AUDIO_START
                setFeedAudio("recordStart.mp3")
            }
        }
    }

    private fun stopRead() {
        mAudioPlayer?.realStop()
    }

    /**
     * Plays "sound/<audioName>" from assets. An IOException is only printed and no cue plays, so a
     * START request gets no finish event from here.
     */
    private fun setFeedAudio(audioName: String) {
        try {
            val afd = assets.openFd("sound/$audioName")
            mFeedBackPlayer?.toggleAudio(afd)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 录音反馈监听
     */
    private val mFeedPlayerListener: EnAudioPlayerListenerAdapter = object : EnAudioPlayerListenerAdapter() {
        // Only the finish of the start cue leads to recording. The finish of the stop cue falls
        // through with no action.
        override fun onAudioFinished(audioId: String?) {
            super.onAudioFinished(audioId)
            when (mAudioType) {
                FEED_RECORD_AUDIO_START -> {
                    // Parses the JSON stored by startRecord. Missing fields default to "", false,
                    // or 1 for grade_tight.
                    val jsonObject = JSONObject(data)
                    audioSentenceId = jsonObject.optString("audioSentenceId")
                    val refText = jsonObject.optString("content")
                    val coreType = jsonObject.optString("coreType")
                    val tight =  jsonObject.optInt("grade_tight", 1)
                    val traceId = jsonObject.optString("traceId")
                    var noise = jsonObject.optBoolean("noise_reduction")
                    val businessType = jsonObject.optString("businessType")
                    // Each recording goes to a new file named with a random UUID, and its path is
                    // kept in saveFilePath for the success and convert steps.
                    val targetFile = File(EnVueConstant.xes_en_island + "LOCALPATH",
                            UUID.randomUUID().toString() + ".wav")
                    saveFilePath = targetFile.toString()
                    mRecordStart = System.currentTimeMillis()
                    // An empty content text tells the page to cancel instead of starting the
                    // engine.
                    if (TextUtils.isEmpty(refText)) {
                        NativeInvokeJsUtil.cancelRecord(mWebView)
                        return
                    }
                    // The page's coreType string is parsed as an integer evaluation type before
                    // recording starts.
                    mVoiceCommonUtils?.setEvalType(coreType.toInt())
                    mVoiceCommonUtils?.startRecordAndEval(refText, saveFilePath, tight, true, noise, traceId, businessType)
                }
            }
        }
    }

    /**
     * 录音监听
     */
    private val mRecordResultListener: EnRecordResultListenerAdapter = object : EnRecordResultListenerAdapter() {
        // Converts only when the recorded WAV exists on disk, and cancels any recording still
        // running first. A missing file is reported through evalFailed with code -1.
        override fun evalSuccess(result: String?, type: Int) {
            super.evalSuccess(result, type)
            track("语音测评成功，resultStr：$result，type：$type")
            if (FileUtil.isFileExists(saveFilePath)) {
                if (null != mVoiceCommonUtils && mVoiceCommonUtils?.isRecording()!!) {
                    mVoiceCommonUtils?.cancelRecordAudio(null)
                }
                startConvert(result,type)
            } else {
                evalFailed(-1, "录音数据保存失败，请重新评测")
            }
        }

        // Skips all work while the activity is finishing. Otherwise it shows any non-empty message
        // and tells the page the recording has ended.
        override fun evalCancel(message: String?) {
            super.evalCancel(message)
            track("语音测评，取消测评")
            if (isFinishing) {
                return
            }
            if (!StringUtils.isNullOrEmpty(message)) {
                ToastDialog.getInstance().showSimpleTextToast(this@SpokenIslandH5Activity, message)
            }
            NativeInvokeJsUtil.cancelRecord(mWebView)
        }

        // Also called from startConvert with codes -1 and -3. Each call shows a toast and tells
        // the page to cancel the recording.
        override fun evalFailed(errCode: Int, msg: String?) {
            super.evalFailed(errCode, msg)
            track("语音测评，测评失败，errCode：$errCode，msg：$msg")
            ToastUtil.showToastShort(BcmptInitor.context, msg
                    ?: "测评失败")
            NativeInvokeJsUtil.cancelRecord(mWebView)
        }
    }

    /**
     * Stops any playback first. Without a network it shows a toast and returns before calling the
     * presenter; otherwise the presenter uploads the current sentenceList.
     */
    private fun uploadAnswer() {
        if (mAudioPlayer?.isPlaying!!) {
            mAudioPlayer?.stop()
        }
        if (!CommonUtils.isNetWorkAvailable(this)) {
            ToastDialog.getInstance().showSimpleTextToast(this, "提交失败")
            track("提交失败，没有网络")
            return
        }
        spokenIslandPresenter.upLoadAliYunThenUpload("", sentenceList)
    }

    /**
     * 音频播放结束，回调通知js
     */
    private fun audioPlayJsCallBack() {
        // Answers the stored callback once with an empty string, then clears it so later player
        // events do not answer it again.
        if (startAudioRegister != null) {
            startAudioRegister?.onCallBack("")
        }
        startAudioRegister = null
    }

    /**
     * 分享
     * @param data
     */
    private fun share(data: String?) {
        // Reads url, title, shareDescription and remoteCoverUrl from the page's JSON, using "" for
        // any key that is missing.
        val jsonObject = JSONObject(data)
        val shareUrl = jsonObject.optString("url")
        val shareTitle = jsonObject.optString("title")
        val shareDescription = jsonObject.optString("shareDescription")
        val shareIconUrl = jsonObject.optString("remoteCoverUrl")
        spokenIslandPresenter.share(shareUrl, shareTitle, shareDescription, shareIconUrl, mWebView)
    }

    /**
     * Tells the page the app is now inactive and stops playback. onRestart sends the matching
     * active notice.
     */
    override fun onStop() {
        super.onStop()
        // activity不可见
        EnNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView)
        if (mAudioPlayer != null && mAudioPlayer!!.isPlaying) {
            mAudioPlayer?.stop()
        }
    }

    /**
     * Acts on the mode last stored by setBackControledByH5.
     */
    override fun onBackPressed() {
        when(request){
            "1"->{
                Logger.e("==xesApp_webAbility_appInActive")
                //通知H5处理返回，页面不退出
                NativeInvokeJsUtil.handleNativeBack(mWebView)
            }
            "2" ->{
                finish()
                //直接关闭页面
            }
            else->{
                super.onBackPressed()
            }
        }

    }

    override fun onRestart() {
        super.onRestart()
        // activity可见
        EnNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView)
    }

    /**
     * Releases both players before the base class tears down the activity.
     */
    override fun onDestroy() {
        if (mAudioPlayer != null) {
            mAudioPlayer?.destroy()
        }
        mFeedBackPlayer?.destroy()
        super.onDestroy()
    }

    /**
     * These View callbacks from the presenter intentionally do nothing in this screen.
     */
    override fun dismissLoadingDialog() {}

    override fun onNetFailure(t: ClHttpException?, isCallBack: Boolean) {}

    override fun showToastMsg(msg: String?) {}

    override fun showError(error: String?, isCallBack: Boolean) {}

    /**
     * 开始转换
     * */
    private fun startConvert(result: String?, type: Int) {
        // On a successful conversion, the original WAV is deleted and saveFilePath points to the
        // converted file. On failure, an error is shown, but the result is still delivered with
        // the original WAV path.
        if (saveFilePath != null) {
            if (FileUtil.isFileExists(saveFilePath)) {
                AudioConvertUtils.getInstance().convertAudio(this, File(saveFilePath), object : AudioConvertUtils.AudioConverterListener {
                    override fun onSuccess(convertedFile: File?) {
                        FileUtil.deleteFile(saveFilePath)
                        saveFilePath = convertedFile.toString()
                        audioConvertResult(type, result)
                    }
                    override fun onFailure(error: Exception?) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        mRecordResultListener.evalFailed(-1, "录音格式转换失败，仅可在本手机播放")
                        audioConvertResult(type, result)
                    }
                })
            } else {
                mRecordResultListener.evalFailed(-3, "测评文件为空")
            }
        } else {
            mRecordResultListener.evalFailed(-3, "测评文件为空")
        }

    }

    /**
     * 评测结果
     */
    private fun audioConvertResult(type: Int, result: String?) {
        // Type 1 results go through the sentence converter and type 2 results through the pred
        // converter; any other type posts nothing. Each branch sets the audio path and sentence id
        // on the result, posts it and then cancelRecord to the page, and clears audioSentenceId.
        if (type == 1) {
            val bean = TalResultConvertUtil.convertSentEvalResult(JSONObject(result).optString("data"))
            bean.let {
                it.result.url = saveFilePath
                it.result.audioSentenceId = audioSentenceId
                Logger.e(GsonUtil.gson().toJson(bean))
                NativeInvokeJsUtil.recordResult(mWebView, GsonUtil.gson().toJson(bean))
                NativeInvokeJsUtil.cancelRecord(mWebView)
                audioSentenceId = ""
                track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(bean))
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(bean))
            }

        } else if (type == 2) {
            val bean = TalResultConvertUtil.convertPredEvalResult(JSONObject(result).optString("data"))
            bean.let {
                it.result.url = saveFilePath
                it.result.audioSentenceId = audioSentenceId
                Logger.e(GsonUtil.gson().toJson(bean))
                NativeInvokeJsUtil.recordResult(mWebView, GsonUtil.gson().toJson(bean))
                NativeInvokeJsUtil.cancelRecord(mWebView)
                audioSentenceId = ""
                track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(bean))
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(bean))
            }
        }
    }

    /**
     * 请求录音权限
     *
     * @param callback 回调
     */
    private fun requestAudioPermission(callback: AllPermissionsGrantCallback?) {
        // A denial tells the page to cancel its recording. A grant runs the caller's callback.
        val grantedCallback = XesPermissionGrantedCallback { callback?.onAllPermissionsGranted() }
        val deniedCallback: XesPermissionDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(rationale: Boolean) {
                NativeInvokeJsUtil.cancelRecord(mWebView)
                track("没有录音权限")
            }
        }
        BaseWebPermissionRequestUitl.request(this, String.format(resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)), "口语岛需要录制音频权限",
                arrayOf(Manifest.permission.RECORD_AUDIO),
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio),
                grantedCallback, deniedCallback, true, true, 0)
    }

    /**
     * 日志上报
     *
     * @param message
     */
    private fun track(message: String) {
        // Always writes a local warning log. The real-time report is sent only when TalApm is
        // initialized.
        LogUtil.w("SpokenIslandH5Activity", "message:$message")
        if (TalApm.isInitialized()) {
            val customIdAttr = HashMap<String, String>()
            customIdAttr["source"] = "SpokenIslandH5Activity"
            customIdAttr["message"] = message
            TalApm.reportRealTimeLog(customIdAttr)
        }
    }

    class LoadWebClickListener(private val activity:SpokenIslandH5Activity): View.OnClickListener {

        override fun onClick(view: View?) {
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the click stops after the two MethodAgent
            // calls.
            if (MethodAgent.trackSwitch) return

            CommonUtils.setMySP(activity, "sp_login_xes", "h5SPet", activity.et_url.text.toString())
            activity.et_url.visibility= View.GONE
            activity.btn_go.visibility= View.GONE
            if(activity.et_url.text.toString().isNotEmpty()){
                val url = "http://"+activity.et_url.text.toString()
                activity.loadUrl(url)
                Logger.e(url)
            }

        }
    }
}
