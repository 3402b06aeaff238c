package com.garrora.xol.base.business.classdispatch.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * The dispatch screen's three animations: "in" plays once, then "idle" loops until the screen
 * goes on.
 */
public class DispatchLottieHolder {

    private final LottieAnimationView inView;
    private final LottieAnimationView idleView;
    private final LottieAnimationView outView;

    public DispatchLottieHolder(LottieAnimationView inView, LottieAnimationView idleView,
            LottieAnimationView outView) {
        this.inView = inView;
        this.idleView = idleView;
        this.outView = outView;
    }

    public void startInLottieView() {
        if (outView != null) {
            outView.setVisibility(View.GONE);
        }
        if (idleView != null) {
            idleView.setVisibility(View.GONE);
        }
        if (inView == null) {
            startIdle();
            return;
        }
        inView.setVisibility(View.VISIBLE);
        inView.setRepeatCount(0);
        inView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                inView.removeAnimatorListener(this);
                inView.setVisibility(View.GONE);
                startIdle();
            }
        });
        inView.playAnimation();
    }

    private void startIdle() {
        if (idleView == null) {
            return;
        }
        idleView.setVisibility(View.VISIBLE);
        idleView.setRepeatCount(LottieDrawable.INFINITE);
        idleView.playAnimation();
    }
}
