/*
 * FrameLayout that changes only measuring: a width spec equal to -1 is replaced before the normal
 * FrameLayout measurement runs.
 */
package com.garrora.online_new_phone.newclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SeatItemLayout extends FrameLayout {
    public SeatItemLayout(Context context) {
        super(context);
    }
    public SeatItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public SeatItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthMeasureSpec == -1) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // The replacement spec is UNSPECIFIED and carries the height's size as its hint, so
            // the width is measured against the height instead of the incoming value.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.UNSPECIFIED);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
