/*
 * Text view that paints its text with a vertical gradient between two colours, centred by its
 * measured text bounds. onDraw replaces the standard drawing without calling super, so only the
 * text is drawn.
 */
package com.garrora.xol.newclass.interact.commonpraise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    private int mViewWidth = 0;
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private Rect mTextBound = new Rect();

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient spans the view's measured height, from top to bottom.
        mViewWidth = getMeasuredHeight();
        mPaint = getPaint();
        String mTipText = getText().toString();
        mPaint.getTextBounds(mTipText, 0, mTipText.length(), mTextBound);
        //"#FFFB78","#FFFFFF"是从上到下渐变的
        mLinearGradient = new LinearGradient(0, 0, 0, mViewWidth, new int[]{
                Color.parseColor("#FFFB78"), Color.parseColor
                ("#FFFFFF")}, null, Shader.TileMode.REPEAT);
        mPaint.setShader(mLinearGradient);
        // Integer centring: width 200, height 60 and text bounds 80 by 20 give x 60 and baseline y
        // 40.
        canvas.drawText(mTipText, getMeasuredWidth() / 2 - mTextBound.width() / 2, getMeasuredHeight() / 2 + mTextBound.height() / 2, mPaint);

    }
}
