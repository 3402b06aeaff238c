/*
 * Shows a loading indicator while a commit is in progress. The constructor inflates the subclass
 * layout, calls `initView`, and turns the indicator on at once. `onDetachedFromWindow` turns it
 * off again, so the indicator runs only while the view is shown.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.online.ui.loading.LoadingView;

public abstract class AbstractCommitLoadingView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;

    /**
     * `initView` must assign this, because the constructor calls `setLoadingShow` on it straight
     * afterwards and `onDetachedFromWindow` uses it too.
     */
    protected LoadingView loadingView;

    //提交loading布局
    public AbstractCommitLoadingView(Context context) {
        this(context, null);
    }

    public AbstractCommitLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractCommitLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        // Runs at construction, not at attach, so the indicator is already on before the view is
        // shown.
        loadingView.setLoadingShow(true);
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //隐藏loading
        loadingView.setLoadingShow(false);
    }

}
