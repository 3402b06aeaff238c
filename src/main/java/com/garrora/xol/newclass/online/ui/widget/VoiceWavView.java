/*
 * Draws a fixed 45-slot voice waveform: each slot index appears in exactly one of four index
 * arrays, which decide whether it is drawn as a dot or as a rounded bar of short, long or maximum
 * height. Sizes start from dp defaults, with bar width optionally taken from the item_width
 * attribute, and can instead be derived from the available width when setAutoWidth is called
 * before layout, or scaled by setScaleHeight. onLayout computes offsets that centre the pattern,
 * and setHeightPercent scales bar heights, not dots, on the next draw.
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

import java.util.ArrayList;
import java.util.List;

public class VoiceWavView extends View {


    private int itemWidth;
    private int itemMaxHeight;
    private int itemMinHeight;
    private int itemShortHeight;
    private int itemLongHeight;

    private static final int DEFAULT_ITEM_WIDTH = 4;
    private static final int DEFAULT_ITEM_MAX_HEIGHT = 24;
    private static final int DEFAULT_ITEM_MIN_HEIGHT = 4;
    private static final int DEFAULT_ITEM_SHORT_HEIGHT = 9;
    private static final int DEFAULT_ITEM_LONG_HEIGHT = 16;

    /**
     * Together the four arrays cover indexes 0 to 44, each exactly once; init copies them into
     * lists for the contains lookups in onDraw.
     */
    private int[] minIndex = new int[]{ 0,1,3,4,10,11,13,14,18,19,25,26,30,31,33,34,40,41,43,44 };
    private int[] maxIndex = new int[]{ 7,22,37};
    private int[] shortIndex = new int[]{ 2,5,9,12,15,17,20,24,27,29,32,35,39,42 };
    private int[] longIndex = new int[]{ 6,8,16,21,23,28,36,38};

    private int radius;

    private List<Integer> listMin,listMax,listShort,listLong;

    private Paint paint;

    private float heightPercent = 1;

    private int mCenterOffsetStart = 0;
    private int mCenterOffsetY = 0;

    private boolean isAuto = false;

    public VoiceWavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttr(context, attrs);
    }

    public VoiceWavView(Context context) {
        this(context,null);
    }

    public VoiceWavView(Context context, AttributeSet attrs) {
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
        itemMinHeight = DensityUtil.dip2px(getContext(),(float) DEFAULT_ITEM_MIN_HEIGHT);//item最小高度
        itemShortHeight = DensityUtil.dip2px(getContext(),(float) DEFAULT_ITEM_SHORT_HEIGHT);//item短条高度
        itemLongHeight = DensityUtil.dip2px(getContext(),(float) DEFAULT_ITEM_LONG_HEIGHT);//item长条高度
        // The dot radius is half the minimum height, so a dot's diameter equals itemMinHeight.
        radius = itemMinHeight/2;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#FFD54B"));

        listMin = new ArrayList<>();
        for(int i = 0; i<minIndex.length; ++i){
            listMin.add(minIndex[i]);
        }

        listMax = new ArrayList<>();
        for(int i = 0; i<maxIndex.length; ++i){
            listMax.add(maxIndex[i]);
        }

        listShort = new ArrayList<>();
        for(int i = 0; i<shortIndex.length; ++i){
            listShort.add(shortIndex[i]);
        }

        listLong = new ArrayList<>();
        for(int i = 0; i<longIndex.length; ++i){
            listLong.add(longIndex[i]);
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float paddingStart = getPaddingStart();
        float paddingEnd = getPaddingEnd();
        float paddingTop = getPaddingTop();
        float paddingBottom = getPaddingBottom();
        float availableWidth = getWidth() - paddingStart - paddingEnd;
        float availableHeight = getHeight() - paddingTop - paddingBottom;
        if (isAuto) {
            // Slots sit at i * 2 * itemWidth, so 45 one-width slots with one-width gaps span 89
            // widths. For example, 445 px available gives itemWidth 5, max 30, min 5, short 11,
            // long 20, radius 2.
            itemWidth = (int) (availableWidth / 89.0F);
            if (itemWidth < 2) {
                itemWidth = 2;
            }
            itemMaxHeight = 6 * itemWidth;
            itemMinHeight = itemWidth;
            itemShortHeight = (int) (2.25 * itemWidth);
            itemLongHeight = 4 * itemWidth;
            radius = (int) (itemWidth/2.0f);
            // Cleared so the auto sizes are computed once per setAutoWidth call, on the next
            // layout.
            isAuto = false;
        }
        // These offsets centre the 89-width pattern and the max-height band; they go negative when
        // the content is larger than the padded area.
        mCenterOffsetStart = (int) ((availableWidth - 89 * itemWidth) / 2.0F);
        mCenterOffsetY = (int) ((availableHeight - itemMaxHeight) / 2.0F);
    }

    public void setAutoWidth() {
        isAuto = true;
    }

    public void setScaleHeight(float scale) {
        // Runs 100 ms later on the view's message queue and multiplies the current sizes, so calls
        // compound: scale 0.5 twice leaves a quarter. itemWidth is left unchanged.
        postDelayed(() -> {
            itemMaxHeight = (int) (itemMaxHeight * scale);
            itemMinHeight = (int) (itemMinHeight * scale);
            itemShortHeight = (int) (itemShortHeight * scale);
            itemLongHeight = (int) (itemLongHeight * scale);
            radius = (int) (radius*scale);
            invalidate();
        }, 100);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the centred pattern so item coordinates below start at the pattern's
        // own 0,0.
        canvas.translate(mCenterOffsetStart, mCenterOffsetY);
        for(int i = 0; i < 45;++i){
            // Dots are centred on the middle of the max-height band and ignore heightPercent.
            if(listMin.contains(i)){
                //draw item
                canvas.drawCircle(i*2*itemMinHeight+radius,itemMaxHeight/2,radius,paint);
            }else if(listMax.contains(i)){
                drawItem(canvas,i,itemMaxHeight);
            }else if(listShort.contains(i)){
                //画item
                drawItem(canvas,i,itemShortHeight);
            }else if(listLong.contains(i)){
                drawItem(canvas,i,itemLongHeight);
            }
        }
    }

    private void drawItem(Canvas canvas,int offset,int height){
        // Bars are scaled by the volume fraction; the top is pulled in by radius so the round end
        // caps stay within the intended height.
        height = (int) (height*heightPercent);
        Rect rect = new Rect();
        rect.left = offset*2*itemMinHeight;
        rect.right = rect.left + itemWidth;
        // For example, itemMaxHeight 24, height 16 and radius 2 give top = min(12, 12 - 8 + 2) = 6
        // and bottom = 18, and the caps extend the bar to 4..20, 16 px tall. A height under 2 *
        // radius clamps top to the centre, leaving a dot.
        rect.top = Math.min(itemMaxHeight/2, itemMaxHeight/2 - height/2+ radius);
        rect.bottom = itemMaxHeight -rect.top;
        canvas.drawRect(rect,paint);
        canvas.drawCircle(itemMinHeight*offset*2+radius,rect.top,radius,paint);
        canvas.drawCircle(itemMinHeight*offset*2+radius,rect.bottom,radius,paint);
    }

    //设置音量百分比
    public void setHeightPercent(float heightPercent) {
        float percent = heightPercent;
        // Negative input becomes 0.1 and values above 1 become 1; for example 1.7 stores 1.
        if (heightPercent < 0) {
            percent = 0.1f;
        } else if (heightPercent > 1) {
            percent = 1f;
        }
        this.heightPercent = percent;
    }
}
