/*
 * Draws the camera framing overlay: a translucent dark mask over the whole view, with a clear
 * rounded window bordered by a dashed white line. The window rectangle depends on the view's size
 * and on the orientation given to setOrientation, which picks the portrait or landscape rule. The
 * size is captured by a one-shot global layout listener and, from Android R, re-read when window
 * insets change. Until a size is known, setOrientation only records the orientation and re-arms
 * measuring; after that every call recomputes the rectangle and invalidates.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils;

/**
 * Description: 相机矩形框
 */

public class CameraRectFrameView extends View implements ICameraRectFrameView {
    /**
     * Black at alpha 52 of 255, dimming everything outside the frame.
     */
    private int maskColor = Color.argb(52, 0, 0, 0);
    private int mBorderColor = Color.WHITE;
    private int mBorderWidth;
    private int mLineWidth;
    /**
     * Dash gap in raw pixels, unlike the dp-based dash length.
     */
    private int mLineInterval = 10;
    private int mScreenMarginLeft = 10;
    private int mScreenMarginRight = 10;
    private int mScreenMarginTop = 45;
    /**
     * Space reserved below the frame in landscape.
     */
    private int mHScreenMarginTop = 45;
    private static final String TAG = CameraRectFrameView.class.getSimpleName();

    /**
     * A CLEAR-mode fill that erases the frame area back to transparent.
     */
    private Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect mFrameRect = new Rect();
    // 圆角半径
    private int radius = 10;

    private int viewWidth;
    private int viewHeight;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public CameraRectFrameView(Context context) {
        super(context);
        init();
    }

    public CameraRectFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraRectFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        radius = XesDensityUtils.dp2px(10);
        mLineWidth = XesDensityUtils.dp2px(10);
        // Dashes are 10dp long with mLineInterval-pixel gaps; the stroke width applied to the
        // paint is 4dp.
        mPenPaint.setPathEffect(new DashPathEffect(new float[]{mLineWidth, mLineInterval}, 0));
        mPenPaint.setColor(mBorderColor);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mBorderWidth = XesDensityUtils.dp2px(4);
        mPenPaint.setStrokeWidth(mBorderWidth);
        // A software layer keeps the CLEAR xfermode erasing only this view's own mask pixels, so
        // whatever lies behind shows through the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // @formatter:off
        mBorderWidth = XesDensityUtils.dp2px(2);
        mScreenMarginLeft = XesDensityUtils.dp2px(2);
        mScreenMarginRight = XesDensityUtils.dp2px(2);
        mScreenMarginTop = XesDensityUtils.dp2px(45);
        mHScreenMarginTop = XesDensityUtils.dp2px(120);
        // @formatter:on
        if (getVisibility() == VISIBLE) {
            // On a visible view, the size is captured after the first layout pass.
            measureView();
        }
    }

    // 这个方法是设置扫描框离屏幕左右边的距离，
    private void setOffset(int left, int right) {
        // 画面左右边的距离
        mScreenMarginLeft = left;
        mScreenMarginRight = right;
    }

    private void measureView() {
        // One-shot: records the laid-out size, recomputes the frame for the current orientation,
        // then unregisters itself and clears the field that onDetachedFromWindow reads.
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                setOrientation(orientation);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mLayoutListener = null;
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Inset changes re-read the size and recompute only when it differs; the insets are
            // passed through unchanged.
            setOnApplyWindowInsetsListener((v, insets) -> {
                int newWidth = getWidth();
                int newHeight = getHeight();
                if(newWidth!=viewWidth||newHeight!=viewHeight){
                    viewWidth = newWidth;
                    viewHeight = newHeight;
                    setOrientation(orientation);
                }
                return insets;
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = null;
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a listener still pending if the view leaves the window before its first layout.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // Without a size, the frame keeps its old value (empty at first). Orientations other than
        // portrait or landscape also leave it as is, but the view is always invalidated.
        if (viewWidth > 0 && viewHeight > 0) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                resetFrameInVertical(viewWidth, viewHeight);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                resetFrameInHorizontal(viewWidth, viewHeight);
            }
        } else {
            if (getVisibility() == VISIBLE) {
                measureView();
            }
        }
        invalidate();
    }


    /**
     * Portrait frame: width is the view width minus 14dp and the right margin, height is the
     * smaller of a third of the view height and 10/16 of the width, centred both ways. At
     * 1080×2000 px and density 3: width 1032, height min(666, 645) = 645, giving left 24, top 677,
     * right 1056, bottom 1322.
     */
    private void resetFrameInVertical(int w, int h) {
        mScreenMarginLeft = XesDensityUtils.dp2px(14);
        int rightMargin = w - mScreenMarginLeft - mScreenMarginRight;
        int bottomMargin = h / 3;
        int heightOffset = rightMargin * 10 / 16;
        int heightMin = Math.min(bottomMargin, heightOffset);
        int l = (w - rightMargin) / 2;
        int t = (h - heightMin) / 2;

        mFrameRect.left = l;
        mFrameRect.top = t;
        mFrameRect.right = rightMargin + l;
        mFrameRect.bottom = heightMin + t;

    }

    /**
     * Landscape frame: a third of the width centred horizontally, top at mScreenMarginTop, and
     * height whatever remains after that top margin, 2dp and mHScreenMarginTop. At 2000×1080 px
     * and density 3: width 666, left 667, top 135, height 1080−135−6−360 = 579, bottom 714.
     */
    private void resetFrameInHorizontal(int w, int h) {
        mScreenMarginLeft = XesDensityUtils.dp2px(2);
        int rightMargin1 = w / 3;
        int heightOffset1 = h - mScreenMarginTop - mScreenMarginLeft - mHScreenMarginTop;
        int l = (w - rightMargin1) / 2;
        int t = mScreenMarginTop; //距离顶部大模块的距离
        mFrameRect.left = l;
        mFrameRect.top = t;
        mFrameRect.right = rightMargin1 + l;
        mFrameRect.bottom = heightOffset1 + t;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the mask fills everything, the dashed border is stroked centred on the
        // frame edge, and the fill-style eraser then clears the interior, including the inner half
        // of the stroke, so only the outer half of the border remains visible.
        canvas.drawColor(maskColor);
        canvas.drawRoundRect(mFrameRect.left, mFrameRect.top, mFrameRect.right, mFrameRect.bottom,
                radius, radius, mPenPaint);
        canvas.drawRoundRect(mFrameRect.left, mFrameRect.top, mFrameRect.right, mFrameRect.bottom,
                radius, radius, mEraserPaint);
    }
}
