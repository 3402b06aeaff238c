/*
 * Hosts a web page for spoken-English practice and answers its bridge calls for recording,
 * scoring, playback, submission, sharing and the back key. onCreate builds h5Url from the intent.
 * initView sets up the scoring engine and two audio players, then getWebViewHead leads to
 * getWebViewHeadEnd, which registers the bridge handlers and loads the page. A record request is
 * stored in data, passes the audio-permission check and plays a start cue; when the cue ends,
 * mFeedPlayerListener starts recording to a new wav file. A successful score converts that file,
 * uploads it with a fetched bucket token and posts the result with the remote URL back to the
 * page. The fields data, saveFilePath, audioSentenceId and mAudioType carry state between these
 * asynchronous steps.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText

import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garrora.speech.entity.TalLanguageType
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.common.utils.FileUploadHelper
import com.garrora.xes.xesapm.TalApm
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.BucketTokenVoBean
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.request.BaseWebRequest
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.SentenceNativeUrl
import com.elbevio.quadelix.subjectivequestion.bean.SpokenIsLandAutoMedia
import com.elbevio.quadelix.subjectivequestion.bean.TaskSpokenMiddleBean
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig
import com.elbevio.quadelix.subjectivequestion.constant.SpokenIslandConstant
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
import com.elbevio.quadelix.talvoice.entity.TalPredEvalResultOld
import com.elbevio.quadelix.talvoice.entity.TalSentEvalResultOld

import java.io.File
import java.io.IOException
import java.util.UUID

import org.json.JSONObject

/**
 * 口语岛详情页
 */
open class NewSpokenIslandH5Activity : BaseWebViewActivity(), SpokenIslandContract.View {
    /**
     * Scoring engine taken in initView. checkPermission and recordState read it, and
     * checkPermission uses !!, so record requests depend on initView having run first.
     */
    private var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null
    private lateinit var spokenIslandPresenter: SpokenIslandPresenter
    /**
     * Page callback saved by audioPlayStopJsCallBack. audioPlayJsCallBack calls it once with an
     * empty string and then clears it, so each saved callback fires at most once: on the first
     * stop, pause, finish or error of mAudioPlayer.
     */
    private var startAudioRegister: CallBackFunction? = null
    /**
     * recordState sets this to 3 or 4 just before it plays a cue. mFeedPlayerListener checks it
     * when the cue ends and acts only on FEED_RECORD_AUDIO_START.
     */
    private var mAudioType = FOLLOW_AUDIO_TYPE //1我的录音,2原音、3开始录音的提示音、4停止录音的提示音
    private var mAudioPlayer: EnComAudioPlayer? = null
    private var mFeedBackPlayer: EnComAudioPlayer? = null
    private var baseH5Url = EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5
    /**
     * Default page address, used when the page is neither opened from a task nor given a non-empty
     * resourceId; getIntentData may replace it.
     */
    private var h5Url =
        EnglishConfig.ENGLISH_SPOKEN_ISLAND_H5 + "/index.html#/?isNative=true"

    private var mAudioId: String? = null
    private var fromTask = false
    /**
     * Local path of the current recording. It is set to a new random .wav path on each start.
     * After conversion it switches to the converted file and the original is deleted.
     * audioConvertResult reports it as result.url.
     */
    private var saveFilePath: String? = null
    private var mRecordStart = 0L
    private var mRecordEnd = 0L
    /**
     * Taken from the start-record JSON and copied into the result sent to the page, then reset to
     * an empty string once that result has been posted.
     */
    private var audioSentenceId: String = ""
    /**
     * Set only on the task route, from contentDetailId; on other routes it stays empty in every
     * result.
     */
    private var lessonId: String = ""
    lateinit var et_url: EditText
    lateinit var btn_go: Button
    /**
     * Raw JSON of the latest startRecord call. It is kept because recording only begins later,
     * after the permission grant and the end of the start cue, when mFeedPlayerListener parses it.
     */
    private var data: String? = ""
    /**
     * Replaced on each submitCallBack and handed to the presenter for upload. submitToJs
     * serializes this list back to the page.
     */
    private var sentenceList: ArrayList<SentenceNativeUrl.SentenceDataBean> = arrayListOf()
    private var resourceId = ""
    private var resourceName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        // The converter is set up here, before startConvert can call convertAudio after a score
        // comes back.
        AudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast()
        // This must run before initView, because initView passes h5Url to getWebViewHead.
        getIntentData()

