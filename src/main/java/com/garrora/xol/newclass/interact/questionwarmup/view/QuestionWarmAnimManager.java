/*
 * Plays a one-shot Lottie exit animation inside a supplied FrameLayout. startAnim adds a full-size
 * animation view, loads the warm_up_out assets, shows the container and plays. The listener's
 * start and end are forwarded from the animator; on end, the container's children are removed and
 * the container is hidden. Set the listener before calling startAnim, or the start callback is
 * missed.
 */
package com.garrora.xol.newclass.interact.questionwarmup.view;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.view.TALLottieAnimationView;

public class QuestionWarmAnimManager {

    private FrameLayout mFrameLayout;
    private TALLottieAnimationView mLottieViewOut;
    private AnimStateListener mAnimStateListener;
    public QuestionWarmAnimManager(FrameLayout frameLayout) {
        mFrameLayout = frameLayout;
    }

    public void setStateListener(AnimStateListener listener){
        mAnimStateListener = listener;
    }

    /**
     * A null container makes this a no-op. Each call adds another view and overwrites
     * mLottieViewOut, so a second call before the first ends leaves only the newer view tracked.
     */
    public void startAnim() {
        if (mFrameLayout == null) return;
        mLottieViewOut = new TALLottieAnimationView(mFrameLayout.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(mLottieViewOut, lp);
        mFrameLayout.setVisibility(View.VISIBLE);
        mLottieViewOut.enableMergePathsForKitKatAndAbove(true);
        mLottieViewOut.setImageAssetsFolder("online_lottie_images/warm_up_out");
        mLottieViewOut.setAnimation("online_lottie_json/warm_up_out.json");
        mLottieViewOut.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(mAnimStateListener != null){
                    mAnimStateListener.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(mAnimStateListener != null){
                    mAnimStateListener.end();
                }
                // Cleanup runs before hiding; canceling does nothing here, and only the end
                // callback tears the view down.
                destroy();
                mFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mLottieViewOut.playAnimation();

    }

    private void destroy() {
        if(mFrameLayout != null){
            // Removes every child of the container, not only the animation view added here.
            mFrameLayout.removeAllViews();
            if(mLottieViewOut != null){
                mLottieViewOut.removeAllAnimatorListeners();
                mLottieViewOut = null;
            }
        }
    }

    public interface AnimStateListener{
        void start();
        void end();
    }

}
