/*
 * Shows a drawable fitted and centered in the view, overlays a crop rectangle the user can resize
 * by its corners or drag from inside, and writes the region under that rectangle to a JPEG file.
 * Layout is computed lazily: each setDrawable call sets isFirst, and the next onDraw runs
 * configureBounds, which fixes the image's base rect and the initial crop rect. Touch handling
 * then edits mDrawableFloatRect, which updateDrawableFloatRect keeps inside the base rect and
 * checkBounds shifts into the view when the finger lifts. getCropImage renders the drawable
 * offscreen, cuts out the crop rect, saves it, then recycles the drawable.
 */
package com.garrora.xes.app.picker.photo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.business.vip.xpp.widget.FloatDrawable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class CropImageView extends View {

    private final String TAG = CropImageView.class.getSimpleName();

    /**
     * Last touch position; each move measures its offset from it and then replaces it.
     */
    private float mX_1 = 0, mY_1 = 0;

    /**
     * More than one pointer steps the state SINGLE, then MULTI_START, then MULTI_TOUCHING; going
     * back to one pointer resets it to SINGLE. Moves only change the crop rect in SINGLE.
     */
    private final int STATUS_SINGLE = 1, STATUS_MULTI_START = 2, STATUS_MULTI_TOUCHING = 3;
    private int mStatus = STATUS_SINGLE;
    /**
     * Width-to-height ratio of the drawable's intrinsic size, recomputed in configureBounds.
     */
    protected float oriRationWH = 0f;


    protected Context mContext;
    protected Drawable mDrawable;
    protected FloatDrawable mFloatDrawable;
    /**
     * mDrawableBaseRect is the fitted image area, mDrawableRect the bounds the drawable is drawn
     * with (equal to the base after layout), and mDrawableFloatRect the crop rect, all in view
     * coordinates.
     */
    protected Rect mDrawableBaseRect = new Rect();
    protected Rect mDrawableRect = new Rect();
    protected Rect mDrawableFloatRect = new Rect();
    /**
     * While true, the next configureBounds recomputes every rect from scratch.
     */
    protected boolean isFirst = true;
    /**
     * Set on each ACTION_DOWN; a drag from inside moves the crop rect only if it is true.
     */
    private boolean isTouchInSquare = true;
    /**
     * With canChangeSize false, ACTION_MOVE is ignored; with showBorder false, onDraw skips the
     * dimming and the crop frame.
     */
    private boolean canChangeSize = true;
    private boolean showBorder = true;

    /**
     * When true, the initial crop rect takes its size from the drawable's intrinsic size in dp
     * instead of cropWidth and cropHeight.
     */
    private boolean IsCropWidthAndHeight = false;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mFloatDrawable = new FloatDrawable(mContext);
        // The margin keeps the fitted image at least 15dp from each view edge in configureBounds.
        mImageMargin = dipToPx(mContext, 15);
    }

    /**
     * Crop size in dp. configureBounds converts it to px, and its ratio keeps the crop shape when
     * that size is clamped to the view.
     */
    private int cropWidth;
    private int cropHeight;

    /**
     * Resets isFirst so the next draw lays everything out again; canChangeSize and showBorder keep
     * their current values.
     */
    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight) {
        mDrawable = drawable;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        isFirst = true;
        invalidate();
    }

    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight, boolean canChangeSize) {
        mDrawable = drawable;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        isFirst = true;
        showBorder = true;
        this.canChangeSize = canChangeSize;
        invalidate();
    }

    /**
     * Display-only mode: no frame or dimming, and moves are ignored. The crop size stays as it
     * was.
     */
    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        isFirst = true;
        canChangeSize = false;
        showBorder = false;
        invalidate();
    }


    /**
     * Edges of the fitted image in view pixels. mFloatRectMin is the smallest crop side the touch
     * code allows, half the base width.
     */
    private int mImageMargin = 0;
    private int mBaseLeft = 0;
    private int mBaseRight = 0;
    private int mBaseTop = 0;
    private int mBaseBottom = 0;
    private int mFloatRectMin = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            if (mStatus == STATUS_SINGLE) {
                mStatus = STATUS_MULTI_START;
            } else if (mStatus == STATUS_MULTI_START) {
                mStatus = STATUS_MULTI_TOUCHING;
            }
        } else {
            // When the gesture returns to one finger, the anchor is moved to that finger so the
            // next move does not jump by the distance between fingers.
            if (mStatus == STATUS_MULTI_START ||
                    mStatus == STATUS_MULTI_TOUCHING) {
                mX_1 = event.getX();
                mY_1 = event.getY();
            }
            mStatus = STATUS_SINGLE;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mX_1 = event.getX();
                mY_1 = event.getY();
                // Decides from the press point which corner, or which side of the frame, the
                // gesture acts on. It uses the float drawable's bounds, which configureBounds sets
                // to the crop rect.
                currentEdge = getTouch((int) mX_1, (int) mY_1);
                isTouchInSquare = mDrawableFloatRect.contains((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!canChangeSize) {
                    break;
                }
                if (mStatus != STATUS_MULTI_TOUCHING) {
                    if (mStatus == STATUS_SINGLE) {
                        int x_off = (int) (event.getX() - mX_1);
                        int y_off = (int) (event.getY() - mY_1);
                        mX_1 = event.getX();
                        mY_1 = event.getY();
                        // A move of less than a whole pixel does nothing and skips the redraw.
                        if (x_off == 0 && y_off == 0) {
                            return true;
                        } else {

                            // Candidate edges, each held so its side cannot shrink below
                            // mFloatRectMin. Example: left 100, right 400, min 150, x_off +200
                            // gives left = min(300, 250) = 250.
                            int left = Math.min(mDrawableFloatRect.left + x_off, mDrawableFloatRect.right - mFloatRectMin);
                            int top = Math.min(mDrawableFloatRect.top + y_off, mDrawableFloatRect.bottom - mFloatRectMin);
                            int right = Math.max(mDrawableFloatRect.right + x_off, mDrawableFloatRect.left + mFloatRectMin);
                            int bottom = Math.max(mDrawableFloatRect.bottom + y_off, mDrawableFloatRect.top + mFloatRectMin);

                            // A corner press moves only that corner. EDGE_MOVE_OUT and EDGE_NONE
                            // change nothing, but the rect is still sorted and redrawn.
                            switch (currentEdge) {
                                case EDGE_LT:
                                    updateDrawableFloatRect(left, top, mDrawableFloatRect.right, mDrawableFloatRect.bottom);
                                    break;
                                case EDGE_LB:
                                    updateDrawableFloatRect(left, mDrawableFloatRect.top, mDrawableFloatRect.right, bottom);
                                    break;
                                case EDGE_RT:
                                    updateDrawableFloatRect(mDrawableFloatRect.left, top, right, mDrawableFloatRect.bottom);
                                    break;
                                case EDGE_RB:
                                    updateDrawableFloatRect(mDrawableFloatRect.left, mDrawableFloatRect.top, right, bottom);
                                    break;
                                case EDGE_MOVE_IN:
                                    if (isTouchInSquare) {
                                        // Clamps the offset so the moved rect stays inside the
                                        // base rect. Example: base left 20, rect left 30, x_off
                                        // -25 gives max(-10, x_off) = -10.
                                        x_off = Math.max(mBaseLeft - mDrawableFloatRect.left, Math.min(x_off, mBaseRight - mDrawableFloatRect.right));
                                        y_off = Math.max(mBaseTop - mDrawableFloatRect.top, Math.min(y_off, mBaseBottom - mDrawableFloatRect.bottom));
                                        updateDrawableFloatRect(mDrawableFloatRect.left + x_off, mDrawableFloatRect.top + y_off, mDrawableFloatRect.right + x_off, mDrawableFloatRect.bottom + y_off);
                                    }
                                    break;

                            }
                            // Sort reorders the edges so left ≤ right and top ≤ bottom.
                            mDrawableFloatRect.sort();
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                checkBounds();
                break;
            // Once a second pointer lifts, moves in the same gesture do nothing until the next
            // ACTION_DOWN picks an edge again.
            case MotionEvent.ACTION_POINTER_UP:
                currentEdge = EDGE_NONE;
                break;
        }
        return true;
    }

    /**
     * If an edge reaches the base boundary, pushes the opposite edge out to keep at least
     * mFloatRectMin, then clamps all four edges to the base. Example: base 0..600, min 300, left
     * -20, right 250 gives right 300, then left 0, so the result is 0..300.
     */
    private void updateDrawableFloatRect(int left, int top, int right, int bottom) {
        if (left <= mBaseLeft) {
            right = Math.max(mBaseLeft + mFloatRectMin, right);
        }
        if (right >= mBaseRight) {
            left = Math.min(mBaseRight - mFloatRectMin, left);
        }
        if (top <= mBaseTop) {
            bottom = Math.max(mBaseTop + mFloatRectMin, bottom);
        }
        if (bottom >= mBaseBottom) {
            top = Math.min(mBaseBottom - mFloatRectMin, top);
        }
        mDrawableFloatRect.set(
                Math.max(left, mBaseLeft),
                Math.max(top, mBaseTop),
                Math.min(right, mBaseRight),
                Math.min(bottom, mBaseBottom));
    }

    private final int EDGE_LT = 1, EDGE_RT = 2, EDGE_LB = 3, EDGE_RB = 4,
            EDGE_MOVE_IN = 5, EDGE_MOVE_OUT = 6, EDGE_NONE = 7;
    public int currentEdge = EDGE_NONE;

    /**
     * Each corner zone is a box the size of the frame's border width and height, set inside that
     * corner of the frame's bounds. Zones are tested in the order LT, RT, LB, RB, so an overlap
     * goes to the earlier one. Otherwise any point inside the bounds means a move, and any point
     * outside means EDGE_MOVE_OUT.
     */
    public int getTouch(int x, int y) {
        if (mFloatDrawable.getBounds().left <= x && x < mFloatDrawable.getBounds().left + mFloatDrawable.getBorderWidth() && mFloatDrawable.getBounds().top <= y && y < mFloatDrawable.getBounds().top + mFloatDrawable.getBorderHeight()) {
            return EDGE_LT;
        } else if (mFloatDrawable.getBounds().right - mFloatDrawable.getBorderWidth() <= x && x < mFloatDrawable.getBounds().right && mFloatDrawable.getBounds().top <= y && y < mFloatDrawable.getBounds().top + mFloatDrawable.getBorderHeight()) {
            return EDGE_RT;
        } else if (mFloatDrawable.getBounds().left <= x && x < mFloatDrawable.getBounds().left + mFloatDrawable.getBorderWidth() && mFloatDrawable.getBounds().bottom - mFloatDrawable.getBorderHeight() <= y && y < mFloatDrawable.getBounds().bottom) {
            return EDGE_LB;
        } else if (mFloatDrawable.getBounds().right - mFloatDrawable.getBorderWidth() <= x && x < mFloatDrawable.getBounds().right && mFloatDrawable.getBounds().bottom - mFloatDrawable.getBorderHeight() <= y && y < mFloatDrawable.getBounds().bottom) {
            return EDGE_RB;
        } else if (mFloatDrawable.getBounds().contains(x, y)) {
            return EDGE_MOVE_IN;
        } else {
            return EDGE_MOVE_OUT;
        }
    }

    @SuppressWarnings("AccessStaticViaInstance")
    private boolean isRecycled(Drawable drawable) {
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap().isRecycled() ? true : false;
            else
                return false;
        } else
            return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The intrinsic-size check keeps configureBounds from building a zero ratio and then
        // dividing by it.
        if (mDrawable != null && !isRecycled(mDrawable)
                && mDrawable.getIntrinsicWidth() != 0 && mDrawable.getIntrinsicHeight() != 0
                ) {
            configureBounds();
            mDrawable.draw(canvas);
            canvas.save();
            if (showBorder) {
                // The DIFFERENCE clip limits the dim fill to the area outside the crop rect.
                // restore removes the clip before the frame is drawn, so the frame is not clipped.
                canvas.clipRect(mDrawableFloatRect, Region.Op.DIFFERENCE);
                canvas.drawColor(Color.parseColor("#a0000000"));
                canvas.restore();
                mFloatDrawable.draw(canvas);
            }
        }
    }


    /**
     * On a first pass, fits the drawable inside the margins and never beyond its size scaled by
     * density. Example: view 1080x1920, density 3, margin 45, image 400x300. Ratio 1.333, w =
     * min(990, 1200) = 990, h = 742, maxHeight = min(1830, 900) = 900, so base left 45, top 589,
     * and mFloatRectMin 495.
     */
    protected void configureBounds() {
        if (isFirst) {
            oriRationWH = (float) mDrawable.getIntrinsicWidth() / (float) mDrawable.getIntrinsicHeight();
            float scale = mContext.getResources().getDisplayMetrics().density;
            int w = Math.min(getWidth() - mImageMargin * 2, (int) (mDrawable.getIntrinsicWidth() * scale + 0.5f));
            int h = (int) (w / oriRationWH);

            int maxHeight = Math.min(getHeight() - mImageMargin * 2, (int) (mDrawable.getIntrinsicHeight() * scale + 0.5f));
            if (h > maxHeight) {
                h = maxHeight;
                w = (int) (h * oriRationWH);
            }

            mBaseLeft = (getWidth() - w) / 2;
            mBaseTop = (getHeight() - h) / 2;
            mBaseRight = mBaseLeft + w;
            mBaseBottom = mBaseTop + h;
            mFloatRectMin = (mBaseRight - mBaseLeft) / 2;
            mDrawableBaseRect.set(
                    mBaseLeft,
                    mBaseTop,
                    mBaseRight,
                    mBaseBottom
            );
            mDrawableRect.set(mDrawableBaseRect);

            int float_w;
            int float_h;

            // Crop size in px. It is clamped to the view width and then to the view height, and
            // each clamp rescales the other side to keep the aspect ratio.
            if (getIsCropWidthAndHeight()) {
                float_w = dipToPx(mContext, mDrawable.getIntrinsicWidth());
                float_h = dipToPx(mContext, mDrawable.getIntrinsicHeight());
            }else {
                float_w = dipToPx(mContext, cropWidth);
                float_h = dipToPx(mContext, cropHeight);
            }
            if (float_w > getWidth()) {
                float_w = getWidth();
                if (getIsCropWidthAndHeight()) {
                    float_h = (int)((float)mDrawable.getIntrinsicHeight() * float_w / mDrawable.getIntrinsicWidth());
                }else {
                    // Integer arithmetic, so the rescaled side rounds down.
                    float_h = cropHeight * float_w / cropWidth;
                }
            }
            if (float_h > getHeight()) {
                float_h = getHeight();
                if (getIsCropWidthAndHeight()) {
                    float_w = (int)((float)mDrawable.getIntrinsicWidth() * float_h / mDrawable.getIntrinsicHeight());
                }else {
                    float_w = cropWidth * float_h / cropHeight;
                }
            }
            // The crop rect is centered on the view, not on the base rect, so at first it can
            // extend past the image.
            int float_left = (getWidth() - float_w) / 2;
            int float_top = (getHeight() - float_h) / 2;
            LogUtil.i(TAG, "333:floatLeft()=" + float_left + " floatTop=" + float_top);
            mDrawableFloatRect.set(float_left, float_top, float_left + float_w, float_top + float_h);
            isFirst = false;
        }

        // Runs on every draw, so the drawable and the frame follow the latest rects.
        mDrawable.setBounds(mDrawableRect);
        mFloatDrawable.setBounds(mDrawableFloatRect);
    }

    /**
     * Shifts the crop rect without resizing it so it lies within 0..getWidth() and
     * 0..getHeight(). An overflow on the right or bottom overrides a left or top
     * correction.
     */
    protected void checkBounds() {
        int left = mDrawableFloatRect.left;
        int top = mDrawableFloatRect.top;
        boolean changed = false;
        if (mDrawableFloatRect.left < 0) {
            left = 0;
            changed = true;
        }
        if (mDrawableFloatRect.top < 0) {
            top = 0;
            changed = true;
        }
        if (mDrawableFloatRect.right > getWidth()) {
            left = getWidth() - mDrawableFloatRect.width();
            changed = true;
        }
        if (mDrawableFloatRect.bottom > getHeight()) {
            top = getHeight() - mDrawableFloatRect.height();
            changed = true;
        }
        mDrawableFloatRect.offsetTo(left, top);
        if (changed) {
            invalidate();
        }
    }

    /**
     * Only 90 and 270 add a rotation. Returns null if no file could be obtained or if any step
     * throws.
     */
    public File getCropImage(int angle) {
        File file = FileUtil.getPhotoFileInApp(mContext);
        if (file == null) {
            LogUtil.i(TAG, "Error creating media file, check storage permissions: ");
            return file;
        }
        Bitmap bitmap = null, result = null;
        BufferedOutputStream bos = null;
        try {
            // The drawable draws with its view-coordinate bounds, so crop rect coordinates map
            // straight to pixels of this view-sized bitmap. RGB_565 keeps no alpha.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            mDrawable.draw(canvas);
            Matrix matrix = new Matrix();
            // The scale is 1 while mDrawableRect equals the base rect.
            float scale = (float) mDrawableBaseRect.width() / (float) mDrawableRect.width();
            matrix.postScale(scale, scale);
            if (angle == 90) {
                matrix.setRotate(90f);
            } else if (angle == 270) {
                matrix.setRotate(270f);
            }
            // If the crop rect reaches outside the bitmap, createBitmap throws. The catch then
            // returns null.
            result = Bitmap.createBitmap(bitmap, mDrawableFloatRect.left, mDrawableFloatRect.top, mDrawableFloatRect.width(), mDrawableFloatRect.height(), matrix, true);
            bos = new BufferedOutputStream(new FileOutputStream(file));
            result.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (result != null) {
                    result.recycle();
                }
                // Recycles the displayed bitmap whether or not the crop succeeded. After that
                // onDraw draws nothing until setDrawable supplies a new drawable.
                recycle();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Recycles the bitmap of a BitmapDrawable and detaches both drawables' callbacks. System.gc
     * only requests a collection.
     */
    public void recycle() {
        if (mDrawable != null && (mDrawable instanceof BitmapDrawable)) {
            ((BitmapDrawable) mDrawable).getBitmap().recycle();
            mDrawable.setCallback(null);
        }
        if (mFloatDrawable != null) {
            mFloatDrawable.setCallback(null);
        }
        System.gc();
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 15dp at density 2.75 is 41.25,
     * plus 0.5 is 41.75, so 41.
     */
    public int dipToPx(Context context, final float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds a DCIM path named by the current time in milliseconds. mkdir creates only the last
     * directory level.
     */
    private File getFileName() {
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        String fileName = System.currentTimeMillis() + ".jpg";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return new File(path, fileName);
    }

    /**
     * configureBounds reads this flag, so set it before the drawable is laid out, for example
     * before setDrawable.
     */
    public void setIsCropWidthAndHeight(boolean isCropWidthAndHeight) {
        IsCropWidthAndHeight = isCropWidthAndHeight;
    }

    public boolean getIsCropWidthAndHeight() {
        return IsCropWidthAndHeight;
    }
}
