/*
 * Masks the four corners of the child content so the layout looks rounded, by painting over each
 * corner after the children are drawn. initView reads the radius and colour from XML attributes.
 * dispatchDraw then calls one helper per corner. Each helper builds a path from the square corner
 * to a quarter arc of the radius and fills it with one shared Paint. The corners are painted over
 * rather than clipped, so they show cornerColor instead of whatever lies behind the view.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.online.R;

/**
 * 在canvas外画一个弧形，效果是圆角
 */
public class CornerForTexture extends FrameLayout {

    private Paint paint;
    /**
     * The initializer value never survives construction: every constructor calls initView, which
     * sets it from the attribute or from the 10px default.
     */
    private int cornerRadius = 15;
    /**
     * Defaults to fully transparent when the attribute is absent, which leaves the corners
     * invisible.
     */
    private int cornerColor;

    public CornerForTexture(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public CornerForTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CornerForTexture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs is null when the one-argument constructor is used; the defaults below then apply.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerForTexture, defStyleAttr, 0);
        // Read as whole pixels, so a dimension given in dp in XML arrives already scaled for the
        // screen.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.CornerForTexture_online_border, 10);
        cornerColor = ta.getColor(R.styleable.CornerForTexture_online_corner_color, Color.parseColor("#00000000"));
        ta.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The corners are drawn after super.dispatchDraw, so they paint over the children.
        super.dispatchDraw(canvas);
        /** 左上角 */
        drawLeftTopConner(canvas);
        /** 右上角 */
        drawRightTopConner(canvas);
        /** 左下角 */
        drawLeftBottomConner(canvas);
        /** 右下角 */
        drawRightBottomConner(canvas);
    }

    /**
     * The path runs from (0,r) to the corner and along the top edge to (r,0), then adds a quarter
     * arc of the circle centred at (r,r). The straight part and the arc wind in opposite
     * directions, so only the area between the corner and the arc is filled.
     */
    private void drawLeftTopConner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadius);
        path.lineTo(0, 0);
        path.lineTo(cornerRadius, 0);
        // forceMoveTo true starts the arc as its own contour at (r,0), and close() joins the arc's
        // end back to that point with a straight chord.
        path.arcTo(0, 0, cornerRadius*2, cornerRadius*2, -90, -90, true);
        path.close();
        // The first corner drawn creates the Paint that all four helpers reuse, so its colour is
        // taken from cornerColor at that moment.
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(cornerColor);
        }
        canvas.drawPath(path, paint);
    }


    private void drawRightTopConner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth()-cornerRadius, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), cornerRadius);
        // Example with r 10 on a 100px-wide view: the oval is (80,0)-(100,20), and the arc runs
        // from its right point (100,10) up to its top point (90,0).
        path.arcTo(getWidth()-cornerRadius*2, 0, getWidth(), cornerRadius*2, 0, -90, true);
        path.close();
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(cornerColor);
        }
        canvas.drawPath(path, paint);
    }


    private void drawLeftBottomConner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight()-cornerRadius);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadius, getHeight());
        // Start angle 90 is the bottom of the oval at (r, height), and the sweep of 90 ends at its
        // left point (0, height - r).
        path.arcTo(0, getHeight()-cornerRadius*2, cornerRadius*2, getHeight(), 90, 90, true);
        path.close();
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(cornerColor);
        }
        canvas.drawPath(path, paint);
    }


    private void drawRightBottomConner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), getHeight()-cornerRadius);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth()-cornerRadius, getHeight());
        // Start angle 90 is the bottom of the oval at (width - r, height), and the sweep of -90
        // ends at its right point (width, height - r).
        path.arcTo(getWidth()-cornerRadius*2, getHeight()-cornerRadius*2, getWidth(), getHeight(), 90, -90, true);
        path.close();
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(cornerColor);
        }
        canvas.drawPath(path, paint);
    }

}
