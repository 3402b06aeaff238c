/*
 * Hosts video playback with timed interaction questions laid over it, as an abstract fragment
 * whose layouts and question types come from subclasses. onCreateView picks a playback view model
 * by project id and wires its LiveData before the interaction helper is built, because that helper
 * is constructed from the view model. When the view model emits an interaction, the question's
 * template is fetched, a child fragment is swapped into the container from getResId, and a START
 * event goes to its view model. Finishing removes that child, sends SKIP or FINISH, and may resume
 * the video. setData must come after onCreateView, since it uses the lateinit view model.
 */
package com.garrora.vod_play.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.garrora.vod_play.OnlineClassInit
import com.garrora.vod_play.R
import com.garrora.vod_play.base.DataManager
import com.garrora.vod_play.base.model.LatticePenActDataManger
import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.vod_play.base.util.LogUtil
import com.garrora.vod_play.base.util.NetworkUtil
import com.garrora.vod_play.base.util.PopupManager
import com.garrora.vod_play.base.util.PreferenceUtils
import com.garrora.vod_play.fragment.view.subview.PointView
import com.garrora.vod_play.fragment.vm.BasePlayBackVm
import com.garrora.vod_play.fragment.vm.V1PlayBackVm
import com.garrora.vod_play.fragment.vm.V2PlayBackVm
import com.garrora.vod_play.fragment.vm.V3PlayBackVm
import com.garrora.vod_play.interact.base.InteractEventType
import com.garrora.vod_play.interact.base.manager.IInteractMessageListener
import com.garrora.vod_play.interact.base.model.InteractEventState
import com.garrora.vod_play.interact.base.model.InteractLogic
import com.garrora.vod_play.interact.base.model.InteractModel
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo
import com.garrora.vod_play.interact.base.utils.InteractUtility
import com.garrora.vod_play.interact.base.view.BaseInteractFragment
import com.garrora.vod_play.interact.base.widget.ShowAnswerToast
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel
import com.garrora.vod_play.playback.model.PlaybackAIViewModel
import com.garrora.vod_play.playback.model.logics.PlaybackLog
import com.garrora.vod_play.playback.video.interfaces.IPlayBackRootControl
import com.garrora.vod_play.playback.video.interfaces.IPlaybackVideo
import com.garrora.vod_play.playback.video.interfaces.IPlaybackViewCallBack
import com.garrora.vod_play.playback.video.interfaces.ITopGuideController
import com.garrora.vod_play.playback.view.CloseInteractTipsView
import com.garrora.vod_play.playback.view.PlaybackToast
import com.garrora.vod_play.postCallBack.DownDispatchListener
import com.garrora.vod_play.postCallBack.PostToPartyUtil
import com.garrora.xol.base.business.databus.LiveDataBus
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import per.goweii.anylayer.PopupLayer

/**
 * Subclasses supply the root ConstraintLayout, the video root control, the top guide, the layouts
 * for the skip button and countdown, and the question types, by calling addInteractMap from
 * initSupportInteractMap.
 */
abstract class BasePlayAndInteractFragment : Fragment(), IPlayAndInteract {

    /**
     * Assigned in initLiveData; reading it before onCreateView throws because it is lateinit.
     */
    protected lateinit var viewModel: BasePlayBackVm

    /**
     * 视频的 root 布局
     */
    protected var mIPlayBackRootControl: IPlayBackRootControl? = null

    /**
     * 控制互动题显示逻辑的类
     */
    private var mPlayBackInteractHelper: PlayBackInteractHelper? = null


    /**
     * 是否在互动结束后恢复视频播放
     */
    protected var isRestartVideo = true

    /**
     * Created lazily in getInfoCall the first time an interaction starts, so removeCallbacks calls
     * before then do nothing; onDestroy clears and nulls it.
     */
    private var handler: Handler? = null

    /**
     * 当前互动题
     */
    private var currentModel: PlayBackInteractionTimesModel? = null

