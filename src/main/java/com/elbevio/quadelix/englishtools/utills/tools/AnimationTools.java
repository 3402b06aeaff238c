/*
 * Runs a grow-in scale animation on a view and, once it ends, calls a callback after a further
 * delay, all through one shared instance. setScaleAnim stores the callback in an instance field
 * and starts a 550 ms scale from 20% to full size. When the animation ends, it schedules a 1450 ms
 * main-thread timer that calls whichever callback is stored when the timer fires, about 2000 ms
 * after the start. Detaching the view cancels that view's pending timer and clears the stored
 * callback if it is still the one passed for that view.
 */
package com.elbevio.quadelix.englishtools.utills.tools;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Animation
 */

public class AnimationTools {

    /**
     * Read when the timer fires, not when it is scheduled; because the instance is shared, a later
     * setScaleAnim call replaces it, and an earlier view's pending timer then calls the newer
     * callback.
     */
    private AnimationCallBack mOnAnimationEnd;
    /**
     * Created eagerly at class load, so getInstance always returns this same object.
     */
    private static final AnimationTools mAnimationTools = new AnimationTools();

    public static AnimationTools getInstance() {
        return mAnimationTools;
    }

    public void setScaleAnim(View view, final AnimationCallBack onAnimationEnd) {
        this.mOnAnimationEnd = onAnimationEnd;
        // A new container per call, so a detach cancels only the timer started for this view.
        final CompositeDisposable timers = new CompositeDisposable();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removes itself so the cleanup runs at most once for this call.
                v.removeOnAttachStateChangeListener(this);
                timers.dispose();
                // Clears the field only if no later call has replaced it, so detaching an old view
                // does not silence the callback of a newer animation.
                if (mOnAnimationEnd == onAnimationEnd) {
                    mOnAnimationEnd = null;
                }
            }
        });
        // Both axes grow from 0.2 to 1.0, pivoting at 0.5 of the view's own width and height, so
        // the view expands from its centre.
        final ScaleAnimation scaleAni1 = new ScaleAnimation(
                0.2f, 1.0f,
                0.2f,
                1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAni1.setDuration(550);

        view.startAnimation(scaleAni1);

        scaleAni1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // When the callback has already been cleared by a detach, no timer is scheduled.
                if (mOnAnimationEnd != null) {
                    timers.add(Observable.timer(1450, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // Reads the field again rather than using the captured
                                    // parameter, so a callback cleared or replaced during the 1450
                                    // ms wait is respected.
                                    AnimationCallBack callBack = mOnAnimationEnd;
                                    if (callBack != null) {
                                        callBack.onAnimEnd();
                                    }
                                }
                            }));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public interface AnimationCallBack {
        void onAnimEnd();
    }
}
