/*
 * Draws a rounded card that shows three numeric scores as a filled line chart, with dots, value
 * labels and an optional caption. Callers pass the score strings and a name to setData, and onDraw
 * reads them each time it runs. onDraw works out one point per score with computePoint, then
 * paints the background, the gradient area from drawArea, the line segments, the dots and labels,
 * and the caption, in that order. chartHeight is recomputed at the start of onDraw and is used by
 * both computePoint and drawArea, so both must run after it is set. The gradient is kept between
 * draws and dropped whenever the size changes.
 */
package com.elbevio.jazhanghui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.elbevio.jazhanghui.activity.ResourceIds;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("DrawAllocation")
public class BrokenLineView extends View {
    /**
     * Height used when the parent offers no exact height. It is computed from the context's
     * density when the field is initialised.
     */
    private final int defaultHeight = dpToPx(getContext(), 144);
    /**
     * Vertical shift in pixels added to each dot's y to place its value label.
     */
    private int labelOffset;
    private int lineWidth = 3;
    private int innerRadius;
    private int outerRadius = 15;
    private int cornerRadius;
    private int textSize;
    private int valueTextSize;
    private Paint textPaint;
    private Paint pointPaint;
    private Paint chartPaint;
    private int chartHeight;
    private List<Point> points;
    private List<String> scores;
    private String studentName;
    Path path;
    /**
     * Built on first use in onDraw from the current height and cleared in onSizeChanged, so it
     * always matches the current height.
     */
    LinearGradient gradient;

    public BrokenLineView(Context context) {
        this(context, null);
    }

    public BrokenLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrokenLineView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelOffset = 11;
        cornerRadius = 20;
        innerRadius = 7;
        valueTextSize = 15;
        textSize = 14;

