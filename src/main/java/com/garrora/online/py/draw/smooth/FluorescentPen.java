/*
 * Builds a smoothed freehand stroke from packages of touch points. setActionData records the width
 * and color and replays each point's down, move or up into a Path made of quadratic segments
 * through midpoints. After each point it refreshes float and integer pixel bounds. onDraw clips to
 * those bounds and strokes the path. Every package is kept so onCanvasSizeChanged can replay them
 * all with a rescaled width.
 */
package com.garrora.online.py.draw.smooth;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import com.garrora.online.py.WXWBAction;
import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.utils.XesLog;

import java.util.LinkedHashSet;
import java.util.List;

public class FluorescentPen extends DrawableObject {
    protected Paint mDebugPaint;


    protected Paint mPaint;

    protected volatile Path mPath;

    protected volatile RectF bounds;
    protected volatile Rect boundsInt;

    protected float mLineWidth;
    protected int strokeColor;

    // -2.1474836E09F marks "no previous point yet"
    protected float mX = -2.1474836E09F;
    protected float mY = -2.1474836E09F;

    /**
     * Keeps packages in arrival order for replay. A package equal to one already stored is kept
     * once.
     */
    private LinkedHashSet<WXWBAction> actionPackagePointDataList=new LinkedHashSet<WXWBAction>();

    public FluorescentPen() {
        super();
        bounds = new RectF();
        boundsInt = new Rect();

        mPath = new Path();
        mPaint = new Paint();


        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // Clipping to the rounded-out bounds keeps drawing limited to the stroke's area.
        canvas.clipRect(this.boundsInt);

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
     * Set once an up point is processed. Nothing in this class clears it.
     */
    boolean hasEnd=false;

    private void quadToAction(WXWBAction.PointData point) {
        float x = relativeX(point.getX());
        float y = relativeY(point.getY());
        // A move or up with no earlier down starts the path at that point. dx and dy are then
        // zero, so no segment is added.
        if(mX == -2.1474836E09F || mY == -2.1474836E09F){
            onActionDown(point);
        }
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx > 0 || dy > 0) {
            // The previous point is the control point and the midpoint is the end. From (0,0) to a
            // new point (10,4), the curve ends at (5,2), so the path trails the latest point by
            // half a segment.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
        computePathBounds(mPath, bounds, boundsInt, mLineWidth);

    }
    private void computePathBounds(Path path, RectF bounds, Rect boundsInt,
                                   float strokeWidth) {
        if (path != null && bounds != null) {
            bounds.setEmpty();
            path.computeBounds(bounds, false);
            // A negative inset grows the box by the stroke width on each side. For example, x from
            // 10 to 50 with width 4 becomes 6 to 54, so the stroke edges are not clipped.
            bounds.inset(-strokeWidth, -strokeWidth);

            // ceil not round - so we don't miss a fractional pixel
            bounds.roundOut(boundsInt);
        }
    }

    private void onActionDown(WXWBAction.PointData point) {
        if (point == null) {
            return;
        }
        float x = relativeX(point.getX());
        float y = relativeY(point.getY());

        // Width and color are applied only at a down point, so new values take effect from the
        // next down.
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setColor(strokeColor);

        // The reset drops any earlier path, so a second down in the same object starts the stroke
        // over.
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void onActionMove(WXWBAction.PointData point) {
        quadToAction(point);
    }

    private void onActionUp(WXWBAction.PointData point) {
        quadToAction(point);


        // After quadToAction, mX and mY normally equal the up point. The line then closes the
        // half-segment gap left by the midpoint curve.
        if(mX == relativeX(point.getX())  && mY == relativeY(point.getY())) {
            mPath.lineTo(mX, mY);
        }

        computePathBounds(mPath, bounds, boundsInt, mLineWidth);
        hasEnd=true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        onDraw(canvas);
    }

    @Override
    public void onIncrementDraw(Canvas canvas, WXWBAction data) {
        // Runs the base increment step, then strokes the whole accumulated path again.
        super.incrementDraw(canvas, data);
        onDraw(canvas);
    }

    @Override
    public synchronized void setActionData(WXWBAction data) {
        super.setActionData(data);
        if (data != null) {
            long startTime = SystemClock.uptimeMillis();
            // The width is set before replay, because onActionDown reads mLineWidth.
            mLineWidth = relativePixel(data.getLineWidth());
            strokeColor = data.getStrokeColor();

            updateActionData(data);
            // The package is recorded only after replay, so it can be replayed again after a
            // resize.
            actionPackagePointDataList.add(data);
            XesLog.d("产生一个点的时间："+(SystemClock.uptimeMillis() - startTime));
        }

    }

    @Override
    protected void updateActionData(WXWBAction data) {
        if (data != null) {
            List<WXWBAction.PointData> pointList = data.getPointList();
            if (pointList != null && pointList.size() != 0) {
                WXWBAction.PointData point;
                for (int i = 0, size = pointList.size(); i < size; i++) {
                    point = pointList.get(i);
                    // Action values other than 0, 1 and 2 are ignored.
                    int action = point.getPointAction();
                    // 0: down, 1: move, 2: up
                    if (action == 0) {
                        onActionDown(point);
                    } else if (action == 1) {
                        onActionMove(point);
                    }
                    else if (action == 2) {
                        onActionUp(point);
                    }
                }

            }
         }
    }

    public synchronized boolean hasEnd(){
        return hasEnd;
    }
    @Override
    public synchronized void onCanvasSizeChanged(int w, int h) {
        super.onCanvasSizeChanged(w, h);
        //按照canvas尺寸变化，重新获取笔的宽度
        for(WXWBAction data:actionPackagePointDataList){
            mLineWidth = relativePixel(data.getLineWidth());
            updateActionData(data);
        }


    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new FluorescentPen();
        }
    }

}
