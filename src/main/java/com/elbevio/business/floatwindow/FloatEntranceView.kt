/*
 * Shows a floating entry image with a small close button and handles every touch on it itself:
 * short taps are sent to the image or the close button by screen position, and vertical drags move
 * the whole view within the middle band of the screen. Callers drive a tuck-and-restore cycle.
 * takeUp slides the root layout sideways by half its width and fades it to 0.6 alpha. scrollFinish
 * marks scrolling as over, and once both the slide and the scroll have ended, checkState posts a
 * delayed translateAnim that slides it back and restores full opacity. setData binds the info and
 * page type and resets that cycle, and viewDestroy stops animations and detaches the view.
 */
package com.elbevio.business.floatwindow

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.trackersdk.TrackAgent
import com.elbevio.business.R

class FloatEntranceView : FrameLayout {

    lateinit var rootLayout: LinearLayout
    lateinit var closeBtn: ImageView
    lateinit var contentImg: ImageView

    /**
     * Pixel sizes converted from dp in initView; the ACTION_UP hit test uses them as the tap boxes
     * of the close button and image, and the wobble uses the image size for its pivot.
     */
    private var mCloseWidth = 0
    private var mCloseHeight = 0
    private var mContentImgWidth = 0
    private var mContentImgHeight = 0
    /**
     * Assigned only by rotateAnima and never reset to null, so the wobble plays once; takeUp
     * refuses to start while it is still running.
     */
    var rotateAnim: RotateAnimation? = null

    /**
     * Fixed at 80dp; half of it is where takeUp slides the root layout, and it scales the slide
     * durations.
     */
    private var mRootLayoutWidth = 0

    /**
     * Multiplied by the pixels of 1dp in dispatchTouchEvent; with 1dp = 3px, a drag starts after
     * 12px of vertical travel.
     */
    private val MIN_DISTANCE_MOVE = 4
    private val MIN_TAP_TIME = 1000

    /**
     * Raw screen coordinates, with Y already clamped between mTopLine and mBottomLine.
     */
    private var mStartX = 0
    private var mStartY = 0
    private var mLastX = 0
    private var mLastY = 0
    /**
     * 15% and 85% of the screen height; a 2000px screen gives 300 and 1700.
     */
    private var mTopLine = 0
    private var mBottomLine = 0

    /**
     * Resting translationX of the root layout, read right after inflation; translateAnim always
     * returns here.
     */
    private var mInitTrans = 0f
    private val ANIM_TIME = 500L
    var mTranslateAnim: ObjectAnimator? = null
    var mAlphaUpAnim: ObjectAnimator? = null
    var mAlphaDownAnim: ObjectAnimator? = null
    var mTakeUpAnim: ObjectAnimator? = null

    var mFloatInfo: FloatWindowInfo? = null

    private var mState = TouchState.STATE_STOP

    private enum class TouchState {
        STATE_MOVE,
        STATE_STOP,
        ACTION_DOWN
    }

