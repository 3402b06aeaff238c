/*
 * Plays a topic's videos in an embedded player above a scrolling list of the same entries.
 * onCreate reads the type, title, description and resource id from a JSON intent extra, sets up
 * the player and the list, then asks the presenter for the topic list. When the list arrives, the
 * first group's videos fill the adapter and the player's selection list, a start index is chosen
 * from the given id or the one saved for the type, and a play URL is requested. Clicks, selection
 * picks, completions and player callbacks all go through getVideoPlayUrl and updateDataState,
 * which share mVideoPosition as the current index. onStop writes the current id and last position
 * to preferences under keys prefixed by the type, which initPosAndProgress reads on the next load.
 */
package com.elbevio.discover.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.player.costomize_controller.DefinitionController
import com.garrora.xes.app.player.listener.OnPlayerStateListener
import com.garrora.xes.app.player.model.VideoSelectModel
import com.garrora.xes.app.player.player.PlayerConfig
import com.garrora.xes.app.player.util.PlayerConstants
import com.garrora.xes.app.player.view.DefinitionIjkVideoView
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.app.hd.basecommon.utils.ToastUtil
import com.elbevio.app.hd.basecommon.utils.TrackUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.viewtools.util.StatusBarUtil
import com.elbevio.quadelix.viewtools.view.EmptyView
import com.elbevio.discover.R
import com.elbevio.discover.adapter.TopicVideoListAdapter
import com.elbevio.discover.adapter.VideoPlayMultiItemAdapter
import com.elbevio.discover.bean.CommonResourceData
import com.elbevio.discover.bean.ResourceContent
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.VideoInfoBean
import com.elbevio.discover.presenter.TopicVideoPlayContract
import com.elbevio.discover.presenter.TopicVideoPlayPresenter

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

/**
 * Acts as the presenter's View, so list and URL results come back through the query and
 * getVideoUrl callbacks below; the loading and state hooks of that interface are left empty.
 */
class TopicVideoPlayActivity : BaseActivity(), View.OnClickListener, OnRefreshLoadMoreListener, EmptyView.ErrorClickListener, TopicVideoListAdapter.OnTopicVideoItemClickListener, DefinitionController.OnSelectionStateAndTitleListener, TopicVideoPlayContract.View, ICidTracker {
    companion object {
        /**
         * Inside the companion `this` is the companion object, so this holds the companion's class
         * name rather than the activity's.
         */
        val TAG = this.javaClass.simpleName

        /**
         * Used as a preference key suffix after the type and an underscore, e.g. type "3" gives
         * "3_video_current_pos".
         */
        const val VIDEO_CURRENT_RES = "video_current_pos"
        /**
         * 视频当前播放 游标
         */
        const val VIDEO_CURRENT_RES_PROGRESS = "video_current_pos_progress"

        /**
         * JSON field names read from the INTENT_PARAMS string in onCreate.
         */
        const val VIDEO_TOPIC_TITLE = "title"
        const val VIDEO_TOPIC_DESC = "desc"
        const val VIDEO_TOPIC_RES_ID = "resourceId"
        const val VIDEO_TYPE_LABEL = "videoType"

        const val INTENT_PARAMS = "params"
    }
    /**
     * Set only by getVideoList from the first group's entries; initPosAndProgress and onStop index
     * into it.
     */
    private lateinit var mVideoList: List<ResourceContent>
    /**
     * 当前播放位置
     */
    private var mVideoPosition = 0
    /**
     * 当前播放游标
     */
    private var mCurrentProgress:Long = 0
    /**
     * 当前释放视频位置
     */
    private var mCurrentReleaseVideoPosition = 0
    /**
     * 当前播放时间
     */
    private var mCurrentReleaseVideoPlayPosition = "0"
    /**
     * Video id to play URL cache, filled by getVideoUrlSuccess and cleared in onPlay once URLs are
     * older than three hours. Lookups use containsKey, so an entry holding a null URL still counts
     * as cached.
     */
    private val mVideoUrlMap = mutableMapOf<String?, String?>()
    /**
     * header view
     */
    private var headerView: View? = null
    /**
     * Handed to the adapter when it is built in initView; rows are added later through addData.
     */
    private var videoResData: MutableList<CommonResourceData> = mutableListOf()
    private var multiItemAdapter: VideoPlayMultiItemAdapter? = null
    private lateinit var emptyView: EmptyView

