/*
 * Wraps another InternalPlayer so callers can pass CombinedMediaItems, which are flattened into
 * their SingleMediaItem parts before the wrapped player sees them. setMediaItems builds a table
 * with one row per flattened part, recording the caller's item index, the sub index and the part's
 * start offset inside its combined item. Positions, durations and seeks for a combined item are
 * translated between one continuous timeline and the wrapped player's per-part timeline using
 * those offsets. On each item transition from the wrapped player, the current row moves to the row
 * at the wrapped player's index; most other calls pass straight through.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.view.SurfaceView
import android.view.TextureView

import com.elbevio.sdk.rabbitplayer.base.CombinedMediaItem
import com.elbevio.sdk.rabbitplayer.base.InternalPlayer
import com.elbevio.sdk.rabbitplayer.base.InternalPlayer.Listener
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.base.RepeatMode
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.utils.Log
import com.elbevio.sdk.rabbitplayer.view.RenderContainer

import kotlin.math.min

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

/**
 * Registers itself on the wrapped player at construction, so the current row follows whatever item
 * the wrapped player moves to.
 */
class PlayerProxy(private val player: InternalPlayer) : InternalPlayer(), Listener {

    private val TAG = "PlayerProxy"

    /**
     * One row of the flattened table: for a single item subMediaItem is null and offset is 0,
     * while each part of a combined item gets its own row sharing mediaItem and itemIndex.
     */
    data class MediaItemInfo(
        val mediaItem: MediaItem,
        val itemIndex: Int,
        val subMediaItem: SingleMediaItem?,
        val subItemIndex: Int = 0, //内部子MediaItem索引
        val offset: Long,          //起始偏移时间,相对于总的起始时间
        val index: Int             //全局索引，包括 CombindMediaItem 内部的拆分 MediaItem
    )

    /**
     * Rebuilt on every successful setMediaItems call; row i describes position i of the list given
     * to the wrapped player, so the wrapped player's index looks it up directly.
     */
    private val mediaItemInfo = mutableListOf<MediaItemInfo>()
    /**
     * Row of the part now playing; null until setMediaItems finds a start row.
     */
    private var currMediaItemInfo: MediaItemInfo? = null

    init {
        player.addListener(this)
    }

    override fun addListener(listener: Listener) {
        player.addListener(listener)
    }

    override fun removeListener(listener: Listener) {
        player.removeListener(listener)
    }

    override fun clearListener() {
        player.clearListener()
    }

    override fun getPlaybackState(): PlaybackState = player.getPlaybackState()

    override fun getPlaybackSpeed(): Float = player.getPlaybackSpeed()

    override fun setMediaItem(mediaItem: MediaItem) {
        setMediaItems(listOf(mediaItem), 0)
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int){
        // A start index past the end leaves the previous items and table untouched.
        if (startIndex >= mediaItems.size) return

        // A null result means no row matched the start, so the wrapped player is given no new
        // list.
        val info = createIndexTable(mediaItems, startIndex) ?: return
        // The start is passed as a flat index, so a combined start item begins at the part named
        // by its startMediaItemIndex.
        player.setMediaItems(mediaItems.toSingleMediaItems(), info.index)
        currMediaItemInfo = info
    }

    /**
     * Order must match createIndexTable exactly; items that are neither single nor combined are
     * dropped by both, which keeps rows and list positions aligned.
     */
    private fun List<MediaItem>.toSingleMediaItems(): List<MediaItem> {
        val mediaItems = mutableListOf<MediaItem>()
        forEach {
            when (it) {
                is SingleMediaItem -> {
                    mediaItems.add(it)
                }
                is CombinedMediaItem -> {
                    mediaItems.addAll(it.mediaItems)
                }
            }
        }
        return mediaItems
    }

    private fun createIndexTable(mediaItems: List<MediaItem>, startIndex: Int): MediaItemInfo? {
        mediaItemInfo.clear()

        var info: MediaItemInfo? = null
        // Example: [single A, combined B with parts of 3000 and 5000 ms] gives rows (A, item 0,
        // offset 0, flat 0), (B part 0, item 1, offset 0, flat 1), (B part 1, item 1, offset 3000,
        // flat 2), and B.durationMs becomes 8000.
        mediaItems.forEachIndexed { index, mediaItem ->
            val needCreate = index == startIndex

            when (mediaItem) {
                is SingleMediaItem -> {
                    mediaItem.checkMediaItemValid()

                    val realIndex = mediaItemInfo.size
                    val currInfo = MediaItemInfo(mediaItem, index, null, offset = 0, index = realIndex)
                    if (needCreate) {
                        info = currInfo
                    }
                    mediaItemInfo.add(currInfo)
                }
                is CombinedMediaItem -> {
                    var offset = 0L
                    mediaItem.mediaItems.forEachIndexed { subIndex, subMediaItem ->
                        var realSubMediaItem = subMediaItem as SingleMediaItem
                        realSubMediaItem.checkMediaItemValid()

                        val realIndex = mediaItemInfo.size
                        val currInfo = MediaItemInfo(mediaItem, index, realSubMediaItem, subIndex, offset, index = realIndex)
                        if (needCreate && mediaItem.startMediaItemIndex == subIndex) {
                            info = currInfo
                        }
                        mediaItemInfo.add(currInfo)

                        // Offsets accumulate from the already clamped durations, so a negative
                        // duration adds 0.
                        offset += realSubMediaItem.duration
                    }
                    // The combined duration is overwritten with the sum of its parts, which
                    // getDuration later reports.
                    if (mediaItem.durationMs != offset) {
                        //更新一下duration
                        mediaItem.durationMs = offset
                    }
                }
            }
        }

        return info
    }

