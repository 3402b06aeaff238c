/*
 * Hosts a RabbitPlayer's video output and keeps the render surface sized to the video. setPlayer
 * must come first. It reads the player's builder to pick the V2 path, where a RenderContainer owns
 * surfaces and sizing, or the V1 path, where this view owns a single SurfaceView. The view
 * registers itself as a player listener, so size, create, flip and prepare events drive surface
 * updates, and onMeasure then resizes the surface. mVideoWidth and mVideoHeight are shared by the
 * event handlers and measurement; until both are nonzero, no custom measuring happens.
 */
package com.elbevio.sdk.rabbitplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.player.VersionType
import com.elbevio.sdk.rabbitplayer.utils.Log
import com.elbevio.sdk.rabbitplayer.view.RenderContainer

/**
 * RabbitPlayerView extends FrameLayout, 直接把它作为 Player 输出的 View 就可以了
 */
class RabbitPlayerView : FrameLayout, RabbitPlayer.Listener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : this(context, attr, defStyleAttr, 0)
    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attr, defStyleAttr, defStyleRes) {
        initView(attr)
    }

    /**
     * Set by setPlayer. Before that it is null, and the event handlers' calls through this.player
     * do nothing.
     */
    private var player: RabbitPlayer? = null

    /**
     * Runs when the video is tapped (the short video page pauses or resumes with it).
     */
    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // Wraps the lambda in a platform click listener on this whole view; assigning null
            // removes that listener too.
            setOnClickListener(if (value == null) null else View.OnClickListener { value() })
        }
    /**
     * Stays V1 until setPlayer copies the builder's version; every version branch below compares
     * against it.
     */
    private var version: VersionType = VersionType.V1
    private var renderContainer: RenderContainer? = null

    @Deprecated("V1 版本使用")
    private lateinit var mSurfaceView: SurfaceView

    /**
     * Last stored video size in pixels. Zero means no size yet: onMeasure then skips custom
     * sizing, and on V1 the first size event is treated as setup rather than as a resolution
     * change.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0

    private fun initView(attr: AttributeSet?) {
        setBackgroundColor(Color.BLACK)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (VersionType.V2 == version) {
            // Only V2 detaches anything here; the V1 SurfaceView stays a child of this view.
            renderContainer?.detach()
        }
    }

    /**
     * Each call registers this view as a listener and builds a fresh render target before handing
     * it to the player: a RenderContainer on V2, or a new SurfaceView child on V1.
     */
    fun setPlayer(player: RabbitPlayer) {
        this.player = player
        val builder = player.getBuilder()
        version = builder.version
        player.addListener(this)
        if (VersionType.V2 == version) {
            renderContainer = RenderContainer(builder.renderType)
            renderContainer?.isShowPreloadView(builder.isShowPreloadView)
            setupRender(player)
        } else {
            createSurfaceViewV1()
            player.setVideoSurfaceView(mSurfaceView)
        }
        // In debug mode the settings overlay is added 2000 ms later, posted through this view.
        if (builder.isDebug) {
            postDelayed(
                object : Runnable {
                    override fun run() {
                        addDebugView(player)
                    }
                },
                2000
            )
        }
    }

    /**
     * Attaches the container to this view and routes its measure requests to measureChild with
     * exact specs. The container decides the surface size while this FrameLayout performs the
     * measuring. Only after that is the container handed to the player.
     */
    private fun setupRender(player: RabbitPlayer?) {
        if (player == null) return
        renderContainer?.attach(this)
        renderContainer?.setLayoutChangeListener(object : RenderContainer.LayoutChangeListener {
            override fun onMeasure(surfaceView: SurfaceView, width: Int, height: Int) {
                measureChild(
                    surfaceView,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }

            override fun onMeasure(textureView: TextureView, width: Int, height: Int) {
                measureChild(
                    textureView,
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        })
        player.setVideoRenderContainer(renderContainer)
    }

    private fun addDebugView(player: RabbitPlayer) {
        val debugView = TextView(context)
        debugView.text = ("proName: " + player.getBuilder().projectName
                + "\nmoduleName: " + player.getBuilder().moduleName
                + "\nversion: " + player.getBuilder().version.value
                + "\nplayerType: " + player.getBuilder().playerType.value
                + "\nrenderType: " + player.getBuilder().renderType.value
                + "\nmediaCodec: " + player.getBuilder().isEnableMediaCodec
                + "\ndebug: " + player.getBuilder().isDebug
                + "\nretryMaxCount: " + player.getBuilder().retryMaxCount
                + "\nenableAnalytics: " + player.getBuilder().isEnableAnalytics
                + "\nenableBackgroundPlay: " + player.getBuilder().isEnableBackgroundPlay)
        debugView.setTextColor(Color.GREEN)
        debugView.setTextSize(10f)
        debugView.setBackgroundColor(Color.parseColor("#80000000"))
        // Added as the last child, so it draws above the video surface.
        addView(debugView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Valid only on V1 after setPlayer; reading it earlier throws
     * UninitializedPropertyAccessException because mSurfaceView is lateinit.
     */
    val videoSurfaceView: SurfaceView
        @Deprecated("V1 版本使用")
        get() {
            return mSurfaceView
        }

    @Deprecated("V1 版本使用")
    private fun createSurfaceViewV1() {
        val surfaceView = SurfaceView(context)
        // Full-size and centred; it becomes the current surface that onMeasureV1 later resizes.
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        this.mSurfaceView = surfaceView
    }

    /**
     * Acts on at most one event per call, checked in this order: size change, preload size change,
     * player created, flip, prepare. An Events set holding several is handled only for the
     * earliest match.
     */
    override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
        if (events.contains(RabbitPlayer.Event.EVENT_VIDEO_SIZE_CHANGED)) {
            val videoSize = player.videoSize
            // A size with a zero side is dropped, so the stored size never holds a zero and the
            // ratio arithmetic never divides by zero.
            if (videoSize.width == 0 || videoSize.height == 0) {
                return
            }
            // V2 stores the raw width and height only for onMeasure's zero check, while the
            // container receives the display dimensions and does the scaling.
            if (VersionType.V2 == version) {
                mVideoWidth = videoSize.width
                mVideoHeight = videoSize.height
                renderContainer?.updateCurrent(videoSize.displayWidth, videoSize.displayHeight)
            } else {
                onVideoSizeChangeV1(player, videoSize)
            }
        } else if (events.contains(RabbitPlayer.Event.EVENT_PRELOAD_VIDEO_SIZE_CHANGED)) {
            if (VersionType.V2 == version) {
                val preloadVideoSize = player.preloadVideoSize
                renderContainer?.updatePreload(preloadVideoSize.displayWidth, preloadVideoSize.displayHeight)
            }
        } else if (events.contains(RabbitPlayer.Event.EVENT_PLAYER_CREATED)) {
            if (VersionType.V2 == version) {
                // When the player is created, the container is re-created and then re-sent to the
                // player.
                renderContainer?.create()
                this.player?.updateVideoRenderContainer(renderContainer)
            }
            // v1无须处理
        } else if (events.contains(RabbitPlayer.Event.EVENT_PLAYER_FLIP)) {
            if (VersionType.V2 == version) {
                // Handshake: the container flips first, then the player's onFlipCompleted is
                // called; prepare below follows the same pattern.
                renderContainer?.flip()
                this.player?.onFlipCompleted()
            }
            // v1无须处理
        } else if (events.contains(RabbitPlayer.Event.EVENT_PLAYER_PREPARE)) {
            if (VersionType.V2 == version) {
                // The stored size in the container is cleared and the container is reinitialised
                // before onPrepareCompleted is called.
                renderContainer?.resetVideoSize()
                renderContainer?.initialize()
                this.player?.onPrepareCompleted()
            }
            // v1无须处理
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures all children first; the surface is then measured again to fit the
        // video, overriding that default pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return
        }
        if (VersionType.V2 == version) {
            renderContainer?.onMeasure()
        } else {
            onMeasureV1()
        }
    }

    @Deprecated("V1 版本使用")
    private fun onVideoSizeChangeV1(player: RabbitPlayer, videoSize: VideoSize) {
        // First size seen: record it without replacing the surface. For IjkPlayer, the surface
        // buffer is also fixed to the video size.
        if (mVideoWidth == 0 && mVideoHeight == 0) {
            if (player.getBuilder().playerType == PlayerType.IjkPlayer) {
                mSurfaceView.holder.setFixedSize(videoSize.width, videoSize.height)
            }
            mVideoWidth = videoSize.width
            mVideoHeight = videoSize.height
            return
        }
        // A new surface is built only when the aspect ratio changes, tested by cross-multiplying.
        // Stored 1920x1080 against new 1280x720 gives 1920*720 = 1280*1080, so no swap, and the
        // stored size stays 1920x1080; 1080x1920 would differ and trigger the swap.
        if (mVideoWidth * videoSize.height != videoSize.width * mVideoHeight) {
            Log.i("RabbitPlayerView: new surfaceView, video resolution changed")
            val newSv = SurfaceView(context)
            if (player.getBuilder().playerType == PlayerType.IjkPlayer) {
                newSv.holder.setFixedSize(videoSize.width, videoSize.height)
            }
            // The swap waits for the new surface to exist. The callback removes itself so it runs
            // once and hands the surface to the player. Then, 50 ms later, it removes the old
            // view, shows the new one and stores the new size.
            newSv.holder.addCallback(object : SurfaceHolder.Callback {

                override fun surfaceCreated(holder: SurfaceHolder) {
                    newSv.holder.removeCallback(this)
                    player.setVideoSurfaceView(newSv)
                    newSv.postDelayed(
                        object : Runnable {
                            override fun run() {
                                this@RabbitPlayerView.removeView(mSurfaceView)
                                newSv.visibility = View.VISIBLE
                                mSurfaceView = newSv
                                mVideoWidth = videoSize.width
                                mVideoHeight = videoSize.height
                            }
                        },
                        50
                    )
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                override fun surfaceDestroyed(holder: SurfaceHolder) {}
            })
            // Inserted at index 0, behind the other children such as the debug overlay, and kept
            // invisible until the swap runs.
            addView(newSv, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
            newSv.visibility = View.INVISIBLE
        }
    }

    @Deprecated("V1 版本使用")
    private fun onMeasureV1() {
        val playerType: PlayerType? = player?.getBuilder()?.playerType
        if (playerType == PlayerType.IjkPlayer) {
            var width = measuredWidth
            var height = measuredHeight
            // Fits the video inside the view for IjkPlayer by comparing ratios through
            // cross-multiplication and shrinking the side that is too large. For a 1080x1080 view
            // and a 1920x1080 video, 1080*1080 > 1080*1920 is false, so height = 1080*1080/1920 =
            // 607 and width stays 1080.
            if (width * mVideoHeight > height * mVideoWidth) {
                width = height * mVideoWidth / mVideoHeight
            } else {
                height = width * mVideoHeight / mVideoWidth
            }
            measureChild(
                mSurfaceView,
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        } else {
            // Other player types get a surface filling this view's full measured size.
            measureChild(
                mSurfaceView,
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }
}
