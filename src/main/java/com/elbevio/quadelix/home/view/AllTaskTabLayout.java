package com.elbevio.quadelix.home.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.google.android.material.tabs.TabLayout;

/**
 * 任务页签栏：选中指示条为固定宽度（dp）的圆角短条，居中于页签下方
 */
public class AllTaskTabLayout extends TabLayout {
    private static final int INDICATOR_HEIGHT_DP = 3;

    public AllTaskTabLayout(Context context) {
        super(context);
    }

    public AllTaskTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AllTaskTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 指示条宽度，单位 dp
     */
    public void setIndictorWidth(int widthDp) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (widthDp * density + 0.5f);
        int height = (int) (INDICATOR_HEIGHT_DP * density + 0.5f);
        GradientDrawable bar = new GradientDrawable();
        bar.setShape(GradientDrawable.RECTANGLE);
        bar.setCornerRadius(height / 2f);
        bar.setColor(0xFFFFFFFF);
        LayerDrawable indicator = new LayerDrawable(new GradientDrawable[]{bar});
        indicator.setLayerGravity(0, Gravity.CENTER);
        indicator.setLayerSize(0, width, height);
        setSelectedTabIndicatorHeight(height);
        setSelectedTabIndicator(indicator);
    }
}
