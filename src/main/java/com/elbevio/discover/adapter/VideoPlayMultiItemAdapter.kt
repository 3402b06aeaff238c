/*
 * Shows a multi-type list in which each video-topic row holds a nested RecyclerView driven by its
 * own TopicVideoListAdapter. Each bind replaces the stored inner adapter and inner RecyclerView,
 * so getVideos, notifyVideoDataChanged, scrollToPosition and destroy act on the last row bound.
 * setOnVideoListItemClickListener must run before any row binds, because convert reads that
 * listener. setVideoListEmpty must also come first, since the empty view is only handed over
 * during binding.
 */
package com.elbevio.discover.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.app.hd.basecommon.constant.XESHDConfig
import com.elbevio.quadelix.viewtools.view.scroll.CenterStopSmoothScroller
import com.elbevio.discover.R
import com.elbevio.discover.bean.CommonResourceData
import com.elbevio.discover.bean.ResourceContent

class VideoPlayMultiItemAdapter(val context: Context, resData: MutableList<CommonResourceData>?) : BaseMultiItemQuickAdapter<CommonResourceData, BaseViewHolder>(resData) {
    private var videoView: RecyclerView? = null
    private var topicVideoListAdapter: TopicVideoListAdapter? = null
    /**
     * Reading this lateinit in convert before setOnVideoListItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onTopicVideoItemClickListener: TopicVideoListAdapter.OnTopicVideoItemClickListener
    private var videoListEmptyView: View? = null
    /**
     * Holds the last position requested through scrollToPosition.
     */
    private var mCurrentPosition = 0
    /**
     * One scroller instance is reused for every scroll request, with its target reset each time.
     */
    private val smoothScroller : CenterStopSmoothScroller

    init {
        addItemType(CommonResourceData.ITEM_TYPE_VIDEO_TOPIC, R.layout.disc_video_play_topic_list_layout)
        smoothScroller = CenterStopSmoothScroller(this.context)
    }

    override fun convert(helper: BaseViewHolder, item: CommonResourceData) {
        when (helper.itemViewType) {
            CommonResourceData.ITEM_TYPE_VIDEO_TOPIC -> {
                // A new inner adapter is built on every bind and overwrites the previous
                // reference.
                topicVideoListAdapter = TopicVideoListAdapter(context, item.reses)
                topicVideoListAdapter?.setTopicVideoItemClickListener(onTopicVideoItemClickListener)
                videoView = helper.getView<RecyclerView>(R.id.rv_topic_list)
                // Phone configuration lays videos out horizontally; any other configuration stacks
                // them vertically.
                if (XESHDConfig.isXesPhone){
                    videoView?.layoutManager = LinearLayoutManager(context,
                        RecyclerView.HORIZONTAL, false)
                }else{
                    videoView?.layoutManager = LinearLayoutManager(context,
                        RecyclerView.VERTICAL, false)
                }

                videoView?.adapter = topicVideoListAdapter
                // An empty view set after this row has bound is not applied until the row binds
                // again.
                videoListEmptyView?.let {
                    topicVideoListAdapter?.setEmptyView(it)
                }
            }
            else -> {}
        }
    }

    fun setOnVideoListItemClickListener(listener: TopicVideoListAdapter.OnTopicVideoItemClickListener) {
        this.onTopicVideoItemClickListener = listener
    }

    fun getVideos() : MutableList<ResourceContent>? {
        // Gives null until a video-topic row has been bound.
        return topicVideoListAdapter?.data?:null
    }

    fun notifyVideoDataChanged(position:Int) {
        // Sending 101 as a payload means the inner adapter's bind receives it in its payloads list
        // instead of getting a plain full change.
        topicVideoListAdapter?.notifyItemChanged(position, 101)
    }

    /**
     * For example, scrollToPosition(3) stores 3 and sets it as the scroller target, then starts
     * the scroll on the inner list.
     */
    fun scrollToPosition(position:Int) {
        mCurrentPosition = position
        if (smoothScroller != null) {
            smoothScroller.targetPosition = mCurrentPosition
        }
        // Make sure a layout manager exists before starting the smooth scroll
        if (videoView?.layoutManager == null ){
            if (XESHDConfig.isXesPhone){
                videoView?.layoutManager = LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL, false)
            }else{
                videoView?.layoutManager = LinearLayoutManager(context,
                    RecyclerView.VERTICAL, false)
            }
        }
        // Here this is the nullable layout manager; the !is check is also true for null, so the
        // return leaves scrollToPosition without scrolling.
        videoView?.layoutManager.run {
            if (this !is LinearLayoutManager) return
            this.startSmoothScroll(smoothScroller)
        }
    }

    fun setVideoListEmpty(emptyView:View){
        videoListEmptyView = emptyView
    }

    /**
     * Only the last-bound inner adapter is stopped, and nothing happens if no row has bound yet.
     */
    fun destroy(){
        if (topicVideoListAdapter !=null ){
            topicVideoListAdapter!!.stopSymbol()
        }
    }
}
