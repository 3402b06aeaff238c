/*
 * Shows a list of short videos as cards with a cover, a title and a muted auto-playing preview,
 * and opens the short video page on tap. The player for slot 0 of the shared RabbitManager is used
 * by at most one holder at a time: playVideoAyPosition makes a visible holder bind it, and
 * playingHolder records which holder did. releasePlayer gives the slot back. It runs from
 * releaseVideoPlayer, from recycling and from detaching, and only the holder in playingHolder
 * stops and releases the player. Cover, title, height and click handling come from
 * onBindViewHolder, separate from playback.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemVideoVerticalBinding
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.HomeVideoObject
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import com.garrora.xes.business.course.mvvm.shortvideo.utils.RabbitManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.utils.Log

class HomeShortVideoVerticalAdapter(val context: Context, var items: MutableList<ItemVideoData>, private var myRow: Row?) :
        RecyclerView.Adapter<HomeShortVideoVerticalAdapter.HomeShortVideoVerticalItemViewHolder>() {

    private var preVideoVerticalPosition: Int = 0
    /**
     * Taken from HomeVideoObject, so every adapter that reads it works with the same manager and
     * the same slot 0.
     */
    val rabbitManager: RabbitManager=HomeVideoObject.rabbitManager

    // The holder that last bound slot 0.
    private var playingHolder: HomeShortVideoVerticalItemViewHolder? = null

    fun addData(
        list: List<ItemVideoData>,
        row: Row?
    ) {
        myRow = row
        items.addAll(list)
        // The start index is counted after addAll: with 5 items and 3 added, size is 8, so items 5
        // to 7 are reported as inserted.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    inner class HomeShortVideoVerticalItemViewHolder(val binding: CourseItemVideoVerticalBinding) :
            RecyclerView.ViewHolder(binding.root) {

        var player: RabbitPlayer? = null

        /**
         * Despite its name, position holds the media address handed to SingleMediaItem, not a list
         * index.
         */
        fun bind(position: String) {

            // Leaves a holder that is still playing alone, so a repeat call does not restart its
            // video.
            if (player?.isPlaying == true) {
                return
            }

            player = rabbitManager.getVideoPlayer(0)
            // Claims slot 0 for this holder, which lets releasePlayer here stop the player and
            // makes releases from other holders leave it running.
            playingHolder = this

            player?.addListener(rabbitPlayerListener)
            // Clears the container before the player is attached, so a view left over from an
            // earlier bind is not kept.
            binding.videoVerticalItemPlayer.removeAllViews()
            if (player !=null){
                binding.videoVerticalItemPlayer.setPlayer(player!!)
            }
            player?.setMediaItems(listOf(SingleMediaItem(position)))
            player?.isMuted = true
            player?.prepare()
            player?.playWhenReady = true

            Log.i(rabbitManager.TAG, "竖向绑定第" + position + " 视频")

        }

        /**
         * Can run more than once for one holder, from detach, recycle and releaseVideoPlayer. Once
         * player is null and playingHolder points elsewhere, a later call only resets the views
         * and the icon.
         */
        fun releasePlayer(from:String) {
            // Removed first, so the stopped player cannot switch this card's icon back to the
            // playing state.
            player?.removeListener(rabbitPlayerListener)
            // Only the holder that last bound the shared slot 0 stops and releases it, so another
            // holder's video keeps playing.
            if (playingHolder === this) {
                player?.stop()
                rabbitManager.release(0)
                playingHolder = null
            }
            binding.videoVerticalItemPlayer.removeAllViews()
            Glide.with(context).load(R.mipmap.course_icon_home_video_play)
                    .into(binding.videoVerticalItemState)

            // Cleared so that the next bind does not return early on the isPlaying check and takes
            // the slot again.
            player =null
            Log.i(rabbitManager.TAG, "竖向释放第" + position + " 视频" + " + " + from)
        }

        private val rabbitPlayerListener =
                object : RabbitPlayer.Listener {
                    override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
                        // Shows the playing icon only while playback is wanted and not at its end.
                        // A finished clip keeps the icon it had.
                        if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)&&player.playWhenReady && player.playbackState!=PlaybackState.STATE_ENDED){
                            Glide.with(context).load(R.mipmap.course_icon_home_video_playing)
                                .into(binding.videoVerticalItemState)
                        }
                        if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED) && player.playbackState==PlaybackState.STATE_ENDED){
                             // A clip that ends without error is sought back to its start. A clip
                             // that ended through a playback error stays at its end and is only
                             // logged.
                             if (!player.isPlaybackError) player.seekTo(0) else    Log.e(
                                 rabbitManager.TAG,
                                 "播放器错误" + events + " + " + position
                             )
                        }
                    }
                }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShortVideoVerticalItemViewHolder {
        val binding = CourseItemVideoVerticalBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeShortVideoVerticalItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HomeShortVideoVerticalItemViewHolder, position: Int) {
        HomeTrackUtils.trackFloorSourceView(items[position].videoId, myRow?.floorId, myRow?.name, position, url = items[position].videoLine?.line480?.get(0))
        val viewGroupLayoutParams = holder.binding.videoVerticalItemPlayer.layoutParams
        // Every card gets the same computed height, whatever the length of the video.
        viewGroupLayoutParams.height = calculatePhotoHeight()
        holder.binding.videoVerticalItemPlayer.layoutParams = viewGroupLayoutParams
        holder.binding.videoVerticalItemText.text = items[position].videoName ?:""

        Glide.with(context).load(items[position].videoCoverUrl).placeholder(R.mipmap.course_home_video_bg)
                .error(R.mipmap.course_home_video_bg)
                .into(holder.binding.videoVerticalItemCover)
        holder.binding.videoVerticalItem.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // Returns before navigating whenever MethodAgent.trackSwitch is set.
                if (MethodAgent.trackSwitch) return
                if (items.isEmpty()) return

                // The page opened here receives the row, the videoId and belongPage inside one
                // bundle under the key "data".
                val bundle = Bundle()
                bundle.putParcelable("row", myRow)
                bundle.putString("videoId", items[position].videoId)
                bundle.putInt("curPage", items[position].belongPage)
                ARouter.getInstance().build("/course/ShortVideoActivity").withBundle("data", bundle).navigation()
                HomeTrackUtils.trackFloorSourceClick(items[position].videoId, myRow?.floorId, myRow?.name, position, url = items[position].videoLine?.line480?.get(0))
            }

        })
    }


    private fun calculatePhotoHeight(): Int {
        // Integer arithmetic giving a 3:4 width-to-height card in two columns. If width minus the
        // 48dp margin is 936px, then 936/2 = 468, 468/3 = 156 and 156*4 = 624.
        return (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 48f)) / 2 / 3 * 4

    }

    override fun onViewRecycled(holder: HomeShortVideoVerticalItemViewHolder) {
        super.onViewRecycled(holder)
        // Recycled holders lose their player even when they were not detached first.
        holder.releasePlayer("onViewRecycled")
    }

    override fun onViewDetachedFromWindow(holder: HomeShortVideoVerticalItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Scrolling a card off screen stops its preview, and only if this holder owns slot 0.
        holder.releasePlayer("onViewDetachedFromWindow")
    }

    /**
     * Does nothing when the position has no holder laid out, because
     * findViewHolderForAdapterPosition then returns null and fails the type check.
     */
    fun playVideoAyPosition(recyclerView: RecyclerView, position: Int) {
        //根据参数position，获取页面在屏幕中的viewHolder
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        //拿到对应的viewHolder，需要强转为HomeShortVideoVerticalItemViewHolder
        if (viewHolder is HomeShortVideoVerticalItemViewHolder) {
            // If the 480 line is missing, an empty address is passed to bind.
            viewHolder.bind(items[position].videoLine?.line480?.get(0) ?:"")
        }
    }

    /**
     * Like playVideoAyPosition, this skips positions that are not on screen. Their holders are
     * released through onViewDetachedFromWindow instead.
     */
    fun releaseVideoPlayer(recyclerView: RecyclerView, position: Int) {
        //根据position，获取页面在屏幕中的viewHolder
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        //拿到对应的viewHolder，需要强转为HomeShortVideoVerticalItemViewHolder
        if (viewHolder is HomeShortVideoVerticalItemViewHolder) {
            viewHolder.releasePlayer("releaseVideoPlayer")
        }
    }

}
