/*
 * Draws a horizontal bar with a rounded bubble above it that shows a number followed by "%". The
 * fill length is kept in pixels in currentProgress and the bubble's left edge in moveDis. Three
 * drivers update both and then call invalidate so onDraw repaints: a ValueAnimator that counts
 * down from 100, a CountDownTimer that runs over duration, and a finished-question counter. Every
 * driver scales by mWidth, which is only set in onMeasure, so progress set before the first
 * measure comes out as zero pixels. isFromLeftToRight anchors the fill at the right edge instead
 * of the left.
 */
package com.garrora.xol.newclass.online.ui.progressbar.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.progressbar.IProgressListener;
import com.garrora.xol.newclass.online.ui.progressbar.IProgressParameter;

import java.text.DecimalFormat;

/**
 * Progress view whose fill and bubble are positioned from shared pixel state; the optional
 * listener gets a 0–100 percent from the animator but a 0–1 fraction from the timer and the
 * question counter.
 */
public class HorizontalProgressBarView extends View implements IProgressParameter {

    //----- 公共属性
    // View的宽度
    private int mWidth;
    // View的高度
    private int mHeight;
    // 进度条宽度
    private int progressPaintWidth;
    // 提示框宽度
    private int tipWidth;
    // 提示框画笔宽度
    private int tipPaintWidth;
    // 提示框两边半径大小
    private int roundRectRadius;
    // 提示框三角形边向下的高度
    private int triangleHeight;
    // Text 字体大小
    private int textPaintSize;
    // 进度条距离顶部的高度
    private int progressMarginTop;
    // View的最终高度，包括整个tipView和下面的progress
    private int mViewHeight;
    // tipView的高度
    private int tipHeight;
    //--

    /** Progress的画笔 */
    private Paint progressPaint;
    /** 背景画笔 */
    private Paint bgPaint;
    /** tipPaint */
    private Paint tipPaint;
    /** Text的画笔 */
    private Paint textPaint;
    /** 用于绘制提示框 */
    private RectF rectF = new RectF();
    /** 用于绘制提示框三角形边 */
    private Path path = new Path();
    /** 用于绘制文字边界 */
    private Rect textRect = new Rect();

    // progressBar 是否是从左往右
    private boolean isFromLeftToRight = false;
    // 用于设置bar的长度
    private float mProgress = 100;
    // 整个进度条动画时间
    private int duration;
    // 进度条开始播放时间
    private int startDelay = 0;
    // 是否画提示框
    private boolean isDrawTip = true;
    //每间隔countDownInterval时间回调一次
    private int countDownInterval = 1000;
    // 提示框文字字符串
    private String textString = "0";
    // 背景画笔的颜色
    private int bgColor = 0xFFE1E5E8;
    // 进度条画笔颜色
    private int progressColor = 0xFFF66B12;

    // 进度条属性动画
    private ValueAnimator progressAnimator;
    /**
     * Started by setDuration; replaced and cancelled through closeTimer so that only one timer
     * writes the shared progress state.
     */
    private CountDownTimer countDownTimer;
    // 记录当前实际的进度的Point
    private float currentProgress;                                          // 当前进度对应的X应该的长度
    // move dis
    private float moveDis;
    /**
     * Kept so that getAttr can read styled attributes from the constructors.
     */
    private Context mContext;

    // 进度监听器
    private IProgressListener progressListener;

    // 共多少题
    private int questionCount = 1;
    // 答对（完成多少题）
    private int finishedCount = 0;

    /**
     * Code-only constructor; init runs with null attributes, so the theme defaults and the field
     * initialisers apply.
     */
    public HorizontalProgressBarView(Context context) {
        super(context);
        mContext = context;
        init(null);
        initPaint();
    }

    /**
     * init must run before initPaint, because the paints are built from the widths and colours
     * that init and getAttr set.
     */
    public HorizontalProgressBarView(Context context, AttributeSet attrs){
        super(context, attrs);
        mContext = context;
        init(attrs);
        initPaint();
    }

