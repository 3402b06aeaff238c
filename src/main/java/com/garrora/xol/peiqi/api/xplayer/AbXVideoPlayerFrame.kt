/*
 * Wraps a TalMMPController so that a container chosen by the subclass inside an activity hosts the
 * player view, a centred spinner and an optional loading/error overlay. load() builds a fresh
 * controller, attaches its view group and the spinner to videoContent, puts playerFrame into the
 * container and waits one posted pass before marking rendering finished. play() converts PeiQi
 * resources into a TalMMPSource and stores it in playingSource; it starts the source at once if
 * rendering is done, otherwise the posted block in load() starts it. Player state callbacks, which
 * must be registered after load(), keep currentMediaId, the spinner and the error overlay in step
 * and forward events outward, and release() tears the controller down.
 */
package com.garrora.xol.peiqi.api.xplayer

import android.graphics.RectF
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.base.business.utility.ScreenUtils
import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoEventCallBack
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoPlayer
import com.garrora.xol.newclass.newclassroom.peiqi.IXVideoStatusCallBack
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel
import com.garrora.xol.newclass.newclassroom.peiqi.model.XPlayerCurrentInfo
import com.garrora.xol.peiqi.api.R
import com.garrora.xol.peiqi.api.utils.InitTalMMPController
import com.garrora.xol.peiqi.api.utils.MapperBeanUtils
import com.garrora.xol.peiqi.api.utils.PeiQiExt
import com.elbevio.ps.psplayer.BasePlayer
import com.elbevio.ps.psplayer.TalMMPController
import com.elbevio.ps.psplayer.listener.PlayerStateListener
import com.elbevio.ps.psplayer.logger.LogDecorateUtils

/**
 * 播放器功能抽象类：持有view
 */
abstract class AbXVideoPlayerFrame(protected var mActivity: FragmentActivity?) : IXVideoPlayer {
    /**
     * Created anew on each load() and set to null by release(); while it is null, most player
     * methods log and return a fallback value or do nothing.
     */
    protected var controller: TalMMPController? = null

    /**
     * 当前播放的mediaId
     */
    protected var currentMediaId: String? = null
    private var isLoad = false

    /**
     * 父容器id
     */
    protected abstract fun getContainerId(): Int?

    /**
     * 视频分层渲染父容器
     */
    var videoContent: ViewGroup? = null

    /**
     * 播放器view 容器
     */
    var playerFrame: ViewGroup? = null
    /**
     * Receives only onFirstFrameShow here, and only for the media currently tracked.
     */
    var statusCallBack: IXVideoStatusCallBack? = null
    /**
     * Left null here; when set, load() configures it for live status, errors put it into its retry
     * state and a later STARTED or PAUSED ends that state.
     */
    protected var loadingView: XVideoPlayerLoading? = null
    /**
     * 父容器
     */
    protected var mContainerFrameLayout: FrameLayout? = null

    init {
        // Runs during construction, so mActivity and getContainerId() must both be non-null by
        // then or the !! operators throw; an id missing from the layout leaves the container null,
        // so show, hide, layout updates and the attach in load() do nothing.
        mContainerFrameLayout = mActivity!!.findViewById(getContainerId()!!)
    }

