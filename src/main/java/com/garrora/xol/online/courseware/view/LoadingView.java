/*
 * Abstract overlay that shows a loading panel, where an image slides in and then bobs beside a
 * percentage, or an error panel with a button that calls the registered listener. Subclasses
 * inflate the layout in initLayout, assign every protected view, and supply the loading
 * background. loadStart, loadSuccess and loadErr post their work to the view's UI queue and drive
 * three animators: slide-in, endless idle bob, and slide-out, which hides the view when it ends.
 * setProgress is not posted and sets the text straight away.
 */
package com.garrora.xol.online.courseware.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.garrora.xol.online.courseware.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class LoadingView extends ConstraintLayout {
    protected ConstraintLayout cl_loading;
    protected ConstraintLayout cl_loading_error;
    protected ImageView im_slide;
    protected TextView tvProgress;
    protected Button button;
    protected View rootView;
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
        // This runs inside the base constructor, so subclass fields with initializers are not yet
        // set when initLayout is called.
        initView();
    }

    private void initView() {
        // initLayout must assign rootView, button and tvProgress before the next lines dereference
        // them.
        initLayout();
        rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.online_xolsc_23263A));
        button.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            listener.Onclick();
        });
        tvProgress.setText("0%");
        // The overlay stays hidden until loadStart or loadErr makes it visible.
        setVisibility(INVISIBLE);
    }

    protected abstract int getLoadingBgResource();
    protected abstract void initLayout();

    private static final int ANIM_DURATION = 500;
    private static final int ANIM_IDLE_DURATION = 300;

    private ObjectAnimator animatorIn;

    private void startAnimation() {
        if (animatorIn != null && animatorIn.isStarted()) return;
        // The image starts half the panel's width to the left of its rest position, for example
        // -300 px for a 600 px panel.
        int x = (-1) * (cl_loading.getWidth() >> 1);
        animatorIn = ObjectAnimator.ofFloat(im_slide, "translationX", x, 0f);
        animatorIn.setDuration(ANIM_DURATION);
        animatorIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Android also calls onAnimationEnd after a cancel, so cancelling the slide-in
                // starts the idle animation; cancelAllAnim cancels idle after in, which stops that
                // animation again.
                startIdleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        animatorIn.start();
    }

    private ObjectAnimator animatorIdle;

    private void startIdleAnimation() {
        // Shows the progress text when the slide-in finishes, even if the idle animation is
        // already running.
        tvProgress.setVisibility(VISIBLE);
        if (animatorIdle != null && animatorIdle.isStarted()) return;
        // For a 160 px tall image, dis is 10, so the image bobs between +10 and -10 px, reversing
        // every 300 ms without end.
        int dis = im_slide.getHeight() >> 4;
        animatorIdle = ObjectAnimator.ofFloat(im_slide, "translationY", dis, (-1) * dis);
        animatorIdle.setRepeatMode(ValueAnimator.REVERSE);
        animatorIdle.setDuration(ANIM_IDLE_DURATION);
        animatorIdle.setRepeatCount(ValueAnimator.INFINITE);
        animatorIdle.start();
    }

    private ObjectAnimator animatorOut;

    private void startOutAnimation() {
        if (animatorOut != null && animatorOut.isStarted()) return;
        // For a 600 px panel and a 100 px image, endX is 400, which carries the image fully past
        // the right side.
        int endX = (cl_loading.getWidth() >> 1) + im_slide.getWidth();
        animatorOut = ObjectAnimator.ofFloat(im_slide, "translationX", 0f, endX);
        animatorOut.setDuration(ANIM_DURATION);
        animatorOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs on cancel, so cancelling the slide-out hides the whole view and
                // clears the panel background.
                setVisibility(INVISIBLE);
                if (cl_loading != null) {
                    cl_loading.setBackground(null);
                }
            }
        });
        if (animatorOut.isStarted()) return;
        tvProgress.setVisibility(INVISIBLE);
        tvProgress.setText("0%");
        // Cancelling the idle animation leaves its last vertical offset, so it is reset before
        // sliding out.
        im_slide.setTranslationY(0f);
        animatorOut.start();
    }

    public void loadStart() {
        post(() -> {
            // Cancelling hides the view through the out listener, so it is done before showing it.
            if (animatorOut != null && animatorOut.isStarted()) {
                animatorOut.cancel();
            }
            setVisibility(VISIBLE);
            tvProgress.setVisibility(GONE);
            // Restored here because the slide-out and error paths clear this background.
            cl_loading.setBackgroundResource(getLoadingBgResource());
            cl_loading.setVisibility(VISIBLE);
            cl_loading_error.setVisibility(GONE);
            startAnimation();
        });
    }

    public void loadSuccess() {
        post(() -> {
            cancelAllAnim();
            startOutAnimation();
        });
    }

    public void loadErr() {
        post(() -> {
            cancelAllAnim();
            setVisibility(VISIBLE);
            // The cancel above may already have hidden the view through the slide-out listener, so
            // visibility is set after it.
            cl_loading.setVisibility(INVISIBLE);
            cl_loading.setBackground(null);
            cl_loading_error.setVisibility(VISIBLE);
        });
    }

    public void setProgress(int progress) {
        // A value of 42 shows "42%".
        tvProgress.setText(progress + "%");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the endless idle animator so it does not keep running after detach.
        cancelAllAnim();
    }

    private void cancelAllAnim() {
        if (animatorIn != null && animatorIn.isStarted()) {
            animatorIn.cancel();
        }
        if (animatorIdle != null && animatorIdle.isStarted()) {
            animatorIdle.cancel();
        }
        if (animatorOut != null && animatorOut.isStarted()) {
            animatorOut.cancel();
        }
    }

    public interface listener {
        void Onclick();
    }
}
