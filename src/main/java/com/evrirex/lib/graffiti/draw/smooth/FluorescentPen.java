/*
 * Builds a smoothed highlighter stroke as one Path from packages of touch points, and can rebuild
 * it when the canvas size changes. setActionData stores the package's width and color, replays its
 * points through the down, move and up handlers into mPath, then keeps the package in an
 * insertion-ordered set. onCanvasSizeChanged replays every stored package the same way. After each
 * point the path bounds are recomputed, and onDraw clips to them. Most public methods synchronize
 * on the pen, so drawing and rebuilding do not interleave on mPath and the bounds.
 */
package com.evrirex.lib.graffiti.draw.smooth;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import com.evrirex.lib.graffiti.WXWBAction;
import com.evrirex.lib.graffiti.draw.DrawableObject;
import com.evrirex.lib.graffiti.utils.XesLog;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * 荧光笔：
 * 通过setActionData方法将每个ActionPackage放到一个队列，切换画布大小时按队列重新生成轨迹
 */
public class FluorescentPen extends DrawableObject {


    protected int strokeColor;
    protected float mLineWidth;

    /**
     * 最后绘制的坐标，-2.1474836E09F 表示还没有点
     */
    protected float mX = -2.1474836E09F, mY = -2.1474836E09F;

    protected volatile RectF bounds = new RectF();
    protected volatile Rect boundsInt = new Rect();

    /**
     * Packages in the order they arrived, so onCanvasSizeChanged can replay them in that order; an
     * equal package is stored only once.
     */
    private LinkedHashSet<WXWBAction> actionPackagePointDataList = new LinkedHashSet<>();

    /**
     * Set by onActionUp and never cleared here, so it stays true once any up point has been
     * processed.
     */
    boolean hasEnd = false;
    protected Paint mDebugPaint;

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new FluorescentPen();
        }
    }


    protected volatile Path mPath = new Path();//从首点的位置到现在为止(x,y)画出来的轨迹.


    protected Paint mPaint;

    public FluorescentPen() {
        /* 使用抗锯齿功能*/
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);//转折点连接
        mPaint.setStrokeCap(Paint.Cap.SQUARE);

    }


    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // The clip is the integer bounds that computePathBounds already widened by the line width,
        // so the stroke edges stay inside it.
        canvas.clipRect(boundsInt);
        canvas.drawPath(mPath, mPaint);
        canvas.restore();
    }


    public synchronized RectF getBounds() {
        return bounds;
    }

    public synchronized Rect getBoundsInt() {
        return boundsInt;
    }


    /**
     * 画出首点到x，y之间的轨迹。
     */
    private void quadToAction(WXWBAction.PointData pointData) {

        final float x = relativeX(pointData.getX()), y = relativeY(pointData.getY());

        // The sentinel check means a move point with no earlier point is handled as a down point.
        if (mX != -2.1474836E09F && mY != -2.1474836E09F) {

            final float dx = Math.abs(x - mX);
            final float dy = Math.abs(y - mY);

            // An identical point is skipped, so repeats add no zero-length curves and leave mX and
            // mY unchanged.
            if (dx > 0.0F || dy > 0.0F) {
                // The last point is the control point and the midpoint is the end point. For
                // example, last point (10,10) and new point (20,30) give quadTo(10,10,15,20). The
                // curve therefore always trails half a segment behind the newest point.
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
            }
        } else {
            onActionDown(pointData);
        }

        computePathBounds(mPath, bounds, boundsInt, mLineWidth);

    }

    private void computePathBounds(Path path, RectF outBounds, Rect outRect, float lineWidth) {
        if (path != null && outBounds != null) {
            outBounds.setEmpty();
            path.computeBounds(outBounds, false);
            // A negative inset grows the box by the line width on every side. For example, bounds
            // 0..100 with width 4 become -4..104.
            outBounds.inset(-lineWidth, -lineWidth);
            // roundOut rounds outward to whole pixels, so fractional edges are not cut off by the
            // clip.
            outBounds.roundOut(outRect);
        }
    }

    private void onActionDown(WXWBAction.PointData pointData) {

        if (pointData == null) {
            return;
        }

        float x = relativeX(pointData.getX()), y = relativeY(pointData.getY());

        // Width and color are read from fields that setActionData assigns before replaying, so
        // that order must be kept.
        this.mPaint.setStrokeWidth(this.mLineWidth);
        this.mPaint.setColor(strokeColor);


        // Each down point clears the path, so a new stroke does not join the previous one.
        this.mPath.reset();
        this.mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void onActionMove(WXWBAction.PointData pointData) {
        quadToAction(pointData);
    }

    //结束，落点与最后的点重合时画一个点
    private void onActionUp(WXWBAction.PointData pointData) {
        quadToAction(pointData);

        if (mX == relativeX(pointData.getX()) && mY == relativeY(pointData.getY())) {
            //点的操作
            mPath.lineTo(mX, mY);
        }

        computePathBounds(mPath, bounds, boundsInt, mLineWidth);

        this.hasEnd = true;

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        onDraw(canvas);
    }


    @Override
    public void onIncrementDraw(Canvas canvas, WXWBAction actionPackage) {
        // The whole current path is drawn again, not only the new package's points.
        super.incrementDraw(canvas, actionPackage);
        onDraw(canvas);
    }

    @Override
    public synchronized void setActionData(WXWBAction actionPackage) {
        super.setActionData(actionPackage);

        if (actionPackage == null) {
            return;
        }


        //测试开始时间
        long startBeforeTime = SystemClock.uptimeMillis();


        // These must be set before updateActionData, because onActionDown applies them to the
        // paint.
        mLineWidth = relativePixel(actionPackage.getLineWidth());

        strokeColor = actionPackage.getStrokeColor();

        updateActionData(actionPackage);
        actionPackagePointDataList.add(actionPackage);

        long endBuildPointTime = SystemClock.uptimeMillis();

        XesLog.d("产生一个点的时间：" + ((endBuildPointTime - startBeforeTime)));
    }

    @Override
    protected void updateActionData(WXWBAction actionPackage) {
        if (actionPackage == null) {
            return;
        }

        List<WXWBAction.PointData> list = actionPackage.getPointList();
        if (list == null || list.size() == 0) {
            return;
        }


        // 0：按下，1：移动，2：抬起
        for (WXWBAction.PointData pointData : list) {
            int action = pointData.getPointAction();
            if (action == 0) {
                onActionDown(pointData);
            } else if (action == 1) {
                onActionMove(pointData);
            } else if (action == 2) {
                //这个ActionPackage结束了
                onActionUp(pointData);
            }
        }


    }


    public synchronized boolean hasEnd() {
        return hasEnd;
    }

    @Override
    public synchronized void onCanvasSizeChanged(int canvasWidth, int canvasHeight) {

        super.onCanvasSizeChanged(canvasWidth, canvasHeight);

        for (WXWBAction actionPackage : actionPackagePointDataList) {
            // The width is recomputed for each package before its replay, because each down point
            // applies mLineWidth to the paint.
            mLineWidth = relativePixel(actionPackage.getLineWidth());
            updateActionData(actionPackage);
        }


    }

}
