/*
 * Shows one page of a paged short-video feed and drives its player. The page reads its item from
 * the activity-scoped ShortVideoViewModel at the position passed in the arguments, then fills in
 * the blurred cover, the description, the like count and the ad card. load() takes a RabbitPlayer
 * from the view model's rabbitManager and prepares it at the item's saved seekNum without
 * autoplay; release() writes the position back and returns the player. Player events pass through
 * rabbitPlayerListener to the state window and to a main-thread coroutine that moves the seek bar
 * every 100 ms while updateVideoProgress is true. Likes update on tap and are corrected when
 * thumbLiveData reports a result for this position.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.fragment

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentVideoBinding
import com.garrora.xes.business.course.mvvm.shortvideo.dialog.VideoAdShowDialog
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import com.garrora.xes.business.course.mvvm.shortvideo.utils.ShortVideoViewUtils
import com.garrora.xes.business.course.mvvm.shortvideo.utils.TimeUtil
import com.garrora.xes.business.course.mvvm.shortvideo.viewmodel.ShortVideoViewModel
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 滑动视频页的 Fragment，只负责视频相关逻辑
 */
class VideoFragment : BaseMvvmFragment<CourseFragmentVideoBinding, ShortVideoViewModel>() {
    companion object {
        /**
         * Bundle key under which getNewInstance stores the page index; initData reads it back into
         * position.
         */
        private const val ARG_POSITION = "position"
        /**
         * Creates a page bound to one index of mViewModel.itemDataList; the index travels in the
         * arguments, so it is kept when the system recreates the fragment.
         */
        fun getNewInstance(position: Int): VideoFragment {
            val fragment = VideoFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 当前 Fragment 对应的位置
     */
    private var position = 0

    /**
     * 视频播放器实例
     */
    private var rabbitPlayer: RabbitPlayer? = null

    /**
     * 用于更新视频进度条的 协程作用域
     * 当**视频播放进度更新任务**激活时，每 100ms 更新一次时间
     * 视图销毁后，该作用域被取消
     */
    private val uiScope = MainScope()

    /**
     * 记录更新视频进度任务是否在运行，拖动进度条或暂停时设为 false
     */
    private var updateVideoProgress = true

    /**
     * 视频加载中状态图标的旋转动画
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * 当视频切换到该页,视屏描述有需要展开完整文字的内容时，展开标志
     */
    private var isExpand = false

    /**
     * 点赞标志，该标志在初始化时确定，在点赞操作时修改
     */
    private var isLike = false

    /**
     * 本页发起点赞请求后为 true，收到点赞结果后复位
     */
    private var thumbPending = false

    /**
     * 点赞数在万以上时 -> true 文案应该为 xx.x w
     */
    private var numIsTenTh = false

    /**
     * expand： 展开字符串
     * shrink： 收缩字符串
     */
    private var expand: String = ""
    /**
     * Both labels are loaded from string resources in initData; their lengths decide where the
     * clickable span starts in the truncated and full descriptions.
     */
    private var shrink: String = ""

    /**
     * 广告跳转类型：H5 弹窗 / 原生页面
     */
    private val JumpToH5 = "1"
    /**
     * Compared with adInfo.adJumpType in the ad button handler; any other value makes the tap do
     * nothing beyond the click report.
     */
    private val JumpToNative = "2"

    /**
     * The order matters. initViewModel must run first because every later step reads mViewModel.
     * initData sets position from the arguments, so initAd has to come after it, or it would check
     * the ad of item 0.
     */
    override fun initView() {
        initViewModel()
        initData()
        initAnim()
        initAd()
        initProgressBar()
    }

    /**
     * 该 Fragment 被创建后，加载当前的 视频资源
     * 再设置 playWhenReady 为 false 使视频不自动播放
     */
    internal fun load() {
        // Attaches the listener and the media item before prepare, so events from preparing reach
        // rabbitPlayerListener.
        initPlayer()
        // Resumes from seekNum, which release() or a playback error stored earlier; for an item
        // never played this starts at whatever value the item was created with.
        rabbitPlayer?.prepare((mViewModel.itemDataList[position] as ItemVideoData).seekNum)
        // Prepared but held; playback starts only when onResume or a tap calls play().
        rabbitPlayer?.playWhenReady = false
    }

    /**
     * 保存播放进度并释放播放器资源
     */
    internal fun release() {
        // Reads currentPosition before stop(), so the saved seekNum is the point the user reached;
        // load() later prepares from it.
        val itemData = mViewModel.itemDataList[position] as ItemVideoData
        itemData.seekNum = rabbitPlayer?.currentPosition ?: 0L
        rabbitPlayer?.stop()
        // Removes this page's listener before the manager gets the player back, so events for
        // another page cannot change this page's views.
        rabbitPlayer?.removeListener(rabbitPlayerListener)
        mViewModel.rabbitManager.release(position)
        rabbitPlayer = null
    }

    private fun initViewModel() {
        // Scoped to the activity, so every page shares one ViewModel, its item list, its player
        // manager and its LiveData.
        mViewModel = ViewModelProvider(requireActivity())[ShortVideoViewModel::class.java]
        // 根据共享的动画进度更新控件透明度
        mViewModel.sharedAnimationData.observe(viewLifecycleOwner) { fraction ->
            updateAlpha(fraction)
        }
        // 监听 点赞结果
        mViewModel.thumbLiveData.observe(viewLifecycleOwner) { result ->
            if (!thumbPending || result.third != position) return@observe
            thumbPending = false
            // isLike was already flipped on tap, so changed is true only when the server
            // disagrees. Example: count 10 and not liked; a tap shows 11 and sets isLike true. A
            // result of true leaves 11, while a result of false sets isLike false and restores 10.
            val changed = result.second != isLike
            isLike = result.second
            setThumbStatus(isLike)
            ToastUtil.show(context, result.first)
            // 点赞数在万以上时显示为 x.x w，不修改数字
            if (!numIsTenTh && changed) {
                // Only reached when numIsTenTh is false, so the text is a plain integer written by
                // initData or by the click handler.
                val thumbNum = mBinding.thumb.text.toString().toInt()
                if (isLike) mBinding.thumb.text = (thumbNum + 1).toString()
                else mBinding.thumb.text = (thumbNum - 1).coerceAtLeast(0).toString()
            }
        }
    }

    private fun initAnim() {
        // One full turn per second, repeated without end; started by showVideoLoading and ended by
        // the pause, error and hide state methods.
        rotateAnimator =
            ObjectAnimator.ofFloat(mBinding.stateImage, "rotation", 0f, 360f).apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
    }

    private fun initProgressBar() {
        // 获取 进度描述下方的弧形图片
        val arcDrawable: Drawable? = ResourcesCompat.getDrawable(
            resources,
            R.mipmap.course_icon_short_video_arc,
            null
        )

        // 设置 Drawable 的边界
        arcDrawable?.setBounds(
            0,
            0,
            ScreenUtil.getScreenWidth(context),
            arcDrawable.intrinsicHeight
        )
        // The arc image sits below the time text and is stretched to the full screen width at its
        // own height.
        mBinding.seekBarDescription.setCompoundDrawables(null, null, null, arcDrawable)
        mBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Builds "elapsed / total" on each progress change, including the 100 ms updates
                // from setUpProgress, not only while the user drags.
                val text = "${TimeUtil.millisToMinutesAndSeconds(progress.toLong())} / ${
                    seekBar?.max?.let {
                        TimeUtil.millisToMinutesAndSeconds(it.toLong())
                    }
                }"
                mBinding.seekBarDescription.text = SpannableStringBuilder(text).apply {
                    // Greys everything from index 5 onward; if the elapsed time takes five
                    // characters, this covers the separator and the total.
                    setSpan(
                        ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.COURSE_COLOR_99FFFFFF, null
                            )
                        ), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops the polling loop so the coroutine does not push the thumb back while the
                // user drags.
                progressStateSelected(true)
                hideContent()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                progressStateSelected(false)
                // Seeks only on release, so dragging does not seek on each step; progress is in
                // milliseconds, the same unit as duration and currentPosition.
                seekBar?.let { rabbitPlayer?.seekTo(it.progress.toLong()) }
                // The seek bar description stays hidden until showContent ends a drag; hideContent
                // is the only place in this class that shows it.
                showContent()
            }
        })
        // Enlarges the touch target of the thin seek bar so it is easier to grab.
        ShortVideoViewUtils.expandTouchArea(mBinding.progressBar, 6)
    }

    private fun showContent() = mBinding.apply {
        ShortVideoViewUtils.setVisibility(View.VISIBLE, contentDescription, shortVideoToolBar)
        // The ad card comes back after a drag only when the item has adInfo, which matches the
        // choice initAd makes.
        if (mViewModel.itemDataList.getOrNull(position)?.adInfo != null) {
            ShortVideoViewUtils.setVisibility(View.VISIBLE, adWindow)
        }
        ShortVideoViewUtils.setVisibility(View.INVISIBLE, seekBarDescription)
    }

    private fun hideContent() = mBinding.apply {
        // While dragging, the description and ad card are removed from layout, while the toolbar
        // is only made invisible and keeps its space.
        ShortVideoViewUtils.setVisibility(View.GONE, contentDescription, adWindow)
        ShortVideoViewUtils.setVisibility(View.INVISIBLE, shortVideoToolBar)
        ShortVideoViewUtils.setVisibility(View.VISIBLE, seekBarDescription)
    }

    private fun initData() {
        // 取 Fragment 对应的 position
        arguments?.let { position = it.getInt(ARG_POSITION) }
        expand = resources.getString(R.string.course_shortVideo_expand)
        shrink = resources.getString(R.string.course_shortVideo_shrink)
        // Guards against an index past the list; the early return leaves the views with their
        // layout defaults.
        if (position >= mViewModel.itemDataList.size) {
            Log.e(
                "VideoFragment",
                "position: $position, itemDataList.size: " +
                        "${mViewModel.itemDataList.size}"
            )
            return
        } else {
            val itemData = mViewModel.itemDataList[position] as ItemVideoData
            mBinding.adDescriptionTitle.text = itemData.adInfo?.adTitle
            mBinding.adDescriptionContent.text = itemData.adInfo?.adSubTitle
            mBinding.adButton.text = "查看"
            // Ad texts and icon are set even when adInfo is null; initAd then hides the card for
            // such items.
            Glide.with(this).load(itemData.adInfo?.adIconUrl).into(mBinding.adIcon)

            // 多行展开内容
            mBinding.contentDescription.post {
                setTextViewText(itemData.videoDesc ?: "")
            }

            // 点赞数量处理
            var likesNum = 0
            try {
                // A non-numeric likesNum is logged and counted as 0, and then takes the plain
                // branch below.
                likesNum = itemData.likesNum?.toInt() ?: 0
            } catch (e: Exception) {
                Log.e("VideoFragment", "likesNum: ${itemData.likesNum} 转换异常")
                e.printStackTrace()
            }
            // Counts outside 0..9999 are shown in units of ten thousand with one decimal, e.g.
            // 12345 becomes "1.2 w". numIsTenTh then stops later taps and results from editing the
            // text.
            if (likesNum !in 0..9999) {
                mBinding.thumb.text = String.format(Locale.CHINESE, "%.1f w", likesNum / 1e4)
                numIsTenTh = true
            } else {
                mBinding.thumb.text = itemData.likesNum
                numIsTenTh = false
            }
            // 点赞按钮处理
            setThumbStatus(itemData.userLikeStatus == 1)
            isLike = itemData.userLikeStatus == 1

            // 背景处理
            Glide.with(this)
                .load(itemData.videoCoverUrl)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.course_video_background_mask, null
                    )
                )
                .transform(MultiTransformation(BlurTransformation(24, 5)))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The blurred cover becomes the player view's background, so it shows
                        // behind or before the first video frame.
                        mBinding.videoPlayerView.background = resource
                    }

                    override fun onLoadCleared(
                        placeholder: Drawable?
                    ) {
                        mBinding.videoPlayerView.background = placeholder
                    }
                })
        }
    }

    private fun initAd() {
        mViewModel.itemDataList.apply {
            // Hides both the card and its button when the list is empty, the index is out of range
            // or the item has no ad.
            if (isEmpty() || position >= size || this[position]!!.adInfo == null) {
                ShortVideoViewUtils.setVisibility(View.GONE, mBinding.adWindow, mBinding.adButton)
            } else {
                Glide.with(this@VideoFragment)
                    .load(R.drawable.course_bg_radius_12_b3666666)
                    .transform(MultiTransformation(RoundedCornersTransformation(12, 0)))
                    .into(mBinding.adBg)
                // Sends the ad view report once per page setup; clicks are reported from the ad
                // button handler.
                trackAdWindow(false)
                ShortVideoViewUtils.setVisibility(View.VISIBLE, mBinding.adWindow)
            }
        }
    }

    /**
     * 设置 contentDescription(多行 TextView) 的文本
     * @param fullText 完整文本
     */
    fun setTextViewText(fullText: String) {
        // isExpand chooses the form; the spans below flip it and call this method again, switching
        // between the two views.
        if (isExpand) displayFullText(fullText) else displayTruncatedText(fullText)
        // Without LinkMovementMethod the ClickableSpan expand and shrink labels would not receive
        // taps.
        mBinding.contentDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 设置 thumb 的点赞图标状态，点赞时进行上报
     */
    private fun setThumbStatus(isLike: Boolean) {
        var thumbDrawable =
            if (isLike) {
                // Reports each time the filled icon is applied: on setup, on tap and on a server
                // result.
                trackThumb()
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.course_icon_thumb_full_color,
                    null
                )
            } else {
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.course_icon_thumb_no_color,
                    null
                )
            }
        // Puts the icon at the start (left side) of the count text at its own size.
        mBinding.thumb.setCompoundDrawablesWithIntrinsicBounds(thumbDrawable, null, null, null)
    }

    private fun initPlayer() {
        // The manager hands out a player per position and may return null; every use below is
        // null-guarded.
        rabbitPlayer = mViewModel.rabbitManager.getVideoPlayer(position).also {
            it?.addListener(rabbitPlayerListener)
            val itemData = mViewModel.itemDataList[position] as ItemVideoData
            val line1080 = itemData.videoLine?.line1080
            // Plays the first 1080 address; with no address the media item gets an empty string.
            val mediaItem = SingleMediaItem(line1080?.firstOrNull() ?: "")
            it?.setMediaItems(listOf(mediaItem))
            it?.let { player -> mBinding.videoPlayerView.setPlayer(player) }
        }
    }

    /**
     * 开始播放时更新进度条
     */
    private fun setUpProgress() {
        // Playback has started, so loading, pause and error overlays are cleared and the bar goes
        // back to the dim track with polling on.
        hideStateWindow()
        progressStateSelected(false)
        ShortVideoViewUtils.setVisibility(View.GONE, mBinding.videoErrorShadow)
        // 开启协程 更新视频进度条
        uiScope.launch {
            // 每100毫秒更新一次进度
            while (updateVideoProgress) {
                // Max is reread on every pass because duration may be unknown at first and be set
                // later.
                mBinding.progressBar.max = rabbitPlayer?.duration?.toInt() ?: 0
                mBinding.progressBar.progress = rabbitPlayer?.currentPosition?.toInt() ?: 0
                delay(100)
            }
        }
    }

    /**
     * 根据播放器事件更新界面：
     *  播放状态改变时启动进度条更新，播放结束时回到开头
     *  缓冲时显示加载状态
     *  出现错误时保存播放进度并显示错误状态
     */
    private val rabbitPlayerListener = object : RabbitPlayer.Listener {
        override fun onEvents(
            player: RabbitPlayer,
            events: RabbitPlayer.Events,
            eventState: RabbitPlayer.EventState
        ) {
            if (events.contains(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)) {
                // Starts polling only when the player is meant to play and has not finished; a
                // finished video is instead sent back to the start.
                if (player.playWhenReady && player.playbackState != PlaybackState.STATE_ENDED) {
                    setUpProgress()
                }
                if (player.playbackState == PlaybackState.STATE_ENDED) {
                    rabbitPlayer?.seekTo(0)
                }
            }
            if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED)) {
                // Each state change first clears the overlay, so a buffering spinner disappears
                // once the player leaves buffering.
                hideStateWindow()
                when (rabbitPlayer?.playbackState) {
                    PlaybackState.STATE_BUFFERING -> {
                        showVideoLoading()
                    }

                    PlaybackState.STATE_ENDED -> {
                        rabbitPlayer?.seekTo(0)
                    }

                    else -> {}
                }
            }
            if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_ERROR)) {
                (mViewModel.itemDataList[position] as ItemVideoData).seekNum =
                    player.currentPosition
                showVideoPlayError()
            }
        }
    }

    override fun setListener() {
        // videoPlayerView 点击视频暂停/开始播放
        mBinding.videoPlayerView.onClickListener = {
            if (rabbitPlayer != null && rabbitPlayer!!.isPlaying) {
                pauseVideo()
            } else {
                rabbitPlayer?.play()
            }
        }
        // stateWindow 点击恢复播放 / 刷新
        mBinding.stateWindow.setOnClickListener {
            // The failure wording is checked in either script; only then is the player prepared
            // again at seekNum. After pause or loading it simply calls play().
            if (mBinding.stateText.text.contains("失败") || mBinding.stateText.text.contains("失敗")) {
                rabbitPlayer?.prepare(
                    (mViewModel.itemDataList[position] as ItemVideoData).seekNum
                )
            }
            rabbitPlayer?.play()
        }

        // adButton 点击进行跳转
        mBinding.adButton.setOnClickListener {
            // The click is reported before the URL check, so a tap on an ad with no jump URL is
            // still reported.
            trackAdWindow(true)
            val adInfo =
                (mViewModel.itemDataList[position] as ItemVideoData).adInfo?.adJumpUrl ?: ""
            if (adInfo.isEmpty()) return@setOnClickListener
            val jumpType = (mViewModel.itemDataList[position] as ItemVideoData).adInfo?.adJumpType
            if (jumpType == JumpToH5) {
                // The dialog opens only when an activity and an ad title are present; 0.5f is
                // passed through to VideoAdShowDialog as is.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    (mViewModel.itemDataList[position] as ItemVideoData).adInfo?.adTitle?.let { adTitle ->
                        VideoAdShowDialog.showDialog(
                            fragmentManager,
                            0.5f,
                            adInfo,
                            adTitle
                        )
                    }
                }
            } else if (jumpType == JumpToNative) {
                // The jump URL goes to the router target as the "xes_url" extra.
                ARouter
                    .getInstance()
                    .build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", adInfo)
                    .navigation(mContext)
            }
        }

        // 点赞区域
        mBinding.thumb.setOnClickListener {
            // Updates the shown count at once; a "w" count is left as is. toIntOrNull falls back
            // to 0 if the text is not an integer, and the result never goes below 0.
            if (!numIsTenTh) {
                if (isLike) {
                    val thumbNum = mBinding.thumb.text.toString().toIntOrNull() ?: 0
                    mBinding.thumb.text = (thumbNum - 1).coerceAtLeast(0).toString()
                } else {
                    mBinding.thumb.text = ((mBinding.thumb.text.toString().toIntOrNull() ?: 0) + 1).toString()
                }
            }
            setThumbStatus(!isLike)
            val item = (mViewModel.itemDataList[position] as ItemVideoData)
            val videoId = item.videoId
            val userLikeStatus = item.userLikeStatus
            if (videoId != null && userLikeStatus != null) {
                thumbPending = true
                // The requested status comes from the item's stored userLikeStatus: 0 asks for a
                // like (1), any other value asks for 0. thumbPending is set only when a request is
                // sent.
                mViewModel.updateThumbNum(if (userLikeStatus == 0) 1 else 0, videoId, position)
            }
            // Flipped after the request, so the thumbLiveData observer compares the server result
            // with the state now shown.
            isLike = !isLike
        }
    }

    override fun onResume() {
        super.onResume()
        // 有网络连接时恢复播放
        if (NetworkUtil.getNetworkConnectionStatus(context)) {
            rabbitPlayer?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reported before pausing, with the position reached in whole seconds (e.g. 65400 ms gives
        // 65).
        trackVideoView()
        pauseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the progress loop with the view; the scope is not recreated, so this fragment
        // instance cannot restart the loop after its view is destroyed.
        uiScope.cancel()
    }

    /**
     * 暂停播放并显示暂停状态
     */
    private fun pauseVideo() {
        rabbitPlayer?.pause()
        // Switches the bar to the bright style and stops the polling loop until playback starts
        // again.
        progressStateSelected(true)
        showVideoPauseState()
    }

    private fun displayTruncatedText(fullText: String) {
        // Sets the limit and the full text first so the layout can report how far the text runs.
        mBinding.contentDescription.maxLines = 2
        mBinding.contentDescription.text = fullText

        if (mBinding.contentDescription.lineCount > 2) {
            // Offset just past the second line. Three characters are dropped for "...", e.g. a
            // second line ending at 60 keeps 57 characters followed by "..." and the expand label.
            val end = mBinding.contentDescription.layout.getLineEnd(1)
            val subString = "${
                fullText.substring(
                    0,
                    end - 3
                )
            }...$expand"
            val spannable = SpannableStringBuilder(subString).apply {
                // Only the trailing expand label is bold and clickable; a tap switches to the full
                // text.
                applySpan(subString.length - expand.length, subString.length) {
                    isExpand = true
                    setTextViewText(fullText)
                }
            }
            mBinding.contentDescription.text = spannable
        }
    }

    private fun displayFullText(fullText: String) {
        mBinding.contentDescription.maxLines = Int.MAX_VALUE
        // The full text, a space and the shrink label; the span starts after the space, e.g. 100
        // characters give a span from 101 to 101 plus the label length.
        val spannable = SpannableStringBuilder("$fullText $shrink").apply {
            applySpan(fullText.length + 1, fullText.length + 1 + shrink.length) {
                isExpand = false
                setTextViewText(fullText)
            }
        }
        mBinding.contentDescription.text = spannable
    }

    /**
     * Makes a range bold and clickable with the underline that ClickableSpan draws by default
     * turned off.
     */
    private fun SpannableStringBuilder.applySpan(start: Int, end: Int, click: () -> Unit) {
        setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            object : ClickableSpan() {
                // Runs the given action on tap; LinkMovementMethod, set in setTextViewText,
                // delivers the tap.
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     *
     * 下面为播放状态的 view 变化代码
     *
     */
    private fun showNetErrorState() = mBinding.apply {
        stateText.text = resources.getString(R.string.course_shortVideo_network_error)
        Glide.with(this@VideoFragment).load(R.mipmap.course_video_no_network).into(stateImage)
        ShortVideoViewUtils.setVisibility(View.VISIBLE, stateButton, stateWindow)
        ShortVideoViewUtils.setVisibility(View.GONE, adWindow, contentDescription, progressBar)
        thumb.isEnabled = false
    }

    private fun hideNetErrorState() = mBinding.apply {
        ShortVideoViewUtils.setVisibility(View.VISIBLE, adWindow, contentDescription, progressBar)
        ShortVideoViewUtils.setVisibility(View.GONE, stateWindow, stateButton)
        stateText.text = resources.getString(R.string.course_shortVideo_network_error)
        thumb.isEnabled = true
    }

    private fun showVideoLoading() {
        // The loading icon is sized to 40 dp, smaller than the 72 dp pause icon.
        setStateImageSize(40f)
        Glide.with(this@VideoFragment).load(R.mipmap.course_video_loading).into(mBinding.stateImage)
        rotateAnimator?.start()
        mBinding.stateText.text = resources.getString(R.string.course_shortVideo_loading)
        ShortVideoViewUtils.setVisibility(View.GONE, mBinding.stateButton)
        ShortVideoViewUtils.setVisibility(View.VISIBLE, mBinding.stateWindow, mBinding.stateText)
    }

    private fun showVideoPlayError() {
        // Stops any spinner left from buffering before the static refresh icon is shown.
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.end()
        }
        setStateImageSize(40f)
        Glide.with(this@VideoFragment).load(R.mipmap.course_video_refresh).into(mBinding.stateImage)
        mBinding.stateText.text = resources.getString(R.string.course_shortVideo_play_error)
        ShortVideoViewUtils.setVisibility(View.GONE, mBinding.stateButton)
        // Also shows the error shadow, which setUpProgress hides again when playback resumes.
        ShortVideoViewUtils.setVisibility(
            View.VISIBLE,
            mBinding.stateWindow,
            mBinding.stateText,
            mBinding.videoErrorShadow
        )
    }

    private fun showVideoPauseState() {
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.end()
        }
        setStateImageSize(72f)
        Glide.with(this@VideoFragment).load(R.mipmap.course_video_pause_button)
            .into(mBinding.stateImage)
        // Shows only the icon with no text and no button, and clears no text; the stateWindow
        // handler then simply calls play().
        ShortVideoViewUtils.setVisibility(View.GONE, mBinding.stateButton, mBinding.stateText)
        ShortVideoViewUtils.setVisibility(View.VISIBLE, mBinding.stateWindow)
    }

    private fun hideStateWindow() {
        ShortVideoViewUtils.setVisibility(View.GONE, mBinding.stateWindow)
        // Clears the text so a failure message from earlier cannot make the next tap prepare the
        // player again.
        mBinding.stateText.text = ""
        if (rotateAnimator?.isRunning == true) {
            rotateAnimator?.end()
        }
    }

    /**
     * true means the user is dragging or the video is paused: bright track and thumb, with polling
     * stopped. false means dim track and thumb, with polling allowed.
     */
    private fun progressStateSelected(isSelected: Boolean) {
        val progressDrawable =
            if (isSelected) ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_bg_seekbar_track_ffffffff, null
            )
            else ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_bg_seekbar_track_20ffffff, null
            )
        val thumbDrawable =
            if (isSelected) ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_oval_thumb_ffffff, null
            )
            else ResourcesCompat.getDrawable(
                resources,
                R.drawable.course_oval_thumb_20ffffff, null
            )
        // Checked by the setUpProgress loop on each pass, so setting false ends a running loop
        // within about 100 ms.
        updateVideoProgress = !isSelected
        mBinding.progressBar.progressDrawable = progressDrawable
        mBinding.progressBar.thumb = thumbDrawable
    }

    private fun setStateImageSize(dpValue: Float) {
        // Converts dp to pixels and sets both sides, keeping the state icon square.
        val size = ScreenUtil.dip2px(requireContext(), dpValue)
        mBinding.stateImage.layoutParams.width = size
        mBinding.stateImage.layoutParams.height = size
    }

    /**
     * 更新视频上方各控件的透明度
     */
    private fun updateAlpha(alpha: Float) {
        // Receives the shared fraction from sharedAnimationData, so all pages fade these views
        // together.
        mBinding.contentDescription.alpha = alpha
        mBinding.progressBar.alpha = alpha
        mBinding.adWindow.alpha = alpha
        mBinding.thumb.alpha = alpha
    }

    /**
     * 点赞上报
     */
    private fun trackThumb() {
        val itemData = mViewModel.itemDataList[position] as ItemVideoData
        // Reports the first 1080 address as the video URL, the same address initPlayer plays.
        val url = itemData.videoLine?.line1080?.get(0)
        val maps = mapOf(
            "module_id" to mViewModel.myRow?.floorId,
            "module_name" to mViewModel.myRow?.name,
            "banner_id" to itemData.videoId,
            "serial_number" to position,
            "url" to url,
            "video_id" to itemData.materialId
        )
        TrackAgent
            .getInstance()
            .track("click", "click_dcQVkDI1", maps)
    }

    /**
     * One map for both ad events; isClick picks a click report (button tap) or a view report (card
     * shown in initAd).
     */
    private fun trackAdWindow(isClick: Boolean) {
        val itemData = mViewModel.itemDataList[position] as ItemVideoData
        val maps = mapOf(
            "banner_id" to itemData.videoId,
            "video_id" to itemData.materialId,
            "resouce_title" to itemData.adInfo?.adTitle,
            "url" to itemData.adInfo?.adJumpUrl
        )
        if (isClick) {
            TrackAgent
                .getInstance()
                .track("click", "click_yXdStEVX", maps)
        } else {
            TrackAgent
                .getInstance()
                .track("view", "view_S1QaT34W", maps)
        }
    }

    private fun trackVideoView() {
        val itemData = mViewModel.itemDataList[position] as ItemVideoData
        val url = itemData.videoLine?.line1080?.get(0)
        val maps = mapOf(
            "module_id" to mViewModel.myRow?.floorId,
            "module_name" to mViewModel.myRow?.name,
            "banner_id" to itemData.videoId,
            "serial_number" to position,
            "url" to url,
            "video_id" to itemData.materialId,
            "video_duration" to (rabbitPlayer?.currentPosition ?: 0L) / 1000
        )
        TrackAgent
            .getInstance()
            .track("view", "view_5H7aK91Z", maps)
    }
}
