/*
 * Shows one topic video on a tablet layout: a header with the title and synopsis from the argument
 * bean, and a DefinitionIjkVideoView driven by a DefinitionController. An episode is played
 * through getVideoPlayUrl, which takes the url from a per-session map or asks the presenter;
 * getVideoUrlSuccess fills that map and passes the result to videoUrlInit, which loads it into the
 * player. The parent supplies the episode list, position, progress and selection flag through
 * setters, and receives each current video id through VideoUpdateDataState. Completion, release
 * and controller selection events are reported with TrackUtil.
 */
package com.elbevio.discover.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrora.xes.app.player.costomize_controller.DefinitionController
import com.garrora.xes.app.player.listener.OnPlayerStateListener
import com.garrora.xes.app.player.model.VideoSelectModel
import com.garrora.xes.app.player.player.PlayerConfig
import com.garrora.xes.app.player.view.DefinitionIjkVideoView
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor
import com.elbevio.app.hd.basecommon.base.BaseFragment
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.discover.R
import com.elbevio.discover.bean.CommonResourceData
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.TopicVideoPlayChildBean
import com.elbevio.discover.bean.VideoInfoBean
import com.elbevio.discover.presenter.TopicVideoPlayContract
import com.elbevio.discover.presenter.TopicVideoPlayPresenter

/**
 * Serves as the presenter's view, so url results come back through getVideoUrlSuccess or
 * getVideoUrlError, and as the controller's listener for selection state codes.
 */
