/*
 * Holds the layout shown when a commit fails. The constructor inflates the layout from
 * `setLayout`, adds it as the only child, then calls `initView` so the subclass can bind its
 * widgets.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractCommitFailView extends FrameLayout {
    protected Context mContext;
    protected View mRootView;

    //提交失败布局
    public AbstractCommitFailView(Context context) {
        this(context, null);
    }

    public AbstractCommitFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractCommitFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated unattached and then added, so the root keeps the layout params from its XML.
        // `setLayout` runs before the subclass's field initializers.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayout();

    /**
     * 初始化子控件
     */
    protected abstract void initView();
}
