/*
 * Connects an H5 English speech-evaluation page in a BridgeWebView to native recording, scoring,
 * playback and upload. init registers the JS handlers with the shared webToNativeListener and sets
 * up the evaluation engine, two audio players and the upload presenter. It must run before any
 * other entry point, because the lateinit activity, web view and presenter are assigned there. A
 * startRecord call stores the request JSON, checks the microphone permission and plays a start
 * cue; when the cue ends, mFeedPlayerListener reads the stored JSON and starts record-and-evaluate
 * into a new wav file. The engine result is converted by startConvert and sent to the page by
 * audioConvertResult, while submitCallBack uploads the submitted list and submitToJs returns it.
 */
package com.elbevio.quadelix.subjectivequestion.util

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
import com.elbevio.quadelix.bcmpt.R as BcmptR
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalEvalResultListener
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONObject

object EnSpeechEvaluationUtil : UploadContract.View {

    /**
     * Base directory for recordings. Each recording goes in its "LOCALPATH" subfolder under a
     * random UUID .wav name, so repeated recordings never reuse a file name.
     */
    private val xes_en_island =
        BcmptInitor.context.getExternalFilesDir(null).toString() +
                File.separator + "englishWorkbook" + File.separator //英语小独岛文件路径
    /**
     * MY_SOUND_TYPE and FOLLOW_AUDIO_TYPE are matched against the engine's result type in
     * audioConvertResult. The remaining constants are values of mAudioType, which decides what
     * happens when a feedback cue finishes.
     */
    private val MY_SOUND_TYPE = 1
    private val FOLLOW_AUDIO_TYPE = 2
    private val FEED_RECORD_AUDIO_START = 3
    private val FEED_RECORD_AUDIO_FINISH = 4
    private val AUDIO_FROM_H5 = 5//h5语音反馈
    /**
     * Written by recordState and by startAudio for "nativeSoundEffect" URLs. It is read only in
     * mFeedPlayerListener.onAudioFinished, where only FEED_RECORD_AUDIO_START leads to recording.
     */
    private var mAudioType = FOLLOW_AUDIO_TYPE
    /**
     * Taken from the request JSON when recording starts, attached to the scored result, then reset
     * to "" after the result is sent.
     */
    private var audioSentenceId = ""
    private lateinit var mUploadAudioPresenter: UploadAudioPresenter
    private lateinit var mActivity: Activity
    private lateinit var mWebView: BridgeWebView
    private var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null

    private var mRecordStart = 0L
    private var mRecordEnd = 0L
    /**
     * Raw JSON of the latest startRecord request. It is parsed only after the start cue finishes,
     * so a second startRecord before then replaces the first request.
     */
    private var data: String? = ""
    /**
     * JS callback for the current page-requested playback. audioPlayJsCallBack answers it once and
     * clears it, so later player events do not answer twice.
     */
    private var startAudioRegister: CallBackFunction? = null
    /**
     * Kept until submitToJs hands the uploaded records back to the page.
     */
    private var aliyunUploadJsCallback: CallBackFunction? = null
    /**
     * Cleared and refilled on every submit, then handed to the upload presenter.
     */
    private var sentenceList = arrayListOf<NativeUrlData>()
    /**
     * mAudioPlayer plays URLs requested by the page and reports the end of playback to JS.
     * mFeedBackPlayer plays bundled cue sounds from assets/sound.
     */
    private var mAudioPlayer: EnComAudioPlayer? = null
    private var mFeedBackPlayer: EnComAudioPlayer? = null
    // 存储路径
    private var saveFilePath: String? = null

    /**
     * A single listener instance is passed to every bridge registration in init. Each override
     * turns one JS call into a native action.
     */
    private val webToNativeListener = object : WebToNativeListener() {

        override fun aliyunUploadCallBack(function: CallBackFunction) {
            aliyunUploadJsCallback = function
        }

        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            // Saves the callback that audioPlayJsCallBack answers when playback finishes, errors,
            // pauses or stops.
            startAudioRegister = function
        }

