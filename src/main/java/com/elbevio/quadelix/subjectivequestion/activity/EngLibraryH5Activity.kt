/*
 * Hosts the English picture-book H5 pages in a bridge web view and serves the page's native
 * requests: audio playback, recording with speech evaluation, uploading recordings, sharing,
 * screen orientation, video playback and writing JSON into the sandbox. onCreate builds the page
 * address from the launch intent, registers the JS handlers, creates the evaluator and audio
 * player, then requests the common web-view header parameters; the page itself loads only when
 * getWebViewHeadEnd fires. Many JS calls hand over a CallBackFunction that is kept in a field and
 * answered later from a player, permission, upload or activity-result event. A record request goes
 * through checkPermission, requestAudioPermission and recordState into the evaluator. Its result
 * returns through mRecordResultListener and audioConvertResult, or after an upload through
 * uploadSuccess and audioConvertResultForRecite, and is pushed back to the page as JSON.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.google.gson.reflect.TypeToken
import com.garrora.speech.entity.TalLanguageType
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.bean.XesShareBean
import com.garrora.xes.app.share.util.XesShareType
import com.garrora.xes.xesapm.TalApm
import com.elbevio.business.checklogin.LoginSuccSubscriber
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.aliyun.UploadAudioPresenter
import com.elbevio.quadelix.basewebview.aliyun.UploadContract
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.NativeUrlData
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.DeviceUtil
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.LibJumpFmParamBean
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.constant.EngPicBookConstant
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig
import com.elbevio.quadelix.subjectivequestion.listener.EnAudioPlayerListenerAdapter
import com.elbevio.quadelix.subjectivequestion.util.AudioBroadcastUtil
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import com.elbevio.quadelix.subjectivequestion.util.CommonBridgeUtil
import com.elbevio.quadelix.subjectivequestion.util.EnComAudioPlayer
import com.elbevio.quadelix.subjectivequestion.util.EnJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.EnNativeInvokeJsUtil
import com.elbevio.quadelix.subjectivequestion.util.H5BookWebToNativeCallback
import com.elbevio.quadelix.subjectivequestion.util.ImageTools
import com.elbevio.quadelix.subjectivequestion.view.SharePopWindow
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2

import java.io.File
import java.io.IOException
import java.util.UUID

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import com.elbevio.basedatasupport.asm.MethodAgent
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.elbevio.quadelix.subjectivequestion.bean.WriteJsonToSandboxBean
import com.elbevio.quadelix.subjectivequestion.util.EnglishCommonUtils
import com.elbevio.quadelix.subjectivequestion.util.JsonCallback
import com.elbevio.quadelix.subjectivequestion.util.WriteJsonToSandboxBeanCallback

/**
 * desc   : 英语绘本
 */
