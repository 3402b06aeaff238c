/*
 * Plays back a recorded class and overlays its timed interactions, point totals and an
 * end-of-class feedback prompt on the video. In onCreate, concrete subclasses first fill the
 * interaction tables and bind views, then the view model's LiveData streams are observed before
 * startV2 loads data. An interaction starts when interactPlayBackLD picks a fragment class by a
 * "<type>_<version>" key, fetches its template, adds the fragment under the actId tag and posts a
 * START event to it. It ends when finishInteractPlayBackLD looks the fragment up by that tag,
 * removes it and restores video speed, progress and navigation. currentModel,
 * isFinishFromFragment, handler and mVideoRestartTask are shared by these paths, and two Timers
 * report play time every 10 s between onStart and onStop.
 */
package com.garrora.xol.online.playback.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.vod_play.base.util.PreferenceUtils
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.aliyun.AliyunUploadManager
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo
import com.garrora.xol.base.business.global.LiveInfo
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel
import com.garrora.xol.base.business.player.model.PlaybackViewModel
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.utility.Toasty
import com.garrora.xol.newclass.business.base.view.BaseBusinessActivity
import com.garrora.xol.newclass.business.base.view.IPlayBackEndListener
import com.garrora.xol.newclass.interact.base.manager.IInteractMessageListener
import com.garrora.xol.newclass.interact.base.manager.InteractAnswerListener
import com.garrora.xol.newclass.interact.base.manager.InteractLisenter
import com.garrora.xol.newclass.interact.base.manager.InteractMessageUtil
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener
import com.garrora.xol.newclass.interact.base.model.InteractEventState
import com.garrora.xol.newclass.interact.base.model.InteractLogic
import com.garrora.xol.newclass.interact.base.model.InteractModel
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment
import com.garrora.xol.newclass.interact.utility.InteractUtility
import com.garrora.xol.newclass.newclassroom.capture.CaptureImgHolder
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.ChannelPomeloDispatchManager
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelDispatchPomeloAction
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelPomeloDispatch
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType
import com.garrora.xol.newclass.online.base.ClassStateRecover
import com.garrora.xol.newclass.online.playback.view.subview.PlaybackToastDialog
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager
import com.garrora.xol.newclass.online.ui.prompt.PopupManager
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager
import com.garrora.xol.newclass.online.voiceeval.TALVoiceEvalService
import com.garrora.xol.newclass.utility.PlayBackUtils
import com.garrora.xol.newclass.utility.projection.MediaProjectionScaptureFragment
import com.garrora.xol.online.incentive.newclass.logic.DealMessageLogic
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleManager
import com.garrora.xol.online.playback.R
import com.garrora.xol.online.playback.common.feedback.IFeedback
import com.garrora.xol.online.playback.common.feedback.view.FeedbackPlayBackView
import com.garrora.xol.online.playback.common.feedback.view.OnFeedbackEndListener
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel
import com.garrora.xol.online.playback.common.model.logics.PlaybackLog
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic
import com.garrora.xol.online.playback.common.video.interfaces.IPlayBackRootControl
import com.garrora.xol.online.playback.common.video.interfaces.IPlaybackViewCallBack
import com.garrora.xol.online.playback.common.view.CloseInteractTipsView
import com.garrora.xol.online.playback.common.view.PlayBackPointsView
import com.garrora.xol.online.playback.common.view.PointView

import java.util.Timer
import java.util.TimerTask

import per.goweii.anylayer.PopupLayer

/**
 * Subclasses supply the layouts, the video control, the point view, the view model and both
 * interaction tables; initPlayBackView must also be called by a subclass, since the interaction
 * helper is created only there.
 */
