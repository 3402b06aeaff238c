/*
 * Drives a pull-to-refresh header whose single image plays frame-sequence animations chosen by
 * refresh state. The constructors store any in, idle and out animations supplied by the caller,
 * and initAnim fills the missing ones with defaults bound to the image that initView looked up.
 * During a pull, onMove scrubs the current animation to a progress derived from how far the header
 * is open. setState switches the current animation, starting the idle one in state 2 and the out
 * one in state 3, and destroy stops all three.
 */
package com.garrora.xes.app.resource.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.utils.animutils.AnimationsContainer;
import com.garrora.xes.app.resource.utils.animutils.AnimationsContainer.FramesSequenceAnimation;

public class XesRefreshHeader extends ArrowRefreshHeader {
    private ImageView img;
    private FramesSequenceAnimation framesSequenceAnimation;
    /**
     * When true, onMove subtracts optimizePercentage from the pull ratio, so the animation only
     * starts moving once the header is opened past that fraction of its full height.
     */
    private boolean optimizePullDown = true;
    private double optimizePercentage = 0.3;

    /**
     * framesSequenceAnimation holds one of these three or null; it is the one that onMove scrubs
     * and that setState stops before switching.
     */
    private FramesSequenceAnimation idleFramesSequenceAnimation, inFramesSequenceAnimation, outFramesSequenceAnimation;

    public XesRefreshHeader(Context context, AttributeSet attrs, FramesSequenceAnimation idleFramesSequenceAnimation, FramesSequenceAnimation inFramesSequenceAnimation, FramesSequenceAnimation outFramesSequenceAnimation) {
        super(context, attrs);
        this.idleFramesSequenceAnimation = idleFramesSequenceAnimation;
        this.inFramesSequenceAnimation = inFramesSequenceAnimation;
        this.outFramesSequenceAnimation = outFramesSequenceAnimation;
        // Runs after super(context, attrs); initAnim does nothing unless img is already set by
        // then.
        initAnim();
    }

    public XesRefreshHeader(Context context) {
        this(context, null, null, null, null);
    }

    public XesRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, null, null, null);
    }

    public XesRefreshHeader(Context context, FramesSequenceAnimation idleFramesSequenceAnimation, FramesSequenceAnimation inFramesSequenceAnimation, FramesSequenceAnimation outFramesSequenceAnimation) {
        this(context, null, idleFramesSequenceAnimation, inFramesSequenceAnimation, outFramesSequenceAnimation);
    }

    @Override
    public void initView() {
        if (getContext() == null) return;
        mContainer = (LinearLayout) inflate(getContext(), R.layout.pull_to_refresh_head_xes, null);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The container is added with zero height and the header uses bottom gravity, so the
        // content stays anchored to the bottom edge as the header grows during a pull.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);
        img = (ImageView) mContainer.findViewById(R.id.image);

        //测量头部的完整高度
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // mMeasuredHeight is the full open height; onMove divides by it, and a zero value turns
        // scrubbing off.
        mMeasuredHeight = getMeasuredHeight();
    }

    private void initAnim() {
        // Without the image there is nothing to bind defaults to, so supplied animations are kept
        // and null ones stay null.
        if (img == null) return;
        if (idleFramesSequenceAnimation == null)
            idleFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshingAnim, 33)
                    .createProgressDialogAnim(img);
        if (inFramesSequenceAnimation == null)
            inFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshInAnim, 83)
                    .createProgressDialogAnim(img, false, false);
        if (outFramesSequenceAnimation == null)
            outFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshOutAnim, 90)
                    .createProgressDialogAnim(img, false, false);
        // The in animation is the one scrubbed while pulling.
        framesSequenceAnimation = inFramesSequenceAnimation;
    }

    @Override
    public void setState(int state) {
        // Setting the current state again must not restart the running animation.
        if (state == mState) {
            return;
        }
        switch (state) {
            case 0:
                // Only a return from state 2 stops the animations; from any other state, returning
                // to 0 just rebinds the in animation for the next pull.
                if (mState == 2) {
                    if (idleFramesSequenceAnimation != null)
                        idleFramesSequenceAnimation.stop();
                    if (inFramesSequenceAnimation != null)
                        inFramesSequenceAnimation.stop();
                    if (outFramesSequenceAnimation != null)
                        outFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = inFramesSequenceAnimation;
                break;
            case 1:
                break;
            // Stops whatever was scrubbed or playing before the idle animation starts.
            case 2:
                if (framesSequenceAnimation != null)
                    framesSequenceAnimation.stop();
                framesSequenceAnimation = idleFramesSequenceAnimation;
                if (framesSequenceAnimation != null)
                    framesSequenceAnimation.start();
                break;
            case 3:
                if (framesSequenceAnimation != null)
                    framesSequenceAnimation.stop();
                framesSequenceAnimation = outFramesSequenceAnimation;
                if (framesSequenceAnimation != null)
                    framesSequenceAnimation.start();
                break;
            default:
        }
        mState = state;
    }

    @Override
    public void onMove(float delta) {
        super.onMove(delta);
        if (mState <= 1 && mMeasuredHeight != 0) {//处于下拉刷新和释放刷新状态
            // For example, a current height of 60 and a full height of 100 give 0.6, and
            // subtracting 0.3 leaves 0.3. A height of 20 gives -0.1, which is skipped. A height of
            // 150 gives 1.2, which is clamped to 1.
            double progress = ((double) getMeasuredHeight()) / mMeasuredHeight;
            if (optimizePullDown)
                progress -= optimizePercentage;
            if (progress > 1)
                progress = 1;
            if (progress >= 0 && progress <= 1 && framesSequenceAnimation != null)
                framesSequenceAnimation.setAnimProgress(progress);
        }
    }

    @Override
    public boolean releaseAction() {
        return super.releaseAction();
    }

    /**
     * The new value is used from the next onMove call.
     */
    public void setOptimizePullDown(boolean optimizePullDown) {
        this.optimizePullDown = optimizePullDown;
    }

    /**
     * No range check is made here; a value that pushes the result below 0 makes onMove skip the
     * update.
     */
    public void setOptimizePercentage(double optimizePercentage) {
        this.optimizePercentage = optimizePercentage;
    }

    /**
     * Stops the animations after the parent's cleanup; the fields keep their references.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (idleFramesSequenceAnimation != null)
            idleFramesSequenceAnimation.stop();
        if (inFramesSequenceAnimation != null)
            inFramesSequenceAnimation.stop();
        if (outFramesSequenceAnimation != null)
            outFramesSequenceAnimation.stop();
    }
}
