/*
 * Runs a tablet screen that plays the videos of one topic: it reads the topic parameters from the
 * host activity's intent as JSON, adds a child player fragment, and lists the topic's videos in a
 * RecyclerView fed by a presenter. The presenter and the child fragment come from initView, and
 * the success callback relies on both. On a successful query, the contents of the first resource
 * group become both the list data and the child's playlist. The starting index comes from the
 * intent's resource id or from a saved preference. List clicks and child playback callbacks keep
 * mVideoPosition current, and onStop saves the resource id and play position under keys built from
 * the video type.
 */
package com.elbevio.discover.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.player.model.VideoSelectModel
import com.garrora.xes.app.player.view.DefinitionIjkVideoView
import com.elbevio.app.hd.basecommon.base.BaseFragment
import com.elbevio.app.hd.basecommon.view.EmptyView
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum
import com.elbevio.quadelix.bcmpt.utils.StringUtils
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import com.elbevio.discover.R
import com.elbevio.discover.adapter.TopicVideoListAdapter
import com.elbevio.discover.adapter.VideoPlayMultiItemAdapter
import com.elbevio.discover.bean.CommonResourceData
import com.elbevio.discover.bean.ResourceContent
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.TopicVideoPlayChildBean
import com.elbevio.discover.bean.VideoInfoBean
import com.elbevio.discover.presenter.TopicVideoPlayContract
import com.elbevio.discover.presenter.TopicVideoPlayPresenter
import org.json.JSONObject

