/*
 * Draws a filled, anti-aliased white circle centred in the padded area and turns touches on itself
 * into callbacks for a listener. A GestureDetector, with long press off, reports single and double
 * taps and passes the view's left edge. The touch listener records the down point. Once a mostly
 * horizontal drag passes 8 pixels, it forwards the move events and the final up event to onScroll.
 * Each of these events is first shifted by the left edge, so its x is measured in the parent's
 * coordinates.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.base.util.LogUtil;

/**
 * 圆形的view
 */

public class TouchCircleView extends View {

    /**
     * Defaults used by onMeasure for wrap_content: 12dp wide and 48dp high, converted to pixels
     * when the view is constructed.
     */
    private int size_H = DensityUtil.dip2px(getContext(), 48), size_W = DensityUtil.dip2px(getContext(), 12);
    private Paint paint;
    private int paintColor = Color.parseColor("#FFFFFF");

    public static final float ACTION_UP_TAG = -1000;
    /**
     * 手势判断
     */
    private float xDown, yDown;

    /**
     * Set once a drag qualifies as horizontal and cleared on each ACTION_DOWN; while set, later
     * moves and the final up keep going to onScroll even if they turn mostly vertical.
     */
    private boolean isScrolled = false;


    private TouchViewXLocationCallBack locationCallBack;

    /**
     * callback and doubleTap receive the view's left position in its parent; onScroll receives the
     * MotionEvent after its x has been offset by that same left.
     */
    public interface TouchViewXLocationCallBack {
        void callback(int x);
         void  onScroll(MotionEvent e);
         void  doubleTap(int x);
    }

    public void setLocationCallBack(TouchViewXLocationCallBack callBack) {
        this.locationCallBack = callBack;
    }


    public TouchCircleView(Context context) {
        this(context, null);
    }

    public TouchCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(paintColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        dealGestureTouch(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //容器中的左右上下话费的大小
        int paddLeft = getPaddingLeft();
        int paddRight = getPaddingRight();
        int paddButtom = getPaddingBottom();
        int paddTop = getPaddingTop();
        //在容器中分配给自身的大小
        int width = getWidth() - paddLeft - paddRight;
        int height = getHeight() - paddButtom - paddTop;
        //取最小值,防止圆形图案超出边界
        int cicle = Math.min(width, height);
        //半径
        float r = (cicle / 2);
        // The radius is half the smaller padded side; for example, a 12 by 48 pixel view with no
        // padding gets radius 6, centred at (6, 24).
        canvas.drawCircle(paddLeft + width / 2, paddTop + height / 2, r, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When neither side is AT_MOST, the size from super.onMeasure stands; otherwise each
        // AT_MOST side takes its default, and the other side keeps the size from its spec.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //warp_content模式下,直接给定一个默认值
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(size_W, size_H);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(size_W, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, size_H);
        }
    }

    public void dealGestureTouch(View target) {
        if (null==target){
            return;
        }
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (locationCallBack != null) {
                    locationCallBack.doubleTap(target.getLeft());
                }
                LogUtil.e("BaseAIVideoView onDoubleTap");
                return true;
            }

            // Fires only after the double-tap timeout passes with no second tap, so single taps
            // are reported after that delay and never together with doubleTap.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (locationCallBack != null) {
                    locationCallBack.callback(target.getLeft());
                }
                LogUtil.e("BaseAIVideoView onSingleTapConfirmed");
                return true;
            }
        };
        GestureDetector gestureDetector = new GestureDetector(getContext(), simpleOnGestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        if (target != null) {
            target.setOnTouchListener((view, event) -> {
                // The detector sees every event first; the switch below runs whatever the detector
                // found, so drags are tracked alongside tap detection.
                gestureDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        xDown = event.getX();
                        yDown = event.getY();
                        isScrolled = false;
                        break;
                    //滑动事件
                    case MotionEvent.ACTION_MOVE:
                        // moveY holds the event's x and is compared with xDown.
                        float moveY = event.getX();
                        float yDistance = Math.abs(event.getY() - yDown);
                        // Example: a move 10 px right and 3 px down gives xDistance 10, which
                        // beats yDistance 3 and 8, so scrolling starts; a move 6 px right does not
                        // start it.
                        float xDistance = Math.abs(moveY - xDown);
                        //防止和点击事件产生歧义
                        if (isScrolled || (xDistance > yDistance && xDistance > 8)) {
                            if (locationCallBack != null) {
                                // isScrolled is only set when a listener exists, so without a
                                // listener a drag never latches.
                                isScrolled = true;
                                // The offset changes the event in place after the detector has
                                // already read it, so only the listener sees the shifted x.
                                event.offsetLocation(target.getLeft(), 0);
                                locationCallBack.onScroll(event);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (locationCallBack != null) {
                            // The up event reaches onScroll only after a drag, which lets the
                            // listener finish the scroll; the up of a tap is left to the detector.
                            if (isScrolled) {
                                event.offsetLocation(target.getLeft(), 0);
                                locationCallBack.onScroll(event);
                            }
                        }
                        break;
                     default:
                         break;
                }
                // Returning true claims the whole touch stream, so moves and the up keep arriving
                // without a click listener.
                return true;
            });
        }
    }





    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
       return super.dispatchKeyEvent(event);
    }
}