    /**
     * 存储支持的互动题和对应 View 之间的关系
     */
    protected val supportInteractMap = HashMap<String, Class<out BaseInteractFragment<*,*>>>()

    /**
     * 跳转提示 toast
     */
    private var mPlayBackToast: PlaybackToast? = null


    /**
     * 是否为全屏互动
     */
    private var isFullInteract: Boolean? = null

    /**
     * 显示正误的提示
     */
    private var showAnswerToast: ShowAnswerToast? = null

    /**
     * Kept so the player's refresh listener can reload the same payload through startV3.
     */
    private var json:String? = null

    protected var topGuideController: ITopGuideController? = null

    protected var shuiyin: ImageView? = null

    private var popupManager: PopupManager? = null
    private var popupLayer: PopupLayer? = null

    private var mPointView: PointView? = null

    /**
     * 互动题倒计时的布局
     */
    private var mTimerText: TextView? = null

    private var mTimerView: ViewGroup? = null


    /**
     * Kept in step with onResume and onPause; an automatic restart of the video is allowed only
     * while this is true.
     */
    private var isFragmentResume = false

    private var mTimer: Timer? = null

    private var mSkipInteractView: TextView? = null
    private var needResumePlay = false

    private var iPlayAndInteractListener: IPlayAndInteractListener? = null

    companion object {
        const val TAG = "BasePlayAndInteractFragment"
    }

    /**
     * Registers the dispatch listener before loading starts, so any callbacks the load triggers
     * can reach it; onDestroy unregisters it by passing null.
     */
    override fun setData(json: String, listener:DownDispatchListener){
        PostToPartyUtil.setDownDispatch(listener)
        this.json = json
        viewModel.startV3(json)
    }

    override fun setIPlayAndInteractListener(listener: IPlayAndInteractListener?) {
        this.iPlayAndInteractListener = listener
    }

    /**
     * The order matters: initLiveData creates viewModel, initVideoLayer sets
     * mIPlayBackRootControl, initPlayBackView builds the helper from both, and only then are the
     * player listeners attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // 1.绑定view,后面页面需要什么即新增什么,便于在子类管理
        initSupportInteractMap()
        initLiveData()
        initBindingView()
        initVideoLayer()
        initPlayBackView()
        // 2.视频播放监听
        initListener()
        initLateLiveData()
        return getRootLayout()
    }

    /**
     * Adds the point view over the whole bottom frame of the player; nothing is added if the
     * subclass returns null or the player has no bottom frame. The margin of 20 is in raw pixels.
     */
    private fun initPointView() {
        mPointView = getPointView()
        mPointView?.let {
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.marginEnd = 20
            mIPlayBackRootControl?.getIPlaybackVideo()?.getBottomFrameView()?.addView(it, layoutParams)
        }
    }

    /**
     * Builds the point view on first use; if getPointView returns null, creation is tried again on
     * every call and the point value is dropped.
     */
    override fun setPointNum(point: Int) {
        if (mPointView == null) {
            initPointView()
        }
        mPointView?.setPoint(point)
    }

