/*
 * Connects an H5 page in a BridgeWebView to native audio features: speech-evaluation recording,
 * plain MP3 recording, playback and answer upload. init registers the bridge handlers, which all
 * route to webToNativeListener. With recordType 0, a start request goes through the storage and
 * audio permission checks, plays a start cue, and begins engine recording when the cue finishes.
 * The result then arrives in mRecordResultListener and is converted and sent to H5. Any other
 * recordType uses MP3Recorder instead, and submits go through UploadAudioPresenter, which answers
 * via the UploadContract.View overrides. All state lives in this singleton, so init must run
 * before any bridge call.
 */
package com.elbevio.quadelix.subjectivequestion.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.czt.mp3recorder.MP3Recorder
import com.google.gson.reflect.TypeToken
import com.garrora.speech.entity.TalLanguageType
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.xesapm.TalApm
import com.elbevio.quadelix.basewebview.R
import com.elbevio.quadelix.basewebview.aliyun.UploadAudioPresenter
import com.elbevio.quadelix.basewebview.aliyun.UploadContract
import com.elbevio.quadelix.basewebview.bean.NativeUrlData
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.DialogNewUtils
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.activity.SubjectiveAnswerActivity
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalEvalResultListener
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

/**
 * 描述: 语音测评
 */
object SpeechEvaluationUtil : UploadContract.View {
    /**
     * Both are lateinit, so any path that reaches them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    private lateinit var mWebView: BridgeWebView
    private var mRecordStart = 0L
    private var mRecordEnd = 0L

    /**
     * Holds the JSON from the most recent startRecord. mFeedPlayerListener reads it again when the
     * start cue ends, so a newer startRecord before then changes the recording's parameters.
     */
    private var data: String? = "" // web传给语评的数据
    /**
     * Copied into each delivered evaluation result, then reset to empty.
     */
    private var audioSentenceId = ""    // 录音id
    private const val MY_SOUND_TYPE = 1
    private const val FOLLOW_AUDIO_TYPE = 2
    private const val FEED_RECORD_AUDIO_START = 3
    private const val FEED_RECORD_AUDIO_FINISH = 4
    private const val AUDIO_FROM_H5 = 5
    /**
     * Tells mFeedPlayerListener which cue just ended. Only FEED_RECORD_AUDIO_START triggers work
     * when a cue finishes.
     */
    private var mAudioType = FOLLOW_AUDIO_TYPE

    // h5给语评传的数据  用于上传完阿里云携带给h5
    private var sentenceList = ArrayList<NativeUrlData>()


    // 阿里云上传完 回调给H5
    private var aliyunUploadJsCallback: CallBackFunction? = null

    // 音频播放结束/停止/出错时回调给H5
    private var startAudioRegister: CallBackFunction? = null

    // 开始录音或录音权限被拒绝时回调给H5
    private var startRecordCallback: CallBackFunction? = null


    // 语音测评
    private var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null

    /**
     * Created in init and attached to this object, so upload outcomes come back through the View
     * overrides below.
     */
    private lateinit var mUploadAudioPresenter: UploadAudioPresenter

    /**
     * Plays H5-requested audio. Its stop, error and finish events each notify H5 through
     * audioPlayJsCallBack.
     */
    private var mAudioPlayer: ComAudioPlayer? = null

    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    /**
     * Set to a fresh .wav path when evaluation starts, then replaced by the converted file's path.
     * While null, startConvert reports failure with code -3.
     */
    private var saveFilePath: String? = null //录音文件地址