    /**
     * Each size is converted to pixels on its own and truncated, so the total can differ from
     * converting the dp sum once. At density 1 the view height is 15+1+3+20+8 = 47 px; at density
     * 2 it is 30+2+6+40+16 = 94 px.
     */
    private void init(AttributeSet attrs){
        progressPaintWidth = dp2px(20);
        tipHeight = dp2px(15);
        tipWidth = dp2px(30);
        tipPaintWidth = dp2px(1);
        triangleHeight = dp2px(3);
        roundRectRadius = dp2px(2);
        textPaintSize = sp2px(10);
        progressMarginTop = dp2px(8);
        getAttr(attrs);
        mViewHeight = tipHeight + tipPaintWidth + triangleHeight + progressPaintWidth + progressMarginTop;
    }

    /**
     * Attributes missing from the layout keep the field's current value as the default; the
     * TypedArray is recycled once all reads are done.
     */
    private void getAttr(AttributeSet attrs){
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBarView);
        bgColor = typedArray.getColor(R.styleable.HorizontalProgressBarView_horizentalBgColor, bgColor);
        progressColor = typedArray.getColor(R.styleable.HorizontalProgressBarView_horizentalProgressColor, progressColor);
        duration = typedArray.getColor(R.styleable.HorizontalProgressBarView_horizentalAnimationDuration, duration);
        isDrawTip = typedArray.getBoolean(R.styleable.HorizontalProgressBarView_horizentalIsDrawTip, isDrawTip);
        isFromLeftToRight = typedArray.getBoolean(R.styleable.HorizontalProgressBarView_horizentalIsFromLeftToRight, isFromLeftToRight);
        typedArray.recycle();
    }

    /**
     * The background and progress paints are strokes as wide as the bar, so a single drawLine
     * paints a band centred on the line's y.
     */
    private void initPaint(){
        // init bg paint
        bgPaint = getBgPaint(progressPaintWidth, bgColor, Paint.Style.STROKE);
        // init progress paint
        progressPaint = getProgressPaint(progressPaintWidth, progressColor, Paint.Style.STROKE);
        // init tip paint
        tipPaint = getTipPaint(tipPaintWidth, progressColor, Paint.Style.FILL);

        initTextPaint();
    }

    /**
     * Centre alignment makes the x passed to drawText the middle of the text rather than its left
     * edge.
     */
    private void initTextPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textPaintSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    private Paint getBgPaint(int width, int color, Paint.Style style){
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStrokeWidth(width);
        bgPaint.setColor(color);
        bgPaint.setAntiAlias(true);
        // A round cap extends each end of the background line by half the stroke width beyond its
        // endpoints.
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStyle(style);
        return bgPaint;
    }

    private Paint getTipPaint(int width, int color, Paint.Style style){
        Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tipPaint.setStrokeWidth(width);
        tipPaint.setColor(color);
        tipPaint.setAntiAlias(true);
        tipPaint.setStrokeCap(Paint.Cap.ROUND);
        tipPaint.setStyle(style);
        return tipPaint;
    }

    private Paint getProgressPaint(int width, int color, Paint.Style style){
        Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(width);
        progressPaint.setColor(color);
        progressPaint.setAntiAlias(true);
        // No cap is set here, so the default butt cap ends the fill exactly at its endpoints.
        progressPaint.setStrokeJoin(Paint.Join.MITER);
        progressPaint.setStyle(style);
        return progressPaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthMeasureValue = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasureValue = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureMode, widthMeasureValue), measureHeight(heightMeasureMode, heightMeasureValue));
    }

    /**
     * Every mode takes the parent's size, so the width is always set by the parent; the value is
     * cached in mWidth for the progress maths.
     */
    private int measureWidth(int mode, int value){
        switch (mode) {
            case MeasureSpec.EXACTLY:
                mWidth = value;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                mWidth = value;
                break;
        }
        return mWidth;
    }

    private int measureHeight(int mode, int value){
        switch (mode) {
            case MeasureSpec.EXACTLY:
                mHeight = value;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // wrap_content or an unconstrained height falls back to the height computed in
                // init.
                mHeight = mViewHeight;
                break;
        }
        return mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All bar lines share the centre y tipHeight + progressMarginTop, which is 23 px at
        // density 1.
        super.onDraw(canvas);
        //1.画进度条背景
        canvas.drawLine(getPaddingLeft(), tipHeight + progressMarginTop, getWidth(), tipHeight + progressMarginTop, bgPaint);
        //2.画当前进度
        if (isFromLeftToRight){
            // Right-anchored fill: it runs from the right edge back by currentProgress pixels.
            canvas.drawLine(mWidth, tipHeight + progressMarginTop, mWidth - currentProgress, tipHeight + progressMarginTop, progressPaint);
        }else{
            canvas.drawLine(getPaddingLeft(), tipHeight + progressMarginTop, currentProgress, tipHeight + progressMarginTop, progressPaint);
        }
        // Text and bubble are drawn only while isDrawTip is set; the setter does not invalidate,
        // so a change shows at the next redraw.
        if (isDrawTip){
            //3.画tipView
            drawTipView(canvas);
            //4.画text
            drawText(canvas, textString);
        }
    }

    /**
     * 画进度条提示框
     *
     * @param canvas
     */
    private void drawTipView(Canvas canvas) {
        // Both shapes use the filled tip paint, so the triangle merges into the rectangle's bottom
        // edge.
        drawRoundRect(canvas);
        drawTriangle(canvas);
    }

    // 画一个圆角矩形
    private void drawRoundRect(Canvas canvas) {
        if (isFromLeftToRight){
            // The bubble is tipWidth wide starting at moveDis, so it stays centred on the fill end
            // only while moveDis was last updated.
            rectF.set(moveDis, 0, tipWidth + moveDis, tipHeight);
        }else{
            rectF.set(moveDis, 0, tipWidth + moveDis, tipHeight);
        }
        canvas.drawRoundRect(rectF, roundRectRadius, roundRectRadius, tipPaint);
    }

    // 画矩形尾部倒三角形
    private void drawTriangle(Canvas canvas) {
        // The triangle's base lies on the bubble's bottom edge, centred and 2*triangleHeight wide,
        // with its apex below. Example: tipWidth 30, triangleHeight 3, moveDis 50 gives base
        // 62..68 at y 15 and apex (65, 18).
        path.moveTo(tipWidth / 2 - triangleHeight + moveDis, tipHeight);
        path.lineTo(tipWidth / 2 + moveDis, tipHeight + triangleHeight);
        path.lineTo(tipWidth / 2 + triangleHeight + moveDis, tipHeight);
        canvas.drawPath(path, tipPaint);
        // The path object is reused, so it is reset after every draw to keep old triangles from
        // piling up.
        path.reset();
    }

    /**
     * 绘制文字
     *
     * @param canvas
     * @param process
     */
    private void drawText(Canvas canvas, String process) {
        // The text box is the same rectangle as the bubble, so the centre x of the text follows
        // moveDis.
        textRect.left = (int) moveDis;
        textRect.top = 0;
        textRect.right = (int) (tipWidth + moveDis);
        textRect.bottom = tipHeight;
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // fontMetrics.top is negative, so this centres the glyphs vertically. Example: tipHeight
        // 15, top -11, bottom 3 gives (15+0-3+11)/2 = 11.
        int baseline = (textRect.bottom + textRect.top
                - fontMetrics.bottom - fontMetrics.top) / 2;
        // 下面这行是实现水平居中，drawText对应改为传入textRect.centerX()
        canvas.drawText(process + "%", textRect.centerX(), baseline, textPaint);
    }

    //=================================动画=====================================================//

    // auto play animation
    private void initAnimation(){
        // The old animator is cancelled first so that two animators never write currentProgress at
        // once.
        if (progressAnimator != null){
            progressAnimator.cancel();
        }
        // The animated value runs from 0 to mProgress and is shown as 100 minus it, so the bar
        // shrinks from full. mProgress 40 takes the display from 100 down to 60.
        progressAnimator = ValueAnimator.ofFloat(0, mProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setStartDelay(startDelay);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float currentMProgress = 100 - progress;
                // Truncated, not rounded: 99.7 shows as "99".
                textString = formatNum(format2Int(currentMProgress));

                // Example: mWidth 400 at 60 percent gives a fill of 240 px.
                currentProgress = mWidth * currentMProgress / 100;

                if (progressListener != null){
                    progressListener.onCurrentProgressListener(currentMProgress);
                }
                // tipWidth / 2 is integer division. The bubble moves only while its centre stays
                // inside the bar; outside that range moveDis keeps its last value, so the bubble
                // rests near the edge.
                if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
                    if (isFromLeftToRight){
                        // For a right-anchored fill its free end is at mWidth - currentProgress,
                        // and half the bubble width is subtracted to centre over it.
                        moveDis = mWidth - currentProgress - tipWidth / 2;
                    }else{
                        moveDis = currentProgress - tipWidth / 2;
                    }
                }
                invalidate();
            }
        });
        progressAnimator.start();
    }

    private void initCountDownTimer() {
        // Cancels any running timer first, so each call restarts the countdown from the full
        // duration.
        closeTimer();
        countDownTimer = new CountDownTimer(duration, countDownInterval) {

            public void onTick(long millisUntilFinished) {
                // Fraction of time left: with a duration of 10000 and 7500 ms left this gives
                // 0.75, showing "75" and filling 75 percent of mWidth.
                float currentMProgress = (float) millisUntilFinished / (float)duration;
                textString = formatNum(format2Int(currentMProgress * 100));

                currentProgress = currentMProgress * mWidth;

                if (progressListener != null)
                    progressListener.onCurrentProgressListener(currentMProgress);

                if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
                    if (isFromLeftToRight){
                        moveDis = mWidth - currentProgress - tipWidth / 2;
                    }else{
                        moveDis = currentProgress - tipWidth / 2;
                    }
                }
                invalidate();
            }

            // onFinish forces zero and always positions the bubble, outside the range check used
            // by the ticks. Left-anchored it gives moveDis = -tipWidth/2, centring the bubble on x
            // 0; right-anchored it centres on the right edge.
            public void onFinish() {
                textString = String.valueOf(0);
                currentProgress = 0;
                if (progressListener != null)
                    progressListener.onCurrentProgressListener(currentProgress);
                if (isFromLeftToRight){
                    moveDis = mWidth - currentProgress - tipWidth / 2;
                }else{
                    moveDis = currentProgress - tipWidth / 2;
                }
                invalidate();
            }
        }.start();
    }

    /**
     * The reference is cleared so a later call to closeTimer does nothing.
     */
    private void closeTimer(){
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both drivers so neither can call invalidate on a detached view; end() moves the
        // animator to its final value rather than leaving it partway.
        closeTimer();
        stopProgressAnimation();
    }

    public HorizontalProgressBarView setIsDrawTip(boolean isDrawTip){
        this.isDrawTip = isDrawTip;
        return this;
    }

    @Override
    public HorizontalProgressBarView setProgressContinuously(final float progress) {
        // Each call restarts the countdown animation from 0 toward the new amount.
        mProgress = progress;
        initAnimation();
        return this;
    }

    public HorizontalProgressBarView setCurrentProgress(float currentProgress){
        mProgress = currentProgress;
        // Takes a percent; only the fill and text change, moveDis is left as it was, and mProgress
        // also becomes the span of the next animation.
        this.currentProgress = mWidth * currentProgress / 100;
        textString = formatNum(format2Int(currentProgress));
        invalidate();
        return this;
    }

    @Override
    public void startProgressAnimation() {
        // initAnimation already starts the animator, so the guarded start below only applies if it
        // was not started.
        initAnimation();
        if (progressAnimator != null && !progressAnimator.isRunning() && !progressAnimator.isStarted()){
            progressAnimator.start();
        }
    }

    @Override
    public void pauseProgressAnimation() {
        if (progressAnimator != null){
            progressAnimator.pause();
        }
    }

    @Override
    public void resumeProgressAnimation() {
        if (progressAnimator != null){
            progressAnimator.resume();
        }
    }

    @Override
    public void stopProgressAnimation() {
        if (progressAnimator != null){
            progressAnimator.end();
        }
    }

    /**
     * Only the upper bound is clamped: with 5 questions and 4 finished, adding 3 gives 5. A
     * negative num can make the count go below zero.
     */
    public void addFinishedNum( int num){
        finishedCount += num;
        if (finishedCount > questionCount){
            finishedCount = questionCount;
        }
        invalidateProgress();
    }

    private void invalidateProgress(){
        // The finished count, not a percent, becomes the bubble text, although drawText still adds
        // "%".
        textString = String.valueOf(finishedCount);
        // Float division: a question count of 0 gives NaN or infinity here instead of throwing.
        float fraction = (float)finishedCount / (float) questionCount;
        currentProgress = fraction * mWidth;
        if (progressListener != null){
            progressListener.onCurrentProgressListener(fraction);
        }
        if (currentProgress >= tipWidth / 2 && currentProgress <= mWidth - tipWidth / 2) {
            if (isFromLeftToRight){
                moveDis = mWidth - currentProgress - tipWidth / 2;
            }else{
                moveDis = currentProgress - tipWidth / 2;
            }
        }
        invalidate();
    }

    // 设置一共回答多少个题目
    public void setQuestionCount(int count){
        // Changing the total also resets the finished count to zero and redraws.
        questionCount = count;
        finishedCount = 0;
        invalidateProgress();
    }

    @Override
    public HorizontalProgressBarView setDuration(int duration){
        this.duration = duration;
        // One tick per question: 60000 ms over 10 questions ticks every 6000 ms. Integer division
        // throws if questionCount is 0, and the timer starts right away.
        countDownInterval = duration / questionCount;
        initCountDownTimer();
        return this;
    }

    @Override
    public HorizontalProgressBarView setBgColor(int color) {
        bgColor = color;
        // The paint is rebuilt, but nothing is invalidated, so the new colour shows at the next
        // redraw.
        bgPaint = getBgPaint(progressPaintWidth, color, Paint.Style.STROKE);
        return this;
    }

    @Override
    public HorizontalProgressBarView setProgressColor(int color) {
        this.progressColor = color;
        progressPaint = getProgressPaint(progressPaintWidth, color, Paint.Style.STROKE);
        return this;
    }

    public HorizontalProgressBarView setIsFromLeftToRight(boolean isFromLeftToRight){
        this.isFromLeftToRight = isFromLeftToRight;
        return this;
    }

    @Override
    public HorizontalProgressBarView setProgressListener(IProgressListener progressListener) {
        // Replaces any earlier listener; null turns the callbacks off.
        this.progressListener = progressListener;
        return this;
    }

    //======================================Util==========================================//

    /**
     * 转换成2位精度
     *
     * @param f
     * @return
     */
    public static String formatNumTwo(double f) {
        // Two fixed decimals with DecimalFormat's default half-even rounding: 3.14159 gives
        // "3.14".
        return new DecimalFormat("0.00").format(f);
    }

    public static String formatNum(int i) {
        // Plain digits without grouping separators, matching the truncated values from format2Int.
        return new DecimalFormat("0").format(i);
    }

    protected int dp2px(int dp){
        // The cast truncates: 15 dp at density 1.5 is 22.5, which becomes 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    // 截断为整数
    public static int format2Int(double value) {
        // The cast truncates toward zero: 99.9 becomes 99 and -0.5 becomes 0.
        return (int) value;
    }
}