        // Styled attribute values override the defaults just set. The loop below visits only the
        // indices actually present in the XML or style.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.BrokenLineView, defStyleAttr, 0);

        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // attribute indices of the BrokenLineView styleable
            switch (attributes.getIndex(i)) {
                case 0:
                    cornerRadius = (int) attributes.getDimension(0, cornerRadius);
                    break;
                case 1:
                    lineWidth = (int) attributes.getDimension(1, lineWidth);
                    break;
                case 2:
                    outerRadius = (int) attributes.getDimension(2, outerRadius);
                    break;
                case 3:
                    innerRadius = (int) attributes.getDimension(3, innerRadius);
                    break;
                case 4:
                    valueTextSize = (int) attributes.getDimension(4, textSize);
                    break;
                case 5:
                    textSize = (int) attributes.getDimension(5, textSize);
                    break;
                case 6:
                    labelOffset = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            (int) attributes.getDimension(6, labelOffset), getResources().getDisplayMetrics());
                    break;
            }
        }
        attributes.recycle();

        // The paints read textSize and lineWidth, so they are built only after the attributes have
        // been applied.
        initPaints();
    }

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(Color.parseColor("#004f56"));

        chartPaint = new Paint();
        chartPaint.setAntiAlias(true);
        chartPaint.setStyle(Paint.Style.FILL);
        chartPaint.setStrokeWidth(lineWidth);

        path = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width's default is the spec size itself, so the width is the size the parent offered
        // in every mode.
        int width = getSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
        // The height falls back to defaultHeight. With AT_MOST it is capped by the parent, e.g.
        // min(432, 300) = 300.
        int height = getSize(defaultHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    /**
     * Resolves one dimension from its MeasureSpec: EXACTLY takes the spec size, AT_MOST takes the
     * smaller of the default and the spec size, and UNSPECIFIED uses the default.
     */
    private int getSize(int defaultSize, int measureSpec) {
        int mSize;
        int size = MeasureSpec.getSize(measureSpec);
        int measureMode = MeasureSpec.getMode(measureSpec);
        switch (measureMode) {
            case MeasureSpec.AT_MOST:
                mSize = Math.min(defaultSize, size);
                break;
            case MeasureSpec.EXACTLY:
                mSize = size;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                mSize = defaultSize;
                break;
        }
        return mSize;
    }

    /**
     * Only stores the references, and the chart shows them on the next draw. Each score must parse
     * as an integer, or parseInt throws NumberFormatException while drawing.
     */
    public void setData(List<String> scores, String studentName) {
        this.scores = scores;
        this.studentName = studentName;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradient = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        points = new ArrayList<Point>();
        // Vertical span that scores 0 to 100 are mapped onto, 45% of the view height, e.g. 180 px
        // for a 400 px view.
        chartHeight = (int) (getHeight() - getHeight() * 0.55f);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#004f56"));

        canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(),
                getMeasuredHeight()), cornerRadius, cornerRadius, backgroundPaint);

        if (scores == null || scores.size() < 3) { // 如果成绩集合有问题，或者成绩数目小于3，不绘制图表
            return;
        }

        for (int i = 0; i < scores.size(); i++) { // 计算每个点坐标
            Point point = computePoint(i, scores.get(i));
            points.add(point);
        }

        chartPaint.reset(); // 绘制面积
        path.reset();

        // The gradient runs from mid-height to the bottom edge, so it depends on the height. It is
        // recreated only after onSizeChanged has cleared it.
        if (gradient == null) {
            gradient = new LinearGradient(0, getHeight() / 2, 0, getHeight(),
                    Color.parseColor("#7717b1a2"), Color.parseColor("#773c4256"),
                    Shader.TileMode.CLAMP);
        }

        chartPaint.setShader(gradient);
        drawArea(canvas);

        chartPaint.reset(); // 设置画笔属性
        chartPaint.setStrokeWidth(lineWidth);
        chartPaint.setColor(Color.parseColor("#05beb6"));

        // Four segments for drawLines: left edge to the first point, first to second, second to
        // third, and third to the right edge. This local array shadows the points field, hence
        // this.points below.
        float[] points = new float[16]; // 存储多点线段的点坐标集合
        points[0] = 0;
        // The edge y is shifted by 20% of chartHeight, upward for a score below 60 and downward
        // otherwise, e.g. by 36 px when chartHeight is 180.
        points[1] = this.points.get(0).y
                + (Integer.parseInt(scores.get(0)) < 60 ? -(chartHeight * 0.2f) : (chartHeight * 0.2f)); // 第一个点坐标
        points[2] = this.points.get(0).x;
        points[3] = this.points.get(0).y;
        points[4] = this.points.get(0).x;
        points[5] = this.points.get(0).y;
        points[6] = this.points.get(1).x;
        points[7] = this.points.get(1).y;
        points[8] = this.points.get(1).x;
        points[9] = this.points.get(1).y;
        points[10] = this.points.get(2).x;
        points[11] = this.points.get(2).y;
        points[12] = this.points.get(2).x;
        points[13] = this.points.get(2).y;
        points[14] = getWidth();
        points[15] = this.points.get(2).y
                + (Integer.parseInt(scores.get(2)) < 60 ? -(chartHeight * 0.2f) : (chartHeight * 0.2f)); // 最后一个坐标
        canvas.drawLines(points, chartPaint);

        // Points are recomputed from the same inputs and give the same coordinates as the list
        // built above. Dots and labels are drawn for every score in the list.
        for (int i = 0; i < scores.size(); i++) {
            Point point = computePoint(i, scores.get(i)); // 获取点坐标
            // 小圆点
            pointPaint.reset();
            pointPaint.setColor(Color.parseColor("#8E004f56"));
            canvas.drawCircle(point.x, point.y, innerRadius, pointPaint);
            // 大圆点
            pointPaint.reset();
            pointPaint.setColor(Color.parseColor("#00d110"));
            canvas.drawCircle(point.x, point.y, outerRadius, pointPaint);

            // 绘制分值文字
            textPaint.setTextSize(valueTextSize);
            textPaint.setColor(Color.parseColor("#49e3ed"));

            // The first two labels get their own colours, and later labels keep the colour set
            // just above. Each label is centred on its dot by subtracting half its measured width.
            if (i == 0) {
                textPaint.setColor(Color.parseColor("#00d110"));
                int width = (int) textPaint.measureText(scores.get(i));// 计算分值文字宽度
                canvas.drawText(scores.get(i), point.x - width / 2, point.y + labelOffset, textPaint);
            } else if (i == 1) {
                textPaint.setColor(Color.parseColor("#10f3c0"));
                int width = (int) textPaint.measureText(scores.get(i));// 计算分值文字宽度
                canvas.drawText(scores.get(i), point.x - width / 2, point.y + labelOffset, textPaint);
            } else {
                int width = (int) textPaint.measureText(scores.get(i));// 计算分值文字宽度
                canvas.drawText(scores.get(i), point.x - width / 2, point.y + labelOffset, textPaint);
            }
        }

        // 绘制名字
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        // The caption is drawn only for a non-null, non-empty name. It is centred horizontally and
        // placed 12% of the height above the bottom.
        if (!"".equals(studentName) && studentName != null) {
            String name = studentName + "同学最近3次课程成绩";
            int width = (int) textPaint.measureText(name);
            canvas.drawText(name, getWidth() / 2 - width / 2, getHeight()
                    - (getHeight() * 0.12f), textPaint);
        }
    }

    /**
     * Builds a closed outline and fills it with chartPaint's shader. It starts at the left edge at
     * the shifted first-point height, passes through three score points, and reaches the right
     * edge. It then runs down to the bottom with corners cut by 5% of the width and height. Needs
     * at least three points and chartHeight already set.
     */
    private void drawArea(Canvas canvas) {
        path.moveTo(
                0,
                points.get(0).y
                        + (Integer.parseInt(scores.get(0)) < 60 ? -(chartHeight * 0.2f)
                        : (chartHeight * 0.2f)));
        path.lineTo(points.get(0).x, points.get(0).y);
        path.lineTo(points.get(1).x, points.get(1).y);
        path.lineTo(points.get(2).x, points.get(2).y);
        path.lineTo(
                getWidth(),
                points.get(2).y
                        + (Integer.parseInt(scores.get(2)) < 60 ? -(chartHeight * 0.2f)
                        : (chartHeight * 0.2f)));
        path.lineTo(getWidth(), getHeight() - (getHeight() * 0.05f));
        path.lineTo(getWidth() - getWidth() * 0.05f, getHeight());
        path.lineTo(getWidth() * 0.05f, getHeight());
        path.lineTo(0, getHeight() - (getHeight() * 0.05f));
        path.close();
        canvas.drawPath(path, chartPaint);
    }

    public Point computePoint(int index, String score) {
        Point point = new Point();

        // Splits the width into quarters, so indices 0, 1 and 2 land at 1/4, 2/4 and 3/4 of it.
        // Integer division drops any remainder.
        point.x = (getWidth() / 4) * (index + 1);
        // The top margin is 14% of the height, and a higher score gives a smaller y. With height
        // 400 and chartHeight 180, score 80 gives 56 + 36 = 92 and score 100 gives 56.
        point.y = (int) (getHeight() * 0.14f + chartHeight * (1 - Integer.parseInt(score) * 0.01f));

        return point;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 144dp at density 2.75
     * gives 396.5, which becomes 396.
     */
    public static int dpToPx(Context ctx, int dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
