package com.garrora.online.py.draw.smooth;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.garrora.online.py.WXWBAction;
import com.garrora.online.py.draw.DrawableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A pen stroke smoothed through the midpoints of its points, with round ends. All points are
 * kept, so the stroke is rebuilt at a new scale when the canvas size changes.
 */
public class SmoothCurveDrawObj extends DrawableObject {

    protected Paint mPaint;
    /** Marks the stroke's points when set; eraser strokes clear it. */
    protected Paint mDebugPaint;

    private final Path mPath = new Path();
    private final List<WXWBAction.PointData> mPoints = new ArrayList<>();
    private float mLineWidth;

    public SmoothCurveDrawObj() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public synchronized void setActionData(WXWBAction data) {
        super.setActionData(data);
        mPoints.clear();
        if (data != null) {
            mLineWidth = data.getLineWidth();
            mPaint.setColor(data.getStrokeColor());
            updateActionData(data);
        }
    }

    @Override
    protected synchronized void updateActionData(WXWBAction data) {
        // the whole action after setActionData, new points of it after that
        if (data != null && data.getPointList() != null) {
            mPoints.addAll(data.getPointList());
        }
        rebuild();
    }

    private void rebuild() {
        mPath.reset();
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < mPoints.size(); i++) {
            float x = relativeX(mPoints.get(i).getX());
            float y = relativeY(mPoints.get(i).getY());
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            }
            lastX = x;
            lastY = y;
        }
        if (!mPoints.isEmpty()) {
            mPath.lineTo(lastX, lastY);
        }
        mPaint.setStrokeWidth(relativePixel(mLineWidth));
    }

    @Override
    public synchronized void onCanvasSizeChanged(int w, int h) {
        super.onCanvasSizeChanged(w, h);
        rebuild();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        onDraw(canvas);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
        if (mDebugPaint != null) {
            for (WXWBAction.PointData point : mPoints) {
                canvas.drawPoint(relativeX(point.getX()), relativeY(point.getY()), mDebugPaint);
            }
        }
    }
}
