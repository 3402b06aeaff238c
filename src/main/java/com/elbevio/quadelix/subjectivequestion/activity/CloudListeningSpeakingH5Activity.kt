/*
 * Hosts the cloud listening-and-speaking H5 page in a bridge WebView and does the native work
 * behind its recording, scoring, playback and upload requests. The page calls bridge handlers, and
 * webToNativeListener turns those calls into permission checks, recording starts and stops, audio
 * playback and uploads. A recording starts in recordState, which reads the page's JSON into shared
 * fields (coreType, score, audioSentenceId, saveFilePath). The engine then reports to
 * mRecordResultListener, which builds a result, converts the audio file and hands off to
 * audioConvertResult to send the result back to the page. JS callbacks wait in fields until the
 * native work finishes and are then fired.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.google.gson.Gson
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
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.aliyun.UploadAudioPresenter
import com.elbevio.quadelix.basewebview.aliyun.UploadContract
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.NativeUrlData
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl as BaseWebPermissionRequestUitl
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.TalOpenEvalResultEn
import com.elbevio.quadelix.subjectivequestion.constant.EnVueConstant
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig
import com.elbevio.quadelix.subjectivequestion.listener.EnAudioPlayerListenerAdapter
import com.elbevio.quadelix.subjectivequestion.listener.EnRecordResultListenerAdapter
import com.elbevio.quadelix.subjectivequestion.util.AudioBroadcastUtil
import com.elbevio.quadelix.subjectivequestion.util.AudioConvertUtils
import com.elbevio.quadelix.subjectivequestion.util.EnComAudioPlayer
import com.elbevio.quadelix.subjectivequestion.util.EnJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.EnNativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.talvoice.TalEvalFullLinkTrackHelper
import com.elbevio.quadelix.talvoice.TalResultConvertUtil
import com.elbevio.quadelix.talvoice.TalVoiceEvalUtilV2
import com.elbevio.quadelix.talvoice.entity.TalOpenEvalResult
import com.elbevio.quadelix.talvoice.entity.TalPredEvalResult
import com.elbevio.quadelix.talvoice.entity.TalPredEvalResultOld
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.util.UUID
import kotlin.math.roundToInt
import org.json.JSONObject

class CloudListeningSpeakingH5Activity: BaseWebViewActivity(), UploadContract.View {

    /**
     * Plays page and asset audio; each stop, pause, finish or error of it fires
     * audioPlayJsCallBack.
     */
    private var mAudioPlayer: EnComAudioPlayer? = null
    /**
     * Created in onCreate before registerWebToNative, since submitCallBack uploads through it.
     */
    private lateinit var mUploadAudioPresenter: UploadAudioPresenter
    private val baseH5Url = EnglishConfig.ENGLISH_LISTEN_SPEAKING_H5 + "/#/"
    /**
     * Built by getIntentData as baseH5Url plus the modelTypeId query; loadWeb loads it, and
     * LoadWebClickListener falls back to it when no host is typed.
     */
    var h5Url = ""
    /**
     * Intent extra; 0 maps to modelTypeId '1', any other value to '2'.
     */
    private var examType = 0
    /**
     * Saved by aliyunUploadCallBack and fired by submitToJs with the uploaded records.
     */
    var aliyunUploadJsCallback: CallBackFunction? = null
    /**
     * Saved by audioPlayStopJsCallBack; audioPlayJsCallBack fires it once and clears it, so each
     * saved callback gets at most one reply.
     */
    private var startAudioRegister: CallBackFunction? = null
    /**
     * Holds the records of the last submit; it is cleared and refilled on each submit, then passed
     * to the upload presenter.
     */
    private var sentenceList: ArrayList<NativeUrlData> = ArrayList()
    // --- 口语测评 SDK参数 建议不要修改 --- //
    // 口语测评-音频句段id
    private var audioSentenceId = ""
    /**
     * Fired by onActivityResult 100 ms after an OK result for REVIDEO_PLAY_REQUEST.
     */
    var startPicbookVideoJsCallback: CallBackFunction? = null
    private val REVIDEO_PLAY_REQUEST = 100
    /**
     * Pre-evaluation (coreType 4) result, built in evalSuccess and sent by audioConvertResult.
     */
    var que: TalPredEvalResultOld? = null
    /**
     * Open-question (coreType 3) counterpart of que.
     */
    var talOpenEvalResultEn : TalOpenEvalResultEn? = null
    // 口语测评-语音文件保存路径
    var saveFilePath : String? = null
    // 口语测评-评测题型（3开放性试题测评  4预测评任务）
    var coreType = 4
    // 口语测评-评测类型
    var modelTypeId : Char = '1'
    // 口语测评-分值
    var score = 0
    var screenOrientationJsCallback: CallBackFunction? = null
    /**
     * Raw JSON from the page's last startRecord call; recordState parses it after permission is
     * granted.
     */
    private var data = ""
    // 口语测评 S --->
    var mVoiceCommonUtils: TalVoiceEvalUtilV2? = null
    /**
     * Receives engine results. On success with a saved file, it builds que or talOpenEvalResultEn
     * for the current coreType and then converts the recording. Every conversion path that still
     * finds a file on disk ends in audioConvertResult; a missing file sends a null result to the
     * page.
     */
    private val mRecordResultListener = object : EnRecordResultListenerAdapter() {

        override fun evalSuccess(resultStr: String, type: Int) {
            track("语音测评成功，resultStr：$resultStr，type：$type")
            mVoiceCommonUtils?.let {
                if (it.isRecording()) {
                    // 主动调用cancel的时候不需要调用结果
                    it.cancelRecordAudio(null)
                }
            }
            // recordState handed saveFilePath to the engine; if no file is there, there is nothing
            // to convert or report.
            if (FileUtil.isFileExists(saveFilePath)) {
                // Dismissed in both converter callbacks.
                LoadingDialogUtils.getInstance().showLoadingDialog(this@CloudListeningSpeakingH5Activity)
                when (coreType) {
                    3 -> {
                        val resultObj = JSONObject(resultStr)
                        resultObj?.let {
                            // The engine result carries the scored object as a JSON string in its
                            // data field.
                            val pingb = Gson().fromJson(resultObj.optString("data")?:"", TalOpenEvalResult::class.java)

                            pingb?.let {
                                var score = it.total_score
                                // The activity field holds the page's rank, which is 1 when the
                                // page sent none; the local score shadows it. With rank 1, a score
                                // of 85 becomes 0.85 and then rounds to 1.
                                if (this@CloudListeningSpeakingH5Activity.score != 0) {
                                    // The score is scaled from 100 to the rank. With rank 10, 85
                                    // becomes 8.5. With rank 30, 90
                                    // becomes 27.0.
                                    score = score * this@CloudListeningSpeakingH5Activity.score / 100f
                                    //格留两位
                                    score = BigDecimal(score.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toFloat()
                                }
                                // Math.round works on the two-place value: 8.5 gives 9, and 27.0
                                // gives 27.
                                val scoreEn = Math.round(score)
                                val waveTime = it.speech_duration.toString()
                                talOpenEvalResultEn = TalOpenEvalResultEn()
                                val result = TalOpenEvalResultEn.ResultBean()
                                result.overall = scoreEn
                                result.wavetime = it.speech_duration
                                talOpenEvalResultEn?.result = result
                            }
                        }
                    }
                    4 -> {
                        val result = JSONObject(resultStr)
                        val data = Gson().fromJson(result.optString("data")?:"", TalPredEvalResult::class.java)

                        var integrity = 0.0f
                        data?.let{
                            // This score is the result's own rank, not the activity field.
                            val score = it.rank
                            if (it.sentences != null && it.sentences.size > 0) {
                                var excellentProportion = 0
                                // Integrity is the share of sentences whose score divided by rank
                                // is at least 0.6, multiplied by rank. With 2 qualifying sentences
                                // out of 3 and rank 10, it is 6.67, stored below as 7. With no
                                // sentences or rank 0 it stays 0.
                                if (score != 0) {
                                    for (tem in it.sentences) {
                                        val proportion = tem.score/score
                                        if (proportion >= 0.6f) {
                                            excellentProportion++
                                        }
                                    }
                                    integrity = (excellentProportion.toFloat()/it.sentences.size.toFloat())*score
                                }
                            }
                        }

                        // The stored result comes from TalResultConvertUtil; only its integrity is
                        // replaced by the rounded value computed above.
                        val resultPred = TalResultConvertUtil.convertPredEvalResult(result.optString("data"))
                        resultPred.result?.let {
                            it.integrity = integrity.roundToInt()
                        }
                        que = resultPred
                    }
                }
                // Converts the raw wav; a converted file, if produced, replaces saveFilePath so
                // the page receives that path.
                AudioConvertUtils.getInstance().convertAudio(this@CloudListeningSpeakingH5Activity, File(saveFilePath), object : AudioConvertUtils.AudioConverterListener {
                    override fun onSuccess(f: File?) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        // The converted file exists, so saveFilePath switches to it before
                        // audioConvertResult reads it.
                        if (FileUtil.isFileExists(f?.absolutePath)) {
                            // 删除转换前的录音文件
                            FileUtil.delete(saveFilePath)
                            saveFilePath = f?.absolutePath
                            audioConvertResult()
                        } else {
                            // Success was reported without an output file. If the original is also
                            // gone, the page gets a null result; otherwise the failure is raised
                            // and the original recording is still reported.
                            if (!FileUtil.isFileExists(saveFilePath)) {
                                NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, null)
                            } else {
                                evalFailed(-1, "录音格式转换失败，仅可在本手机播放")
                                audioConvertResult()
                            }
                        }
                    }

                    // Same fallback as a success that produced no output file.
                    override fun onFailure(error: Exception?) {
                        LoadingDialogUtils.getInstance().dismissDialog()
                        if (!FileUtil.isFileExists(saveFilePath)) {
                            NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, null)
                        } else {
                            evalFailed(-1, "录音格式转换失败，仅可在本手机播放")
                            audioConvertResult()
                        }
                    }
                })
            } else {
                // evalFailed resets the page's recording UI.
                evalFailed(-1, "录音数据保存失败，请重新评测")
            }

        }

        // Resets the page's recording state and toasts the message only when it is non-empty.
        override fun evalCancel(message: String?) {
            super.evalCancel(message)
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            if (message != null && !TextUtils.isEmpty(message)){
                ToastUtil.showShortToast(this@CloudListeningSpeakingH5Activity, message)
            }
            track("语音测评，取消测评")
        }

        // Each failure, including the conversion failures raised above, resets the page's
        // recording UI through cancelRecord.
        override fun evalFailed(errCode: Int, msg: String?) {
            super.evalFailed(errCode, msg)
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            track("语音测评，测评失败，errCode：$errCode，msg：$msg")

        }
    }
    // 口语测评 E <---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 初始化工作 */
        AudioConvertUtils.getInstance().initConvert(BcmptInitor.context)
        mUploadAudioPresenter = UploadAudioPresenter(this)
        mUploadAudioPresenter.attachView(this)

        // getIntentData must run before initView, which passes h5Url to getWebViewHead;
        // getWebViewHeadEnd later loads it.
        getIntentData()
        registerWebToNative()
        initView()
    }

    override fun onResume() {
        super.onResume()
        AudioBroadcastUtil.sendMediaBeginPlayBroadcast()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_envue_activity_library
    }

    /**
     * 获取跳转参数
     */
    private fun getIntentData() {
        examType = intent.getIntExtra("examType", 0)
        // Example: examType 2 gives modelTypeId '2' and a page URL ending in ?modelTypeId=2.
        modelTypeId = when (examType) {
            0 -> '1'
            else -> '2'
        }
        h5Url = baseH5Url + "?modelTypeId=" + modelTypeId.toString()
    }

    lateinit var et_url: EditText
    //navigate
    lateinit var btn_go: Button

    /**
     * init UI
     */
    private fun initView() {
        // The address field and button let a different host be loaded through
        // LoadWebClickListener.
        et_url = findViewById<EditText>(R.id.et_url)
        btn_go = findViewById<Button>(R.id.btn_go)
        btn_go.setOnClickListener(LoadWebClickListener(this))
        track("初始化语音测评")

        // 口语测评 S --->
        mVoiceCommonUtils = TalVoiceEvalUtilV2.getInstance()
        mVoiceCommonUtils?.let {
            it.authHandle()
            // The safe calls stop the chain if initEngine returns null. The eval type set here is
            // replaced for each recording by setEvalType(coreType) in recordState.
            it.initEngine(TalLanguageType.LANG_TYPE_EN)?.setTalEvalResultListener(mRecordResultListener)?.setEvalFrontVadTime(3f)?.setEvalBackVadTime(5F)?.setEvalType("en.pred.score")
        }
        // 口语测评 <--- E

        mAudioPlayer = EnComAudioPlayer()
        mAudioPlayer?.setAudioPlayerListener(object : EnAudioPlayerListenerAdapter() {
            override fun onAudioPreparing(audioID: String?) {
                super.onAudioPreparing(audioID)
            }

            override fun stop() {
                super.stop()
                audioPlayJsCallBack()
            }

            override fun onPauseListener(audioID: String?) {
                super.onPauseListener(audioID)
                audioPlayJsCallBack()
            }

            override fun onAudioFinished(audioID: String?) {
                super.onAudioFinished(audioID)
                audioPlayJsCallBack()
            }

            override fun onErrorListener(audioID: String?) {
                super.onErrorListener(audioID)
                audioPlayJsCallBack()
            }

        })
        // Page loading waits until getWebViewHeadEnd.
        getWebViewHead(h5Url)
    }

    /**
     * 配置 WebView
     */
    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    /**
     * 加载H5
     */
    private fun loadWeb() {
        // An empty URL leaves the WebView untouched.
        if (h5Url.length > 0) {
            mWebView?.loadUrl(h5Url)
        }
    }

    /**
     * registerWebToNative
     */
    private fun registerWebToNative() {
        // Each register call binds one page action to webToNativeListener. That property is
        // already set here because property initializers run when the activity is constructed,
        // before onCreate.
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(null),0L)
        JsInvokeNativeUtil.startRecordRegister(mWebView as BridgeWebView, webToNativeListener)
        // 取消录音的方法
        JsInvokeNativeUtil.cancelAudioRegister(mWebView as BridgeWebView, webToNativeListener)
        // 停止录音的方法
        JsInvokeNativeUtil.stopRecordRegister(mWebView as BridgeWebView, webToNativeListener)

        // The same listener serves both listener parameters of startAudioRegister.
        JsInvokeNativeUtil.startAudioRegister(mWebView as BridgeWebView, webToNativeListener, webToNativeListener)
        JsInvokeNativeUtil.stopAudioRegister(mWebView as BridgeWebView, webToNativeListener)
        JsInvokeNativeUtil.aliyunUploadRegister(mWebView as BridgeWebView, webToNativeListener)
        JsInvokeNativeUtil.openNativeViewRegister(this, mWebView as BridgeWebView, webToNativeListener)

        // 注册原生语音融合解决方案
        EnJsInvokeNativeUtil.fixAudioConflictRegister(mWebView as BridgeWebView)

        // 写入/删除沙盒中的JSON文件
        mWebView.registerHandler(
            WriteJsonToSandboxHandler.HANDLER_NAME,
            WriteJsonToSandboxHandler
        )

        // Both sandbox handlers are singleton objects, so every instance of this activity shares
        // them.
        mWebView.registerHandler(
            DeleteJsonFromSandboxHandler.HANDLER_NAME,
            DeleteJsonFromSandboxHandler
        )

    }

    //webToNativeListener
    private val webToNativeListener = object : WebToNativeListener() {
        // Expects a JSON object whose list field holds NativeUrlData records. The local
        // sentenceList shadows the field; the field is cleared first so each submit uploads only
        // its own records. The presenter answers through submitToJs or uploadFailure.
        override fun submitCallBack(data: String) {
            super.submitCallBack(data)
            sentenceList.clear()
            val jsonObj = JSONObject(data)
            val json = jsonObj.optString("list")
            val sentenceList = GsonUtil.gson().fromJson<List<NativeUrlData>>(json, object : TypeToken<ArrayList<NativeUrlData>>() {}.type)
            this@CloudListeningSpeakingH5Activity.sentenceList.addAll(sentenceList)
            mUploadAudioPresenter.upLoadAliYunThenUpload("audio", "english-listen-oral", this@CloudListeningSpeakingH5Activity.sentenceList)
            track("提交，data：$data")
        }

        // A later registration replaces the stored callback.
        override fun aliyunUploadCallBack(function: CallBackFunction) {
            super.aliyunUploadCallBack(function)
            aliyunUploadJsCallback = function
        }

        override fun audioPlayStopJsCallBack(function: CallBackFunction) {
            super.audioPlayStopJsCallBack(function)
            startAudioRegister = function
        }

        // Only URLs starting with / are routed; anything else, including null, is ignored.
        override fun openNativeView(title: String?, name: String?, url:String?, data: String?, needPush: String?) {
            super.openNativeView(title, name, url, data, needPush)
            url?.let {
                if(it.startsWith("/")) {
                    RouteManager.build(it).navigation(this@CloudListeningSpeakingH5Activity)
                }
            }
        }

        /**
         * 开始录音
         */
        override fun startRecord(datas: String?) {
            // The request JSON is kept in data because recordState reads it only after the
            // asynchronous permission grant.
            super.startRecord(datas)
            track("语音测评，开始录音测评，data：$datas" )
            data = datas ?: ""
            checkPermission(data)
        }

        override fun cancelRecord() {
            super.cancelRecord()
            // Cancels the engine recording and resets the page right away.
            mVoiceCommonUtils?.cancelRecordAudio("")
            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
            track("语音测评，取消录音" )
        }

        override fun stopAudio() {
            super.stopAudio()
            mAudioPlayer?.stop()
        }

        /**
         * stopRecord()
         * 停止录音
         */
        override fun stopRecord(data: String?) {
            super.stopRecord(data)
            mVoiceCommonUtils?.stopRecordAudio()
            track("语音测评，停止录音" )
        }

        override fun startAudio(url: String?) {
            super.startAudio(url)
            url?.let {
                if (it.startsWith("nativeSoundEffect:///")) {
                    val finalName = it.replace("nativeSoundEffect:///", "")
                    playAssetAudio(finalName)
                } else {
                    mAudioPlayer?.toggleAudio(url)
                }
            }

        }
    }

    /**
     * playAssetAudio
     *
     * @param name rename.mp3
     */
    private fun playAssetAudio(name: String) {
        try {
            // A missing asset throws IOException, which is only printed; the page gets no reply.
            val fd = assets.openFd("sound/$name")
            mAudioPlayer?.toggleAudio(fd)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * checkPermission
     */
    private fun checkPermission(data: String) {
        // Recording continues only after RECORD_AUDIO is granted; a denial resets the page in
        // requestAudioPermission.
        requestAudioPermission(object: AllPermissionsGrantCallback {
            override fun onAllPermissionsGranted() {
                // 开始录音
                if (!CommonUtils.isNetWorkAvailable(this@CloudListeningSpeakingH5Activity)) {
                    // When offline, only a stop request (the engine is already recording) goes
                    // through; a new recording is refused with a toast.
                    if (!mVoiceCommonUtils?.isRecording!!) {
                        ToastUtil.showShortToast(BcmptInitor.context, getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error))
                        return
                    }
                }
                recordState()
            }
        })
    }

    /**
     * recordState
     */
    private fun recordState() {
        // 开始录音
        mVoiceCommonUtils?.let {
            // Acts as a toggle: while recording it stops, otherwise it starts a new recording from
            // the saved JSON.
            if (it.isRecording == true) {
                track("语音测评，正在录音停止测评" )
                it.stopRecordAudio()
            } else {
                // 口语测评参数 S --->
                val jsonO = JSONObject(data)
                // 句段ID 回调使用
                audioSentenceId = jsonO.optString("audioSentenceId")
                // 语料文本内容
                val content = jsonO.optString("content")
                // 开放性试题评测 关键词信息 格式为"关键词,关键词,关键词"
                val keyWord = jsonO.optString("keyWord")
                // 分级严格程度 默认：1
                val gradeTight = jsonO.optInt("grade_tight", 1)
                // Missing keys fall back to defaults: grade_tight 1, rank 1, noise_reduction
                // false, and coreType 4 (also used when the value is not a number); strings become
                // empty.
                val traceId = jsonO.optString("traceId")
                // 是否开启降噪 noise_reduction Boolean 默认关闭
                val noiseReduction = jsonO.optBoolean("noise_reduction")
                val businessType = jsonO.optString("businessType")
                // 评测分值
                score = jsonO.optInt("rank", 1)
                // 评测类型 coreType 4 预测评 3 开放性
                coreType = jsonO.optString("coreType").toIntOrNull() ?: 4

                // 文件保存路径
                saveFilePath = File(EnVueConstant.xes_en_que_type + "LOCALPATH", UUID.randomUUID().toString() + "-Android.wav").toString()
                // Each recording gets a new UUID-named wav; deleting any file already at that path
                // keeps stale audio out of the result.
                if (FileUtil.isFileExists(saveFilePath)) {
                    FileUtil.delete(saveFilePath)
                }
                // Sets this recording's type on the engine, replacing the type set in initView.
                it.setEvalType(coreType)
                // A coreType other than 3 or 4 starts no recording.
                when(coreType) {
                    // 开放性试题评测
                    3 -> {
                        // A keyWord of a,b,c becomes [a, b, c]. An empty keyWord leaves the list
                        // null, so no recording starts and only a toast is shown.
                        var mKeyWordList: List<String>? = null
                        if(!StringUtils.isNullOrEmpty(keyWord) ) {
                            mKeyWordList = keyWord.split(",")
                        }

                        if(mKeyWordList != null){
                            it.startRecordWithExtend(mKeyWordList, saveFilePath, score, gradeTight,noiseReduction, traceId, businessType)
                        }else {
                            track("语音测评，关键词信息为空")
                            ToastUtil.showToastShort(BcmptInitor.context,"关键词信息为空")
                        }
                    }
                    // 预测评任务
                    4 -> {
                        // A pre-evaluation cannot start without content, so the page is reset and
                        // nothing is recorded.
                        if(TextUtils.isEmpty(content)){
                            NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                            return
                        }
                        it.startRecordWithPara(content,saveFilePath,score, gradeTight,noiseReduction,traceId, businessType)
                    }
                }

            }

        }
    }

    /**
     * audioPlayJsCallBack
     */
    private fun audioPlayJsCallBack() {
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    /**
     * submitToJs
     */
    override fun submitToJs(recordBeans: ArrayList<NativeUrlData>) {
        // Called by the upload presenter when uploads finish; does nothing if the page never
        // registered a callback.
        aliyunUploadJsCallback?.onCallBack(GsonUtil.gson().toJson(recordBeans))
    }

    override fun uploadSuccess(url: String) {
        super.uploadSuccess( url)
    }

    override fun uploadFailure(msg: String) {
        ToastUtil.showToastShort(BcmptInitor.context,msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REVIDEO_PLAY_REQUEST notifies the page, after a 100 ms delay on
        // the main looper.
        if (requestCode == REVIDEO_PLAY_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                Handler(mainLooper).postDelayed({
                    startPicbookVideoJsCallback?.onCallBack("")
                }, 100)
            }
        }
    }

    /**
     * 口语测评 录音回调处理
     */
    fun audioConvertResult() {
        // Runs after conversion. It attaches the sentence id from recordState and the final audio
        // path to the current result, then sends the result as JSON.
        when (coreType) {
            3 -> {
                talOpenEvalResultEn?.let{
                    it.result?.let{
                        it.audioSentenceId = audioSentenceId
                    }
                }
                talOpenEvalResultEn?.let{
                    it.result?.let{
                        it.url = saveFilePath
                    }
                }

                NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, GsonUtil.gson().toJson(talOpenEvalResultEn))
                track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(talOpenEvalResultEn))
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(talOpenEvalResultEn))

            }
            4->{
                que?.let{
                    it.result?.let{
                        it.audioSentenceId = audioSentenceId
                    }
                }

                que?.let{
                    it.result?.let{
                        it.url = saveFilePath
                    }
                }

                NativeInvokeJsUtil.recordResult(mWebView as BridgeWebView, GsonUtil.gson().toJson(que))
                track("语音测评，回调测评结果给H5：" + GsonUtil.gson().toJson(que))
                TalEvalFullLinkTrackHelper.fullLinkTrack("回调测评结果给H5：" + GsonUtil.gson().toJson(que))
            }
        }
        // 口语测评完成后 回调H5后  再取消 关闭正在录音的动画 error时这里不需要调用
        NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
        // 重置录音
        audioSentenceId = ""
    }


    override fun onDestroy() {
        // Releases the player before the base class tears down.
        mAudioPlayer?.destroy()
        super.onDestroy()
    }

    /**
     * requestAudioPermission
     */
    interface AllPermissionsGrantCallback {
        fun onAllPermissionsGranted()
    }

    /**
     * A grant runs the callback; a denial, including never-ask, resets the page's recording UI.
     */
    private fun requestAudioPermission(callback: AllPermissionsGrantCallback?) {
        val audioRecordGrantCallback = object : XesPermissionGrantedCallback {
            override fun call() {
                if (callback != null) {
                    callback.onAllPermissionsGranted()
                }
            }
        }
        val audioRecordDeniedCallback = object : XesPermissionDeniedCallback {
            override fun call(isNeverAsk: Boolean) {
                NativeInvokeJsUtil.cancelRecord(mWebView as BridgeWebView)
                track("没有录音权限" )
            }
        }
        BaseWebPermissionRequestUitl.request(this,
            String.format(
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_to_apply_for),
                resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio)
            ), "云听说需要录制音频权限",
            arrayOf("android.permission.RECORD_AUDIO"),
            resources.getString(com.elbevio.quadelix.basewebview.R.string.basewebview_permission_record_audio),
            audioRecordGrantCallback, audioRecordDeniedCallback, true, true, 0
        )
    }

    override fun onRestart() {
        super.onRestart()
        // Tells the page the app is active again; onStop sends the inactive counterpart.
        EnNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView as BridgeWebView)
    }

    override fun onStop() {
        EnNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView as BridgeWebView)
        // Leaving the screen stops playback and cancels any running recording, so nothing keeps
        // capturing in the background.
        if (mAudioPlayer != null && mAudioPlayer!!.isPlaying) {
            mAudioPlayer?.stop()
        }
        if (mVoiceCommonUtils != null) {
            if (mVoiceCommonUtils!!.isRecording) {
                mVoiceCommonUtils?.cancelRecordAudio(null)
            }
        }
        super.onStop()
    }

    fun track(message: String) {
        LogUtil.w("CloudListeningSpeakingH5Activity", "message:$message")
        // Each message goes to the log, and it is reported to TalApm only once TalApm is
        // initialized.
        if (TalApm.isInitialized()) {
            val params: MutableMap<String, String> = HashMap()
            params["source"] = "CloudListeningSpeakingH5Activity"
            params["message"] = message
            TalApm.reportRealTimeLog(params)
        }
    }
}
