/*
 * A LinearLayout that clips its content to a rounded rectangle whose outline also carries a set
 * alpha for the view's shadow. Each constructor hands off to init, which reads the corner radius
 * and shadow alpha from the bcmpt_shadowRl styleable and then calls setShadow. setShadow installs
 * an outline provider built from those two values, turns on clipping to the outline and redraws,
 * and calling it again later replaces the provider.
 */
package com.elbevio.quadelix.bcmpt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.elbevio.quadelix.bcmpt.R;

public class ShadowLinearLayout extends LinearLayout {
    private float shadowAlpha;
    private float radius;

    public ShadowLinearLayout(Context context) {
        super(context);
        init(context,null,0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // With no attributes and no default style the fields keep their 0 defaults, so the outline
        // has square corners and zero alpha.
        if (attrs != null||defStyleAttr!=0) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.bcmpt_shadowRl,
                    defStyleAttr, 0);
            // The fallback 4 is used as-is in pixels, not converted from dp.
            radius=array.getDimension(R.styleable.bcmpt_shadowRl_bcmpt_radius,4);
            shadowAlpha=array.getFloat(R.styleable.bcmpt_shadowRl_bcmpt_shadowAlpha,0.55F);
            array.recycle();
        }
        setShadow(radius,shadowAlpha);

    }


    public void  setShadow(final float radius, final float shadowAlpha){
        final float radius1 =radius;
        final float shadowAlpha1=shadowAlpha;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {

                // Size is read each time the outline is requested rather than captured in
                // setShadow, because width and height are still 0 while the constructor runs.
                int mWidth = view.getWidth();
                int mHeight = view.getHeight();
                outline.setRoundRect(0, 0,mWidth,mHeight, radius1);
                outline.setAlpha(shadowAlpha1);
            }
        });
        setClipToOutline(true);
        invalidate();
    }
}
