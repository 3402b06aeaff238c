/*
 * Implements a SmartRefreshLayout header that plays three frame-sequence animations on one
 * ImageView: pull-in, refreshing and finish. The refresh layout calls onMoving while the user
 * drags, which scrubs the current animation by drag progress. It also calls onStateChanged, which
 * stops the animations and starts the one matching the new state. framesSequenceAnimation tracks
 * the animation in use and returns to the pull-in one when the state goes back to None, and
 * onFinish tells the layout how long to wait after a refresh ends.
 */
package com.elbevio.quadelix.classlearn.view;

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

    /**
     * The animation currently in use; onMoving scrubs it and onDetachedFromWindow stops it.
     */
    private AnimationsContainer.FramesSequenceAnimation framesSequenceAnimation;
    private ImageView img;

    private boolean optimizePullDown = false;
    /**
     * Subtracted from the drag percent when optimizePullDown is on. With 0.3, a drag at 0.5 shows
     * progress 0.2, and drags below 0.3 leave the image untouched.
     */
    private double optimizePercentage= 0.3;

    /**
     * Milliseconds returned from onFinish.
     */
    private int mFinishDuration = 500;

    //3个动画
    private AnimationsContainer.FramesSequenceAnimation idleFramesSequenceAnimation;
    private AnimationsContainer.FramesSequenceAnimation inFramesSequenceAnimation;
    private AnimationsContainer.FramesSequenceAnimation outFramesSequenceAnimation;

    /**
     * initView must run first because the default animations are built on img. Any animation
     * passed as null is created from resource arrays in initAnim.
     */
    public XesSmartRefreshHeader( Context context, AttributeSet attrs, int defStyleAttr,AnimationsContainer.FramesSequenceAnimation idleFramesSequenceAnimation,AnimationsContainer.FramesSequenceAnimation inFramesSequenceAnimation,AnimationsContainer.FramesSequenceAnimation outFramesSequenceAnimation) {
        super(context, attrs, defStyleAttr);
        initView();
        this.idleFramesSequenceAnimation = idleFramesSequenceAnimation;
        this.inFramesSequenceAnimation = inFramesSequenceAnimation;
        this.outFramesSequenceAnimation = outFramesSequenceAnimation;
        initAnim();
    }

    /**
     * Every shorter constructor ends in the full one with all three animations null, so the
     * defaults are used.
     */
    public XesSmartRefreshHeader(Context context) {
        this(context,null);
    }

    public XesSmartRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XesSmartRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null, null, null);
    }

    /**
     * Without a context nothing is inflated and img stays null, so initAnim skips and the
     * animations stay as passed in; every use below checks for null.
     */
    private void initView(){
        if (getContext()==null){
            return;
        }
        inflate(getContext(), R.layout.pull_to_refresh_head_xes,this);
        img= (ImageView) findViewById(R.id.image);
    }



    /**
     * Stops only the animation in use when the header leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != framesSequenceAnimation){
            framesSequenceAnimation.stop();
        }
    }

    private void initAnim(){
        if (img==null){
            return;
        }
        if (idleFramesSequenceAnimation == null){
            idleFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshingAnim, 33).createProgressDialogAnim(img);//创建第一个状态的动画，即刷新中执行的动画
        }
        if (inFramesSequenceAnimation == null){
            inFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshInAnim,83).createProgressDialogAnim(img,false,false);//创建第二个状态的动画，即下拉时执行的动画
        }
        if (outFramesSequenceAnimation == null){
            outFramesSequenceAnimation = AnimationsContainer.getInstance(R.array.XesRefreshOutAnim,90).createProgressDialogAnim(img,false,false); //创建第三个状态的动画，即刷新完成时执行的动画
        }
        framesSequenceAnimation = inFramesSequenceAnimation;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags update progress, and movement after release is ignored. An overdrag
        // such as 1.4 is clamped to 1, so only negative values reach the return.
        if(isDragging){
            double newPercentage = percent;
            if (optimizePullDown){
                newPercentage = newPercentage-optimizePercentage;
            }
            if(newPercentage > 1){
                newPercentage = 1;
            }
            if(newPercentage < 0 || newPercentage >1){
                return;
            }
            if(framesSequenceAnimation != null)
                framesSequenceAnimation.setAnimProgress(newPercentage);
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header moves along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return mFinishDuration;
    }

    /**
     * 状态改变
     */
    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Stops all three animations and points back at the pull-in one, ready for the next drag.
        switch (newState) {
            case None:
                if (null != inFramesSequenceAnimation){
                    inFramesSequenceAnimation.stop();
                }
                if (null != idleFramesSequenceAnimation){
                    idleFramesSequenceAnimation.stop();
                }
                if (null != outFramesSequenceAnimation){
                    outFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = inFramesSequenceAnimation;
                break;
            case RefreshFinish:
                // Stops the pull-in and refreshing animations, then switches to the finish
                // animation and starts it.
                if (null != framesSequenceAnimation){
                    framesSequenceAnimation.stop();
                }
                if (null != inFramesSequenceAnimation){
                    inFramesSequenceAnimation.stop();
                }
                if (null != idleFramesSequenceAnimation){
                    idleFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = outFramesSequenceAnimation;
                if (null != framesSequenceAnimation){
                    framesSequenceAnimation.start();
                }
                break;
            // The pull-in animation left by onMoving is stopped here before the refreshing
            // animation starts, so only one runs on the shared ImageView.
            case Refreshing:
                if (null != framesSequenceAnimation){
                    framesSequenceAnimation.stop();
                }
                if (null != inFramesSequenceAnimation){
                    inFramesSequenceAnimation.stop();
                }
                if (null != outFramesSequenceAnimation){
                    outFramesSequenceAnimation.stop();
                }
                framesSequenceAnimation = idleFramesSequenceAnimation;
                if (null != framesSequenceAnimation){
                    framesSequenceAnimation.start();
                }
                break;
            // Other states, such as pulling, keep the current animation, which onMoving continues
            // to scrub.
            default:
                break;
        }
    }



    /**
     * 设置优化下拉，但显示动画为0%
     */
    public void setOptimizePullDown(boolean optimizePullDown) {
        this.optimizePullDown = optimizePullDown;
    }

    /**
     * 设置正式开始动画的百分比
     */
    public void setOptimizePercentage(double optimizePercentage) {
        this.optimizePercentage = optimizePercentage;
    }

    /**
     * 设置刷新结束时的时长
     */
    public void setFinishDuration(int duration) {
        this.mFinishDuration = duration;
    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drags are not supported, so onHorizontalDrag below stays empty.
        return false;
    }

    /**
     * Colors from the refresh layout are ignored.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * The remaining callbacks do nothing; all animation changes come from onMoving and
     * onStateChanged.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int extendHeight, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int extendHeight, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int extendHeight, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