    /**
     * Clamps a negative start position and duration to 0, changing the caller's item in place.
     */
    private fun SingleMediaItem.checkMediaItemValid() {
        if (startPosition < 0) {
            startPosition = 0
        }
        if (duration < 0) {
            duration = 0
        }
    }

    override fun getDuration(): Long {
        // Only combined items use the stored sum; otherwise the wrapped player's duration of the
        // current flat item is returned.
        return when (currMediaItemInfo?.mediaItem) {
            is CombinedMediaItem -> {
                (currMediaItemInfo?.mediaItem as CombinedMediaItem).durationMs
            }
            is SingleMediaItem -> {
                player.getDuration()
            }
            else -> {
                player.getDuration()
            }
        }
    }

    override fun getCurrentPosition(): Long {
        return when {
            // Adds the current part's offset to the wrapped player's position, e.g. 1500 ms into a
            // part at offset 3000 reports 4500.
            currMediaItemInfo?.mediaItem is CombinedMediaItem -> {
                (currMediaItemInfo?.offset ?: 0) + player.getCurrentPosition()
            }
            else -> {
                player.getCurrentPosition()
            }
        }
    }

    override fun getCurrentPlayId(): Long = player.getCurrentPlayId()

    override fun getMediaPlayer(): PSMediaPlayer? = player.getMediaPlayer()

    override fun getBufferedPosition(): Long {
        // Combined position plus the wrapped player's buffered duration, capped at the combined
        // duration: offset 3000, position 1000 and buffered 6000 give 10000, capped to 8000.
        return if (currMediaItemInfo?.mediaItem is CombinedMediaItem) {
            val currPosition = (currMediaItemInfo?.offset ?: 0) + player.getCurrentPosition()
            val bufferedPosition = currPosition + player.getTotalBufferedDuration()
            min(bufferedPosition, getDuration())
        } else {
            player.getBufferedPosition()
        }
    }

    override fun seekTo(positionMs: Long) {
        // Position is on the combined timeline; a different target part is reached by flat index,
        // and seekTo itself never changes the current row. With no current row nothing happens.
        when (currMediaItemInfo?.mediaItem) {
            is CombinedMediaItem -> {
                getTargetMediaItem(positionMs)?.let {
                    if (it != currMediaItemInfo) {
                        Log.i(TAG, "===>seekToOther: positionMs=$positionMs, index=${it.subItemIndex}, offset=${it.offset}, realPosition=${positionMs - it.offset}")
                        player.seekTo(it.index, positionMs - it.offset)
                    } else {
                        Log.i(TAG, "===>seekTo: positionMs=$positionMs, index=${it.subItemIndex}, offset=${it.offset}, realPosition=${positionMs - it.offset}")
                        player.seekTo(positionMs - it.offset)
                    }
                }

            }
            is SingleMediaItem -> {
                player.seekTo(positionMs)
            }
        }
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }

    override fun setVideoRenderContainer(renderContainer: RenderContainer?) {
        player.setVideoRenderContainer(renderContainer)
    }

    override fun updateVideoRenderContainer(renderContainer: RenderContainer?) {
        player.updateVideoRenderContainer(renderContainer)
    }

    override fun onFlipCompleted() {
        player.onFlipCompleted()
    }

    override fun onPrepareCompleted() {
        player.onPrepareCompleted()
    }

    /**
     * A positive start on a combined item first selects the target part by flat index, then
     * prepares relative to that part; a start of 0 or less uses the wrapped player's default, and
     * with no current row a positive start prepares nothing.
     */
    override fun prepare(startAtPosition: Long) {
        if (startAtPosition > 0) {
            val targetMediaItem = getTargetMediaItem(startAtPosition)
            when (targetMediaItem?.mediaItem) {
                is CombinedMediaItem -> {
                    player.setMediaItem(targetMediaItem.index)
                    player.prepare(startAtPosition - targetMediaItem.offset)
                }
                is SingleMediaItem -> {
                    player.prepare(startAtPosition)
                }
            }
        } else {
            player.prepare()
        }

    }

