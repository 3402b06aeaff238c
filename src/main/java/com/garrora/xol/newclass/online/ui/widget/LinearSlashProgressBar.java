/*
 * Draws a horizontal pill-shaped progress bar: a fill covered with slanted translucent stripes, an
 * inner track, and an outer stroked border that two arcs can travel around. setProgress stores a
 * target. Each scheduled frame moves curProgress 0.02 toward that target through
 * AnimationController and posts another redraw 15 ms later, so the fill grows over several frames.
 * The paints and the outer border path are cached fields built in initPaint and
 * inflateOuterBorderPath during layout. Color setters only store values, so postRedraw is what
 * rebuilds the paints with them. Each draw stacks the fill, the stripes, the corner trimming, the
 * inner track, the outer border, then the moving arcs.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class LinearSlashProgressBar extends View {

    private Paint mProgressPaint;
    private Paint mSlashPaint;
    /**
     * Doubles as the cache flag for all five paints: initPaint rebuilds every paint only while
     * this is null.
     */
    private Paint mBgPaint;
    private Paint mOuterBorderPaint;
    private Paint mOuterAnimPaint;

    /**
     * Closed pill outline inset by half the stroke width. It is rebuilt on each layout and
     * measured by getSegmentPath to cut out the moving arcs.
     */
    private Path outerBorderPath;

    //1-0
    private float curProgress = 0;
    //1-0
    private float progress = 0;

    //进度条颜色
    private int progressBarColor = Color.parseColor("#FFB514");

    //外边框颜色
    private int outerBorderColor = Color.parseColor("#244EED");

    //进度背景色
    private int progressBgColor = Color.parseColor("#1132DF");

    //外边框背景色
    private int outerBorderBgColor = Color.parseColor("#00ff00");

    //是否展示外边框
    private boolean showOuterBorder = false;


    //斜纹颜色渐变
    private int[] slashColor = {Color.parseColor("#aaffffff"), Color.parseColor("#22ffffff")};

    //条纹宽度
    private int slashWidth = 10;

    //条纹间隔宽度
    private int slashPaceLength = 10;

    //条纹偏移宽度
    private int biasWidth = 10;

    /**
     * Holds the arc positions and also steps curProgress. It is advanced once per posted frame
     * from onDraw.
     */
    AnimationController animationControler = new AnimationController();

    /**
     * Keeps at most one delayed redraw queued: set when a frame is posted, cleared just before
     * that frame invalidates.
     */
    private boolean frameScheduled = false;

    //内边框宽度
    private int innerBorderWidth = 1;

    public LinearSlashProgressBar(Context context) {
        super(context);
    }

    public LinearSlashProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearSlashProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //外边框宽度
    private int outerBorderWidth = 2;

    /**
     * Paints and the outer border path depend on the view size, so they are built here. The paints
     * are rebuilt when the layout changes, and the path is rebuilt on every layout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Clearing the cache flag makes initPaint rebuild, so the stripe gradient follows the
            // new progress height.
            mBgPaint = null;
        }
        initPaint();
        inflateOuterBorderPath();
    }

    public void setProgress(float progress) {
        // Only the upper bound is clamped, so values above 1 become 1. The view is not invalidated
        // here; the shown value catches up in 0.02 steps once drawing runs.
        this.progress = Math.min(progress,1F);
    }

    //进度颜色
    public void setProgressBarColor(int progressBarColor) {
        // Stored only; the paints use it after postRedraw rebuilds them.
        this.progressBarColor = progressBarColor;
    }

    //外边框颜色
    public void setOuterBorderColor(int outerBorderColor) {
        this.outerBorderColor = outerBorderColor;
    }

    //进度未加载到的背景色
    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    //是否显示动态外边框
    public void setShowOuterBorder(boolean showOuterBorder) {
        this.showOuterBorder = showOuterBorder;
    }

    //外边框背景色
    public void setOuterBorderBgColor(int outerBorderBgColor) {
        this.outerBorderBgColor = outerBorderBgColor;
    }

    //斜纹颜色
    public void setSlashColor(int[] slashColor) {
        // Only the first two entries are read, as the top and bottom gradient colors, so the array
        // needs at least two.
        this.slashColor = slashColor;
    }

    public void postRedraw() {
        // Clearing the cache flag first is what makes initPaint rebuild with the current colors.
        // postInvalidate can be called from a non-UI thread.
        mBgPaint = null;
        initPaint();
        postInvalidate();
    }

    void initPaint() {
        if (mBgPaint != null) {
            return;
        }
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(progressBarColor);

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(progressBgColor);

        // The gradient runs vertically from y=0 to the progress height, fading each stripe from
        // slashColor[0] to slashColor[1]. CLAMP holds the end color beyond that height.
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0, getProgressHeight(), slashColor[0], slashColor[1], Shader.TileMode.CLAMP);
        mSlashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashPaint.setStyle(Paint.Style.FILL);
        mSlashPaint.setShader(linearGradient);

        mOuterBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterBorderPaint.setStyle(Paint.Style.STROKE);
        // When the animated border is off, both border paints fall back to outBgColor.
        mOuterBorderPaint.setColor(showOuterBorder ? outerBorderBgColor : outBgColor);
        mOuterBorderPaint.setStrokeWidth(outerBorderWidth);

        mOuterAnimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterAnimPaint.setStyle(Paint.Style.STROKE);
        mOuterAnimPaint.setColor(showOuterBorder ? outerBorderColor : outBgColor);
        mOuterAnimPaint.setStrokeWidth(outerBorderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress at or below 0.01 counts as empty: only the hollow track is drawn, with no fill
        // or stripes.
        if (curProgress > 0.01) {
            drawProgress(canvas);
            drawSlash(canvas);
            // Canvas.clipOutPath exists only from API 26, so older devices skip trimming the
            // fill's square corners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                clearOutProgress(canvas);
            }
            drawInnerBorder(canvas);
        } else {
            drawInnerEmptyBorder(canvas);
        }
        drawOuterBorder(canvas);
        if (showOuterBorder) {
            drawAnimateBorder(canvas);
        }

        // A frame is needed while the border animates or the fill lags the target. reCalculate
        // runs once per posted frame, not once per draw, so extra invalidations do not speed up
        // the animation.
        if ((showOuterBorder || curProgress != progress) && !frameScheduled) {
            frameScheduled = true;
            animationControler.reCalculate();
            // With 15 ms frames and 0.02 steps, a fill from 0 to 1 takes 50 frames, about 0.75 s
            // plus draw time.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    frameScheduled = false;
                    invalidate();
                }
            }, 15);
        }
    }

    int getProgressWidth() {
        // The fill width is the span inside the borders (width minus two inner and three outer
        // borders) scaled by curProgress. It is never narrower than the progress height, which
        // leaves room for the rounded ends. Example: a 200x20 view with borders 1 and 2 gives a
        // span of 200-2-6=192, so 0.5 yields 96; the floor is 20-2-4=14.
        return Math.max(getHeight() - innerBorderWidth * 2 - outerBorderWidth * 2, (int) ((getWidth() - innerBorderWidth * 2 - outerBorderWidth * 3) * curProgress));
    }

    int getProgressHeight() {
        // Height inside both borders, for example 20-2-4=14. It is the diameter of the fill's
        // rounded ends.
        return getHeight() - innerBorderWidth * 2 - outerBorderWidth * 2;
    }

    int getInnerWidth() {
        return getWidth() - outerBorderWidth * 2;
    }

    int getInnerHeight() {
        // Height inside the outer border only. It is the diameter of the track's end caps.
        return getHeight() - outerBorderWidth * 2;
    }

    void drawProgress(Canvas canvas) {
        int outOffset = innerBorderWidth + outerBorderWidth;
        // Plain rectangle starting inside both borders. Its square corners are hidden later by
        // clearOutProgress.
        canvas.drawRect(outOffset, outOffset, outOffset + getProgressWidth(), outOffset + getProgressHeight(), mProgressPaint);
    }

    void drawSlash(Canvas canvas) {
        int outOffset = innerBorderWidth + outerBorderWidth;
        float progressWidth = outOffset + getProgressWidth();
        // Stripes repeat every slashWidth + slashPaceLength px (20 by default). A stripe is drawn
        // only if its bottom edge ends before the fill end. The top edge leans right by biasWidth,
        // so the last stripe can overhang the fill.
        for (float i = outOffset; i + slashWidth < progressWidth; i += slashWidth + slashPaceLength) {
            Path path = new Path();
            // Each stripe is a parallelogram: the bottom edge spans i to i+slashWidth, and the top
            // edge is shifted right by biasWidth.
            path.moveTo(i, getHeight() - outOffset);
            path.lineTo(i + slashWidth, getHeight() - outOffset);
            path.lineTo(i + slashWidth + biasWidth, outOffset);
            path.lineTo(i + biasWidth, outOffset);
            path.close();
            canvas.drawPath(path, mSlashPaint);
        }
    }

    /**
     * Paints outBgColor everywhere outside a pill matching the fill, which rounds off the fill's
     * corners and any stripe overhang. save/restore keeps the clip local to this call.
     */
    void clearOutProgress(Canvas canvas) {
        canvas.save();
        Path progressPath = new Path();
        //从左上沿上边画起
        progressPath.moveTo(getHeight() / 2, outerBorderWidth + innerBorderWidth);
        // The top edge of the pill starts half the view height in, where the left cap meets the
        // straight part.
        progressPath.lineTo(getProgressWidth() + getHeight() / 2, outerBorderWidth + innerBorderWidth);
        //右半圆，顺时针
        progressPath.arcTo(getProgressWidth() + outerBorderWidth + innerBorderWidth - getProgressHeight(), outerBorderWidth + innerBorderWidth, getProgressWidth() + outerBorderWidth + innerBorderWidth, getHeight() - innerBorderWidth - outerBorderWidth, -90, 180, false);
        //沿下边回到左侧
        progressPath.lineTo(getHeight() / 2, getHeight() - outerBorderWidth - innerBorderWidth);
        //左半圆，顺时针
        progressPath.arcTo(outerBorderWidth + innerBorderWidth, outerBorderWidth + innerBorderWidth, getProgressHeight() + outerBorderWidth + innerBorderWidth, getHeight() - innerBorderWidth - outerBorderWidth, 90, 180, true);
        progressPath.close();

        // Everything outside the path is painted over; the inside of the path stays untouched.
        canvas.clipOutPath(progressPath);
        canvas.drawColor(outBgColor);
        canvas.restore();

    }

    //画进度条内部的实心幅条
    void drawInnerBorder(Canvas canvas) {
        // The first path runs along the top inner-border strip to the fill's right cap. It goes
        // around that cap, back along the fill bottom, out along the bottom outer edge, and up the
        // track's right cap. Filling it paints the unfilled part of the track plus both thin
        // strips.
        Path curveBorderPath = new Path();
        Path curveProgressPath = new Path();
        //1.从左上角开始画边框
        curveBorderPath.moveTo(getHeight() / 2, outerBorderWidth);
        curveBorderPath.lineTo(getHeight() / 2, outerBorderWidth + innerBorderWidth);
        curveBorderPath.lineTo(getProgressWidth() + outerBorderWidth + innerBorderWidth - getProgressHeight() / 2, outerBorderWidth + innerBorderWidth);
        //2.画进度右端半圆
        curveBorderPath.arcTo(getProgressWidth() + outerBorderWidth + innerBorderWidth - getProgressHeight(), outerBorderWidth + innerBorderWidth, getProgressWidth() + outerBorderWidth + innerBorderWidth, getHeight() - innerBorderWidth - outerBorderWidth, -90, 180, false);
        curveBorderPath.lineTo(getHeight() / 2, getHeight() - innerBorderWidth - outerBorderWidth);
        curveBorderPath.lineTo(getHeight() / 2, getHeight() - outerBorderWidth);
        curveBorderPath.lineTo(getWidth() - getHeight() / 2, getHeight() - outerBorderWidth);

        //3.画右边圆
        curveBorderPath.arcTo(getWidth() - outerBorderWidth - getInnerHeight(), outerBorderWidth, getWidth() - outerBorderWidth, getHeight() - outerBorderWidth, 90, -180, false);
        curveBorderPath.close();
        // Filled with the track color, so the area right of the fill reads as empty track.
        canvas.drawPath(curveBorderPath, mBgPaint);

        //4.从左上角开始画空心部分

        curveProgressPath.moveTo(getHeight() / 2, outerBorderWidth);
        curveProgressPath.lineTo(getHeight() / 2, outerBorderWidth + innerBorderWidth);
        curveProgressPath.arcTo(outerBorderWidth + innerBorderWidth, outerBorderWidth + innerBorderWidth, getProgressHeight() + outerBorderWidth + innerBorderWidth, getHeight() - innerBorderWidth - outerBorderWidth, -90, -180, true);
        curveProgressPath.lineTo(getHeight() / 2, getHeight() - outerBorderWidth);
        curveProgressPath.arcTo(outerBorderWidth, outerBorderWidth, getInnerHeight() + outerBorderWidth, getHeight() - outerBorderWidth, 90, 180, true);
        curveProgressPath.close();
        // Painted with the same track paint as the first path.
        canvas.drawPath(curveProgressPath, mBgPaint);
    }

    //画进度条为空状态时的空心幅条
    void drawInnerEmptyBorder(Canvas canvas) {
        // With no progress, the whole inside of the outer border is traced as one pill: bottom
        // edge, right cap swept upward, top edge back left, then the left cap.
        Path curveBorderPath = new Path();
        curveBorderPath.moveTo(getHeight() / 2, getHeight() - outerBorderWidth);
        curveBorderPath.lineTo(getWidth() - getHeight() / 2, getHeight() - outerBorderWidth);

        //3.画右边圆
        curveBorderPath.arcTo(getWidth() - outerBorderWidth - getInnerHeight(), outerBorderWidth, getWidth() - outerBorderWidth, getHeight() - outerBorderWidth, 90, -180, false);
        curveBorderPath.lineTo(getHeight() / 2, outerBorderWidth);
        curveBorderPath.arcTo(outerBorderWidth, outerBorderWidth, getInnerHeight() + outerBorderWidth, getHeight() - outerBorderWidth, -90, -180, true);
        curveBorderPath.close();
        canvas.drawPath(curveBorderPath, mBgPaint);
    }

    //外边框背景色
    private int outBgColor = Color.parseColor("#244EED");

    //画外边框背景色
    void drawOuterBorder(Canvas canvas) {
        // The stroke is centred on the path, which sits half a stroke inside the view edge, so the
        // full stroke stays within bounds.
        canvas.drawPath(outerBorderPath, mOuterBorderPaint);
    }

    //画外边框动态效果
    void drawAnimateBorder(Canvas canvas) {
        // Two arcs of 40% and 20% of the border length move 0.02 and 0.01 per frame, so the long
        // arc laps in 50 frames and the short one in 100.
        canvas.drawPath(getSegmentPath(animationControler.getLongStart(), animationControler.getLongeEnd()), mOuterAnimPaint);
        canvas.drawPath(getSegmentPath(animationControler.getShortStart(), animationControler.getShortEnd()), mOuterAnimPaint);
    }

    Path getSegmentPath(float start, float stop) {
        // start and stop are fractions of the border length. When stop is below start, the arc
        // crosses the path's start point and is cut in two pieces, the second joined without a
        // move. Example: length 500, start 0.8, stop 0.2 gives pieces 400–500 and 0–100.
        PathMeasure pathMeasure = new PathMeasure(outerBorderPath, false);
        Path dst = new Path();
        float start_d = start * pathMeasure.getLength();
        float stop_d = stop * pathMeasure.getLength();
        if (stop_d >= start_d) {
            pathMeasure.getSegment(start_d, stop_d, dst, true);
        } else {
            pathMeasure.getSegment(start_d, pathMeasure.getLength(), dst, true);
            pathMeasure.getSegment(0, stop_d, dst, false);
        }
        return dst;
    }

    private void inflateOuterBorderPath() {
        // The path starts at the left end of the top edge, where fraction 0 lies, and runs
        // clockwise: across the top, down the right cap, back along the bottom, up the left cap.
        outerBorderPath = new Path();
        outerBorderPath.moveTo(getHeight() / 2, outerBorderWidth / 2);
        outerBorderPath.lineTo(getWidth() - getHeight() / 2, outerBorderWidth / 2);
        outerBorderPath.arcTo(getWidth() - getHeight() + outerBorderWidth / 2, outerBorderWidth / 2, getWidth() - outerBorderWidth / 2, getHeight() - outerBorderWidth / 2, -90, 180, false);
        outerBorderPath.lineTo(getHeight() / 2, getHeight() - outerBorderWidth / 2);
        outerBorderPath.arcTo(outerBorderWidth / 2, outerBorderWidth / 2, getHeight() - outerBorderWidth / 2, getHeight() - outerBorderWidth / 2, 90, 180, false);
        outerBorderPath.lineTo(getHeight() / 2, outerBorderWidth / 2);
    }


    /**
     * Steps the two border arcs and the shown progress on each reCalculate. Arc starts are
     * fractions kept in [0,1).
     */
    class AnimationController {
        //外边框改变速度
        private float speedShort = 0.01f;
        private float speedLong = 0.02f;

        //外边框线段长度
        private float longLength = 0.4F;
        private float shortLength = 0.2F;

        //外边框线段起始点
        private float longStart = 0;
        private float shortStart = 0.5F;

        void reCalculate() {
            // Subtracting 1 once is enough because each step is far below 1.
            longStart += speedLong;
            if (longStart >= 1) {
                longStart -= 1;
            }
            shortStart += speedShort;
            if (shortStart >= 1) {
                shortStart -= 1;
            }
            //更新进度
            curProgress += 0.02F;
            // Steps up 0.02 but never past the target. If the target was lowered, curProgress
            // drops straight to it in one step.
            curProgress = Math.min(curProgress,progress);
        }


        float getLongStart() {
            return longStart;
        }

        float getShortStart() {
            return shortStart;
        }

        float getLongeEnd() {
            // The end of the long arc is wrapped into (0,1]. For example, start 0.8 + 0.4 = 1.2
            // becomes 0.2, which getSegmentPath then draws as a wrapped arc.
            float end = 0;
            end = longStart + longLength;
            while (end > 1) {
                end -= 1;
            }
            return end;
        }

        float getShortEnd() {
            // Same wrapping for the short arc: start 0.9 + 0.2 = 1.1 wraps to about 0.1.
            float end = 0;
            end = shortStart + shortLength;
            while (end > 1) {
                end -= 1;
            }
            return end;
        }
    }
}
