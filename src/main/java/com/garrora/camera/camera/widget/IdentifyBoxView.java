package com.garrora.camera.camera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.elbevio.quadelix.basewebview.bean.PreHandlerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One question box found on a photo, drawn over the {@link CropImageView}. The box is kept in the
 * photo's own pixels (the positions' "x"/"y"), so its slice of the photo and its corner positions
 * can be handed back as the server sent them.
 */
public class IdentifyBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The box in bitmap pixels. */
    private final RectF box;
    private final Bitmap source;
    private final List<PreHandlerBean.Position> positionList;
    /** Maps bitmap pixels to this view's pixels. */
    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    public IdentifyBoxView(Context context, Bitmap source, List<PreHandlerBean.Position> positions) {
        super(context);
        this.source = source;
        this.positionList = positions == null ? new ArrayList<>() : positions;
        this.box = boundsOf(this.positionList);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.parseColor("#FF5E50"));
    }

    static RectF boundsOf(List<PreHandlerBean.Position> positions) {
        RectF rect = null;
        for (PreHandlerBean.Position p : positions) {
            float x = number(p.get("x"));
            float y = number(p.get("y"));
            if (rect == null) {
                rect = new RectF(x, y, x, y);
            } else {
                rect.union(x, y);
            }
        }
        return rect == null ? new RectF() : rect;
    }

    private static float number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? 0f : Float.parseFloat(value.toString());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    void setImageMapping(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(offsetX + box.left * scale, offsetY + box.top * scale,
                offsetX + box.right * scale, offsetY + box.bottom * scale, paint);
    }

    /** The part of the photo inside the box, or null when the box holds no pixels of it. */
    public Bitmap getBitmap() {
        if (source == null) {
            return null;
        }
        int left = Math.max(0, (int) box.left);
        int top = Math.max(0, (int) box.top);
        int right = Math.min(source.getWidth(), (int) Math.ceil(box.right));
        int bottom = Math.min(source.getHeight(), (int) Math.ceil(box.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    public List<PreHandlerBean.Position> getPositionList() {
        return positionList;
    }
}