abstract class BaseBusinessPlayBackActivity : BaseBusinessActivity<IBasePresenter<*>>(),
    IChannelDispatchPomeloAction, InteractLisenter, IFeedback {

    /**
     * Also used as the main module of every aliyunLog record and as a prefix in class log lines.
     */
    private val TAG = "BaseBusinessPlayBackActivity"

    /**
     * Assigned in initLiveData from obtainViewModel; onStop checks isInitialized because onCreate
     * can finish and return before this assignment.
     */
    protected lateinit var viewModel: BasePlayBackVm

    /**
     * Set only after the START event has reached the fragment, and cleared when
     * finishInteractPlayBack finds and removes the fragment; stop() does nothing while it is null.
     */
    protected var currentModel: PlayBackInteractionTimesModel? = null
    /**
     * Created only in initPlayBackView; until then every call on it is skipped by the safe calls,
     * so interaction markers are not built and skip or finish calls do nothing.
     */
    private var mPlayBackInteractHelper: PlayBackInteractHelper? = null
    var captureView: View? = null
    var ivCaptureImg: ImageView? = null
    private var popupManager: PopupManager? = null
    private var popupLayer: PopupLayer? = null
    protected var playBackPointsView: PlayBackPointsView? = null

    /**
     * 打点
     */
    private var channelPomeloDispatch: IChannelPomeloDispatch<TeacherPomeloManager.ChatMessage>? = null
    //定时器
    protected var mTimer: Timer? = null
    /**
     * Both timers are created in startTimer on each onStart and cancelled and nulled in stopTimer
     * on each onStop, so at most one pair runs at a time.
     */
    protected var mTimer2: Timer? = null
    /**
     * Looked up in the root layout by the subclass id; visible only while an interaction is
     * active, and used as the anchor of the close-interaction tip.
     */
    private var mSkipInteractView: View? = null
    protected var mIPlayBackRootControl: IPlayBackRootControl? = null
    private var mPointView: PointView? = null
    /**
     * Running point total: seeded by getAllCountPoint, raised by the incentive callback and by
     * playbackPoint messages, and always shown through setPointNum.
     */
    private var mPointCount = 0

    private var onFeedbackEndListener: OnFeedbackEndListener? = null

    //数据源，默认YUNXUEXI
    protected var mDataSource: String? = "YUNXUEXI"
    /**
     * Receives the message bean built for each point award from the incentive callback.
     */
    private var incentiveVm: IncentiveVm? = null

    /**
     * Keys are "<type>_<version>", e.g. type 7 with version "1.0" gives "7_1.0"; the value class
     * is created with newInstance, so it needs an accessible no-argument constructor. Filled by
     * initSupportInteractMap, the first init step in onCreate.
     */
    protected val supportInteractMap = HashMap<String, Class<out BaseTransactionFragment<*, *>>>()

    /**
     * Uses the same key format; a key found here but not in supportInteractMap gets no fragment
     * and only notifies mWhiteInteractListener. The list is also passed to the helper when marker
     * times are built.
     */
    protected val whiteInteractList = ArrayList<String>()


    /**
     * Order matters: the tables and bindings come first, initLiveData must assign viewModel before
     * startV2, and initVideoLayer must run before initPointView and initListener, which reach the
     * video through mIPlayBackRootControl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed at once, so none of the setup below runs; onDestroy still
        // runs and relies on its null-safe calls.
        if (savedInstanceState != null) {
            finish()
            return
        }
        AppGlobal.getInstance().setBackAttentionMode(false)
        AppGlobal.getInstance().isBackPlayVideo = true
        initSupportInteractMap()
        initWhiteInteractList()
        initBindingView()
        initLiveData()
        channelPomeloDispatch = ChannelPomeloDispatchManager.createDispatchPomelo(this)
        channelPomeloDispatch?.registerPomelo()
        VoiceManager.changeRecorderSource(VoiceManager.RecorderSource.SYSTEM)
        try {
            // getStringExtra returns null when the extra is absent, in which case the "YUNXUEXI"
            // default is kept.
            mDataSource = intent.getStringExtra("dataSource") ?: mDataSource
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        LogUtil.i_class("${TAG}mDataSource==-: $mDataSource")

        // Called after the observers in initLiveData are registered, so its results reach
        // onSuccess, onDataErr and the interaction handlers; the refresh listener set in
        // initPlayBackView calls it again.
        viewModel.startV2(mDataSource)

        initVideoLayer()
        initPointView()
        initContentView()
        initTiming()
        initListener()
        try {
            PlaybackTrackLogic.tracePlaybackEnter(EyesProtectUtil.isEyesProtectOpen().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AliyunUploadManager.getInstance().getOssConfig(this, null)
        TALVoiceEvalService.getTalVoiceService().init(applicationContext)

        // Any value posted on this key, including the empty string sent by the skip paths,
        // dismisses the close-interaction tip.
        LiveDataBus.get().with("play_back_evaluate_show", String::class.java).observe(this) { disMissCloseTips() }
        InteractMessageUtil.initCheckVersion()
        incentiveVm = ViewModelProviders.of(this).get(IncentiveVm::class.java)
        // Each award adds to the running total before it is shown, e.g. a total of 10 and an award
        // of 3 display 13, and the built message is pushed to incentiveVm.
        IncentiveStrategiesSmallClassManager.getInstance().setCallBack { point: Int ->
            val messageBean: BaseMessageBean = DealMessageLogic.dealAddPointData(point)
            mPointCount += point
            setPointNum(mPointCount)
            incentiveVm?.baseMessageBeanLiveData?.value = messageBean
        }
        FullLinkLogManager.getInstance().initClassLog()
    }


    /**
     * 视频布局
     */
    private fun initVideoLayer() {
        // Fetched once and kept; all later video access goes through this control.
        mIPlayBackRootControl = getPlayBackRootControl()
        val set = ConstraintSet()
        // The four connects pin the video root to every parent edge; they use its id, so the root
        // view must have one, and the non-null assertion throws if the control returns no root
        // view.
        set.connect(mIPlayBackRootControl?.getRootView()!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(mIPlayBackRootControl?.getRootView()!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(mIPlayBackRootControl?.getRootView()!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(mIPlayBackRootControl?.getRootView()!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // The view is added before applyTo because the constraint set only affects children
        // already in the layout.
        getRootLayout()?.addView(mIPlayBackRootControl?.getRootView())
        set.applyTo(getRootLayout())

        //退出
        mSkipInteractView = getRootLayout()?.findViewById<View>(getSkipInteractLayoutResId())
        // Ending an interaction by tap: the helper skips, any pending timed restart is cancelled
        // so it cannot fire later, the video restarts, the end state is broadcast, and the empty
        // evaluate_show value dismisses the tip.
        mSkipInteractView?.let {
            it.setOnClickListener { _: View? ->
                PlaybackLog.log("点击结束互动")
                mPlayBackInteractHelper?.doSkip(true)
                if (mVideoRestartTask != null) {
                    handler?.removeCallbacks(mVideoRestartTask)
                }
                mIPlayBackRootControl?.getIPlaybackVideo()?.restart()
                LiveDataBus.get().with("playback_interact_start_end", String::class.java).value = "end"
                LiveDataBus.get().with("play_back_evaluate_show").value = ""
            }

        }
        // Stays hidden until getInfoCall shows it when an interaction starts.
        mSkipInteractView?.visibility = View.GONE
    }

    /**
     * The point view fills the video's bottom frame, centred vertically, with a 20 px end margin,
     * and the total is then fetched.
     */
    private fun initPointView() {
        mPointView = getPointView()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER_VERTICAL
        params.marginEnd = 20
        mIPlayBackRootControl?.getIPlaybackVideo()?.getBottomFrameView()?.addView(mPointView, params)
        // Every outcome calls setPointNum, so the view is always initialised; a null success value
        // keeps the current total.
        PlaybackNetLogic.getAllCountPoint(object : PlaybackNetLogic.NetWorkCallBack<Int> {
            override fun onSuccess(t: Int?) {
                t?.let { mPointCount = it }
                LogUtil.i_class("${TAG}mDataSource==-mPointCount : $mPointCount")
                setPointNum(mPointCount)
            }

            override fun onError(message: String?) {
                setPointNum(mPointCount)
            }

            override fun onNetErr() {
                setPointNum(mPointCount)
            }
        })
    }

    /**
     * Takes the absolute total, not a delta, and sends it both on the bus and to the point view.
     */
    private fun setPointNum(point: Int) {
        LiveDataBus.get().with("playback_interact_point", Int::class.java).value = point
        mPointView?.setPoint(point)
    }

    abstract fun getPointView(): PointView

    abstract fun getSkipInteractLayoutResId(): Int

    /**
     * 获取跟布局
     */
    abstract fun getRootLayout(): ConstraintLayout?

    /**
     * 获取视频插件
     */
    abstract fun getPlayBackRootControl(): IPlayBackRootControl

    /**
     * Container used by add for every interaction type except PROGRAMMING_GAME.
     */
    abstract fun getResId(): Int

    /**
     * 占满全屏frame
     */
    abstract fun getScreenResId(): Int

    /**
     * Called once, in initLiveData.
     */
    abstract fun obtainViewModel(): BasePlayBackVm

    /**
     * Runs before initLiveData, so obtainViewModel is called after the subclass has bound its
     * views.
     */
    abstract fun initBindingView()

    /**
     * All observers are tied to this activity's lifecycle.
     */
    private fun initLiveData() {
        viewModel = obtainViewModel()
        viewModel.playbackViewModelLD.observe(this, { playbackViewModel -> onSuccess(playbackViewModel) })
        viewModel.dataErrLD.observe(this, { appErrorModel -> onDataErr(appErrorModel) })
        viewModel.netErrLD.observe(this, { onNetErr() })
        viewModel.showPomeloKickLD.observe(this, { showPomeloKickDialog() })

        // The list is dropped when totalDuration is 0 or less, so no section markers appear until
        // a positive duration is known.
        viewModel.successInteractionTimesLD.observe(this, { models ->
            models?.let { if (viewModel.totalDuration > 0) { onSuccessInteractionTimes(it, viewModel.totalDuration)}}
            LogUtil.d_class("Interact_back successInteractionTimesLD ")
        })
        // Null responses are ignored; otherwise this starts the interaction through
        // onInteractPlayBack.
        viewModel.interactPlayBackLD.observe(this, { response ->
            response?.let { onInteractPlayBack(it.model, it.interactType, it.isUser) }
            LogUtil.d_class("Interact_back interactPlayBackLD ")
        })
        // Passes along whether progress should be re-synced when the interaction ends.
        viewModel.finishInteractPlayBackLD.observe(this, { response ->
            response?.let { finishInteractPlayBack(response.model, response.interactType, response.isUser, response.isSeekToProgress) }
            LogUtil.d_class("Interact_back finishInteractPlayBackLD")

        })
        // Asks the running fragment to stop without removing it.
        viewModel.stopInteractPlayBackLD.observe(this, { response ->
            response?.let { stopInteractPlayBack(it.model, it.interactType) }
            LogUtil.d_class("Interact_back stopInteractPlayBackLD")
        })

        // Skips with false and, unlike the other leave paths, does not restart the video or
        // broadcast the end.
        LiveDataBus.get().with("playback_leave_interact").observe(this, {
            if (mPlayBackInteractHelper != null) {
                mPlayBackInteractHelper!!.doSkip(false)
            }
        })

        // Marks a capture in progress and broadcasts it before capturing; only a failed capture is
        // handled here, with an error toast.
        LiveDataBus.get().with("ScreenCaptureButtonClick").observe(this, {
            AppGlobal.getInstance().setCapturePic(true)
            LiveDataBus.get().with("imCaptureButton").value = "100"
            CaptureImgHolder.getInstance().captureImg(this, object : MediaProjectionScaptureFragment.Companion.CallBack {

                override fun onResult(result: Boolean, path: String?) {
                    if (!result) {
                        Toasty.myCustomToast(this@BaseBusinessPlayBackActivity, R.string.online_xolsc_navigation_capture_screen_error, Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            })
        })

        // Same steps as tapping the skip view: skip, cancel the timed restart, restart, broadcast
        // the end and dismiss the tip.
        LiveDataBus.get().with("back_interact_sup", String::class.java).observe(this, {
            if (mPlayBackInteractHelper != null) {
                mPlayBackInteractHelper!!.doSkip(true)
            }
            if (mVideoRestartTask != null) {
                handler?.removeCallbacks(mVideoRestartTask)
            }
            mIPlayBackRootControl?.getIPlaybackVideo()?.restart()
            LiveDataBus.get().with("playback_interact_start_end", String::class.java).value = "end"
            LiveDataBus.get().with("play_back_evaluate_show").value = ""
        })

        // Like the skip tap, but it also hides the skip view, does not touch the evaluate_show
        // key, and ignores any exception.
        LiveDataBus.get().with("playback_leave_interact_end").observe(this, Observer {
            try {
                mSkipInteractView?.visibility = View.GONE

                if (mPlayBackInteractHelper != null) {
                    mPlayBackInteractHelper?.doSkip(true)
                }
                if (mVideoRestartTask != null) {
                    handler?.removeCallbacks(mVideoRestartTask)
                }
                mIPlayBackRootControl?.getIPlaybackVideo()?.restart()

                LiveDataBus.get().with("playback_interact_start_end", String::class.java).value = "end"
            } catch (e: Exception) {
            }

        })
    }

    /**
     * 显示截屏图片
     */
    open fun showCaptureImg() {
        // Inflating with attachToRoot true returns the root layout, so the capture container is
        // found inside it; the next line throws if that id is missing.
        captureView = LayoutInflater.from(this).inflate(R.layout.online_xolsc_navigation_capture_img_view, getRootLayout(), true).findViewById(R.id.ll_capture_img)
        ivCaptureImg = captureView!!.findViewById(R.id.capture_img)
    }

    /**
     * 设置互动列表
     */
    private fun onSuccessInteractionTimes(models: List<PlayBackInteractionTimesModel>, totalDuration: Int) {
        // Builds the section markers for the whole video from the full interaction list.
        initPlayBackInteract(models, totalDuration)
    }

    /**
     * 发起互动
     */
    private fun onInteractPlayBack(model: PlayBackInteractionTimesModel?, interactType: InteractEventType?, isUser: Boolean) {
        // A null model is ignored; otherwise the helper is marked unfinished even when no fragment
        // can be built for the type.
        if (model == null) return
        InteractUtility.alLog(TAG, "onInteractPlayBack() ", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(isUser))
        mPlayBackInteractHelper?.isFinish = false
        PlaybackLog.log("发起互动 ${interactType?.type} - ${interactType?.name}")
        if (interactType != null) {
            // A null result, for an unknown, white-listed or failing type, means nothing is added
            // and no START event is sent.
            val fragment = getInteractFragment(interactType, model.actInfo?.version, model)
            if (fragment != null) {
                addInteractFragment(model, interactType, fragment)
            }
        }
    }

    /**
     * 按互动类型和版本号获取fragment，版本号为空时按0.0处理
     */
    private fun getInteractFragment(interactType: InteractEventType, version: String?, model: PlayBackInteractionTimesModel?): BaseTransactionFragment<*, *>? {
        val keyVersion: String = if (TextUtils.isEmpty(version))
            interactType.type.toString() + "_0.0" else interactType.type.toString() + "_" + version
        if (supportInteractMap.containsKey(keyVersion)) {
            // Only an exact "0.0" version of a non-QUESTION_GAME type reaches the else branch; a
            // null or empty version already maps to a "_0.0" key but is not equal to "0.0", so it
            // is instantiated directly.
            if (interactType == InteractEventType.QUESTION_GAME || version != "0.0") {
                try {
                    // Any exception from newInstance is swallowed, and the method then returns
                    // null.
                    return supportInteractMap[keyVersion]?.newInstance()
                } catch (e: Exception) {

                }
            } else {
                try {
                    if(model?.actInfo?.ext?.queSource == "paper"){
                        //paper类型的老版本题目，开关打开时按1.0版本处理，关闭时按原版本处理

                        if (AppGlobal.getInstance().useNewQuestionSDK){
                            //打开
                            PlaybackLog.log("老版本paper类型的黑底闯关，答题sdk渲染，云控开启，当成白底来处理")
                            // If no "_1.0" entry exists for this type, the lookup gives null and
                            // no fragment is shown.
                            return supportInteractMap["${interactType.type}_1.0"]?.newInstance()
                        }else{
                            PlaybackLog.log("老版本paper类型的黑底闯关，答题Sdk渲染，云控关闭，还是黑底")
                            return supportInteractMap[keyVersion]?.newInstance()
                        }
                    }
                    PlaybackLog.log("老版本config类型的黑底闯关，Native渲染，还是黑底")
                    return supportInteractMap[keyVersion]?.newInstance()
                    

                } catch (e: Exception) {

                }
            }

        } else if (whiteInteractList.contains(keyVersion)) {
            // Types in the white list get a callback instead of a fragment, and the method then
            // returns null.
            mWhiteInteractListener?.onWhiteResult()
        }
        return null
    }

    /**
     * The helper first filters the list to supported models; the filtered list drives both the
     * video's section rectangles and the helper's own sections over the same totalDuration.
     */
    private fun initPlayBackInteract(models: List<PlayBackInteractionTimesModel>, totalDuration: Int) {
        val supportInteractionModel = mPlayBackInteractHelper?.getSupportInteractionModel(models)
        supportInteractionModel?.let {
            mPlayBackInteractHelper?.getPlaybackVideoTimeModels(it, whiteInteractList)?.let{
                    list ->
                mIPlayBackRootControl?.getIPlaybackVideo()?.setSectionRect(list, totalDuration)
            }
            mPlayBackInteractHelper?.setSctionRect(it, totalDuration)
        }
    }

    /**
     * 结束互动
     */
    private fun finishInteractPlayBack(model: PlayBackInteractionTimesModel, interactType: InteractEventType, isUser: Boolean, isSeekProgress: Boolean) {
        // The navigation, skip view and click state are always reset, but fragment cleanup,
        // progress handling and speed reset happen only when a fragment tagged with actId exists
        // and implements StopInteractPlayBackListener.
        InteractUtility.alLog(TAG, "finishInteractPlayBack() ", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(isUser))
        PlaybackLog.log("隐藏结束互动")
        // A pausing interaction stopped the video in getInfoCall, so the pending timed restart is
        // cancelled and playback resumes now.
        if (model.pause == 1) {
            handler?.removeCallbacks(mVideoRestartTask)
            mIPlayBackRootControl?.getIPlaybackVideo()?.restart()
        }
        mIPlayBackRootControl?.getIPlaybackVideo()?.changeNaviHeight(false)
        mIPlayBackRootControl?.onFinshInteractCallback()
        mIPlayBackRootControl?.getIPlaybackVideo()?.showTopNavigation(true)
        mSkipInteractView?.setVisibility(View.GONE)
        LiveDataBus.get().with("playback_interact_start_end", String::class.java).value = "end"
        mIPlayBackRootControl?.getIPlaybackVideo()?.getCustomFrameView()?.setClickable(false)
        mIPlayBackRootControl?.getIPlaybackVideo()?.getRlMarkView()?.setVisibility(View.VISIBLE)
        val actId: String = model.actId
        val fragment = getFragmentByTag(actId)
        if (fragment != null && fragment is StopInteractPlayBackListener) {
            val fragment: StopInteractPlayBackListener = fragment
            // The fragment is not told to finish again when it started the finish through stop()
            // or when the user ended it; the flag is then reset for the next interaction.
            if (!isFinishFromFragment && !isUser) {
                fragment.finishInteractPlayBack()
            }
            isFinishFromFragment = false
            remove(fragment as Fragment)
            //红包类型结束时不处理进度条拖动和进度追赶
            if(model.actInfo.actType != com.garrora.vod_play.interact.base.InteractEventType.RED_BAG.type){
                if (isSeekProgress) {
                    mIPlayBackRootControl?.getIPlaybackVideo()?.dealSeekProgressAndTime(mPlayBackInteractHelper?.getPlaybackVideoTimeModel(model), "finish")
                } else {
                    mIPlayBackRootControl?.getIPlaybackVideo()?.dealSeekProgressAndTime(null, "finish")
                }
            }
            
            //恢复原来的速度
            if (model.pause == 0) {
                mIPlayBackRootControl?.getIPlaybackVideo()?.resetSpeed()
            }
            mPlayBackInteractHelper?.isFinish = true
            // Clearing this makes later stop() calls no-ops until the next interaction starts.
            currentModel = null
        }
    }

    /**
     * 停止互动
     */
    private fun stopInteractPlayBack(model: PlayBackInteractionTimesModel, interactType: InteractEventType) {
        // A tagged fragment that is not a StopInteractPlayBackListener fails the cast, and that
        // exception is caught and printed here.
        try {
            InteractUtility.alLog(TAG, "stopInteractPlayBack() ", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType))
            val actId: String = model.actId
            val fragment = getFragmentByTag(actId) as StopInteractPlayBackListener?
            fragment?.stopInteractPlayBack()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun addInteractFragment(model: PlayBackInteractionTimesModel, interactType: InteractEventType, fragment: BaseTransactionFragment<*, *>) {
        try {
            InteractUtility.alLog(TAG, "addInteractFragment() ", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(fragment))
            // The fragment is added only after the template for actTempId is fetched; on error it
            // is only logged, so the interaction never appears.
            InteractLogic.getTemplateInfo(model.actInfo.actTempId, object : InteractLogic.TemplateInfoCall {
                override fun onSuccess(templateMapInfo: InteractionTemplateMapInfo) {
                    getInfoCall(model, interactType, fragment, templateMapInfo)
                }

                override fun onErr() {
                    ClassLogUtil.log(TAG, "题目模版解析失败", "BaseBusinessPlayBackActivity.getInfoCall.onErr")
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The fragment is added under actId as its tag, which finishInteractPlayBack and
     * stopInteractPlayBack later use to find it.
     */
    private fun getInfoCall(model: PlayBackInteractionTimesModel, interactType: InteractEventType, fragment: BaseTransactionFragment<*, *>, templateMapInfo: InteractionTemplateMapInfo) {
        setInteractFragmentAnswerListener(fragment)
        add(fragment, model.actId, interactType.type.toString())
        //fragment提交后，互动事件放到主线程消息队列中随后下发
        val runnable = Runnable {
            // The fragment's baseVM must implement IInteractMessageListener, because the event
            // below is delivered through that cast.
            val interactModel = InteractModel()
            interactModel.interactEventState = InteractEventState.START
            interactModel.interactEventType = interactType
            interactModel.actId = model.actInfo.actId
            interactModel.actTempId = model.actInfo.actTempId
            interactModel.questionIds = model.actInfo.queIds
            interactModel.childQueIds = model.actInfo.childQueIds
            interactModel.answerTime = model.actInfo.actTime.toLong()
            // The flattened map built by processInteractModel.
            interactModel.data= processInteractModel(model)
            interactModel.templateMapInfo = templateMapInfo
            interactModel.messageSourceType = 2
            interactModel.version = model.actInfo.version
            // Overwrites the earlier assignment so the fragment gets an empty map instead of null.
            interactModel.childQueIds = model.actInfo.childQueIds ?: HashMap()
            (fragment.baseVM as IInteractMessageListener).onInteractEvent(interactModel)
            // Set only after delivery, so a stop() arriving before this point finds no current
            // model and does nothing.
            currentModel = model
            // Red-bag interactions use the "start_red" progress mode and all others use "start";
            // the finish path uses "finish".
            val isRedInteract = model.actInfo.actType == com.garrora.vod_play.interact.base.InteractEventType.RED_BAG.type
            if (isRedInteract) {
                mIPlayBackRootControl?.getIPlaybackVideo()?.dealSeekProgressAndTime(mPlayBackInteractHelper?.getPlaybackVideoTimeModel(model), "start_red")
            } else {
                mIPlayBackRootControl?.getIPlaybackVideo()?.dealSeekProgressAndTime(mPlayBackInteractHelper?.getPlaybackVideoTimeModel(model), "start")
            }
                mIPlayBackRootControl?.getIPlaybackVideo()?.showTopNavigation(false)
                PlaybackLog.log("显示结束互动")
                mSkipInteractView?.visibility = View.VISIBLE
                LiveDataBus.get().with("playback_interact_start_end", String::class.java).value = "start"
                mIPlayBackRootControl?.getIPlaybackVideo()?.getCustomFrameView()?.setClickable(true)
                mIPlayBackRootControl?.getIPlaybackVideo()?.getRlMarkView()?.setVisibility(View.GONE)
                val context: Context = this
                // The close tip is shown once per install. handler is created here when initTiming
                // has not created it.
                if (PreferenceUtils.getInstance(context).getBooleanValue("first_show_tips", true)) {
                    if (handler == null) handler = Handler(Looper.getMainLooper())
                    handler?.postDelayed({ showCloseTips() }, 500)
                }
                PreferenceUtils.getInstance(context).setBooleanValue("first_show_tips", false)
                // The pause lasts actTime, used directly as milliseconds in postDelayed, e.g.
                // 30000 restarts playback after 30 s unless a skip or finish cancels it first.
                if (model.pause == 1) {
                    PlaybackLog.log("暂停视频播放")
                    mIPlayBackRootControl?.getIPlaybackVideo()?.pause()
                    //按互动时长延后恢复视频播放
                    if (mVideoRestartTask != null) {
                        if (handler == null) handler = Handler(Looper.getMainLooper())
                        handler?.removeCallbacks(mVideoRestartTask)
                        val actTime = model.actInfo?.actTime
                        if (actTime != null) {
                            handler?.postDelayed(mVideoRestartTask, actTime.toLong())
                        }
                    }
                }

                // The taller navigation is reset by changeNaviHeight(false) in
                // finishInteractPlayBack.
                if (mPlayBackInteractHelper?.isFullInteractState(model.actInfo.actType) == true) {
                    mIPlayBackRootControl?.getIPlaybackVideo()?.changeNaviHeight(true)
                }
        }

        // A zero delay still queues the runnable behind the pending fragment commit on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed(runnable, 0);

    }

    /**
     * Fired after actTime for pausing interactions: it restarts the video and lets the helper
     * close the interaction; every skip path removes it from handler first.
     */
    private var mVideoRestartTask = Runnable {
        PlaybackLog.log("恢复视频播放")
        mIPlayBackRootControl?.getIPlaybackVideo()?.restart()
        mPlayBackInteractHelper?.closeInteract()
    }

    /**
     * Once the user answers, the helper skips with false, the same call made for
     * playback_leave_interact.
     */
    private fun setInteractFragmentAnswerListener(fragment: Fragment) {
        if (fragment is InteractAnswerListener) {
            fragment.setOnAnswerListener {
                mPlayBackInteractHelper?.doSkip(false)
            }
        }
    }

    /**
     * replace drops any fragment already in the container, so only one interaction fragment is
     * shown per container; commitAllowingStateLoss avoids an exception when committing after state
     * has been saved. A null fragment does nothing.
     */
    fun add(fragment: Fragment?, tag: String?, type: String?) {
        InteractUtility.alLog(TAG, "addInteractFragment() ", "add")
        if (InteractEventType.PROGRAMMING_GAME.type.toString() == type) {
            if (fragment != null) {
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.replace(getScreenResId(), fragment, tag)
                beginTransaction.commitAllowingStateLoss()
            }
        } else {
            if (fragment != null) {
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.replace(getResId(), fragment, tag)
                beginTransaction.commitAllowingStateLoss()
            }
        }
    }


    /**
     * Also commits allowing state loss; a null fragment does nothing.
     */
    fun remove(fragment: Fragment?) {
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            LogUtil.d(TAG, "remove fragment $fragment")
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    private fun getFragmentByTag(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Set through setOnWhiteInteractListener; notified from getInteractFragment for white-listed
     * keys.
     */
    private var mWhiteInteractListener: WhiteInteractListener? = null

    /**
     * Called when the fragment itself ends; the flag stops finishInteractPlayBack from calling the
     * fragment's finishInteractPlayBack again, and the current model is handed to the view model.
     */
    override fun stop(interactType: InteractEventType) {
        if (currentModel == null) return
        isFinishFromFragment = true
        viewModel.finishInteractPlayBack(currentModel!!)
    }

    /**
     * Set only by stop() and cleared in finishInteractPlayBack once a matching fragment is found.
     */
    private var isFinishFromFragment = false

    /**
     * The tip is anchored below the skip view, with 140 dp and 3 dp converted to pixels for the
     * popup size and offset.
     */
    private fun showCloseTips() {
        val context: Context = this
        val view: View = CloseInteractTipsView(context)
        popupManager = PopupManager() //每触发一次，popupmanager都要重新生成；每次都是一个新的popupmanager；
        popupLayer = popupManager?.showSingle(
            mSkipInteractView,
            view,
            PopupManager.Dirextion.BOTTOM,
            DensityUtil.dip2px(context, 140f),
            DensityUtil.dip2px(context, 3f),
            true,
            30_000_000
        )
    }

    /**
     * Does nothing when no tip was ever shown.
     */
    private fun disMissCloseTips() {
        if (popupManager != null) {
            popupManager?.dismissSingle(popupLayer)
        }
    }

    /**
     * With an end listener set, outside self-study classes, the listener handles back and the
     * activity does not close here.
     */
    override fun onBackPressed() {
        if (iPlayBackEndListener != null && AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SELF_STUDY_CLASS) {
            iPlayBackEndListener.onEnd()
            return
        }
        super.onBackPressed()
    }

    override fun setIPlayBackEndListener(iPlayBackEndListener: IPlayBackEndListener?) {
        this.iPlayBackEndListener = iPlayBackEndListener
    }

    /**
     * Builds the data map for the START event; without ext the "ext" entry is an empty string
     * instead of a map, the tutor flag is the string "1", and the timestamp is the current epoch
     * milliseconds as a Double.
     */
    private fun processInteractModel(model: PlayBackInteractionTimesModel): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["actId"] = model.actInfo.actId
        map["queIds"] = model.actInfo.queIds
        map["actTempId"] = model.actInfo.actTempId
        map["actTime"] = model.actInfo.actTime
        val extMap = HashMap<String, Any?>()
        if (model.actInfo.ext != null) {
            extMap["analysisNecessary"] = model.actInfo.ext.analysisNecessary
            extMap["timerMode"] = model.actInfo.ext.timerMode
            extMap["pointNecessary"] = model.actInfo.ext.pointNecessary
            extMap["answerTime"] = model.actInfo.ext.answerTime
            extMap["actMode"] = model.actInfo.ext.actMode
            extMap["queSource"] = model.actInfo.ext.queSource
            map["ext"] = extMap
        } else {
            map["ext"] = ""
        }
        map["online_client_tutor"] = "1"//字符串类型
        map["timestamp"] = System.currentTimeMillis().toDouble()
        map["actType"] = model.actInfo.actType
        return map
    }

    /**
     * Default delay is 10 minutes, 600000 ms; the server value is in minutes, e.g. 5 becomes
     * 300000 ms, and any error keeps the default. No timer starts when the evaluation was already
     * shown to this student.
     */
    protected fun initTiming() {
        var timing = 10 * 60 * 1000L
        if (AppGlobal.getInstance().getServerConfig() != null) {
            try {
                timing = (AppGlobal.getInstance().getServerConfig().mClassConfig.showTime.time * 1000 * 60).toLong()
            } catch (e: java.lang.Exception) {
                LogUtil.e(TAG, " 计时开始error " + Log.getStackTraceString(e))
                aliyunLog("initTiming", "计时开始error" + Log.getStackTraceString(e))
            }
        }
        if (AppGlobal.getInstance().getUserInfo() != null) {
            isHaveEvaluateShow = PlayBackUtils.isHaveEvaluateShow("" + AppGlobal.getInstance().getUserInfo().stuId)
        }
        aliyunLog("initTiming", "计时开始 isHaveEvaluateShow $isHaveEvaluateShow")
        LogUtil.d(TAG, " 计时开始 $timing isHaveEvaluateShow $isHaveEvaluateShow")
        if (!isHaveEvaluateShow) {
            aliyunLog("initTiming", "计时开始$timing")
            if (handler == null) {
                handler = Handler()
            }
            // The runnable is built once and reused; when it fires it marks isTimed, which changes
            // how exit behaves, and opens the evaluation.
            if (runnable == null) {
                runnable = Runnable {
                    isTimed = true
                    LogUtil.d(TAG, "时间到，开启评价")
                    aliyunLog("initTiming", "时间到，开启评价")
                    processEvaluate()
                }
            }
            handler?.postDelayed(runnable!!, timing)
        }
    }

    /**
     * Sends a record with this activity's TAG as the main module.
     */
    private fun aliyunLog(subModule: String, content: String) {
        val aliyunLogModel = AliyunLogModel()
        aliyunLogModel.mainModule = TAG
        aliyunLogModel.subModule = subModule
        aliyunLogModel.content = content
        AliyunLogManager.log(aliyunLogModel)
    }

    /**
     * Shared by the evaluation timer, the close tip, the timed restart and the point animation; it
     * is null until initTiming or getInfoCall creates it, and it is nulled again in onDestroy.
     */
    protected var handler: Handler? = null
    private var runnable: Runnable? = null
    private fun initListener() {
        mIPlayBackRootControl?.getIPlaybackVideo()?.setPlaybackViewCallBack(object : IPlaybackViewCallBack {
            // After the evaluation timer has fired, and when no evaluation was shown and this is
            // not a self-study class, exit does not finish; the feedback end listener from
            // processEvaluate finishes the activity instead.
            override fun onActivityExit() {
                dismissPomelo()
                if (iPlayBackEndListener != null && AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SELF_STUDY_CLASS) {
                    iPlayBackEndListener.onEnd()
                }
                try {
                    AliyunLogManager.logger().addMainModule("PlaybackPhoneActivity").addSubModule("onActivityExit")
                        .addObjContent(" isTimed " + isTimed + " isHaveEvaluateShow " + isHaveEvaluateShow).log()
                } catch (e: java.lang.Exception) {
                }
                if (!isTimed || isHaveEvaluateShow || AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.SELF_STUDY_CLASS) {
                    finish()
                }
            }

            // The click is tracked, the setting is applied to this activity, and a toast appears
            // only when the protection is turned on.
            override fun changeEyesProtect(b: Boolean) {
                try {
                    PlaybackTrackLogic.trackEyeprotectionClickPlayBack(b.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                EyesProtectUtil.activityEyesProtect(this@BaseBusinessPlayBackActivity)
                if (b) showToast(getString(R.string.online_business_video_eye_protect))
            }

        })
    }

    fun showToast(content: String) {
        PlaybackToastDialog.getInstance().showToast(this, content, 14)
    }

    /**
     * Re-checks the shown status at fire time, shadowing the field; nothing is shown when a
     * subclass has not set feedbackPlayBackView.
     */
    private fun processEvaluate() {
        val isHaveEvaluateShow = if (AppGlobal.getInstance().getUserInfo() != null) PlayBackUtils.isHaveEvaluateShow("" + AppGlobal.getInstance().getUserInfo().stuId) else false
        LogUtil.d(TAG, "processEvaluate 评价是否展示过 isHaveEvaluateShow $isHaveEvaluateShow")
        aliyunLog("processEvaluate", "评价是否展示过 $isHaveEvaluateShow")
        if (!isHaveEvaluateShow) {
            if (feedbackPlayBackView != null) {
                feedbackPlayBackView!!.setListener(this)
                // The end listener clears itself from the view before finishing the activity.
                onFeedbackEndListener = OnFeedbackEndListener {
                    LogUtil.d(TAG, "onFeedBackEnd")
                    aliyunLog("processEvaluate", "onFeedBackEnd")
                    if (feedbackPlayBackView != null) {
                        feedbackPlayBackView?.setFeedbackEndListener(null)
                        onFeedbackEndListener = null
                    }
                    finish()
                }
                feedbackPlayBackView?.setFeedbackEndListener(onFeedbackEndListener)
                feedbackPlayBackView?.loadUrl()
                feedbackPlayBackView?.bringToFront()
            }
        }
    }

    /**
     * Assigned by subclasses; processEvaluate uses it and onDestroy releases it.
     */
    protected var feedbackPlayBackView: FeedbackPlayBackView? = null

    /**
     * Surface and texture callbacks are ignored here.
     */
    override fun addSurfaceViewHolder(surfaceHolder: SurfaceHolder?) {}

    override fun addTextureView(textureView: TextureView?) {}
    /**
     * All pending handler work is cleared first; the remaining teardown shares one try, so an
     * exception skips the steps after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlaybackToastDialog.getInstance().cancelToast()
        if (onFeedbackEndListener != null) {
            onFeedbackEndListener = null
        }
        feedbackPlayBackView?.release()
        handler?.removeCallbacksAndMessages(null)
        if (runnable != null) {
            if (handler != null) {
                handler!!.removeCallbacks(runnable!!)
                handler = null
            }
            runnable = null
        }
        isHaveEvaluateShow = false
        try {
            PlaybackLog.exitPlayback("" + System.currentTimeMillis(), "")
            channelPomeloDispatch?.release()
            mIPlayBackRootControl?.getIPlaybackVideo()?.release()
            CaptureImgHolder.getInstance().release()
            TutorBubbleManager.getInstance().destroy()
            FullLinkLogManager.getInstance().destroyClassLog()
            aliyunLog("onDestroy", "onDestroy")
            AliyunUploadManager.getInstance().destroy()
            TALVoiceEvalService.getTalVoiceService().destroy()
            IncentiveStrategiesSmallClassManager.getInstance().destroy()
            ClassStateRecover.getInstance().onRelease()
            Toasty.destroyView()
            PlaybackTrackLogic.tracePlaybackQuit(EyesProtectUtil.isEyesProtectOpen().toString())
            AppGlobal.getInstance().setmMultiHostConfigBean(null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun createPresenter(): IBasePresenter<*>? {
        // This activity uses no presenter.
        return null
    }

    abstract fun initContentView()

    private fun showPomeloKickDialog() {
        // The dialog cannot be cancelled: one button finishes the activity, the other reconnects
        // and closes the dialog.
        val dialogManager = DialogManager(this)
        dialogManager.setCancelable(false)
        dialogManager.show(
            "我们发现你的账号在其他设备上登录,\n请重新登录",
            "退出课堂", { finish() },
            "重新登录", {
                viewModel.reconnectPomelo()
                dialogManager.dismiss()
            })
    }

    /**
     * Must be called by a subclass; it creates the interaction helper, shares it with the video
     * control, and re-runs startV2 on refresh.
     */
    protected fun initPlayBackView() {
        mPlayBackInteractHelper = PlayBackInteractHelper(viewModel)
        mIPlayBackRootControl?.setPlayBackInteractHelper(mPlayBackInteractHelper)
        mIPlayBackRootControl?.getIPlaybackVideo()?.let{
            it.setOnRefreshListener {
                viewModel.startV2(mDataSource)
            }
        }
        mPlayBackInteractHelper?.initData()

    }

    fun onSuccess(playbackViewModel: PlaybackViewModel?) {
        // A null model is ignored; title and live id come from the global live info, and a failure
        // there is only printed.
        if (playbackViewModel == null) return
        try {
            playbackViewModel.title = AppGlobal.getInstance().getmLiveInfo().liveName
            playbackViewModel.liveid = AppGlobal.getInstance().getmLiveInfo().liveId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Wraps the single playback model in a list of one; this local shadows the field, so
        // speeds are read through this.viewModel.
        val viewModel = PlaybackAIViewModel()
        val listVideoView = ArrayList<PlaybackViewModel>()
        listVideoView.add(playbackViewModel)
        viewModel.listVideoView = listVideoView
        viewModel.title = playbackViewModel.title
        viewModel.liveId = playbackViewModel.liveid
        viewModel.mClassBeforeDuration = playbackViewModel.mClassBeforeDuration
        mIPlayBackRootControl?.getIPlaybackVideo()?.setViewModel(viewModel)

        mIPlayBackRootControl?.getIPlaybackVideo()?.setSpeedMode(this.viewModel.getSpeeds())
        LogUtil.d("数据成功")
    }

    private fun onDataErr(err: String?) {
        LogUtil.d("数据异常")
        // The video control shows its own data-error state.
        mIPlayBackRootControl?.getIPlaybackVideo()?.showDataErr()
    }

    private fun onNetErr() {
        LogUtil.d("网络异常")
        // The video control shows its own network-error state.
        mIPlayBackRootControl?.getIPlaybackVideo()?.showNetErr()
    }

    abstract fun initSupportInteractMap()
    abstract fun initWhiteInteractList()
    /**
     * Progress is reported only when viewModel was assigned; with no video it is reported as -1
     * with an empty video id.
     */
    override fun onStop() {
        ActivityFrontBackHelper.getInstance().isPlayBackFronted = false
        super.onStop()
        if (this::viewModel.isInitialized) {
            viewModel.reportPlayProgress(getCurrentProgress(), getCurrentPlayVideoId())
        }
        stopTimer()
    }

    override fun onStart() {
        ActivityFrontBackHelper.getInstance().isPlayBackFronted = true
        super.onStart()
        // Each start creates new timers, which onStop cancels.
        startTimer()
    }

    private fun getCurrentProgress(): Int {
        return mIPlayBackRootControl?.getIPlaybackVideo()?.getPSCurrentPlayTime() ?: -1
    }

    private fun getCurrentPlayVideoId(): String {
        return mIPlayBackRootControl?.getIPlaybackVideo()?.getCurrentPlayVideoId() ?: ""
    }

    /**
     * Both tasks start at once, repeat every 10000 ms and run on timer threads, not the main
     * thread; the second one also sends the current speed.
     */
    private fun startTimer() {
        mTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {

                val video = mIPlayBackRootControl?.getIPlaybackVideo()
                if (video != null) {
                    val long = video.getCurrentPlayTime()
                    viewModel.onPlayBack(long)
                }
            }
        }
        mTimer!!.schedule(task, 0, 10000)

        mTimer2 = Timer()
        val task2 = object : TimerTask() {
            override fun run() {
                val video = mIPlayBackRootControl?.getIPlaybackVideo()
                if (video != null) {
                    val long = video.getCurrentPlayTime()
                    viewModel.onPlayBack2(long,mIPlayBackRootControl?.getIPlaybackVideo()?.getCurrentPlaySpeed() as Float)
                }
            }
        }
        mTimer2!!.schedule(task2, 0, 10000)
    }


    /**
     * Cancels and nulls each timer if present, so a second call is harmless.
     */
    private fun stopTimer() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer = null
        }
        if(mTimer2 != null){
            mTimer2?.cancel()
            mTimer2 = null
        }
    }

    /**
     * Only "playbackPoint" messages are handled; an empty type is ignored.
     */
    override fun actionPomeloMessage(chatMessage: TeacherPomeloManager.ChatMessage) {
        if (!TextUtils.isEmpty(chatMessage.type)) {
            when (chatMessage.type) {
                "playbackPoint" -> {
                    getPoint(chatMessage.body)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Numeric body values are cast to Double and truncated, e.g. points 5.0 for the current
     * student adds 5 and queues addPointView after 300 ms; missing values become 0, and the
     * message is ignored.
     */
    protected fun getPoint(body: Map<*, *>?) {
        if (body == null) return
        val pointsD: Double? = body["points"] as Double?
        val points = pointsD?.toInt() ?: 0
        val stuIdD: Double? = body["stuId"] as Double?
        val stuId = stuIdD?.toInt() ?: 0
        if (points > 0 && AppGlobal.getInstance().getUserInfo().stuId == stuId ) {
            PlaybackTrackLogic.trackPlaybackPoint()
            // If handler is still null, the animation is skipped but the total is still updated.
            handler?.postDelayed(
                { addPointView() },
                300
            )
            mPointCount += points
            setPointNum(mPointCount)
        }
    }

    /**
     * Called on handler 300 ms after a points message for the current student.
     */
    abstract fun addPointView()


    fun setOnWhiteInteractListener(whiteInteractListener: WhiteInteractListener) {
        mWhiteInteractListener = whiteInteractListener
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the activity is resumed; onPause clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
