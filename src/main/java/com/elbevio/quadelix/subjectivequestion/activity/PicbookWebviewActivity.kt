/*
 * Hosts an H5 picture-book page in a web view and carries out the native work that page asks for:
 * recording with speech scoring, audio playback, MP3 merging, local file deletion, audio-length
 * lookup and upload. onCreate registers the bridge handlers, sets up the scoring engine and the
 * player, then calls getWebViewHead. When the base class reports the header step done through
 * getWebViewHeadEnd, loadWeb picks and loads the page URL. Handlers that need a later answer store
 * the H5 callback in a field, and the async result is sent through it. A recording runs from
 * startRecord through the permission check to startRecordAndEval, then to evalSuccess, WAV-to-MP3
 * conversion and handleResultStr.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import com.google.gson.reflect.TypeToken
import com.garrora.speech.entity.TalLanguageType
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.player.player.IjkPlayer
import com.garrora.xes.app.player.player.PlayerConfig
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.xesapm.TalApm
import com.tencent.smtt.sdk.WebSettings
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.aliyun.UploadAudioPresenter
import com.elbevio.quadelix.basewebview.aliyun.UploadContract
import com.elbevio.quadelix.basewebview.bean.NativeUrlData
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.AudioLengthBean
import com.elbevio.quadelix.subjectivequestion.bean.PicbookNativeExtendInfoBean
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import com.elbevio.quadelix.subjectivequestion.util.ChsWebToNativeListener
import com.elbevio.quadelix.subjectivequestion.util.PicbookJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.PicbookMp3MergeUtil
import com.elbevio.quadelix.subjectivequestion.util.PicbookNativeAbilityUtil
import com.elbevio.quadelix.subjectivequestion.util.PicbookNativeInvokeJsUtil
import com.elbevio.quadelix.subjectivequestion.view.ChsAudioCommonController
import com.elbevio.quadelix.subjectivequestion.view.ChsAudioView
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalEvalResultListener
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.UUID

class PicbookWebviewActivity : BaseWebViewActivity(), ChsAudioCommonController.AudioStateListener, TalEvalResultListener, UploadContract.View {
    /**
     * getIntentData overwrites this default with the "topage" extra, which can be null; any value
     * other than "home", null included, loads the book-cover route in fullscreen.
     */
    var toPage: String? = "home"
    /**
     * The URL input and go button are shown only in local debug mode, by initDataLocal.
     */
    private lateinit var btn_go: Button
    private lateinit var et_url: EditText
    var from: String? = ""
    var bookId: String? = ""
    var taskInfo: String? = ""
    var h5BaseUrl: String = ""
    var h5Url: String = ""

    /**
     * The player view and its controller; the controller reports playback state back to this
     * activity through AudioStateListener, which is how onAudioEnd fires.
     */
    lateinit var mAudioPlayer: ChsAudioView
    lateinit var mAudiocontroller: ChsAudioCommonController
    var mAudioUrl: String = ""
    /**
     * Stored by audioPlayStopJsCallBack and called with an empty payload when playback ends.
     */
    var startAudioRegisterJsCallback: CallBackFunction? = null
    /**
     * fileWav is reassigned for each recording by startRecordAndEval, and evalSuccess reads it, so
     * a success callback needs a prior start. fileMp3 holds the converted copy and fileResult the
     * latest merge output.
     */
    lateinit var fileResult: File
    lateinit var fileWav: File
    lateinit var fileMp3: File
    var mVoiceEvalUtil: TalVoiceEvalUtilV2? = null
    /**
     * Set by aliyunUploadCallBack; it receives the uploaded list as JSON from submitToJs, or an
     * empty string from uploadFailure.
     */
    var aliyunUploadJsCallback: CallBackFunction? = null
    /**
     * Taken from the latest startRecord request and written into the scoring result so H5 can
     * match the result to its sentence.
     */
    var mAudioSentenceId: String? = null
    lateinit var mUploadAudioPresenter: UploadAudioPresenter
    /**
     * Both callbacks are set by H5 before it asks for a merge or an audio length; while they are
     * null, the result is dropped.
     */
    var mergeAudioResultJsCallback: CallBackFunction? = null
    var getAudioLengthResultJsCallback: CallBackFunction? = null
    /**
     * Switched only by setBackControledByH5: "0" clears it, "1" sets it, and any other value
     * leaves it as it is.
     */
    var backKeyControledByH5 = false
    /**
     * When true, loadWeb waits for a typed host instead of loading the configured URL.
     */
    var mLocalDebug = false

    /**
     * Milliseconds as text, from MediaPlayer.duration in the latest getAudioLength call.
     */
    var mAudioLength: String = ""

    /**
     * Makes onResume send the "active" notice only after onPause has sent "inactive", so the first
     * resume after creation sends nothing.
     */
    private var appInactiveSent = false

    /**
     * Cleared and refilled on each submit, then handed to the upload presenter.
     */
    var sentenceList: ArrayList<NativeUrlData> = ArrayList()

    /**
     * The order matters: the input views and the presenter exist before any bridge call can reach
     * them, the intent data is read before registerWebToNative builds its bean from taskInfo and
     * bookId, and getWebViewHead comes last because its completion triggers the page load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)

        // The converter is set up here because evalSuccess uses it to turn each WAV recording into
        // MP3.
        AudioConvertUtils.getInstance().initConvert(applicationContext)
        mUploadAudioPresenter = UploadAudioPresenter(this)
        mUploadAudioPresenter.attachView(this)

        getIntentData()
        registerWebToNative()
        initVoiceEval()
        initAudioPlayer()
        getWebViewHead(h5Url)
    }

    private fun getIntentData() {
        // The activity's current intent is set back on itself before the extras are read; each
        // extra may come back null.
        setIntent(intent)
        toPage = this.intent.getStringExtra("topage")
        from = this.intent.getStringExtra("from")
        bookId = this.intent.getStringExtra("bookId")
        taskInfo = this.intent.getStringExtra("taskInfo")
    }

    //获取测评等级自定义参数
    private fun getResultLevelConfig(): String {
        // Fallback used when the config map is null or lacks the key; otherwise that entry's
        // toString value replaces it, and the string goes to H5 unchanged inside the native extend
        // info.
        var result = "20,80,60"
        ClUserInfo.getInstance().configMap?.let {
            it["chinese_picture_book_test_thresh"]?.toString()?.let { value -> result = value }
        }
        return result
    }

    override fun getLayout(): Int {
        return R.layout.subjective_chsweb_webviewactivity_layout
    }

    private fun initVoiceEval() {
        track("初始化语音测评")
        // The setters are chained with safe calls, so they apply only when initEngine returns an
        // instance: Chinese language, back and front VAD times of 6 and 5, and the "cn.snt.score"
        // type. startRecordAndEval later sets the type again from each request.
        mVoiceEvalUtil = TalVoiceEvalUtilV2.getInstance()
        mVoiceEvalUtil?.authHandle()
        mVoiceEvalUtil?.initEngine(TalLanguageType.LANG_TYPE_ZH)
            ?.setEvalBackVadTime(6f)
            ?.setEvalFrontVadTime(5f)
            ?.setEvalType("cn.snt.score")
    }

    private fun registerWebToNative() {
        val activity = this
        JsInvokeNativeUtil.videoPlayRegister(activity, mWebView)
        // The third bean field is "4" by default and "3" when ChsConfig.currentMode is 2.
        var cId = "4"
        if (ChsConfig.currentMode == 2) {
            cId = "3"
        }
        val nativeExtendInfoBean = PicbookNativeExtendInfoBean(
            "YOUR_CMP_ID", "YOUR_CONTEXT_CODE", cId, "3",
            getResultLevelConfig(), taskInfo, bookId
        )
        JsInvokeNativeUtil.nativeInfoRegister(mWebView, nativeExtendInfoBean, 0L)

        // 绘本的点击返回直接返回native界面
        JsInvokeNativeUtil.backClickRegister(activity, mWebView)

        // Every handler below shares chsWebToNativeCallback. Although it is declared further down,
        // it is a property initializer that runs during construction, so it is already set when
        // onCreate calls this method.
        JsInvokeNativeUtil.startRecordRegister(mWebView, chsWebToNativeCallback)
        JsInvokeNativeUtil.stopRecordRegister(mWebView, chsWebToNativeCallback)
        JsInvokeNativeUtil.startAudioRegister(mWebView, chsWebToNativeCallback, chsWebToNativeCallback)
        JsInvokeNativeUtil.stopAudioRegister(mWebView, chsWebToNativeCallback)

        JsInvokeNativeUtil.aliyunUploadRegister(mWebView, chsWebToNativeCallback)
        JsInvokeNativeUtil.nativeBackKeyClickRegister(this, mWebView, chsWebToNativeCallback)
        PicbookJsInvokeNativeUtil.screenOrientationRegister(mWebView, this)
        PicbookJsInvokeNativeUtil.audioMergeRegister(mWebView, chsWebToNativeCallback)
        PicbookJsInvokeNativeUtil.deleteLocalFilesRegister(mWebView, chsWebToNativeCallback)
        PicbookJsInvokeNativeUtil.getAudioLengthRegister(mWebView,chsWebToNativeCallback)
    }

    private fun initAudioPlayer() {
        mAudioPlayer = findViewById(R.id.audio_player)
        mAudioPlayer.apply {
            // Audio-only playback with caching, backed by IjkPlayer.
            setPlayerConfig(
                PlayerConfig.Builder()
                    .isAudio()
                    .enableCache()
                    .setCustomMediaPlayer(IjkPlayer(this@PicbookWebviewActivity))
                    .build()
            )

            mAudiocontroller = ChsAudioCommonController(this@PicbookWebviewActivity)
            mAudiocontroller.setAudioStateListener(this@PicbookWebviewActivity)
            setVideoOrAudioController(mAudiocontroller)
        }
    }

    // 本地调试：输入IP后加载该地址的H5页面，未输入时加载默认地址
    private fun initDataLocal() {
        // Caching is switched off so each reload picks up the latest page from the debug server.
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        h5BaseUrl = ChsConfig.PICBOOK_BASE_H5_URL + "index.html#/"
        et_url.visibility = View.VISIBLE
        btn_go.visibility = View.VISIBLE
        btn_go.setOnClickListener {
            btn_go.visibility = View.GONE
            et_url.visibility = View.GONE
            val ipUrl = et_url.text.toString()
            if (ipUrl.isEmpty()) {
                if (toPage == "home") {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    h5Url = h5BaseUrl
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                    h5Url = h5BaseUrl + "bookcover?from=" + from
                }
                loadUrl(h5Url)
            } else {
                if (toPage == "home") {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    h5Url = "http://" + ipUrl + ":8080/chinese-book-fe/index.html#/"
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    );
                    h5Url =
                        "http://" + ipUrl + ":8080/chinese-book-fe/index.html#/bookcover?from=" + from
                }
                loadUrl(h5Url)
            }
        }
    }

    /**
     * For example, toPage "home" loads the base URL without fullscreen, while toPage "read" with
     * from "list" loads base + "bookcover?from=list" in fullscreen. A null from is written into
     * the URL as the text "null".
     */
    private fun initData() {
        h5BaseUrl = ChsConfig.PICBOOK_BASE_H5_URL + "index.html#/"
        if (toPage == "home") {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            h5Url = h5BaseUrl
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            h5Url = h5BaseUrl + "bookcover?from=" + from
        }
        loadUrl(h5Url)
    }

    /**
     * The page loads only after the base class has finished its header step.
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    // 本地调试时手动输入地址，否则直接加载H5页面
    private fun loadWeb() {
        // Only one of the two loaders runs; the debug one loads nothing until the button is
        // tapped.
        if (mLocalDebug) {
            initDataLocal()
        } else {
            initData()
        }
    }

    override fun onBackPressed() {
        // Playback stops in both branches. When H5 owns the back key, the press is forwarded to
        // the page and the activity stays open.
        mAudiocontroller.stopPlay()
        if (backKeyControledByH5) {
            NativeInvokeJsUtil.handleNativeBack(mWebView)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The flag change is posted to the main looper, so it runs after the current
            // configuration callback returns: landscape becomes fullscreen and any other
            // orientation clears fullscreen.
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

    override fun onAudioStart() {
    }

    override fun onAudioPause() {
    }

    override fun onAudioPrepare() {
    }

    override fun onAudioEnd() {
        // Tells H5 that playback finished; the payload is empty.
        startAudioRegisterJsCallback?.onCallBack("")
    }

    // 播放音频，本地路径补全为file地址
    internal fun playAudio(audioUrl: String) {
        var audioUrl = audioUrl
        if (!audioUrl.startsWith("http")) {
            audioUrl = "file:///$audioUrl"
        }
        mAudioPlayer.setUrl(audioUrl)
        mAudiocontroller.startPlay()
        mAudioUrl = audioUrl
    }

    internal fun stopAudio() {
        mAudiocontroller.stopPlay()
    }

    override fun evalFailed(errCode: Int, msg: String?) {
        // The user gets a toast, H5 is told to cancel so its recording UI can close, and the error
        // code and message are logged.
        ToastUtil.showMessage(this@PicbookWebviewActivity, "录音失败，请重试", 0)
        NativeInvokeJsUtil.cancelRecord(mWebView)
        track("语音测评，测评失败，errCode：" + errCode + "，msg：" + msg)
    }

    override fun evalBegin() {
    }

    override fun evalVolumeUpdate(volume: Int) {
    }

    override fun evalRealTimeResult(result: String?) {
    }

    // 录制结束
    override fun evalSuccess(resultStr: String?, type: Int) {
        // Nothing reaches H5 when the WAV file is missing. Otherwise a loading dialog covers the
        // conversion. On success the WAV is deleted and the MP3 is reported; on failure the WAV is
        // kept and reported instead.
        track("语音测评成功，resultStr：" + resultStr + "，type：" + type)
        if (fileWav.exists()) {
            LoadingDialogUtils.getInstance().showLoadingDialog(this@PicbookWebviewActivity)
            AudioConvertUtils.getInstance().convertAudio(this@PicbookWebviewActivity,
                fileWav, object : AudioConvertUtils.AudioConverterListener {
                    override fun onSuccess(convertedFile: File) {
                        FileUtil.deleteFile(fileWav)
                        fileMp3 = File(convertedFile.absolutePath)
                        LoadingDialogUtils.getInstance().dismissDialog()
                        handleResultStr(fileMp3, resultStr, type)
                    }

                    override fun onFailure(e: Exception) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        handleResultStr(fileWav, resultStr, type)
                    }
                })
        }
    }

    /**
     * The result's "data" field is converted according to type: 1 goes through the sentence
     * converter, 2 through the pred converter, and any other type sends nothing. The local file
     * path and mAudioSentenceId are written into the converted result, which is serialized with
     * Gson and sent to H5 through recordResult.
     */
    private fun handleResultStr(file: File, resultStr: String?, type: Int) {
        val jsonObject = JSONObject(resultStr)
        if (type == 1) {
            val talSentEvalResultOld = TalResultConvertUtil.convertSentEvalResult(jsonObject.optString("data"))
            talSentEvalResultOld!!.getResult().url = file.absolutePath
            talSentEvalResultOld.getResult().audioSentenceId = mAudioSentenceId
            NativeInvokeJsUtil.recordResult(mWebView, GsonUtil.gson().toJson(talSentEvalResultOld))
            track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(talSentEvalResultOld))
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(talSentEvalResultOld))
        } else if (type == 2) {
            val talPredEvalResultOld = TalResultConvertUtil.convertPredEvalResult(jsonObject.optString("data"))
            talPredEvalResultOld!!.getResult().url = file.absolutePath
            talPredEvalResultOld.getResult().audioSentenceId = mAudioSentenceId
            NativeInvokeJsUtil.recordResult(mWebView, GsonUtil.gson().toJson(talPredEvalResultOld))
            track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(talPredEvalResultOld))
            TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(talPredEvalResultOld))
        }
    }

    override fun evalCancel(reason: String?) {
        // 评分引擎测评取消关闭录音框
        ToastUtil.showMessage(this@PicbookWebviewActivity, "录音取消，请重试", 0)
        NativeInvokeJsUtil.cancelRecord(mWebView)
        track("语音测评，取消测评")
    }

    override fun evalRecordLengthOut() {
    }

    /**
     * Single-method callback used by requestAudioPermission to run the recording once the
     * permission is granted.
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    internal fun checkPermission(data: String?) {
        // Recording starts only after RECORD_AUDIO is granted; a denial is only logged, so H5 gets
        // no reply.
        requestAudioPermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                startRecordAndEval(data)
            }
        })
    }

    // 开始录制，计算保存的音频文件地址
    private fun startRecordAndEval(data: String?) {
        // Playback is stopped first so it does not run during the recording.
        mAudiocontroller.stopPlay()
        val jsonObject = JSONObject(data)
        val content = jsonObject.optString("content")
        mAudioSentenceId = jsonObject.optString("audioSentenceId")
        val coreType = jsonObject.optString("coreType")
        // grade_tight defaults to 1 when it is absent; the other string fields default to empty.
        val angle = jsonObject.optInt("grade_tight", 1)
        val traceId = jsonObject.optString("traceId")
        val noiseReduction = jsonObject.optBoolean("noise_reduction")
        val businessType = jsonObject.optString("businessType")

        val fileFolderPath = cacheDir.absolutePath + File.separator + "chspicbook" + File.separator
        // A fresh UUID name in cacheDir/chspicbook/ gives each recording its own file, so earlier
        // takes are not overwritten before H5 merges or deletes them.
        val fileName = UUID.randomUUID().toString() + ".wav"
        fileWav = File(fileFolderPath, fileName)
        // coreType must be numeric; an empty or non-numeric value makes toInt throw before
        // recording starts.
        mVoiceEvalUtil?.setEvalType(coreType.toInt())
        // The listener is set before starting, so evalSuccess, evalFailed and evalCancel reach
        // this activity.
        mVoiceEvalUtil?.setTalEvalResultListener(this)
        mVoiceEvalUtil?.startRecordAndEval(content, fileWav.absolutePath, angle, noiseReduction, traceId, businessType)
    }

    override fun uploadSuccess(url: String) {
        super<UploadContract.View>.uploadSuccess(url)
    }

    override fun submitToJs(recordBeans: ArrayList<NativeUrlData>) {
        // Replies to the pending H5 submit with the upload presenter's list as JSON.
        aliyunUploadJsCallback?.onCallBack(GsonUtil.gson().toJson(recordBeans))
    }

    internal fun track(message: String) {
        // Always writes to the log; the APM real-time report is sent only when TalApm is
        // initialized.
        LogUtil.w("PicbookWebviewActivity", "message:$message")
        if (TalApm.isInitialized()) {
            val objectMap = hashMapOf<String, String>()
            objectMap["source"] = "PicbookWebviewActivity"
            objectMap["message"] = message
            TalApm.reportRealTimeLog(objectMap)
        }
    }

    override fun uploadFailure(msg: String) {
        // An empty string is the failure signal H5 receives for an upload.
        aliyunUploadJsCallback?.onCallBack("")
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and cancels a recording in progress, then tells H5 the
        // app went inactive and marks that the notice was sent.
        mAudiocontroller.stopPlay()
        if (mVoiceEvalUtil != null && mVoiceEvalUtil!!.isRecording) {
            mVoiceEvalUtil!!.cancelRecordAudio("")
        }
        PicbookNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView)
        appInactiveSent = true
    }

    override fun onResume() {
        super.onResume()
        if (appInactiveSent) {
            appInactiveSent = false
            PicbookNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView)
        }
    }

    override fun onDestroy() {
        // The player is released and the presenter detached before the base class tears down the
        // web view.
        mAudioPlayer.release()
        mUploadAudioPresenter.detachView()
        super.onDestroy()
    }

    internal fun getAudioLength(url: String?) {
        // Each call uses its own MediaPlayer, and every path releases it. Preparation is async, so
        // the answer comes later through getAudioLengthResultJsCallback: JSON of AudioLengthBean
        // with the duration in milliseconds (a 3.5 s clip gives "3500"), or an empty string on an
        // error callback or an exception from setDataSource or prepareAsync.
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setOnErrorListener { player, _, _ ->
            player.release()
            getAudioLengthResultJsCallback?.onCallBack("")
            true
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.setOnPreparedListener { player ->
                mAudioLength = mediaPlayer.duration.toString()
                val audioLengthBean = AudioLengthBean(mAudioLength)
                getAudioLengthResultJsCallback?.onCallBack(GsonUtil.gson().toJson(audioLengthBean));
                player.release()
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            mediaPlayer.release()
            getAudioLengthResultJsCallback?.onCallBack("")
        }
    }

    /**
     * One listener serves every registered bridge call. Each override either does the work at once
     * or stores the H5 callback for a later async reply.
     */
    private val chsWebToNativeCallback = object : ChsWebToNativeListener() {
        override fun startAudio(audioUrl: String?) {
            super.startAudio(audioUrl)
            // A null URL is ignored, and H5 gets no reply.
            if (audioUrl != null) {
                playAudio(audioUrl)
            }
        }

        override fun startRecord(data: String?) {
            super.startRecord(data)
            track("语音测评，开始录音测评，data：$data")
            checkPermission(data)
        }

        override fun stopAudio() {
            super.stopAudio()
            this@PicbookWebviewActivity.stopAudio()
        }

        override fun stopRecord(data: String?) {
            super.stopRecord(data)
            // Stopping the recorder ends the take; the result then arrives through evalSuccess,
            // evalFailed or evalCancel.
            mVoiceEvalUtil?.stopRecordAudio()
            track("语音测评，停止录音")
        }

        override fun submitCallBack(data: String) {
            super.submitCallBack(data)
            sentenceList.clear()
            // The "list" field holds a JSON array of NativeUrlData, read with a TypeToken so Gson
            // keeps the element type. The presenter then uploads it and answers through submitToJs
            // or uploadFailure.
            val jsonObject = JSONObject(data)
            val list = jsonObject.optString("list")
            val type: Type = object : TypeToken<ArrayList<NativeUrlData>>() {}.type
            val localDatas: ArrayList<NativeUrlData> = GsonUtil.gson().fromJson(list, type)
            sentenceList.addAll(localDatas)
            mUploadAudioPresenter.upLoadAliYunThenUpload("audio", "chinese_picBook", sentenceList)
            track("提交，data：$data")
        }

        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            startAudioRegisterJsCallback = function
        }

        override fun aliyunUploadCallBack(function: CallBackFunction) {
            super.aliyunUploadCallBack(function)
            aliyunUploadJsCallback = function
        }

        override fun setBackControledByH5(request: String) {
            when (request) {
                "0" -> {
                    backKeyControledByH5 = false
                }
                "1" -> {
                    backKeyControledByH5 = true
                }
            }
        }

        override fun mergeAudioResultCallback(function: CallBackFunction) {
            mergeAudioResultJsCallback = function
        }

        override fun mergeAudio(data: String?) {
            try {
                val jsonObject = JSONObject(data)
                // A missing "list" makes jsonArray null, so the loop throws into the catch, which
                // shows a format-error toast and sends no reply. The "url" values keep their list
                // order, which is the order passed to the merge.
                val jsonArray = jsonObject.optJSONArray("list")
                val filePathList = ArrayList<String>()
                for (index in 0 until jsonArray.length()) {
                    val filePath = (jsonArray[index] as JSONObject).optString("url")
                    filePathList.add(filePath)
                }
                // Each merge writes a new UUID-named "_result.mp3" in the same cache folder as the
                // recordings.
                fileResult = File(
                    cacheDir.absolutePath + File.separator + "chspicbook" + File.separator,
                    UUID.randomUUID().toString() + "_result.mp3"
                )
                LoadingDialogUtils.getInstance().showLoadingDialog(this@PicbookWebviewActivity)
                PicbookNativeAbilityUtil.mergeMp3Files(filePathList, fileResult,
                    object : PicbookMp3MergeUtil.MergeResultListener {
                        override fun onMergeResult(status: Int) {
                            // Status 0 sends an empty string, and status 1 sends the merged file
                            // path as NativeUrlData JSON with an empty first field; the loading
                            // dialog is dismissed in both cases.
                            if (status == 0) {
                                LoadingDialogUtils.getInstance().dismissDialog()
                                mergeAudioResultJsCallback?.onCallBack("")
                            } else if (status == 1) {
                                LoadingDialogUtils.getInstance().dismissDialog()
                                val filePath = fileResult.absolutePath
                                val nativeUrlData = NativeUrlData("", filePath)
                                mergeAudioResultJsCallback?.onCallBack(GsonUtil.gson().toJson(nativeUrlData))
                            }
                        }
                    })
            } catch (e: Exception) {
                ToastDialog.getInstance().showSimpleTextToast(this@PicbookWebviewActivity, "回传数据格式错误", false)
            }
        }

        override fun deleteLocalFiles(data: String?) {
            try {
                val jsonObject = JSONObject(data)
                val jsonArray = jsonObject.optJSONArray("list")
                val filePathList = ArrayList<String>()
                for (index in 0 until jsonArray.length()) {
                    val filePath = (jsonArray[index] as JSONObject).optString("url")
                    // Only paths that resolve inside cacheDir are kept, so H5 can delete only
                    // files under the app's cache.
                    if (isInsideCacheDir(filePath)) {
                        filePathList.add(filePath)
                    }
                }
                PicbookNativeAbilityUtil.deleteFiles(filePathList)
            } catch (e: Exception) {
                ToastDialog.getInstance().showSimpleTextToast(this@PicbookWebviewActivity, "回传数据格式错误", false)
            }
        }

        override fun getAudioLength(url: String?) {
            this@PicbookWebviewActivity.getAudioLength(url)
        }

        override fun getAudioLengthResultCallback(function: CallBackFunction) {
            getAudioLengthResultJsCallback = function
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before the prefix test. With cacheDir
     * /data/x/cache, "/data/x/cache/chspicbook/a.mp3" passes, while "/data/x/cache/../files/a"
     * resolves to /data/x/files/a and fails. Because the separator is appended, "/data/x/cache2/a"
     * and cacheDir itself also fail. Any exception gives false.
     */
    private fun isInsideCacheDir(path: String): Boolean {
        return try {
            val basePath = cacheDir.canonicalFile.path
            File(path).canonicalFile.path.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 录音等相关权限申请
     */
    private fun requestAudioPermission(callback: AllPermissionsGrantCallback?) {
        // The granted callback forwards to the caller's callback when one is given; a denial is
        // only logged, whatever isNever says.
        val granted: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                callback?.onAllPermissionsGranted()
            }
        }

        val deny = object : XesPermissionDeniedCallback {
            override fun call(isNever: Boolean) {
                track("没有录音权限")
            }
        }

        val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
        // The dialog text is built by formatting the base web view's "apply for" string with the
        // record-audio permission name.
        val permissionDescription = String.format(
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)
        )

        BaseWebPermissionRequestUitl.request(
            this, permissionDescription, "绘本录制需要录制音频权限", permission,
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio),
            granted, deny, true, true, 0
        )
    }

}
