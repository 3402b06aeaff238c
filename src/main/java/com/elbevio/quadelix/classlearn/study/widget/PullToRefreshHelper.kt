/*
 * Turns a vertical drag into a pull-to-refresh header, moving and fading the header, top bar and
 * one of two content views according to damped drag distance. The owner calls handlePullGesture
 * while dragging, handleRelease when the finger lifts and completeRefresh once its own refresh
 * work ends, and onRefresh fires between the last two. Drag updates are merged into one per
 * animation frame, and every view write goes through cached last values so repeated equal values
 * are skipped. The state moves IDLE → PULLING/READY → REFRESHING → COMPLETING → IDLE, with
 * resetGeneration stopping a stale reset animation from overwriting a newer state.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import com.elbevio.quadelix.classlearn.study.util.dp
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Every method touches views, so all calls are expected on the UI thread.
 */
class PullToRefreshHelper(
    private val context: Context,
    private val refreshHeader: View,
    private val refreshProgress: View,
    private val refreshText: TextView,
    private val contentLayout: View,
    private val contentLayoutPad: View,
    private val topBar: View,
    private val isPhone: Boolean
) {
    /**
     * Phone and tablet get different thresholds; crossing triggerDistance arms a refresh and
     * maxDistance caps the damped pull.
     */
    private val triggerDistance = dp(if (isPhone) 25f else 60f, context)
    private val maxDistance = dp(if (isPhone) 64f else 100f, context)
    private val headerHeight = dp(70f, context)
    /**
     * Drag distance is scaled by this before clamping, so a tablet pull of 120 counts as 84.
     */
    private val dampingRatio = if (isPhone) 1.0f else 0.7f
    private var state = RefreshState.IDLE
    private var refreshDistance = 0f
    /**
     * Called once the header has animated into its refreshing position, not at the moment of
     * release.
     */
    var onRefresh: (() -> Unit)? = null
    
    /**
     * These caches mirror what was last written to each view; the -1 alpha starts differ from any
     * alpha in 0..1 by more than 0.01, so the first write always happens.
     */
    private var lastRefreshText = ""
    private var lastHeaderAlpha = -1f
    private var lastTopBarAlpha = -1f
    private var lastHeaderTranslationY = Float.MIN_VALUE
    private var lastContentTranslationY = Float.MIN_VALUE
    private var lastTextAlpha = -1f
    private var lastProgressVisibility = View.GONE
    private var lastTextVisibility = View.GONE
    private var isUpdateScheduled = false
    /**
     * Stays null when the progress view's background is not an AnimationDrawable, and then
     * start/stop calls are skipped.
     */
    private var loadingAnim: AnimationDrawable? = null
    /**
     * Incremented by both startRefreshing and resetView, so only the latest of these may finish a
     * reset.
     */
    private var resetGeneration = 0

    // Kept as a field so a pending update can be cancelled on release
    private val updateRunnable = Runnable {
        // Cleared before the update runs so the next drag event can schedule another frame.
        isUpdateScheduled = false
        updateViewPosition()
    }

    enum class RefreshState {
        IDLE,
        PULLING,
        READY,
        REFRESHING,
        COMPLETING
    }

    init {
        // Starts the header fully above its slot, matching the -headerHeight that resetView
        // animates back to.
        refreshHeader.translationY = -headerHeight.toFloat()
        lastHeaderTranslationY = -headerHeight.toFloat()
        refreshProgress.background.let { bg ->
            loadingAnim = bg as? AnimationDrawable
        }
        
        // Only the content view chosen by isPhone is moved, so only it gets a hardware layer, and
        // the other is pinned at 0.
        val contentToOptimize = if (isPhone) contentLayout else contentLayoutPad
        contentToOptimize.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        
        val unusedContent = if (isPhone) contentLayoutPad else contentLayout
        unusedContent.translationY = 0f
    }

    /**
     * Chosen the same way as in init; every later translation goes to targetContentLayout.
     */
    private val targetContentLayout = if (isPhone) contentLayout else contentLayoutPad
    private val unusedContentLayout = if (isPhone) contentLayoutPad else contentLayout

    fun handlePullGesture(dragDistance: Float): Boolean {
        // Drags are ignored while a refresh runs or its reset is pending, and false tells the
        // caller the gesture was not consumed.
        if (state == RefreshState.REFRESHING || state == RefreshState.COMPLETING) {
            return false
        }

        // Negative drags clamp to 0, which returns false, so pushing up does not consume the
        // gesture.
        refreshDistance = (dragDistance * dampingRatio).coerceIn(0f, maxDistance.toFloat())
        updateRefreshState()

        return if (refreshDistance > 0) {
            if (!isUpdateScheduled) {
                isUpdateScheduled = true
                // Many drag events within one frame share a single posted update, which reads the
                // newest refreshDistance when it runs.
                refreshHeader.postOnAnimation(updateRunnable)
            }
            true
        } else {
            false
        }
    }

    fun handleRelease() {
        // A queued frame update is dropped so it cannot move views after the release animation has
        // begun.
        if (isUpdateScheduled) {
            isUpdateScheduled = false
            refreshHeader.removeCallbacks(updateRunnable)
        }

        when (state) {
            RefreshState.READY -> startRefreshing()
            // Releasing below the threshold springs back; releasing in IDLE, REFRESHING or
            // COMPLETING does nothing.
            RefreshState.PULLING -> resetView()
            else -> {}
        }
    }

    fun completeRefresh() {
        if (state != RefreshState.REFRESHING) return

        // COMPLETING blocks new drags during the 250 ms pause plus the 300 ms reset animation.
        state = RefreshState.COMPLETING
        updateRefreshTextSafely("")
        loadingAnim?.stop()

        refreshHeader.postDelayed({
            resetView()
        }, 250)
    }

    fun isRefreshing(): Boolean = state == RefreshState.REFRESHING

    private fun updateRefreshState() {
        val newState = when {
            refreshDistance < triggerDistance -> RefreshState.PULLING
            refreshDistance >= triggerDistance -> RefreshState.READY
            else -> RefreshState.IDLE
        }

        // Haptic feedback fires only on the PULLING to READY crossing, so holding past the
        // threshold does not repeat it.
        if (newState == RefreshState.READY && state == RefreshState.PULLING) {
            refreshHeader.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        }

        state = newState
    }

    private fun updateViewPosition() {
        // With refreshDistance a quarter of triggerDistance, progress is 0.25, header alpha
        // sqrt(0.25)=0.5, top bar alpha 1-0.0625=0.9375 and the header sits at -0.75 of its
        // height.
        val progress = refreshDistance / triggerDistance
        val performanceOptimizedProgress = progress.coerceIn(0f, 1f)
        val headerAlpha = sqrt(performanceOptimizedProgress.toDouble()).toFloat()
        val contentAlpha = (1 - progress * progress).coerceIn(0f, 1f)

        setAlphaIfChanged(refreshHeader, headerAlpha) { lastHeaderAlpha }
        setAlphaIfChanged(topBar, contentAlpha) { lastTopBarAlpha }
        
        // Below the threshold the header slides in and content stays put; past it the header is
        // pinned at 0 and the content moves instead.
        if (refreshDistance <= triggerDistance) {
            val headerTranslationY = -headerHeight * (1 - progress)
            setTranslationYIfChanged(refreshHeader, headerTranslationY) { lastHeaderTranslationY }
            setTranslationYIfChanged(targetContentLayout, 0f) { lastContentTranslationY }
        } else {
            setTranslationYIfChanged(refreshHeader, 0f) { lastHeaderTranslationY }
            
            val excessDistance = refreshDistance - triggerDistance
            val maxExcess = maxDistance - triggerDistance
            val normalizedExcess = (excessDistance / maxExcess).coerceIn(0f, 1f)
            val easeOut = easeOutQuad(normalizedExcess)
            // With trigger 60 and max 100, a distance of 80 gives excess 20/40=0.5, eased to 0.75,
            // so the target is 0.75*40*0.7=21.
            val targetTranslation = easeOut * maxExcess * 0.7f
            
            // Move only part of the way toward the target to smooth out jumps
            val diff = targetTranslation - targetContentLayout.translationY
            // Starting from 0, a target of 21 gives 6.3 this frame, so the content keeps easing
            // toward the target over later frames.
            val finalTranslation = if (abs(diff) < 0.5f) targetTranslation else targetContentLayout.translationY + diff * 0.3f
            setTranslationYIfChanged(targetContentLayout, finalTranslation) { lastContentTranslationY }
        }

        updateRefreshTextByState()
    }

    /**
     * Changes of 0.01 or less are skipped; the cache is updated by matching the view against the
     * known fields, since the lambda can only read it.
     */
    private fun setAlphaIfChanged(view: View, newAlpha: Float, lastAlpha: () -> Float) {
        if (abs(newAlpha - lastAlpha()) > 0.01f) {
            view.alpha = newAlpha
            
            when (view) {
                refreshHeader -> lastHeaderAlpha = newAlpha
                topBar -> lastTopBarAlpha = newAlpha
                refreshText -> lastTextAlpha = newAlpha
            }
        }
    }

    private fun setTranslationYIfChanged(view: View, newTranslation: Float, lastTranslation: () -> Float) {
        // Sub-half-pixel moves are skipped to avoid needless view updates.
        if (abs(newTranslation - lastTranslation()) > 0.5f) {
            view.translationY = newTranslation
            
            when (view) {
                refreshHeader -> lastHeaderTranslationY = newTranslation
                targetContentLayout -> lastContentTranslationY = newTranslation
            }
        }
    }

    /**
     * REFRESHING, COMPLETING and IDLE leave the label as it is, because startRefreshing and
     * resetView manage it themselves.
     */
    private fun updateRefreshTextByState() {
        when (state) {
            RefreshState.PULLING -> {
                updateRefreshTextSafely("下拉刷新")
                // The label fades in over the first 30% of triggerDistance and is fully opaque
                // from there on.
                val textAlpha = (refreshDistance / (triggerDistance * 0.3f)).coerceIn(0f, 1f)
                setAlphaIfChanged(refreshText, textAlpha) { lastTextAlpha }
                setVisibilityIfChanged(refreshProgress, View.VISIBLE) { lastProgressVisibility }
                setVisibilityIfChanged(refreshText, View.VISIBLE) { lastTextVisibility }
            }

            RefreshState.READY -> {
                updateRefreshTextSafely("松开刷新")
                setAlphaIfChanged(refreshText, 1f) { lastTextAlpha }
                setVisibilityIfChanged(refreshProgress, View.VISIBLE) { lastProgressVisibility }
                setVisibilityIfChanged(refreshText, View.VISIBLE) { lastTextVisibility }
            }

            else -> {}
        }
    }

    private fun setVisibilityIfChanged(view: View, newVisibility: Int, lastVisibility: () -> Int) {
        if (newVisibility != lastVisibility()) {
            view.visibility = newVisibility
            
            when (view) {
                refreshProgress -> lastProgressVisibility = newVisibility
                refreshText -> lastTextVisibility = newVisibility
            }
        }
    }

    private fun updateRefreshTextSafely(newText: String) {
        // Setting the same text again is skipped to avoid a text relayout.
        if (lastRefreshText != newText) {
            refreshText.text = newText
            lastRefreshText = newText
        }
    }

    private fun startRefreshing() {
        state = RefreshState.REFRESHING
        // Bumping the generation stops an earlier reset's completion from setting IDLE during this
        // refresh.
        resetGeneration++
        updateRefreshTextSafely("下拉刷新")
        // INVISIBLE keeps the label's space so the header layout does not shift while the spinner
        // runs.
        setVisibilityIfChanged(refreshText, View.INVISIBLE) { lastTextVisibility }
        setVisibilityIfChanged(refreshProgress, View.VISIBLE) { lastProgressVisibility }
        loadingAnim?.start()
        
        // The hardware layer stays on the header until resetView's animation finishes and removes
        // it.
        refreshHeader.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        
        animateToPosition(
            refreshHeader.translationY, 0f,
            targetContentLayout.translationY, 0f,
            1f, 200
        ) {
            onRefresh?.invoke()
        }
    }

    private fun resetView() {
        val generation = ++resetGeneration
        isUpdateScheduled = false
        loadingAnim?.stop()

        // Starts from the cached positions, which the animator keeps current every frame.
        val currentHeaderTranslation = lastHeaderTranslationY
        val currentContentTranslation = lastContentTranslationY
        
        animateToPosition(
            currentHeaderTranslation, -headerHeight.toFloat(),
            currentContentTranslation, 0f,
            0f, 300
        ) {
            // A newer startRefreshing or resetView has taken over, so this completion leaves state
            // and views alone.
            if (generation != resetGeneration) return@animateToPosition
            state = RefreshState.IDLE
            refreshDistance = 0f
            isUpdateScheduled = false
            setVisibilityIfChanged(refreshProgress, View.GONE) { lastProgressVisibility }
            setVisibilityIfChanged(refreshText, View.GONE) { lastTextVisibility }
            
            setAlphaIfChanged(refreshText, 0f) { lastTextAlpha }
            setAlphaIfChanged(topBar, 1f) { lastTopBarAlpha }
            
            // Clearing the cached text makes the next drag write its label again.
            lastRefreshText = ""
            refreshHeader.setLayerType(View.LAYER_TYPE_NONE, null)
        }
    }

    private fun animateToPosition(
        headerFrom: Float, headerTo: Float,
        contentFrom: Float, contentTo: Float,
        alpha: Float, duration: Long,
        onComplete: (() -> Unit)? = null
    ) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // Writes the views directly and updates the caches, so later threshold checks compare
            // against real positions.
            val headerY = headerFrom + (headerTo - headerFrom) * progress
            refreshHeader.translationY = headerY
            lastHeaderTranslationY = headerY
            
            val contentY = contentFrom + (contentTo - contentFrom) * progress
            targetContentLayout.translationY = contentY
            lastContentTranslationY = contentY
            
            // Reads lastHeaderAlpha anew each frame, so the alpha moves toward the target along a
            // curve rather than a straight line from its start.
            val headerAlpha = lastHeaderAlpha + (alpha - lastHeaderAlpha) * progress
            refreshHeader.alpha = headerAlpha
            lastHeaderAlpha = headerAlpha
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onComplete?.invoke()
            }
        })
        animator.start()
    }
    
    /**
     * Fast at first and slow near the end, so t=0.5 gives 0.75.
     */
    private fun easeOutQuad(t: Float): Float {
        return 1 - (1 - t) * (1 - t)
    }
}
