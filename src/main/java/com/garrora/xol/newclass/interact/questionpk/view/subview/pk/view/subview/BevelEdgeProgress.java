/*
 * Draws a horizontal bar as two filled four-sided shapes with a slanted gap between them, the left
 * in one colour and the right in another. The boundary x position, LeftLength, starts at half the
 * width. Setter calls take a running value, work out the change from the last stored value, and
 * shift the boundary by that change divided by the total, times half the width. Left gains push
 * the boundary right and right gains push it left. resetStatus centres it again and clears the
 * stored values, and each change asks for a redraw with postInvalidate.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;

/**
 * pk 进度条
 */

public class BevelEdgeProgress extends View {
    private String TAG = "BevelEdgeProgress";
    private Paint mPaint;
    private int mInclination;  //倾斜角度的宽
    /**
     * Slant width in pixels that onDraw uses when the boundary is not at an edge. The xml
     * inclination attribute replaces it.
     */
    private int mConfiguredInclination = 30;  //配置的倾斜角度的宽

    private float mRightNum = 0;
    private float mLeftNum = 0;
    private int mLColor = Color.parseColor("#00FFFF");
    private int mRColor = Color.parseColor("#9E6CFF");
    /**
     * Pixel x of the boundary's centre. It is not clamped, so repeated gains can carry it past 0
     * or past the width.
     */
    private float LeftLength;     //左侧长度
    /**
     * Each shape is offset by this amount from the boundary, so the visible gap between them is
     * twice this, 4px.
     */
    private float gapLength = 2;    //两条线的间距

    public BevelEdgeProgress(Context context) {
        this(context, null);
    }

    public BevelEdgeProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BevelEdgeProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BevelEdge, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // The num attribute seeds mLeftNum, so the first setLeftNum measures its change from
            // this value.
            if (attr == R.styleable.BevelEdge_num) {
                mLeftNum = a.getFloat(attr, 0);
            } else if (attr == R.styleable.BevelEdge_color) {
                mLColor = a.getColor(attr, Color.parseColor("#FAD21D"));
            } else if (attr == R.styleable.BevelEdge_inclination) {
                mConfiguredInclination = a.getInt(attr, DensityUtil.dip2px(context, 16));
            }
        }
        a.recycle();

        mPaint = new Paint();      //创建画笔
        mPaint.setAntiAlias(true);  //防锯齿
        mPaint.setStyle(Paint.Style.FILL);  //设置画笔样式为填充
        mPaint.setStrokeWidth(5);//画笔粗细
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); // 获取模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);    // 获取大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);// 获取模式
        int heightSize = MeasureSpec.getSize(heightMeasureSpec); // 获取大小
        int widthComputed = widthSize; // 确定宽度
        int heightComputed = heightSize;// 确定高度
        // When the mode is not EXACTLY, the size that super.onMeasure computed is kept.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthComputed = getMeasuredWidth();
        } // xml 中未指定大小时
        if (heightMode != MeasureSpec.EXACTLY) {
            heightComputed = getMeasuredHeight();
        } // xml 中未指定大小时
        setMeasuredDimension(widthComputed, heightComputed);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division: w of 301 gives 150. The slant set here is overwritten in onDraw.
        LeftLength = w / 2;
        mInclination = 20;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The slant is dropped only when the boundary sits exactly at an edge, using an exact
        // float comparison.
        if (LeftLength == 0 || LeftLength == getWidth()) {
            mInclination = 0;
        }else {
            mInclination = mConfiguredInclination;
        }
        LogUtil.d(TAG,"LeftLength:"+LeftLength+"width"+getWidth()+",mInclination = "+mInclination);

        Path mLpath = new Path();
        mLpath.moveTo(0, 0);//创建路径的起点
        // Example: LeftLength 150, slant 30 and gap 2 put the left shape's top corner at x 163 and
        // its bottom corner at 133. The right shape then starts at 167 on top and 137 at the
        // bottom.
        mLpath.lineTo(LeftLength + mInclination / (float) 2 - gapLength, 0);//普通直线
        mLpath.lineTo(LeftLength - mInclination / (float) 2 - gapLength, getHeight());//斜边
        mLpath.lineTo(0, getHeight());//底边
        mLpath.close();//形成封闭区间

        //画左边半边路径
        mPaint.setColor(mLColor);
        canvas.drawPath(mLpath, mPaint);


        Path mRpath = new Path();
        mRpath.moveTo(LeftLength + mInclination / (float) 2 + gapLength, 0);//画布左上角为（0,0）
        mRpath.lineTo(getWidth(), 0);
        mRpath.lineTo(getWidth(), getHeight());
        mRpath.lineTo(LeftLength - mInclination / (float) 2 + gapLength, getHeight());
        mRpath.close();

        //画右边半边路径
        mPaint.setColor(mRColor);
        canvas.drawPath(mRpath, mPaint);

    }

    /**
     * 设置右边Num
     *
     * @param num
     * @param totalNum
     */
    public void setRightNum(float num, int totalNum) {
        // The cast truncates the change: moving from 0 to 2.7 counts as 2, while 2.7 is stored, so
        // the 0.7 is lost. Example: with 10 questions and width 400, a change of 1 moves the
        // boundary 20px left.
        int Length = (int) (num - mRightNum);
        mRightNum = num;
        LeftLength = LeftLength - ((Length * (1f) / totalNum) * getWidth() / 2);
        postInvalidate();
    }

    /**
     * 设置左边Num
     *
     * @param num
     * @param totalNum
     */
    public void setLeftNum(float num, int totalNum) {
        // Same truncation as setRightNum, moving the boundary right. Example: 10 questions, width
        // 400, from 1 to 3 moves it 40px.
        int Length = (int) (num - mLeftNum);
        mLeftNum = num;
        LeftLength = LeftLength + ((Length * (1f) / totalNum) * getWidth() / 2);
        postInvalidate();
    }

    public void resetStatus() {
        // getWidth is 0 before layout, so a reset at that point puts the boundary at 0 until
        // onSizeChanged sets it again.
        LeftLength = getWidth() / 2;
        mLeftNum = 0;
        mRightNum = 0;
        postInvalidate();
    }

    public void setLeftVoiceQuesNum(float num, int totalNum) {
        float Length = num - mLeftNum;
        mLeftNum = num;
        // Score mode treats the number of questions times 100 as the full range, with no
        // truncation. Example: 10 questions, width 400 and +50 give 50/1000 × 200 = 10px.
        LeftLength = LeftLength + ((Length / (totalNum * 100)) * getWidth() / 2);
        postInvalidate();
    }

    public void setRightVoiceQuesNum(float num, int totalNum) {
        float Length = num - mRightNum;
        mRightNum = num;
        LeftLength = LeftLength - ((Length / (totalNum * 100)) * getWidth() / 2);
        postInvalidate();
    }
}