    private lateinit var ivBack: ImageView
    private lateinit var controller: DefinitionController
    private lateinit var tvVideoTopicTitle: TextView
    private var mPresenter: TopicVideoPlayPresenter? = null
    private var videoContents: ArrayList<VideoSelectModel> = arrayListOf()
    /**
     * Replaced on each successful list query; only the entries of element 0 drive playback.
     */
    private var commonResourceData: ArrayList<CommonResourceData> = arrayListOf()
    /**
     * Set from the player's completion callback; while true, getVideoPlayUrl asks the presenter
     * even when the id is cached.
     */
    private var isUseCache = false
    /**
     * Stays 0 until the first URL arrives, so an onPlay before that takes the refetch branch.
     */
    private var videoUrlTime: Long = 0
    /**
     * 判断点击切换视频
     */
    private var isSelectClick: String = "0"

    /**
     * Overwritten in onCreate by optString, which yields "" for a missing key; that case is
     * rejected right after parsing.
     */
    private var mVideoType: String = "3"
    private var mTopicTitle = ""
    private var mTopicDesc = ""
    private var mResID = ""

    /**
     * Looked up on first use, so none of these may be touched before setContentView.
     */
    private val dijkvv_video_view by lazy { findViewById<DefinitionIjkVideoView>(R.id.dijkvv_video_view) }
    private val srl_fresh_view by lazy { findViewById<SmartRefreshLayout>(R.id.srl_fresh_view) }
    private val rv_whole_list_view by lazy { findViewById<RecyclerView>(R.id.rv_whole_list_view) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.disc_activity_topic_video_play_layout)
        StatusBarUtil.setTransparent(this)
        // The presenter exists before the params are parsed, and queryTopVideo relies on it later.
        mPresenter = TopicVideoPlayPresenter(this)
        mPresenter?.init(this)
        // When light status bar mode cannot be set, a translucent view with alpha 255 is added
        // instead.
        if (!StatusBarUtil.setLightMode(this)) {
            StatusBarUtil.addTranslucentView(this, 255)
        }
        // finish() only schedules closing: on any of the error paths below, the rest of onCreate,
        // including the list query, still runs.
        intent.getStringExtra(INTENT_PARAMS).let {
            if (!StringUtils.isNullOrEmpty(it)) {
                try {
                    // JSONObject throws on malformed text, which lands in the catch and closes the
                    // screen.
                    val jsonObject = JSONObject(it)
                    mVideoType = jsonObject.optString(VIDEO_TYPE_LABEL)
                    mTopicTitle = jsonObject.optString(VIDEO_TOPIC_TITLE)
                    mTopicDesc = jsonObject.optString(VIDEO_TOPIC_DESC)
                    mResID = jsonObject.optString(VIDEO_TOPIC_RES_ID)
                } catch (e: Exception) {
                    ToastUtil.showToastShort(BaseCommonInitor.context, getString(R.string.disc_param_error))
                    finish()
                }
            } else {
                ToastUtil.showToastShort(BaseCommonInitor.context, getString(R.string.disc_param_error))
                finish()
            }
        }
        if (mVideoType.isEmpty()){
            ToastUtil.showToastShort(BaseCommonInitor.context, getString(R.string.disc_param_error))
            finish()
        }

        ivBack = findViewById(R.id.common_iv_left_back)
        ivBack.setOnClickListener(this)
        tvVideoTopicTitle = findViewById(R.id.common_tv_title)
        tvVideoTopicTitle.text = mTopicTitle

