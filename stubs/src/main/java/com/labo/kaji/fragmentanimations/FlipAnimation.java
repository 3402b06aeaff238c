// Stand-in for the kaji fragment-animations library's FlipAnimation (com.labo.kaji, not served by a registry
// here): a 3D flip of a fragment's view around its centre.
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Stand-in for kaji's fragment-animations FlipAnimation (not served by Maven Central): a fragment
 * turns about its centre by 90 degrees in 3D, entering from the given side or leaving towards it.
 */
public class FlipAnimation extends Animation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int mDirection;
    private final boolean mEnter;
    private final Camera mCamera = new Camera();
    private float mCenterX;
    private float mCenterY;

    protected FlipAnimation(int direction, boolean enter, long duration) {
        mDirection = direction;
        mEnter = enter;
        setDuration(duration);
    }

    public static FlipAnimation create(int direction, boolean enter, long duration) {
        return new FlipAnimation(direction, enter, duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCenterX = width / 2f;
        mCenterY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = mEnter ? 90f * (1f - interpolatedTime) : -90f * interpolatedTime;
        if (mDirection == RIGHT || mDirection == DOWN) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        mCamera.save();
        if (mDirection == UP || mDirection == DOWN) {
            mCamera.rotateX(degrees);
        } else {
            mCamera.rotateY(degrees);
        }
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
        t.setAlpha(Math.abs(degrees) >= 90f ? 0f : 1f);
    }
}
