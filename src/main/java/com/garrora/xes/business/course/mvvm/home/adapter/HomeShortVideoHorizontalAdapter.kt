/*
 * Shows a horizontal row of short-video covers and plays one muted preview at a time through
 * player slot 0 of a RabbitManager. The hosting code calls playVideoAyPosition to start the
 * preview in the holder at an adapter position, and releaseVideoPlayer to stop it. Recycling or
 * detaching a holder also stops its preview. Holders share playingHolder, so only the holder that
 * last took slot 0 hands it back to the manager. Each bind records an exposure and sets a click
 * that opens the short-video screen.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemVideoHorizontalBinding
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.HomeVideoObject
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import com.garrora.xes.business.course.mvvm.shortvideo.utils.RabbitManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem

class HomeShortVideoHorizontalAdapter constructor(private val context: Context, private val items: List<ItemVideoData>?, private val myRow: Row?) : RecyclerView.Adapter<HomeShortVideoHorizontalAdapter.HomeShortVideoHorizontalItemViewHolder>() {
    /**
     * Read once from HomeVideoObject when the adapter is built; every holder asks it for the same
     * slot 0.
     */
    private val rabbitManager: RabbitManager = HomeVideoObject.rabbitManager

    // The holder that last bound slot 0.
    private var playingHolder: HomeShortVideoHorizontalItemViewHolder? = null


    inner class HomeShortVideoHorizontalItemViewHolder constructor(val binding: CourseItemVideoHorizontalBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * Set by bind and cleared by releasePlayer; null means no player is attached to this
         * holder.
         */
        var player: RabbitPlayer? = null

        /**
         * The caller passes the item's first 480 link. bind attaches slot 0's player to the item
         * view and starts it muted from 0 ms. It also claims playingHolder, so a holder bound
         * earlier no longer releases the slot when that holder is recycled.
         */
        fun bind(position: String) {
            // A repeat call while this holder's player is playing is ignored, so the video does
            // not restart.
            if (player != null && player!!.isPlaying) {
                return
            }
            player = rabbitManager.getVideoPlayer(0)
            playingHolder = this
            if (player != null) player!!.addListener(rabbitPlayerListener)
            // Clears any earlier player view before the current player is attached.
            binding.videoHorizontalItemPlayer.removeAllViews()
            if (player != null) {
                binding.videoHorizontalItemPlayer.setPlayer(player!!)
            }
            if (player != null) player!!.setMediaItems(
                listOf(
                    SingleMediaItem(
                        position,
                        startPosition = 0L
                    )
                )
            )
            if (player != null) player!!.isMuted = true
            if (player != null) player!!.prepare()
            if (player != null) player!!.playWhenReady = true
            Log.i(rabbitManager.TAG, "横向绑定第" + position + " 视频")
        }

        /**
         * from only labels the log line. On a holder that is already released, player is null and
         * playingHolder points elsewhere, so a second call only clears the container and resets
         * the icon.
         */
        fun releasePlayer(from: String) {
            if (player != null) player!!.removeListener(rabbitPlayerListener)
            // Only the holder that last bound the shared slot 0 releases it, so another holder's
            // video keeps playing.
            if (playingHolder === this) {
                rabbitManager.release(0)
                playingHolder = null
            }
            binding.videoHorizontalItemPlayer.removeAllViews()
            // Restores the idle play icon that the listener replaced with the playing icon.
            Glide.with(context).load(R.mipmap.course_icon_home_video_play).into(binding.videoHorizontalItemState)
            player = null
            Log.i(rabbitManager.TAG, "横向释放第" + position + " 视频 + " + from)
        }

        /**
         * 监听播放器状态
         */
        private val rabbitPlayerListener: RabbitPlayer.Listener = object : RabbitPlayer.Listener {
            // Shows the playing icon when playback changes while playWhenReady is set and the
            // video has not ended. At the end without an error it seeks back to 0; errors are only
            // logged.
            override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
                //监听状态
                if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED) && player.playWhenReady
                    && player.playbackState != PlaybackState.STATE_ENDED
                ) {
                    Glide.with(context).load(R.mipmap.course_icon_home_video_playing).into(binding.videoHorizontalItemState)
                }
                if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED)) {
                    if (player.playbackState == PlaybackState.STATE_ENDED) {
                        if (!player.isPlaybackError) {
                            //播放完成
                            player.seekTo(0)
                        } else {
                            //播放错误
                            Log.e(rabbitManager.TAG, "播放器错误$events + $position")
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化横向视频
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShortVideoHorizontalItemViewHolder {
        val binding = CourseItemVideoHorizontalBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeShortVideoHorizontalItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Records an exposure on every bind. The click listener captures this bind-time position, and
     * both calls read the item's first 480 link.
     */
    override fun onBindViewHolder(holder: HomeShortVideoHorizontalItemViewHolder, position: Int) {
        //埋点
        HomeTrackUtils.trackFloorSourceView(
            items?.get(position)?.videoId, myRow?.floorId, myRow?.name, position, url = items?.get(position)?.videoLine?.line480?.get(0)
        )
        holder.binding.videoHorizontalItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When trackSwitch is on, the click is only reported and no navigation happens.
                if (MethodAgent.trackSwitch) return
                if (items == null || items.isEmpty()) return
                val bundle = Bundle()
                bundle.putParcelable("row", myRow)
                bundle.putString("videoId", items[position].videoId)
                bundle.putInt("curPage", 1)
                // The screen gets the row, the clicked videoId and curPage 1 in one bundle under
                // the key data. The click is tracked after navigation is started.
                ARouter.getInstance().build("/course/ShortVideoActivity").withBundle("data", bundle).navigation()
                HomeTrackUtils.trackFloorSourceClick(
                    items[position].videoId, myRow?.floorId, myRow?.name, position, url = items[position].videoLine?.line480?.get(0)
                )
            }
        })
        // If items is null, Glide gets a null model for the cover.
        Glide.with(context).load(items?.get(position)?.videoCoverUrl).into(holder.binding.videoHorizontalItemCover)
    }

    override fun onViewRecycled(holder: HomeShortVideoHorizontalItemViewHolder) {
        super.onViewRecycled(holder)
        // A holder that is detached and then recycled is released twice; the second call finds
        // player already null.
        holder.releasePlayer("onViewRecycled")
    }

    override fun onViewDetachedFromWindow(holder: HomeShortVideoHorizontalItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.releasePlayer("onViewDetachedFromWindow")
    }

    /**
     *  播放对应视频
     */
    fun playVideoAyPosition(recyclerView: RecyclerView, position: Int) {
        // Returns null when that position is not laid out, and then nothing plays.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? HomeShortVideoHorizontalItemViewHolder
        // Uses an empty string when items, the line or its link is absent.
        viewHolder?.bind(items?.get(position)?.videoLine?.line480?.get(0) ?: "")
    }

    /**
     *  释放对应视频
     */
    fun releaseVideoPlayer(recyclerView: RecyclerView, position: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? HomeShortVideoHorizontalItemViewHolder
        // Like playVideoAyPosition, this does nothing if no holder is laid out at that position.
        viewHolder?.releasePlayer("releaseVideoPlayer")
    }

}
