/*
 * Loading overlay with two layers: a loading layer of three bouncing slides and an error layer
 * with a reload button. setLoadingShow switches the loading layer and starts or stops the
 * animation chain. setLoadingErrorShow switches the error layer on its own. The three animators
 * are built lazily and linked by listeners into a repeating wave, and release detaches those
 * listeners once the view is done.
 */
package com.garrora.vod_play.playback.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.util.LogUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class LoadingView extends FrameLayout {
    private static final String TAG = "LoadingView";
    private ImageView im_slide1;
    private ImageView im_slide2;
    private ImageView im_slide3;
    private ConstraintLayout cl_loading_error;
    private ConstraintLayout cl_loading;
    private Button button;
    /**
     * Receives reload-button taps. It must be set before the button can be pressed, since the
     * click handler calls it without a check.
     */
    private listener listener;
    private View rootView;
    private ObjectAnimator objectAnimatorY1;
    private ObjectAnimator objectAnimatorY2;
    private ObjectAnimator objectAnimatorY3;

    public void setListener(LoadingView.listener listener) {
        this.listener = listener;
    }

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is attached to this view, so rootView is the LoadingView itself, holding the
        // inflated content.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_syn_screen_course_loading, this, true);
        im_slide1 = rootView.findViewById(R.id.im_slide1);
        im_slide2 = rootView.findViewById(R.id.im_slide2);
        im_slide3 = rootView.findViewById(R.id.im_slide3);
        cl_loading_error = rootView.findViewById(R.id.cl_loading_error);
        cl_loading = rootView.findViewById(R.id.cl_loading);
        button = rootView.findViewById(R.id.reloadBtn);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Reached only when the tracking switch is off.
                LoadingView.this.listener.Onclick();
            }
        });
        // Both layers start hidden. This also runs stopAnimation, which does nothing yet because
        // no animator exists.
        setLoadingShow(false);
        setLoadingErrorShow(false);
    }

    private Animator.AnimatorListener animatorListener1;
    private Animator.AnimatorListener animatorListener2;
    private Animator.AnimatorListener animatorListener3;

    private void startAnimation() {

        LogUtil.d(TAG, "startAnimation");

        // The base offset is captured only when the animator is first made, and later shows reuse
        // that original start value.
        float y1 = im_slide1.getTranslationY();
        if (objectAnimatorY1 == null) {
            // Each slide moves from its base up to -25 px and back in 500 ms with no repeat of its
            // own. The looping comes from the listener chain.
            objectAnimatorY1 = ObjectAnimator.ofFloat(im_slide1, "translationY", y1, -25, y1);
            objectAnimatorY1.setDuration(500);
            objectAnimatorY1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorY1.setRepeatCount(0);
            animatorListener1 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    LogUtil.d(TAG, "onAnimationStart1");
                    // Starting slide 1 starts slide 2, which waits 250 ms before it moves.
                    objectAnimatorY2.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    LogUtil.d(TAG, "onAnimationEnd1");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    LogUtil.d(TAG, "onAnimationCancel1");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        float y2 = im_slide2.getTranslationY();
        if (objectAnimatorY2 == null) {
            objectAnimatorY2 = ObjectAnimator.ofFloat(im_slide2, "translationY", y2, -25, y2);
            objectAnimatorY2.setDuration(500);
            objectAnimatorY2.setRepeatCount(0);
            objectAnimatorY2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorY2.setStartDelay(250);
            animatorListener2 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    LogUtil.d(TAG, "onAnimationStart2");
                    // Starting slide 2 in turn starts slide 3, after slide 3's own 250 ms delay.
                    objectAnimatorY3.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    LogUtil.d(TAG, "onAnimationEnd2");
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    LogUtil.d(TAG, "onAnimationCancel2");

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        float y3 = im_slide3.getTranslationY();
        if (objectAnimatorY3 == null) {
            objectAnimatorY3 = ObjectAnimator.ofFloat(im_slide3, "translationY", y3, -25, y3);
            objectAnimatorY3.setDuration(500);
            objectAnimatorY3.setRepeatCount(0);
            objectAnimatorY3.setStartDelay(250);
            objectAnimatorY3.setRepeatMode(ValueAnimator.RESTART);
            animatorListener3 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    LogUtil.d(TAG, "onAnimationStart3");
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    LogUtil.d(TAG, "onAnimationEnd3");
                    // Slide 3 finishing restarts slide 1, which closes the loop until
                    // stopAnimation breaks it.
                    objectAnimatorY1.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    LogUtil.d(TAG, "onAnimationCancel3");

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }

        // Listeners are attached on every show, after any earlier copy is removed, so each animator
        // carries exactly one.
        if (objectAnimatorY2 != null) {
            objectAnimatorY2.removeListener(animatorListener2);
            objectAnimatorY2.addListener(animatorListener2);
        }

        if (objectAnimatorY3 != null) {
            objectAnimatorY3.removeListener(animatorListener3);
            objectAnimatorY3.addListener(animatorListener3);
        }

        // Slide 1 is started last, after all listeners are attached, so the whole chain fires.
        if (objectAnimatorY1 != null) {
            objectAnimatorY1.removeListener(animatorListener1);
            objectAnimatorY1.addListener(animatorListener1);
            objectAnimatorY1.start();
        }
    }


    public void setLoadingErrorShow(boolean show) {
        if (cl_loading_error == null) {
            return;
        }
        if (show) {
            cl_loading_error.setVisibility(VISIBLE);
        } else {
            cl_loading_error.setVisibility(GONE);
        }
    }

    private void stopAnimation() {

        LogUtil.d(TAG, "stopAnimation");
        if (objectAnimatorY1 != null) {
            objectAnimatorY1.cancel();
            objectAnimatorY1.removeListener(animatorListener1);
        }
        if (objectAnimatorY2 != null) {
            objectAnimatorY2.cancel();
            objectAnimatorY2.removeListener(animatorListener2);
        }
        if (objectAnimatorY3 != null) {
            // Slide 3's listener is removed before cancelling because cancel also reports an end,
            // which would otherwise restart slide 1. Slides 1 and 2 can be cancelled first, since
            // their end handlers only log.
            objectAnimatorY3.removeListener(animatorListener3);
            objectAnimatorY3.cancel();
        }

    }

    /**
     * 动画加载
     */
    public void setLoadingShow(boolean show) {
        if (cl_loading == null) {
            return;
        }
        if (show) {
            cl_loading.setVisibility(VISIBLE);
            startAnimation();
        } else {
            // Hiding stops the chain, so no animator keeps running behind a GONE layer.
            cl_loading.setVisibility(GONE);
            stopAnimation();
        }

    }

    /**
     * Stops the chain and drops the listener references. The animators themselves are kept.
     */
    public void release() {
        stopAnimation();
        animatorListener1 = null;
        animatorListener2 = null;
        animatorListener3 = null;
    }

    public interface listener {
        void Onclick();
    }
}
