/*
 * ListView whose width is forced to its widest row plus horizontal padding, so a wrap-content
 * popup is as wide as its longest item; height measuring is left to ListView.
 */
package com.garrora.xes.app.message.common.ui.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class PopupMenuListView extends ListView {
    public PopupMenuListView(Context context) {
        super(context);
    }

    public PopupMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY fixes this width whatever width spec the parent passed.
        int expandSpec = MeasureSpec.makeMeasureSpec(meathureWidthByChilds() + getPaddingLeft() + getPaddingRight(),
                MeasureSpec.EXACTLY);
        super.onMeasure(expandSpec, heightMeasureSpec);
    }

    public int meathureWidthByChilds() {
        View view = null;
        int maxWidth = 0;
        // Needs an adapter set: getAdapter() is called without a null check. The previous view is
        // passed back as convertView so the adapter can reuse one view for all rows.
        for (int i = 0; i < getAdapter().getCount(); i++) {
            view = getAdapter().getView(i, view, this);
            if (view == null) {
                continue;
            }
            // Zero layout params and measure(0, 0), which is UNSPECIFIED with size 0, give each
            // row its natural width.
            view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            view.measure(0, 0);
            if (view.getMeasuredWidth() > maxWidth) {
                maxWidth = view.getMeasuredWidth();
            }
        }
        return maxWidth;
    }
}