        // initVideo wires the controller and player listeners and initView builds the adapter
        // before the query, whose success callback needs both.
        initVideo()
        initView()
        queryTopVideo()
        setIntercept(false)
        TrackUtil.track("129-759")
    }

    override fun onResume() {
        super.onResume()
        dijkvv_video_view.resume()
    }
    override fun onPause() {
        super.onPause()
        dijkvv_video_view.pause()
    }

    /**
     * Saves only when the player state is not 0; the stored progress is the last value recorded by
     * onPercentChanged, converted from its string form.
     */
    override fun onStop() {
        super.onStop()
        if (!StringUtils.isNullOrEmpty(mVideoType)){
            if (dijkvv_video_view.currentPlayState != 0){
                PreferenceUtil.put("${mVideoType}_$VIDEO_CURRENT_RES", mVideoList[mVideoPosition].resource_id)
                PreferenceUtil.put("${mVideoType}_$VIDEO_CURRENT_RES_PROGRESS", mCurrentReleaseVideoPlayPosition.toLong())
            }
        }
    }

    override fun onDestroy() {
        multiItemAdapter?.destroy()
        super.onDestroy()
        dijkvv_video_view.setOnPlayerStateLinstner(null)
        dijkvv_video_view.release()
    }
    /**
     * In full screen, back goes to the controller's back handling instead of closing the screen.
     */
    override fun onBackPressed() {
        if (dijkvv_video_view.isFullScreen) {
            controller.setIvBackMethod(null)
        } else {
            super.onBackPressed()
        }
    }
    /**
     * 初始化视频
     */
    private fun initVideo() {
        // The controller is built before the player config and attached to the player below; its
        // listeners route selection picks and state changes back here.
        controller = DefinitionController(this)
        controller.setVideoTitleText("")
        controller.setPlayCompletedUnchangeStatus(true)
        controller.setPlayCompletedShowBack(true)
        controller.setOnSelectionStateAndTitleListener(this)
        controller.setPlayerState(10)
        // The picked index points into the first group's entries and is bounds-checked against
        // them before its URL is requested.
        controller.setOnTvSelectClickListener(object : DefinitionController.OnTvSelectClickListener {
            override fun onItemSelect(positon: Int) {
                this@TopicVideoPlayActivity.isSelectClick = "1"
                if (commonResourceData.size > 0) {
                    if (commonResourceData[0].reses?.size!! > positon) {
                        getVideoPlayUrl(this@TopicVideoPlayActivity.commonResourceData?.get(0)?.reses?.get(positon)?.resource_id)
                    }
                }
            }
        })
        val config = PlayerConfig.Builder()
                .savingProgressLocal()
                .setIsGetUrlById(true)
                .build()
        dijkvv_video_view.setPlayerConfig(config)
        // Assigns a flag on PlayerConstants rather than on this player instance.
        PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK = true
        dijkvv_video_view.setVideoOrAudioController(controller)
        dijkvv_video_view.setItemVideoPlayerCompleteListener(object : DefinitionIjkVideoView.ItemVideoPlayerCompleteListener {
            // Tracks the finished video at mVideoPosition, which still holds the old index, with
            // its full duration, then fetches the next one. E.g. index 2 finishing with position 3
            // tracks entry 2 and requests entry 3's URL.
            override fun playComplete(position: Int, isCache: Boolean) {
                isSelectClick = "1"
                isUseCache = isCache
                if (commonResourceData.size > 0) {
                    if (commonResourceData[0].reses?.size!! > position) {
                        val map:MutableMap<String,String?> = hashMapOf()
                        map["video_id"] = commonResourceData[0].reses?.get(mVideoPosition)?.resource_id
                        map["time"] = commonResourceData[0].reses?.get(mVideoPosition)?.duration
                        TrackUtil.track("view", "129-2970", map)
                        getVideoPlayUrl(commonResourceData?.get(0)?.reses?.get(position)?.resource_id)
                    }
                }
            }

        })
        // Most callbacks only resync list highlight and titles with the id the player reports.
        dijkvv_video_view.setOnPlayerStateLinstner(object : OnPlayerStateListener {
            override fun onPlayNext() {
                updateDataState(dijkvv_video_view.currentId)
            }

            override fun onComplete() {
                updateDataState(dijkvv_video_view.currentId)
            }

            override fun onResume() {
                updateDataState(dijkvv_video_view.currentId)
            }

            override fun onPause() {
                updateDataState(dijkvv_video_view.currentId)
            }

            // Tracks the index saved in onPlay with the last recorded position, only while a later
            // entry exists: with 5 entries, index 3 is reported and index 4 is not.
            override fun release() {
                val map:MutableMap<String?,String?> = hashMapOf()
                if (commonResourceData[0].reses?.size!! > mCurrentReleaseVideoPosition + 1) {
                    map["video_id"] = commonResourceData?.get(0)?.reses?.get(mCurrentReleaseVideoPosition)?.resource_id
                    map["time"] = mCurrentReleaseVideoPlayPosition
                    TrackUtil.track("view", "129-2970", map)
                }
            }

            // The percent argument is ignored; the player's absolute position is kept as a string
            // for release tracking and onStop.
            override fun onPercentChanged(percent: Double) {
                //进度改变
                mCurrentReleaseVideoPlayPosition = dijkvv_video_view.currentPosition.toString()
            }

            // Three hours is 10,800,000 ms; past that every cached URL is dropped and the current
            // entry's URL is fetched again.
            override fun onPlay() {
                mCurrentReleaseVideoPosition = mVideoPosition
                //超过三小时重新请求视频播放链接
                if ((System.currentTimeMillis() - videoUrlTime) > 1000 * 60 * 60 * 3) {
                    mVideoUrlMap.clear()
                    if (commonResourceData.size > 0) {
                        getVideoPlayUrl(commonResourceData?.get(0)?.reses?.get(mVideoPosition)?.resource_id)
                    }
                } else {
                    updateDataState(dijkvv_video_view.currentId)
                }
            }
        })
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Refresh and load-more are both disabled, with zero header and footer heights, so the
        // list does not show pull gestures.
        srl_fresh_view.setEnableRefresh(false)
        srl_fresh_view.setEnableHeaderTranslationContent(false)
        srl_fresh_view.setHeaderHeight(0f)
        srl_fresh_view.setEnableLoadMore(false)
        srl_fresh_view.setOnRefreshLoadMoreListener(this)
        srl_fresh_view.setFooterHeight(0f)
        srl_fresh_view.setEnableFooterFollowWhenNoMoreData(false)

        // The retry listener sends error-view taps to onErrorClick.
        emptyView = EmptyView(this, this)
        emptyView.setErrorImagePosition(70)
        emptyView.setRetryClickListener(this)

        multiItemAdapter = VideoPlayMultiItemAdapter(this, videoResData)
        multiItemAdapter?.setOnVideoListItemClickListener(this)
        rv_whole_list_view.setAdapter(multiItemAdapter)
        rv_whole_list_view.setLayoutManager(LinearLayoutManager(this))
    }

    /**
     * Runs on every successful list callback, even with null data; each call inflates a new view
     * and keeps it in headerView for later title updates.
     */
    private fun addHeader() {
        val headerView = View.inflate(this, R.layout.disc_video_play_synopsis_layout, null).also {
            this.headerView = it
        }
        multiItemAdapter?.addHeaderView(headerView)
        setHeaderData()
    }

    /**
     * 设置视频详情
     */
    private fun setHeaderData() {
        // Safe calls leave this a no-op before addHeader has run.
        headerView?.findViewById<TextView>(R.id.tv_topic_name)?.text = mTopicTitle
        headerView?.findViewById<TextView>(R.id.tv_topic_synopsis)?.text = mTopicDesc
    }

    override fun onClick(v: View?) {
        // When MethodAgent.trackSwitch is true, the click is only reported and the back action is
        // skipped.
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) return

        when (v?.id) {
            R.id.common_iv_left_back -> onBackPressed()
        }
    }

    /**
     * 判断更新弹出状态、与player是否为同一资源
     */
    fun updateDataState(currentId: String?) {
        // Marks the entry whose resource_id equals currentId as selected and gives every entry the
        // player's current playing flag. Kotlin's nullable equals treats null as equal to null, so
        // a null id matches entries with a null resource_id. The matching entry's old index is
        // refreshed before mVideoPosition moves; the calls after the loop refresh and scroll to
        // the new index. With no match mVideoPosition is unchanged; with several matches the last
        // one wins.
        val list = multiItemAdapter?.getVideos()
        if (list != null) {
            for (video in list) {
                video.isSelected = (currentId.equals(video.resource_id))
                video.isPlaying = dijkvv_video_view.isPlaying
                if (video.isSelected) {
                    multiItemAdapter?.notifyVideoDataChanged(mVideoPosition)
                    //更新title
                    mVideoPosition = list.indexOf(video)
                    headerView?.findViewById<TextView>(R.id.tv_topic_name)?.text = video.title
                    controller.setVideoTitleText(video.title)
                }
            }
        }
        multiItemAdapter?.notifyVideoDataChanged(mVideoPosition)
        multiItemAdapter?.scrollToPosition(mVideoPosition)
    }

    /**
     * 将 CommonResourceData 列表转换为播放器 bean
     */
    private fun getVideoList(resourceList: List<CommonResourceData>?): ArrayList<VideoSelectModel> {
        // Reads index 0 without a size check, so callers pass a non-empty list; a null entry list
        // returns empty and leaves mVideoList as it was.
        val videoList = arrayListOf<VideoSelectModel>()
        if (resourceList != null) {
            resourceList[0].reses?.let {
                mVideoList = it
                for (item in it) {
                    videoList.add(VideoSelectModel(item.title,item.name,item.imag,item.url,item.duration))
                }
            }
        }
        return videoList
    }

    /**
     * 计算当前的播放位置，若没有则默认第一个
     */
    private fun initPosAndProgress() {
        // An id passed in the intent wins over the one saved for the type. E.g. with entries [a,
        // b, c] and saved "b" at 42000, an empty intent id gives position 1 and progress 42000,
        // while intent id "c" gives position 2 and progress 0. An id not in the list leaves
        // mVideoPosition at its previous value, which the range check then bounds.
        var resId: String = if (!StringUtils.isNullOrEmpty(mResID)){
            mResID
        }else{
            PreferenceUtil.getStr("${mVideoType}_$VIDEO_CURRENT_RES")
        }
        if (!StringUtils.isNullOrEmpty(resId)) {
            mVideoList.find { it.resource_id == resId }?.let {
                mVideoPosition = mVideoList.indexOf(it)
            }
        }else{
            mVideoPosition = 0
        }
        if (mVideoPosition < 0){
            mVideoPosition = 0
        }else if (mVideoPosition >= mVideoList.size){
            mVideoPosition = 0
        }
        // The progress saved for the type is used only when it belongs to the video at mVideoPosition.
        mCurrentProgress = if (resId == PreferenceUtil.getStr("${mVideoType}_$VIDEO_CURRENT_RES") && mVideoList.getOrNull(mVideoPosition)?.resource_id == resId) {
            PreferenceUtil.getLong("${mVideoType}_$VIDEO_CURRENT_RES_PROGRESS")
        } else {
            0
        }
    }

    /**
     * Only the type is sent, so retry and load-more repeat the same request.
     */
    private fun queryTopVideo() {
        mPresenter?.queryTopicVideoList(mVideoType)
    }

    /**
     * 根据错误类型切换view  null 则为暂无数据
     */
    private fun showEmptyView(clHttpException: ClHttpException? = null, emptyData: Boolean = true) {
        // A network-connect code shows the no-network view and any other code shows the system
        // error view with the exception message or a fixed fallback. Without an exception,
        // emptyData false does nothing; the shown callers use the default.
        if (clHttpException != null) {
            //具体错误类型,无网络/系统错误
            if (HttpErrorEnum.NETWORK_CONNECT.code == clHttpException.code)
                multiItemAdapter?.emptyView = emptyView.getNoNetView()
            else {
                val msg = clHttpException.message ?: "系统出问题了，请稍后再试"
                multiItemAdapter?.emptyView = emptyView.getSystemErrorView(msg)
            }
        } else {
            if (emptyData){
                multiItemAdapter?.emptyView = emptyView.getNoDataView()
                srl_fresh_view.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Used when a group arrives with no videos: only the video list area gets the no-data view,
     * not the whole adapter.
     */
    private fun showVideoListEmptyView() {
        if(multiItemAdapter != null){
            var emptyVideoView = emptyView.getNoDataView()
            multiItemAdapter?.setVideoListEmpty(emptyVideoView)
        }
        srl_fresh_view.setEnableLoadMore(false)
    }

    /**
     * Only reachable if load-more is enabled, which initView turns off.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        queryTopVideo()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * 视频列表子项点击事件
     */
    override fun onVideoItemClick(position: Int, item: ResourceContent) {
        // Tapping the entry already playing does nothing; the title is set at once while the URL
        // may arrive later.
        if (mVideoPosition == position) return
        isSelectClick = "1"
        if (commonResourceData.size > 0) {
            getVideoPlayUrl(commonResourceData?.get(0)?.reses?.get(position)?.resource_id)
        }
        dijkvv_video_view.setTitle(item.title)
        val map = LinkedHashMap<String?, String?>()
        map["title"] = item.title.toString()
        TrackUtil.track("click", "129-757", map)
    }

    override fun onErrorClick(option: Int) {
        // Only option 2 retries the list query; other options are ignored.
        when (option) {
            2 -> queryTopVideo()
        }
    }

    /**
     * 按播放器回调的选择状态上报埋点
     */
    override fun onSelectionsState(state: Int, title: String) {
        // Each of the four state codes maps to its own tracking event; other states are not
        // tracked.
        when (state) {
            478 -> {
                TrackUtil.track("129-753")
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

    /**
     * The presenter's loading and state calls have no visible effect on this screen.
     */
    override fun showLoadingDialog() {
    }

    override fun showLoadingDialog(msg: String?) {
    }

    override fun hideLoadingDialog() {
    }

    override fun showLoadingDialogNoBack(msg: String?) {
    }

    override fun stateLoading() {
    }

    override fun stateLoading(msg: String?) {
    }

    override fun stateMain() {
    }

    override fun stateError() {
    }

    override fun stateError(label: String?, code: Int, msg: String?) {
    }

    override fun stateEmpty() {
    }

    override fun stateEmpty(label: String?, code: Int) {
    }

    override fun showErrorMsg(msg: String?) {
    }

    override fun delayShowLoadingDialog(delayTime: Long) {
    }

    override fun delayShowLoadingDialog(msg: String?, delayTime: Long) {
    }

    override fun delayShowLoadingDialogNoBack(msg: String?, delayTime: Long) {
    }

    override fun delayHideLoadingDialog() {
    }

    override fun delayStateLoading(delayTime: Long) {
    }

    override fun delayStateLoading(msg: String?, delayTime: Long) {
    }

    override fun delayStateMain() {
    }

    override fun stateError(label: String?, code: Int, msg: String?, listener: View.OnClickListener?) {
    }

    override fun queryTopicVideoListSuccess(resourceData: ResourceData?) {
        // The header is added before the null check, so even a null result adds one.
        addHeader()
        resourceData?.let {
            //准备加载完成
            if (resourceData.page_number >= resourceData.total_page_number) {
                srl_fresh_view.finishLoadMoreWithNoMoreData()
            } else {
                srl_fresh_view.resetNoMoreData()
            }
            commonResourceData = resourceData.resourceList
            // Empty results show the empty view only when the adapter has no rows, keeping earlier
            // rows visible.
            if (commonResourceData.isNullOrEmpty()) {
                if (multiItemAdapter?.getData()?.isEmpty() == true) {
                    showEmptyView()
                }
                return
            }
            multiItemAdapter?.addData(commonResourceData)
            TrackUtil.track("129-758")
            // getVideoList must run before initPosAndProgress because it sets mVideoList.
            videoContents = getVideoList(commonResourceData)
            if (videoContents.isNotEmpty()) {
                dijkvv_video_view.setSelectionVideosInfo(videoContents)
                initPosAndProgress()
                getVideoPlayUrl(commonResourceData.get(0).reses?.get(mVideoPosition)?.resource_id)
            } else {
                dijkvv_video_view.setTitle(mTopicTitle)
                multiItemAdapter?.notifyDataSetChanged()
                showVideoListEmptyView()
            }
        } ?: run {
            if (multiItemAdapter?.getData()?.isEmpty() == true) {
                showEmptyView()
            }
        }
    }

    override fun queryTopicVideoListError(clHttpException: ClHttpException?, failureString: String?) {
        // If the adapter is null the let is skipped and the short toast shows. With no rows and a
        // null exception, nothing is shown.
        val datas = multiItemAdapter?.getData()
        datas?.let{
            // With no rows shown, the error view replaces the list and no short toast appears.
            // An upgrade notice is the only case that also shows its message, as a long toast.
            if (datas.isEmpty()){
                clHttpException?.let {
                    showEmptyView(clHttpException)
                    if ("NOTICE_UPGRADE_VERSION" == clHttpException.code) {
                        //如果是版本升级 ， 则弹层提示过去的消息
                        ToastUtil.showToastLong(BaseCommonInitor.context, clHttpException.message
                                ?: "")
                        return
                    }
                }
                return
            }
        }
        ToastUtil.showShortToast(BaseCommonInitor.context, clHttpException?.message ?: "")
    }

    /**
     * 获取视频播放地址
     */
    private fun getVideoPlayUrl(videoId: String?) {
        // A null id becomes "" for the presenter, while the cache is checked with the null key
        // itself.
        if (isUseCache) {
            mPresenter?.getVideoUrlById(videoId.orEmpty())
        } else {
            //根据是否包含key判断是否调用接口获取数据
            if (mVideoUrlMap.containsKey(videoId)) {
                videoUrlInit(VideoInfoBean(videoId, mVideoUrlMap[videoId]))
            } else {
                //无数据需要重新获取数据
                mPresenter?.getVideoUrlById(videoId.orEmpty())
            }
        }
    }

    override fun getVideoUrlSuccess(resourceData: VideoInfoBean?) {
        // The URL is stored even when null, and the timestamp is updated even for a null result.
        resourceData?.let {
            mVideoUrlMap[resourceData.videoId] = resourceData.videoPlayUrl
        }
        videoUrlTime = System.currentTimeMillis()
        videoUrlInit(resourceData)
    }

    override fun getVideoUrlError(clHttpException: ClHttpException?, failureString: String?) {
        // Only a toast is shown; the player and list keep their current entry.
        ToastUtil.showShortToast(BaseCommonInitor.context, clHttpException?.message
                ?: "")
    }

    private fun videoUrlInit(resourceData: VideoInfoBean?) {
        // The new id is set first so the updateDataState calls below find it through currentId.
        dijkvv_video_view.setCurrentId(resourceData?.videoId)
        val videoSelectModel = VideoSelectModel("", "", "", resourceData?.videoPlayUrl, "")
        //获取url 中的域名
        try {

            // The Referer keeps the URL up to and including its first "com/": a "com/" starting at
            // index 20 gives the first 24 characters. A null play URL ends in the catch, so
            // neither the player nor the list changes.
            val url =
                    if (resourceData?.videoPlayUrl?.contains("com/")!! && resourceData != null){
                        resourceData.videoPlayUrl?.let {
                            val indexDomain = it.indexOf("com/")
                            resourceData.videoPlayUrl?.substring(0, indexDomain + 4)
                        }?: "https://media-cdn.example/"
                    }else{
                        "https://media-cdn.example/"
                    }

            val mVideoHeader = mapOf("Referer" to url)
            // For a switch, the list is resynced first so mVideoPosition points at the new id
            // before the player loads it without seeking. On first load the saved progress is
            // sought only if nothing is playing yet.
            if ("1" == isSelectClick) {
                updateDataState(dijkvv_video_view.currentId)
                dijkvv_video_view.setVideoSelectionInfo(mVideoPosition, videoSelectModel, mVideoHeader)
            } else {
                if (!dijkvv_video_view.isPlaying) {
                    dijkvv_video_view.setVideoSelectionInfo(mVideoPosition, videoSelectModel, mVideoHeader)
                    dijkvv_video_view.seekTo(mCurrentProgress)
                }
                updateDataState(dijkvv_video_view.currentId)
            }
        }catch (e:Exception){
        }

    }

    /**
     * Fixed id returned for the ICidTracker interface.
     */
    override fun getCid(): String {
        return "61_036"
    }
}
