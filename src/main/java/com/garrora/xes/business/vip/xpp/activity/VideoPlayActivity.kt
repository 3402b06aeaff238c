/*
 * Plays a series of videos handed over as an AnswerVideoResponse intent extra, first showing a
 * cover screen with a horizontal list of the videos and then switching to the player. onCreate
 * picks a pad or phone layout and calls initEventAndData, which finishes the activity at once when
 * the extra has no videos. Otherwise it wires the player, the list menu and the speed menu, and
 * switches to the player after 3.5 seconds or when skip is tapped. The shared index field is moved
 * by the completion, replay, retry and list-menu callbacks, and all of them load through
 * changeVideo. changeVideo either asks the view model for details, whose LiveData result feeds the
 * player, or passes the bean straight to the player.
 */
package com.garrora.xes.business.vip.xpp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.xpp.adapter.VerticalItemDecoration
import com.garrora.xes.business.vip.xpp.adapter.VideoAdapter
import com.garrora.xes.business.vip.xpp.bean.AnswerVideoResponse
import com.garrora.xes.business.vip.xpp.bean.SpeedBean
import com.garrora.xes.business.vip.xpp.bean.VideoBean
import com.garrora.xes.business.vip.xpp.bean.XppVideoResponse
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.garrora.xes.business.vip.xpp.viewmodel.VideoViewModel
import com.garrora.xes.business.vip.xpp.widget.XppControlView
import com.garrora.xes.business.vip.xpp.widget.XppVideoMenuView
import com.garrora.xes.business.vip.xpp.widget.XppVideoView

class VideoPlayActivity : AppCompatActivity(), ICidTracker {
    /**
     * Runs the delayed switch from cover to player. Its callbacks are cleared on skip and in
     * onDestroy, so play() does not run a second time or after the activity is gone.
     */
    private val handler = Handler()
    /**
     * Position in videoList of the current video. It goes up on completion, is reset to 0 on
     * replay and is set by the list menu. setVideoTitle reads it to highlight the menu row.
     */
    private var index = 0
    private var videoView: XppVideoView? = null
    private lateinit var listMenu: XppVideoMenuView
    private lateinit var speedMenu: XppVideoMenuView
    private lateinit var videoGroup: View
    private lateinit var tvSkip: View
    private lateinit var videoBg: ImageView
    private lateinit var rvList: RecyclerView
    private lateinit var tvVideoDesc: TextView
    private var videoList: MutableList<VideoBean>? = null
    private var autoStop = false
    private var adapter: VideoAdapter? = null
    private var speedList: ArrayList<SpeedBean>? = null
    /**
     * A value of 1 means details are fetched by videoId through the view model. Any other value
     * plays the VideoBean directly.
     */
    private var sourceType = 1

