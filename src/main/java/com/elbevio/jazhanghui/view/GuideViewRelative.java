/*
 * RelativeLayout for a guide overlay that, while the intercept flag is set, takes every touch away
 * from its children.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 新手指引的布局
 */
public class GuideViewRelative extends RelativeLayout {
    private boolean intercept;

    public GuideViewRelative(Context context) {
        super(context);
    }

    public GuideViewRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideViewRelative(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置是否拦截子布局的触摸事件
     *
     * @param intercept true不允许点击下面的布局
     */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes the gesture from the children and routes it to this layout's own
        // onTouchEvent. Returning false lets events reach the children as usual.
        return intercept;
    }
}
