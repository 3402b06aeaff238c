/*
 * Shows a detail page's header media carousel: a ViewPager2 of an optional default teacher video
 * or image, an optional top video and the top images, with a "current/total" index label. Either
 * showBanner overload rebuilds the media beans, creates a new DetailBannerAdapter, re-registers
 * the page callback and may post a muted autoplay of the first video on Wi-Fi. Each page change
 * tells the adapter the old and new positions, then defaultVideoResumeOrPause pauses or resumes
 * the default and top video fragments and recomputes the label. RabbitPlayer listeners, attached
 * once per player instance, share the pause flags and show the label while a video is paused or
 * ended and hide it while one plays.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailBannerBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailBannerAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailBean
import com.garrora.xes.business.course.mvvm.detail.fragment.DetailBannerVideoFragment
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState

class DetailBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: CourseViewDetailBannerBinding by ViewCustomizeBinding(
        CourseViewDetailBannerBinding::class.java
    )

    /**
     * Replaced with a new adapter on every showBanner call; until the first call it is null, and
     * every use goes through ?.
     */
    private var bannerAdapter: DetailBannerAdapter? = null
    /**
     * Ordered list of every banner item built by showBanner: the default item first, then the top
     * video, then the images.
     */
    private val totalLists: ArrayList<@JvmSuppressWildcards MediaBean> = ArrayList()
    /**
     * Image beans handed to the adapter; in the class overload this can hold the single
     * "pkgdetail" item instead of real images.
     */
    private var topImgs: ArrayList<@JvmSuppressWildcards MediaBean> = ArrayList()
    private var videoBean: MediaBean? = null
    private var defaultVideoBean: MediaBean? = null
    /**
     * Last page reported by the pager; showBanner does not reset it, so autoplay only starts when
     * the last reported page is 0.
     */
    private var selectedPosition: Int = 0
    private var defaultShowVideo: ClassDetailBean.DefaultShowVideoBean? = null
    /**
     * Both pause flags are written by the player listeners; videoIsPause also decides whether the
     * index label shows when the default video pauses.
     */
    private var defaultIsPause: Boolean = false
    private var videoIsPause: Boolean = false;
    private var playtime: Long = 0;
    /**
     * Passes the old selectedPosition and the new position to the adapter before storing the new
     * one, so the adapter can tell which page was left.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            MethodAgent.onViewPagerPageSelected(position)
            bannerAdapter?.onPageSelected(selectedPosition, position)
            LogUtil.e("videpager2 , onPageSelected $position ......")
            selectedPosition = position
            defaultVideoResumeOrPause(position, false)
        }
    }
    /**
     * Hold the player instances that already have a listener, so repeated page changes do not add
     * a second listener to the same player.
     */
    private var defaultListenedPlayer: RabbitPlayer? = null
    private var topListenedPlayer: RabbitPlayer? = null

    init {
        // Inflates the banner layout with this view as its parent.
        inflate(context, R.layout.course_view_detail_banner, this)
    }

    //banner :首先 teacherVideo 第一
    fun showBanner(hostActivity: FragmentActivity, data: ClassDetailBean?) {
        if (data == null) {
            visibility = View.GONE;
            return;
        }

        // With no default video, no top video and no top images there is nothing to page through,
        // so the whole view is hidden.
        if (data.defaultShowVideo == null && TextUtils.isEmpty(data.topVideo) && ListUtils.isEmpty(data.topImages)) {
            visibility = View.GONE;
            return;
        }

        visibility = View.VISIBLE;
        // Stored for defaultVideoResumeOrPause, which uses it to work out where the top video
        // sits.
        defaultShowVideo = data.defaultShowVideo

        // totalLists, videoBean and defaultVideoBean are reset here, and topImgs is reset below.
        totalLists.clear()
        videoBean = null
        defaultVideoBean = null

        //teacherVideoUrl 存在，直接 添加 视频
        if (data.defaultShowVideo != null && isHttpStr(data.defaultShowVideo?.teacherVideoUrl)) {
            // Built only when teacherVideoUrl passes isHttpStr; teacherImg, when present, becomes
            // the cover frame.
            defaultVideoBean = MediaBean().also {
                it.requestId = data.requestId
                it.strategyInfo = data.strategyInfo
                it.url = data.defaultShowVideo?.teacherVideoUrl
                it.claId = data.claId
                if (!TextUtils.isEmpty(data.defaultShowVideo?.teacherImg)) {
                    it.first_frame =
                        data.defaultShowVideo?.teacherImg // 使用 defaultShowVideo.teacherImg 作为视频封面
                }
            }
        }

        defaultVideoBean?.let {
            if (isHttpStr(data.defaultShowVideo?.teacherVideoUrl)) {
                totalLists.add(it)
            }
        }

        //1.若defaultShowVideo 无视频、defaultShowVideo.teacherImg 存储则在 图片集合中新增一个item
        if (defaultVideoBean == null && isHttpStr(data.defaultShowVideo?.teacherImg)) {
            // Without a default video, an http teacherImg takes the first slot as a plain image
            // item.
            val bean = MediaBean().also {
                it.url = data.defaultShowVideo?.teacherImg ?: ""
                it.requestId = data.requestId
                it.strategyInfo = data.strategyInfo
            }
            totalLists.add(bean);
        }

        //2.若 topVideo 不为空，则添加 topVideo item
        if (!TextUtils.isEmpty(data.topVideo)) {
            // Null requestId and strategyInfo are replaced with an empty string and an empty map
            // before the view event is tracked.
            val map = HashMap<String, Any?>()
            map["cla_id"] = data.claId
            map["request_id"] = data.requestId ?: ""
            map["strategy_info"] = data.strategyInfo ?: LinkedHashMap<String, Any>()
            TrackAgent.getInstance().track("view", "129-3301", map)

            // The video cover is set only when descImages has at least one entry.
            videoBean = MediaBean().also {
                it.requestId = data.requestId
                it.strategyInfo = data.strategyInfo
                it.url = data.topVideo
                it.claId = data.claId
                if (data.descImages != null && (data.descImages?.size ?: 0) > 0) {
                    it.first_frame = data.videoCoverImage
                }
                totalLists.add(it)
            }
        }

        /* 图片 集合 */
        topImgs.clear()
        // Each topImages string becomes one image bean carrying the same request data.
        data.topImages?.forEach {
            val bean = MediaBean().also { bean ->
                bean.url = it
                bean.requestId = data.requestId
                bean.strategyInfo = data.strategyInfo
                topImgs.add(bean)
            }
        }
        totalLists.addAll(topImgs)

        //3、若defaultShowVideo、topVideo 无视频 、topImages 集合无图片,或只有二级页面的轮播(topImages只有一个，但是取得是topVideo，这也算全部为空)，拼装一个二级页面virtual tag
        if ((topImgs.size == 0 && videoBean == null)) {
            // Kotlin's && binds tighter than ||, so this reads (defaultShowVideo set and
            // teacherVideoUrl not empty) or teacherImg not empty.
            if (data.defaultShowVideo != null && !TextUtils.isEmpty(data.defaultShowVideo?.teacherVideoUrl) || !TextUtils.isEmpty(
                    data.defaultShowVideo?.teacherImg
                )
            ) {
                mBinding.ivPlaceHolder.visibility = View.GONE
                //无视频时，拼装一个url到第一个位置
                val bean = MediaBean().also {
                    // topImgs is empty here, so after this add it holds only this item, and addAll
                    // below appends just that one bean to totalLists.
                    it.url = "pkgdetail"
                    it.requestId = data.requestId
                    it.strategyInfo = data.strategyInfo
                }
                topImgs.add(bean)
                totalLists.addAll(topImgs)
            } else {
                mBinding.ivPlaceHolder.visibility = View.VISIBLE
            }

        } else {
            mBinding.ivPlaceHolder.visibility = View.GONE
        }

        // The last argument is teacherImg only when it contains "http"; otherwise the adapter gets
        // null.
        bannerAdapter = DetailBannerAdapter(
            hostActivity,
            videoBean,
            topImgs,
            defaultVideoBean,
            if (data.defaultShowVideo != null && (data.defaultShowVideo?.teacherImg?.contains("http") == true || data.defaultShowVideo?.teacherImg?.contains(
                    "https"
                ) == true)
            ) data.defaultShowVideo?.teacherImg else null
        )

        mBinding.bannerPager.adapter = bannerAdapter
        // Registered once per setData; the earlier registration is removed first.
        mBinding.bannerPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)

        // Starts the label at page 1 without counting the default slot; with a top video and three
        // images it reads "1/4".
        indexShow(false, 1)

        //自动播放视频（默认视频）
        if (NetworkUtil.isWifi(context) && selectedPosition == 0) {
            // Posted rather than called directly, so the muted play runs on a later main-thread
            // turn, after this method has set the adapter.
            mBinding.bannerPager.post(object : Runnable {
                override fun run() {
                    bannerAdapter?.mutePlayFirstVideo(selectedPosition)
                }
            })
        }
    }

    /**
     * Same flow as the class overload, but only topVideo and topImages fill the pager: no default
     * item, no tracking and no "pkgdetail" item.
     */
    fun showBanner(hostActivity: FragmentActivity, data: GoodsDetailBean?) {
        if (data == null) {
            visibility = View.GONE;
            return;
        }

        if (TextUtils.isEmpty(data.topVideo) && ListUtils.isEmpty(data.topImages)) {
            visibility = View.GONE;
            return;
        }

        visibility = View.VISIBLE;

        totalLists.clear()
        videoBean = null

        //1、topVideo 不为空，则topVideo为第一item
        if (!TextUtils.isEmpty(data.topVideo)) {
            videoBean = MediaBean().also {
                it.requestId = data.requestId
                it.url = data.topVideo
                it.claId = data.goodsId
                if (data.descImages != null && (data.descImages?.size ?: 0) > 0) {
                    it.first_frame = data.videoCoverImage
                }
                totalLists.add(it)
            }
        }

        /* 图片 集合 */
        topImgs.clear()
        data.topImages?.forEach {
            val bean = MediaBean().also { bean ->
                bean.url = it
                bean.requestId = data.requestId
                topImgs.add(bean)
            }
        }
        totalLists.addAll(topImgs)

        //2、topVideo 无视频 、topImages 集合无图片时显示占位图
        if ((topImgs.size == 0 && videoBean == null)) {
            mBinding.ivPlaceHolder.visibility = View.VISIBLE
        } else {
            mBinding.ivPlaceHolder.visibility = View.GONE
        }

        // No teacher image is passed for this data type.
        bannerAdapter =
            DetailBannerAdapter(hostActivity, videoBean, topImgs, defaultVideoBean, null)
        mBinding.bannerPager.adapter = bannerAdapter
        // Registered once per setData; the earlier registration is removed first.
        mBinding.bannerPager.unregisterOnPageChangeCallback(pageChangeCallback)
        mBinding.bannerPager.registerOnPageChangeCallback(pageChangeCallback)

        indexShow(false, 1)

        //自动播放视频（默认视频）
        if (NetworkUtil.isWifi(context) && selectedPosition == 0) {
            mBinding.bannerPager.post(object : Runnable {
                override fun run() {
                    bannerAdapter?.mutePlayFirstVideo(selectedPosition)
                }
            })
        }
    }

    //默认播放视频 or 图片
    fun defaultVideoResumeOrPause(position: Int, isInit: Boolean) {
        // With no default-show data the top video, if any, is page 0.
        if (defaultShowVideo == null) {
            indexShow(
                false,
                if (isInit) 1 else position + 1
            );
            videoResumeOrPause(position, 0);
            return;
        }
        // hasDefault is true when either the teacher video or image passes isHttpStr; with a top
        // video, three images and a default video, page 2 reads "2/5".
        indexShow(
            if (isHttpStr(defaultShowVideo?.teacherVideoUrl) ||
                isHttpStr(defaultShowVideo?.teacherImg)
            ) true else false,
            if (isInit) 1 else position + 1
        );

        if (isHttpStr(defaultShowVideo?.teacherVideoUrl)) {
            // No player on the default fragment yet means nothing is playing there, so the label
            // is hidden.
            if (bannerAdapter?.defaultVideoFragment?.videoPlayer == null) {
                mBinding.mTvIndex.visibility = View.GONE
            }
            // The default video holds page 0, so the top video is at page 1.
            videoResumeOrPause(position, 1);
            bannerAdapter?.defaultVideoFragment?.let {
                // The default video plays only on page 0 and is paused on every other page.
                if (position != 0) {
                    it.pauseVideo()
                } else {
                    it.newResumeVideo()
                }
                it.videoPlayer?.let {
                    // Skips adding a listener when this player already has one from an earlier
                    // page change.
                    if (it === defaultListenedPlayer) return@let
                    defaultListenedPlayer = it
                    it.addListener(
                        object : RabbitPlayer.Listener {
                            override fun onEvents(
                                player: RabbitPlayer,
                                events: RabbitPlayer.Events,
                                eventState: RabbitPlayer.EventState
                            ) {
                                // Ended or paused shows the label and marks the default as paused;
                                // playing hides it and records the start time.
                                if (player.playbackState == PlaybackState.STATE_ENDED) {
                                    defaultIsPause = true
                                    mBinding.mTvIndex.visibility = View.VISIBLE
                                } else if (player.isPlaying) { //注意：暂停有回调
                                    defaultIsPause = false
                                    playtime = System.currentTimeMillis();
                                    mBinding.mTvIndex.visibility = View.GONE
                                } else {
                                    defaultIsPause = true
                                    mBinding.mTvIndex.visibility =
                                        if (selectedPosition == 0 || videoIsPause || videoBean == null) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    )
                }
            }
        } else {
            // An image in the default slot pushes the top video to page 1; otherwise it is page 0.
            videoResumeOrPause(
                position,
                if (!TextUtils.isEmpty(defaultShowVideo?.teacherImg)) 1 else 0
            );
        }
    }

    /*
     * topVideoIndex --> topVideo 在 banner 中的位置
     * */
    private fun videoResumeOrPause(position: Int, topVideoIndex: Int) {
        // Without a top video there is no video fragment to control.
        if (videoBean == null) return;
        var simpleVideoFragmentWrapper = bannerAdapter?.simpleVideoFragment;
        simpleVideoFragmentWrapper?.let {
            // The top video resumes only when its own page is selected and pauses on all others.
            if (position != topVideoIndex) {
                it.pauseVideo()
            } else {
                it.newResumeVideo()
            }
            setPlayerListener(it, topVideoIndex);
        }
        // Without a fragment for the top video, the label is hidden.
        if (simpleVideoFragmentWrapper == null) mBinding.mTvIndex.visibility =
            View.GONE
    }

    /*
     * 第一个item为视频，切换暂停，需要显示 "1/5"
     * position 为视频的索引
     * */
    private fun setPlayerListener(videoFragment: DetailBannerVideoFragment, position: Int) {
        // Same once-per-player guard as for the default video, using topListenedPlayer.
        videoFragment.videoPlayer?.let {
            if (it === topListenedPlayer) return@let
            topListenedPlayer = it
            it.addListener(
                object : RabbitPlayer.Listener {
                    override fun onEvents(
                        player: RabbitPlayer,
                        events: RabbitPlayer.Events,
                        eventState: RabbitPlayer.EventState
                    ) {
                        if (player.playbackState == PlaybackState.STATE_ENDED) {
                            videoIsPause = true
                            mBinding.mTvIndex.visibility = View.VISIBLE
                        } else if (player.isPlaying) {
                            videoIsPause = false
                            playtime = System.currentTimeMillis();
                            mBinding.mTvIndex.visibility = View.GONE
                        } else {
                            videoIsPause = true
                            // Because videoIsPause was set to true on the line before, this branch
                            // always shows the label when the top video pauses.
                            if (selectedPosition == 0 || videoIsPause || videoBean == null)
                                mBinding.mTvIndex.visibility = View.VISIBLE
                            else
                                mBinding.mTvIndex.visibility = View.GONE
                        }
                    }
                })
        }
    }

    //index:"1/5"
    private fun indexShow(hasDefault: Boolean, currentP: Int) {
        // The total counts the top video, the default slot and the images; with no video and no
        // images it is 2, and with a video, no default and four images "1/5".
        var indexStr = StringBuilder().append(currentP).append("/").append(if (videoBean == null) {
            if (topImgs.size <= 0) 2 else if (hasDefault) 1 + topImgs.size else topImgs.size
        } else if (hasDefault) 2 + topImgs.size else topImgs.size + 1
        ).toString()
        mBinding.mTvIndex.text = indexStr
        // The label hides only when there is no top video, no image and no default slot.
        mBinding.mTvIndex.visibility =
            if (videoBean == null && topImgs.size <= 0 && !hasDefault) View.GONE else View.VISIBLE
    }

    private fun isHttpStr(str: String?): Boolean {
        // Any string containing "http", such as an http or https URL, passes; null or empty fails.
        return str != null && (str.contains("http") || str.contains("https"));
    }
}
