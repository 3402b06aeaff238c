/*
 * Runs the shared playback screen for the AI classroom variants and ties a
 * playback-and-interaction component to a view model chosen by the live type. onCreate closes any
 * restored instance, lets the subclass bind views, then picks and observes the view model before
 * starting it with the data source; the play string it publishes is handed to the component, whose
 * downlink JSON is routed either to progress reporting or to answer submission. A running point
 * total is shared by the server's initial count, the incentive manager callbacks and teacher push
 * messages, and is pushed to the component after every change. onDestroy releases the push
 * dispatcher, tracking hook, logs and the singletons the screen used.
 */
package com.garrora.xol.online.playback.common.ai.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.vod_play.fragment.IPlayAndInteract
import com.garrora.vod_play.fragment.IPlayAndInteractListener
import com.garrora.vod_play.playback.ai.track.VideoTrackLogic
import com.garrora.vod_play.playback.ai.track.VideoTrackLogicImp
import com.garrora.vod_play.postCallBack.DownDispatchListener
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.LiveInfo
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager
import com.garrora.xol.base.business.track.TrackManager
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.newclass.business.base.view.BaseBusinessActivity
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic
import com.garrora.xol.newclass.newclassroom.capture.CaptureImgHolder
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.ChannelPomeloDispatchManager
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelDispatchPomeloAction
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelPomeloDispatch
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle
import com.garrora.xol.newclass.online.base.ClassStateRecover
import com.garrora.xol.newclass.online.mars.vm.PenChannelViewModel
import com.garrora.xol.newclass.online.playback.view.subview.PlaybackToastDialog
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager
import com.garrora.xol.newclass.online.utility.SystemHintManager
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment
import com.garrora.xol.online.incentive.newclass.logic.DealMessageLogic
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm
import com.garrora.xol.online.playback.R
import com.garrora.xol.online.playback.common.ai.model.StudentsIdBean
import com.garrora.xol.online.playback.common.ai.model.SubjectiveReplyBean
import com.garrora.xol.online.playback.common.ai.vm.BaseVodVm
import com.garrora.xol.online.playback.common.ai.vm.RealRecordVm
import com.garrora.xol.online.playback.common.ai.vm.SelfStudyVm
import com.garrora.xol.online.playback.common.ai.vm.SmartAccompanyVm
import com.garrora.xol.online.playback.common.model.logics.PlaybackLog
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic
import com.garrora.xol.online.playback.interact.latticepen.model.logic.LatticePenDataManager

/**
 * 公共界面,回放
 */
