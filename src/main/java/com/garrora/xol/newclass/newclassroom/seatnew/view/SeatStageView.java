/*
 * Lays out a stage item made of an inflated icon and text, and after each layout pass shrinks the
 * icon when the two measured heights do not fit in the container. The check runs after the parent
 * LinearLayout has measured and placed the children, so it uses the sizes from the current pass.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.newclassroom.seat.R;

public class SeatStageView extends LinearLayout {

    private View icon;
    private View text;

    private int containerHeight;
    private int iconHeight;
    private int textHeight;

    public SeatStageView(Context context) {
        this(context, null);
    }

    public SeatStageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatStageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.online_xolsc_seat_stage_view, this);
        icon = findViewById(R.id.seat_item_stage_icon);
        text = findViewById(R.id.seat_item_stage_text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cached heights come from the measure pass just finished; if a child is missing, its
        // field keeps its earlier value, which starts at 0.
        containerHeight = getMeasuredHeight();
        if (null != icon) {
            iconHeight = icon.getMeasuredHeight();
        }
        if (null != text) {
            textHeight = text.getMeasuredHeight();
        }
        // 图标和文字放不下时，压缩图标高度
        if (iconHeight + textHeight > containerHeight) {
            // Example: container 100 px, text 30 px and icon 80 px overflow (110 > 100); if the
            // margin from dip2px for 8 is 16 px, the icon becomes 100 - 30 - 16 = 54 px.
            // setLayoutParams asks for another layout, and in that pass the sum fits.
            iconHeight = containerHeight - textHeight - DensityUtil.dip2px(getContext(), 8);
            if (null != icon) {
                LayoutParams layoutParams = (LayoutParams) icon.getLayoutParams();
                layoutParams.height = iconHeight;
                icon.setLayoutParams(layoutParams);
            }
        }
    }
}
