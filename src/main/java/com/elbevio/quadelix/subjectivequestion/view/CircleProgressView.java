/*
 * Draws a ring progress bar with optional centred text. init reads the colours, text boldness and
 * line width from XML attributes once. setProgress turns the progress into a sweep angle, and
 * setText stores the label, and each of them triggers a redraw. onDraw paints, in order, the full
 * outer ring, the progress arc, a round dot at the arc's end, and the text, all with one shared
 * Paint.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.elbevio.quadelix.subjectivequestion.R;

/**
 * function： 带有动画运行效果的圆环进度条
 */

public class CircleProgressView extends View {

    /**
     * 进度线宽度
     */
    private int roundWidth;
    /**
     * 文本颜色
     */
    private int textColor;
    /**
     * 内圆环颜色
     */
    private int inRoundColor;
    /**
     * 外圆环颜色
     */
    private int outRoundColor;
    /**
     * 进度条颜色
     */
    private int progressBarColor;
    /**
     * 文字大小
     */
    private float textSize;
    /**
     * 扫过角度
     */
    private int mAngle;
    private Context mContext;
    /**
     * 当前进度
     */
    private int mProgress = 0;
    /**
     * 最大进度
     */
    private int MAX_PROGRESS = 100;
    /**
     * 圆环显示文字
     */
    private String mText;
    private Paint mPaint;
    private int style;
    private boolean isBold;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        mPaint = new Paint();
        // The TypedArray is recycled once all values are read. Each attribute falls back to a
        // resource colour, black text, non-bold, or a 20 px line.
        TypedArray ta =mContext.obtainStyledAttributes(attrs,R.styleable.subjective_CircleProgressBar);
        outRoundColor = ta.getColor(R.styleable.subjective_CircleProgressBar_subjective_outCircleColor, getResources().getColor(
                R.color.subjective_color_primary));
        inRoundColor = ta.getColor(R.styleable.subjective_CircleProgressBar_subjective_inCircleColor,getResources().getColor(R.color.subjective_color_primaryDark));
        progressBarColor = ta.getColor(R.styleable.subjective_CircleProgressBar_subjective_progressColor,getResources().getColor(R.color.subjective_color_accent));
        isBold=ta.getBoolean(R.styleable.subjective_CircleProgressBar_subjective_textBold,false);
        textColor = ta.getColor(R.styleable.subjective_CircleProgressBar_subjective_textColor,Color.BLACK);
        roundWidth = ta.getDimensionPixelOffset(R.styleable.subjective_CircleProgressBar_subjective_lineWidth, 20);

        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre and radius come from the width alone, so the ring fits only if the view is at
        // least as tall as it is wide.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int radius = centre - roundWidth / 2; // 圆环半径
        // 画出外层的大圆环
        mPaint.setColor(outRoundColor);
        mPaint.setStrokeWidth(roundWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  // 消除锯齿
        canvas.drawCircle(centre, centre, radius, mPaint);
        // 画进度条的弧
        mPaint.setColor(progressBarColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius,
                centre + radius);
        // The arc starts at -90 degrees, the top, and sweeps clockwise by mAngle.
        canvas.drawArc(oval,-90,mAngle,false,mPaint);
        // 进度条进度上小圆点
        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.translate(centre,centre);
        canvas.rotate(mAngle - 90);
        canvas.translate(radius,0);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(0, 0, roundWidth / 2, mPaint);
        canvas.restore();
        // 画文字
        canvas.translate(centre, centre);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(textColor);
        if (isBold) {
            // Once set, the bold typeface remains on the shared paint for later draws.
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (!TextUtils.isEmpty(mText)) {
            // The text size shrinks with the text length. For radius 90 and "75%", the size is
            // 90/3 = 30 px. Drawing at y = textSize/2 moves the baseline down so the text sits
            // near the vertical centre.
            textSize = (float) radius / mText.length();
            mPaint.setTextSize(textSize);
            float measureTextWidth = mPaint.measureText(mText);
            canvas.drawText(mText, -measureTextWidth / 2, textSize / 2, mPaint);
        }

    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置进度
     *  @param progress 此处传入进度
     */
    public void setProgress(int progress) {
        if (progress > MAX_PROGRESS){
            mProgress = MAX_PROGRESS;
            mAngle = 360;
        }else {
            mProgress = progress;
            // The multiplication comes before the division to keep integer precision. For progress
            // 50 of 100, the sweep is 180 degrees. Values above the maximum are clamped to a full
            // 360-degree circle.
            mAngle =  progress* 360 / MAX_PROGRESS; // 设置进度百分比
        }
        invalidate();
    }

    public String getText() {
        return mText;
    }

    /**
     * 设置最大进度
     * @param maxProgress 最大进度值
     */
    public void setMaxProgress(int maxProgress){
        // mAngle is not recomputed here, so call setProgress afterwards for the ring to reflect
        // the new maximum.
        MAX_PROGRESS = maxProgress;
    }

    /**
     * 设置进度条中间显示的文字
     *
     */
    public void setText(String text) {
        this.mText = text;
        invalidate();
    }
}
