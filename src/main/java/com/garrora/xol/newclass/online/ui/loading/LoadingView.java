/*
 * Shows a loading panel with three bouncing slides or an error panel with a reload button. Both
 * panels are inflated into this FrameLayout at construction and start hidden. setLoadingShow
 * toggles the loading panel and starts or stops the bounce loop, while setLoadingErrorShow toggles
 * the error panel on its own, so the two are independent. The bounce is a chain of three animators
 * linked through listeners: slide 1 starting starts slide 2, slide 2 starting starts slide 3, and
 * slide 3 ending restarts slide 1. Reload clicks go to the registered listener, and release stops
 * the chain and drops the chain's listener fields.
 */
package com.garrora.xol.newclass.online.ui.loading;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * loading页
 */

public class LoadingView extends FrameLayout {


    private static final String TAG = "LoadingView";
    private View rootView;
    private ImageView im_slide1;
    private ImageView im_slide2;
    private ImageView im_slide3;
    private Button button;
    private ConstraintLayout cl_loading_error;
    private ConstraintLayout cl_loading;

    /**
     * Receives reload clicks; while it is null, clicks are ignored.
     */
    private listener listener;

    public void setListener(LoadingView.listener listener) {
        this.listener = listener;
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Because the layout is attached to this view, inflate returns this FrameLayout itself, so
        // rootView and this are the same object and the lookups below search the inflated
        // children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_syn_screen_course_loading, this, true);
        this.im_slide1 = rootView.findViewById(R.id.im_slide1);
        this.im_slide2 = rootView.findViewById(R.id.im_slide2);
        this.im_slide3 = rootView.findViewById(R.id.im_slide3);
        this.cl_loading_error = rootView.findViewById(R.id.cl_loading_error);
        this.cl_loading = rootView.findViewById(R.id.cl_loading);
        this.button = rootView.findViewById(R.id.reloadBtn);

        this.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击埋点
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When the tracking switch is set, the click stops here and the listener is not
                // told.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (listener == null) return;
                listener.Onclick();
            }
        });

        // Both panels start hidden. Hiding the loading panel also runs stopAnimation, which does
        // nothing while no animator exists yet.
        setLoadingShow(false);
        setLoadingErrorShow(false);
    }

    /**
     * Animators are created lazily on the first startAnimation and reused afterwards; until then
     * they stay null, which stopAnimation checks before touching them.
     */
    private ObjectAnimator objectAnimatorY1;
    private ObjectAnimator objectAnimatorY2;
    private ObjectAnimator objectAnimatorY3;

    /**
     * Each listener links one animator to the next in the chain. They are kept in fields so
     * startAnimation can remove the exact instance before adding it again.
     */
    private Animator.AnimatorListener animatorListener1;
    private Animator.AnimatorListener animatorListener2;
    private Animator.AnimatorListener animatorListener3;

    /**
     * 开启动画
     */
    private synchronized void startAnimation() {
        // 第一行动画
        float slide1Y = im_slide1.getTranslationY();
        // The start value is the translation read when this animator is first built, and later
        // calls reuse it. Example: from translationY 0 the view moves to -25 px (up) and back to 0
        // over 500 ms, playing once per start.
        if (objectAnimatorY1 == null) {
            objectAnimatorY1 = ObjectAnimator.ofFloat(im_slide1, "translationY", new float[]{slide1Y, -25, slide1Y});
            objectAnimatorY1.setDuration(500);
            objectAnimatorY1.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorY1.setRepeatCount(0);

            animatorListener1 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Slide 2 carries a 250 ms start delay, so starting it here staggers it behind
                    // slide 1.
                    objectAnimatorY2.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        // 第2行动画
        float slide2Y = im_slide2.getTranslationY();
        if (objectAnimatorY2 == null) {
            objectAnimatorY2 = ObjectAnimator.ofFloat(im_slide2, "translationY", new float[]{slide2Y, -25, slide2Y});
            objectAnimatorY2.setDuration(500);
            objectAnimatorY2.setRepeatCount(0);
            objectAnimatorY2.setRepeatMode(ValueAnimator.RESTART);
            objectAnimatorY2.setStartDelay(250);

            animatorListener2 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Same hand-off one step further on: slide 3, also delayed 250 ms, is started
                    // from slide 2's start.
                    objectAnimatorY3.start();
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }
        // 第3行动画
        float slide3Y = im_slide3.getTranslationY();
        if (objectAnimatorY3 == null) {
            objectAnimatorY3 = ObjectAnimator.ofFloat(im_slide3, "translationY", new float[]{slide3Y, -25, slide3Y});
            objectAnimatorY3.setDuration(500);
            objectAnimatorY3.setRepeatCount(0);
            objectAnimatorY3.setStartDelay(250);
            objectAnimatorY3.setRepeatMode(ValueAnimator.RESTART);

            animatorListener3 = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This closes the loop: the last slide's end restarts slide 1, which starts
                    // the chain again, so the bounce repeats until stopAnimation strips the
                    // listeners.
                    objectAnimatorY1.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
        }

        // 设置动画监听
        {
            // Listeners are added on every start, after any earlier copy is removed, so each
            // animator carries exactly one.
            objectAnimatorY1.removeListener(animatorListener1);
            objectAnimatorY2.removeListener(animatorListener2);
            objectAnimatorY3.removeListener(animatorListener3);
            objectAnimatorY1.addListener(animatorListener1);
            objectAnimatorY2.addListener(animatorListener2);
            objectAnimatorY3.addListener(animatorListener3);
        }

        // Starting slide 1 drives the rest of the chain through the listeners.
        objectAnimatorY1.start();
    }

    /**
     * 设置加载错误View visible
     */
    public void setLoadingErrorShow(boolean isVisible) {
        // Null when the inflated layout lacks that id, in which case the call does nothing.
        if(cl_loading_error == null){
            return;
        }
        if (isVisible) {
            cl_loading_error.setVisibility(VISIBLE);
        } else {
            cl_loading_error.setVisibility(GONE);
        }
    }

    /**
     * 停止动画
     */
    private synchronized void stopAnimation() {
        // Each animator is cancelled and stripped of its listeners, so no callback can restart the
        // chain later.
        if (objectAnimatorY1 != null) {
            objectAnimatorY1.cancel();
            objectAnimatorY1.removeAllListeners();
        }
        if (objectAnimatorY2 != null) {
            objectAnimatorY2.cancel();
            objectAnimatorY2.removeAllListeners();
        }
        // Slide 3 loses its listeners before it is cancelled, because cancelling a running
        // animator delivers onAnimationEnd, which would otherwise start slide 1 again.
        if (objectAnimatorY3 != null) {
            objectAnimatorY3.removeAllListeners();
            objectAnimatorY3.cancel();
        }
    }

    /**
     * 设置加载中View visible
     */
    public void setLoadingShow(boolean isVisible) {
        // Same guard as the error panel: without the view, neither visibility nor animation
        // changes.
        if(cl_loading == null){
            return;
        }
        if (isVisible) {
            cl_loading.setVisibility(VISIBLE);
            // Calling this while already shown restarts slide 1 from its stored start value, with
            // each listener re-attached once.
            startAnimation();
        } else {
            cl_loading.setVisibility(GONE);
            stopAnimation();

        }
    }

    /**
     * Callback for the reload button, invoked from its click handler on the UI thread.
     */
    public interface listener {
        public void Onclick();
    }

    /**
     * Stops the chain and clears the listener fields; the animators themselves are kept.
     */
    public void release(){
        stopAnimation();
        animatorListener1 = null;
        animatorListener2 = null;
        animatorListener3 = null;
    }
}
