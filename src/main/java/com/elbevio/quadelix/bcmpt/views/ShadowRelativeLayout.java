/*
 * Gives a RelativeLayout the same rounded-outline clipping as ShadowLinearLayout. init reads
 * radius and shadow alpha from the shared bcmpt_shadowRl styleable, and setShadow installs an
 * outline provider using those values, enables clipping to it and redraws. A later setShadow call
 * replaces the provider.
 */
package com.elbevio.quadelix.bcmpt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.elbevio.quadelix.bcmpt.R;

public class ShadowRelativeLayout extends RelativeLayout {

    private float shadowAlpha;
    private float radius;

    public ShadowRelativeLayout(Context context) {
        super(context);
        init(context,null,0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public ShadowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Code-only construction skips the styled lookup, leaving radius and alpha at 0.
        if (attrs != null||defStyleAttr!=0) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.bcmpt_shadowRl,
                    defStyleAttr, 0);
            // Missing attributes fall back to 4 pixels and 0.55 alpha.
            radius=array.getDimension(R.styleable.bcmpt_shadowRl_bcmpt_radius,4);
            shadowAlpha=array.getFloat(R.styleable.bcmpt_shadowRl_bcmpt_shadowAlpha,0.55F);
            array.recycle();
        }
        setShadow(radius,shadowAlpha);
    }



    public void  setShadow(final float radius, final float shadowAlpha){
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {

                // Width and height are read per request, so the outline follows the laid-out size
                // rather than the 0 size the view has in its constructor.
                int mWidth = view.getWidth();
                int mHeight = view.getHeight();
                outline.setRoundRect(0, 0,mWidth,mHeight, radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        setClipToOutline(true);
        invalidate();
    }
}