abstract class BaseAIPlayBackActivity : BaseBusinessActivity<IBasePresenter<*>?>(),
    IChannelDispatchPomeloAction {
    /**
     * Assigned in initLiveData, which onCreate calls before startV2; dealPlayerData checks
     * isInitialized because downlink data may arrive after destruction or before assignment.
     */
    protected lateinit var viewModel: BaseVodVm

    /**
     * Never assigned in this class, so a subclass must set it before the LiveData observers, point
     * callbacks or listeners below use it; otherwise they throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var iPlayAndInteract: IPlayAndInteract
    /**
     * Filled by showCaptureImg and passed with ivCaptureImg to the capture animation after a
     * successful screenshot.
     */
    protected var captureView: View? = null
    protected var ivCaptureImg: ImageView? = null
    protected var mDataSource: String? = "YUNXUEXI"
    protected var videoTrackLogic = VideoTrackLogic()
    private var channelPomeloDispatch: IChannelPomeloDispatch<TeacherPomeloManager.ChatMessage>? = null
    /**
     * Running point total: replaced by the server count in getInitPointNum, then increased by each
     * incentive callback, and sent to iPlayAndInteract after every change.
     */
    private var mPointCount = 0
    /**
     * Receives the message bean built for each normal incentive award so other observers of
     * baseMessageBeanLiveData can show it.
     */
    private var incentiveVm: IncentiveVm? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated by the system; it is closed
        // rather than rebuilt, and none of the setup below runs.
        if (savedInstanceState != null) {
            finish()
            return
        }
        // Order matters: view binding first, then initLiveData assigns viewModel, which startV2
        // needs further down.
        initBindingView()
        initLiveData()
        setTrackCallBack()
        // Registers only when the manager returns a dispatcher; the same reference is released in
        // onDestroy.
        channelPomeloDispatch = ChannelPomeloDispatchManager.createDispatchPomelo(this)
            ?.also { it.registerPomelo() }
        try {
            // getStringExtra gives null when the extra is absent, in which case the default value
            // is kept.
            mDataSource = intent.getStringExtra("dataSource") ?: mDataSource
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.startV2(mDataSource)
        initContentView()
        initListener()
        getInitPointNum()
        try {
            PlaybackTrackLogic.tracePlaybackEnter(EyesProtectUtil.isEyesProtectOpen().toString())
        }catch (e:Exception){
            e.printStackTrace()
        }


        incentiveVm = ViewModelProviders.of(this).get(IncentiveVm::class.java)
        //激励service设置
        IncentiveStrategiesSmallClassManager.getInstance().setCallBack {
            // The normal award builds a display message, while the red-activity callback below
            // only adds to the total.
            val baseMessageBean = DealMessageLogic.dealPlaybackAddPointData(it)
            mPointCount += it

            iPlayAndInteract.setPointNum(mPointCount)
            incentiveVm?.baseMessageBeanLiveData?.value = baseMessageBean
        }
        //激励活动service设置
        IncentiveStrategiesSmallClassManager.getInstance().setRedCallBack {
            mPointCount += it
            iPlayAndInteract.setPointNum(mPointCount)
        }
        FullLinkLogManager.getInstance().initClassLog()
    }

    /**
     * 初始化画笔相关数据
     */
    private fun initGraffiti() {
        // Returns early when any link from user info down to the dot-matrix config, or the live
        // info, is missing, so the chained getters below do not hit null.
        if (checkConfigInvalid()) return
        val nickName: String = java.lang.String.valueOf(AppGlobal.getInstance().getUserInfo().stuId)
        val teacherName = AppGlobal.getInstance().getClassStatus().getMarsConfig().dotMatrixConfig.tutorNickName
        val liveId = AppGlobal.getInstance().getmLiveInfo().liveId
        val penChannelViewModel: PenChannelViewModel = ViewModelProviders.of(this)
            .get(PenChannelViewModel::class.java)
    }

    /**
     * 从userinfo到dotmatrix是否有数据
     * @return true:没有数据
     */
    private fun checkConfigInvalid(): Boolean {
        // True as soon as any level of the chain is null; for example, a class status with no Mars
        // config gives true without reading dotMatrixConfig.
        return if (AppGlobal.getInstance().getUserInfo() == null ||
            AppGlobal.getInstance().getClassStatus() == null ||
            AppGlobal.getInstance().getClassStatus().getMarsConfig() == null ||
            AppGlobal.getInstance().getClassStatus().getMarsConfig().dotMatrixConfig == null ||
            AppGlobal.getInstance().getmLiveInfo() == null
        ) {
            true
        } else false
    }


    private fun initPlayAndActSDK(play_msg: String) {
        // The downlink listener receives JSON whose "bussniesType" selects the handler, and
        // periodic heart reports feed playback-time tracking.
        iPlayAndInteract.setData(play_msg, object : DownDispatchListener {

            override fun downLinkData(json: String?) {
                json?.let {
                    // Expects an object with "bussniesType" and "body"; types other than "player"
                    // and "interaction" are ignored. Example:
                    // {"bussniesType":"player","body":{"actionType":"release","data":{"currentTime":"120"}}}
                    // reports progress 120.
                    val jsonObject = JsonParser().parse(json).asJsonObject
                    val bussniesTypt = jsonObject.get("bussniesType").asString
                    val body: JsonObject = jsonObject.getAsJsonObject("body")
                    if (bussniesTypt == "player") {
                        dealPlayerData(body)
                    } else if (bussniesTypt == "interaction") {
                        dealInteractData(body)
                    }
                }
            }

            /**
             * heartPackageTime(s)
             */
            override fun heartReport(heartPackageTime: Long) {
                //记录埋点时间
                PlaybackTrackLogic.onPlayBack((heartPackageTime / 60).toInt())

            }
        })
    }

    private fun dealPlayerData(body: JsonObject) {
        // Any missing field, wrong type or non-numeric currentTime throws and is only logged, so a
        // malformed release message reports no progress.
        try {
            val actionType = body["actionType"].asString
            val data = body["data"] as JsonObject
            if (actionType == "release") { //视频退出
                val currentTime = data["currentTime"].asString
                if (::viewModel.isInitialized) viewModel.reportPlayProgress(currentTime.toInt())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ClassLogUtil.log("BaseAIPlayBackActivity", "dealPlayerData", Unit)
        }
    }

    //互动
    private fun dealInteractData(interactJson: JsonObject) {
        // The "data" object and its "type" string are passed unchanged to the answer submission
        // logic.
        val data = interactJson.getAsJsonObject("data")
        val type = data["type"].asString
        InteractAnswerHttpLogic.commit(
            data,
            type,
            object : InteractAnswerHttpLogic.CallBack {
                override fun onError(msg: String) {
                    // A submit failure shows a toast on the activity's content view; a success
                    // does nothing here.
                    val systemHintManager: SystemHintManager =
                        SystemHintManager(window.decorView.findViewById(android.R.id.content))
                    systemHintManager.showToast(
                        getString(R.string.online_business_question_once_submit_net_err),
                        2000
                    )
                }

                override fun onSuccess(answerHttpModel: AnswerHttpModel?) {}

                override fun onExcitation(incentiveBundle: IncentiveBundle) {
                    val incentiveStrategiesManager: IncentiveStrategiesSmallClassManager =
                        IncentiveStrategiesSmallClassManager.getInstance()
                    // Points earned from an answer go to the incentive manager, not directly into
                    // mPointCount.
                    incentiveStrategiesManager.addPoint(incentiveBundle.pointNum)
                }
            }
        )
    }


    private fun getInitPointNum() {
        // On success a null count keeps the current total; every outcome, including errors, still
        // pushes the total to the component so it always shows a value.
        PlaybackNetLogic.getAllCountPoint(object : PlaybackNetLogic.NetWorkCallBack<Int?> {
            override fun onSuccess(t: Int?) {
                t?.let { mPointCount = it }
                iPlayAndInteract.setPointNum(mPointCount)
            }

            override fun onError(message: String?) {

                iPlayAndInteract.setPointNum(mPointCount)
            }

            override fun onNetErr() {
                iPlayAndInteract.setPointNum(mPointCount)
            }

        })
    }

    private fun initLiveData() {
        // SELF_STUDY_CLASS and STUDENT_RECORD_CLASS share SelfStudyVm, REAL_RECORD_CLASS uses
        // RealRecordVm, and every other type falls back to SmartAccompanyVm; all are scoped to
        // this activity.
        viewModel = when (AppGlobal.getInstance().getmLiveInfo().getLiveType()) {
            LiveInfo.LiveType.SELF_STUDY_CLASS, LiveInfo.LiveType.STUDENT_RECORD_CLASS -> ViewModelProviders.of(this)
                .get(SelfStudyVm::class.java)
            LiveInfo.LiveType.REAL_RECORD_CLASS -> ViewModelProviders.of(this)
                .get(RealRecordVm::class.java)
            else -> ViewModelProviders.of(this).get(SmartAccompanyVm::class.java)
        }
        viewModel.dataErrLD.observe(this, Observer { s ->
            iPlayAndInteract.onDataErr(
                s
            )
        })
        viewModel.netErrLD.observe(this, Observer { iPlayAndInteract.onNetErr() })
        viewModel.showPomeloKickLD
            .observe(this, Observer<String?> { s -> showPomeloKickDialog() })
        // The play string is expected to be non-null; it starts the play-and-interact component.
        viewModel.resultLD.observe(this, Observer<String?> { s -> initPlayAndActSDK(s!!) })
        // True also sets up pen data; the flag decides whether the correction entrance is shown in
        // either case.
        viewModel.hashDotMatrixLD.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                initGraffiti()
            }
            iPlayAndInteract.setIsShowCorrectionEntrance(aBoolean)
        })
        // A screenshot request marks capture in progress and posts "100" on "imCaptureButton"
        // before capturing; the result callback clears the flag and posts "200" unless
        // screencasting is active.
        LiveDataBus.get().with("ScreenCaptureButtonClick").observe(this, Observer<Any> {
            AppGlobal.getInstance().setCapturePic(true)
            LiveDataBus.get().with("imCaptureButton").setValue("100")
            CaptureImgHolder.getInstance().captureImg(this, object : MediaProjectionScaptureFragment.Companion.CallBack {
                override fun onResult(b: Boolean, path: String?) {
                    //截屏埋点
                    val map = HashMap<String,String>()
                    // The tracking event records the capture result as "1" for success and "0" for
                    // failure.
                    map["result"] = if(b) "1" else "0"
                    TrackManager.clickTrackNew("click_prHKJ6nU",map,null,true)
                    // Only a successful capture inflates the preview and animates the saved image
                    // at path.
                    if (b) {
                        showCaptureImg()
                        CaptureImgHolder.getInstance()
                            .showImgAnim(null, captureView, ivCaptureImg, path)
                    }
                    AppGlobal.getInstance().setCapturePic(false)
                    if (!AppGlobal.getInstance().isScreencast()) {
                        LiveDataBus.get().with("imCaptureButton").setValue("200")
                    }
                }
            })
        })
    }

    protected open fun showCaptureImg() {
        val captureViewGroup: ViewGroup = getRootLayout()
        // With attachToRoot true, inflate returns the root layout, so the lookup searches the
        // whole root for the preview container.
        val captureInflate = LayoutInflater.from(this)
            .inflate(R.layout.online_xolsc_navigation_capture_img_view, captureViewGroup, true)
        captureView = captureInflate.findViewById(R.id.ll_capture_img)
        ivCaptureImg = captureView!!.findViewById(R.id.capture_img)
    }

    private fun initListener() {
        iPlayAndInteract.setIPlayAndInteractListener(object : IPlayAndInteractListener {
            override fun changeEyesProtect(open: Boolean) {
                // Tracking failures are caught so the eye-protection toggle still runs; the toast
                // appears only when turning it on.
                try {
                    PlaybackTrackLogic.trackEyeprotectionClickPlayBack(open.toString())
                }catch (e:Exception){
                    e.printStackTrace()
                }
                EyesProtectUtil.activityEyesProtect(this@BaseAIPlayBackActivity)
                if (open) {
                    showToast(getString(R.string.online_business_video_eye_protect))
                }
            }

            override fun onActivityExit() {
                // Push handling is dismissed before the activity finishes.
                dismissPomelo()
                finish()
            }
        })
    }


    abstract fun initBindingView()


    abstract fun initContentView()


    /**
     * This screen uses no presenter, which the nullable presenter type allows.
     */
    override fun createPresenter(): IBasePresenter<*>? {
        return null
    }

    abstract fun getRootLayout(): ConstraintLayout

    fun showToast(content: String?) {
        PlaybackToastDialog.getInstance().showToast(this, content, 14)
    }

    override fun onDestroy() {
        // The dispatcher, toast and tracking hook are released before super.onDestroy; the
        // remaining logging and singleton cleanup follow it, with the data bus cleared last.
        channelPomeloDispatch?.release()
        PlaybackToastDialog.getInstance().cancelToast()
        videoTrackLogic.setLogicImp(null)
        super.onDestroy()
        PlaybackLog.exitPlayback(System.currentTimeMillis().toString() + "", "")
        try {
            PlaybackTrackLogic.tracePlaybackQuit(EyesProtectUtil.isEyesProtectOpen().toString())
        }catch (e:Exception){
            e.printStackTrace()
        }

        FullLinkLogManager.getInstance().destroyClassLog()
        aliyunLog("onDestroy", "onDestroy")
        IncentiveStrategiesSmallClassManager.getInstance().destroy()
        ClassStateRecover.getInstance().onRelease()
        LatticePenDataManager.getInstance().release()
        LiveDataBus.get().destroy()
    }

    private fun showPomeloKickDialog() {
        val dialogManager = DialogManager(this)
        // Not cancelable, so the user must choose either to exit the class (finish) or to log in
        // again, which reconnects the push channel and closes the dialog.
        dialogManager.setCancelable(false)
        dialogManager.show("我们发现你的账号在其他设备上登录,\n请重新登录",
            "退出课堂",
            { view: View? -> finish() },
            "重新登录",
            { v: View? ->
                viewModel.reconnectPomelo()
                dialogManager.dismiss()
            })
    }

    private fun aliyunLog(subModule: String, content: String) {
        val aliyunLogModel = AliyunLogModel()
        aliyunLogModel.mainModule = TAG
        aliyunLogModel.subModule = subModule
        aliyunLogModel.content = content
        AliyunLogManager.log(aliyunLogModel)
    }

    override fun actionPomeloMessage(chatMessage: TeacherPomeloManager.ChatMessage) {
        chatMessage.also {
            if (it.type=="directPoint"){//推送激励
                // "directPoint" carries a student list; points are added only when the current
                // stuId, compared as a string, is in it, and the loop stops at the first match so
                // a duplicate entry cannot add twice.
                val studentsIdBean= GsonUtils.parseJsonWithGson(it.originalBodyStr,StudentsIdBean::class.java)
                for(s in studentsIdBean.stuList!!){
                    if (TextUtils.equals(AppGlobal.getInstance().getUserInfo().stuId.toString(),s.stuId)){
                        // The points value is read as a Double and truncated, so 2.9 adds 2
                        // points.
                        val point=it.body.get("points") as Double
                        IncentiveStrategiesSmallClassManager.getInstance().addPoint(point.toInt())
                        Log.i("pomeloMassage","actionPomeloMessage: "+point.toInt())
                        break
                    }
                }
            } else if (it.type == "dotMatrixPen") {
                ClassLogUtil.log("BaseAIPlayBackActivity","dotMatrixPen:",it.originalBodyStr)
                // "dotMatrixPen" bodies are parsed as subjective replies and merged into the pen
                // data manager.
                val dotMatrixBean= GsonUtils.parseJsonWithGson(it.originalBodyStr,SubjectiveReplyBean::class.java)
                LatticePenDataManager.getInstance().upDataActMap(dotMatrixBean)
            }
        }

    }

    /**
     * videoTrackLogic 打点跟playbackTrackLogic没关系
     */
    private fun setTrackCallBack() {
        videoTrackLogic.setLogicImp(object : VideoTrackLogicImp {
            override fun callBackMsg(
                eventId: String,
                map: HashMap<String, String>,
                hasPageId: Boolean,
                isTrackNew: Boolean
            ) {
                // New-style events are sent as view events together with the current task id map;
                // other events go through the plain track call.
                if (isTrackNew) {
                    TrackManager.viewTrackNew(
                        eventId,
                        taskIdMap,
                        map,
                        hasPageId
                    )
                } else {
                    TrackManager.track(eventId, map)
                }
            }
        })
    }

    private val taskIdMap: HashMap<String, String>
        get() {
            // Built fresh on every read; holds "task_id" only when task info exists, otherwise it
            // is empty.
            val hashMap = HashMap<String, String>()
            if (AppGlobal.getInstance().getmTaskInfo() != null) {
                hashMap["task_id"] = AppGlobal.getInstance().getmTaskInfo().taskId
            }
            return hashMap
        }

    companion object {
        const val TAG = "BaseAIPlayBackActivity"
    }
}
