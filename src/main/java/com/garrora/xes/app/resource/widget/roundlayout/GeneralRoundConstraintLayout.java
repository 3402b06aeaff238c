package com.garrora.xes.app.resource.widget.roundlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garrora.xes.app.resource.R;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose content is clipped to rounded corners of corner_radius.
 */
public class GeneralRoundConstraintLayout extends ConstraintLayout {

    private final RoundOutline roundOutline;

    public GeneralRoundConstraintLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralRoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundConstraintLayout);
        float radius = array.getDimension(R.styleable.GeneralRoundConstraintLayout_corner_radius, 0f);
        array.recycle();
        roundOutline = RoundOutline.apply(this, radius);
    }

    /**
     * @param radius corner radius in pixels; 0 turns the clipping off
     */
    public void setCornerRadius(float radius) {
        roundOutline.setRadius(this, radius);
    }
}
