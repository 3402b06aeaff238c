package com.elbevio.jazhanghui.view.iconview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 由两个子 View 组成的一行: 主体 (mainView) 与图标 (iconView).
 * 子类创建这两个 View, 并各自决定它们在 RelativeLayout 里的位置.
 */
public abstract class TwoViews extends RelativeLayout {

    protected View mainView;
    protected View iconView;

    public TwoViews(Context context) {
        this(context, null);
    }

    public TwoViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TwoViews(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mainView = createMainView(context, attrs);
        if (mainView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            setMainViewLayoutParams(params);
            addView(mainView, params);
        }
        iconView = createIconView(context, attrs);
        if (iconView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            setIconLayoutParams(params);
            addView(iconView, params);
        }
    }

    protected abstract View createMainView(Context context, AttributeSet attrs);

    protected abstract View createIconView(Context context, AttributeSet attrs);

    protected void setMainViewLayoutParams(LayoutParams params) {
    }

    protected void setIconLayoutParams(LayoutParams params) {
    }
}
