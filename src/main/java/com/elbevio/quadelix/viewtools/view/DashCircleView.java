/*
 * Draws a dotted line of filled circles as a custom View. The constructor copies the gap, radius,
 * color and orientation from XML attributes into fields and the shared paint. onMeasure stores the
 * padding-reduced width and height. onDraw hands drawing to the horizontal or vertical routine,
 * which steps along that length and places one circle per step of diameter plus gap.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elbevio.quadelix.viewtools.R;

public class DashCircleView extends View {
    private static final String TAG = "DashView";
    public static final int DEFAULT_LINE_COLOR = 0x9E9E9E;
    public static final int DEFAULT_DASH_WIDTH = 100;
    public static final int DEFAULT_DASH_ORIENTATION = 0;
    public static final int DEFAULT_LINE_HEIGHT = 10;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dashWidth;
    private float circleRadius;
    private int lineColor;
    private int dashOrientation;
    private int widthSize;
    private int heightSize;

    public static final int ORIENTATION_HORIZONTAL = 0;//横向
    public static final int ORIENTATION_VERTICAL = 1;//纵向

    public DashCircleView(Context context) {
        this(context, null);
    }

    public DashCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.viewtools_DashCircleView);
        // This is the gap between the edges of neighbouring circles, since each step advances the
        // diameter plus this value. The defaults are used as raw pixels.
        this.dashWidth = ta.getDimension(R.styleable.viewtools_DashCircleView_viewtools_circledashWidth, DEFAULT_DASH_WIDTH);
        this.circleRadius = ta.getDimension(R.styleable.viewtools_DashCircleView_viewtools_circleRadius, DEFAULT_LINE_HEIGHT);
        this.lineColor = ta.getColor(R.styleable.viewtools_DashCircleView_viewtools_circleColor, DEFAULT_LINE_COLOR);
        dashOrientation = ta.getInteger(R.styleable.viewtools_DashCircleView_viewtools_circledashOrientation, DEFAULT_DASH_ORIENTATION);
        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(circleRadius);
        // The TypedArray is recycled only after every attribute has been read, and it must not be
        // touched after this.
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        widthSize = width - getPaddingLeft() - getPaddingRight();
        heightSize = height - getPaddingTop() - getPaddingBottom();
        // The cast binds before the multiplication, so a radius of 10.6 gives a height of 20. The
        // measured width is the padding-reduced width, not the full spec size.
        setMeasuredDimension(widthSize, (int) circleRadius * 2);//默认线的高度用于指定整个View的高度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 非纵向的取值都按横向绘制
        if (dashOrientation == ORIENTATION_VERTICAL) {
            drawVerticalLine(canvas);
        } else {
            drawHorizontalLine(canvas);
        }
    }

    /**
     * 绘制水平虚线
     *
     * @param canvas
     */
    public void drawHorizontalLine(Canvas canvas) {
        canvas.save();
        // Circle centres land at y = radius, the middle of the 2 × radius high view set in
        // onMeasure.
        canvas.translate(0, circleRadius);// 为线居中
        // Example: radius 10, gap 100 and width 250 give steps of 120 at i = 0, 120 and 240, so
        // three circles are centred at x = 10, 130 and 250. Each translate moves the origin to the
        // next circle's left edge.
        for (float i = 0; i <= widthSize; i = i + circleRadius * 2 + dashWidth) {
            canvas.drawCircle(circleRadius, 0, circleRadius, mPaint);
            canvas.translate(circleRadius * 2 + dashWidth, 0);
        }
        canvas.restore();
    }

    /**
     * 绘制竖直虚线
     *
     * @param canvas
     */
    public void drawVerticalLine(Canvas canvas) {
        // save and restore keep the loop's translations from carrying over to anything drawn later
        // on this canvas.
        canvas.save();
        canvas.translate(0, circleRadius);// 为线竖直居中
        for (float i = 0; i <= heightSize; i = i + circleRadius * 2 + dashWidth) {
            canvas.translate(0, dashWidth + i);
            canvas.drawCircle(i + circleRadius, 0, circleRadius, mPaint);

        }
        canvas.restore();
    }
}
