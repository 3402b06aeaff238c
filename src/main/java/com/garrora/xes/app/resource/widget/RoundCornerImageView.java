package com.garrora.xes.app.resource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose four corners each get their own radius, in dp.
 */
public class RoundCornerImageView extends AppCompatImageView {

    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setCorner(int index, int radiusDp) {
        float px = radiusDp * getResources().getDisplayMetrics().density;
        radii[index] = px;
        radii[index + 1] = px;
        invalidate();
    }

    public void setCornerTopLeftRadius(int radiusDp) {
        setCorner(0, radiusDp);
    }

    public void setCornerTopRightRadius(int radiusDp) {
        setCorner(2, radiusDp);
    }

    public void setCornerBottomRightRadius(int radiusDp) {
        setCorner(4, radiusDp);
    }

    public void setCornerBottomLeftRadius(int radiusDp) {
        setCorner(6, radiusDp);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
