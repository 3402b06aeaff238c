/*
 * Drives a frame-by-frame animation inside a SmartRefresh pull-to-refresh header using three
 * animations: pull-in, refreshing and exit. While the user drags, the pull-in animation is
 * scrubbed to the drag progress. On Refreshing, the looping refresh animation starts. On
 * RefreshFinish, the exit animation plays. The field framesSequenceAnimation always points at the
 * current animation, which is what onMoving scrubs and onDetachedFromWindow stops. Animations can
 * be passed in, and any left null are built from resource arrays once the layout is inflated.
 */
package com.elbevio.quadelix.viewtools.view;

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
import com.garrora.xes.app.resource.utils.animutils.AnimationsContainer.FramesSequenceAnimation;

/**
 * 带帧动画的下拉刷新头部
 *
 */

public class XesSmartRefreshHeader extends LinearLayout implements RefreshHeader {
    private ImageView img;
    /**
     * The active animation. onStateChanged swaps it, and it starts as the pull-in animation after
     * initAnim and after each None state.
     */
    private FramesSequenceAnimation framesSequenceAnimation;

    private FramesSequenceAnimation idleFramesSequenceAnimation;// 刷新中动画
    private FramesSequenceAnimation inFramesSequenceAnimation;// 下拉进场动画

    private FramesSequenceAnimation outFramesSequenceAnimation;// 刷新结束退场动画

    /**
     * When true, the first optimizePercentage of the drag is ignored. With 0.3, a percent of 0.5
     * gives progress 0.2, and a percent below 0.3 gives negative progress, which is skipped. The
     * value is shifted, not rescaled, so full progress is only reached at a percent of 1.3.
     */
    private boolean optimizePullDown = false;
    private double optimizePercentage = 0.3;
    /**
     * Returned from onFinish as the delay the layout waits before springing back.
     */
    private int mFinishDuration = 500;

    public XesSmartRefreshHeader(Context context) {
        this(context, null);
    }

    public XesSmartRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XesSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null, null, null);
    }

    /**
     * Any null animation argument is replaced with a default in initAnim; the other constructors
     * pass all three as null.
     */
    public XesSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr,
                                 FramesSequenceAnimation idleFramesSequenceAnimation,
                                 FramesSequenceAnimation inFramesSequenceAnimation,
                                 FramesSequenceAnimation outFramesSequenceAnimation) {
        super(context, attrs, defStyleAttr);
        // initView must run before initAnim, because the default animations are bound to img. If
        // the context is null, img stays null and the fields keep whatever was passed in, possibly
        // null.
        initView();
        this.idleFramesSequenceAnimation = idleFramesSequenceAnimation;
        this.inFramesSequenceAnimation = inFramesSequenceAnimation;
        this.outFramesSequenceAnimation = outFramesSequenceAnimation;
        initAnim();
    }

    private void initView() {
        if (getContext() == null) {
            return;
        }
        inflate(getContext(), R.layout.pull_to_refresh_head_xes, this);
        img = findViewById(R.id.image);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the current animation is stopped; the other two are left in whatever state they
        // were in.
        if (framesSequenceAnimation != null) {
            framesSequenceAnimation.stop();
        }
    }

    private void initAnim() {
        if (img == null) {
            return;
        }

        // Defaults are created only for slots the caller left null, each from its own frame array.
        if (idleFramesSequenceAnimation == null) {
            idleFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshingAnim, 33).createProgressDialogAnim(img);
        }
        if (inFramesSequenceAnimation == null) {
            inFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshInAnim, 83).createProgressDialogAnim(img, false, false);
        }
        if (outFramesSequenceAnimation == null) {
            outFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshOutAnim, 90).createProgressDialogAnim(img, false, false);
        }
        // The header begins in the pull-in animation so the first drag scrubs it.
        framesSequenceAnimation = inFramesSequenceAnimation;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Moves that are not finger drags, such as the release and the spring-back, are ignored,
        // so the shown frame stays where the drag left it.
        if (isDragging) {
            // 是否需要优化下拉刷新
            double progress = percent;
            if (optimizePullDown) {
                progress = percent - optimizePercentage;
            }
            // Values above 1 are clamped, but negative values are not, so the range check below
            // skips them instead of showing the first frame.
            if (progress > 1) {
                progress = 1;
            }
            if (progress >= 0 && progress <= 1) {
                if (framesSequenceAnimation != null) {
                    framesSequenceAnimation.setAnimProgress(progress);
                }
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The finish delay set by setFinishDuration, 500 by default, is returned whatever the
        // success flag is.
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // All three animations are stopped, and the pointer returns to pull-in so the next
            // pull scrubs from the start.
            case None: {
                if (inFramesSequenceAnimation != null) {
                    inFramesSequenceAnimation.stop();
                }
                if (idleFramesSequenceAnimation != null) {
                    idleFramesSequenceAnimation.stop();
                }
                if (outFramesSequenceAnimation != null) {
                    outFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = inFramesSequenceAnimation;
                break;
            }
            case Refreshing: {
                // During a drag the current animation is the pull-in one, so it is stopped here
                // along with the others before the refresh animation starts.
                if (framesSequenceAnimation != null) {
                    framesSequenceAnimation.stop();
                }
                if (inFramesSequenceAnimation != null) {
                    inFramesSequenceAnimation.stop();
                }
                if (outFramesSequenceAnimation != null) {
                    outFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = idleFramesSequenceAnimation;
                if (framesSequenceAnimation != null) {
                    framesSequenceAnimation.start();
                }
                break;
            }
            // The refresh animation is stopped and the exit animation is started; the exit
            // animation stays current until the state goes back to None.
            case RefreshFinish: {
                if (framesSequenceAnimation != null) {
                    framesSequenceAnimation.stop();
                }
                if (inFramesSequenceAnimation != null) {
                    inFramesSequenceAnimation.stop();
                }
                if (idleFramesSequenceAnimation != null) {
                    idleFramesSequenceAnimation.stop();
                }

                framesSequenceAnimation = outFramesSequenceAnimation;
                if (framesSequenceAnimation != null) {
                    framesSequenceAnimation.start();
                }
                break;
            }
            // Other states, such as the drag states, leave the current animation unchanged.
            default:
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * 是否优化下拉刷新
     */
    public void setOptimizePullDown(boolean optimizePullDown){
        this.optimizePullDown = optimizePullDown;
    }

    /**
     * 优化比例区间
     */
    public void setOptimizePercentage(double optimizePercentage){
        this.optimizePercentage = optimizePercentage;
    }

    /**
     * 设置刷新结束后延迟回弹时间
     */
    public void setFinishDuration(int finishDuration){
        this.mFinishDuration = finishDuration;
    }
}