class PadTopicVideoPlayChildFragment : BaseFragment(), DefinitionController.OnSelectionStateAndTitleListener,
    TopicVideoPlayContract.View {

    private var mPresenter: TopicVideoPlayPresenter? = null
    private var topicVideoPlayChildBean: TopicVideoPlayChildBean? = null
    /**
     * Index into commonResourceData[0].reses of the video being shown; the parent sets it with
     * setVideoPosition, and it is passed to setVideoSelectionInfo, used for completion tracking
     * and used to refresh an expired url.
     */
    private var mVideoPosition: Int = 0

    private lateinit var controller: DefinitionController

    /** 控制数据更新状态  */
    private var videoState: VideoUpdateDataState? = null
    /**
     * Set from the player's completion callback; while true, getVideoPlayUrl bypasses mVideoUrlMap
     * and always asks the presenter.
     */
    private var isUseCache: Boolean = false
    /** 成功获取视频Url后的时间戳  */
    private var videoUrlTime: Long = 0
    /** 存储本次App过程中已经取过的视频id及Url  */
    private val mVideoUrlMap: MutableMap<String?, String?> = LinkedHashMap()
    /**
     * Only element 0 is read; its reses list is indexed by the episode index that the controller
     * and the player pass in.
     */
    private var commonResourceData: ArrayList<CommonResourceData> = ArrayList()
    /** 视频开始播放或暂停时的视频进度  */
    private var mCurrentProgress: Long = 0
    /** 当前视频播放的进度  */
    private var mCurrentReleaseVideoPlayPosition: String = "0"
    /** 当前视频的position  */
    private var mCurrentReleaseVideoPosition: Int = 0
    private var videoResData: List<CommonResourceData> = ArrayList()

    /** 是否为点击选集播放，"1" 表示是  */
    private var isSelectClick: String = "0"

    override fun bindLayout(): Int {
        return R.layout.disc_fragment_pad_topic_video_play_child
    }

    override fun doBusiness(mContext: Context?) {
    }

    override fun initView(view: View?) {
        // The presenter gets this fragment as its view; the bean stored by newInstance under
        // "params" is read back here for setHeaderData.
        mPresenter = TopicVideoPlayPresenter(this)
        topicVideoPlayChildBean = arguments?.getParcelable("params")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeaderData()
        initVideo()
    }

    private fun setHeaderData() {
        requireView().findViewById<TextView>(R.id.tvTopicName)?.text = topicVideoPlayChildBean?.videoTitle
        requireView().findViewById<TextView>(R.id.tvTopicSynopsis)?.text = topicVideoPlayChildBean?.videoDesc
    }

    private fun initVideo() {
        // Falls back to the application context from BaseCommonInitor when the fragment has no
        // context.
        controller = DefinitionController(context ?: BaseCommonInitor.context)
        controller.setVideoTitleText("")
        controller.setPlayCompletedUnchangeStatus(true)
        controller.setPlayCompletedShowBack(true)
        controller.setOnSelectionStateAndTitleListener(this)
        controller.isXesPhone(false)
        controller.setPlayerState(10)
        controller.setGoBackListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodAgent.onViewClicked(v)
                MethodAgent.visualizedOnViewClicked(v)
                // When MethodAgent.trackSwitch is set, the click is only reported and the player
                // does not leave fullscreen.
                if (MethodAgent.trackSwitch) {
                    return
                }
                requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.stopFullScreen()
            }
        })
        controller.setOnBackClickListener {
            activity?.finish()
        }

        // index is an episode position in commonResourceData[0].reses; with no data or an index
        // past the end nothing happens. Setting isSelectClick to "1" makes videoUrlInit switch
        // episodes even while the player is playing.
        controller.setOnTvSelectClickListener { index ->
            isSelectClick = "1"
            if (commonResourceData.size > 0) {
                if (commonResourceData[0].reses!!.size > index) {
                    val resId = commonResourceData[0].reses?.get(index)?.resource_id
                    // 播放
                    getVideoPlayUrl(resId)
                }
            }
        }

        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.setPlayerConfig(
            PlayerConfig.Builder().savingProgressLocal().setIsGetUrlById(true).build()
        )
        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
            ?.setVideoOrAudioController(controller)
        // 播放结束自动播放下一个
        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
            ?.setItemVideoPlayerCompleteListener(object :
                DefinitionIjkVideoView.ItemVideoPlayerCompleteListener {
                // index is the next episode. The finished one at mVideoPosition is reported with
                // its full duration as the time, then index is requested. For example, finishing
                // episode 2 with index 3 reports reses[2] and loads reses[3], but only if reses
                // holds at least 4 entries.
                override fun playComplete(index: Int, isUseCache: Boolean) {
                    isSelectClick = "1"
                    this@PadTopicVideoPlayChildFragment.isUseCache = isUseCache
                    if (commonResourceData.size > 0) {
                        if (commonResourceData[0].reses!!.size > index) {
                            // 上报当前视频的观看埋点
                            val map: MutableMap<String, String?> = HashMap()
                            map["video_id"] = commonResourceData[0].reses?.get(mVideoPosition)?.resource_id
                            map["time"] = commonResourceData[0].reses?.get(mVideoPosition)?.duration
                            TrackUtil.track("view", "129-2970", map)
                            val resId = commonResourceData[0].reses?.get(index)?.resource_id
                            // 播放下一个
                            getVideoPlayUrl(resId)
                        }
                    }
                }
            })

        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
            ?.setOnPlayerStateLinstner(object : OnPlayerStateListener {

                // This callback and the ones below all forward the player's currentId so the
                // parent can refresh; a null id is dropped in updateDataState.
                override fun onPlayNext() {
                    updateDataState(requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId)
                }

                override fun onComplete() {
                    updateDataState(requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId)
                }

                override fun onResume() {
                    updateDataState(requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId)
                }

                override fun onPause() {
                    updateDataState(requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId)
                }

                /**
                 * 销毁
                 * */
                override fun release() {
                    val map: MutableMap<String, String?> = HashMap()
                    // Reports the episode recorded in onPlay with the last position taken in
                    // onPercentChanged, and only when another entry follows it: with 5 entries,
                    // positions 0 to 3 are reported and 4 is not.
                    if (commonResourceData[0].reses!!.size > mCurrentReleaseVideoPosition + 1) {
                        map["video_id"] = commonResourceData[0].reses?.get(mCurrentReleaseVideoPosition)?.resource_id
                        map["time"] = mCurrentReleaseVideoPlayPosition
                        TrackUtil.track("view", "129-2970", map)
                    }
                }

                override fun onPercentChanged(percent: Double) {
                    // Kept as a string because it goes straight into the tracking map and is
                    // returned by getCurrentReleaseVideoPlayPosition.
                    mCurrentReleaseVideoPlayPosition =
                        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView).currentPosition.toString()
                }

                /**
                 * 开始播放
                 * */
                override fun onPlay() {
                    // 用于记录销毁时播放到哪一个视频
                    mCurrentReleaseVideoPosition = mVideoPosition
                    // 3 * 60 * 60 * 1000 = 10,800,000 ms. videoUrlTime is set on each fetch from
                    // the presenter, so a play that starts more than three hours later drops the
                    // map entry for the current episode and fetches it again. Because videoUrlTime
                    // starts at 0, a play before any fetch also takes this branch.
                    if (System.currentTimeMillis() - videoUrlTime > 3 * 60 * 60 * 1000) {
                        // 超过3小时，重新获取视频Url
                        if (commonResourceData.size > 0) {
                            val resId = commonResourceData[0].reses?.get(mVideoPosition)?.resource_id
                            mVideoUrlMap.remove(resId)
                            getVideoPlayUrl(resId)
                        }
                    } else {
                        val resId =
                            requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId
                        updateDataState(resId)
                    }
                }
            })
    }

    /**
     * 实时更新数据状态
     */
    fun updateDataState(currentId: String?) {
        // Null ids are not sent to the parent.
        if (null != currentId) {
            // 给父界面发送消息刷新界面
            sendMsgToParentFragment(currentId)
        }
    }

    /**
     * A null id is sent to the presenter as an empty string. A map hit builds the bean locally and
     * leaves videoUrlTime unchanged.
     */
    fun getVideoPlayUrl(videoId: String?) {
        if (isUseCache) {
            // 使用缓存时直接请求视频Url
            mPresenter?.getVideoUrlById(videoId.orEmpty())
        } else {
            if (mVideoUrlMap.containsKey(videoId)) {
                // 本次使用期间已经取过的videoId
                videoUrlInit(VideoInfoBean(videoId, mVideoUrlMap[videoId]))
            } else {
                mPresenter?.getVideoUrlById(videoId.orEmpty())
            }
        }
    }

    override fun getVideoUrlSuccess(resourceData: VideoInfoBean?) {
        if (null != resourceData) {
            // 本地记录此次使用期间已经取过的VideoUrl
            mVideoUrlMap[resourceData.videoId] = resourceData.videoPlayUrl
        }
        // Refreshed even when resourceData is null; the map keeps the latest url for each id.
        videoUrlTime = System.currentTimeMillis()
        videoUrlInit(resourceData)
    }

    override fun getVideoUrlError(clHttpException: ClHttpException?, failureString: String?) {
        // Shows an empty toast text when no exception is given.
        ToastUtil.showShortToast(BcmptInitor.context, clHttpException?.message ?: "")
    }

    private fun videoUrlInit(resourceData: VideoInfoBean?) {
        // currentId is set before updateDataState below, so the parent receives the new id.
        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId =
            resourceData?.videoId
        // 电影名称、电影简介、模型id、视频url、视频提示语
        val model = VideoSelectModel("", "", "", resourceData?.videoPlayUrl, "")
        try {
            val host = "https://vod.media-host.example/"
            var hostNew: String? = host
            // The Referer is the play url cut just after its first "com/". For example, a url with
            // "com/" starting at index 16 yields its first 20 characters. A url without "com/"
            // keeps the default host.
            if (resourceData?.videoPlayUrl?.contains("com/")!! && resourceData != null) {
                hostNew =
                    resourceData.videoPlayUrl?.substring(0, resourceData.videoPlayUrl!!.indexOf("com/") + 4)
            }
            val headerMap = mapOf(
                Pair("Referer", hostNew ?: host),
            )
            val currentId =
                requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.currentId
            updateDataState(currentId)
            // A selection or auto-next always switches through setVideoSelectionInfo. Otherwise
            // the url is loaded only when the player is idle, and playback seeks to
            // mCurrentProgress from setPosAndProgress.
            if ("1" == isSelectClick) {
                requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
                    ?.setVideoSelectionInfo(mVideoPosition, model, headerMap)
            } else {
                if (!requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)!!.isPlaying) {
                    requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
                        ?.setVideoSelectionInfo(mVideoPosition, model, headerMap)
                    requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
                        ?.seekTo(mCurrentProgress)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onSelectionsState(state: Int, title: String) {
        // Each controller state code maps to a fixed track event, and only 478 sends a map,
        // holding the topic title and the clicked resource title. Other codes are ignored.
        when (state) {
            478 -> {
                val map: MutableMap<String, String> = LinkedHashMap()
                map["title"] = topicVideoPlayChildBean?.videoTitle ?: ""
                map["resource_name"] = title
                TrackUtil.track("click", "129-753", map)
            }

            479 -> {
                TrackUtil.track("129-754")
            }

            480 -> {
                TrackUtil.track("129-755")
            }

            481 -> {
                TrackUtil.track("129-756")
            }
        }
    }

    override fun queryTopicVideoListSuccess(resourceData: ResourceData?) {
    }

    override fun queryTopicVideoListError(errorModel: ClHttpException?, failureString: String?) {
    }

    /**
     * The parent registers here; until it does, sendMsgToParentFragment does nothing.
     */
    fun setVideoUpdateDataState(videoState: VideoUpdateDataState) {
        this.videoState = videoState
    }

    private fun sendMsgToParentFragment(currentId: String) {
        videoState?.refreshView(currentId)
    }

    /**
     * 将多实例的数据与刷新数据统一
     */
    interface VideoUpdateDataState {
        /**
         * Receives the id of the video just loaded or whose playback state changed.
         */
        fun refreshView(currentId: String)
    }

    /**
     * 设置当前点播数据
     * */
    fun setCommonResourceData(date: ArrayList<CommonResourceData>) {
        // The list is kept by reference, so later changes made by the caller are seen here.
        this.commonResourceData = date
    }

    /**
     * 在切换视频时记录当前视频进度，在切换回来时从此进度开始播放
     */
    fun setPosAndProgress(currentProgress: Long) {
        // Read only in videoUrlInit, on the non-selection path while the player is idle.
        this.mCurrentProgress = currentProgress
    }

    /**
     * 判断视频是否在播放
     */
    fun getVideoIsPlaying(): Boolean {
        // Returns false when the player view is not found.
        return requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.isPlaying ?: false
    }

    /**
     * 设置视频播放参数
     * @param videoContents
     */
    fun setVideoParam(videoContents: ArrayList<VideoSelectModel>?) {
        // A null list leaves the player's selections unchanged.
        if (videoContents != null) {
            requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
                ?.setSelectionVideosInfo(videoContents)
        }
    }

    /**
     * 刷新视频, 标题
     * @param contentTitle
     */
    fun setVideoHeaderContent(contentTitle: String?) {
        if (contentTitle != null) {
            requireView().findViewById<TextView>(R.id.tvTopicName)?.text = contentTitle
            // Updates both the header text and the controller's title.
            controller.setVideoTitleText(contentTitle)
        }
    }

    /**
     * 设置当前视频的position
     * @param videoPosition
     */
    fun setVideoPosition(videoPosition: Int) {
        // Must be set before the url arrives, since videoUrlInit passes it to the player and
        // onPlay records it for release tracking.
        mVideoPosition = videoPosition
    }

    /**
     * 设置视频的标题
     * @param title
     */
    fun setVideoTitle(title: String?) {
        if (title != null) {
            requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)
                ?.setTitle(title)
        }
    }

    /**
     * 当前是否是点击播放
     * @param isSelect
     */
    fun isSelectClick(isSelect: String) {
        // Only "1" counts as a selection; any other value sends videoUrlInit down the
        // resume-when-idle path. The selection and completion callbacks set it back to "1".
        isSelectClick = isSelect
    }

    /**
     * Returns the position last captured in onPercentChanged, or "0" before any capture.
     */
    fun getCurrentReleaseVideoPlayPosition(): String {
        return mCurrentReleaseVideoPlayPosition
    }

    companion object {
        /**
         * The bean is stored in the arguments under "params", the key initView reads back.
         */
        fun newInstance(params: TopicVideoPlayChildBean): PadTopicVideoPlayChildFragment {
            val fragment = PadTopicVideoPlayChildFragment()
            val bundle = Bundle()
            bundle.putParcelable("params", params)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Player playback follows the fragment lifecycle: it resumes here and pauses in onPause.
        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.resume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.pause()
    }

    override fun onDestroyView() {
        // view?. is used instead of requireView() here. The player is released before the state
        // listener is removed, so any callback made during release still reaches this fragment.
        view?.findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.release()
        view?.findViewById<DefinitionIjkVideoView>(R.id.padIjkVideoView)?.setOnPlayerStateLinstner(null)
        super.onDestroyView()
    }
}
