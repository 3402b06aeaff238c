/*
 * Draws five rounded bars whose heights are fractions of itemMaxHeight, fed by setHeightPercent:
 * each new value goes to the centre bar and older values move outward symmetrically, so the bars
 * ripple out from the middle. onSizeChanged records the padded area, onLayout centres the
 * nine-item-width pattern in it, and onDraw moves the canvas there before drawing each bar.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.R;

public class VoiceWavViewSmall extends View {


    private int itemWidth;
    private int itemMaxHeight;
    private static final int DEFAULT_ITEM_WIDTH = 6;
    private static final int DEFAULT_ITEM_MAX_HEIGHT = 14;

    private int radius;

    private Paint paint;

    private int mCenterOffsetStart = 0;
    private int mCenterOffsetY = 0;

    private float mWidth, mHeight;
    private Paint mCirclePaint;
    /**
     * One height fraction per bar; all start at 0, which draws each bar as a single dot.
     */
    private float [] itemPercent = new float[]{0,0,0,0,0};

    public VoiceWavViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttr runs first because init derives radius from itemWidth.
        initAttr(context, attrs);
        init();
    }

    public VoiceWavViewSmall(Context context) {
        this(context,null);
    }

    public VoiceWavViewSmall(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void initAttr(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VoiceWavView);
        itemWidth = DensityUtil.dip2px(getContext(),(float) DEFAULT_ITEM_WIDTH);//item宽度
        itemWidth = ta.getDimensionPixelSize(R.styleable.VoiceWavView_item_width,itemWidth);
        ta.recycle();
    }

    private void init(){
        itemMaxHeight = DensityUtil.dip2px(getContext(),(float) DEFAULT_ITEM_MAX_HEIGHT);//item最大高度
        radius = itemWidth /2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFD54B"));


        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.parseColor("#1C1F35"));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float paddingStart = getPaddingStart();
        float paddingEnd = getPaddingEnd();
        float paddingTop = getPaddingTop();
        float paddingBottom = getPaddingBottom();
        mWidth = getWidth() - paddingStart - paddingEnd;
        mHeight = getHeight() - paddingTop - paddingBottom;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onSizeChanged runs before onLayout during a layout pass, so mWidth and mHeight are
        // current here; five bars with one-width gaps span 9 widths.
        mCenterOffsetStart = (int) ((mWidth - 9 * itemWidth) / 2.0F);
        mCenterOffsetY = (int) ((mHeight - itemMaxHeight) / 2.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(mCenterOffsetStart, mCenterOffsetY);
        for (int i = 0; i < itemPercent.length; ++i) {
            drawItem(canvas,i);
        }
    }

    private void drawItem(Canvas canvas,int offset){
        float height = itemPercent[offset] * itemMaxHeight;
        Rect rect = new Rect();
        rect.left = offset*2* itemWidth;
        rect.right = rect.left + itemWidth;
        // For example, itemMaxHeight 28 and fraction 0.5 give height 14; with radius 6, top =
        // min(14, 14 - 7 + 6) = 13 and bottom = 15, and the caps extend the bar to 7..21.
        rect.top = (int) Math.min(itemMaxHeight / 2, itemMaxHeight /2 - height/2.0f + radius);
        rect.bottom = itemMaxHeight -rect.top;
        canvas.drawRect(rect,paint);
        canvas.drawCircle(offset*2* itemWidth +radius,rect.top,radius,paint);
        canvas.drawCircle(offset*2* itemWidth +radius,rect.bottom,radius,paint);
    }

    //设置音量百分比
    public void setHeightPercent(float heightPercent) {
        float percent = heightPercent;
        // Only negative input is replaced, by 0.1; values above 1 are kept as given.
        if (heightPercent < 0) {
            percent = 0.1f;
        }
        changeItemPercent(percent);
    }

    private void changeItemPercent(float percent) {
        // Order matters: the outer bars copy bar 1 before it is overwritten, then bars 1 and 3
        // take the old centre. Starting from zeros, inputs 0.5, 0.8 and 0.3 give [0,0,0.5,0,0],
        // then [0,0.5,0.8,0.5,0], then [0.5,0.8,0.3,0.8,0.5].
        itemPercent[0] = itemPercent[1];
        itemPercent[4] = itemPercent[1];
        itemPercent[1] = itemPercent[2];
        itemPercent[3] = itemPercent[2];
        itemPercent[2] = percent;
    }
}