        override fun startRecord(datas: String?) {//开始录音
            data = datas
            track("语音测评，开始录音测评，data：$datas")
            // Recording does not start here. It goes through the permission and network checks in
            // checkPermission, and then recordState toggles it.
            checkPermission()
        }

        override fun stopRecord(datas: String?) { //停止录音
            // The evaluation result of a stopped recording arrives later through
            // mRecordResultListener, not from this call.
            mVoiceCommonUtils?.stopRecordAudio()
            track("语音测评，停止录音")
        }

        override fun cancelRecord() {
            super.cancelRecord()
            track("语音测评，取消录音")
            mVoiceCommonUtils?.cancelRecordAudio("")
        }

        override fun startAudio(url: String?) {
            url?.run {
                if (url.startsWith("nativeSoundEffect:///")) {
                    val split = url.split("///")
                    val audioName = split.last()
                    mAudioType = AUDIO_FROM_H5
                    setFeedAudio(audioName)
                } else {
                    // Other URLs go to the main player, whose finish, error, pause and stop events
                    // all answer the page through audioPlayJsCallBack.
                    mAudioPlayer?.toggleAudio(url)
                }
            }
        }

        override fun stopAudio() {
            mAudioPlayer?.stop()
        }

        override fun submitCallBack(data: String) {//提交按钮，回调数据
            sentenceList.clear()
            track("提交，data:$data")
            // The payload is parsed as a JSON object whose "list" field holds a JSON array of
            // NativeUrlData. optString yields "" when the field is absent.
            val json = data.run { JSONObject(this) }.run {
                optString("list")
            }
            //录音文件上传
            val type = object : TypeToken<ArrayList<NativeUrlData>>() {}.type
            val dataList: List<NativeUrlData> = GsonUtil.gson().fromJson(
                json,
                type
            )
            sentenceList.addAll(dataList)
            uploadAnswer()
        }
    }

    /**
     * 播放结束之后要录音的操作
     */
    private val mFeedPlayerListener: EnComAudioPlayer.OnEnAudioPlayerListener =
        object : EnComAudioPlayer.OnEnAudioPlayerListener {

            override fun onAudioReady(url: String?) {
            }

            override fun play(url: String?) {
            }

            override fun onAudioFinished(url: String?) {
                // Only the start cue leads to recording. The stop cue and H5 cues end here with no
                // action.
                if (mAudioType == FEED_RECORD_AUDIO_START) {
                    // Fields are read from the stored startRecord JSON. grade_tight defaults to 1,
                    // a missing noise_reduction reads as false, and missing strings become "".
                    val jsonObject = data.run { JSONObject(this) }
                    audioSentenceId = jsonObject.optString("audioSentenceId")
                    val content = jsonObject.optString("content")
                    val core_type = jsonObject.optString("coreType")
                    val gradeTight = jsonObject.optInt("grade_tight", 1)
                    val traceId = jsonObject.optString("traceId")
                    val noiseReduction = jsonObject.optBoolean("noise_reduction")
                    val businessTypeKeyValue = jsonObject.optString("businessType")
                    val saveFile = File(
                        xes_en_island + "LOCALPATH",
                        UUID.randomUUID().toString() + ".wav"
                    )
                    saveFilePath = saveFile.toString()
                    mRecordStart = System.currentTimeMillis()
                    // Empty content means there is nothing to score, so the page is told the
                    // recording was cancelled and the engine is not started.
                    if (TextUtils.isEmpty(content)) {
                        NativeInvokeJsUtil.cancelRecord(mWebView)
                    } else {
                        // coreType must be an integer string, because toInt throws
                        // NumberFormatException on an empty or non-numeric value. It replaces the
                        // default eval type set in init for this recording.
                        mVoiceCommonUtils?.setEvalType(core_type.toInt())
                        mVoiceCommonUtils?.startRecordAndEval(
                            content,
                            saveFilePath,
                            gradeTight,
                            noiseReduction,
                            traceId,
                            businessTypeKeyValue
                        )
                    }
                }
            }

            override fun onErrorListener(url: String?) {
            }

            override fun onAudioPreparing(url: String?) {
            }

            override fun onPauseListener(url: String?) {
            }

            override fun stop() {
            }
        }
    /**
     * Once permission is granted, an offline device that is not recording gets an error toast.
     * Otherwise recordState toggles recording, so a stop request while offline still proceeds
     * because isRecording is true.
     */
    private fun checkPermission() {
        requestAudioPermission(object : AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                if (!CommonUtils.isNetWorkAvailable(mActivity) && !mVoiceCommonUtils!!.isRecording) {
                    showMapSimpleTextToast(
                        mActivity.getString(BcmptR.string.bcm__net_error)
                    )
                } else {
                    recordState()
                }
            }
        })
    }

    /**
     * 请求音频权限
     */
    private fun requestAudioPermission(callback: AllPermissionsGrantCallback?) {
        val grantCallback: XesPermissionGrantedCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                callback?.onAllPermissionsGranted()
            }
        }
        // A denial sends cancelRecord to the page so the page leaves its recording state.
        val deniedCallback: XesPermissionDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(always: Boolean) {
                NativeInvokeJsUtil.cancelRecord(mWebView)
                track("没有录音权限")
            }
        }
        BaseWebPermissionRequestUitl.request(
            mActivity,
            String.format(
                mActivity.resources.getString(R.string.basewebview_permission_to_apply_for),
                mActivity.resources.getString(R.string.basewebview_permission_record_audio)
            ),
            "语音测评功能需要录制音频权限",
            arrayOf(Manifest.permission.RECORD_AUDIO),
            mActivity.resources.getString(R.string.basewebview_permission_record_audio),
            grantCallback,
            deniedCallback,
            true,
            true,
            0
        )
    }


    /**
     * Stops only the main player, and only while it is playing. A cue on the feedback player keeps
     * playing.
     */
    fun onStop() {
        if (mAudioPlayer?.isPlaying == true) {
            mAudioPlayer?.stop()
        }
    }

    /**
     * Both players are released. Only the feedback player's reference is cleared; a later init
     * assigns new instances to both fields.
     */
    fun onDestroy() {
        mAudioPlayer?.destroy()
        mFeedBackPlayer?.destroy()
        mFeedBackPlayer = null
    }

    /**
     * The dismiss listener is empty, so closing the toast triggers nothing.
     */
    fun showMapSimpleTextToast(error: String?) {
        DialogNewUtils.getInstance()
            .showSimpleMutipleLineTextToast(mActivity,
                error,
                object : DialogInterface.OnDismissListener {
                    override fun onDismiss(dialog: DialogInterface) {

                    }
                })
    }

    /**
     * 外部调用
     */
    fun init(mActivity: Activity, mWebView: BridgeWebView) {
        // These lateinit fields back every bridge handler. Using any handler before init throws
        // UninitializedPropertyAccessException.
        this.mActivity = mActivity
        this.mWebView = mWebView
        JsInvokeNativeUtil.aliyunUploadRegister(mWebView, webToNativeListener)//上传文件
        JsInvokeNativeUtil.startRecordRegister(mWebView, webToNativeListener)//开始录音
        JsInvokeNativeUtil.stopRecordRegister(mWebView, webToNativeListener)//结束录音
        // The same listener is given for both parameters. According to the registration's comment,
        // one parameter covers starting audio and the other covers the end of playback.
        JsInvokeNativeUtil.startAudioRegister(
            mWebView,
            webToNativeListener,
            webToNativeListener
        )//开始播放音频,播放结束
        JsInvokeNativeUtil.stopAudioRegister(mWebView, webToNativeListener)//结束语音播放

        track("初始化语音测评")

        // The engine is set up for English with a front VAD time of 3, a back VAD time of 5 and
        // the default eval type "en.snt.score". Results go to mRecordResultListener.
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()
        mVoiceCommonUtils?.apply {
            authHandle()
            initEngine(TalLanguageType.LANG_TYPE_EN)
                ?.setTalEvalResultListener(mRecordResultListener)
                ?.setEvalFrontVadTime(3f)
                ?.setEvalBackVadTime(5f)
                ?.setEvalType("en.snt.score")
        }
        mAudioPlayer = EnComAudioPlayer()
        // Every end-of-playback event funnels into audioPlayJsCallBack, which answers a registered
        // callback at most once.
        mAudioPlayer!!.setAudioPlayerListener(
            object : EnComAudioPlayer.OnEnAudioPlayerListener {
                override fun onAudioReady(url: String?) {
                }

                override fun play(url: String?) {
                }

                override fun onAudioFinished(url: String?) {
                    audioPlayJsCallBack()
                }

                override fun onErrorListener(url: String?) {
                    audioPlayJsCallBack()
                }

                override fun onAudioPreparing(url: String?) {
                }

                override fun onPauseListener(url: String?) {
                    audioPlayJsCallBack()
                }

                override fun stop() {
                    audioPlayJsCallBack()
                }
            })
        // mFeedPlayerListener is attached here, so recording begins when the start cue finishes.
        mFeedBackPlayer = EnComAudioPlayer()
        mFeedBackPlayer!!.setAudioPlayerListener(mFeedPlayerListener)
        // The activity must be an AppCompatActivity for this cast. This object registers itself as
        // the presenter's view, so upload outcomes come back to uploadSuccess, uploadFailure and
        // submitToJs.
        mUploadAudioPresenter = UploadAudioPresenter(mActivity as AppCompatActivity)
        mUploadAudioPresenter.attachView(this)
        // The converter is initialised with the application context before startConvert first uses
        // it.
        AudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
    }

    private val mRecordResultListener: TalEvalResultListener = object :
        TalEvalResultListener {
        override fun evalVolumeUpdate(i: Int) {}
        override fun evalRecordLengthOut() {}
        override fun evalBegin() {

        }

        override fun evalRealTimeResult(s: String?) {

        }

        // Conversion runs only if the recorded wav exists. An engine that is still recording is
        // cancelled first, and a missing file is reported through evalFailed with code -1.
        override fun evalSuccess(resultStr: String?, type: Int) {
            track("语音测评成功，resultStr：$resultStr，type：$type")
            when (FileUtil.isFileExists(saveFilePath)) {
                true -> {
                    if (mVoiceCommonUtils!=null&&mVoiceCommonUtils?.isRecording!!){
                        mVoiceCommonUtils?.cancelRecordAudio(null)
                    }
                    startConvert(resultStr, type)
                }
                false -> {
                    evalFailed(-1, "录音数据保存失败，请重新评测")
                }
            }
        }

        // When the activity is finishing, both the toast and the page notification are skipped.
        // Otherwise a non-empty message is shown before the page is told.
        override fun evalCancel(sentenceStr: String?) {
            if (mActivity.isFinishing) {
                return
            }
            if (!StringUtils.isNullOrEmpty(sentenceStr)) {
                ToastDialog.getInstance().showSimpleTextToast(mActivity, sentenceStr)
            }
            NativeInvokeJsUtil.cancelRecord(mWebView)
            track("语音测评，取消测评")
        }

        // A shared failure path that shows a toast, ends the page's recording state and logs the
        // failure. startConvert also calls it with code -3 for a missing file and -1 for a failed
        // conversion.
        override fun evalFailed(errorCode: Int, msg: String?) {
            ToastUtil.showToastShort(BcmptInitor.context, msg ?: "测评失败")
            NativeInvokeJsUtil.cancelRecord(mWebView)
            track("语音测评，测评失败，errCode：$errorCode，msg：$msg")
        }
    }

    /**
     * 开始录音或者结束
     */
    fun recordState() {
        // Page audio is halted first so it does not overlap the cue or the recording.
        stopRead()
        mVoiceCommonUtils?.apply {
            // While recording, this stops the engine and plays the stop cue, whose end does
            // nothing. Otherwise it plays the start cue, and recording begins when that cue
            // finishes.
            if (isRecording) {
                track("语音测评，正在录音停止测评")
                mRecordEnd = System.currentTimeMillis()
                stopRecordAudio()
                mAudioType = FEED_RECORD_AUDIO_FINISH
                setFeedAudio("recordStop.mp3")
            } else { //开始录音
                mAudioType = FEED_RECORD_AUDIO_START
                setFeedAudio("recordStart.mp3")
            }
        }
    }

    /**
     * The UploadContract.View loading and state callbacks below are empty because this object
     * shows no UI of its own. Only submitToJs forwards data.
     */
    override fun showLoadingDialog() {

    }

    override fun showLoadingDialog(msg: String?) {
    }

    override fun delayShowLoadingDialog(msg: String?, delay: Long) {
    }

    override fun showLoadingDialogNoBack(msg: String?) {
    }

    override fun delayShowLoadingDialogNoBack(msg: String?, delay: Long) {

    }

    override fun delayShowLoadingDialog(delay: Long) {
    }

    override fun hideLoadingDialog() {
    }

    override fun delayHideLoadingDialog() {
    }

    override fun stateMain() {
    }

    override fun delayStateMain() {
    }

    override fun stateLoading() {
    }

    override fun delayStateLoading(delay: Long) {

    }

    override fun stateLoading(msg: String?) {

    }

    override fun delayStateLoading(msg: String?, delay: Long) {

    }

    override fun stateEmpty() {
    }

    override fun stateEmpty(msg: String?, resId: Int) {

    }

    override fun stateError() {

    }

    override fun stateError(msg: String?, resId: Int, errorBtnText: String?) {

    }

    override fun stateError(
        msg: String?,
        resId: Int,
        errorBtnText: String?,
        onclickLisenter: View.OnClickListener?
    ) {

    }

    override fun showErrorMsg(msg: String?) {
    }

    private fun stopRead() {
        mAudioPlayer?.realStop()
    }

    /**
     * 设置反馈音
     * 播放录音开始的提示，音频播放结束之后开始录音
     */
    private fun setFeedAudio(audioName: String) {
        // A missing asset only prints the IOException. No cue plays, so in the start case
        // onAudioFinished never fires and recording never begins.
        try {
            mFeedBackPlayer?.toggleAudio(mActivity.assets.openFd("sound/$audioName"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 上传答案
     */
    private fun uploadAnswer() {
        // mAudioPlayer!! requires init to have run.
        if (mAudioPlayer!!.isPlaying) {
            mAudioPlayer?.stop()
        }
        // When offline, a toast is shown and the method returns. sentenceList keeps the entries
        // until the next submit clears it.
        if (!CommonUtils.isNetWorkAvailable(mActivity)) {
            showMapSimpleTextToast("提交失败")
            track("提交失败，没有网络")
            return
        }
        mUploadAudioPresenter.upLoadAliYunThenUpload(
            "audio",
            "english_workbook",
            sentenceList
        )
    }


    /**
     * 播放音频结束后的js回调
     */
    fun audioPlayJsCallBack() {
        // Answers the page with an empty string, then forgets the callback so the same playback is
        // not reported twice.
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    /**
     * A null path or a missing file reports evalFailed with code -3. If conversion succeeds, the
     * original wav is deleted and saveFilePath points to the converted file. If it fails, the
     * error is reported and the result is still sent with the unconverted path.
     */
    fun startConvert(resultStr: String?, type: Int) {
        when (saveFilePath == null) {
            true -> {
                mRecordResultListener.evalFailed(-3, "测评文件为空")
            }
            false -> {
                when (FileUtil.isFileExists(saveFilePath)) {
                    true -> {
                        AudioConvertUtils.getInstance().convertAudio(
                            mActivity, File(saveFilePath!!),
                            object : AudioConvertUtils.AudioConverterListener {
                                override fun onSuccess(convertedFile: File?) {
                                    FileUtil.deleteFile(saveFilePath)
                                    saveFilePath = convertedFile.toString()
                                    audioConvertResult(type, resultStr)
                                }

                                override fun onFailure(error: Exception?) {
                                    LoadingDialogUtils.getInstance().dismissDialog()
                                    mRecordResultListener.evalFailed(-1, "录音格式转换失败，仅可在本手机播放")
                                    audioConvertResult(type, resultStr)
                                }
                            }
                        )
                    }
                    false -> {
                        mRecordResultListener.evalFailed(-3, "测评文件为空")
                    }
                }
            }
        }
    }

    /**
     * The result type picks the parser: sentence results for MY_SOUND_TYPE and prediction results
     * for FOLLOW_AUDIO_TYPE; any other type sends nothing. resultStr must be JSON with a "data"
     * string, and after the result is sent, cancelRecord ends the page's recording state.
     */
    fun audioConvertResult(type: Int, resultStr: String?) {
        when (type) {
            MY_SOUND_TYPE -> {//句子测评
                val s = JSONObject(resultStr).optString("data")
                val entity = TalResultConvertUtil.convertSentEvalResult(s)
                entity.result.url = saveFilePath
                entity.result.audioSentenceId = audioSentenceId
                Logger.e(GsonUtil.gson().toJson(entity))
                NativeInvokeJsUtil.recordResult(
                    mWebView,
                    GsonUtil.gson().toJson(entity)
                )
                NativeInvokeJsUtil.cancelRecord(mWebView)
                audioSentenceId = ""
                track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
            }
            FOLLOW_AUDIO_TYPE -> {//音频预测评
                val s = JSONObject(resultStr).optString("data")
                val entity = TalResultConvertUtil.convertPredEvalResult(s)
                entity.result.url = saveFilePath
                entity.result.audioSentenceId = audioSentenceId
                Logger.e(GsonUtil.gson().toJson(entity))
                NativeInvokeJsUtil.recordResult(
                    mWebView,
                    GsonUtil.gson().toJson(entity)
                )
                NativeInvokeJsUtil.cancelRecord(mWebView)
                audioSentenceId = ""
                track("语音测评，回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：${GsonUtil.gson().toJson(entity)}")
            }
        }

    }

    /**
     * Only defers to the interface's default behaviour.
     */
    override fun uploadSuccess(url: String) {
        super.uploadSuccess(url)
    }

    /**
     * Upload failures produce no callback to the page here.
     */
    override fun uploadFailure(error: String) {

    }

    /**
     * Sends the uploaded records to the page as a JSON array. If the page never registered the
     * upload callback, nothing is sent.
     */
    override fun submitToJs(recordBeans: java.util.ArrayList<NativeUrlData>) {
        aliyunUploadJsCallback?.onCallBack(GsonUtil.gson().toJson(recordBeans))
    }

    /**
     * Single-method callback that requestAudioPermission runs once the microphone permission is
     * granted.
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    /**
     * Every message is written to the local log, and it is also reported to TalApm only when
     * TalApm is initialised.
     */
    fun track(message: String) {
        LogUtil.w("EnSpeechEvaluationUtil", "message:$message")
        if (TalApm.isInitialized()) {
            val params = HashMap<String, String>()
            params["source"] = "EnSpeechEvaluationUtil"
            params["message"] = message
            TalApm.reportRealTimeLog(params)
        }
    }
}
