/*
 * Spins an image continuously while it is attached to a window. One ValueAnimator is built on the
 * first attach and kept afterwards; it feeds angles from 0 to 360 into setRotation. Detaching
 * cancels it, so no updates run while the view is off-screen.
 */
package com.garrora.xol.base.business.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class WebViewLoadingView extends AppCompatImageView {
	private ValueAnimator animator;

	public WebViewLoadingView(Context context) {
		this(context, null);
	}

	public WebViewLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WebViewLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The animator is built only once, so later attaches restart the same animator, which
		// begins again from 0 degrees.
		if(animator == null) {
			animator = ValueAnimator.ofFloat(0.0F, 360.0F);
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					float f = (Float) valueAnimator.getAnimatedValue();
					setRotation(f);
				}
			});
			animator.setInterpolator(new LinearInterpolator());
			animator.setRepeatCount(ValueAnimator.INFINITE);
			// Linear timing with infinite repeats gives one full turn every 1500 ms at a constant
			// speed.
			animator.setDuration(1500);
		}
		animator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(animator != null) {
			animator.cancel();
		}
	}
}
