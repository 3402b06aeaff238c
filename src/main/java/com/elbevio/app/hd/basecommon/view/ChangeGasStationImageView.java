/*
 * An image view that clips its drawing to a rectangle whose rounded corners are sized separately
 * from layout attributes. The radii are read once at construction into an array. Each onDraw then
 * builds a rounded-rect path over the current width and height and clips the canvas to it before
 * the image is drawn.
 */
package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbevio.app.hd.basecommon.R;

public class ChangeGasStationImageView extends AppCompatImageView {
    /**
     * Holds eight radii in the order Path.addRoundRect expects: an x and y value for top-left,
     * top-right, bottom-right and bottom-left. The one-argument constructor leaves all of them at
     * 0, which gives square corners.
     */
    private float[] rids = new float[8];

    public ChangeGasStationImageView(Context context) {
        super(context);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrSet(context,attrs);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrSet(context,attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        RectF rectF = new RectF(0,0,w,h);
        path.addRoundRect(rectF,rids, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    private void initAttrSet(Context context , AttributeSet attrs){
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.bc_ChangeGasStationImageView);
            // Each corner attribute is read as a plain float in pixels with 0 as the default, and
            // is used as both its x and y radius. For example, bc_leftTopAngle 12 fills rids[0]
            // and rids[1] with 12, giving a circular corner.
            float lea_top = typedArray.getFloat(R.styleable.bc_ChangeGasStationImageView_bc_leftTopAngle, 0);
            float rig_top = typedArray.getFloat(R.styleable.bc_ChangeGasStationImageView_bc_rightTopAngle, 0);
            float rig_bom = typedArray.getFloat(R.styleable.bc_ChangeGasStationImageView_bc_rightBottomAngle, 0);
            float lef_bom = typedArray.getFloat(R.styleable.bc_ChangeGasStationImageView_bc_leftBottomAngle, 0);
            rids[0] = lea_top;
            rids[1] = lea_top;
            rids[2] = rig_top;
            rids[3] = rig_top;
            rids[4] = rig_bom;
            rids[5] = rig_bom;
            rids[6] = lef_bom;
            rids[7] = lef_bom;
            typedArray.recycle();
        }else{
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
