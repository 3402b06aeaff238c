/*
 * Plays a single video from a MediaBean inside a banner page. initView reads the bean and an
 * optional "from" tag, loads the first frame as the cover, and hands the URL to mXesVideoView. It
 * then sets mute by network type and picks the thumbnail styling and caption from the tag.
 * setListener ties player events to the pkgDetailVideoRl overlay, which is hidden while playing
 * and shown when paused or ended. The first start of playback sends one tracking event, and
 * tapping the overlay starts playback. pauseVideo, newResumeVideo and videoPlayer let a host
 * control the player, and onDestroy releases it.
 */
package com.garrora.xes.business.course.mvvm.detail.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.utils.TextUtils
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.player.rabbit.PlayerBusinessModule
import com.garrora.xes.app.player.util.NetworkUtil as PlayerNetworkUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentDetailBannerSimpleVideoBinding
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @Desc 播放视频
 */
class DetailBannerVideoFragment :
        BaseMvvmFragment<CourseFragmentDetailBannerSimpleVideoBinding, BaseViewModel>() {
    companion object {
        /**
         * Without "from", initView skips the thumbnail block, shows the class-introduction caption
         * and uses FIT_XY.
         */
        fun newInstance(videoBean: MediaBean?): DetailBannerVideoFragment {
            val fragment = DetailBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean", videoBean)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            videoBean: MediaBean?, from: String?
        ): DetailBannerVideoFragment {
            val fragment = DetailBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean", videoBean)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_fragment_detail_banner_simple_video
    }

    private var mMediaBean: MediaBean? = null
    private var from: String? = null

    private var isIdle = false

    private var isFirstPlay = true
    //是否视频暂停
    private var isVideoPause = false

    /**
     * 是否需要上报播放事件的标志位
     * true时允许上报play事件
     */
    private var reportPlayEventSignal = AtomicBoolean(true)

    override fun initView() {
        mMediaBean = if (arguments != null) requireArguments().getParcelable("bean") else null
        from = if (arguments != null) requireArguments().getString("from") else null
        // A null bean returns before the cover, player data and mute are set up.
        if (mMediaBean == null) return
        mBinding.mXesVideoView?.getThumb()?.setBackgroundResource(R.color.COLOR_FFFFFF)
        mBinding.mXesVideoView?.showPageBackBtn(false)
        mBinding.mXesVideoView?.showSwitchScreenBtn(true)
        /*
        封面
         */
        ImageLoaderManager.getInstance()
            .loadImage(mMediaBean?.first_frame,
                R.mipmap.course_icon_detail_detail_default,
                mBinding.mXesVideoView?.getThumb())
        //播放地址设置
        val singleMediaItem = SingleMediaItem(mMediaBean?.url ?: "")
        // A null url reaches the player as an empty string, because SingleMediaItem was built with
        // the ?: "" fallback.
        mBinding.mXesVideoView.initPlayerAndSetData(
            true,
            singleMediaItem,
            PlayerBusinessModule.MODULE_DETAILS
        )

        // Playback is muted on Wi-Fi and unmuted on any other connection.
        if (NetworkUtil.isWifi(context)) {
            mBinding.mXesVideoView?.setMute(true)
        } else {
            mBinding.mXesVideoView?.setMute(false)
        }
        // For the tags "101" and "102", the first frame is loaded again without a placeholder and
        // given a different background. If first_frame is empty, the default drawable is used
        // instead. The thumbnail is then forced visible.
        if (from != null && ("101" == from || "102" == from)) {
            if (!TextUtils.isEmpty(mMediaBean?.first_frame)) {
                mBinding.mXesVideoView?.getThumb()?.let {
                    ImageLoaderManager.getInstance().loadImage(mMediaBean?.first_frame, it)
                }
                mBinding.mXesVideoView?.getThumb()?.setBackgroundResource(R.color.COURSE_COLOR_F1F0F7)
            } else {
                mBinding.mXesVideoView?.getThumb()?.setImageResource(R.mipmap.course_icon_detail_detail_default)
            }
            mBinding.mXesVideoView?.getThumb()?.visibility = View.VISIBLE
        }

        // Only "101" gets the teachers-style caption and FIT_CENTER. Every other value, null
        // included, gets the class-introduction caption and FIT_XY, which stretches the cover to
        // fill the view.
        if (from != null && "101" == from) {
            mBinding.pkgDetailVideoTv.text = resources.getString(R.string.course_teachers_style)
            mBinding.mXesVideoView?.getThumb()?.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            mBinding.pkgDetailVideoTv.text =
                resources.getString(R.string.course_class_introduction)
            mBinding.mXesVideoView?.getThumb()?.scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    override fun setListener() {
        // A callback value of 1 hides the back button, and any other value shows it.
        mBinding.mXesVideoView.setOrientationChangeListener { isVertical ->
            if (isVertical == 1) {
                mBinding.mXesVideoView.showPageBackBtn(false)
            } else {
                mBinding.mXesVideoView.showPageBackBtn(true)
            }
        }

        mBinding.mXesVideoView.addEventListener(object : RabbitPlayer.Listener {
            override fun onEvents(
                player: RabbitPlayer,
                events: RabbitPlayer.Events,
                eventState: RabbitPlayer.EventState
            ) {
                // Only is-playing change events are handled; all other event sets leave the
                // overlay as it is.
                if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                    // The overlay is hidden only when playback is requested and has not ended.
                    // When playback has ended or is paused, the overlay reappears so the user can
                    // tap it to start again.
                    if (player.playWhenReady) {
                        if (player.playbackState  != PlaybackState.STATE_ENDED) {
                            tryReportPlayEvent()
                            mBinding.pkgDetailVideoRl.visibility = View.GONE
                        } else {
                            mBinding.pkgDetailVideoRl.visibility = View.VISIBLE
                        }
                    } else {
                        mBinding.pkgDetailVideoRl.visibility = View.VISIBLE
                    }
                }
            }
        })

        mBinding.mXesVideoView.setBackCloseListener {
            mBinding.mXesVideoView.stopFullScreen()
        }
        mBinding.pkgDetailVideoRl.onNoDoubleClick {
            // When the network type equals 4, a tip is shown first, but playback is still
            // requested below either way.
            if (PlayerNetworkUtil.getNetworkType(context) == 4) {
                CenterToastUtil.showTips(
                    activity,
                    resources.getString(R.string.course_no_wifi_status_remind)
                )
            }

            // Setting playWhenReady triggers an is-playing change, and the event listener above
            // then hides the overlay.
            mBinding.mXesVideoView.getPlayer().playWhenReady = true
        }
    }

    private fun tryReportPlayEvent() {
        // compareAndSet lets only the first play transition report. The flag stays false
        // afterwards, so pausing and replaying in the same fragment instance sends nothing more.
        if (reportPlayEventSignal.compareAndSet(true, false)) {
            val params = HashMap<String, Any?>()
            params["cla_id"] = mMediaBean?.claId
            // A missing request id is sent as an empty string and missing strategy info as an
            // empty map, while cla_id may go out as null.
            params["request_id"] = mMediaBean?.requestId ?: ""
            params["strategy_info"] = mMediaBean?.strategyInfo ?: mutableMapOf<String, Any?>()
            TrackAgent.getInstance().track("click", "129-3302", params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player here frees it when the fragment is destroyed.
        mBinding.mXesVideoView.releaseVideo()
    }

    fun pauseVideo() {
        // Checking isPlaying first means pause is only called on a playing player, and
        // newResumeVideo likewise only calls play when it is stopped.
        if (mBinding.mXesVideoView.getPlayer().isPlaying) mBinding.mXesVideoView.getPlayer().pause()
    }

    fun newResumeVideo() {
        if (!mBinding.mXesVideoView.getPlayer().isPlaying) mBinding.mXesVideoView.getPlayer()
            .play()
    }

    /**
     * The player is read from the video view on each access, so no reference is held in the
     * fragment.
     */
    val videoPlayer: RabbitPlayer? get() = mBinding.mXesVideoView.getPlayer()

    fun onPageScrolled(isVisibleToUser: Boolean) {
    }
}
