package com.elbevio.business.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that fills the view like centerCrop but keeps its top edge: what does not fit is cut
 * off at the bottom (and evenly at the sides).
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int w = r - l - getPaddingLeft() - getPaddingRight();
            int h = b - t - getPaddingTop() - getPaddingBottom();
            float scale = Math.max(w / (float) d.getIntrinsicWidth(), h / (float) d.getIntrinsicHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate((w - d.getIntrinsicWidth() * scale) / 2f, 0);
            setImageMatrix(m);
        }
        return changed;
    }
}
