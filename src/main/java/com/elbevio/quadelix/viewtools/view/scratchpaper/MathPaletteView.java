/*
 * A drawing surface twice the screen size in each dimension. One-finger moves draw smoothed
 * strokes into an offscreen ARGB_4444 bitmap that onDraw copies to the screen, and two-finger
 * moves pan the view by translation within the screen bounds. Each finished stroke is saved as a
 * copied Path and Paint in a drawing list. Undo, redo and clear move entries between that list and
 * a removed list, then erase the bitmap and replay the strokes that remain. The bitmap is created
 * on the first draw, which also replays any list passed in through setDrawingList, and the
 * Callback is told after each save, undo, redo and clear.
 */
package com.elbevio.quadelix.viewtools.view.scratchpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.viewtools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 画板View，支持画、拖动、撤销、重做、清屏
 * 用了一个路径Path记录每一次移动的轨迹，提醒注意：每次抬手会将Path重置清空
 * 撤销和重做使用了两个List来存储已画轨迹的路径和样式信息，参见DrawingInfo，使用Paint和Path来重新绘制
 * 即撤销就是从存储已画路径的List中移出，然后从新绘制图画，重做就是从存储已撤销操作的List中移出，然后添加到存储已画路径的List中，最后重新绘制图画。
 * 清屏的实现同撤销功能一样，只不过存储已画路径操作的List清空
 */
public class MathPaletteView extends View {

    /**
     * Pen alpha is kept apart from mPaint: setPenAlpha applies it to the paint only in DRAW mode,
     * and the next one-finger move applies it again after a drag.
     */
    private int mPenAlpha = 255;

    //画笔
    private Paint mPaint;

    //笔宽
    private int mDrawSize;

    //轨迹路径
    private Path mPath;

    //缓冲Bitmap
    private Bitmap mBufferBitmap;

    //缓冲画布
    private Canvas mBufferCanvas;

    //画笔的绘制模式
    private Xfermode mXferModeDraw;

    //用来记录上一次轨迹的终点位置
    private float mLastX;
    /**
     * The last touch point is the control point for the next stroke segment and the reference for
     * two-finger panning.
     */
    private float mLastY;

    //用来记录当前操作的模式（画、拖动）
    private Mode mMode = Mode.DRAW;

    //回调，告知当前Activity撤销、重做的可用情况
    private Callback mCallback;

    /**
     * Multiplier on the screen size used by onMeasure. With the initial translation of minus half
     * a screen, the visible window starts at the middle of the doubled canvas.
     */
    private static final int SCALE_TIMES = 2;

    //屏幕尺寸
    private int width, height;

    private Context mContext;

    /**
     * A stored stroke replays its own Path with its own Paint copy, so later pen changes don't
     * alter how it is redrawn.
     */
    private static class PathDrawingInfo extends DrawingInfo {
        Path path;

        @Override
        void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Base type for replayable drawing records. initData and reDraw call draw on each record in
     * list order, so later entries paint over earlier ones.
     */
    public abstract static class DrawingInfo {
        Paint paint;

        abstract void draw(Canvas canvas);
    }

    /**
     * Called after a stroke is saved and after undo, redo or clear, so the host can query canUndo
     * and canRedo.
     */
    public interface Callback {
        void onUndoRedoStatusChanged();
    }

    public enum Mode {
        DRAW,
        DRAG
    }

    public MathPaletteView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MathPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MathPaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    //画笔记录已画路径的列表
    private List<DrawingInfo> mDrawingList;
    //画笔记录已撤销路径的列表
    private List<DrawingInfo> mRemovedList;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Sets up the shared pen and the starting pan position. It runs from every constructor, before
     * layout, so the buffer bitmap can't be sized here yet.
     */
    private void init() {
        //开启缓存
        this.setDrawingCacheEnabled(true);

        //创建画笔并进行初始化
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setFilterBitmap(true);
        //设置画笔转弯处的连接风格
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        //设置笔刷的图形样式(体现在线的端点上)
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //设置画笔宽度
        mDrawSize = MathDimenUtils.dp2pxInt(2);
        mPaint.setStrokeWidth(mDrawSize);
        //设置画笔颜色
        mPaint.setColor(Color.BLACK);
        //设置画笔的绘制模式
        mXferModeDraw = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        // SRC makes stroke pixels replace the buffer's pixels instead of blending with them.
        mPaint.setXfermode(mXferModeDraw);

        // The screen size in pixels sets both the measured size (twice this) and the pan limits in
        // onTouchEvent.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;

        //设置初始位置
        this.setTranslationX(-width / 2f);
        // Shift the view left and up by half a screen so the middle of the canvas shows first. For
        // example, a 1080 by 1920 screen gives translations of -540 and -960.
        this.setTranslationY(-height / 2f);
    }

