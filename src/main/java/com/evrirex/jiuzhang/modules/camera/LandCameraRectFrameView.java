/*
 * Draws a camera viewfinder overlay: a translucent dark mask over the whole view, with a clear
 * rounded-rectangle window edged by a white dashed border. The window's bounds come from the
 * view's measured size. A one-shot global layout listener captures that size, and on Android 11
 * and later an insets listener does too; either one then calls setOrientation, which lays out the
 * rectangle and redraws. Until a size is known the rectangle stays empty, so only the mask is
 * drawn.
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

public class LandCameraRectFrameView extends View implements ICameraRectFrameView {
    private static final String TAG = LandCameraRectFrameView.class.getSimpleName();
    private int viewWidth;
    private int viewHeight;
    /**
     * Alpha 0x34 over black gives a light dimming, so the content behind stays visible outside the
     * frame.
     */
    private int maskColor = Color.argb(0x34, 0x00, 0x00, 0x00);

    private int mBorderColor = Color.WHITE;

    private int mBorderWidth = XesDensityUtils.dp2px(4);

    //虚线宽度线长
    private int mLineWidth = XesDensityUtils.dp2px(10);
    /**
     * The gap between dashes is in raw pixels, unlike the dp-based dash length, so the pen draws
     * 10dp on and 10px off.
     */
    private int mLineInterval = 10;
    /**
     * Horizontal insets of the frame. Every constructor runs init, which replaces both with 90dp
     * left and 190dp right, so these defaults never reach the layout.
     */
    private int mScreenMarginLeft = 10;
    private int mScreenMarginRight = 10;
    private int mHScreenMarginTop = 45;

    private Paint mEraserPaint;
    private Paint mPenPaint;
    private Rect mFrameRect = new Rect();
    /**
     * init replaces this with 10dp before any drawing, and it is used for both corner radii.
     */
    private int radius = 10;
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public LandCameraRectFrameView(Context context) {
        super(context);
        init();
    }

    public LandCameraRectFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandCameraRectFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        radius = XesDensityUtils.dp2px(10);

        //绘制虚线边框
        mPenPaint.setPathEffect(new DashPathEffect(new float[]{mLineWidth, mLineInterval}, 0));
        mPenPaint.setColor(mBorderColor);
        mPenPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is read here, while mBorderWidth still holds 4dp; the 2dp assignment
        // further down does not change this paint.
        mPenPaint.setStrokeWidth(mBorderWidth);

        // A software layer gives the view its own buffer, so the CLEAR paint in onDraw erases only
        // this view's mask and lets whatever lies behind the view show through the window.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // CLEAR with the paint's default fill style wipes every pixel inside the shape to
        // transparent, which is how onDraw cuts the window out of the mask.
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mBorderWidth = XesDensityUtils.dp2px(2);
        mScreenMarginLeft = XesDensityUtils.dp2px(90);
        mScreenMarginRight = XesDensityUtils.dp2px(190);

        // Only a visible view registers for layout here; an invisible one waits until
        // setOrientation is called while it is visible.
        if (getVisibility() == VISIBLE) {
            measureView();
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = null;

    /**
     * Each call creates a new global layout listener and keeps only the latest one in
     * mLayoutListener, which onDetachedFromWindow later removes.
     */
    private void measureView() {
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewWidth = getWidth();
                viewHeight = getHeight();
                setOrientation(orientation);
                // Removing itself after the first layout means later size changes reach the frame
                // only through the insets listener or an explicit setOrientation call.
                LandCameraRectFrameView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mLayoutListener = null;
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        // On Android 11 and later, inset changes re-check the size and rebuild the frame only when
        // the width or height actually differ; the insets are returned unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
            setOnApplyWindowInsetsListener((v, insets)-> {
                int newWidth = getWidth();
                int newHeight = getHeight();
                if (newWidth != viewWidth || newHeight != viewHeight) {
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a listener still pending from measureView, so the view tree does not keep calling
        // into a detached view.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (viewWidth > 0 && viewHeight > 0){
            resetFrameInHorizontal(viewWidth, viewHeight);
        } else if(getVisibility() == VISIBLE){
            measureView();
        }

        invalidate();
    }

    /**
     * 横屏时，这个框比较窄
     */
    private void resetFrameInHorizontal(int maxWidth, int maxHeight) {
        final int rectWidth = maxWidth - mScreenMarginLeft - mScreenMarginRight;
        final int rectHeight = maxHeight / 3;
        int topMargin = (maxHeight - rectHeight) / 2;
        mFrameRect.left = mScreenMarginLeft;
        mFrameRect.top = topMargin;
        mFrameRect.right = mFrameRect.left + rectWidth;
        mFrameRect.bottom = mFrameRect.top + rectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the mask goes first, then the dashed stroke, then the eraser fill. The
        // stroke is centered on the rect edge, so the fill clears its inner half and only the
        // outer half stays visible, e.g. 2dp of a 4dp stroke.
        canvas.drawColor(maskColor);
        canvas.drawRoundRect(mFrameRect.left, mFrameRect.top, mFrameRect.right,
                mFrameRect.bottom,
                radius,
                radius,
                mPenPaint);

        canvas.drawRoundRect(mFrameRect.left, mFrameRect.top, mFrameRect.right,
                mFrameRect.bottom,
                radius,
                radius,
                mEraserPaint);

    }

}
