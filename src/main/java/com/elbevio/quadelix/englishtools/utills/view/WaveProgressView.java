/*
 * A circular download button built on a text view. It keeps one of six states, set through the
 * public methods or by clicks. In NORMAL and BUY it draws a background drawable; in DOWNLOADING,
 * PAUSE and COMPRESS it draws a filled circle with two scrolling quadratic-curve waves clipped to
 * it, whose level follows value over max. onSizeChanged derives the radius, centre and wave point
 * arrays, then reapplies the value, which may start an infinite wave animator. That animator is
 * stopped on pause, finish or detach. Clicks are passed to an OnDownLoadClickListener through a
 * switch on the current state, and do nothing while no listener is set.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;

import java.util.Locale;

/**
 * 波浪形态的进度条
 * 状态切换，
 * 1.下载前，2：下载中，3：下载暂停，4：下载完成，5：解压缩，6：购买
 */
public class WaveProgressView extends AppCompatTextView {
    /**
     * 默认多少时间完成一个周期动画
     */
    public static final int DEFAULT_ANIM_TIME = 500;
    /**
     * In dp; init converts it to pixels, and onMeasure offers that as the preferred width and
     * height.
     */
    public static final int DEFAULT_SIZE = 150;
    /**
     * Used as a raw pixel default, because getDimension returns pixels.
     */
    public static final int DEFAULT_ARC_WIDTH = 15;
    // 0 - 100的数值
    public static final int DEFAULT_VALUE = 0;
    // 最大值
    public static final int DEFAULT_MAX_VALUE = 100;
    public static final int DEFAULT_WAVE_HEIGHT = 40;
    /**
     * 当前的状态
     */
    private int mState = -1;
    /**
     * 一个周期的时间
     **/
    private long mAnimTime;
    /**
     * 最大值
     */
    private float mMaxValue;
    /**
     * 当前的值
     */
    private float mValue;
    /**
     * 宽的高的小者 - 默认大小
     */
    private int mDefaultSize;
    /**
     * 中心点坐标
     **/
    private Point mCenterPoint;
    /**
     * 圆的半径
     **/
    private float mRadius;
    /**
     * 圆的外接矩形
     **/
    private RectF mRectF;
    /**
     * 当前百分比
     */
    private float mPercent;
    /**
     * 上一次百分比
     */
    private float mPrePercent;
    /**
     * 圆弧占比
     */
    private float mArcPercent;
    //圆控件颜色
    private int mStartColor = Color.parseColor("#8960FE");
    private int mEndColor = Color.parseColor("#E2DCF7");
    /**
     * 圆颜色
     */
    private int mCircleColor;
    /**
     * 进度圆环的高度
     **/
    private float mCircleWidth;
    /**
     * 圆画笔
     */
    private Paint mCirclePaint;
    /**
     * Path画笔
     */
    private Paint mWavePaint;
    /**
     * 波浪高度
     **/
    private float mWaveHeight;
    /**
     * 波浪的数量
     **/
    private int mWaveNum;
    /**
     * 暗波浪颜色
     **/
    private int mDarkWaveColor;
    /**
     * 亮波浪颜色
     **/
    private int mLightWaveColor;
    /**
     * 正常状态 背景
     */
    private Drawable mNormalDrawable;
    /**
     * 左下线波浪偏移量
     **/
    private float mDarkWaveOffset;
    /**
     * 右下线波浪偏移量
     **/
    private float mLightWaveOffset;
    /**
     * 单个波浪的点数集合
     **/
    private Point[] mLightPoints;
    /**
     * 右侧单个波浪的点数集合
     **/
    private Point[] mDarkPoints;
    /**
     * 所有的点的数量为8*n+1，n是波浪的数量
     **/
    private int mAllPointCount;
    /**
     * 所有的点的数量的一半
     **/
    private int mHalfPointCount;
    /**
     * 波浪路径限制
     **/
    private Path mWaveLimitPath;
    /**
     * 波浪路径
     **/
    private Path mWavePath;
    /**
     * 波浪动画
     **/
    private ValueAnimator mDarkWaveAnimator;
    /**
     * 状态切换动画
     */
    private ObjectAnimator mScaleAnimator;
    /**
     * Created lazily in scaleAnimator and reused by every later call.
     */
    private PropertyValuesHolder mScaleX;
    private PropertyValuesHolder mScaleY;

