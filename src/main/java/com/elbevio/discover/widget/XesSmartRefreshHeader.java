/*
 * Pull-to-refresh header for SmartRefreshLayout that plays frame-sequence animations on an
 * inflated image view. Three animations are either passed in or created by default. The "in"
 * animation is scrubbed by drag progress in onMoving, an idle loop is started while refreshing,
 * and an "out" animation is started when refreshing finishes. onStateChanged swaps which one
 * framesSequenceAnimation points to, and the return to None points it back at "in" for the next
 * pull.
 */
package com.elbevio.discover.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.utils.animutils.AnimationsContainer;

public class XesSmartRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView img;
    /**
     * The animation currently driven by onMoving and stopped on detach. It always points at one of
     * the three animation fields below, or is null.
     */
    private AnimationsContainer.FramesSequenceAnimation framesSequenceAnimation;
    /**
     * When enabled, the first optimizePercentage of the pull does not advance the animation.
     */
    private boolean optimizePullDown = false;
    private double optimizePercentage = 0.3;
    //分帧动画
    private AnimationsContainer.FramesSequenceAnimation idleFramesSequenceAnimation;
    private AnimationsContainer.FramesSequenceAnimation inFramesSequenceAnimation;
    private AnimationsContainer.FramesSequenceAnimation outFramesSequenceAnimation;

    //延时finish
    private int mFinishDuration = 500;

    public XesSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null, null, null);
    }

    /**
     * 通过传入分帧动画修改刷新动画
     */
    public XesSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, AnimationsContainer.FramesSequenceAnimation idleFramesSequenceAnimation, AnimationsContainer.FramesSequenceAnimation inFramesSequenceAnimation, AnimationsContainer.FramesSequenceAnimation outFramesSequenceAnimation) {
        super(context, attrs, defStyleAttr);
        // initView must run before initAnim, because the default animations are built on the image
        // view it finds. The passed animations are stored in between, so initAnim fills only the
        // slots left null.
        initView();
        this.idleFramesSequenceAnimation = idleFramesSequenceAnimation;
        this.inFramesSequenceAnimation = inFramesSequenceAnimation;
        this.outFramesSequenceAnimation = outFramesSequenceAnimation;
        initAnim();
    }


    public XesSmartRefreshHeader(Context context) {
        this(context, null);
    }

    public XesSmartRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Without a context nothing is inflated and img stays null. initAnim then creates no
        // animations, so every later animation call is skipped by its null check.
        if (getContext() == null) {
            return;
        }
        View.inflate(getContext(), R.layout.pull_to_refresh_head_xes, this);
        img = (ImageView) findViewById(R.id.image);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (framesSequenceAnimation != null) framesSequenceAnimation.stop();
    }

    private void initAnim() {
        if (img == null) return;
        // A default is built only for a slot the caller left null, and each default uses its own
        // frame array resource.
        if (idleFramesSequenceAnimation == null)
            idleFramesSequenceAnimation =
                    AnimationsContainer.getInstance(R.array.XesRefreshingAnim, 33)
                            .createProgressDialogAnim(img);
        if (inFramesSequenceAnimation == null)
            inFramesSequenceAnimation =
                    AnimationsContainer.getInstance(R.array.XesRefreshInAnim, 83)
                            .createProgressDialogAnim(img,false, false);
        if (outFramesSequenceAnimation == null) {
            outFramesSequenceAnimation =
                    AnimationsContainer.getInstance(R.array.XesRefreshOutAnim, 90)
                            .createProgressDialogAnim(img,false, false);
        }
        // A fresh header starts on the "in" animation, so the first pull scrubs it.
        framesSequenceAnimation = inFramesSequenceAnimation;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags move the animation; movement after release does not. With the offset
        // enabled at 0.3, a percent of 0.5 gives progress 0.2, a percent of 1.5 gives 1.2 and is
        // clamped to 1, and a percent of 0.2 gives -0.1 and is ignored.
        if (isDragging) {
            double realPercent = percent;
            if (optimizePullDown) {
                realPercent -= optimizePercentage;
            }
            if (realPercent > 1) {
                realPercent = 1;
            }
            if (realPercent < 0 || realPercent > 1) return;
            if (framesSequenceAnimation != null) framesSequenceAnimation.setAnimProgress(realPercent);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The returned value is the delay in milliseconds that the layout waits before springing
        // back; it is 500 unless setFinishDuration changed it.
        return mFinishDuration;//延迟之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                // Back at rest: all three animations stop, and the pointer returns to "in" for the
                // next pull.
                if (inFramesSequenceAnimation != null) inFramesSequenceAnimation.stop();
                if (idleFramesSequenceAnimation != null) idleFramesSequenceAnimation.stop();
                if (outFramesSequenceAnimation != null) outFramesSequenceAnimation.stop();
                framesSequenceAnimation = inFramesSequenceAnimation;
                break;
            case PullDownToRefresh:
                break;
            case Refreshing:
                // The current animation is stopped before the pointer moves, then the idle loop
                // starts. The separate stops on the other two cover whichever one the pointer did
                // not reference.
                if (framesSequenceAnimation != null) framesSequenceAnimation.stop();
                if (inFramesSequenceAnimation != null) inFramesSequenceAnimation.stop();
                if (outFramesSequenceAnimation != null) outFramesSequenceAnimation.stop();
                framesSequenceAnimation = idleFramesSequenceAnimation;
                if (framesSequenceAnimation != null) framesSequenceAnimation.start();
                break;
            case RefreshFinish:
                // Same pattern as Refreshing, switching to the out animation.
                if (framesSequenceAnimation != null) framesSequenceAnimation.stop();
                if (inFramesSequenceAnimation != null) inFramesSequenceAnimation.stop();
                if (idleFramesSequenceAnimation != null) idleFramesSequenceAnimation.stop();
                framesSequenceAnimation = outFramesSequenceAnimation;
                if (framesSequenceAnimation != null) framesSequenceAnimation.start();
                break;
            case ReleaseToRefresh:
                break;
            default:
                break;
        }
    }

    public void setOptimizePullDown(boolean optimizePullDown) {
        this.optimizePullDown = optimizePullDown;
    }

    public void setOptimizePercentage(double optimizePercentage) {
        // Only read in onMoving, and only when optimizePullDown is set.
        this.optimizePercentage = optimizePercentage;
    }

    /**
     * 设置延迟回弹时间
     */
    public void setFinishDuration(int durationFinish) {
        this.mFinishDuration = durationFinish;
    }
}
