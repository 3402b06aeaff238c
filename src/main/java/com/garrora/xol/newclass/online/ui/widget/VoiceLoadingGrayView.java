/*
 * Draws a fixed 280-degree arc with a two-colour sweep gradient inside a square view, and spins
 * the whole view with a repeating rotation so the arc reads as a loading spinner. onMeasure forces
 * the view square and stores the side in defaultWidth and defaultHeight, which onDraw then uses
 * for the gradient centre and the arc bounds. startAnim attaches the rotation and stopAnim removes
 * it; the drawing itself is the same on every frame.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.garrora.xol.base.business.utility.DensityUtil;

public class VoiceLoadingGrayView extends View {

    private Paint paint;
    private float startAngle = 90;
    /**
     * Both start as 51.2dp in pixels; onMeasure overwrites them with the measured square side.
     */
    private int defaultWidth = DensityUtil.dip2px(getContext(),51.2f);
    private int defaultHeight = DensityUtil.dip2px(getContext(),51.2f);

    public VoiceLoadingGrayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VoiceLoadingGrayView(Context context) {
        this(context,null);
    }

    public VoiceLoadingGrayView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void startAnim(){
        // Clearing first keeps repeated calls from leaving an older rotation attached.
        clearAnimation();
        //旋转
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The rotation turns about the view centre (half its own size on each axis), one full turn
        // every 1300 ms, restarting forever until stopAnim.
        animation.setFillAfter(true);
        animation.setDuration(1300);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setAnimation(animation);
        animation.start();
    }

    public void stopAnim(){
        // Cancels the running rotation before detaching it; when none is attached only the clear
        // runs.
        Animation animation = getAnimation();
        if(animation != null){
            animation.cancel();
        }
        clearAnimation();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dip2px(getContext(),6.0f));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Both centre coordinates use defaultWidth, which is the true centre because onMeasure
        // makes the view square.
        SweepGradient sweepGradient = new SweepGradient(defaultWidth/2,defaultWidth/2,
                new int[]{Color.parseColor("#713503"), Color.parseColor("#FFA800")},null);

        paint.setShader(sweepGradient);

        int padding = 10;
        Path outsidePath = new Path();
        // Bounds are inset by 10 pixels, not dp; the arc starts at 10 degrees and sweeps 280,
        // leaving an 80-degree gap that the rotation carries around.
        outsidePath.addArc(padding,padding,defaultWidth- padding,defaultHeight-padding,10,280);
        //draw outside circle
        canvas.drawPath(outsidePath,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fallback passed is the field itself, so after the first pass UNSPECIFIED and AT_MOST
        // start from the last measured side.
        defaultWidth = dealReadSize(widthMeasureSpec,defaultWidth);
        defaultHeight = dealReadSize(heightMeasureSpec,defaultHeight);

        // Both sides take the smaller value so the view is square: 200 by 120 px becomes 120 by
        // 120.
        if(defaultHeight > defaultWidth){
            defaultHeight = defaultWidth;
        }else{
            defaultWidth = defaultHeight;
        }

        setMeasuredDimension(defaultWidth,defaultHeight);
    }

    private int dealReadSize(int measureSpec,int defaultSize){
        int size = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int sizeW = MeasureSpec.getSize(measureSpec);
        switch (mode){
            // UNSPECIFIED uses the default, AT_MOST caps the default at the parent limit (default
            // 154 with limit 100 gives 100), EXACTLY takes the given size.
            case MeasureSpec.UNSPECIFIED:
                size = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(defaultSize,sizeW);
                break;
            case MeasureSpec.EXACTLY:
                size = sizeW;
                break;
        }
        return  size;
    }
}
