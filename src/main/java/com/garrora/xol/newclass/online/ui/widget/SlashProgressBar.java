/*
 * Draws a flat progress bar whose fill has a right edge slanted by biasWidth, overlaid with
 * translucent diagonal stripes. setProgress stores a target, resets the shown value to 0 and
 * invalidates. Each onDraw then raises curProgress by 0.02 through AnimationController and posts
 * another redraw 20 ms later until the target is reached. Every new value therefore animates up
 * from empty. Paints are created in onSizeChanged, so drawing any progress needs the view to have
 * been sized first.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SlashProgressBar extends View {

    private Paint mOutPaint;
    private Paint mSlashPaint;
    private Paint mProgressPaint;

    //1-0
    private float curProgress = 0;
    //1-0
    private float progress = 0;

    //进度条颜色
    private int progressBarColor = Color.parseColor("#FFB514");

    //斜纹颜色渐变
    private int[] slashColor = {Color.parseColor("#aaffffff"), Color.parseColor("#22ffffff")};

    //条纹宽度
    private int slashWidth = 10;
    //条纹间隔宽度
    private int slashPaceLength = 10;
    //条纹偏移宽度
    private int biasWidth = 10;

    AnimationController animationControler = new AnimationController();

    private boolean frameScheduled = false;

    public SlashProgressBar(Context context) {
        super(context);
    }

    public SlashProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlashProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the full view height, top to bottom, between the first two slashColor
        // entries.
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0, getHeight(), slashColor[0], slashColor[1], Shader.TileMode.CLAMP);
        mSlashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlashPaint.setStyle(Paint.Style.FILL);
        mSlashPaint.setShader(linearGradient);

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(progressBarColor);
        // Rounds the fill's corners with a 3 px radius.
        mProgressPaint.setPathEffect(new CornerPathEffect(3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At zero, nothing is drawn.
        if (curProgress > 0) {
            drawProgress(canvas);
            drawSlash(canvas);
        }
        // Frames continue only while the shown value lags the target. frameScheduled limits each
        // posted frame to one reCalculate.
        if (curProgress != progress && !frameScheduled) {
            frameScheduled = true;
            animationControler.reCalculate();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    frameScheduled = false;
                    invalidate();
                }
            }, 20);
        }
    }

    /**
     * 修改进度
     *
     * @param progress
     */
    public void setProgress(float progress) {
        this.progress = Math.min(progress, 1F);
        // Resetting to 0 replays the fill from empty on every call, even when the value is
        // unchanged.
        curProgress = 0;
        invalidate();
    }

    /**
     * 画动态条纹
     *
     * @param canvas
     */
    private void drawSlash(Canvas canvas) {
        int outOffset = 0;
        float progressWidth = outOffset + getProgressWidth();
        // Stripes repeat every 20 px from x=0, and a stripe is drawn only if its bottom edge ends
        // before the fill width. Example: a width of 100 gives stripes at 0, 20, 40, 60 and 80,
        // because 80+10=90<100 but 100+10 fails.
        for (float i = outOffset; i + slashWidth < progressWidth; i += slashWidth + slashPaceLength) {
            Path path = new Path();
            path.moveTo(i, getHeight());
            path.lineTo(i + slashWidth, getHeight());
            path.lineTo(i + slashWidth + biasWidth, 0);
            path.lineTo(i + biasWidth, 0);
            path.close();
            canvas.drawPath(path, mSlashPaint);
        }
    }

    /**
     * 画进度条
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        Path progressPath = new Path();
        progressPath.moveTo(0, 0);
        // The top edge reaches biasWidth further than the bottom edge, giving the slanted end. For
        // example, a fill of 100 puts the top corner at 110 and the bottom corner at 100.
        progressPath.lineTo(biasWidth + getProgressWidth(), 0);
        progressPath.lineTo(getProgressWidth(), getHeight());
        progressPath.lineTo(0, getHeight());
        progressPath.close();
        canvas.drawPath(progressPath, mProgressPaint);
    }

    int getProgressWidth() {
        // Scales the width minus biasWidth, so at progress 1 the slanted top corner lands on the
        // right edge. Example: width 210 at 0.5 gives (210-10)*0.5 = 100.
        return (int) ((getWidth()-biasWidth) * curProgress);
    }

    /**
     * reCalculate raises curProgress by 0.02 per frame, capped at progress, so a full bar takes 50
     * frames.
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
            curProgress = Math.min(curProgress, progress);
        }


        float getLongStart() {
            return longStart;
        }

        float getShortStart() {
            return shortStart;
        }

        float getLongeEnd() {
            float end = 0;
            end = longStart + longLength;
            while (end > 1) {
                end -= 1;
            }
            return end;
        }

        float getShortEnd() {
            float end = 0;
            end = shortStart + shortLength;
            while (end > 1) {
                end -= 1;
            }
            return end;
        }
    }
}
