/*
 * Draws a full background ring in one colour and, over it, a shorter arc in a second colour whose
 * start angle a CountDownTimer advances every 10 ms, so the arc circles the ring once per
 * countDownTimeTotal milliseconds. Turn time, arc colour, arc length and start angle come from the
 * CustomLoadingView XML attributes. start() creates the timer, which restarts itself on each
 * finish and keeps invalidating the view until destroy() cancels it and clears the field.
 * onMeasure makes the view square and stores the side that onDraw uses for the arc bounds.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;

public class VoiceLoadingView extends View {

    private Paint paint;
    private float startAngle;//起始角度
    private float defaultStartAngle;
    private int countDownTimeTotal;//转一圈所用时间
    private float outsideArcWidth = 15;//外圈弧的宽度
    private int outsideArcColor;//外圈弧的颜色
    private float outsideArcAngle;
    private int defaultWidth;//默认宽高
    private int defaultHeight;

    private int allArcColor;//全部弧的颜色

    private CountDownTimer countDownTimer;

    public VoiceLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomLoadingView);
        // When an attribute is absent the defaults are 1500 ms per turn and a 90-degree arc
        // starting at 90 degrees.
        countDownTimeTotal = ta.getInteger(R.styleable.CustomLoadingView_round_once_time,1500);
        outsideArcColor = ta.getColor(R.styleable.CustomLoadingView_round_outside_color, Color.parseColor("#29A0FF"));//外环颜色
        allArcColor = Color.parseColor("#221DC8");

        outsideArcAngle = ta.getFloat(R.styleable.CustomLoadingView_round_outside_angle,90);
        defaultStartAngle = ta.getFloat(R.styleable.CustomLoadingView_round_start_angle,90);
        // defaultStartAngle stays fixed; startAngle is recomputed from it on every tick.
        startAngle = defaultStartAngle;
        ta.recycle();

        defaultWidth = DensityUtil.dip2px(getContext(),51.2f);
        defaultHeight = DensityUtil.dip2px(getContext(),51.2f);
        // Replaces the 15 set at declaration with 6.4dp in pixels.
        outsideArcWidth = DensityUtil.dip2px(getContext(),6.4f);
    }

    public VoiceLoadingView(Context context) {
        this(context,null);
    }

    public VoiceLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public void start(){
        if(countDownTimer != null){
            // The field is cleared before the old timer's onFinish runs, so that onFinish sees
            // null and does not restart anything.
            CountDownTimer oldTimer = countDownTimer;
            countDownTimer = null;
            oldTimer.cancel();
            oldTimer.onFinish();
        }
        countDownTimer = new CountDownTimer(countDownTimeTotal, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts elapsed time into degrees: with 1500 ms total and 1125 ms left, 360 -
                // 0.75 * 360 = 90, so the arc starts at defaultStartAngle + 90.
                float diffRadio = 360 - (millisUntilFinished / (float) countDownTimeTotal) * 360;
                startAngle = defaultStartAngle;
                startAngle += diffRadio;
                invalidate();
            }

            @Override
            public void onFinish() {
                if(countDownTimer != null){
                    // Restarts this same timer, giving an endless loop; only a null field, set by
                    // start() or destroy(), ends the chain.
                    countDownTimer.start();
                }
            }
        };
        countDownTimer.start();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outsideArcWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(outsideArcColor);


        int padding = 10;
        Path bgPath = new Path();
        // The full 360-degree ring is drawn first so the moving arc paints over it; both paths use
        // the same 10-pixel inset bounds.
        bgPath.addArc(padding,padding,defaultWidth- padding,defaultHeight-padding,0,360);
        //draw bg circle
        paint.setColor(allArcColor);
        canvas.drawPath(bgPath,paint);

        Path outsidePath = new Path();
        outsidePath.addArc(padding,padding,defaultWidth- padding,defaultHeight-padding,startAngle,outsideArcAngle);
        //draw outside circle
        paint.setColor(outsideArcColor);
        canvas.drawPath(outsidePath,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fallback is recomputed as 51.2dp on every pass; dealReadSize applies the measure
        // mode and then the smaller side wins, making the view square.
        defaultWidth = dealReadSize(widthMeasureSpec,DensityUtil.dip2px(getContext(),51.2f));
        defaultHeight = dealReadSize(heightMeasureSpec,DensityUtil.dip2px(getContext(),51.2f));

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

    /**
     * Cancels the running timer and clears the field so no later onFinish can restart it; start()
     * can be called again afterwards.
     */
    public void destroy() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
