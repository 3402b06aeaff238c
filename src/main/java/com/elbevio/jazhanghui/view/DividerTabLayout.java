/*
 * A TabLayout that draws a solid divider between its tabs. The tab strip, taken as the first
 * child, gets middle dividers whose width and color come from styled attributes at indices 0 and
 * 1, defaulting to 1dp and black. Each setter stores its value and builds a new divider drawable
 * from the current width and color.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elbevio.jazhanghui.activity.ResourceIds;

public class DividerTabLayout extends TabLayout {
    public DividerTabLayout(Context context) {
        this(context, null);
    }

    public DividerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.DividerTabLayout);

        // Skipped in the layout editor preview, where the field defaults stay and no divider is
        // set.
        if (tabStrip != null && !isInEditMode()) {
            tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // 属性下标：0 为分割线宽度，1 为分割线颜色
            dividerWidth = (int) typedArray.getDimension(0, density * 1);
            dividerColor = typedArray.getColor(1, Color.BLACK);

            tabStrip.setDividerDrawable(createDividerDrawable(dividerWidth, dividerColor));
        }
        typedArray.recycle();
    }

    /**
     * Field initializers run after super(...) returns and before the rest of the constructor, so
     * density and tabStrip are set when the constructor reads them.
     */
    private float density = getResources().getDisplayMetrics().density;

    private LinearLayout tabStrip = (LinearLayout) getChildAt(0);
    private int dividerWidth = (int) (1 * density);
    private int dividerColor = Color.BLACK;

    /**
     * 设置分割线的宽度
     *
     * @param dividerWidth 分割线的宽度
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;

        if (null != tabStrip) {
            tabStrip.setDividerDrawable(createDividerDrawable(this.dividerWidth, this.dividerColor));
        }
    }

    /**
     * 设置分割线的颜色
     *
     * @param dividerColor 分割线的颜色
     */
    public void setDividerColor(@ColorInt int dividerColor) {
        this.dividerColor = dividerColor;

        if (null != tabStrip) {
            tabStrip.setDividerDrawable(createDividerDrawable(this.dividerWidth, this.dividerColor));
        }
    }

    /**
     * The rectangle's intrinsic width is the divider width; MATCH_PARENT (-1) is passed as its
     * height.
     */
    private GradientDrawable createDividerDrawable(int width, int color) {
        GradientDrawable dividerDrawable = new GradientDrawable();

        dividerDrawable.setShape(GradientDrawable.RECTANGLE);
        dividerDrawable.setSize(width, ViewGroup.LayoutParams.MATCH_PARENT);
        dividerDrawable.setColor(color);

        return dividerDrawable;
    }
}