    /**
     * The property initializers for webToNativeListener and mFeedPlayerListener run when the
     * object is first accessed, before this function can run, so they are ready even though they
     * are declared below.
     */
    fun init(mActivity: Activity, mWebView: BridgeWebView) {
        this.mActivity = mActivity
        this.mWebView = mWebView

        /** 语音测评调用原生 需要知道h5传的数据 start */
        //原生给h5阿里云上传的回调注册
        JsInvokeNativeUtil.aliyunUploadRegister(mWebView, webToNativeListener)
        //给h5录音的回调注册
        JsInvokeNativeUtil.startRecordRegister(mWebView, webToNativeListener)
        //给h5停止录音的回调注册
        JsInvokeNativeUtil.stopRecordRegister(mWebView, webToNativeListener)

        //给h5播放语音的回调注册
        JsInvokeNativeUtil.startAudioRegister(mWebView, webToNativeListener, webToNativeListener)
        //给h5停止播放语音的回调注册
        JsInvokeNativeUtil.stopAudioRegister(mWebView, webToNativeListener)
        //给h5暂停播放语音的回调注册
        JsInvokeNativeUtil.pauseAudioRegister(mWebView, webToNativeListener)
        //给h5恢复播放语音的回调注册
        JsInvokeNativeUtil.resumeAudioRegister(mWebView, webToNativeListener)

        //录音测评 初始化
        track("初始化语音测评")
        // authHandle runs on the shared engine instance before initEngine configures it.
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()
        mVoiceCommonUtils?.authHandle()

        // 初始化英文评测引擎并设置结果监听
        mVoiceCommonUtils?.initEngine(TalLanguageType.LANG_TYPE_EN)?.setEvalType("en.snt.score")
            ?.setTalEvalResultListener(mRecordResultListener)

        mAudioPlayer = ComAudioPlayer()
        // Only stop, error and finish notify H5; pause and the preparing, ready and play events
        // are ignored.
        mAudioPlayer?.setAudioPlayerListener(object :
            ComAudioPlayer.OnEnAudioPlayerListener {
            override fun stop() {
                audioPlayJsCallBack()
            }

            override fun onErrorListener(error: String?) {
                audioPlayJsCallBack()
            }

            override fun onPauseListener(mp3Url: String?) {
            }

            override fun onAudioPreparing(path: String?) {
            }

            override fun onAudioReady(path: String?) {
            }

            override fun play(path: String?) {
            }

            override fun onAudioFinished(path: String?) {
                audioPlayJsCallBack()
            }

        })

        // A separate player handles the bundled cue sounds, and its listener is what actually
        // starts evaluation recording.
        mFeedBackPlayer = ComAudioPlayer()
        mFeedBackPlayer?.setAudioPlayerListener(mFeedPlayerListener)

        // The cast requires the hosting Activity to be an AppCompatActivity, otherwise it throws
        // ClassCastException.
        mUploadAudioPresenter = UploadAudioPresenter(mActivity as AppCompatActivity)
        mUploadAudioPresenter.attachView(this)

        // The converter is initialised with the application context; startConvert depends on it.
        ComAudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
    }

    private var mFeedBackPlayer: ComAudioPlayer? = null


    // web需要原生去做一些业务逻辑
    private val webToNativeListener = object : WebToNativeListener() {

        //原生给h5上传文件的回调
        override fun aliyunUploadCallBack(function: CallBackFunction) {
            // Only the latest upload callback is kept; submitToJs answers it.
            aliyunUploadJsCallback = function
        }

        //保存H5播放语音的回调，播放结束/停止/出错时回调给H5
        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            // Kept until audioPlayJsCallBack fires once, then cleared.
            startAudioRegister = function
        }

        //H5控制语音测评开始录音
        override fun startRecord(datas: String?) {
            data = datas
            // JSONObject throws on null or malformed input. A missing recordType reads as 0, so
            // {"content":"hi"} takes the evaluation path, while {"recordType":1} takes the MP3
            // path.
            if (JSONObject(data).optInt("recordType") == 0) {
                track("语音测评，开始录音测评，data：$datas")
                // Goes through recordState, which acts as a toggle: a call made while the engine
                // is recording stops it instead.
                checkPermission()
            } else {
                checkRecordPermission()
            }
        }

        override fun startRecordCallback(function: CallBackFunction) {
            super.startRecordCallback(function)
            // This callback receives "" once MP3 recording starts, or "1" when the audio
            // permission is denied.
            startRecordCallback = function
        }

        //H5控制原生停止录音
        override fun stopRecord(data: String?) {
            // Uses the same recordType split as startRecord. The evaluation result arrives later
            // through mRecordResultListener, while the MP3 path immediately sends H5 the bare file
            // path.
            if (JSONObject(data).optInt("recordType") == 0) {
                mVoiceCommonUtils?.stopRecordAudio()
                track("语音测评，停止录音")
            } else {
                mRecorder?.stop()
                NativeInvokeJsUtil.recordResult(mWebView, audioFile?.absolutePath)
            }
        }

        //H5控制原生取消录音
        override fun cancelRecord() {
            super.cancelRecord()
            // Cancels only the evaluation engine; an MP3 recording keeps running.
            mVoiceCommonUtils?.cancelRecordAudio("")
            track("语音测评，取消录音")
        }