open class EngLibraryH5Activity : BaseWebViewActivity(), UploadContract.View,
    H5BookWebToNativeCallback {
    var type = 0

    /**
     * Page address built by getIntentData; loadWeb skips loading while it is empty, and
     * LoadWebClickListener falls back to it when the debug field is empty.
     */
    var h5Url = ""
    /**
     * Set in onCreate before getIntentData reads it; being lateinit, any read before that throws.
     */
    private lateinit var baseH5Url: String
    /**
     * Callback from the page's upload call; submitToJs answers it with the uploaded record list.
     * Only the latest callback is kept.
     */
    var aliyunUploadJsCallback: CallBackFunction? = null

    /**
     * Callback from the page's record call; it receives "2" once audio permission is granted and
     * the network check passes, or "1" when permission is denied.
     */
    private var audioRequestPermissionJsCallback: CallBackFunction? = null

    /**
     * 声音播放类
     */
    private var mAudioPlayer: EnComAudioPlayer? = null

    /**
     * 语音测评统一业务类
     */
    private var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null

    /**
     * Wav path of the current recording, given a fresh UUID file name each time recordState starts
     * one; copied into every result's url and checked by isReciteWord.
     */
    var saveFilePath: String? = null

    /**
     * 上传
     */
    lateinit var mUploadAudioPresenter: UploadAudioPresenter

    /**
     * 是否是背单词
     */
    private var isBeiDanCi = false
    /**
     * Stays 0 unless the cover intent carries a jsonString with a non-empty contentDetailId, which
     * sets it to 1; sent to the page as isFromTask.
     */
    private var mIsFromTask = 0

    /**
     * Debug address field and button; LoadWebClickListener reads the field, stores its text and
     * hides both views.
     */
    private lateinit var et_url: EditText
    private lateinit var btn_go: Button


    /**
     * 要跳转H5页面的类型
     */
    private var jumpType = ""

    /**
     * 要跳转H5的数据
     */
    private var mLibraryId: String = ""

    /**
     * 录音句子列表
     */
    private var sentenceList = ArrayList<NativeUrlData>()

    /**
     * Page callback for "audio stopped"; audioPlayJsCallBack fires it once and clears it, so only
     * the first stop, pause, finish or error after a play request reaches the page.
     */
    private var startAudioRegister: CallBackFunction? = null

    /**
     * Read from the record request in recordState, copied into the result sent to the page, then
     * reset to "" so a later result does not carry a stale id.
     */
    private var audioSentenceId = ""

    /**
     * Raw JSON of the latest record request; recordState parses it only after permission is
     * granted, so it has to be kept here in the meantime.
     */
    private var data: String? = ""


    /**
     * Orientation callback from the page; onConfigurationChanged answers it with "" on every
     * configuration change.
     */
    private var screenOrientationJsCallback: CallBackFunction? = null
    /**
     * Request code for the video player screen; onActivityResult answers the page only for this
     * code.
     */
    private val REVIDEO_PLAY_REQUEST = 100

    /**
     * Answered 100 ms after the video screen returns RESULT_OK.
     */
    private var startPicbookVideoJsCallback: CallBackFunction? = null


    /**
     * Read from the intent only when jsonString is present; otherwise "" goes into the cover URL.
     */
    private var cla_id: String = ""


    /**
     * Order matters: baseH5Url must be set before getIntentData builds h5Url from it, the upload
     * presenter must exist before the page can request an upload, and initView ends with
     * getWebViewHead(h5Url), whose completion loads the page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseH5Url = EnglishConfig.ENGLISH_LIBRARY_H5 + "/index.html#/"
        AudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
        mUploadAudioPresenter = UploadAudioPresenter(this)
        mUploadAudioPresenter.attachView(this)
        getIntentData()
        registerWebToNative()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()

        // The evaluator comes from TalVoiceEvalUtilV2.getInstance(), so setting the listener on
        // every resume points evaluation results back at this screen whenever it returns to the
        // foreground.
        mVoiceCommonUtils?.setTalEvalResultListener(mRecordResultListener)
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_envue_activity_library
    }


    private fun initData() {
    }


    /**
     * Later checks override earlier ones: jumpType "home" or "cover" (default "cover") picks a
     * route, a voice_url containing "h5Path=" then replaces it, and the isTask flag replaces
     * everything with taskUrl. Phones (ClConfig.isXesPhone) get vertical or introduction routes,
     * other devices horizontal or iPad routes. Example: "home" on a phone gives base +
     * "vertical/Home?libraryTypeId=<type>&libraryLevelId=<level>".
     */
    private fun getIntentData() {
        jumpType = intent.getStringExtra("jumpType") ?: "cover"

        var libraryType = EngPicBookConstant.getLibType()
        var libraryLevel = EngPicBookConstant.getLibLevel()
        var voiceUrl = intent.getStringExtra("voice_url")

        if (jumpType == "home") {
            if (ClConfig.isXesPhone)
                h5Url = "${baseH5Url}vertical/Home?libraryTypeId=${libraryType}&libraryLevelId=${libraryLevel}"
            else
                h5Url = "${baseH5Url}horizontal/Home?libraryTypeId=${libraryType}&libraryLevelId=${libraryLevel}"
        }

        // The intent's libraryId is used unless jsonString parses and holds a contentDetailId,
        // which replaces it and sets isFromTask to 1. A missing contentDetailId or invalid JSON
        // shows a toast, but the URL is still built with the intent's libraryId.
        if (jumpType == "cover") {
            mLibraryId = intent.getStringExtra("libraryId") ?: ""
            val jsonString = intent.getStringExtra("jsonString")

            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    cla_id = intent?.getStringExtra("cla_id") ?: ""
                    val contentDetailId = JSONObject(jsonString).optString("contentDetailId", "")

                    if (!StringUtils.isNullOrEmpty(contentDetailId)) {
                        mLibraryId = contentDetailId
                        mIsFromTask = 1
                    } else {
                        ToastUtil.showMessage(this, "数据异常", Toast.LENGTH_SHORT)
                    }
                } catch (e: JSONException) {
                    ToastUtil.showMessage(this, "数据异常", Toast.LENGTH_SHORT)
                }
            }
            if (ClConfig.isXesPhone)
                h5Url = "${baseH5Url}introduction?libraryId=${mLibraryId}&isFromTask=${mIsFromTask}&&cla_id=${cla_id}"
            else
                h5Url = "${baseH5Url}IntroductionPageiPad?libraryId=${mLibraryId}&isFromTask=${mIsFromTask}&&cla_id=${cla_id}"
        }

        // Everything after the first "h5Path=" becomes the page address, e.g.
        // "abc?h5Path=page/index" gives "page/index". This mode also hides the status bar on
        // non-phone devices.
        if (!TextUtils.isEmpty(voiceUrl) && voiceUrl != null && voiceUrl.contains("h5Path=")){
            isBeiDanCi = true
            h5Url = voiceUrl.substringAfter("h5Path=", voiceUrl)
            if (!ClConfig.isXesPhone){
                hideStatusBar()
            }
        }

        // The task flag wins over every route above; a missing taskUrl leaves h5Url empty, so
        // loadWeb loads nothing.
        if (intent.getBooleanExtra("isTask", false)) {
            h5Url = intent.getStringExtra("taskUrl") ?: ""
            isBeiDanCi = true
            if (!ClConfig.isXesPhone){
                hideStatusBar()
            }
        }
    }

    private fun initView() {

        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        btn_go.setOnClickListener(LoadWebClickListener(this))

        // 语音测评
        track("初始化语音测评")
        // Sets up English evaluation with front and back VAD times of 3 and 5 and the type
        // "en.pred.score"; recordState later replaces the type on each request with the request's
        // coreType.
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()?.apply {
            authHandle()
            initEngine(TalLanguageType.LANG_TYPE_EN)?.setEvalFrontVadTime(3f)
                ?.setEvalBackVadTime(5f)?.setEvalType("en.pred.score")
        }

        // 播放音频
        mAudioPlayer = EnComAudioPlayer()

        // Stop, pause, finish and error all report to the page through audioPlayJsCallBack;
        // preparing adds nothing beyond the adapter's default.
        mAudioPlayer?.setAudioPlayerListener(object : EnAudioPlayerListenerAdapter() {
            override fun onAudioPreparing(url: String?) {
                super.onAudioPreparing(url)
            }

            override fun stop() {
                super.stop()
                audioPlayJsCallBack()
            }

            override fun onPauseListener(url: String?) {
                super.onPauseListener(url)
                audioPlayJsCallBack()
            }

            override fun onAudioFinished(url: String?) {
                super.onAudioFinished(url)
                audioPlayJsCallBack()
            }

            override fun onErrorListener(url: String?) {
                super.onErrorListener(url)
                audioPlayJsCallBack()
            }
        })

        // Requests the common header parameters; the base class then calls getWebViewHeadEnd,
        // which loads the page.
        getWebViewHead(h5Url)
    }

    /**
     * 重写获取公共参数，调用加载H5
     */
    override fun getWebViewHeadEnd() {
        // Runs the base handling first so the header parameters are in place before loadWeb
        // requests the page.
        super.getWebViewHeadEnd()
        loadWeb()
    }


    /**
     * 加载H5
     */
    private fun loadWeb() {
        // An empty address loads nothing, leaving the page blank until the debug button is used.
        if (h5Url.isNotEmpty()) {
            loadUrl(h5Url)
        }
    }

    /**
     * H5调用统一注册
     */
    protected open fun registerWebToNative() {

        // Runs from onCreate before any page is loaded, so every handler already exists when the
        // page's scripts start calling them. Both share handlers go through checkPermission with a
        // non-None type, which asks for storage permission before sharing.
        mWebView.let {

            //给H5基础信息
            JsInvokeNativeUtil.nativeInfoRegister(
                it,
                ExtendInfo(null),
                0,
                this,
                true
            )

            // The same webToNativeListener receives the record, audio, upload and open-view calls;
            // its overrides below store the page callbacks and carry out the requests.
            JsInvokeNativeUtil.startRecordRegister(it, webToNativeListener)
            JsInvokeNativeUtil.cancelAudioRegister(it, webToNativeListener)
            JsInvokeNativeUtil.stopRecordRegister(it, webToNativeListener)
            JsInvokeNativeUtil.startAudioRegister(it, webToNativeListener, webToNativeListener)
            JsInvokeNativeUtil.stopAudioRegister(it, webToNativeListener)
            JsInvokeNativeUtil.aliyunUploadRegister(it, webToNativeListener)
            JsInvokeNativeUtil.shareRegister(this, it, object : CallBackFunction {
                override fun onCallBack(data: String?) {
                    checkPermission(ShareType.Normal, data)
                }
            })
            // Orientation and video registrations take this screen as H5BookWebToNativeCallback,
            // so their calls land in screenOrientationH5Callback, startPicbookVideoH5Callback and
            // startPicbookVideo.
            EnJsInvokeNativeUtil.screenOrientationRegister(it, this, this)
            JsInvokeNativeUtil.openNativeViewRegister(this, it, webToNativeListener)
            EnJsInvokeNativeUtil.fixAudioConflictRegister(it)
            EnJsInvokeNativeUtil.startPicbookVideoRegister(it, this)
            //绘本通用的JS API
            CommonBridgeUtil.init(this,it)

            //前端调用写JSON文件
            it.registerHandler("xesApp_nativeAbility_writeJsonToSandbox", WriteJsonToSandboxHandler)
            //前端调用删除指定下的JSON文件
            it.registerHandler("xesApp_nativeAbility_deleteJsonFromSandbox", DeleteJsonFromSandboxHandler)

            // Image share uses ShareType.Img, so share() passes the raw JSON to shareImage.
            JsInvokeNativeUtil.shareImageRegister(this,it, object : CallBackFunction {
                override fun onCallBack(data: String?) {
                    checkPermission(ShareType.Img, data)
                }
            })

        }

    }

    /**
     * Tells the page about every configuration change, then toggles fullscreen: landscape sets
     * FLAG_FULLSCREEN, any other orientation clears it. The window change is posted to the main
     * looper, so it runs after the current message finishes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (screenOrientationJsCallback != null) {
            screenOrientationJsCallback?.onCallBack("")
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Handler(mainLooper).post {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

        } else {
            Handler(mainLooper).post {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Values the page receives on its record callback: "2" for granted and "1" for denied.
     */
    private val AUDIO_PERMISSION_GRANT_CALLBACK_VALUE = "2"
    private val AUDIO_PERMISSION_DENY_CALLBACK_VALUE = "1"

    /**
     * 录音/测评结果监听
     */
    private val mRecordResultListener = EngRecordResultListener(this)

    /**
     * projectName and uid come from each record request; result holds the evaluation JSON that
     * uploadSuccess hands to audioConvertResultForRecite.
     */
    var projectName = ""
    var uid = ""
    var result = ""

    /**
     * True only when projectName, uid and saveFilePath are all non-empty; uploadFailure uses it to
     * decide whether to reset the page's recording state.
     */
    internal fun isReciteWord() =
        (!projectName.isNullOrEmpty()) && (!uid.isNullOrEmpty()) && !saveFilePath.isNullOrEmpty()


    private val webToNativeListener: WebToNativeListener = object : WebToNativeListener() {
        override fun openNativeView(
            title: String?,
            name: String?,
            url: String?,
            data: String?,
            needPush: String?
        ) {
            super.openNativeView(title, name, url, data, needPush)
            // A set openNativeViewCallBack takes over navigation entirely. Otherwise the
            // listen-list route gets typed extras parsed from data, with jumpFromLibrary true only
            // when the field equals "1", and any other url is opened with data passed as a single
            // "data" string extra.
            if (openNativeViewCallBack != null) {
                openNativeViewCallBack?.openNativeView(title, name, url, data, needPush)
            } else {
                if (url == "/englishPassiveListen/listenListActivity"){
                    val bean = GsonUtil.gson().fromJson(data, LibJumpFmParamBean::class.java)
                    //听力跳转特殊处理
                    RouteManager.build("/englishPassiveListen/listenListActivity")
                        .withString("listenListId", bean?.listenListId)
                        .withString("targetAudioId", bean?.targetAudioId)
                        .withBoolean("jumpFromLibrary", bean?.jumpFromLibrary == "1")
                        .navigation(this@EngLibraryH5Activity)
                    return
                }
                //添加数据
                RouteManager.build(url)
                    .withString("data", data)
                    .navigation(this@EngLibraryH5Activity)
            }
        }

        // 授权录音回调
        override fun startRecordCallback(function: CallBackFunction) {
            super.startRecordCallback(function)
            // Kept so checkPermission can later answer with the grant or deny value.
            audioRequestPermissionJsCallback = function
        }

        // 阿里云音频列表上传回调
        override fun aliyunUploadCallBack(function: CallBackFunction) {
            super.aliyunUploadCallBack(function)
            // Kept until the upload presenter calls submitToJs.
            aliyunUploadJsCallback = function
        }

        // 音频停止播放回调
        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            // Kept until playback ends; audioPlayJsCallBack answers it once.
            startAudioRegister = function
        }

        // 播放背景音乐
        override fun startAudio(url: String?) {
            super.startAudio(url)

            if (url == null)
                return

            if (url.startsWith("nativeSoundEffect:///")) {
                playAssetAudio(url.replace("nativeSoundEffect:///", ""))
            } else {
                mAudioPlayer?.toggleAudio(url)
            }
        }

        // 语音测评
        override fun startRecord(data: String?) {
            // Only stores the request and asks for audio permission through checkPermission with
            // ShareType.None; recording starts in recordState after permission is granted, and a
            // second call while recording stops it there.
            super.startRecord(data)

            track("语音测评，开始录音测评，data：$data")
            this@EngLibraryH5Activity.data = data

            checkPermission(ShareType.None, this@EngLibraryH5Activity.data)
        }

        //取消录音
        override fun cancelRecord() {
            // Cancels the evaluator and tells the page recording was cancelled, so its recording
            // state resets.
            super.cancelRecord()
            mVoiceCommonUtils?.cancelRecordAudio("")

            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)

            track("语音测评，取消录音")
        }

        // 停止播放音频
        override fun stopAudio() {
            super.stopAudio()
            mAudioPlayer?.stop()
        }

        // 停止录音测评
        override fun stopRecord(data: String?) {
            super.stopRecord(data)
            // Ends the recording; the evaluation result arrives later through
            // mRecordResultListener.
            mVoiceCommonUtils?.stopRecordAudio()

            track("语音测评，停止录音")
        }

        // 答案提交
        override fun submitCallBack(data: String) {
            // Replaces sentenceList with the records in data's "list" array, then starts the
            // upload with the "audio" and "english-library" arguments; the presenter reports back
            // through submitToJs, uploadSuccess or uploadFailure.
            super.submitCallBack(data)
            sentenceList.clear()

            val getList = JSONObject(data).optString("list")
            val type = object : TypeToken<List<NativeUrlData>>() {
            }.type
            val recordBeans = GsonUtil.gson().fromJson<List<NativeUrlData>>(getList, type)

            sentenceList.addAll(recordBeans)
            //阿里云上传
            mUploadAudioPresenter.upLoadAliYunThenUpload(
                "audio",
                "english-library",
                sentenceList
            )

            track("提交，data：${data}")
        }
    }

    /**
     * Called by the upload presenter; sends the records as a JSON array to the page's stored
     * upload callback, or nowhere if the page never registered one.
     */
    override fun submitToJs(recordBeans: ArrayList<NativeUrlData>) {
        aliyunUploadJsCallback?.onCallBack(GsonUtil.gson().toJson(recordBeans))
    }

    /**
     * Open so a subclass can route openNativeView requests itself instead of using the default
     * routes.
     */
    open var openNativeViewCallBack: OpenNativeViewCallBack? = null

    interface OpenNativeViewCallBack {
        fun openNativeView(
            title: String?,
            name: String?,
            url: String?,
            data: String?,
            needPush: String?
        )
    }

    /**
     * 转写结果 回调给JS
     *
     * @param type 1 句子类，2 词语类
     * @param resultStr
     * @param cosUrl server url  暂时没有只有音频时，加一个空值占位
     */
    internal fun audioConvertResult(type: Int, resultStr: String?, cosUrl: String = "") {
        // 语音测评结果回调给H5
        if (type == 1) {

            // Type 1 converts the "data" field of resultStr as a sentence result, type 2 as a pred
            // result, and any other type sends nothing. The converted result gets the recording
            // path, the pending audioSentenceId and cosUrl, is sent to the page, and the id is
            // then cleared.
            var jsonObject = resultStr?.let { JSONObject(it) }
            val talSentEvalResultOld =
                TalResultConvertUtil.convertSentEvalResult(jsonObject?.optString("data"))

            talSentEvalResultOld.result.apply {
                url = saveFilePath
                audioSentenceId = this@EngLibraryH5Activity.audioSentenceId
                talSentEvalResultOld.result.cosUrl = cosUrl
            }

            Logger.e(GsonUtil.gson().toJson(talSentEvalResultOld))
            NativeInvokeJsUtil.recordResult(
                mWebView as BridgeWebView,
                GsonUtil.gson().toJson(talSentEvalResultOld)
            )

            // Resets the page's recording state once the result has been delivered.
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            this@EngLibraryH5Activity.audioSentenceId = ""
            track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(talSentEvalResultOld)}")
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(talSentEvalResultOld)}")
        } else if (type == 2) {

            // Same steps as type 1, but the "data" field goes through the pred-result converter.
            var jsonObject = resultStr?.let { JSONObject(it) }
            val talPredEvalResultOld =
                TalResultConvertUtil.convertPredEvalResult(jsonObject?.optString("data"))

            talPredEvalResultOld.result.apply {
                url = saveFilePath
                audioSentenceId = this@EngLibraryH5Activity.audioSentenceId
                talPredEvalResultOld.result.cosUrl = cosUrl
            }

            Logger.e(GsonUtil.gson().toJson(talPredEvalResultOld))
            NativeInvokeJsUtil.recordResult(
                mWebView as BridgeWebView,
                GsonUtil.gson().toJson(talPredEvalResultOld)
            )

            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            this@EngLibraryH5Activity.audioSentenceId = ""
            track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(talPredEvalResultOld)}")
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(talPredEvalResultOld)}")
        }
    }

    /**
     * 背单词数据返回给H5
     */
    private fun audioConvertResultForRecite(resultStr: String?, cosUrl: String = "") {

        // Same steps as the sentence branch of audioConvertResult, except the page is not told to
        // cancel recording; uploadSuccess calls it with the uploaded url as cosUrl.
        var jsonObject = resultStr?.let { JSONObject(it) }
        val talSentEvalResultOld =
            TalResultConvertUtil.convertSentEvalResult(jsonObject?.optString("data"))

        talSentEvalResultOld.result.apply {
            url = saveFilePath
            audioSentenceId = this@EngLibraryH5Activity.audioSentenceId
            talSentEvalResultOld.result.cosUrl = cosUrl
        }


        Logger.e(GsonUtil.gson().toJson(talSentEvalResultOld))
        NativeInvokeJsUtil.recordResult(
            mWebView as BridgeWebView,
            GsonUtil.gson().toJson(talSentEvalResultOld)
        )


        // Cleared so the next result does not reuse this sentence id.
        this@EngLibraryH5Activity.audioSentenceId = ""
        track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(talSentEvalResultOld)}")
        TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(talSentEvalResultOld)}")
    }


    /**
     * Opens assets/sound/<name>; a missing asset throws IOException, which is only logged, so
     * nothing plays and this path does not answer the page.
     */
    private fun playAssetAudio(assetName: String) {
        try {
            //打开音效文件
            val fileDescriptor: AssetFileDescriptor =
                assets.openFd("sound/$assetName")
            mAudioPlayer?.toggleAudio(fileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * View.post runs the bridge call on the UI thread; the stored result is sent with the uploaded
     * url.
     */
    override fun uploadSuccess(url: String) {
        mWebView?.post {
            audioConvertResultForRecite(result, url)
        }
    }


    /**
     * Audio-permission success hook that checkPermission implements to start or stop recording.
     */
    interface AllPermissionsGrantCallback {
        /**
         * 权限都获取到后的回调
         */
        fun onAllPermissionsGranted()
    }

    /**
     * Storage-permission success hook that checkPermission implements to start sharing.
     */
    interface StoragePermissionGrantCallback {
        /**
         * 拿到读写权限后的回调
         */
        fun onStoragePermissionGranted()
    }


    /**
     * ShareType.None asks for audio permission and then runs recordState; Normal and Img ask for
     * storage permission and then share. Both success paths first stop with a network-error toast
     * when offline and not recording, so an ongoing recording can still be stopped without a
     * network.
     */
    private fun checkPermission(share: ShareType, data: String?) {
        // 录音权限
        val audioGrantCallBack = object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                // Offline with no recording in progress: the toast is shown and the page's record
                // callback gets no answer.
                if (!CommonUtils.isNetWorkAvailable(this@EngLibraryH5Activity) && !mVoiceCommonUtils?.isRecording!!) {
                    ToastUtil.showShortToast(
                        BcmptInitor.context,
                        getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error)
                    )
                    return
                }
                //请求录音授权
                audioRequestPermissionJsCallback?.onCallBack(AUDIO_PERMISSION_GRANT_CALLBACK_VALUE)
                //进行录音操作
                recordState()
            }
        }

        // 读写权限
        val permissionGrantCallback = object : StoragePermissionGrantCallback {
            override fun onStoragePermissionGranted() {

                if (!CommonUtils.isNetWorkAvailable(this@EngLibraryH5Activity) && !mVoiceCommonUtils?.isRecording!!) {
                    ToastUtil.showShortToast(
                        BcmptInitor.context,
                        getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error)
                    )
                    return
                }
                // Sharing runs only for the XES, XESHD, XJY and XJYHD app types; any other type
                // does nothing after the permission is granted.
                if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XES ||
                    AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XESHD ||
                    AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJY ||
                    AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJYHD
                ) {
                    // 去分享
                    share(share, data)
                }
            }
        }

        if (share == ShareType.None) {
            requestAudioPermission(audioGrantCallBack)
        } else {
            requestStoragePermission(permissionGrantCallback)
        }
    }

    /**
     * Null data does nothing. Normal reads url, title, shareDescription and remoteCoverUrl, and
     * any missing field becomes "" through optString; every other type passes the raw JSON to
     * shareImage.
     */
    private fun share(share: ShareType, data: String?) {
        data?.let {
            if (share == ShareType.Normal) {
                val jsonObject = JSONObject(data)
                val url = jsonObject.optString("url")
                val title = jsonObject.optString("title")
                val shareDescription = jsonObject.optString("shareDescription")
                val remoteCoverUrl = jsonObject.optString("remoteCoverUrl")
                share(url, title, shareDescription, remoteCoverUrl, mWebView)
            } else {
                shareImage(data)
            }
        }
    }

    /**
     * Empty or unparsable JSON does nothing. Only the first entry of shareTypes counts: 1001 loads
     * shareImage and shares through ShareImageResultCallback; 1 maps to WEIXIN and 2 to
     * WEIXIN_CIRCLE, and any other value passes a null media to shareImg. The loading dialog is
     * shown before either asynchronous path starts.
     */
    private fun shareImage(data: String?) {
        data?.let {
            if (TextUtils.isEmpty(it)) return
            var xesShareBean: XesShareBean? = null
            try {
                xesShareBean = GsonUtil.gson().fromJson(it, XesShareBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            xesShareBean?.apply {

                if (shareTypes != null && shareTypes.isNotEmpty()) {
                    if (shareTypes[0] == 1001) {
                        showLoadingDialog()
                        ImageTools.loadImage(
                            this.shareImage,
                            ShareImageResultCallback(this, this@EngLibraryH5Activity, data),
                            this@EngLibraryH5Activity
                        )
                    } else {
                        var share_media: SHARE_MEDIA? = null
                        if (shareTypes[0] == 1) {
                            share_media = SHARE_MEDIA.WEIXIN
                        } else if (shareTypes[0] == 2) {
                            share_media = SHARE_MEDIA.WEIXIN_CIRCLE
                        }
                        showLoadingDialog()
                        XesShareTool.shareImg(
                            this@EngLibraryH5Activity, this, share_media,
                            ShareResultListener(this, this@EngLibraryH5Activity, data)
                        )
                    }
                }
            }
        }
    }


    /**
     * An empty url only shows a toast; otherwise a share popup with the two WEIXIN targets opens
     * at the bottom of rootId.
     */
    private fun share(
        shareUrl: String,
        shareTitle: String,
        shareDescription: String,
        thumbUrl: String,
        rootId: View
    ) {
        if (!StringUtils.isNullOrEmpty(shareUrl)) {
            SharePopWindow.Builder(this)
                .setTitle(shareTitle)
                .setDescription(shareDescription)
                .setThumbNetImageUrl(thumbUrl)
                .setUrl(shareUrl)
                .addShareType(
                    XesShareType.Type.WEIXIN,
                    XesShareType.Type.WEIXINCIRCLE
                )
                .builder()
                .showAtLocation(rootId, Gravity.BOTTOM, 0, 0)
        } else {
            ToastUtil.showToastShort(BcmptInitor.context, "获取分享 id 失败 ")
        }
    }

    /**
     * None marks a record request rather than a share.
     */
    enum class ShareType {
        None, Normal, Img
    }

    /**
     * 录音请求权限
     */
    private fun requestAudioPermission(allPermissionsGrantCallback: AllPermissionsGrantCallback) {
        // On denial the page is told recording was cancelled and its record callback gets "1".
        val permissionGrantCallback = AudioRecordGrantCallback(allPermissionsGrantCallback)
        val permissionDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(result: Boolean) {
                NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                audioRequestPermissionJsCallback?.onCallBack(AUDIO_PERMISSION_DENY_CALLBACK_VALUE)
                track("没有录音权限")
            }
        }
        BaseWebPermissionRequestUitl.request(
            this, String.format(
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)
            ),
            "应用需要录制音频权限",
            arrayOf(Manifest.permission.RECORD_AUDIO),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio),
            permissionGrantCallback, permissionDeniedCallback, true, true, 0
        )
    }

    /**
     * 申请读写权限
     */
    private fun requestStoragePermission(permissionGrantCallback: StoragePermissionGrantCallback) {
        // On denial only a toast tells the user to enable storage in settings, with wording picked
        // by whether the app type is XJY; the page is not notified.
        val storageGrantCallback = StorageGrantCallback(permissionGrantCallback)
        val permissionDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(result: Boolean) {
                if (AppUtils.getAppType(BcmptInitor.context) == AppUtils.APP_TYPE.XJY)
                    ToastDialog.getInstance().showSimpleTextToast(
                        this@EngLibraryH5Activity,
                        "请在设置－应用－示例应用甲－权限中打开存储权限"
                    )
                else
                    ToastDialog.getInstance().showSimpleTextToast(
                        this@EngLibraryH5Activity,
                        "请在设置－应用－示例应用乙－权限中打开存储权限"
                    )
                track("没有存储权限")
            }
        }
        BaseWebPermissionRequestUitl.request(
            this,
            String.format(
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_write_external_storage)
            ),
            resources.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_write_external_storage_intro),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_write_external_storage),
            storageGrantCallback, null, true, true, 0
        )
    }


    /**
     * Toggles recording: while the evaluator is recording it stops, otherwise it parses the stored
     * request JSON and starts a new recording. coreType and any non-empty rank must be integer
     * strings, because Integer.parseInt throws on anything else; grade_tight defaults to 1.
     */
    private fun recordState() {
        mVoiceCommonUtils?.let {
            if (it.isRecording) {
                it.stopRecordAudio()
                track("语音测评，正在录音停止测评")
            } else {
                val jsonObject = JSONObject(data)

                audioSentenceId = jsonObject.optString("audioSentenceId")
                val content = jsonObject.optString("content")
                val coreType = jsonObject.optString("coreType")
                val gradeTight = jsonObject.optInt("grade_tight", 1)
                val traceId = jsonObject.optString("traceId")
                val isReduction = jsonObject.optBoolean("noise_reduction")
                val businessType = jsonObject.optString("businessType")
                // 在线测评：传 1，离线测评：传 0
                val evalMode = jsonObject.optString("eval_mode")

                this@EngLibraryH5Activity.projectName = jsonObject.optString("projectName")
                this@EngLibraryH5Activity.uid = jsonObject.optString("uid")
                val rank = jsonObject.optString("rank")

                // Each recording gets a new file, xes_en_library + "LOCALPATH" joined with
                // "<uuid>.wav"; any file already at that path is deleted first.
                saveFilePath = File(
                    EnVueConstant.xes_en_library + "LOCALPATH",
                    "${UUID.randomUUID()}.wav"
                ).toString()

                // 如果先前存在，删掉
                saveFilePath?.let { path ->
                    if (FileUtil.isFileExists(path)) {
                        FileUtil.delete(path)
                    }
                }


                // The request's coreType replaces the evaluation type set in initView.
                it.setEvalType(Integer.parseInt(coreType))

                // 录音并评测
                content?.let { c ->
                    if (TextUtils.isEmpty(c)) {
                        //关键字为空的时候，重置isRecord状态
                        NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                        // optString never returns null, so only an empty content stops here,
                        // before anything is recorded.
                        track("语音测评，关键词信息为空")
                        return
                    }

                    if ("0" == evalMode) {
                    } else {
                    }

                    // A non-empty rank selects the overloads that take rank. eval_mode "0" runs
                    // offline, while any other value, including a missing one, runs online.
                    // Example: eval_mode "0" with rank "100" calls startOfflineRecordAndEval with
                    // rank 100.
                    if (!TextUtils.isEmpty(rank)) {
                        if ("0" == evalMode) {
                            it.startOfflineRecordAndEval(
                                content,
                                saveFilePath,
                                Integer.parseInt(rank),
                                gradeTight,
                                isReduction,
                                traceId,
                                businessType
                            )
                        } else {
                            it.startRecordAndEval(
                                content,
                                saveFilePath,
                                Integer.parseInt(rank),
                                gradeTight,
                                isReduction,
                                traceId,
                                businessType
                            )
                        }
                    } else {
                        if ("0" == evalMode) {
                            it.startOfflineRecordAndEval(
                                content,
                                saveFilePath,
                                gradeTight,
                                isReduction,
                                traceId,
                                businessType
                            )
                        } else {
                            it.startRecordAndEval(
                                content,
                                saveFilePath,
                                gradeTight,
                                isReduction,
                                traceId,
                                businessType
                            )


                        }
                    }
                }
            }
        }
    }


    /**
     * Clearing the callback after use means later playback events reach the page only after a new
     * play request stores another one.
     */
    private fun audioPlayJsCallBack() {
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    /**
     * Does nothing when DeviceUtil.isBydDevice() is true. From API 30 the insets controller hides
     * the status and navigation bars and lets a swipe show them for a moment; older versions set
     * the equivalent systemUiVisibility flags.
     */
    private fun hideStatusBar() {
        if (DeviceUtil.isBydDevice()) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Releases the player and the shared bridge helpers before the base class tears down the web
     * view.
     */
    override fun onDestroy() {
        if (mAudioPlayer != null) {
            mAudioPlayer!!.destroy()
        }
        CommonBridgeUtil.release()
        super.onDestroy()
    }


    /**
     * In recite mode the page's recording state is reset as well; the failure message is always
     * shown as a toast.
     */
    override fun uploadFailure(msg: String) {
        if (isReciteWord()) {
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
        }

        ToastUtil.showToastShort(BcmptInitor.context, msg)
    }

    override fun startPicbookVideoH5Callback(function: CallBackFunction) {
        startPicbookVideoJsCallback = function
    }

    /**
     * Opens the video player for a result under REVIDEO_PLAY_REQUEST, so onActivityResult can tell
     * the page when playback returns.
     */
    override fun startPicbookVideo(url: String, title: String, newUi: Boolean) {
        RouteManager.build("/englishVue/EngVideoPicbookPlay")
            .withString("videoUrl", url)
            .withString("videoTitle", title)
            .withBoolean("newUi", newUi)
            .navigation(this, REVIDEO_PLAY_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK answers the page, 100 ms later on the main looper; any other result
        // leaves the stored callback unanswered.
        if (requestCode == REVIDEO_PLAY_REQUEST && resultCode == RESULT_OK) {
            Handler(mainLooper).postDelayed(Runnable {
                startPicbookVideoJsCallback?.onCallBack("")
            }, 100)
        }
    }

    override fun screenOrientationH5Callback(function: CallBackFunction) {
        screenOrientationJsCallback = function
    }

    override fun onRestart() {
        super.onRestart()
        //通知H5，Native环境变为前台
        EnNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView as BridgeWebView)
    }

    override fun onStop() {
        super.onStop()
        //通知H5，Native环境变为后台
        EnNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView as BridgeWebView)
        // Audio started for the page is stopped when the screen goes to the background.
        if (mAudioPlayer?.isPlaying() == true) {
            mAudioPlayer?.stop()
        }
    }

    @Subscribe
    fun onLoginSucc(loginSubscriber: LoginSuccSubscriber) {
        // Reloads the page after a login event so it picks up the new login state.
        mWebView.reload()
    }

    internal fun track(message: String) {
        // Always writes a warning log; the APM real-time report is sent only when TalApm is
        // initialized.
        LogUtil.w("EngLibraryH5Activity", "message:$message")
        if (TalApm.isInitialized()) {
            val map = HashMap<String, Any>()
            map["source"] = "EngLibraryH5Activity"

            map["message"] = message
            TalApm.reportRealTimeLog(map)
        }
    }

    class LoadWebClickListener(private val activity: EngLibraryH5Activity) : View.OnClickListener {
        override fun onClick(v: View?) {
            MethodAgent.onViewClicked(v)
            MethodAgent.visualizedOnViewClicked(v)
            if (MethodAgent.trackSwitch) {
                return
            }
            CommonUtils.setMySP(
                activity,
                "sp_login_xes",
                "h5SPet",
                activity.et_url.text.toString()
            )
            activity.et_url.visibility = View.GONE
            activity.btn_go.visibility = View.GONE

            if (activity.et_url.text.toString().length > 0) {
                val s = "http://" + activity.et_url.text.toString()
                activity.loadUrl(s)
                Logger.e(s)
            } else {
                activity.loadUrl(activity.h5Url)
            }
        }
    }

    /**
     * Each jsonList entry is serialized and written to xes_en_exercise_native_answer under a new
     * "<uuid>-android.json" name, and its jsonId is paired with the full path. The page gets every
     * pair in one JSON reply, e.g. two entries yield two paths in the order sent.
     */
    object WriteJsonToSandboxHandler : BridgeHandler {
        override fun handler(data: String?, function: CallBackFunction?) {
            val bean = GsonUtil.gson().fromJson(data, WriteJsonToSandboxBean::class.java)
            val list = mutableListOf<JsonCallback>()
            bean.jsonList.forEach {
                val toJson = GsonUtil.gson().toJson(it.json)
                val randomUUID = UUID.randomUUID().toString() + "-android.json"
                EnglishCommonUtils._instance.writeTxtToFile(
                    toJson,
                    EnVueConstant.xes_en_exercise_native_answer,
                    randomUUID
                )
                list.add(JsonCallback(it.jsonId, EnVueConstant.xes_en_exercise_native_answer + randomUUID))
            }
            function!!.onCallBack(GsonUtil.gson().toJson(WriteJsonToSandboxBeanCallback(list)))
        }
    }
}