    /**
     * Allocates the buffer at the view's laid-out size, so it is reached from onDraw or a touch
     * rather than from init. A 1080 by 1920 screen gives 2160 by 3840 pixels at 2 bytes each,
     * about 16.6 MB. On OutOfMemoryError the bitmap stays null, a toast is shown and the host is
     * finished, which needs the context to be an Activity.
     */
    private void initBuffer() {
        try {
            mBufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (mBufferBitmap != null) {
            mBufferCanvas = new Canvas(mBufferBitmap);
        } else {
            ToastUtil.showToastShort(mContext, mContext.getString(R.string.viewtools_scratchpaper_error));
            ((Activity) mContext).finish();
        }
    }

    /**
     * Builds the buffer once. When it is first made, strokes already in mDrawingList, such as a
     * list given through setDrawingList, are replayed so they appear on the first frame.
     */
    private void initData() {
        if (mBufferBitmap == null) {

            initBuffer();

            if (mDrawingList != null && mBufferBitmap != null) {
                mBufferBitmap.eraseColor(Color.TRANSPARENT);
                for (DrawingInfo info : mDrawingList)
                    info.draw(mBufferCanvas);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        initData();

        // The buffer stays null after a failed allocation, so nothing is drawn.
        if (mBufferBitmap != null) {
            canvas.drawBitmap(mBufferBitmap, 0, 0, null);
        }
    }

    /*
     * 思路：定义一个Path对象，在move动作中，记录并绘制每一个点，在up动作中，绘制Path对象，将其重置，即drawPath()和reset()。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the event for other views.
        if (!isEnabled()) {
            return false;
        }

        // Masking drops the pointer index bits, so pointer-down and pointer-up of extra fingers
        // fall into the default case and are ignored.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            // Down starts a new subpath at the touch point. The same Path object is reused for
            // every stroke and reset on up.
            case MotionEvent.ACTION_DOWN:
                if (mPath == null) {
                    mPath = new Path();
                }
                mPath.moveTo(x, y);

                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    // Coming back from a drag, apply the pen width and alpha that setPenRawSize
                    // and setPenAlpha may have stored without applying.
                    if (mMode != Mode.DRAW) {
                        mPaint.setStrokeWidth(mDrawSize);
                        mPaint.setAlpha(mPenAlpha);
                    }
                    mMode = Mode.DRAW;
                    // A move can arrive before the first onDraw, so the buffer is created here if
                    // needed.
                    if (mBufferBitmap == null) {
                        initBuffer();
                    }
                    // Smooths the line: the previous point is the control point and the midpoint
                    // is the end. For example, last (10, 10) and now (20, 30) add a curve ending
                    // at (15, 20).
                    mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    // The whole accumulated path is drawn onto the buffer on every move, not just
                    // the new segment.
                    mBufferCanvas.drawPath(mPath, mPaint);

                    invalidate();
                    mLastX = x;
                    mLastY = y;
                } else if (event.getPointerCount() == 2) {
                    // Two fingers switch to panning. The up that ends this gesture then drops the
                    // path instead of saving it.
                    mMode = Mode.DRAG;

                    float curV1X, curV1Y;
                    // The new position comes from the first pointer's travel since mLastX and
                    // mLastY, which are not updated while dragging.
                    curV1X = getX() + (event.getX() - mLastX);
                    curV1Y = getY() + (event.getY() - mLastY);

                    // Translation is clamped to the range -width to 0 so the doubled canvas always
                    // covers the screen. With width 1080, -1500 becomes -1080 and 20 becomes 0.
                    // The vertical axis works the same way with height.
                    if (curV1X <= -width) {
                        this.setTranslationX(-width);
                    } else if (-width < curV1X && curV1X < 0) {
                        this.setTranslationX(curV1X);
                    } else {
                        this.setTranslationX(0);
                    }

                    if (curV1Y <= -height) {
                        this.setTranslationY(-height);
                    } else if (-height < curV1Y && curV1Y < 0) {
                        this.setTranslationY(curV1Y);
                    } else {
                        this.setTranslationY(0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture that is still in DRAW mode becomes a stroke.
                if (mMode == Mode.DRAW) {
                    if (mRemovedList != null) {
                        //画新路径就不能恢复之前撤销的了
                        mRemovedList.clear();
                    }
                    // A tiny final segment lets a tap with no move still leave a visible dot.
                    mPath.quadTo(x, y, x + 1, y + 1);

                    if (null == mBufferCanvas) {
                        break;
                    }
                    mBufferCanvas.drawPath(mPath, mPaint);//绘图

                    invalidate();//刷新

                    // The stroke is saved as a copy before the reset below empties mPath.
                    saveDrawingPath();
                }
                mPath.reset();//清空path

                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always asks for twice the screen size.
        setMeasuredDimension(width * SCALE_TIMES, height * SCALE_TIMES);
    }

    /**
     * Copies the path and paint so that resetting mPath and later pen changes leave the stored
     * stroke as drawn. It creates the list on first use.
     */
    private void saveDrawingPath() {
        if (mDrawingList == null) {
            mDrawingList = new ArrayList<>();
        }
        Path path = new Path(mPath);
        Paint paint = new Paint(mPaint);
        PathDrawingInfo info = new PathDrawingInfo();
        info.path = path;
        info.paint = paint;
        mDrawingList.add(info);

        if (mCallback != null) {
            mCallback.onUndoRedoStatusChanged();
        }
    }

    /**
     * Erases the buffer and replays every stored stroke in order. Undo and redo need this because
     * they change only the lists, not the pixels.
     */
    private void reDraw() {
        if (mDrawingList != null) {
            mBufferBitmap.eraseColor(Color.TRANSPARENT);
            for (DrawingInfo info : mDrawingList) {
                info.draw(mBufferCanvas);
            }
            invalidate();
        }
    }

    /**
     * Moves the newest stroke to the removed list and repaints. Does nothing when there are no
     * strokes.
     */
    public void undo() {
        int size = mDrawingList == null ? 0 : mDrawingList.size();
        if (size > 0) {
            DrawingInfo info = mDrawingList.remove(size - 1);
            if (mRemovedList == null) {
                mRemovedList = new ArrayList<>();
            }
            mRemovedList.add(info);
            reDraw();
            if (mCallback != null) {
                mCallback.onUndoRedoStatusChanged();
            }
        }
    }

    /**
     * Returns the most recently undone stroke to the end of the drawing list, so the two lists act
     * as stacks.
     */
    public void redo() {
        int size = mRemovedList == null ? 0 : mRemovedList.size();
        if (size > 0) {
            DrawingInfo info = mRemovedList.remove(size - 1);
            mDrawingList.add(info);
            reDraw();
            if (mCallback != null) {
                mCallback.onUndoRedoStatusChanged();
            }
        }
    }

    /**
     * Empties both lists in place, so any host or stored map holding the same lists sees them
     * emptied too. Has no effect before the buffer exists.
     */
    public void clear() {
        if (mBufferBitmap != null) {
            if (mDrawingList != null) {
                mDrawingList.clear();
            }
            if (mRemovedList != null) {
                mRemovedList.clear();
            }
            mBufferBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();

            if (mCallback != null) {
                mCallback.onUndoRedoStatusChanged();
            }
        }
    }

    /**
     * The new size reaches the paint at once only in DRAW mode. After a drag, the next one-finger
     * move applies it.
     */
    public void setPenRawSize(int penSize) {
        mDrawSize = penSize;
        if (mMode == Mode.DRAW) {
            mPaint.setStrokeWidth(mDrawSize);
        }
    }

    public int getPenSize() {
        return mDrawSize;
    }


    /**
     * Takes effect at once for new strokes; strokes already saved keep their own Paint copies.
     */
    public void setPenColor(int color) {
        mPaint.setColor(color);
    }

    public int getPenColor() {
        return mPaint.getColor();
    }

    public void setPenAlpha(int alpha) {
        mPenAlpha = alpha;
        if (mMode == Mode.DRAW) {
            mPaint.setAlpha(mPenAlpha);
        }
    }

    public int getPenAlpha() {
        return mPenAlpha;
    }

    /**
     * Returns the live list itself. The activity stores it in MathScratchPaperData, so the stored
     * strokes are the palette's working list.
     */
    public List<DrawingInfo> getDrawingList() {
        return mDrawingList;
    }

    /**
     * Takes the list by reference; strokes saved later are added to it.
     */
    public void setDrawingList(List<DrawingInfo> newDrawingList) {
        mDrawingList = newDrawingList;
    }

    public List<DrawingInfo> getRemovedList() {
        return mRemovedList;
    }

    public void setRemovedList(List<DrawingInfo> newRemovedList) {
        mRemovedList = newRemovedList;
    }

    public boolean canRedo() {
        return mRemovedList != null && mRemovedList.size() > 0;
    }

    public boolean canUndo() {
        return mDrawingList != null && mDrawingList.size() > 0;
    }


    //根据绘制缓存生成图片
    public Bitmap buildBitmap() {
        // Copies the drawing cache that init enabled, then drops the cache so the next call builds
        // a new one.
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        destroyDrawingCache();
        return bitmap;
    }

    //回收缓冲图片的内存
    public void recycleBitmap() {
        // Frees the buffer. Setting the field to null lets initData build a new one if the view
        // draws again.
        if (mBufferBitmap != null && !mBufferBitmap.isRecycled()) {
            mBufferBitmap.recycle();
            mBufferBitmap = null;
        }

        System.gc();
    }

}