        //控制原生播放语音
        override fun startAudio(url: String?) {
            if (url?.startsWith("nativeSoundEffect:///") == true) {
                val subString = url.split("///")
                val fileName = subString.last()
                mAudioType = AUDIO_FROM_H5
                setFeedAudio(fileName)

            } else if (url != null) {
                mAudioPlayer?.toggleAudio(url)
            }
        }

        //控制原生停止语音
        override fun stopAudio() {
            mAudioPlayer?.stop()
        }

        //原生暂停播放语音
        override fun pauseAudio(data: String?) {
            super.pauseAudio(data)

            // Pause and resume act only on the main player, not on the cue player.
            mAudioPlayer?.pause()
        }

        //原生恢复播放语音
        override fun resumeAudio(data: String?) {
            super.resumeAudio(data)

            mAudioPlayer?.startPlayerAudio()
        }

        //H5提交
        override fun submitCallBack(data: String) {
            // Clearing first means each submit uploads only the list from this payload.
            sentenceList.clear()
            track("提交，data：$data")
            // The "list" field is expected to be a JSON array of NativeUrlData.
            val list = JSONObject(data).optString("list")
            val listType =
                object : TypeToken<java.util.ArrayList<NativeUrlData?>?>() {}.type
            val upList =
                GsonUtil.gson().fromJson<ArrayList<NativeUrlData>>(list, listType)
            sentenceList.addAll(upList)
            uploadAnswer()
        }
    }

    private var audioFile: File? = null

    private var voiceFiles: File? = null

    // 存储权限和录音权限分开申请
    /**
     * 检查权限
     */
    private fun checkPermission() {
        // Storage is requested first, and its grant chains into the audio request. The network
        // check blocks only when the device is offline and not recording, so a running recording
        // can still be stopped offline.
        requestStoragePermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                if (!CommonUtils.isNetWorkAvailable(mActivity) && !mVoiceCommonUtils!!.isRecording) {
                    showMapSimpleTextToast(mActivity.getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error))
                    return
                } else {
                    recordState()
                }
            }
        })
    }

    /**
     * 录音状态
     */
    fun recordState() {
        // Stops question playback so it is not captured by the microphone.
        stopRead() // 先停止播放语音
        mVoiceCommonUtils?.let {
            // If recording, this stops the engine and plays the stop cue, whose end does nothing.
            // Otherwise it only plays the start cue, and recording begins once that cue ends.
            if (it.isRecording) {
                track("语音测评，正在录音停止测评")
                mRecordEnd = System.currentTimeMillis()
                it.stopRecordAudio()
                mAudioType = FEED_RECORD_AUDIO_FINISH
                setFeedAudio("recordStop.mp3")

            } else {
                mAudioType = FEED_RECORD_AUDIO_START
                setFeedAudio("recordStart.mp3")
            }
        }
    }

    /**
     * 录音前 停止播放读题音频
     */
    private fun stopRead() {
        mAudioPlayer?.realStop()
    }

    private val mFeedPlayerListener = object : ComAudioPlayer.OnEnAudioPlayerListener {

        override fun onErrorListener(error: String?) {
        }

        override fun onPauseListener(mp3Url: String?) {
        }

        override fun onAudioPreparing(path: String?) {
        }

        override fun onAudioReady(path: String?) {
        }

        override fun play(path: String?) {
        }

        override fun onAudioFinished(path: String?) {
            // Every other mAudioType (stop cue, H5 sound effect) ends without further action.
            when (mAudioType) {
                FEED_RECORD_AUDIO_START -> {
                    val json = JSONObject(data)
                    audioSentenceId = json.optString("audioSentenceId")    // 录音id
                    val content = json.optString("content")
                    val coreType = json.optString("coreType")   // 评测类型
                    // grade_tight defaults to 1 when absent. Missing strings read as "" and
                    // noise_reduction reads as false.
                    val grade_tight = json.optInt("grade_tight", 1)
                    val traceId = json.optString("traceId")
                    val noise_reduction = json.optBoolean("noise_reduction")
                    val businessType = json.optString("businessType")

                    // Each evaluation gets a random UUID .wav name, so earlier recordings are not
                    // overwritten.
                    val audioFile = File(SubjectiveAnswerActivity.xes_en_island + "LOCALPATH", "${UUID.randomUUID()}.wav")
                    saveFilePath = audioFile.toString()
                    mRecordStart = System.currentTimeMillis()
                    // Empty content makes H5 receive cancelRecord instead of starting the engine.
                    if (TextUtils.isEmpty(content)) {
                        NativeInvokeJsUtil.cancelRecord(mWebView)
                    } else {
                        // coreType must be a numeric string here, because toInt() throws on
                        // anything else, including "".
                        mVoiceCommonUtils?.setEvalType(coreType.toInt())
                        mVoiceCommonUtils?.startRecordAndEval(content, saveFilePath, grade_tight, noise_reduction, traceId, businessType)
                    }

                }
            }
        }

        override fun stop() {
        }
    }

    private fun setFeedAudio(fileName: String) {
        try {
            // A missing asset throws IOException, which is printed and swallowed. No cue plays, so
            // for the start cue, recording never begins.
            val assetFileDescriptor: AssetFileDescriptor = mActivity.assets.openFd("sound/$fileName")
            mFeedBackPlayer?.toggleAudio(assetFileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun uploadAnswer() {
        // Upload uses the list saved by submitCallBack. When offline, it only shows a toast and
        // returns, so the H5 upload callback is never answered.
        if (mAudioPlayer!!.isPlaying) { // 提交时主动停止音频播放
            mAudioPlayer!!.stop()
        }
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            track("提交失败，没有网络")
            showMapSimpleTextToast("提交失败")
            return
        }
        mUploadAudioPresenter.upLoadAliYunThenUpload("audio", "common_answer", sentenceList)
    }


    /**
     * 原生向H5调用 音频播放状态/需要用到此回调
     */
    fun audioPlayJsCallBack() {
        // This is a one-shot call: clearing the field keeps later player events from reaching H5
        // until H5 registers again.
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    /**
     * 自定义弹窗 描述：提示框的显示
     */
    fun showMapSimpleTextToast(msg: String?) {
        // Shows a multi-line text dialog whose callback does nothing.
        DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(
            mActivity, msg
        ) { }
    }


    /**
     * 转码录音文件，并把测评结果回调给H5
     */
    private fun startConvert(resultStr: String, type: Int) {
        // resultType 1 is handled as sentence evaluation and 2 as prediction evaluation. For any
        // other type, conversion still runs and replaces the file, but H5 receives nothing.
        if (saveFilePath == null) {
            mRecordResultListener.evalFailed(-3, "测评文件为空")
            return
        }
        if (!FileUtil.isFileExists(saveFilePath)) {
            mRecordResultListener.evalFailed(-3, "测评文件为空")
            return
        }
        ComAudioConvertUtils.getInstance().convertAudio(mActivity, File(saveFilePath),
            object : ComAudioConvertUtils.AudioConverterListener {
                override fun onSuccess(file: File?) {

                    // Deletes the original .wav; saveFilePath then points at the converted file,
                    // which becomes result.url.
                    FileUtil.deleteFile(saveFilePath) //删除转码前音频文件
                    saveFilePath = file.toString()
                    if (type == 1) {
                        //普通句子测评
                        val result = TalResultConvertUtil.convertSentEvalResult(JSONObject(resultStr).optString("data"))

                        result.result.url = saveFilePath
                        result.result.audioSentenceId = audioSentenceId    // 录音id

                        Logger.e(GsonUtil.gson().toJson(result))
                        // H5 receives recordResult followed by cancelRecord, which ends its
                        // recording state.
                        NativeInvokeJsUtil.recordResult(
                            mWebView, GsonUtil.gson().toJson(result)
                        )
                        NativeInvokeJsUtil.cancelRecord(mWebView)

                        // Resetting the id keeps it from leaking into the next result.
                        audioSentenceId = ""

                        track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(result))
                        TalEvalFullLinkTrackHelper.fullLinkTrack(
                            "回调测评结果给H5：" + GsonUtil.gson().toJson(result)
                        )
                    } else if (type == 2) {
                        //预测句子测评
                        val result = TalResultConvertUtil.convertPredEvalResult(JSONObject(resultStr).optString("data"))

                        // Mirrors the type 1 branch, using the prediction result converter.
                        result.result.url = saveFilePath
                        result.result.audioSentenceId = audioSentenceId    // 录音id
                        Logger.e(GsonUtil.gson().toJson(result))
                        NativeInvokeJsUtil.recordResult(
                            mWebView, GsonUtil.gson().toJson(result)
                        )
                        NativeInvokeJsUtil.cancelRecord(mWebView)

                        audioSentenceId = ""

                        track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(result))
                        TalEvalFullLinkTrackHelper.fullLinkTrack(
                            "回调测评结果给H5：" + GsonUtil.gson().toJson(result)
                        )
                    }
                }

                // On conversion failure a toast shows and H5 gets cancelRecord but no
                // result.
                override fun onFailure(e: Exception?) {
                    ToastUtil.showToastShort(BcmptInitor.context, "转码失败")
                    NativeInvokeJsUtil.cancelRecord(mWebView)
                }
            })
    }


    override fun uploadSuccess(url: String) {
        // Delegates to the interface default.
        super.uploadSuccess(url)
    }

    /**
     * Upload failures are ignored, so H5 gets no callback for them.
     */
    override fun uploadFailure(msg: String) {
    }

    override fun submitToJs(recordBeans: ArrayList<NativeUrlData>) {
        // Sends the uploaded list back to H5 as a JSON array through the stored upload callback.
        aliyunUploadJsCallback?.onCallBack(GsonUtil.gson().toJson(recordBeans))
    }

    /**
     * This and the following loading and state hooks do nothing; the presenter's UI requests have
     * no visible effect.
     */
    override fun showLoadingDialog() {
    }

    override fun showLoadingDialog(msg: String?) {
    }

    override fun delayShowLoadingDialog(delay: Long) {
    }

    override fun delayShowLoadingDialog(msg: String?, delay: Long) {
    }

    override fun delayShowLoadingDialogNoBack(msg: String?, delay: Long) {
    }

    override fun hideLoadingDialog() {
    }

    override fun delayHideLoadingDialog() {
    }

    override fun showLoadingDialogNoBack(msg: String?) {
    }

    override fun showErrorMsg(msg: String?) {
    }

    override fun stateLoading() {
    }

    override fun stateLoading(msg: String?) {
    }

    override fun delayStateLoading(delay: Long) {
    }

    override fun delayStateLoading(msg: String?, delay: Long) {
    }

    override fun stateMain() {
    }

    override fun delayStateMain() {
    }

    override fun stateEmpty() {
    }

    override fun stateError() {
    }

    override fun stateEmpty(msg: String?, resId: Int) {
    }

    override fun stateError(msg: String?, resId: Int, buttonText: String?) {
    }

    override fun stateError(
        msg: String?,
        resId: Int,
        buttonText: String?,
        listener: View.OnClickListener?
    ) {
    }


    /**
     * Only the main player is stopped. The cue player and any recording keep running.
     */
    fun onStop() {
        // 停止语音播放
        if (mAudioPlayer != null && mAudioPlayer!!.isPlaying) {
            mAudioPlayer!!.stop()
        }
    }

    /**
     * Also deletes the recordQuestion cache directory, including MP3 files whose paths were
     * already sent to H5.
     */
    fun onDestroy() {
        if (mAudioPlayer != null) {
            mAudioPlayer!!.destroy()
        }
        mFeedBackPlayer?.destroy()
        mFeedBackPlayer = null
        mRecorder?.stop()
        mRecorder = null
        if (voiceFiles != null && voiceFiles!!.exists()) {
            FileUtil.deleteDir(voiceFiles!!.absolutePath)
        }
    }


    /**
     * 权限申请
     */
    private fun requestStoragePermission(callback: AllPermissionsGrantCallback) {
        // A storage grant chains into the audio request. No denied callback is passed, so a
        // storage denial ends the chain silently.
        val grantedCallback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                requestAudioPermission(callback)

            }
        }
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dialogMessage = mActivity.resources.getString(R.string.basewebview_permission_to_apply_for)
        val format = String.format(dialogMessage, mActivity.resources.getString(R.string.basewebview_permission_write_external_storage))
        val deniedMessage = mActivity.resources.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_permission_write_external_storage_intro)
        BaseWebPermissionRequestUitl.request(mActivity, format, deniedMessage,
                permissions, mActivity.resources.getString(
                R.string.basewebview_permission_write_external_storage), grantedCallback, null, true, true, 0)
    }

    /**
     * A denial here is only logged; H5 is not told.
     */
    fun requestAudioPermission(callback: AllPermissionsGrantCallback) {
        val grantedCallback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                callback.onAllPermissionsGranted()
            }
        }
        val deniedCallback: XesPermissionDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(neverAsk: Boolean) {
                track("没有录音权限")
            }
        }
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        val dialogMessage = mActivity.resources.getString(R.string.basewebview_permission_to_apply_for)
        val format = String.format(dialogMessage, mActivity.resources.getString(R.string.basewebview_permission_record_audio))
        BaseWebPermissionRequestUitl.request(mActivity, format, "测评功能需要录音权限",
                permissions, mActivity.resources.getString(
                R.string.basewebview_permission_record_audio), grantedCallback, deniedCallback, true, true, 0)
    }


    private fun checkRecordPermission() {
        // Below API 23 (M), no runtime check is made and recording starts directly. On 23 and
        // above it starts at once if already granted; otherwise a grant starts recording and a
        // denial sends "1" to H5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission: Int = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                val grantedCallback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
                    override fun call() {
                        startRecord()
                    }
                }
                val deniedCallback: XesPermissionDeniedCallback = object : XesPermissionDeniedCallback {
                    override fun call(neverAsk: Boolean) {
                        startRecordCallback?.onCallBack("1")
                    }
                }

                val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
                val dialogMessage = mActivity.resources.getString(R.string.basewebview_permission_to_apply_for)
                val format = String.format(dialogMessage, mActivity.resources.getString(R.string.basewebview_permission_record_audio))
                BaseWebPermissionRequestUitl.request(mActivity, format, "语音题录制需要录制音频权限",
                        permissions, mActivity.resources.getString(
                        R.string.basewebview_permission_record_audio), grantedCallback, deniedCallback, true, true, 0)


            } else startRecord()
        }else startRecord()
    }

    private var mRecorder: MP3Recorder? = null
    fun startRecord() {
        val cacheDir = mActivity.cacheDir
        // Recordings go under the app cache in recordQuestion, created on first use.
        voiceFiles = File(cacheDir, "recordQuestion")
        if (!voiceFiles!!.exists()) {
            voiceFiles?.mkdirs()
        }
        // currentThreadTimeMillis counts the calling thread's running time, not wall-clock time. A
        // repeated value reuses the name, and the older file is deleted.
        val fileName: String = SystemClock.currentThreadTimeMillis().toString() + ".mp3"
        audioFile = File(voiceFiles, fileName)
        if (audioFile!!.exists()) {
            audioFile!!.delete()
        }
        // Any previous recorder is stopped before it is replaced.
        mRecorder?.stop()
        mRecorder = MP3Recorder(audioFile)
        // 延迟开始录音，开始后回调给H5
        Handler().postDelayed({
            mRecorder?.start()
            startRecordCallback?.onCallBack("")
        }, 300)
    }

    fun track(msg: String) {
        // Always logs; the real-time report is sent only when TalApm is initialized.
        LogUtil.w(TAG, "message:$msg")
        if (TalApm.isInitialized()) {
            val info: MutableMap<String, String> = HashMap()
            info["source"] = TAG
            info["message"] = msg

            TalApm.reportRealTimeLog(info)
        }
    }

    private const val TAG = "SpeechEvaluationUtil"

    private val mRecordResultListener = object : TalEvalResultListener {
        override fun evalSuccess(resultStr: String, resultType: Int) {
            track("语音测评成功，resultStr：$resultStr，type：$resultType")
            // If the engine is still recording, it is cancelled before conversion. A missing file
            // is reported through evalFailed with code -1.
            if (FileUtil.isFileExists(saveFilePath)) {
                if (mVoiceCommonUtils != null) {
                    val recording: Boolean = mVoiceCommonUtils!!.isRecording
                    if (recording) {
                        mVoiceCommonUtils!!.cancelRecordAudio(null)
                    }
                }
                startConvert(resultStr, resultType)
            } else {
                this.evalFailed(-1, "录音数据保存失败，请重新评测")
            }
        }

        override fun evalCancel(msg: String?) {
            track("语音测评，取消测评")
            // Nothing is shown or sent while the activity is finishing. A non-empty message
            // appears in the dialog before H5 is told to cancel.
            if (mActivity.isFinishing) {
                return
            }
            if (!StringUtils.isNullOrEmpty(msg)) {
                showMapSimpleTextToast(msg)
            }
            NativeInvokeJsUtil.cancelRecord(mWebView)
        }

        override fun evalFailed(errorCode: Int, errorMsg: String?) {
            track("语音测评，测评失败，errCode：$errorCode，msg：$errorMsg")
            // Also reached from startConvert with code -3. A null message falls back to a default
            // toast text.
            ToastUtil.showToastShort(BcmptInitor.context, errorMsg ?: "测评失败")
            NativeInvokeJsUtil.cancelRecord(mWebView)
        }

        override fun evalBegin() {
        }

        override fun evalVolumeUpdate(volume: Int) {
        }

        override fun evalRecordLengthOut() {
        }

        override fun evalRealTimeResult(engineResultJson: String?) {
        }
    }
}