//平板主题专题视频播放
class PadTopicVideoPlayFragment : BaseFragment(), TopicVideoPlayContract.View,
    OnRefreshLoadMoreListener, EmptyView.ErrorClickListener,
    TopicVideoListAdapter.OnTopicVideoItemClickListener {

    /**
     * Created in initView with this fragment as its view; while it is null, queryTopVideo does
     * nothing.
     */
    private var mPresenter: TopicVideoPlayPresenter? = null
    private lateinit var emptyView: EmptyView

    /**
     * Child player placed in the disc_pad_topic_video_play_child container; it receives the
     * playlist, start progress and play requests from this fragment.
     */
    var fragment: PadTopicVideoPlayChildFragment? = null
    private var multiItemAdapter: VideoPlayMultiItemAdapter? = null
    /**
     * Initial list handed to VideoPlayMultiItemAdapter in initRv; this fragment never writes to it
     * directly.
     */
    private val videoResData = mutableListOf<CommonResourceData>()
    /**
     * Overwritten from the intent JSON, where optString yields "" for a missing key; the empty
     * check in initView catches that case.
     */
    private var mVideoType = "3"
    private var mTopicTitle = ""
    private var mTopicDesc = ""
    /**
     * When non-empty, it takes priority over the saved preference in initPosAndProgress.
     */
    private var mResID = "" // 通过视频id 跳转
    /**
     * Set by getVideoList from the first group's contents. onStop checks isInitialized before
     * reading it; initPosAndProgress only runs after getVideoList returned a non-empty list.
     */
    lateinit var mVideoList: List<ResourceContent>
    /**
     * Replaced on each successful query; only index 0 is used for playback lookups.
     */
    private var commonResourceData: ArrayList<CommonResourceData> = arrayListOf()
    /**
     * Starts as "0", becomes "1" on the first list click, is forwarded to the child and is never
     * set back.
     */
    private var isSelectClick: String = "0"
    private var videoContents: ArrayList<VideoSelectModel> = arrayListOf()
    /**
     * Index of the current video within mVideoList. It is set by initPosAndProgress and
     * refreshView, and onVideoItemClick compares against it.
     */
    private var mVideoPosition: Int = 0
    override fun bindLayout(): Int {
        return R.layout.disc_fragment_pad_topic_video_play
    }

    override fun doBusiness(mContext: Context?) {
    }

    override fun initView(view: View) {
        mPresenter = TopicVideoPlayPresenter(this)
        // After a missing extra or malformed JSON, the toast and finish calls do not stop this
        // method, so the child fragment is still added using the default values.
        try {
            val intentParams = activity?.intent?.getStringExtra(INTENT_PARAMS)
            if (!StringUtils.isNullOrEmpty(intentParams)) {
                // Example: {"videoType":"5","title":"T"} gives mVideoType "5" and mTopicTitle "T",
                // while mTopicDesc and mResID become "".
                val json = JSONObject(intentParams)
                mVideoType = json.optString(VIDEO_TYPE_LABEL)
                mTopicTitle = json.optString(VIDEO_TOPIC_TITLE)
                mTopicDesc = json.optString(VIDEO_TOPIC_DESC)
                mResID = json.optString(VIDEO_TOPIC_RES_ID)
            } else {
                ToastUtil.showToastShort(BcmptInitor.context, getString(R.string.disc_param_error))
                activity?.finish()
            }
        } catch (e: Exception) {
            ToastUtil.showToastShort(BcmptInitor.context, getString(R.string.disc_param_error))
            activity?.finish()
        }
        val bean = TopicVideoPlayChildBean(mTopicTitle, mTopicDesc)
        fragment = PadTopicVideoPlayChildFragment.newInstance(bean)
        // commitAllowingStateLoss keeps the add from throwing when state has already been saved;
        // the transaction still runs asynchronously.
        val transaction = fragmentManager
            ?.beginTransaction()
        transaction?.add(
            R.id.disc_pad_topic_video_play_child,
                fragment ?: PadTopicVideoPlayChildFragment.newInstance(bean)
        )?.commitAllowingStateLoss()

        // 子播放器视频更新view回调
        fragment?.setVideoUpdateDataState(object : PadTopicVideoPlayChildFragment.VideoUpdateDataState {
            // Marks each video as selected when its resource_id equals currentId. When a match is
            // found, it redraws the old position, moves mVideoPosition to the match, and passes
            // that index and the title to the child. Example: from 2 to a match at 4, item 2 is
            // redrawn, then item 4 is redrawn and scrolled into view.
            override fun refreshView(currentId: String) {
                multiItemAdapter?.getVideos()?.apply {
                    this.forEach {
                        run {
                            it.isSelected = currentId.equals(it.resource_id)
                            // The same play state from the child is written to every item, not
                            // only the selected one.
                            it.isPlaying = fragment?.getVideoIsPlaying() == true
                            if(it.isSelected){
                                multiItemAdapter?.notifyVideoDataChanged(mVideoPosition)
                                val index = this.indexOf(it)
                                mVideoPosition = index
                                fragment?.setVideoPosition(mVideoPosition)
                                fragment?.setVideoHeaderContent(it.title)
                            }
                        }
                    }
                }
                multiItemAdapter?.notifyVideoDataChanged(mVideoPosition)
                multiItemAdapter?.scrollToPosition(mVideoPosition)
            }
        })

        // This also covers JSON without a videoType key, since optString returned "".
        if (mVideoType.isEmpty()) {
            ToastUtil.showToastShort(BcmptInitor.context, getString(R.string.disc_param_error))
            activity?.finish()
        }
        TrackUtil.track("129-759")
    }

    /**
     * initRv must run before queryTopVideo so the adapter and empty views exist when the presenter
     * calls back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRv()
        queryTopVideo()
    }

    private fun initRv() {
        // Refresh and load-more are both disabled with zero header and footer heights, so the
        // layout gives no pull gestures here, although the listener is still attached.
        requireView().findViewById<SmartRefreshLayout>(R.id.pad_video_refresh)?.run {
            setEnableRefresh(false)
            setEnableHeaderTranslationContent(false)
            setHeaderHeight(0f)
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(this@PadTopicVideoPlayFragment)
            setFooterHeight(0f)
            setEnableFooterFollowWhenNoMoreData(false)
        }
        // Retry clicks on the error views reach onErrorClick through this listener.
        emptyView = EmptyView(context, this).apply {
            setErrorImagePosition(70)
            setRetryClickListener(this@PadTopicVideoPlayFragment)
        }
        // The adapter stays null without a context, which turns every later adapter call into a
        // no-op.
        multiItemAdapter = context?.let { VideoPlayMultiItemAdapter(it, videoResData) }
        multiItemAdapter?.setOnVideoListItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.pad_video_list_rv)?.run {
            adapter = multiItemAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun queryTopVideo() {
        // No page argument is passed, so load-more and retry repeat the same request for the same
        // type.
        mPresenter?.queryTopicVideoList(mVideoType)
    }

    private fun showVideoListEmptyView() {
        multiItemAdapter?.setVideoListEmpty(emptyView.noDataView)
        requireView().findViewById<SmartRefreshLayout>(R.id.pad_video_refresh)
            ?.setEnableLoadMore(false)
    }

    /**
     * Picks the empty view. A network-connect code shows the no-network view; any other error
     * shows the system error view with its message or a default text. A null exception with
     * emptyData shows the no-data view and disables load-more; a null exception without emptyData
     * does nothing.
     */
    private fun showEmptyView(clHttpException: ClHttpException? = null, emptyData: Boolean = true) {
        if (clHttpException != null) {
            if (HttpErrorEnum.NETWORK_CONNECT.code.equals(clHttpException.code)) {
                multiItemAdapter?.emptyView = emptyView.noNetView
            } else {
                multiItemAdapter?.emptyView = emptyView.getSystemErrorView(clHttpException?.message
                        ?: "系统出问题了，请稍后再试")
            }
        } else {
            if (emptyData) {
                multiItemAdapter?.emptyView = emptyView.noDataView
                requireView().findViewById<SmartRefreshLayout>(R.id.pad_video_refresh)
                    ?.setEnableLoadMore(false)
            }
        }
    }

    override fun queryTopicVideoListSuccess(resourceData: ResourceData?) {
        resourceData?.let { data ->
            data.run {
                // Example: page 1 of 1 marks no more data, while page 1 of 3 resets that state.
                if (data.page_number >= data.total_page_number) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.pad_video_refresh)
                        ?.finishLoadMoreWithNoMoreData()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.pad_video_refresh)
                        ?.resetNoMoreData()
                }
                commonResourceData = data.resourceList
                fragment?.setCommonResourceData(commonResourceData)
                if (!commonResourceData.isNullOrEmpty()) {
                    multiItemAdapter?.addData(commonResourceData)
                    TrackUtil.track("129-758")
                    // Only the first resource group becomes the playlist; getVideoList also sets
                    // mVideoList here.
                    videoContents = getVideoList(commonResourceData)
                    if (!videoContents.isNullOrEmpty()) {
                        fragment?.setVideoParam(videoContents)
                        initPosAndProgress()
                        // mVideoList is this same first-group list, and initPosAndProgress has
                        // already clamped mVideoPosition to its range.
                        val res = commonResourceData[0].reses?.get(mVideoPosition)?.resource_id
                        fragment?.getVideoPlayUrl(res)
                    } else {
                        fragment?.setVideoTitle(mTopicTitle)
                        multiItemAdapter?.notifyDataSetChanged()
                        showVideoListEmptyView()
                    }
                    multiItemAdapter?.notifyDataSetChanged()
                } else {
                    // An empty result shows the no-data view only if the list has no earlier
                    // content.
                    if (multiItemAdapter?.data?.isNullOrEmpty() == true) {
                        showEmptyView(emptyData = true)
                    }
                }
            }
        } ?: run {
            // A null result is treated like empty data when nothing is shown yet.
            if (multiItemAdapter?.data?.isNullOrEmpty() == true) {
                showEmptyView()
            }
            return
        }
    }

    override fun queryTopicVideoListError(
        clHttpException: ClHttpException?,
        failureString: String?
    ) {
        // Errors replace an empty list with an error view; when content is already shown, only a
        // short toast appears, which may be blank.
        if (multiItemAdapter?.data?.isNullOrEmpty() == true) {
            clHttpException?.apply {
                showEmptyView(this)
                // For this code, a long toast with the server message is shown in addition to the
                // error view.
                if ("NOTICE_UPGRADE_VERSION" == code) {
                    ToastUtil.showToastLong(BcmptInitor.context, message ?: "")
                    return
                }
            }

        }else{
            ToastUtil.showShortToast(BcmptInitor.context, clHttpException?.message ?: "")
        }

    }


    override fun getVideoUrlSuccess(resourceData: VideoInfoBean?) {

    }

    override fun getVideoUrlError(
        clHttpException: ClHttpException?,
        failureString: String?
    ) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Reissues the same type query; load-more stays disabled by initRv, so this only runs if
        // the layout's load-more is turned on elsewhere.
        queryTopVideo()
    }

    override fun onErrorClick(option: Int) {
        // Only option 2 triggers a retry; any other option is ignored.
        if (2 == option) {
            queryTopVideo()
        }
    }

    /**
     * Tapping the current item is ignored. The position indexes the first group's contents.
     * mVideoPosition is not changed here; refreshView updates it when the child reports the new
     * video. A click tracking event is sent with the topic title and the resource title.
     */
    override fun onVideoItemClick(position: Int, item: ResourceContent) {
        if (mVideoPosition == position) return
        isSelectClick = "1"
        if (!commonResourceData.isNullOrEmpty() && commonResourceData.size > 0) {
            fragment?.getVideoPlayUrl(commonResourceData[0].reses?.get(position)?.resource_id)
        }
        fragment?.isSelectClick(isSelectClick)
        fragment?.setVideoTitle(item.title)
        val map = mutableMapOf<String, String>()
        map["title"] = mTopicTitle
        map["resource_name"] = item.title ?: ""
        TrackUtil.track("click", "129-757", map)
    }

    /**
     * Converts each content of the first group into a VideoSelectModel (title, name, imag, url,
     * duration). Index 0 is read without a check, so callers pass a non-empty list.
     */
    private fun getVideoList(resourceList: List<CommonResourceData>?): ArrayList<VideoSelectModel> {
        val videos = mutableListOf<VideoSelectModel>()
        resourceList?.let {
            val reses = resourceList[0].reses
            reses?.let {
                mVideoList = it
                videos.addAll(it.map { content ->
                    VideoSelectModel(
                        content.title,
                        content.name, content.imag, content.url, content.duration
                    )
                })
            }
        }
        return videos as ArrayList<VideoSelectModel>
    }

    /**
     * Chooses the start index and progress. Example: with mResID "" and type "3", the id saved
     * under "3_video_current_pos" is looked up, and a match at index 2 sets position 2. If no
     * match is found, the previous position is kept and then clamped. The saved progress is passed
     * to the child in every case.
     */
    private fun initPosAndProgress() {
        val mVideoId = if (!StringUtils.isNullOrEmpty(mResID)) mResID else
            PreferenceUtil.getStr(mVideoType + "_" + VIDEO_CURRENT_RES)
        if (StringUtils.isNullOrEmpty(mVideoId)) {
            mVideoPosition = 0
        } else {
            val resource =
                mVideoList.firstOrNull { resourceContent -> mVideoId == resourceContent.resource_id }
            resource?.let {
                mVideoPosition = mVideoList.indexOf(it)
            }
        }
        // Keeps the index inside the list, so the reses lookup in the success callback stays in
        // range.
        if (mVideoPosition < 0 || mVideoPosition >= mVideoList.size) {
            mVideoPosition = 0
        }
        val progress = PreferenceUtil.getLong(mVideoType + "_" + VIDEO_CURRENT_RES_PROGRESS)
        fragment?.setPosAndProgress(progress)
    }


    override fun onStop() {
        super.onStop()
        if (StringUtils.isNullOrEmpty(mVideoType)) return
        // The child's player sits inside this fragment's view, so it can be found here. If it is
        // not found, view is null and saving goes ahead.
        val view: DefinitionIjkVideoView? = requireView().findViewById(R.id.padIjkVideoView)
        // Nothing to save while the player is idle
        if (view != null && view.currentPlayState == 0) return
        // Saves under the same type-prefixed keys that initPosAndProgress reads on the next load.
        if (this::mVideoList.isInitialized && mVideoList.size > mVideoPosition) {
            val key = mVideoType + "_" + VIDEO_CURRENT_RES
            PreferenceUtil.put(
                    key, mVideoList[mVideoPosition].resource_id)
        }
        val key = mVideoType + "_" + VIDEO_CURRENT_RES_PROGRESS
        PreferenceUtil.put(
            key,
            fragment?.getCurrentReleaseVideoPlayPosition()?.toLong()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its resources when the fragment is destroyed.
        multiItemAdapter?.destroy()
    }

    /**
     * The intent extra key, the JSON keys read in initView, and the preference key suffixes that
     * are prefixed with the video type and an underscore.
     */
    companion object {
        const val VIDEO_CURRENT_RES = "video_current_pos"
        const val VIDEO_TYPE_LABEL = "videoType"
        const val VIDEO_TOPIC_TITLE = "title"
        const val VIDEO_TOPIC_DESC = "desc"
        const val VIDEO_TOPIC_RES_ID = "resourceId"
        const val VIDEO_CURRENT_RES_PROGRESS = "video_current_pos_progress"
        const val INTENT_PARAMS = "params"
    }

}