    /**
     * 1.下载前
     **/
    public static final int NORMAL = 1;
    /**
     * 2：下载中
     **/
    public static final int DOWNLOADING = 2;
    /**
     * 3：下载暂停
     **/
    public static final int PAUSE = 3;
    /**
     * 4：下载完成
     **/
    public static final int FINISH = 4;
    /**
     * 5：解压缩
     **/
    public static final int COMPRESS = 5;
    /**
     * 6：购买
     **/
    public static final int BUY = 6;

    private OnDownLoadClickListener mOnDownLoadClickListener;

    /**
     * Only the XML-inflation constructor exists, so attrs always reach obtainStyledAttributes.
     */
    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The default size and the centre/rect objects are created before the attributes and state,
     * and paints and paths before the first draw.
     */
    private void init(Context context, AttributeSet attrs) {
        mDefaultSize = ScreenUtil.dip2px(context, DEFAULT_SIZE);
        mRectF = new RectF();
        mCenterPoint = new Point();
        initAttrs(context, attrs);
        initState(context);
        initPaint();
        initPath();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ent_WaveProgressView);
        mAnimTime = typedArray.getInt(R.styleable.ent_WaveProgressView_ent_animTime, DEFAULT_ANIM_TIME);
        mMaxValue = typedArray.getFloat(R.styleable.ent_WaveProgressView_ent_maxValue, DEFAULT_MAX_VALUE);
        mValue = typedArray.getFloat(R.styleable.ent_WaveProgressView_ent_value, DEFAULT_VALUE);
        mCircleWidth = typedArray.getDimension(R.styleable.ent_WaveProgressView_ent_circleWidth, DEFAULT_ARC_WIDTH);
        mCircleColor = typedArray.getColor(R.styleable.ent_WaveProgressView_ent_circleColor, Color.GREEN);
        // Whatever is read here is replaced in onSizeChanged by half the radius.
        mWaveHeight = typedArray.getDimension(R.styleable.ent_WaveProgressView_ent_waveHeight, 40);
        // Sets the point count to 8*n+1 in initWavePoints, for example 9 points for the default of
        // 1.
        mWaveNum = typedArray.getInt(R.styleable.ent_WaveProgressView_ent_waveNum, 1);
        mDarkWaveColor = typedArray.getColor(R.styleable.ent_WaveProgressView_ent_darkWaveColor,
                getResources().getColor(android.R.color.holo_blue_dark));
        mLightWaveColor = typedArray.getColor(R.styleable.ent_WaveProgressView_ent_lightWaveColor,
                getResources().getColor(android.R.color.holo_blue_light));
        // Drawn full-size by onDraw in NORMAL and BUY states.
        mNormalDrawable = typedArray.getDrawable(R.styleable.ent_WaveProgressView_ent_normalBg);
        typedArray.recycle();
    }

    private void initState(final Context context) {
        // mState starts at -1, so this call always changes the state and invalidates.
        setState(NORMAL);
        setOnClickListener(v -> {
            if (mOnDownLoadClickListener == null) return;
            switch (getState()) {
                //正常状态
                case NORMAL:
                    //开始下载
                    clickDownload(context);
                    break;
                //下载中的状态
                case DOWNLOADING:
                    //暂停下载
                    mOnDownLoadClickListener.clickPause();
                    // Moving to PAUSE stops the wave loop inside setState.
                    setState(PAUSE);
                    break;
                case PAUSE:
                    mOnDownLoadClickListener.clickResume();
                    // setState does not restart the wave loop; the next setValue restarts it if
                    // the level is strictly between 0 and 1.
                    setState(DOWNLOADING);
                    break;
                case FINISH:
                    mOnDownLoadClickListener.clickFinish();
                    break;
                case BUY:
                    mOnDownLoadClickListener.clickBuy();
                    setState(BUY);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Acts only on a real change, so repeated calls with the same state neither stop the animator
     * nor invalidate again.
     */
    private void setState(int state) {
        if (mState != state) {
            mState = state;

            switch (state) {
                case PAUSE:
                    stopAnimator();
                    break;
                case COMPRESS:
                    getPaint().setFakeBoldText(false);
                    setTextSize(12);
                    // Sets the decompressing label at 12 sp; startAnimator never overwrites it,
                    // because it only writes text in DOWNLOADING or PAUSE.
                    setCurrentText("解压中");
                    break;
                default:
                    break;
            }

            invalidate();
        }

    }

    public int getState() {
        return mState;
    }

    public void pause() {
        setState(PAUSE);
    }
    /**
     * Restores clickability, which compress() turns off.
     */
    public void reset() {
        setClickable(true);
        setState(NORMAL);
    }

    public void compress() {
        setClickable(false);
        setState(COMPRESS);
    }

    public void setBuy() {
        setState(BUY);
    }

    public void finish() {
        setClickable(true);
        setState(FINISH);
    }

    /**
     * Plays the scale pulse, which switches the state to DOWNLOADING halfway through.
     */
    public void downloadingInAnim() {
        scaleAnimator(this);
    }

    public void downloading() {
        setState(DOWNLOADING);
    }

    private void initPaint() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
    }

    private void initPath() {
        mWaveLimitPath = new Path();
        mWavePath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the text-based size from super. For example, with at most 300 px available,
        // each side becomes the smaller of 150 dp in pixels and 300.
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Logger.d("onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);
        // Integer arithmetic before the halving truncates. For example, a 300 px square with no
        // padding and a circle width of 15 gives (300 - 60) / 2 = 120.
        mRadius = Math.min(getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - (int) (mCircleWidth) * 4,
                getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - (int) mCircleWidth * 4) / 2;
        mCenterPoint.x = getMeasuredWidth() / 2;
        mCenterPoint.y = getMeasuredHeight() / 2;
        // The rect extends one circle width past the radius, so the arc is drawn just outside the
        // disc: with centre 150 and radius 120, left = 15.
        mRectF.left = mCenterPoint.x - mRadius - mCircleWidth;
        mRectF.top = mCenterPoint.y - mRadius - mCircleWidth;
        mRectF.right = mCenterPoint.x + mRadius + mCircleWidth;
        mRectF.bottom = mCenterPoint.y + mRadius + mCircleWidth;
        Logger.d("onSizeChanged: 控件大小 = (" + getMeasuredWidth() + ", " +
                getMeasuredHeight() + ");" + "圆心坐标 = " + mCenterPoint.toString() +
                ";圆半径 = " + mRadius + ";圆的外接矩形 = " + mRectF.toString());
        mWaveHeight = mRadius / 2;
        initWavePoints();
        // Reapplies the stored value so the fill and animation use the new radius; it does nothing
        // in NORMAL state.
        setValue(mValue);
    }

    private void initWavePoints() {
        // One wave spans the diameter divided by the wave count: radius 120 with one wave gives
        // 240 px.
        float perWavewidth = mRadius * 2.0f / mWaveNum;
        /*
         * 每4个点构成一个完整的波浪，中点右侧共n段，左侧为其关于中点的对称点，
         * 共有8*n+1个点
         */
        mAllPointCount = 8 * mWaveNum + 1;
        mHalfPointCount = mAllPointCount / 2;
        mDarkPoints = getPoint(perWavewidth);
        mLightPoints = getPoint(perWavewidth);
    }

    /**
     * The middle slot holds the circle's left edge at the centre line. Each group of four after it
     * is a quarter-wave crest, a midpoint, a trough and an endpoint. With centre (150, cy), radius
     * 120 and one wave, slots 5-8 are (90, cy-60), (150, cy), (210, cy+60) and (270, cy).
     */
    private Point[] getPoint(float perWavewidth) {
        Point[] points = new Point[mAllPointCount];
        points[mHalfPointCount] = new Point((int) (mCenterPoint.x - mRadius), mCenterPoint.y);
        for (int i = mHalfPointCount + 1; i < mAllPointCount; i = i + 4) {
            float x = points[mHalfPointCount].x + ((i / 4) - mWaveNum) * perWavewidth;
            points[i] = new Point((int) (x + perWavewidth / 4), (int) (mCenterPoint.y - mWaveHeight));
            points[i + 1] = new Point((int) (x + perWavewidth / 2), mCenterPoint.y);
            points[i + 2] = new Point((int) (x + 3 * perWavewidth / 4), (int) (mCenterPoint.y + mWaveHeight));
            points[i + 3] = new Point((int) (x + perWavewidth), mCenterPoint.y);
        }
        // 对称点
        for (int i = 0; i < mHalfPointCount; i++) {
            // Each left-half x is the edge x minus the matching right-half x, and y is reflected
            // about the centre line. In the example above, slots 0-3 become (-240, cy), (-180,
            // cy-60), (-120, cy) and (-60, cy+60).
            points[i] = new Point(points[mHalfPointCount].x - points[mAllPointCount - i - 1].x, 2 * points[mHalfPointCount].y - points[mAllPointCount - i - 1].y);
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw runs last, so any text is painted over the drawable or the waves.
        switch (mState) {
            case NORMAL:
            case BUY:
                setText("");
                mNormalDrawable.setBounds(0, 0, getWidth(), getHeight());
                mNormalDrawable.draw(canvas);
                break;
            case DOWNLOADING:
            case PAUSE:
            case COMPRESS:
                // The light wave is painted first, so the dark wave overlaps it.
                drawCircle(canvas);
                drawLightWave(canvas);
                drawDarkWave(canvas);
                break;
            case FINISH:
                // FINISH draws only the text, and stops the wave loop on every frame in this
                // state.
                stopAnimator();
                break;
            default:
                break;
        }
        super.onDraw(canvas);
    }

    /**
     * 画圆圈
     **/
    private void drawCircle(Canvas canvas) {
        canvas.save();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(mCircleColor);// 颜色
        mCirclePaint.setStrokeWidth(mCircleWidth);// 圆环的高度
        canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mRadius, mCirclePaint);// 画出圆
        // mArcPercent runs 0..1 per wave cycle, so the 60-degree arc starts at -arcAngle and turns
        // counterclockwise once per cycle. Its stroke grows from 5 to 7 px.
        int arcAngle = (int) (mArcPercent * 360f);// 圆弧旋转的角度
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        // 用于设置线冒样式，样式可查看Cap源码
        mCirclePaint.setColor(mDarkWaveColor);
        mCirclePaint.setStrokeWidth(5.0f + 2 * mArcPercent);
        canvas.drawArc(mRectF, -arcAngle, 60, false, mCirclePaint);// 画出一定角度的圆弧线
        canvas.restore();
    }

    /**
     * 绘制暗波浪
     **/
    private void drawDarkWave(Canvas canvas) {
        mWavePaint.setColor(mDarkWaveColor);
        drawWave(canvas, mWavePaint, mDarkPoints, mDarkWaveOffset);
    }

    /**
     * 绘制亮波浪
     **/
    private void drawLightWave(Canvas canvas) {
        mWavePaint.setColor(mLightWaveColor);
        drawWave(canvas, mWavePaint, mLightPoints, mLightWaveOffset);
    }

    private void drawWave(Canvas canvas, Paint paint, Point[] points, float offset) {
        mWaveLimitPath.reset();
        mWavePath.reset();
        // Vertical shift of the wave baseline. With radius 120, 0% puts it at the circle bottom
        // (+120), 25% at +60, 50% at the centre and 100% at the top.
        float y = mRadius - 2 * mRadius * mPercent;
        mWavePath.moveTo(points[0].x + offset, points[0].y + y);
        // Points are consumed in pairs, control i and end i+1; with 9 points that is i = 1, 3, 5,
        // 7, ending at the last point.
        for (int i = 1; i < mAllPointCount; i += 2) {
            mWavePath.quadTo(points[i].x + offset, points[i].y + y, points[i + 1].x + offset, points[i + 1].y + y);
        }
        // The closing edges use unshifted x values, so the fill reaches the circle bottom whatever
        // the offset.
        mWavePath.lineTo(points[mAllPointCount - 1].x, mCenterPoint.y + mRadius);// 保证路径闭合
        mWavePath.lineTo(points[0].x, mCenterPoint.y + mRadius);// 保证路径闭合
        mWavePath.close();// 一定要闭合
        mWaveLimitPath.addCircle(mCenterPoint.x, mCenterPoint.y, mRadius, Path.Direction.CW);
        // 波浪限制在圆形
        mWaveLimitPath.op(mWavePath, Path.Op.INTERSECT);
        // 交集
        canvas.drawPath(mWaveLimitPath, paint);
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public void setMaxValue(float maxValue) {
        this.mMaxValue = maxValue;
    }

    public float getValue() {
        return mValue;
    }

    public void setCurrentText(String str) {
        getPaint().setFakeBoldText(false);
        setText(str);
    }

    /**
     * Ignored in NORMAL. Values above max are clamped, and the fraction is value / max, for
     * example 30 of 100 gives 0.3.
     */
    public void setValue(float value) {
        if (mState != NORMAL) {
            if (value > mMaxValue) {
                value = mMaxValue;
            }
            float start = mPercent;
            float end = value / mMaxValue;
            Logger.d("setValue, value = " + value + ";start = " + start + "; end = " + end);
            // Despite the name, the fill level jumps straight to end; only the wave loop is
            // animated.
            startAnimator(start, end, mAnimTime);
        }
    }

    private void startAnimator(float start, float end, long time) {
        Logger.d("startAnimator,value = " + mValue + ";start = " + start + ";end = "
                + end + ";time = " + time);
        // When both are zero, nothing changes, including the text.
        if (start == 0 && end == 0) {
            return;
        }
        // Tests the previous percent, before it is replaced. For example, the first setValue(10)
        // from 0 stops the loop, and the next setValue(20) starts it.
        if (mPercent != 0 && mPercent != 1 && mState != PAUSE) {
            // 开启波浪动画
            startAnimator();
        } else {
            stopAnimator();
        }
        mPercent = end;
        mValue = mMaxValue * end;
        // Redraws the label only after a zero or a change of at least one point. For example,
        // 0.415 to 0.423 is skipped, and 0.42 to 0.43 shows "43%" with the % sign at 10 dip.
        if (mPrePercent == 0 || Math.abs(end - mPrePercent) >= 0.01f) {
            String str = String.format(Locale.CHINA, "%.0f%%", mPercent * 100);
            Spannable sp = new SpannableString(str);
            sp.setSpan(new AbsoluteSizeSpan(10, true), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mPrePercent = mPercent;
            if (mState == DOWNLOADING || mState == PAUSE) {
                getPaint().setFakeBoldText(true);
                setText(sp);
            }
        }
    }

    /**
     * 开启波浪循环动画
     **/
    private void startAnimator() {
        // At most one loop runs at a time. Each cycle moves the dark wave 0..2r, for example
        // 0..240 px at radius 120, and the light wave a third as far. This gives two apparent
        // speeds.
        if (mDarkWaveAnimator != null && mDarkWaveAnimator.isRunning()) {
            return;
        }
        mDarkWaveAnimator = ValueAnimator.ofFloat(0, 2 * mRadius);
        mDarkWaveAnimator.setDuration(mAnimTime);
        // The loop repeats until stopAnimator cancels it.
        mDarkWaveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mDarkWaveAnimator.setInterpolator(new LinearInterpolator());
        mDarkWaveAnimator.addUpdateListener(animation -> {
            mDarkWaveOffset = (float) animation.getAnimatedValue();
            mLightWaveOffset = 1.0f * mDarkWaveOffset / 3.0f;
            mArcPercent = mDarkWaveOffset / (2 * mRadius);
            postInvalidate();
        });
        mDarkWaveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Resets the offsets on every fresh start, since stopAnimator leaves the last
                // values in place.
                mDarkWaveOffset = 0;
                mLightWaveOffset = 0;
                mArcPercent = 0;
            }
        });
        mDarkWaveAnimator.start();
    }

    /**
     * Only a running animator is cancelled. Dropping the reference lets startAnimator build a new
     * one. The offsets keep their last values, so a paused view shows a frozen wave.
     */
    private void stopAnimator() {
        if (mDarkWaveAnimator != null && mDarkWaveAnimator.isRunning()) {
            mDarkWaveAnimator.cancel();
            mDarkWaveAnimator.removeAllUpdateListeners();
            // 清除所有监听器
            mDarkWaveAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The loop repeats without end, so it is stopped here to end invalidation once the view
        // leaves the window.
        stopAnimator();
    }


    /**
     * A network check result of 1 counts as connected. The click handler calls this only after
     * checking that the listener is set.
     */
    public void clickDownload(Context context) {
        if (NetworkUtils.hasNetWork(context) == 1) {
            mOnDownLoadClickListener.clickDownload(true);
        } else {
            mOnDownLoadClickListener.clickDownload(false);
        }
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener onDownLoadClickListener) {
        mOnDownLoadClickListener = onDownLoadClickListener;
    }

    /**
     * The holders, animator and update listener are built once and reused. The scale keyframes 1,
     * 1.2, 0 and 1 are evenly spaced over 1000 ms, so at fraction 0.5 the scale is 0.6.
     * setState(DOWNLOADING) fires on every later frame but only acts once.
     */
    private void scaleAnimator(final View view) {
        //缩放
        if (mScaleX == null)
            mScaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.2f, 0, 1);
        if (mScaleY == null)
            mScaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.2f, 0, 1);
        if (mScaleAnimator == null) {
            mScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view, mScaleX, mScaleY).setDuration(1000);
            mScaleAnimator.addUpdateListener(animation -> {
                if (animation.getAnimatedFraction() >= 0.5) {
                    setState(DOWNLOADING);
                }
            });
        }
        mScaleAnimator.start();
    }

    /**
     * In clickDownload, the flag tells whether the network check passed.
     */
    public interface OnDownLoadClickListener {
        /**
         * 点击开始下载
         **/
        void clickDownload(boolean flag);

        /**
         * 点击暂停
         **/
        void clickPause();

        /**
         * 点击继续下载
         **/
        void clickResume();

        /**
         * 点击完成
         **/
        void clickFinish();

        /**
         * 点击购买
         **/
        void clickBuy();
    }
}
