/*
 * Draws one blurred circle filled with a horizontal gradient at the centre of the view. It
 * animates the view itself with three endless 2666 ms ObjectAnimators for scaleY, scaleX and
 * rotation. The parent sets radius, alpha, rotation end, rotation offset and starting fraction,
 * then calls startAnim. cancelAnimal, also run on detach, stops and clears the animators so
 * startAnim can run again. The gradient is built once, in the first onMeasure, from the radius
 * held at that time.
 */
package com.garrora.xol.newclass.newclassroom.speak.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garrora.xes.app.common.utils.XesSafeSystemUtils;

/**
 * Blurred gradient circle that keeps scaling and rotating while animated.
 */
@SuppressLint("ObjectAnimatorBinding")
public class PressAnimItemView extends View {
    private Paint paint;
    private float currentFraction = 0F;
    /**
     * Default until setRadius is called; set it before the first measure, since the gradient span
     * is fixed then.
     */
    private float radius = 1600F;
    private LinearGradient linearGradient;
    private float centerX = 0F, centerY = 0F;

    private float rotateEnd = 360F;
    private float rotateOffset = 0F;

    /**
     * Stops for COLOR_ARRAY, matched by index, so both arrays keep the same length of five.
     */
    private static final float[] LINEAR_POSITION = {0F, 0.22F, 0.46F, 0.55F, 0.87F};
    @SuppressLint("InlinedApi")
    private static int[] COLOR_ARRAY = {0xFF53EAFF, 0xF2A8FE63, 0xFCF1CD10, 0xFFFFA800, 0xFFE42925};
    private static final int ANIM_DURATION = 2666;
    /**
     * Equals ValueAnimator.INFINITE, so every animator repeats until cancelled.
     */
    private static final int ANIM_REPEAT_COUNT = -1;

    public PressAnimItemView(Context context) {
        this(context, null);
    }

    public PressAnimItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressAnimItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // Initial 20 px blur, replaced by setRadius.
        paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
        if(XesSafeSystemUtils.isMiui()){
            // On MIUI devices the view draws into a software layer with this paint.
            setLayerType(LAYER_TYPE_SOFTWARE, paint);
        }


    }

    /**
     * Read only by startAnim to jump the two scale animators forward; rotation ignores it.
     */
    public void setCurrentFraction(float currentFraction) {
        this.currentFraction = currentFraction;
    }

    public void setDrawAlpha(float drawAlpha) {
        // Maps 0..1 to 0..255 with truncation: 0.2 gives 51, 0.4 gives 102, 0.6 gives 153.
        paint.setAlpha((int) (drawAlpha * 255));
        invalidate();
    }

    public void setRotateEnd(float rotate) {
        this.rotateEnd = rotate;
    }

    public void setRotateOffSet(float offSet) {
        this.rotateOffset = offSet;
    }

    ObjectAnimator scaleY;
    ObjectAnimator scaleX;
    ObjectAnimator rotate;

    public void startAnim() {
        // A non-null animator means the set is already running, so repeat calls do not stack a
        // second set.
        if (scaleY != null) {
            return;
        }
        // Ten keyframes make three 1 to 1.5 to 0.75 to 1 cycles per 2666 ms pass, about 296 ms per
        // segment with the linear interpolator.
        scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1F, 1.5F, 0.75F, 1F,
                1.5F, 0.75F, 1F,
                1.5F, 0.75F, 1F);
        scaleY.setRepeatCount(ANIM_REPEAT_COUNT);
        scaleY.setRepeatMode(ObjectAnimator.RESTART);
        scaleY.setDuration(ANIM_DURATION);
        // Starts the loop partway in, e.g. a fraction of 0.3 gives 799 ms, so layers with
        // different fractions pulse out of step.
        scaleY.setCurrentPlayTime((long) (currentFraction * ANIM_DURATION));
        scaleY.setInterpolator(new LinearInterpolator());
        scaleY.start();

        // The width shrinks to 0.7 while the height grows to 1.5, so the circle wobbles into
        // ovals.
        scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1F, 0.7F, 1.2F, 1F,
                0.7F, 1.2F, 1F,
                0.7F, 1.2F, 1F);
        scaleX.setRepeatCount(ANIM_REPEAT_COUNT);
        scaleX.setRepeatMode(ObjectAnimator.RESTART);
        scaleX.setDuration(ANIM_DURATION);
        scaleX.setCurrentPlayTime((long) (currentFraction * ANIM_DURATION));
        scaleX.setInterpolator(new LinearInterpolator());
        scaleX.start();

        // Each pass turns from the offset to the end plus the offset, e.g. an offset of 18 and an
        // end of 360 give 18 to 378 degrees; an end of 720 spins twice as fast.
        rotate = ObjectAnimator.ofFloat(this, "rotation", 0F + rotateOffset, rotateEnd + rotateOffset);
        rotate.setRepeatCount(ANIM_REPEAT_COUNT);
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        rotate.setDuration(ANIM_DURATION);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimal();
    }

    /**
     * Each animator is cancelled and nulled; the null lets the guard in startAnim allow a restart.
     */
    public void cancelAnimal() {
        if (scaleX != null) {
            scaleX.cancel();
            scaleX = null;
        }
        if (scaleY != null) {
            scaleY.cancel();
            scaleY = null;
        }
        if (rotate != null) {
            rotate.cancel();
            rotate = null;
        }
    }

    /**
     * @param r     radius of the drawn circle
     * @param blurR radius of the blur mask
     */
    public void setRadius(float r, float blurR) {
        radius = r;
        if (XesSafeSystemUtils.isMiui()) {
            paint.setMaskFilter(new BlurMaskFilter(blurR, BlurMaskFilter.Blur.NORMAL));
        } else {
            paint.setMaskFilter(new BlurMaskFilter(blurR, BlurMaskFilter.Blur.NORMAL));
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayer1(canvas);

    }

    private void drawLayer1(Canvas canvas) {
        canvas.save();
        // Equal width and height make a circle of the current radius around the centre found in
        // onMeasure.
        canvas.drawOval(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), paint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once: later measures keep the first centre and gradient even if the size or radius
        // changes.
        if (linearGradient == null) {
            centerX = getMeasuredWidth() / 2F;
            centerY = getMeasuredHeight() / 2F;
            // The gradient runs from 1.4 radii left of centre to 1.6 radii right and is mirrored
            // beyond; e.g. a width of 400 and a radius of 100 give a span from 60 to 360.
            linearGradient = new LinearGradient(centerX - 1.4F * radius, centerY, centerX + 1.6F * radius, centerY, COLOR_ARRAY,
                    LINEAR_POSITION, Shader.TileMode.MIRROR);
            paint.setShader(linearGradient);
        }
    }
}
