/*
 * A ConstraintLayout overlay that inflates the QR-code layout, starts hidden, and slides its inner
 * container in from the right and back out again. show() makes the overlay visible and moves the
 * container's translationX from the menu width down to 0; hide() moves it from 0 back to the width
 * and sets the overlay GONE when the animation ends or is cancelled. A click on the overlay itself
 * calls hide() and then tells the onHide listener, unless the tracking switch is on. Each animator
 * is built on first use and then reused by every later call.
 */
package com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.interpolator.AnimManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class CustomerContainerView extends ConstraintLayout {

    /**
     * Pixel width of the navigation menu dimension, used as the off-screen offset: translationX
     * equal to width hides the container to the right, and 0 shows it fully.
     */
    private int width;
    private View ll_container;
    private ImageView ivQrCode;
    private ValueAnimator showAnim;
    private ValueAnimator hideAnim;
    private onHide hideListen;

    public CustomerContainerView(Context context) {
        this(context, null);
    }

    public CustomerContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout's children are attached to this view, so this must run before the
        // findViewById lookups below or they find nothing.
        inflate(context, R.layout.online_xolsc_business_small_class_layout_custom_qr_code, this);
        // Hidden from construction; only the show animator's start listener makes it visible
        // again.
        setVisibility(View.GONE);
        ivQrCode = findViewById(R.id.iv_qr_code);
        width = getResources().getDimensionPixelSize(R.dimen.online_xolsc_navigation_menu_width);
        ll_container = findViewById(R.id.ll_container);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is true, a click only runs the two tracking calls
                // and neither hides the overlay nor notifies the listener.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // The listener is told at the start of the slide-out, not when it finishes.
                hide();
                if (hideListen != null) {
                    hideListen.onClose();
                }
            }
        });
    }

    public ImageView getIvQrCode() {
        return ivQrCode;
    }

    public void show () {
        // A show already in progress is stopped so the later start() begins again from the offset.
        if (showAnim != null && showAnim.isRunning()) {
            showAnim.cancel();
        }
        // A running hide is stopped first; its cancel sets GONE before the show start below
        // makes the overlay visible again.
        if (hideAnim != null && hideAnim.isRunning()) {
            hideAnim.cancel();
        }
        // The animator and its listeners are created once; start and end are captured by the
        // listeners, so later changes to width do not affect an animator that already exists.
        if (showAnim == null) {
            int start = width;
            int end = 0;
            // For example, with a width of 300 px the container moves through 300.0 down to 0.0
            // over the AnimManager duration.
            showAnim = ValueAnimator.ofFloat(start, end);
            showAnim.setInterpolator(AnimManager.getIn());
            showAnim.setDuration(AnimManager.getDuration());
            showAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float floatValue = (float) animation.getAnimatedValue();
                    ll_container.setTranslationX(floatValue);
                }
            });
            showAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(View.VISIBLE);
                    // Places the container at the offset before the first frame, so it does not
                    // appear at its old position for a moment.
                    ll_container.setTranslationX(start);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Both end and cancel pin the container at 0, so a show that is cut short
                    // still leaves it fully in view.
                    ll_container.setTranslationX(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    ll_container.setTranslationX(0);
                }
            });
        }
        showAnim.start();
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null is allowed because the
     * click handler checks for it.
     */
    public void setHideListen(onHide hideListen) {
        this.hideListen = hideListen;

    }

    public void hide () {
        // Cancelling a running hide triggers its cancel listener (GONE, translation at width)
        // before start() replays it from 0.
        if (hideAnim != null && hideAnim.isRunning()) {
            hideAnim.cancel();
        }
        if (hideAnim == null) {
            int closeend = width;
            int closeStart = 0;
            // Mirror of the show animation: with a width of 300 px the values run 0.0 to 300.0.
            hideAnim = ValueAnimator.ofFloat(closeStart, closeend);
            hideAnim.setInterpolator(AnimManager.getIn());
            hideAnim.setDuration(AnimManager.getDuration());
            hideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float floatValue = (float) animation.getAnimatedValue();
                    if (ll_container != null) {
                        ll_container.setTranslationX(floatValue);
                    }
                }
            });
            hideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    ll_container.setTranslationX(closeStart);
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    super.onAnimationEnd(animation, isReverse);
                    setVisibility(View.GONE);
                    ll_container.setTranslationX(closeend);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    // Cancel does the same as end, so the overlay never stays visible after an
                    // interrupted hide.
                    setVisibility(View.GONE);
                    ll_container.setTranslationX(closeend);
                }
            });
        }
        hideAnim.start();
    }

    /**
     * Callback fired when the overlay is clicked closed, right after hide() starts.
     */
    public interface onHide {
        void onClose();
    }

}
