/*
 * Image view that clips its content to a rounded rectangle whose four corner radii come from XML
 * attributes. The constructors that take an AttributeSet read the radii once into rids, and onDraw
 * builds a path from them on every draw before the image is painted.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbevio.quadelix.viewtools.R;

public class ChangeGasStationImageView extends AppCompatImageView {

    /**
     * Corner radii in the order Path.addRoundRect expects: x and y pairs for top-left, top-right,
     * bottom-right and bottom-left, each corner using one value for both. The context-only
     * constructor leaves them all zero, giving square corners.
     */
    private float[] rids = new float[8];
    public ChangeGasStationImageView(Context context) {
        super(context);
    }

    public ChangeGasStationImageView(Context context,
                                     AttributeSet attrs) {
        super(context,attrs);
        initAttrSet(context,attrs);
    }

    public ChangeGasStationImageView(Context context,
                                     AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
        initAttrSet(context,attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        RectF rectF = new RectF(0,0,w,h);
        path.addRoundRect(rectF,rids, Path.Direction.CW);
        // The clip must be set before super.onDraw so the image is drawn only inside the rounded
        // path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    private void initAttrSet(Context context,AttributeSet attrs){

        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.viewtools_ChangeGasStationImageView);
            float lta = a.getFloat(R.styleable.viewtools_ChangeGasStationImageView_viewtools_leftTopAngle, 0);
            float rta = a.getFloat(R.styleable.viewtools_ChangeGasStationImageView_viewtools_rightTopAngle, 0);
            float rba = a.getFloat(R.styleable.viewtools_ChangeGasStationImageView_viewtools_rightBottomAngle, 0);

            float lba = a.getFloat(R.styleable.viewtools_ChangeGasStationImageView_viewtools_leftBottomAngle, 0);
            a.recycle();

            // Attribute values are used directly as radii in pixels; for example a leftTopAngle of
            // 20 sets rids[0] and rids[1] to 20.
            rids[0] = lta;
            rids[1] = lta;

            rids[2] = rta;
            rids[3] = rta;

            rids[4] = rba;
            rids[5] = rba;

            rids[6] = lba;
            rids[7] = lba;

        } else {

            rids[0] = 0;
            rids[1] = 0;
            rids[2] = 0;
            rids[3] = 0;
            rids[4] = 0;
            rids[5] = 0;
            rids[6] = 0;
            rids[7] = 0;

        }
    }
}