        spokenIslandPresenter = SpokenIslandPresenter(this)
        spokenIslandPresenter.init(this)
        initView()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_envue_activity_spoken_island_layout
    }

    /**
     * Picks the page address by source. Task launches go through getTaskIntent. Otherwise a
     * non-empty resourceId builds a list address: resourceId "12" with resourceName "Animals"
     * gives baseH5Url + "/speaklist?channelId=12&title=Animals&isNative=true".
     */
    private fun getIntentData() {
        //判断是任务跳转过来的，还是其他地方跳转过来的
        fromTask = intent?.getBooleanExtra("fromTask", false) ?: false
        if (fromTask) {
            getTaskIntent()
        } else {
            resourceId = intent?.getStringExtra("resourceId") ?: ""
            resourceName = intent?.getStringExtra("resourceName") ?: ""
            if (!TextUtils.isEmpty(resourceId)) {
                h5Url =
                    "$baseH5Url/speaklist?channelId=$resourceId&title=$resourceName&isNative=true"
            }
        }
        Logger.e("h5Url=$h5Url")

    }

    /**
     * Builds the task page address from the JSON in the intent. lessonId, title, curriculumNo and
     * the base URL come from TaskSpokenMiddleBean. If jsonString is empty, title stays "",
     * curriculumNo stays 0 and lessonId keeps its value.
     */
    private fun getTaskIntent() {
        val jsonString = intent.getStringExtra("jsonString")
        Logger.d("跳转参数" + jsonString)
        val taskStatus = intent.getIntExtra("taskStatus", -1)
        var classId = intent.getStringExtra("classId")
        var title = ""
        var curriculumNumber = 0
        if (!TextUtils.isEmpty(jsonString)) {
            val mBean: TaskSpokenMiddleBean =
                Gson().fromJson(jsonString, TaskSpokenMiddleBean::class.java)
            val contentDetailName = mBean.contentDetailName
            val contentDetailId = mBean.contentDetailId
            curriculumNumber = mBean.curriculumNo
            // Splits at the first "-" only: "Unit1-Greetings-Part" gives "Greetings-Part". A name
            // with no "-" yields one element, so getOrNull(1) is null and the whole name is used.
            title = contentDetailName.split(Regex("-"), 2).getOrNull(1) ?: contentDetailName
            lessonId = contentDetailId
            baseH5Url = mBean.h5Url
        }
        // A non-empty localBaseUrl overrides the base URL read from the task JSON.
        if (!TextUtils.isEmpty(localBaseUrl)) {
            baseH5Url = localBaseUrl!!
        }
        h5Url =
            "$baseH5Url?lessonId=$lessonId&title=$title&curriculumNo=$curriculumNumber&classId=$classId&isNative=true"
        Logger.e("h5Url=$h5Url")

    }


    companion object {
        //1我的录音,2原音、3开始录音的提示音、4停止录音的提示音
        private const val MY_SOUND_TYPE = 1
        private const val FOLLOW_AUDIO_TYPE = 2
        private const val FEED_RECORD_AUDIO_START = 3
        private const val FEED_RECORD_AUDIO_FINISH = 4
        /**
         * Companion-level and public, so its value is shared by every instance and applies to any
         * task launch made after it is set.
         */
        var localBaseUrl: String? = null

    }


    /**
     * 把提交的录音记录列表回传给H5
     */
    override fun submitToJs(recordDbBeans: ArrayList<SentenceNativeUrl.SentenceDataBean>?) {
        // Sends the list held in sentenceList, the one last received by submitCallBack, serialized
        // with GsonUtil's Gson.
        NativeInvokeJsUtil.submitResult(mWebView as BridgeWebView, "${GsonUtil.gson().toJson(sentenceList)}")
    }

    private fun initView() {
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        track("初始化语音测评")
        // Chain on the shared engine: English language, mRecordResultListener for results, front
        // and back times of 3 and 5, and a default eval type string. mFeedPlayerListener later
        // sets a numeric type for each recording.
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()
        mVoiceCommonUtils?.authHandle()
        mVoiceCommonUtils?.initEngine(TalLanguageType.LANG_TYPE_EN)
            ?.setTalEvalResultListener(mRecordResultListener)
            ?.setEvalFrontVadTime(3f)
            ?.setEvalBackVadTime(5f)
            ?.setEvalType("en.snt.score")
        mAudioPlayer = EnComAudioPlayer()
        // Stop, pause, finish and error all call audioPlayJsCallBack, so the page's pending
        // playback callback is answered whichever way playback ends.
        mAudioPlayer?.setAudioPlayerListener(object : EnAudioPlayerListenerAdapter() {
            override fun onAudioPreparing(recordId: String?) {
                super.onAudioPreparing(recordId)
            }

            override fun stop() {
                super.stop()
                audioPlayJsCallBack()
            }

            override fun onPauseListener(recordId: String?) {
                super.onPauseListener(recordId)
                audioPlayJsCallBack()
            }

            override fun onAudioFinished(recordId: String?) {
                super.onAudioFinished(recordId)
                audioPlayJsCallBack()
            }

            override fun onErrorListener(recordId: String?) {
                super.onErrorListener(recordId)
                audioPlayJsCallBack()
            }
        })
        // A separate player for the start and stop cues. Its listener, not a timer, starts the
        // actual recording.
        mFeedBackPlayer = EnComAudioPlayer()
        mFeedBackPlayer?.setAudioPlayerListener(mFeedPlayerListener)
        // Loading continues in getWebViewHeadEnd once this head step finishes.
        getWebViewHead(h5Url)
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()

        loadWeb()

    }

    private fun loadWeb() {
        // Handlers are registered before loadUrl so they already exist when the page starts
        // calling native methods.
        registerWebToNative()
        if (h5Url.isNotEmpty()) {
            loadUrl(`h5Url`)
        }
    }

    /**
     * Back-key mode set by the page through setBackControledByH5. "1" hands the back key to the
     * page, "2" closes the activity, and "0" or any other value does the default back.
     */
    var request: String = "0"
    private val webToNativeListener = object : WebToNativeListener() {

        override fun cancelRecord() {
            super.cancelRecord()
            mVoiceCommonUtils?.cancelRecordAudio("")
            track("语音测评，取消录音")
        }

        override fun setBackControledByH5(request: String) {
            Logger.e("==xesApp_nativeAbility_nativeBackClickAction=${request}")
            // Writes the activity's field, not the listener's parameter of the same name, which
            // onBackPressed then reads.
            this@NewSpokenIslandH5Activity.`request` = request
            Logger.e("==xesApp_nativeAbility_nativeBackClickAction=${request}")
        }

        override fun aliyunUploadCallBack(function: CallBackFunction) {
            super.aliyunUploadCallBack(function)
        }

        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            // Held until mAudioPlayer reports that playback has ended; see audioPlayJsCallBack.
            startAudioRegister = function
        }


        /**
         * 开始录音，data 中包含：
         *  audioSentenceId、businessType、coreType（评测类型）、grade_tight（评分系数）、
         *  traceId、content（文本内容）、noise_reduction（降噪开关）
         * @param data
         */
        override fun startRecord(data: String?) {
            this@NewSpokenIslandH5Activity.data = data
            track("语音测评，开始录音测评，data：$data")
            // Recording goes through checkPermission with isShare false, which leads to
            // recordState.
            checkPermission(false, this@NewSpokenIslandH5Activity.data)
        }

        override fun stopRecord(data: String?) {
            // Stops the engine at once, with no stop cue and no record end time, unlike the
            // stopping branch of recordState.
            mVoiceCommonUtils?.stopRecordAudio()
            track("语音测评，停止录音")
        }


        override fun startAudio(url: String?) {
            mAudioPlayer?.toggleAudio(url, false)
        }

        override fun stopAudio() {
            mAudioPlayer?.stop()
        }

        /**
         * 接收H5提交的录音记录列表并上传
         */
        override fun submitCallBack(data: String) {
            track("提交，data：$data")
            //接收H5的录音数据
            sentenceList.clear()
            val url = GsonUtil.gson().fromJson(data, SentenceNativeUrl::class.java)
            sentenceList.addAll(url.data)
            uploadAnswer()
        }

        override fun setAutoMedia(data: String) {
            //H5设置本地存储的自动播放开关
            Logger.e("setAutoMedia：" + data)
            val autoMedia = GsonUtil.gson().fromJson(data, SpokenIsLandAutoMedia::class.java)
            // Stores only the isAutoMedia flag; getAutoMedia reads it back.
            SpokenIslandConstant.saveAutoPlayState(autoMedia.isAutoMedia)

        }

        override fun getAutoMedia(function: CallBackFunction) {
            //H5获取本地存的自动播放状态
            var autoMedia = SpokenIslandConstant.getAutoPlayState()
            var autoMediaBean = SpokenIsLandAutoMedia()
            autoMediaBean.isAutoMedia = autoMedia
            Logger.e("getAutoMedia=" + GsonUtil.gson().toJson(autoMediaBean))
            // Replies with the stored flag wrapped in SpokenIsLandAutoMedia as JSON.
            function.onCallBack(GsonUtil.gson().toJson(autoMediaBean))
        }


    }


    /**
     * 同步调用WebViewJavascriptBridge的webViewjs方法注册
     */
    protected open fun registerWebToNative() {
        //录音Register
        JsInvokeNativeUtil.startRecordRegister(mWebView as BridgeWebView, webToNativeListener)
        JsInvokeNativeUtil.stopRecordRegister(mWebView as BridgeWebView, webToNativeListener)
        //分享Register
        JsInvokeNativeUtil.shareRegister(this, mWebView as BridgeWebView, object : CallBackFunction {
            override fun onCallBack(data: String?) {
                // Share requests use the same permission and network gate as recording, so sharing
                // also needs the record-audio grant.
                checkPermission(true, data)
            }

        })
        //播放Register
        JsInvokeNativeUtil.startAudioRegister(mWebView as BridgeWebView, webToNativeListener, webToNativeListener)
        JsInvokeNativeUtil.stopAudioRegister(mWebView as BridgeWebView, webToNativeListener)
        //自动播放Register
        JsInvokeNativeUtil.setAutoMedia(mWebView as BridgeWebView, webToNativeListener)
        JsInvokeNativeUtil.getAutoMedia(mWebView as BridgeWebView, webToNativeListener)
        //提交录音Register
        EnJsInvokeNativeUtil.sentenceSubmitRegister(mWebView, webToNativeListener, webToNativeListener)


        //获取是否到IntentData数据
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(null), 0)
        //h5页面监听手机点击事件
        JsInvokeNativeUtil.nativeBackKeyClickRegister(this, mWebView as BridgeWebView, webToNativeListener)
        //隐藏状态栏
        JsInvokeNativeUtil.nativeHiddenStatusBar(this, mWebView as BridgeWebView, null)
    }

    /**
     * 检查录音权限
     *
     * @param data
     */
    private fun checkPermission(isShare: Boolean, data: String?) {

        // Runs only after the record-audio grant; a denial is handled in requestAudioPermission.
        // After the grant, a share request shares only for the XES or XESHD app types and does
        // nothing for the others. A record request toggles recording through recordState.
        requestAudioPermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                // Offline is allowed only while recording is in progress, so a stop request still
                // works without network; a new recording needs network.
                if (!CommonUtils.isNetWorkAvailable(this@NewSpokenIslandH5Activity) && !mVoiceCommonUtils!!.isRecording()) {
                    ToastUtil.showShortToast(
                        BcmptInitor.context,
                        getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error)
                    )
                    return
                }
                if (isShare) {
                    if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XES
                        || AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XESHD
                    ) {
                        share(data)
                    }
                } else {
                    recordState()
                }

            }
        })

    }

    /**
     * 录音处理
     */
    private fun recordState() {
        // Works as a toggle. It first stops page audio. If the engine is recording, it records the
        // end time, stops the engine, sets type 4 and plays the stop cue. Otherwise it sets type 3
        // and plays the start cue, and recording begins only when that cue finishes. With a null
        // engine nothing happens.
        stopRead()
        if (mVoiceCommonUtils != null) {
            if (mVoiceCommonUtils!!.isRecording()) {
                track("语音测评，正在录音停止测评")
                mRecordEnd = System.currentTimeMillis()
                mVoiceCommonUtils!!.stopRecordAudio()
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

    private fun setFeedAudio(audioPath: String) {
        try {
            // Cues are read from the assets folder "sound/". If the asset cannot be opened, the
            // exception is only printed, no cue plays, and for the start cue recording never
            // begins.
            val assetFileDescriptor = assets.openFd("sound/$audioPath")
            mFeedBackPlayer?.toggleAudio(assetFileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    private fun uploadAnswer() {
        // Stops page playback, refuses to submit when offline, and otherwise hands sentenceList to
        // the presenter with an empty first argument.
        if (mAudioPlayer?.isPlaying()!!) {
            mAudioPlayer?.stop()
        }

        if (!CommonUtils.isNetWorkAvailable(this@NewSpokenIslandH5Activity)) {
            ToastDialog.getInstance().showSimpleTextToast(this, "提交失败")
            track("提交失败，没有网络")
            return
        }

        spokenIslandPresenter.upLoadAliYunThenUpload("", sentenceList)
    }

    private fun audioPlayJsCallBack() {
        if (startAudioRegister != null) {
            startAudioRegister!!.onCallBack("")
            startAudioRegister = null
        }
    }

    private fun share(data: String?) {
        try {
            // org.json's optString returns "" for missing keys, so absent share fields reach the
            // presenter as empty strings.
            val shareJson = JSONObject(data)
            val url = shareJson.optString("url")
            val title = shareJson.optString("title")
            val des = shareJson.optString("shareDescription")
            val remoteCoverUrl = shareJson.optString("remoteCoverUrl")
            spokenIslandPresenter.share(
                url, title, des, remoteCoverUrl, mWebView
            )
        } finally {
        }
    }


    override fun onStop() {
        super.onStop()
        // Tells the page the app went inactive; onRestart sends the matching active notice.
        EnNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView as BridgeWebView)
        if (mAudioPlayer?.isPlaying() == true) {
            mAudioPlayer?.stop()
        }
    }

    override fun onBackPressed() {
        // A page that sets "1" handles back itself through handleNativeBack, and the activity
        // stays open.
        when (request) {
            "0" -> {
                super.onBackPressed()
            }
            "1" -> {
                Logger.e("==xesApp_webAbility_appInActive")
                NativeInvokeJsUtil.handleNativeBack(mWebView as BridgeWebView)
            }
            "2" -> {
                finish()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        EnNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView as BridgeWebView)
    }

    override fun onDestroy() {
        // Both players are released before super.onDestroy.
        mAudioPlayer?.destroy()
        mFeedBackPlayer?.destroy()
        super.onDestroy()
    }


    /**
     * 提示音播放监听，开始录音的提示音结束后开始录音测评
     */
    private val mFeedPlayerListener: EnAudioPlayerListenerAdapter = object : EnAudioPlayerListenerAdapter() {
        // Acts only when the finished cue was the start cue. It parses the stored data and
        // prepares a new UUID-named wav path under EnVueConstant.xes_en_island + "LOCALPATH".
        // Empty content cancels on the page and returns without recording. Otherwise it scores
        // with the numeric coreType: {"content":"Hello","coreType":"1","grade_tight":2} gives eval
        // type 1 and grade 2. A missing grade_tight gives 1.
        override fun onAudioFinished(recordId: String?) {
            super.onAudioFinished(recordId)
            when (mAudioType) {
                FEED_RECORD_AUDIO_START -> {
                    //跟随H5，开始录音
                    val json = JSONObject(data)
                    audioSentenceId = json.optString("audioSentenceId")
                    val content = json.optString("content")
                    val textCoreType = json.optString("coreType")
                    var textGradeId = json.optInt("grade_tight", 1)
                    val traceId = json.optString("traceId")
                    val noiseReduction = json.optBoolean("noise_reduction")
                    val businessType = json.optString("businessType")

                    val saveFile =
                        File(EnVueConstant.xes_en_island + "LOCALPATH", UUID.randomUUID().toString() + ".wav")
                    // saveFilePath and mRecordStart are set before the content check, so they
                    // change even when the request is then cancelled.
                    saveFilePath = saveFile.toString()
                    mRecordStart = System.currentTimeMillis()
                    if (TextUtils.isEmpty(content)) {
                        NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                        return
                    }
                    mVoiceCommonUtils?.setEvalType(textCoreType.toInt())
                    mVoiceCommonUtils?.startRecordAndEval(
                        content,
                        saveFilePath,
                        textGradeId,
                        true,
                        noiseReduction,
                        traceId,
                        businessType
                    )
                }
            }
        }
    }


    private val mRecordResultListener = object : EnRecordResultListenerAdapter() {
        // A score counts only if the recorded file exists. Any recording still running is
        // cancelled, then the file goes to conversion and upload. If the file is missing,
        // evalFailed is called with -1.
        override fun evalSuccess(resultStr: String?, type: Int) {
            super.evalSuccess(resultStr, type)
            track("语音测评成功，resultStr：$resultStr，type：$type")
            if (FileUtil.isFileExists(saveFilePath)) {
                if (mVoiceCommonUtils?.isRecording() == true) {
                    mVoiceCommonUtils?.cancelRecordAudio(null)
                }
                startConvert(resultStr, type)

            } else {
                evalFailed(-1, "录音数据保存失败，请重新评测")
            }
        }

        override fun evalCancel(message: String?) {
            super.evalCancel(message)
            track("语音测评，取消测评")
            // Once the activity is finishing, both the toast and the page notice are skipped.
            if (isFinishing) return
            if (!StringUtils.isNullOrEmpty(message)) {
                ToastDialog.getInstance().showSimpleTextToast(this@NewSpokenIslandH5Activity, message)
            }
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
        }

        // Also called directly from startConvert (-3 or -1) and uploadAudio (-1). It shows msg, or
        // "测评失败" when msg is null, and tells the page to cancel.
        override fun evalFailed(errCode: Int, msg: String?) {
            super.evalFailed(errCode, msg)
            track("语音测评，测评失败，errCode：$errCode，msg：$msg")
            ToastUtil.showToastShort(BcmptInitor.context, msg ?: "测评失败")
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
        }
    }

    /**
     * These contract callbacks do nothing here, so presenter loading, toast and error reports have
     * no visible effect in this activity.
     */
    override fun dismissLoadingDialog() {
    }

    override fun showToastMsg(msg: String?) {
    }

    override fun onNetFailure(clHttpException: ClHttpException?, isCallBack: Boolean) {
    }

    override fun showError(error: String?, isCallBack: Boolean) {
    }

    /**
     * Checks that saveFilePath is set and the file exists, and reports -3 otherwise. On a
     * successful conversion it deletes the original wav, points saveFilePath at the converted file
     * and uploads it. On a failed conversion it dismisses the loading dialog and reports -1.
     */
    private fun startConvert(resultStr: String?, type: Int) {
        if (saveFilePath == null) {
            mRecordResultListener.evalFailed(-3, "测评文件为空")
            return
        }
        if (!FileUtil.isFileExists(saveFilePath)) {
            mRecordResultListener.evalFailed(-3, "测评文件为空")
            return
        }
        AudioConvertUtils.getInstance().convertAudio(this, File(saveFilePath),
            object : AudioConvertUtils.AudioConverterListener {
                override fun onSuccess(convertedFile: File?) {
                    FileUtil.deleteFile(saveFilePath)
                    saveFilePath = convertedFile.toString()
                    if (!TextUtils.isEmpty(saveFilePath)) {
                        uploadAudio(resultStr, saveFilePath!!, type)
                    } else {
                        mRecordResultListener.evalFailed(-1, "录音格式转换失败")
                    }
                }

                override fun onFailure(error: Exception?) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    mRecordResultListener.evalFailed(-1, "录音格式转换失败")
                }
            })
    }

    /**
     * type 1 converts resultStr's "data" as a sentence result and type 2 as a prediction result.
     * Any other type sends nothing. Each entity gets the local converted path, audioSentenceId,
     * the remote audioUrl and lessonId. recordResult is then posted before cancelRecord, and
     * audioSentenceId is cleared for the next request.
     */
    fun audioConvertResult(type: Int, resultStr: String?, audioUrl: String?) {
        if (type == 1) {
            val resultOld = TalResultConvertUtil.convertSentEvalResult(JSONObject(resultStr).optString("data"))
            var entity: TalSentEvalResultOld = resultOld
            entity.result.url = saveFilePath
            entity.result.audioSentenceId = audioSentenceId
            entity.result.sourceUrl = audioUrl
            entity.result.lessonId = lessonId

            Logger.e(GsonUtil.gson().toJson(entity))
            NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, GsonUtil.gson().toJson(entity))
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            audioSentenceId = ""
            track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")

        } else if (type == 2) {
            val resultOld = TalResultConvertUtil.convertPredEvalResult(JSONObject(resultStr).optString("data"))
            var entity: TalPredEvalResultOld = resultOld
            entity.result.url = saveFilePath
            entity.result.audioSentenceId = audioSentenceId
            entity.result.sourceUrl = audioUrl
            entity.result.lessonId = lessonId

            Logger.e(GsonUtil.gson().toJson(entity))
            NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, GsonUtil.gson().toJson(entity))
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            audioSentenceId = ""
            track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")

        }
    }

    // Permission callback interface
    interface AllPermissionsGrantCallback {
        /**
         * Called only after every requested permission is granted; denial goes to the denied
         * callback in requestAudioPermission instead.
         */
        fun onAllPermissionsGranted()
    }

    // Method to request audio permission
    private fun requestAudioPermission(callback: AllPermissionsGrantCallback?) {
        // Asks only for RECORD_AUDIO. A grant runs the callback; a denial, with or without "don't
        // ask again", tells the page to cancel recording and logs it.
        val permissionGrant: XesPermissionGrantedCallback =
            object : XesPermissionGrantedCallback {
                override fun call() {
                    callback?.onAllPermissionsGranted()
                }
            }
        val permissionDenied: XesPermissionDeniedCallback =
            object : XesPermissionDeniedCallback {
                override fun call(noAskAgain: Boolean) {
                    NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                    track("没有录音权限")
                }
            }
        val permission = arrayOf("android.permission.RECORD_AUDIO")
        // The tip template is filled with the localized record-audio permission name through
        // String.format.
        var permissionTip =
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for)
        permissionTip = String.format(
            permissionTip,
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)
        )
        val permissionTitle = "口语岛需要录制音频权限"
        BaseWebPermissionRequestUitl.request(
            this, permissionTip, permissionTitle, permission, resources.getString(
                com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio
            ), permissionGrant, permissionDenied, true, true, 0
        )
    }

    /**
     * Always writes a local log line, and sends the message to TalApm only when TalApm is
     * initialized.
     */
    private fun track(message: String) {
        LogUtil.w("NewSpokenIslandH5Activity", "message:" + message)
        if (TalApm.isInitialized()) {
            TalApm.reportRealTimeLog(mapOf("source" to "NewSpokenIslandH5Activity", "message" to message))
        }
    }

    /**
     * Fetches a bucket token for the user's area code under the label "oral-lsland", then uploads
     * the converted audio. The remote path is allowPath + uid + "-" + millis + "." + extension,
     * for example "a/" with uid 42 at 123 ms for mp3 gives "a/42-123.mp3". A token error reports
     * failure to the page through evalFailed.
     */
    private fun uploadAudio(resultStr: String?, audioPath: String, type: Int) {
        //上传录音文件，获取服务器地址
        //1、先获取COS基础信息
        val country = ClUserInfo.getInstance().areaCode
        BaseWebRequest.getBucketSTSToken(
            country,
            "oral-lsland",
            object : NetCallback<BucketTokenVoBean>() {
                override fun onSuccess(baseBean: BucketTokenVoBean?) {
                    //2、上传cos
                    val file = File(audioPath)
                    val uploadTencentYunFile = FileUploadHelper.Builder()
                        .setAccessKeyId(baseBean?.accessKeyId)
                        .setAccessKeySecret(baseBean?.accessKeySecret)
                        .setToken(baseBean?.token)
                        .setBucketName(baseBean?.bucketName)
                        .setStartTime(baseBean?.startTime ?: 0L)
                        .setExpiredTime(baseBean?.expiredTime ?: 0L)
                        .setRegion(baseBean?.region)
                        .setCosPath(
                            StringBuilder()
                                .append(baseBean?.allowPath)
                                .append(ClUserInfo.getInstance().uid).append("-")
                                .append(System.currentTimeMillis()).append(".").append(file.extension)
                                .toString()
                        )
                        .build()
                    // The host taken from the token is captured here so the upload callback can
                    // rewrite the returned URL.
                    val cnamehost = baseBean?.cnamehost
                    uploadTencentYunFile?.upload(this@NewSpokenIslandH5Activity, audioPath,
                        object : FileUploadHelper.UploadListener {
                            override fun onSuccess(filePath: String?, remoteURL: String?) {
                                // A null remote URL only shows a toast and dismisses the dialog;
                                // the page is not sent a cancel in this case.
                                if (remoteURL != null) {
                                    // 使用正则表达式替换原始 URL 的域名部分
                                    var replacedUrl = if (cnamehost != null) {
                                        replaceDomain(cnamehost, remoteURL)
                                    } else {
                                        remoteURL
                                    }
                                    audioConvertResult(type, resultStr, replacedUrl)

                                } else {
                                    ToastUtil.showToastShort(BcmptInitor.context, "录音文上传失败")
                                    LoadingDialogUtils.getInstance()
                                        .dismissDialog()
                                }

                            }

                            override fun onProgress(currentSize: Long, totalSize: Long) {
                            }

                            override fun initMultipleUploadSuccess(
                                filePath: String?,
                                cosPath: String?,
                                uploadId: String?
                            ) {
                            }

                            override fun onFail(
                                filePath: String?, cosPath: String?,
                                errorCode: String?, errorMsg: String?
                            ) {
                                // An upload failure likewise only dismisses the dialog and shows a
                                // toast, without calling evalFailed.
                                LoadingDialogUtils.getInstance()
                                    .dismissDialog()
                                ToastUtil.showToastShort(BcmptInitor.context, "录音文上传失败")
                            }
                        })
                }

                override fun onError(e: ClHttpException?, requestUrl: String?) {
                    LoadingDialogUtils.getInstance()
                        .dismissDialog()
                    mRecordResultListener.evalFailed(-1, "录音文上传失败")
                }
            })
    }


    // 用 newDomain 替换 originalUrl 中的 https 域名部分
    fun replaceDomain(newDomain: String, originalUrl: String): String {
        val regex = "https://[^/]+".toRegex()
        return originalUrl.replace(regex, newDomain)
    }



}