    /**
     * Returns the current item's last table entry whose offset is at or below position.
     * Below every offset, or for non-combined items, it falls back to the current entry.
     */
    private fun getTargetMediaItem(position: Long): MediaItemInfo? {
        return when (currMediaItemInfo?.mediaItem) {
            is CombinedMediaItem -> {
                // Scanning backwards picks the greatest offset not above position: 4500 against
                // offsets 0 and 3000 picks the 3000 row, and the seek lands 1500 ms into it.
                for (i in mediaItemInfo.size - 1 downTo 0) {
                    val it = mediaItemInfo[i]
                    if (it.itemIndex == currMediaItemInfo?.itemIndex && position >= it.offset) {
                        return it;
                    }
                }
                currMediaItemInfo
            }
            else -> {
                currMediaItemInfo
            }
        }
    }

    override fun play() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        player.setPlayWhenReady(playWhenReady)
    }

    override fun stop() {
        player.stop()
    }

    override fun release() {
        player.release()
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        player.setRepeatMode(repeatMode)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.setShuffleModeEnabled(shuffleModeEnabled)
    }

    override fun getTotalBufferedDuration(): Long = player.getTotalBufferedDuration()

    /**
     * The index goes through unchanged, so it counts flattened parts, not the caller's items; the
     * same holds for the previous/next calls below.
     */
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player.seekTo(mediaItemIndex, positionMs)
    }

    override fun seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem()
    }

    override fun seekToNextMediaItem() {
        player.seekToNextMediaItem()
    }

    override fun setPlaybackSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun isPlaying(): Boolean = player.isPlaying()

    override fun isLoading(): Boolean = player.isLoading()

    override fun hasPreviousMediaItem(): Boolean = player.hasPreviousMediaItem()

    override fun hasNextMediaItem(): Boolean = player.hasNextMediaItem()

    override fun isPlaybackError(): Boolean = player.isPlaybackError()

    override fun getCurrentMediaItem(): MediaItem? = currMediaItemInfo?.mediaItem

    override fun getPlayWhenReady(): Boolean = player.getPlayWhenReady()

    override fun getRepeatMode(): RepeatMode = player.getRepeatMode()

    override fun getShuffleModeEnabled(): Boolean = player.getShuffleModeEnabled()

    override fun getPlaybackError(): PlaybackException? = player.getPlaybackError()

    override fun getVideoSize(): VideoSize = player.getVideoSize()

    override fun getPreloadVideoSize(): VideoSize = player.getPreloadVideoSize()

    override fun getVolume(): Float = player.getVolume()

    /**
     * Reports the caller's item index, so all parts of one combined item share it; 0 when nothing
     * is set.
     */
    override fun getMediaItemIndex(): Int = currMediaItemInfo?.itemIndex ?: 0

    override fun getPlayerMonitorParams(): PlayerMonitorParams = player.getPlayerMonitorParams()

    override fun setMediaItem(index: Int) {}

    /**
     * Position of the playing part inside its combined item; 0 for single items and when nothing
     * is set.
     */
    val subMediaItemIndex: Int
        get() = currMediaItemInfo?.subItemIndex ?: 0

    val subMediaItem: SingleMediaItem?
        get() = currMediaItemInfo?.subMediaItem

    override fun onMediaItemTransition(player: InternalPlayer, reason: Int) {
        // The parameter shadows the field, so this reads the index of the player that fired the
        // event; that index must fall inside the table.
        currMediaItemInfo = mediaItemInfo[player.getMediaItemIndex()]
        Log.i(TAG, "onMediaItemTransition: index=${currMediaItemInfo?.itemIndex}, subIndex=${currMediaItemInfo?.subItemIndex}")

    }

    /**
     * Only item transitions change the proxy's state; the callbacks below take no action.
     */
    override fun onPlayerPrepare(player: InternalPlayer) {

    }

    override fun onPlayerFlip(internalPlayer: InternalPlayer) {

    }

    override fun onPlayerError(player: InternalPlayer, error: PlaybackException?) {

    }

    override fun onPlayerCreated(player: InternalPlayer, preload: Boolean) {

    }

    override fun onVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize) {

    }

    override fun onPreloadVideoSizeChanged(player: InternalPlayer, videoSize: VideoSize) {

    }

    override fun onPlayStateChanged(player: InternalPlayer, state: PlaybackState) {

    }

    override fun onRenderedFirstFrame(player: InternalPlayer) {

    }
}
