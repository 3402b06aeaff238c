package com.garrora.online.py.draw.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.garrora.online.py.WXWBAction;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A shape drawn from paths in its own unit box: subclasses build the paths in buildPath, and the
 * box is stretched onto the rectangle between the action's first and last point.
 */
public abstract class SketchSVGShape extends BaseShape {

    /**
     * How a path is drawn: a solid line, a dashed line (hidden edges) or filled.
     */
    public enum Style {
        STROKE, STROKE_DASHED, FILL
    }

    /**
     * A path in the unit box, with the oval and circle forms the shapes use.
     */
    public static class VectorPath extends Path {

        public void addOval(float left, float top, float right, float bottom) {
            addOval(new RectF(left, top, right, bottom), Direction.CW);
        }

        public void addCircle(float x, float y, float radius) {
            addCircle(x, y, radius, Direction.CW);
        }
    }

    private static volatile boolean sHideCenterDot;

    /**
     * Set by the engine's UI settings: no centre dot on solids.
     */
    public static void setHideCenterDot(boolean hide) {
        sHideCenterDot = hide;
    }

    /**
     * The stroke width in unit box coordinates.
     */
    protected float mLineWidth;

    private final Map<Style, VectorPath> paths = new EnumMap<>(Style.class);
    private final RectF unitBounds = new RectF(0, 0, 1, 1);
    private final RectF target = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path drawPath = new Path();
    private final Matrix matrix = new Matrix();
    private float strokePixels;

    protected abstract void buildPath(RectF bounds);

    protected VectorPath getVectorPath(Style style) {
        VectorPath path = paths.get(style);
        if (path == null) {
            path = new VectorPath();
            paths.put(style, path);
        }
        return path;
    }

    protected boolean arrowCircleCenter() {
        return !sHideCenterDot;
    }

    @Override
    protected synchronized void updateActionData(WXWBAction data) {
        List<WXWBAction.PointData> points = data.getPointList();
        if (points == null || points.size() < 2) {
            return;
        }
        WXWBAction.PointData first = points.get(0);
        WXWBAction.PointData last = points.get(points.size() - 1);
        target.set(relativeX(first.getX()), relativeY(first.getY()), relativeX(last.getX()),
                relativeY(last.getY()));
        target.sort();
        strokePixels = relativePixel(data.getLineWidth());
        paint.setColor(data.getStrokeColor());
        mLineWidth = target.width() > 0 ? strokePixels / target.width() : 0;
        for (VectorPath path : paths.values()) {
            path.reset();
        }
        unitBounds.set(0, 0, 1, 1);
        buildPath(unitBounds);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (target.isEmpty() || unitBounds.isEmpty()) {
            return;
        }
        matrix.setRectToRect(unitBounds, target, Matrix.ScaleToFit.FILL);
        for (Map.Entry<Style, VectorPath> entry : paths.entrySet()) {
            Style style = entry.getKey();
            paint.setStyle(style == Style.FILL ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(strokePixels);
            paint.setPathEffect(style == Style.STROKE_DASHED
                    ? new DashPathEffect(new float[]{strokePixels * 3, strokePixels * 2}, 0) : null);
            entry.getValue().transform(matrix, drawPath);
            canvas.drawPath(drawPath, paint);
        }
    }
}