    private lateinit var mViewModel: VideoViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Both layouts must contain every id looked up in initEventAndData.
        if (CommonUtils.isPad()) setContentView(R.layout.vip_video_play_activity_pad) else setContentView(R.layout.vip_video_play_activity)
        // Created before initEventAndData because that method observes videoDetailData and may
        // call getVideoDetail.
        mViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        initEventAndData()
        setListener()
    }

    /**
     * Binds the views and reads the extra. It then tracks the view, fills the description, builds
     * the cover and player, schedules play, sets up the menus and finally loads videos[0]. Because
     * of this order, the first video starts loading while the cover is still on screen.
     */
    fun initEventAndData() {
        videoView = findViewById(R.id.videoView)
        listMenu = findViewById(R.id.listMenu)
        speedMenu = findViewById(R.id.speedMenu)
        videoGroup = findViewById(R.id.videoGroup)
        tvSkip = findViewById(R.id.tvSkip)
        videoBg = findViewById(R.id.videoBg)
        rvList = findViewById(R.id.rvList)
        tvVideoDesc = findViewById(R.id.tvVideoDesc)

        val vipVideoBean: AnswerVideoResponse? =
            intent.getParcelableExtra<AnswerVideoResponse>(VIDEO_DATA)

        // A missing extra or a null source both fall back to 1.
        sourceType = vipVideoBean?.source ?: 1

        // A null response or a null or empty video list ends the activity without setting up
        // anything else.
        if (vipVideoBean != null && vipVideoBean.videos?.isNotEmpty() == true) {
            val videos: List<VideoBean> = vipVideoBean.videos!!
            trackView(videos)
            tvVideoDesc.text = getString(R.string.vip_video_desc, videos.size)
            videoList = videos as MutableList<VideoBean>?
            initVideoGroup()
            initPlayerGroup()
            // After 3500 ms the cover is replaced by the player unless skip already did it.
            handler.postDelayed({ this.play() }, 3500L)
            initMenuGroup(videos)

            // Each emitted state's data is passed to the player, so every getVideoDetail result
            // reaches the screen through this observer.
            mViewModel.videoDetailData.observe(
                this
            ) { baseMvvmUiState: BaseMvvmUiState<XppVideoResponse> ->
                videoView?.loadVideoData(baseMvvmUiState.data)
            }

            changeVideo(videos[index])
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when actually playing, and records in autoStop that the pause came from the
        // lifecycle.
        if (videoView?.playState == XppVideoView.PlayState.Playing) {
            autoStop = true
            videoView?.pause()
        }
    }

    private fun setListener() {
        tvSkip.setOnClickListener {
            // Cancels the pending delayed play so play() is not called again once the 3.5 s delay
            // ends.
            handler.removeCallbacksAndMessages(null)
            play()
        }
    }

    private fun initPlayerGroup() {
        videoView?.setMOnPlayStateListener(object : XppVideoView.OnPlayStateListener {
            // Advances to the next video or shows the replay view. With 3 videos, finishing index
            // 2 makes index 3, which equals size, so the replay view is shown.
            override fun onPlayComplete() {
                videoList?.apply {
                    index += 1
                    if (index < size) {
                        changeVideo(this.get(index))
                    } else {
                        videoView?.showReplayView()
                    }
                }
            }
        })

        videoView?.setMOnBackClickListener(object : XppControlView.OnBackClickListener {
            override fun onClick() {
                // The player is destroyed before the activity finishes.
                videoView?.destroy()
                finish()
            }
        })

        videoView?.setMOnReplayClickListener(object : XppControlView.OnReplayClickListener {
            override fun onReplayClick() {
                videoList?.apply {
                    // Replay always restarts from the first video.
                    index = 0
                    changeVideo(this[index])
                }
            }

            // Retry reloads whatever index currently points to.
            override fun onRetryClick() {
                videoList?.apply {
                    changeVideo(this[index])
                }
            }
        })

        videoView?.setMOnItemClickListener(object : XppControlView.OnItemClickListener {
            override fun onListClick() {
                listMenu.show()
            }

            override fun onSpeedClick() {
                speedMenu.show()
            }
        })

        // Called only after all four listeners above are assigned.
        videoView?.setListener()
    }

    /**
     * Shows the cover screen and hides the player until play() runs.
     */
    private fun initVideoGroup() {
        videoGroup.visibility = View.VISIBLE
        videoView?.visibility = View.GONE

        rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Spacing of 40 dp, converted to pixels, between list items.
        rvList.addItemDecoration(VerticalItemDecoration(ScreenUtil.dip2px(this, 40f)))
        videoList?.apply {
            // The first video's cover fills the background.
            Glide.with(this@VideoPlayActivity)
                .load(this[0].coverUrl)
                .into(videoBg)
            //设置第一个距离左边距
            if (this.size > 2) {
                if (CommonUtils.isPad()) {
                    rvList.setPadding(ScreenUtil.dip2px(this@VideoPlayActivity, 64f), 0, 0, 0)
                } else {
                    rvList.setPadding(ScreenUtil.dip2px(this@VideoPlayActivity, 96f), 0, 0, 0)
                }
            } else {
                rvList.setPadding(0, 0, 0, 0)
            }

            adapter = VideoAdapter(this@VideoPlayActivity, this)
            rvList.adapter = adapter
        }

        // After every scroll, the adapter receives the range of fully visible positions.
        // LinearLayoutManager reports -1 for both ends when no item is fully visible.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = rvList.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val findFirstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val findLastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    adapter?.setItemRange(
                        findFirstVisibleItemPosition,
                        findLastVisibleItemPosition
                    )
                }
            }
        })
    }

    private fun initMenuGroup(list: List<VideoBean>) {
        listMenu.initListView(list)
        // Sets index before loading, so a later completion advances from the chosen video.
        listMenu.itemCallBack = { position: Int ->
            videoList?.apply {
                index = position
                changeVideo(this[position])
            }
        }
        listMenu.dismissCallBack = {
            videoView?.hideControlView()
        }

        // Six fixed speeds. A menu position maps directly to an index in this list, so the order
        // here is the order shown.
        speedList = ArrayList<SpeedBean>()
        speedList!!.add(SpeedBean(0.5f, "0.5x", "0.5 x"))
        speedList!!.add(SpeedBean(0.75f, "0.75x", "0.75 x"))
        speedList!!.add(SpeedBean(1.0f, "1.0x", "1.0 x"))
        speedList!!.add(SpeedBean(1.25f, "1.25x", "1.25 x"))
        speedList!!.add(SpeedBean(1.5f, "1.5x", "1.5 x"))
        speedList!!.add(SpeedBean(2.0f, "2.0x", "2.0 x"))

        speedMenu.initSpeedView(speedList!!)
        // The position indexes speedList directly and selects the matching SpeedBean.
        speedMenu.itemCallBack = { position: Int ->
            videoView?.changeSpeed(
                speedList!![position]
            )
        }
        speedMenu.dismissCallBack = {
            videoView?.hideControlView()
        }
    }

    /**
     * Besides setting the player title, moves the list-menu highlight to index. It passes whether
     * the menu is visible at that moment.
     */
    fun setVideoTitle(videoTitle: String?) {
        videoView?.setTitle(videoTitle)
        listMenu.setSelectPosition(index, listMenu.visibility == View.VISIBLE)
    }

    /**
     * Joins each video's videoId with commas, using videoUrl when the videoId is null or empty.
     * For example, ids "a", none with url "u", and "c" give "a,u,c". It then sends a view event
     * whose name depends on isPad.
     */
    private fun trackView(list: List<VideoBean>) {
        val sb = StringBuilder()
        var isFirst = true
        for (bean in list) {
            if (!isFirst) {
                sb.append(",")
            } else {
                isFirst = false
            }
            if (bean.videoId.isNullOrEmpty()) {
                sb.append(bean.videoUrl)
            } else {
                sb.append(bean.videoId)
            }
        }

        val properties: MutableMap<String, String> = HashMap()
        if (CommonUtils.isPad()) {
            properties["refer_cid"] = "63_19"
            properties["refer_id"] = "TakePhotoAndSearchActivity@2"
            TrackAgent.getInstance()
                .track("view", "view_kWClKJvy", mapOf("resource_id_list" to sb.toString()))
        } else {
            properties["refer_cid"] = "61_110"
            properties["refer_id"] = "TakePhotoAndSearchActivity@2"
            TrackAgent.getInstance()
                .track("view", "view_3aQMgfJo", mapOf("resource_id_list" to sb.toString()))
        }
    }

    /**
     * Updates the title and menu first, then loads the video. When sourceType is 1 the load is
     * asynchronous, and the result arrives through the videoDetailData observer.
     */
    fun changeVideo(videoBean: VideoBean) {
        setVideoTitle(videoBean.title)
        if (sourceType == 1) {
            mViewModel.getVideoDetail(videoBean.videoId)
        } else {
            videoView?.loadVideoData(videoBean)
        }
    }

    /**
     * Reached either from the delayed handler or from skip. It hides the cover, shows the player
     * and lets it start.
     */
    private fun play() {
        videoGroup.visibility = View.GONE
        videoView?.visibility = View.VISIBLE
        videoView?.setCanPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and drops any pending delayed play.
        videoView?.destroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Like trackView, returns a value that depends on whether the device is a pad.
     */
    override fun getCid(): String {
        if (CommonUtils.isPad()) {
            return "63_20"
        }
        return "61_111"
    }

    companion object {
        const val VIDEO_DATA: String = "video_data"

        @JvmStatic
        fun actionStart(context: Context, response: AnswerVideoResponse) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra(VIDEO_DATA, response)
            context.startActivity(intent)
        }
    }
}