    /**
     * 初始化视频建层级，强制刷新并且在最前面
     */
    private fun initVideoLayer() {
        topGuideController = getTopGuideContentView()
        mIPlayBackRootControl = getPlayBackRootControl()
        val set = ConstraintSet()
        // Pins the video root to all four parent edges, so it fills the root layout; this relies
        // on the root view having an id.
        set.connect(mIPlayBackRootControl!!.getRootView().id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(mIPlayBackRootControl!!.getRootView().id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(mIPlayBackRootControl!!.getRootView().id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(mIPlayBackRootControl!!.getRootView().id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // Index 0 puts the video beneath the subclass's other children, which draw over it.
        getRootLayout().addView(mIPlayBackRootControl?.getRootView(), 0)
        set.applyTo(getRootLayout())
        // The skip layout's root must be a TextView, or the cast throws. Tapping it goes through
        // jumpInteract.
        mSkipInteractView = View.inflate(context, getSkipInteractLayoutResId(), null) as TextView?
        mSkipInteractView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PlaybackLog.log("点击结束互动")
                jumpInteract()
            }
        })
        topGuideController?.getNaviIdleView()?.addView(mSkipInteractView)
        // getTimerLayoutResId is read as a pair: index 0 is the countdown layout and index 1 is
        // the id of its TextView. The countdown stays hidden until the helper's dealActTimer shows
        // it.
        mTimerView = View.inflate(context, getTimerLayoutResId()[0], null) as ViewGroup?
        mTimerText = mTimerView?.findViewById(getTimerLayoutResId()[1])
        mTimerView?.visibility = View.GONE
        topGuideController?.getTimeCountDownView()?.addView(mTimerView)
    }

    /**
     * Layout whose root is a TextView; it is used as the "end interaction" button.
     */
    abstract fun getSkipInteractLayoutResId():Int

    /**
     * Must return at least two ids: the countdown layout, then the TextView inside it.
     */
    abstract fun getTimerLayoutResId(): Array<Int>

    /**
     * 指定顶部自定义布局
     */
    abstract fun getTopGuideContentView(): ITopGuideController

    /**
     * 跳转
     */
    protected fun jumpInteract() {
        // Acts only while an interaction is open, meaning the helper exists and isFinish is false;
        // in any other case a tap does nothing.
        if (mPlayBackInteractHelper != null && !mPlayBackInteractHelper!!.isFinish) {
            if (TextUtils.equals(currentModel?.actInfo?.actType,InteractEventType.LATTICE_PEN.getType())){
                val actMap = LatticePenActDataManger.getInstance().actMap
                //获取缓存答案数据
                val latticePenModel = actMap[currentModel?.actId]
                if (latticePenModel != null && !latticePenModel.isCommitAll){
                    // For a lattice-pen question with answers not yet all committed, posts code 3
                    // on the bus so its listener can show the saved-answers notice.
                    LiveDataBus.get().with("vod_lattice_pen_toast",Int::class.java).value = 3
                }
            }

            if (TextUtils.equals(currentModel?.actInfo?.actType,InteractEventType.QUESTION_1V1.getType())){
                //获取缓存答案数据
                if (LatticePenActDataManger.getInstance().actMap == null) return
                val actMap = LatticePenActDataManger.getInstance().actMap
                val latticePenModel = actMap[currentModel?.actId]
                if (latticePenModel != null && !latticePenModel.isCommitAll){
                    showToast("答题详情已为你自动保存已填写答案")
                }
            }
            // Tail-inserted acts never resume the video, and neither does any act once
            // isRestartVideo is cleared.
            if (currentModel?.isTailInsertAct == false && isRestartVideo) {
                mIPlayBackRootControl?.getIPlaybackVideo()?.restart(2)
            }
            mPlayBackInteractHelper?.doSkip(false, true)
            // Cancels the pending automatic restart so the video is not restarted a second time
            // when the timer would have fired.
            handler?.removeCallbacks(mVideoRestartTask)
        }
    }


    /**
     * 初始化服务绑定[服务Service]
     */
    private fun initLiveData() {
        val config = OnlineClassInit.getClassSaaSConfig()
        val projectId = config?.projectId
        // Project ids 1 and 4 map to V1, id 5 maps to V3, and anything else, including a missing
        // config, maps to V2. The fragment is the scope, so the same instance survives as long as
        // the fragment does.
        viewModel = when {
            (projectId == 1) || (projectId == 4) -> ViewModelProviders.of(this).get(V1PlayBackVm::class.java)
            projectId == 5 -> ViewModelProviders.of(this).get(V3PlayBackVm::class.java)
            else -> ViewModelProviders.of(this).get(V2PlayBackVm::class.java)
        }
        // These observers are bound to the fragment's lifecycle rather than the view's.
        viewModel.playbackAIViewModelLD.observe(this, this::onSuccess)
        viewModel.dataErrLD.observe(this, Observer {
            // An error is shown as a data error only when the network is up; otherwise it is shown
            // as a network error.
            if (NetworkUtil.isNetAvailable(context)) {
                onDataErr(it)
            } else {
                onNetErr()
            }
        })

        viewModel.successInteractionTimesLD.observe(this, Observer {
            // Section markers are only drawn once the total duration is known; a list that arrives
            // while totalDuration is 0 is ignored.
            if (it != null && viewModel.totalDuration > 0) {
                initPlayBackInteract(it, viewModel.totalDuration)
            }
        })

        viewModel.interactPlayBackLD.observe(this, Observer {
            if (it != null) {
                onInteractPlayBack(it.model, it.interactType, it.isUser)
            }
        })

        viewModel.finishInteractPlayBackLD.observe(this, Observer {
            if (it != null) {
                finishInteractPlayBack(it.model, it.interactType, it.isUser, it.isSeekToProgress, it.isInformAct)
            }
        })
        // Sticky, so template JSON posted before this fragment subscribed is still handed to
        // DataManager.
        LiveDataBus.get().withSticky("update_temp_json", String::class.java).observe(viewLifecycleOwner, Observer {
            DataManager.dealTemplateData(it)
        })
    }

    /**
     * A null model is ignored. Full-screen state is read from the helper (false without one), and
     * a type with no registered fragment class shows nothing.
     */
    private fun onInteractPlayBack(model: PlayBackInteractionTimesModel?, interactType: InteractEventType?, isUser: Boolean) {
        if (model == null) return
        PlaybackLog.log("发起互动 ${interactType?.type} - ${interactType?.name}")
        ClassLogUtil.log(TAG, "onInteractPlayBack()", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(isUser))
        isFullInteract = if (mPlayBackInteractHelper != null) {
            mPlayBackInteractHelper!!.isFullInteractState(model.actInfo.actType)
        } else {
            false
        }
        if (interactType != null) {
            val addFragment = getInteractFragment(interactType)
            addFragment?.run {
                addInteractFragment(model, interactType, addFragment, isUser)
            }
        }

    }

    /**
     * Creates the fragment reflectively through newInstance, so every registered class needs an
     * accessible no-argument constructor. Unregistered types return null.
     */
    private fun getInteractFragment(interactType: InteractEventType): BaseInteractFragment<*, *>? {
        var addFragment: BaseInteractFragment<*, *>? = null
        if (supportInteractMap.containsKey(interactType.getType())) {
            addFragment = when (interactType) {
                else -> {
                    supportInteractMap[interactType.getType()]?.newInstance()
                }
            }
        }
        return addFragment
    }

    /**
     * Keeps only the supported interactions, then marks their time sections on the player's
     * progress bar and in the helper, both against the same total duration.
     */
    private fun initPlayBackInteract(models: List<PlayBackInteractionTimesModel>, totalDuration: Int){
        val supportInteractionModels = mPlayBackInteractHelper?.getSupportInteractionModel(models)
        supportInteractionModels?.let {
            mPlayBackInteractHelper?.let {

                // A fresh empty list is passed in for the helper to fill.
                val playbackVideoTimeModels = mPlayBackInteractHelper?.getPlaybackVideoTimeModels(supportInteractionModels, ArrayList())
                playbackVideoTimeModels?.let {
                    mIPlayBackRootControl?.getIPlaybackVideo()?.setSectionRect(playbackVideoTimeModels, totalDuration)
                }
            }
            mPlayBackInteractHelper?.setSctionRect(supportInteractionModels, totalDuration)
        }
    }

    private fun finishInteractPlayBack(model: PlayBackInteractionTimesModel, interactType: InteractEventType?, isUser: Boolean, isSeekProgress: Boolean, isInformAct: Boolean) {
        val info = InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(isUser)
        // pause == 1 means the act paused the video. The restart also needs a non-tail act, a
        // resumed fragment and isRestartVideo, but the scheduled restart task is cancelled either
        // way.
        if (model.pause == 1) {
            if (!model.isTailInsertAct && isFragmentResume && isRestartVideo) {
                PlaybackLog.log("恢复视频播放")
                mIPlayBackRootControl?.getIPlaybackVideo()?.restart(3)
            }
            handler?.removeCallbacks(mVideoRestartTask)
        }
        // Playback speed is reset only for acts that are not tail-inserted.
        if (!model.isTailInsertAct) {
            mIPlayBackRootControl?.getIPlaybackVideo()?.resetSpeed(2)
        }
        ClassLogUtil.log(TAG, "finishInteractPlayBack()", info)
        mIPlayBackRootControl?.onFinishInteractCallback()
        mIPlayBackRootControl?.getIPlaybackVideo()?.showTopNavigation(true)
        mSkipInteractView?.visibility = View.GONE
        mPlayBackInteractHelper?.stopTimer()
        mIPlayBackRootControl?.getIPlaybackVideo()?.getCustomFrameView()?.isClickable = false
        val tag = model.actId
        // The child was added with actId as its tag, so the lookup uses the same key. If it is not
        // found, the state after this block is left unchanged, including currentModel and
        // isFinish.
        val fragment = getFragmentByTag(tag)
        if (fragment is BaseInteractFragment<*, *>) {
            val viewModel = fragment.getBaseVM() as IInteractMessageListener?
            viewModel?.let {
                // A user-initiated end is reported as SKIP and a natural end as FINISH; nothing is
                // reported unless isInformAct is set.
                if (isInformAct) {
                    val message = InteractModel()
                    if (isUser) {
                        message.setInteractEventState(InteractEventState.SKIP)
                    } else {
                        message.setInteractEventState(InteractEventState.FINISH)
                    }
                    message.setInteractEventType(interactType)
                    message.setActId(model.actInfo.actId)
                    message.setActTempId(model.actInfo.actTempId)
                    message.setQuestionIds(model.actInfo.queIds)
                    message.setMessageSourceType(2)
                    viewModel.onInteractEvent(message)
                }
                // Removal happens only when the child's view model implements
                // IInteractMessageListener.
                remove(fragment)
            }
            if (isSeekProgress) {
                if (!model.isTailInsertAct) {
                    // Reports the "finish" point to the player, with a flag that is true when the
                    // act did not pause the video.
                    mIPlayBackRootControl?.getIPlaybackVideo()?.dealInteractSeekProgress(mPlayBackInteractHelper?.getPlaybackVideoTimeModel(model), "finish", model.pause != 1)
                }
            }
            mPlayBackInteractHelper?.isFinish = true
            LiveDataBus.get().with("show_1v1_interact_state", Boolean::class.java).value = false
            this.currentModel = null
        }

    }

    /**
     * A second registration for the same type replaces the earlier class.
     */
    override fun addInteractMap(type: String, fragmentClass: Class<out BaseInteractFragment<*, *>>) {
        supportInteractMap.put(type, fragmentClass)
    }

    /**
     * 获取互动题信息后处理
     */
    private fun getInfoCall(model: PlayBackInteractionTimesModel, interactType: InteractEventType, fragment: BaseInteractFragment<*, *>, isFromClick: Boolean, templateMapInfo: InteractionTemplateMapInfo) {
        // replace swaps out whatever is in the container, so at most one interaction child is
        // shown at a time. The actId tag lets finishInteractPlayBack find it again.
        add(fragment, model.actId)
        // commit() runs asynchronously, so posting to the main looper defers the START event until
        // the queued transaction has been handled.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val info = InteractModel()
            info.setInteractEventState(InteractEventState.START)
            info.setInteractEventType(interactType)
            info.setActId(model.actInfo.actId)
            info.setActTempId(model.actInfo.actTempId)
            info.setQuestionIds(model.actInfo.queIds)
            info.setAnswerTime(model.actInfo.actTime.toLong())
            info.interactName = model.interactName
            info.setData(mPlayBackInteractHelper?.processInteractModel(model))
            info.setTemplateMapInfo(templateMapInfo)
            info.setMessageSourceType(2)
            info.setVersion(model.actInfo.version)
            info.setFromClick(isFromClick)
            // The child's view model must implement IInteractMessageListener, or this cast throws.
            // The answer observer is bound before the START event is sent, so no answer is missed.
            val moudle = fragment.getBaseVM() as IInteractMessageListener
            bindInteractFragmentVM(fragment)
            moudle.onInteractEvent(info)
            // currentModel is set only here, so a jumpInteract call before this runnable runs
            // still sees the previous model.
            this.currentModel = model
            if (!currentModel!!.isTailInsertAct) {
                mIPlayBackRootControl?.getIPlaybackVideo()?.dealInteractSeekProgress(mPlayBackInteractHelper?.getPlaybackVideoTimeModel(model), "start", model.pause != 1)
            }
            mIPlayBackRootControl?.getIPlaybackVideo()?.showTopNavigation(false)
            mPlayBackInteractHelper?.isFinish = false
            LiveDataBus.get().with("show_1v1_interact_state", Boolean::class.java).value = true
            //显示跳出布局
            PlaybackLog.log("显示结束互动")
            mSkipInteractView?.text = mPlayBackInteractHelper?.getInfoFromInteractType(interactType)
            mSkipInteractView?.visibility = View.VISIBLE
            mPlayBackInteractHelper?.dealActTimer(model, mTimerView, mTimerText)
            mIPlayBackRootControl?.getIPlaybackVideo()?.getCustomFrameView()?.isClickable = true
            // The preference flag is cleared after the first interaction start, once the tip is
            // posted.
            if (PreferenceUtils.getInstance(context).getBooleanValue("first_show_tips", true)){
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
                handler?.postDelayed(Runnable {
                    showCloseTips()
                },500)
            }
            PreferenceUtils.getInstance(context).setBooleanValue("first_show_tips",false)
            // For pausing acts other than lattice pen and 1v1, the video is resumed automatically
            // after actTime milliseconds. For example, an actTime of 30000 runs mVideoRestartTask
            // 30 s later, unless a skip or finish cancels it first.
            if (model.pause == 1) {
                if (TextUtils.equals(model.actInfo.actType, InteractEventType.LATTICE_PEN.getType())) {
                } else if (TextUtils.equals(model.actInfo.actType, InteractEventType.QUESTION_1V1.getType())) {
                } else {
                    PlaybackLog.log("暂停视频播放")
                    if (handler == null) {
                        handler = Handler(Looper.getMainLooper())
                    }
                    handler?.removeCallbacks(mVideoRestartTask)
                    val time = model.actInfo?.actTime
                    time?.let {
                        handler?.postDelayed(mVideoRestartTask, time.toLong())
                    }
                }
            }
        }, 0)
    }

    /**
     * The template is fetched first and the fragment is added only on success. onErr only logs, so
     * a bad template means the interaction never appears.
     */
    private fun addInteractFragment(model: PlayBackInteractionTimesModel, interactType: InteractEventType, fragment: BaseInteractFragment<*, *>, isFromClick: Boolean) {
        try {
            ClassLogUtil.log(TAG, "addInteractFragment()", InteractUtility.getLogString(model) + InteractUtility.getLogString(interactType) + InteractUtility.getLogString(fragment))
            InteractLogic.getTemplateInfo(model.actInfo.actTempId, object : InteractLogic.TemplateInfoCall {
                override fun onSuccess(templateMapInfo: InteractionTemplateMapInfo) {
                    getInfoCall(model, interactType, fragment, isFromClick, templateMapInfo)
                }

                override fun onErr() {
                    ClassLogUtil.log(TAG, "题目模版解析失败", "BasePlayAndInteractFragment.getInfoCall.onErr")
                }

            })
        } catch (e: Throwable) {
            e.printStackTrace()
            e.printStackTrace()
            ClassLogUtil.log(TAG, "addInteractFragment", "异常:$e")
        }
    }

    /**
     * Returns false before any interaction has started, while the field is still null.
     */
    protected fun getIsFullInteract(): Boolean {
        return isFullInteract ?: false
    }

    /**
     * The observer is tied to the child's lifecycle, so removing the child also detaches this
     * callback.
     */
    private fun bindInteractFragmentVM(addFragment: BaseInteractFragment<*, *>) {
        // Tied to the child's lifecycle, so the observer is removed when the child is destroyed.
        addFragment.getBaseVM().getPlayBackAnswerMsg().observe(addFragment, Observer {
            if (it.isSkip()) {
                // A skip message routes to the helper with different flags than the user's skip in
                // jumpInteract.
                mPlayBackInteractHelper?.doSkip(false, false)
            } else {
                if (showAnswerToast == null) {
                    // The subclass's root layout must contain R.id.show_answer, or the !! calls
                    // below throw.
                    showAnswerToast = getRootLayout().findViewById(R.id.show_answer)
                }
                ClassLogUtil.log(TAG, "playBackAnswerMsg:", it.toString())
                if (it.isShow() && !TextUtils.isEmpty(it.getAnswer())) {
                    showAnswerToast!!.visibility = View.VISIBLE
                    showAnswerToast!!.setRightTextViewDisplay(true, it.getAnswer(), "", it.isRight())
                    // Cancels any pending hide before posting a new one, so each answer gets a
                    // full 2000 ms on screen.
                    showAnswerToast!!.removeCallbacks(interactRunnable)
                    showAnswerToast!!.postDelayed(interactRunnable, 2000)
                } else {
                    showAnswerToast!!.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Anchors the tip below the skip button, offset by 20 dp and 3 dp; nothing happens once the
     * fragment has no context.
     */
    private fun showCloseTips(){
        context?.let {
            val tips = CloseInteractTipsView(it)
            popupManager = PopupManager()
            popupLayer = popupManager?.showSingle(mSkipInteractView,tips,PopupManager.Dirextion.BOTTOM,DensityUtil.dip2px(getContext(),20f),DensityUtil.dip2px(getContext(),3f),true,1000 * 30000L)
        }
    }


    /**
     * A null fragment is ignored. The container comes from getResId.
     */
    fun add(fragment: Fragment?, tag: String?) {
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(getResId(), fragment, tag)
            transaction.commit()
        }
    }

    private fun remove(fragment: Fragment?) {
        fragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }

    }

    abstract fun getResId(): Int

    /**
     * Finds the child only after its add transaction has actually run.
     */
    private fun getFragmentByTag(tag: String): Fragment? {
        return childFragmentManager.findFragmentByTag(tag)
    }


    private fun initListener() {
        // Forwards eye-protection and exit events to the outer listener; on exit, the exit report
        // is posted before the listener is called.
        mIPlayBackRootControl?.getIPlaybackVideo()?.setPlaybackViewCallBack(object : IPlaybackViewCallBack {
            override fun changeEyesProtect(isOpen: Boolean) {
                iPlayAndInteractListener?.changeEyesProtect(isOpen)
            }
            override fun onActivityExit() {
                PostToPartyUtil.postUserExitPlay()
                iPlayAndInteractListener?.onActivityExit()
            }

        })

        // A tap on an interaction marker resets the helper's marks and its end flag.
        mIPlayBackRootControl?.getIPlaybackVideo()?.setClickInteract {
            mPlayBackInteractHelper?.resetMark()
            mPlayBackInteractHelper?.isEnd = false
        }
    }

    /**
     * @param content 跳转提示toast
     */
    fun showToast(content: String?) {
        // Created once and reused for the life of the fragment.
        if (mPlayBackToast == null) {
            mPlayBackToast = PlaybackToast(context?.applicationContext)
        }
        mPlayBackToast!!.show(content, 14)
    }

    /**
     * Drops every pending post on the handler, including the auto-restart and the first-run tip.
     * It also stops the answer-toast hide, releases the player, stops the helper's timer and
     * clears the dispatch listener set in setData.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        showAnswerToast?.removeCallbacks(interactRunnable)
        mIPlayBackRootControl?.getIPlaybackVideo()?.release()
        mPlayBackInteractHelper?.stopTimer()
        PostToPartyUtil.setDownDispatch(null)
        ClassLogUtil.log(TAG, "onDestroy", "onDestroy")
    }

    /**
     * 初始化播放器
     */
    private fun initPlayBackView() {
        // Needs viewModel, which is why it runs after initLiveData in onCreateView.
        mPlayBackInteractHelper = PlayBackInteractHelper(viewModel)
        mIPlayBackRootControl?.setPlayBackInteractHelper(mPlayBackInteractHelper!!)
        mIPlayBackRootControl?.getIPlaybackVideo()?.setOnRefreshListener {
            // With no stored JSON a data error is shown, but startV3 is still called with that
            // value.
            if (TextUtils.isEmpty(json)){
                mIPlayBackRootControl?.getIPlaybackVideo()?.showDataErr(1)
            }
            viewModel.startV3(json)
        }
        mPlayBackInteractHelper?.initData()
    }

    /**
     * Hands the loaded playback data to the player view.
     */
    fun onSuccess(playbackViewModel: PlaybackAIViewModel?) {
        mIPlayBackRootControl?.getIPlaybackVideo()?.setViewModel(playbackViewModel)
        LogUtil.d("数据成功")
    }

    override fun onDataErr(err: String) {
        LogUtil.d("数据异常")
        mIPlayBackRootControl?.getIPlaybackVideo()?.showDataErr(1)
        ClassLogUtil.log(TAG, "onDataErr", err)
    }

    override fun onNetErr() {
        LogUtil.d("网络异常")
        mIPlayBackRootControl?.getIPlaybackVideo()?.showNetErr()
        ClassLogUtil.log(TAG, "onNetErr", "网络异常")
    }


    /**
     * Hides the right/wrong text two seconds after an answer is shown.
     */
    private val interactRunnable = Runnable {
        showAnswerToast?.setRightTextViewDisplay(false, "", "", false)
    }

    /**
     * 视频恢复播放
     */
    private val mVideoRestartTask: Runnable = Runnable {
        PlaybackLog.log("恢复视频播放")
        if (currentModel?.isTailInsertAct == false && isFragmentResume && isRestartVideo) {
            mIPlayBackRootControl?.getIPlaybackVideo()?.restart(1)
        }
        mPlayBackInteractHelper?.closeInteract()
    }

    /**
     * The heartbeat runs only between onStart and onStop.
     */
    override fun onStop() {
        super.onStop()
        stopTimer()
    }


    override fun onStart() {
        super.onStart()
        startTimer()
    }

    /**
     * Each start makes a new Timer, and onStop cancels it, so paired calls keep one timer at a
     * time. The task runs on the Timer's background thread, reporting at once and then every 10000
     * ms.
     */
    private fun startTimer() {
        mTimer = Timer()
        // 定时上报当前播放进度
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Without a player, that tick skips the report.
                val currentTime = mIPlayBackRootControl?.getIPlaybackVideo()?.getCurrentPlayTime() ?: return
                PostToPartyUtil.postHeartReport(currentTime)
            }
        }
        mTimer?.schedule(task, 0, 10000)
    }

    private fun stopTimer() {
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * The screen is kept on only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isFragmentResume = true
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        isFragmentResume = false
    }

    override fun setIsShowCorrectionEntrance(isShowCorrectionEntrance: Boolean) {
        mIPlayBackRootControl?.getIPlaybackVideo()?.setIsShowCorrectionEntrance(isShowCorrectionEntrance)
    }

    //********************子类抽象方法*******************************************************************************
    abstract fun getRootLayout(): ConstraintLayout

    abstract fun getPointView(): PointView?

    /**
     * 初始化布局
     */
    abstract fun initBindingView()

    /**
     * 初始化支持互动的题型
     */
    abstract fun initSupportInteractMap()

    /**
     * 视频播放的根布局控制
     */
    abstract fun getPlayBackRootControl(): IPlayBackRootControl

    /**
     * Hook run last in onCreateView, once the view model, player and listeners exist; it does
     * nothing by default.
     */
    open fun initLateLiveData(){

    }

}