    /**
     * 加载播放器view，须在设置playerFrame之后调用
     */
    override fun load() {
        if (getContainerId() == null) return
        loadingView?.configLiveStatus()

        XVideoFullLinkUtils.aliyunLog("tal_init", "frame init")
        // Initialises the player SDK and routes its internal log lines into the SDK log before any
        // controller is created.
        InitTalMMPController.getInstance().talMMPControllerInit()
        LogDecorateUtils.getInstance().setOnLogInterface { log -> 
            XVideoFullLinkUtils.aliyunLog_sdk(log)
        }
        isLoad = true
        // Removing the old controller view, the old spinner and playerFrame from its current
        // parent lets load() run again without duplicate children or adding a view that already
        // has a parent.
        controller?.let { videoContent?.removeView(it.TalViewGroup) }
        pgb?.let { videoContent?.removeView(it) }
        (playerFrame?.parent as? ViewGroup)?.removeView(playerFrame)
        // The new controller starts without the listener from setIXVideoEventCallBack, so that
        // call has to follow every load().
        controller = TalMMPController()
        videoContent?.addView(controller!!.TalViewGroup)
        // getProgressBar() already stores the bar in pgb; assigning it again keeps the same
        // instance.
        pgb = getProgressBar()
        videoContent?.addView(pgb)
        mContainerFrameLayout?.addView(playerFrame)
        // The posted block runs after the current message loop pass. Only then is isRenderFinish
        // set, true is published on the x_video_rendered bus channel and any source stored
        // meanwhile by play() is started, so a play() issued right after load() is deferred rather
        // than lost.
        mContainerFrameLayout?.post {
            LiveDataBus.get().with("x_video_rendered").value = true
            XVideoFullLinkUtils.aliyunLog("", "play post")
            isRenderFinish = true
            playingSource?.let { play(it) }
        }
    }

    override fun isLoad(): Boolean {
        return isLoad
    }

    override fun show() {
        XVideoFullLinkUtils.aliyunLog("show")
        mContainerFrameLayout?.visibility = View.VISIBLE
    }

    override fun hide() {
        XVideoFullLinkUtils.aliyunLog("hide")
        pause()
        mContainerFrameLayout?.visibility = View.GONE
    }

    override fun isShow(): Boolean {
        XVideoFullLinkUtils.aliyunLog("isShow")
        return mContainerFrameLayout?.visibility == View.VISIBLE
    }

    override fun play(resource: List<PeiQiSourceModel.Resources?>?, isPlayImmediately: Boolean?) {
        XVideoFullLinkUtils.aliyunLog("play resource")
        // Requests are dropped after logging when there is no controller, the list is empty or the
        // open mode is null; playingSource is left unchanged in that case.
        if (controller == null || resource.isNullOrEmpty() || isPlayImmediately == null) {
            XVideoFullLinkUtils.aliyunLog("play sth empty")
            return
        }
        // The first resource's id becomes the media that the spinner and the error overlay follow
        // until the player reports another one.
        currentMediaId = resource[0]?.id
        pgb?.visibility = View.VISIBLE
        val source = PeiQiExt.changeXVideoBean(resource as List<PeiQiSourceModel.Resources>, isPlayImmediately)
        playingSource = source
        // Before the posted block in load() has run, the source only waits in playingSource.
        if (isRenderFinish == true) {
            play(source)
        }
    }

    private fun play(talMMPSource: TalMMPController.TalMMPSource?) {
        // isEmpty() != false is true for both an empty list and a null one, so either case is
        // rejected.
        if (talMMPSource == null || talMMPSource.mediaItems?.isEmpty() != false) {
            XVideoFullLinkUtils.aliyunLog("", "play mediaItems isEmpty")
            return
        }
        // Rebuilt from this source only: each mediaId maps to its item for the seek, speed and
        // state logs, and with a duplicate mediaId the last item wins.
        mediaMap.clear()
        talMMPSource.mediaItems!!.forEach { mediaMap[it.mediaId] = it }
        controller?.play(talMMPSource)
        XVideoFullLinkUtils.player_playFilesLog(GsonUtils.toJsonWithSerializeNulls(talMMPSource))
        XVideoFullLinkUtils.aliyunLog("",
            "play isPlayImmediately=${talMMPSource.openMode}/isRenderFinish=$isRenderFinish " + "" +
            "/resource = ${talMMPSource.mediaItems?.get(0)}")
    }

    override fun stop(): Int {
        XVideoFullLinkUtils.aliyunLog("stop")
        XVideoFullLinkUtils.player_stopLog()
        // Returns -2 whenever there is no controller, here and in pause, resume, seek, setVolume
        // and speedPlay.
        return controller?.stop() ?: -2
    }

