/*
 * Lists audio titles that play through the shared PlayerManager. The adapter is also the player's
 * state listener, so the row of the current track shows the pause icon and selected text.
 * mAudioModelList mirrors the bean list in the same order, so an adapter position is also a
 * playlist index. Each player callback calls renderui, which stores the playing flag, rebuilds
 * that mirror and redraws every row. Binding then compares each bean's resourceId with the
 * player's current audioId.
 */
package com.elbevio.discover.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.player.listener.OnPlayerStateListener
import com.garrora.xes.app.player.model.AudioModel
import com.garrora.xes.app.player.player.PlayerManager
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.viewtools.adapter.BaseRecyclerAdapter
import com.elbevio.discover.R
import com.elbevio.discover.bean.DiscoverResourceBean
import com.elbevio.discover.utils.DiscoverTrackManager

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Desc 列表音频 Adapter
 */
class DiscoverRecommendAudioAdapter(context: Context, val id:String?,
                                    val bigTitle : String?,
                                    recommendItem: MutableList<DiscoverResourceBean>?)
    : BaseRecyclerAdapter<DiscoverResourceBean, BaseViewHolder>(context,recommendItem), OnPlayerStateListener {
    /**
     * This is the last playing state reported by a player callback. Only the row matching the
     * current audio reads it.
     */
    private var mIsPlay = false
    var mResourceId : String? = null
    /**
     * It is null until the first click. It decides whether a click toggles the current track or
     * starts a new one.
     */
    var mPosition : Int? = null
    /**
     * It is set through setActivity. While it is null, onPlay skips LogUtil initialization.
     */
    private var mactivity : Activity? = null

    /**
     * Complete, pause and release show the play icon. Resume, play and play-next show the pause
     * icon.
     */
    override fun onComplete() {
        renderui(false)
    }

    override fun onPercentChanged(percent: Double) {
    }

    override fun onResume() {
        renderui(true)
    }

    override fun onPause() {
        renderui(false)
    }

    override fun release() {
        renderui(false)
    }

    override fun onPlay() {
        renderui(true)
        mactivity?.run {
            // The adapter's context is used here, not the activity.
            LogUtil.init(context)
        }
    }

    override fun onPlayNext() {
        renderui(true)
    }

    var mAudioModelList : MutableList<AudioModel>
    var onPlayEvent: OnPlayEvent? = null

    /**
     * mAudioModelList is assigned before initData runs, because initData clears and fills it.
     */
    init {
        mAudioModelList = ArrayList()
        // A missing studentId is passed as an empty string.
        PlayerManager.getInstance()?.init(context, ClUserInfo.getInstance().studentId?:"")
        PlayerManager.getInstance()?.addOnPlayerStateListener(this)
        initData()
    }

    fun setActivity(activity: Activity) {
        this.mactivity = activity
    }

    /**
     * Rebuilding the playlist on each callback keeps it in step with list. notifyDataSetChanged
     * rebinds every row, so the pause icon moves to the new track.
     */
    fun renderui(isPlay: Boolean) {
        this.mIsPlay = isPlay
        initData()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = layoutInflater.inflate(R.layout.disc_recommend_listener_item_layout, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = list[position]
        bean?.run {
            holder.itemView.findViewById<TextView>(R.id.audioTv).text = title
            RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // Worked example: the first click on row 2 plays the list from index 2. A
                    // second click on row 2 pauses while it plays. A third click resumes. If the
                    // player is neither playing nor pausing, for example after onComplete, it
                    // restarts from index 2.
                    if (mPosition == null || mPosition != position) {
                        PlayerManager.getInstance()?.playAudio(mAudioModelList, position, false,false)
                    } else {
                        if (PlayerManager.getInstance() != null &&
                                PlayerManager.getInstance()!!.isPlaying) {
                            PlayerManager.getInstance()?.pauseAudio()
                        } else if (PlayerManager.getInstance() != null &&
                                PlayerManager.getInstance()!!.isPausing) {
                            PlayerManager.getInstance()?.resumeAudio()
                        } else {
                            PlayerManager.getInstance()?.playAudio(mAudioModelList, position, false,false)
                        }
                    }

                    // The listener gets the adapter after the player call and before mPosition is
                    // updated.
                    onPlayEvent?.onPlayEvent(this@DiscoverRecommendAudioAdapter)

                    mResourceId = bean?.resourceId
                    mPosition = position
                    // The range check stops tracking when position is past the playlist, which can
                    // happen if list changed after the last initData.
                    if(position in 0 until mAudioModelList.size) {
                        DiscoverTrackManager.musicComponentClick(
                                this@DiscoverRecommendAudioAdapter.id, bigTitle, position, list[position].resourceId,
                                list[position].title
                        )
                    }
                    // 重置播放inner title
                    PlayerManager.getInstance()?.preferences?.saveAudioGroupTitle(bigTitle)
                }
            // This runs on every bind, so rebinding after a callback brings each row in line with
            // the player.
            playUiRender(bean?.resourceId,holder)
        }
    }

    private fun playUiRender(resourceId: String?, holder: BaseViewHolder) {
        if(PlayerManager.getInstance() != null) {
            val audioModel: AudioModel? = PlayerManager.getInstance()?.playAudio
            // A row counts as current only when the ids are equal and not null. Every other row
            // gets the default icon.
            if (audioModel != null && audioModel.audioId != null &&
                    audioModel.audioId == resourceId) {
                if (mIsPlay) {
                    holder.itemView.findViewById<TextView>(R.id.audioTv).isSelected = true
                    holder.itemView.findViewById<ImageView>(R.id.ivRecommend)
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.disc_recommend_audio_pause_icon))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.audioTv).isSelected = false
                    holder.itemView.findViewById<ImageView>(R.id.ivRecommend)
                        .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.disc_recommend_audio_icon))
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.audioTv).isSelected = false
                holder.itemView.findViewById<ImageView>(R.id.ivRecommend)
                    .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.disc_recommend_audio_icon))
            }
        }else {
            holder.itemView.findViewById<TextView>(R.id.audioTv).isSelected = false
            holder.itemView.findViewById<ImageView>(R.id.ivRecommend)
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.disc_recommend_audio_icon))
        }
    }

    /**
     * Each bean becomes one AudioModel in list order. Its title, resourceUrl, param and resourceId
     * map to title, url, originUrl and audioId.
     */
    private fun initData() {
        mAudioModelList.clear()
        list?.run {
            for (bean in this){
                val audioModel = AudioModel()
                audioModel.title = bean.title
                audioModel.url = bean.resourceUrl
                audioModel.originUrl = bean.param
                audioModel.audioId = bean.resourceId
                // If converting duration to Long throws, the stack trace is printed, the duration
                // stays unset and the model is still added.
                if(bean.duration != null) {
                    try {
                        audioModel.duration = bean.duration!!.toLong()
                    }catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
                mAudioModelList.add(audioModel)
            }
        }
    }

    /**
     * onPlayEvent receives this adapter after every handled click.
     */
    interface OnPlayEvent{
        fun onPlayEvent(adapter: DiscoverRecommendAudioAdapter)
    }
}
