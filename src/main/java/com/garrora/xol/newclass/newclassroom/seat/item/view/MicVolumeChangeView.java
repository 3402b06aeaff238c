/*
 * Custom View that draws three rounded vertical bars, centred horizontally, whose heights pulse
 * with the mic volume. setVolume clamps the volume to a height fraction, then ChartAnimator
 * animates a shared phase from MinValue up to that fraction and back twice, posting an invalidate
 * on every frame. onDraw scales the phase by per-bar factors and the canvas height captured in
 * onLayout. The animator is released when the view detaches.
 */
package com.garrora.xol.newclass.newclassroom.seat.item.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

public class MicVolumeChangeView extends View {
    private static final String TAG = MicVolumeChangeView.class.getSimpleName();
    private Context mContext;
    private Paint barPaint;
    private float canvasHeight;
    /**
     * onDraw indexes SCALE_ITEM up to ITEM_NUM, so the two must stay the same length.
     */
    private final int ITEM_NUM = 3;
    /**
     * Lower bound for both the clamped volume fraction and each drawn bar's height fraction.
     */
    private final float MinValue = 0.25f;
    private final float MaxValue = 0.9f;
    /**
     * The middle bar is scaled taller than the outer two.
     */
    private final float[] SCALE_ITEM = new float[]{0.5f, 0.8f, 0.5f};
    /**
     * Last target fraction, used only to skip restarting the animation on repeated silence.
     */
    private float itemHeight = 0.0f;
    /**
     * Both ratios are fractions of the view width. Three bars at 0.12 plus two gaps at 0.1 take
     * 0.56 of the width, leaving 0.44 for the two side margins.
     */
    private float barWidthRatio = 0.12f;
    private float distanceRatio = 0.1f;
    private int animationTime = 500;
    /**
     * Each animation frame posts an invalidate so onDraw reads the new phase.
     */
    private ChartAnimator chartAnimator = new ChartAnimator(animation -> {
        postInvalidate();
    });
    private int behindColor = Color.parseColor("#57DF74");

    public MicVolumeChangeView(Context context) {
        super(context);
        initView(context);
    }

    public MicVolumeChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MicVolumeChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(behindColor);
    }

    public void setVolume(int volume) {
        /**
         * 根据传入的数值，和条形图高度的占比 进行计算
         */
        float currentValue = getValue(volume, 1.0f);
        // The animation is skipped only when both the previous and new targets equal MinValue. Any
        // other value restarts it, even one equal to the last target.
        if (currentValue == itemHeight && currentValue == MinValue) {
            return;
        }
        itemHeight = currentValue;
        chartAnimator.start(animationTime, MinValue, currentValue);
    }

    /**
     * Volume 50 gives 0.5; volume 10 gives 0.1, raised to 0.25; volume 120 gives 1.2, capped at
     * 0.9. setVolume always passes percent 1.0.
     */
    private float getValue(int volume, float percent) {
        /**
         * 把 volume*0.01 限制在 MinValue 和 percent*MaxValue 之间
         */
        float value = Math.max(volume * 0.01f, MinValue);
        return Math.min(value, percent * MaxValue);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Height is cached here for vertical sizing, while onDraw reads the width live.
        canvasHeight = getHeight();
    }

    /**
     * 先计算三个柱子的宽和间距，然后进行中间布局居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }

        // With width 100 this gives 100 - (36 + 20) = 44, and halving it leaves a 22px left
        // margin.
        float startX = getWidth() - (barWidthRatio * ITEM_NUM * getWidth() + distanceRatio * (ITEM_NUM - 1) * getWidth());
        startX /= 2.0f;
        float endX;
        for (int i = 0; i < ITEM_NUM; i++) {
            // With phase 0.9 the middle bar is 0.72 and the outer bars 0.45 of the height. The
            // outer bars hit the MinValue floor whenever the phase is at most 0.5, and the middle
            // bar when it is at most 0.3125.
            float itemValue = chartAnimator.getPhaseY() * SCALE_ITEM[i];
            if (itemValue <= MinValue) {
                itemValue = canvasHeight * MinValue;
            } else {
                itemValue = itemValue * canvasHeight;
            }
            RectF rect = new RectF();
            // Centres the bar vertically within the canvas height.
            rect.top = (canvasHeight - itemValue) / 2;
            rect.bottom = rect.top + itemValue;
            rect.left = startX;
            endX = startX + getWidth() * barWidthRatio;
            rect.right = endX;
            // A corner radius of half the bar width gives each bar fully rounded ends.
            canvas.drawRoundRect(rect, (rect.right - rect.left) / 2, (rect.right - rect.left) / 2, barPaint);
            // Advances by one bar width plus one gap.
            startX += getWidth() * barWidthRatio + getWidth() * distanceRatio;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        chartAnimator.release();
    }

    public void clearView() {
        barPaint.setShader(null);
    }

    private class ChartAnimator {
        /**
         * Starting at MinValue makes the bars draw at floor height before any volume arrives.
         */
        private float mPhaseY = MinValue;
        private ObjectAnimator objectAnimator;
        private ValueAnimator.AnimatorUpdateListener mListener;

        private ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
            mListener = listener;
        }

        private float getPhaseY() {
            return mPhaseY;
        }

        private void setPhaseY(float phaseY) {
            mPhaseY = phaseY;
        }

        private void start(int time, float startVolume, float endVolume) {
            // Stops any running animation first so only one animator drives the phase.
            release();
            //动画的操作
            objectAnimator = ObjectAnimator.ofFloat(this, new Property<ChartAnimator, Float>(Float.class, "phaseY") {
                @Override
                public Float get(ChartAnimator object) {
                    return object.getPhaseY();
                }

                @Override
                public void set(ChartAnimator object, Float value) {
                    object.setPhaseY(value);
                }
            }, startVolume, endVolume, startVolume, endVolume, startVolume);
            objectAnimator.setDuration(time);
            objectAnimator.addUpdateListener(mListener);
            objectAnimator.start();
        }

        private void release() {
            if (objectAnimator != null) {
                // end() snaps the phase to the last keyframe, the start value, before cancelling,
                // so an interrupted pulse resets to MinValue as passed by setVolume.
                objectAnimator.end();
                objectAnimator.cancel();
                objectAnimator = null;
            }
        }
    }
}