    override fun pause(): Int {
        XVideoFullLinkUtils.aliyunLog("pause")
        return controller?.pause() ?: -2
    }

    override fun resume(): Int {
        XVideoFullLinkUtils.aliyunLog("resume")
        XVideoFullLinkUtils.player_resumeLog()
        return controller?.resume() ?: -2
    }

    override fun seek(mediaId: String, time: Long, isPlay: Boolean): Int {
        XVideoFullLinkUtils.aliyunLog("seek / time=$time/isPlay=$isPlay/url=${mediaMap[mediaId]}")
        XVideoFullLinkUtils.player_seekToLog(time.toString(), isPlay.toString(), mediaId)
        // Inside run the receiver is the controller, so the call to seek resolves to
        // controller.seek and returns its result. currentMediaId is switched first so that state
        // events for the target media drive the spinner.
        controller?.run {
            currentMediaId = mediaId
            return seek(mediaId, time, isPlay)
        }
        return -2
    }

    /**
     * Null when the controller or its current info is absent; otherwise the SDK info is converted
     * by PeiQiExt.
     */
    override fun getCurrentInfo(): XPlayerCurrentInfo? {
        var currentInfo: XPlayerCurrentInfo? = null
        if (controller?.currentInfo != null) {
            currentInfo =
                PeiQiExt.changeCurrentInfo(controller!!.currentInfo)
        }
        return currentInfo
    }

    override fun setVolume(volume: Float): Int {
        return controller?.setVolume(volume) ?: -2
    }

    override fun setVideoStatusCallBack(statusCallBack: IXVideoStatusCallBack?) {
        this.statusCallBack = statusCallBack
    }

    private val mediaMap = HashMap<String, TalMMPController.TalMMPSourceItem>()
    /**
     * Collects every non-null id reported through OnError, and is cleared only when a STARTED or
     * PAUSED state ends an active error overlay.
     */
    private val errorMediaId = HashSet<String>()