    /**
     * True from takeUp until translateAnim runs; while set, drags do not move the view vertically.
     */
    private var isTakeRun = false
    /**
     * The restore is posted only when both flags are true: scrolling has finished and no takeUp
     * slide is in progress.
     */
    var mScrollIsEnd = false
    var mTakeUpIsEnd = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflates into this FrameLayout, so the findViewById lookups below search the inflated
        // children.
        View.inflate(context, R.layout.comm_business_float_entrance_window_layout, this)
        rootLayout = findViewById(R.id.course_float_entrance_root_rl)
        closeBtn = findViewById(R.id.course_float_entrance_close_img)
        contentImg = findViewById(R.id.course_float_entrance_content_img)
        mCloseHeight = ScreenUtil.dip2px(context, 8.0f)
        mCloseWidth = mCloseHeight
        mContentImgHeight = ScreenUtil.dip2px(context, 72.0f)
        mContentImgWidth = mContentImgHeight
        mInitTrans = rootLayout.translationX
        mRootLayoutWidth = ScreenUtil.dip2px(context, 80.0f)
        // Ignores taps when materialUrl is empty; otherwise logs a click event, then routes the
        // URL. The empty check is what guards the non-null assertion below.
        contentImg.setOnClickListener {
            mFloatInfo?.let {
                if (TextUtils.isEmpty(it.materialUrl)) {
                    return@let
                }
                val map = mutableMapOf<String, Any?>()
                map["adver_id"] = it.hoverId
                map["adver_position"] = it.position
                map["adver_type"] = "${it.type}"
                map["url"] = it.materialUrl
                TrackAgent.getInstance().track("click_tqj0F0e9", map)
                //跳转
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url", it.materialUrl!!)
                        .navigation(context)
            }
        }
        // An empty page type skips the blacklist, but the view is always destroyed.
        closeBtn.setOnClickListener {
            if (!TextUtils.isEmpty(mPageType)) {
                FloatAdManager.putBlack(mPageType)
            }
            viewDestroy()
        }
        // Screen height is read once here, so the drag band does not follow later size changes.
        val mScreenHeight = ScreenUtil.getScreenHeight(context)
        mTopLine = (mScreenHeight * 0.15).toInt()
        mBottomLine = (mScreenHeight * 0.85).toInt()
    }

    /**
     * Starts the wobble at once, but only while rotateAnim is still null.
     */
    fun firstShowEntrance() {
        visibility = View.VISIBLE
        if (rotateAnim == null) {
            rotateAnima(0)
        }
    }

    fun initVisible(visible: Boolean) {
        visibility = if (visible) {
            firstShowEntrance()
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Wobbles the image from 5 to -5 degrees around its centre for 500ms, with two cycles from
     * CycleInterpolator(2f). If the view is GONE when the delayed post fires, the wobble is
     * skipped.
     */
    private fun rotateAnima(delayTime: Long = 1000) {
        postDelayed({
            if (visibility == View.GONE) return@postDelayed
            rotateAnim = RotateAnimation(5f, -5f, (mContentImgHeight / 2).toFloat(), (mContentImgWidth / 2).toFloat())
            rotateAnim?.let {
                it.setDuration(500)
                it.setFillAfter(false)
                it.setInterpolator(CycleInterpolator(2f))
                contentImg.startAnimation(it)
            }
        }, delayTime)
    }

    /**
     * Always returns true, so children never see touches directly; their clicks are triggered by
     * performClick on ACTION_UP.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        val MIN_SCROLL_DISTANCE = MIN_DISTANCE_MOVE * ScreenUtil.dip2px(context, 1f)
        motionEvent?.let {
            var currentTouchX = it.rawX.toInt()
            /**
             * 上下移动范围逻辑
             */
            val currentTouchY = if (it.rawY > mTopLine && it.rawY < mBottomLine) {
                it.rawY.toInt()
            } else if (it.rawY <= mTopLine) {
                mTopLine
            } else {
                mBottomLine
            }
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 分别记录上次滑动的坐标
                    mStartX = currentTouchX
                    mStartY = currentTouchY
                    mLastX = currentTouchX
                    mLastY = currentTouchY

                    rootLayout.alpha = 0.6f
                }
                MotionEvent.ACTION_UP -> {
                    // 回复悬浮窗透明度
                    rootLayout.alpha = 1f
                    // 非拖动的短按视为点击，按坐标分发给内容图或关闭按钮
                    if (mState != TouchState.STATE_MOVE && it.eventTime - it.downTime < MIN_TAP_TIME) {
                        val contentArray = intArrayOf(0, 0)
                        val closeArray = intArrayOf(0, 0)
                        contentImg.getLocationOnScreen(contentArray)
                        closeBtn.getLocationOnScreen(closeArray)
                        if (contentArray[0] <= it.rawX.toInt() && contentArray[0] + mContentImgWidth >= it.rawX.toInt() &&
                                contentArray[1] <= it.rawY.toInt() && contentArray[1] + mContentImgHeight >= it.rawY.toInt()) {
                            contentImg.performClick()
                        } else if (closeArray[0] <= it.rawX.toInt() && closeArray[0] + mCloseWidth >= it.rawX.toInt()
                                && closeArray[1] <= it.rawY.toInt() && closeArray[1] + mCloseHeight >= it.rawY.toInt()) {
                            closeBtn.performClick()
                        }
                    }
                    mState = TouchState.STATE_STOP
                }
                MotionEvent.ACTION_CANCEL -> {
                    rootLayout.alpha = 1f
                    mState = TouchState.STATE_STOP
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only vertical travel from the DOWN point starts a drag; until then moves
                    // are swallowed and the state stays STATE_STOP.
                    if ((Math.abs(currentTouchY - mStartY) < MIN_SCROLL_DISTANCE) && mState == TouchState.STATE_STOP) {
                        return true
                    }
                    // Once past the threshold the state stays STATE_MOVE until UP or CANCEL, so
                    // later small moves keep dragging.
                    mState = TouchState.STATE_MOVE

                    // 更改悬浮窗位置
                    val offsetY = currentTouchY - mLastY
                    if (!isTakeRun) {
                        translationY = translationY + offsetY
                    }

                }
            }
            // Updated even while isTakeRun blocks movement, so travel during a tuck is dropped,
            // not applied later.
            mLastX = currentTouchX
            mLastY = currentTouchY
        }
        return true
    }

    /**
     * Cancels the wobble and the two translation animators, clears view animations and removes any
     * pending restore; the alpha animators are left alone.
     */
    private fun onDestroyAnimation() {
        rotateAnim?.cancel()
        mTakeUpAnim?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        mTranslateAnim?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        rootLayout.clearAnimation()
        contentImg.clearAnimation()
        removeCallbacks(translateAnimRunnable)
    }

    /**
     * Restores the resting position. If a restore is already running it returns and lets that one
     * finish. On the first call the animators are created with 500ms; later calls scale the
     * duration by distance.
     */
    fun translateAnim() {
        isTakeRun = false
        mTakeUpAnim?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        mTranslateAnim?.let {
            if (it.isRunning) {
                return
            }
        }
        var time = ANIM_TIME
        if (mTranslateAnim == null) {
            mTranslateAnim = ObjectAnimator.ofFloat(rootLayout, "translationX", rootLayout.translationX, mInitTrans)
            mTranslateAnim?.duration = time
        } else {
            val translationX = rootLayout.translationX
            mTranslateAnim?.setFloatValues(rootLayout.translationX, mInitTrans)
            // With half width 120px and translationX 60, this gives 60 / 120 * 500 = 250ms.
            time = if (translationX == mInitTrans) {
                ANIM_TIME
            } else {
                ((translationX / (mRootLayoutWidth / 2) * ANIM_TIME)).toLong()
            }
            mTranslateAnim?.setDuration(time)
        }
        if (mAlphaUpAnim == null) {
            mAlphaUpAnim = ObjectAnimator.ofFloat(rootLayout, "alpha", rootLayout.alpha, 1f)
            mAlphaUpAnim?.duration = ANIM_TIME
        } else {
            val alpha = rootLayout.alpha
            mAlphaUpAnim?.setFloatValues(alpha, 1f)
            // From 0.6 or below it takes 500ms; an alpha of 0.8 gives (0.8 - 0.6) * 500 = 100ms.
            time = if (alpha <= 0.6f) {
                ANIM_TIME
            } else {
                ((alpha - 0.6f) * ANIM_TIME).toLong()
            }
            mAlphaUpAnim?.setDuration(time)
        }
        mAlphaUpAnim?.start()
        mTranslateAnim?.start()

    }

    /**
     * A null rotateAnim passes this check, because null == false is false. Pending restores are
     * removed before the mTakeUpIsEnd guard, so repeated calls during a slide keep postponing the
     * restore.
     */
    fun takeUp() {
        if (visibility == View.GONE || rotateAnim?.hasEnded() == false) return

        isTakeRun = true

        mScrollIsEnd = false
        removeCallbacks(translateAnimRunnable)
        if (!mTakeUpIsEnd) {
            return
        } else {
            mTakeUpIsEnd = false
        }

        var time = ANIM_TIME
        val halfWidth = mRootLayoutWidth / 2
        mTranslateAnim?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        mTakeUpAnim?.let {
            if (it.isRunning) {
                return
            }
        }
        if (mTakeUpAnim == null) {
            mTakeUpAnim = ObjectAnimator.ofFloat(rootLayout, "translationX", rootLayout.translationX, halfWidth.toFloat())
            mTakeUpAnim?.duration = time
        } else {
            val translationX = rootLayout.translationX
            mTakeUpAnim?.setFloatValues(translationX, halfWidth.toFloat())
            // With half width 120px and translationX 60, this gives (120 - 60) / 120 * 500 =
            // 250ms.
            time = if (translationX == mInitTrans) {
                ANIM_TIME
            } else {
                (((halfWidth - translationX) / halfWidth * ANIM_TIME)).toLong()
            }
            mTakeUpAnim?.setDuration(time)

        }
        if (mAlphaDownAnim == null) {
            mAlphaDownAnim = ObjectAnimator.ofFloat(rootLayout, "alpha", 1f, 0.6f)
            mAlphaDownAnim?.duration = ANIM_TIME
        } else {
            val alpha = rootLayout.alpha
            mAlphaDownAnim?.setFloatValues(alpha, 0.6f)
            // Starting from 1 takes the full 500ms; an alpha of 0.8 gives 100ms.
            time = if (alpha == 1f) {
                ANIM_TIME
            } else {
                ((alpha - 0.6f) * ANIM_TIME).toLong()
            }
            mAlphaDownAnim?.setDuration(time)
        }
        mAlphaDownAnim?.start()
        mTakeUpAnim?.start()
        // The listener is replaced each time, so only one is attached. Animator calls
        // onAnimationEnd after a cancel as well, so a slide cancelled by translateAnim still sets
        // mTakeUpIsEnd and rechecks state.
        mTakeUpAnim?.removeAllListeners()
        mTakeUpAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                mTakeUpIsEnd = true
                checkState()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Kept as one instance so removeCallbacks can find and drop pending restores.
     */
    private val translateAnimRunnable = Runnable { translateAnim() }

    //当前页面的名称，用于黑名单管理
    private var mPageType = ""

    /**
     * Marks scrolling as done; the restore follows delayTime later if no slide is in progress.
     */
    fun scrollFinish(delayTime: Long = 1000) {
        mScrollIsEnd = true
        checkState(delayTime)
    }

    /**
     * 快速收缩熟示时调用
     */
    fun takeUpAndAutoFinish() {
        // If takeUp starts a slide, the restore is posted when the slide ends. If it returns early
        // while mTakeUpIsEnd is true, scrollFinish posts the restore after 1000ms.
        takeUp()
        scrollFinish()
    }

    fun checkState(delayTime: Long = 1000) {
        if (mTakeUpIsEnd && mScrollIsEnd) {
            postDelayed(translateAnimRunnable, delayTime)
        }
    }

    /**
     * The view is removed only when its parent is a ViewGroup.
     */
    fun viewDestroy() {
        onDestroyAnimation()
        val parent = parent as? ViewGroup
        parent?.removeView(this)
    }

    /**
     * Clears pending animations and resets the flags so a new binding starts a fresh cycle, then
     * loads the image and logs a view event.
     */
    fun setData(data: FloatWindowInfo, pageType: String) {
        mPageType = pageType
        onDestroyAnimation()
        mTakeUpIsEnd = true
        mScrollIsEnd = false
        isTakeRun = false
        this.mFloatInfo = data
        ImageLoaderManager.getInstance().loadImage(data.imageUrl, contentImg)
        val map = mutableMapOf<String, Any?>()
        map["adver_id"] = data.hoverId
        map["adver_position"] = data.position
        map["adver_type"] = "${data.type}"
        map["url"] = data.materialUrl
        TrackAgent.getInstance().track("view", "view_5DpCP212", map)
    }

}
