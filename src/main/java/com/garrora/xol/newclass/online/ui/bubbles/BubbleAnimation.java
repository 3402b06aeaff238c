/*
 * Moves a view along a path over four seconds by writing each frame's path position into the
 * transformation matrix, and sets the view's scale directly so it grows and then shrinks.
 */
package com.garrora.xol.newclass.online.ui.bubbles;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.garrora.xol.base.business.utility.LogUtil;

/**
 * 气泡的动画
 */
public class BubbleAnimation extends Animation {

    private float scale;
    private View mView;
    private PathMeasure mPm;
    private float mDistance;

    public BubbleAnimation(Path path, View view) {
        mPm = new PathMeasure(path, false);
        mDistance = mPm.getLength();
        mView = view;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        setDuration(4000);  //持续时间
        setFillAfter(false);
    }

    @Override
    protected void applyTransformation(float factor, Transformation t) {
        Matrix matrix = t.getMatrix();
        mPm.getMatrix(mDistance * factor, matrix,
                PathMeasure.POSITION_MATRIX_FLAG);

        // Scale goes from 0.7 at the start to about 0.97 just below 0.4, then follows
        // (0.6+f)(1.4-f): 1.0 at 0.4, 0.99 at 0.5, 0.64 at the end, and it stays on the view
        // afterwards.
        if (factor < 0.4) {
            scale = (1 + factor) * 0.7f;
        } else {
            scale = (0.6f + factor) * (1.4f - factor);
        }

        mView.setScaleX(scale);
        mView.setScaleY(scale);
        LogUtil.i("BubbleView mazone", "factor==" + factor + ", scale==" + scale);
    }
}