    /**
     * Attaches to the current controller only: if called before load(), nothing is registered.
     */
    override fun setIXVideoEventCallBack(ixVideoEventCallBack: IXVideoEventCallBack?) {
        controller?.setOnPlayerStateListener(object : PlayerStateListener {
            override fun onPlayerState(status: BasePlayer.PLAYER_STATUS?, id: String?) {
                XVideoFullLinkUtils.aliyunLog("onPlayerState status = ${status} /id = $id")
                XVideoFullLinkUtils.play_statusLog(status?.value?.toString(),
                    mediaMap[currentMediaId]?.toString())
                // Maps the SDK status to the XPlayerCurrentInfo enum and copies the raw SDK value
                // onto it; status!! throws if a null status arrives.
                val xPlayerStatus = MapperBeanUtils.getChangeSdkEnum(status)
                xPlayerStatus?.value = status!!.value
                ixVideoEventCallBack?.onPlayerState(xPlayerStatus, id)
                if (statusCallBack != null && id == currentMediaId && XPlayerCurrentInfo.PLAYER_STATUS.STARTED == xPlayerStatus) {
                    statusCallBack?.onFirstFrameShow(id)
                }
                // Preparing, buffering and idle show the spinner and every other state hides it,
                // but only for events about currentMediaId, so another media's state cannot toggle
                // it.
                if (XPlayerCurrentInfo.PLAYER_STATUS.PERPARING == xPlayerStatus || XPlayerCurrentInfo.PLAYER_STATUS.BUFFERING == xPlayerStatus || XPlayerCurrentInfo.PLAYER_STATUS.IDLE == xPlayerStatus) {
                    if (id == currentMediaId) {
                        pgb?.visibility = View.VISIBLE
                    }
                } else {
                    if (id == currentMediaId) {
                        pgb?.visibility = View.GONE
                    }
                }
                // Reaching STARTED or PAUSED ends an error overlay and clears all recorded error
                // ids.
                if (XPlayerCurrentInfo.PLAYER_STATUS.STARTED == xPlayerStatus || XPlayerCurrentInfo.PLAYER_STATUS.PAUSED == xPlayerStatus) {
                    if (loadingView?.errorStatus == true) {
                        loadingView?.errorEnd()
                        errorMediaId.clear()
                    }
                }
            }

            override fun OnCurrentPosition(position: Long, id: String?, bufferProgress: Long, duration: Long) {
                // Progress ticks re-target currentMediaId, so the media that reports progress
                // becomes the one the spinner and the error logic follow.
                currentMediaId = id
                ixVideoEventCallBack?.OnCurrentPosition(position, id, bufferProgress, duration)
            }

            override fun OnError(code: Int, id: String?, info: TalMMPController.TalErrorInfo?) {
                ixVideoEventCallBack?.OnError(code, id)
                id?.let { errorMediaId.add(it) }
                // A null or empty currentMediaId also shows the retry state. Example: while "a" is
                // tracked, an error for "b" leaves errorMediaId as {b} with no overlay change; a
                // later error for "a" calls errorAndTry().
                if (errorMediaId.contains(currentMediaId) || TextUtils.isEmpty(currentMediaId)) {
                    loadingView?.errorAndTry()
                    XVideoFullLinkUtils.commeXvideoError(XVideoFullLinkUtils.VIDEO_ERROR_VIEW)
                }
                XVideoFullLinkUtils.aliyunLog(" ---OnError code=$code + " +
                    "/error_ids=$errorMediaId" + "/id=$id/currentMediaId=$currentMediaId" + "/mErrorCode= ${info?.mErrorCode}" + " " +
                    "/mPlayerErrorCode=${info?.mPlayerErrorCode}" + "/mErrorMsg = ${info?.mErrorMsg}")
            }

            override fun OnLogger(msg: String?) {
                ixVideoEventCallBack?.OnLogger(msg)
            }

            override fun OnMediaIdChanged(id: String?) {
                currentMediaId = id
                // Logs the mediaMap item for the new id; an id missing from the map logs null.
                XVideoFullLinkUtils.playNextFile(mediaMap[currentMediaId]?.toString(), "0")
                ixVideoEventCallBack?.OnMediaIdChanged(id)
                XVideoFullLinkUtils.aliyunLog("---OnMediaIdChanged + /currentMediaId=$currentMediaId")
            }

            override fun onTalMMPURLChange(id: String?, origUrl: String?, newUrl: String?) {
                // Only logs the switch to the new URL; playback state is not changed here.
                XVideoFullLinkUtils.switchBackupurl(newUrl)
                XVideoFullLinkUtils.aliyunLog("onTalMMPURLChange id=$id /origUrl=$origUrl /newUrl=$newUrl")
            }
        })
    }

    /**
     * Uses the same conversion as play() but leaves currentMediaId, mediaMap, the spinner and
     * playingSource untouched; nothing happens without a controller.
     */
    override fun prePlay(resource: List<PeiQiSourceModel.Resources?>?, isPlayImmediately: Boolean?) {
        if (resource.isNullOrEmpty() || isPlayImmediately == null) return
        val source = PeiQiExt.changeXVideoBean(resource as List<PeiQiSourceModel.Resources>, isPlayImmediately)
        controller?.prePlay(source)
    }

    override fun speedPlay(rate: Float, duration: Long):Int {
        XVideoFullLinkUtils.aliyunLog("rate=$rate /duration=$duration /url=${mediaMap[currentMediaId]}")
        return controller?.speedPlay(rate,duration)?:-2
    }

    /**
     * stop() runs while the controller still exists; its view is then detached and it is
     * uninitialised before the SDK logout and the reset of the init flag. playingSource and
     * isRenderFinish keep their values, so the posted block in the next load() replays the last
     * source.
     */
    override fun release() {
        stop()
        loadingView?.release()
        controller?.let { videoContent?.removeView(it.TalViewGroup) }
        controller?.UnInit()
        TalMMPController.loginOut()
        InitTalMMPController.getInstance().isInited = false
        isLoad = false
        controller = null
        XVideoFullLinkUtils.uninitPlayerLog()
        XVideoFullLinkUtils.aliyunLog("release 卸载 ")
    }

    override fun getPlayablePosition(): Long {
        // Returns -1 when there is no controller.
        return controller?.playablePosition?:-1
    }

    override fun updateFileInfo(resource: List<PeiQiSourceModel.Resources?>?, isPlayImmediately: Boolean?):Int {
        val source = PeiQiExt.changeXVideoBean(resource as List<PeiQiSourceModel.Resources>?, isPlayImmediately)
        // Requires a live controller: controller!! throws before load() or after release().
        return controller!!.UpdateFileInfo(source)
    }

    override fun sendStartClass() {
        XVideoFullLinkUtils.aliyunLog(" ---Player laoding show")
        // Hides only the overlay; the spinner in videoContent keeps its own visibility.
        loadingView?.visibility = View.GONE
    }
    

    /**
     * 外部更新矩形坐标
     */
    open fun updateRectF(rectF: RectF?) {
        XVideoFullLinkUtils.aliyunLog("updateRectF")
        mContainerFrameLayout?.let {
            if (rectF == null) {
                return
            }
            // The cast requires a FrameLayout parent. Size and margins are truncated to Int:
            // RectF(10.6, 20, 330.9, 200) gives width 320, height 180, leftMargin 10 and topMargin
            // 20.
            val layoutParams: FrameLayout.LayoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = rectF.width().toInt()
            layoutParams.height = rectF.height().toInt()
            layoutParams.leftMargin = rectF.left.toInt()
            layoutParams.topMargin = rectF.top.toInt()
            it.layoutParams = layoutParams
            // Posted so that the size is read after the new layout params have been applied.
            playerFrame?.post {
                val width = playerFrame!!.width
                val height = playerFrame!!.height
                XVideoFullLinkUtils.aliyunLog("playerFrame hight = $height - /width = $width" + " /-rectF" + " " + "width=${rectF.width()} - height=${rectF.height()} ")
            }
        }
    }

    /**
     * Read as == true; once the first posted block in load() has run it stays true, even across
     * release().
     */
    private var isRenderFinish: Boolean? = false
    /**
     * Latest source converted by play(); being public, outside code can also change what the
     * posted block in load() starts.
     */
    var playingSource: TalMMPController.TalMMPSource? = null

    private var pgb: ProgressBar? = null
    private fun getProgressBar(): ProgressBar {

        val pgb = ProgressBar(videoContent?.context)
        this.pgb = pgb
        // The indeterminate drawable comes from the application's resources, so
        // OnlineApplication.APPLICATION must be set before load().
        val drawable = OnlineApplication.APPLICATION?.resources!!.getDrawable(R.drawable.online_business_anim_small_class_lecture_live_loading)
        pgb.indeterminateDrawable = drawable

        // A 112 dp square centred in videoContent, hidden until play() or a preparing, buffering
        // or idle state shows it.
        val size = ScreenUtils.dp2px(112f)
        val layoutParams = FrameLayout.LayoutParams(size, size)
        layoutParams.gravity = Gravity.CENTER

        pgb.layoutParams = layoutParams
        pgb.visibility = View.GONE


        return pgb
    }

    private fun checkThread() {
        val mThread = Thread.currentThread()
        val curThread = Looper.getMainLooper().thread
        XVideoFullLinkUtils.aliyunLog(" mThread = $mThread / mainThread = $curThread.getMainLooper().thread")
        // Compares the calling thread with the main looper's thread and throws on any other
        // thread.
        if (mThread != curThread) {
            throw Exception("Only the original thread can touch its views.")
        }
    }

}
