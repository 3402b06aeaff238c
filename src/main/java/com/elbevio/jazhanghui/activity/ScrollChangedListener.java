package com.elbevio.jazhanghui.activity;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * 待缴费页没有班级时的推荐内容可以上下滚：滚到顶上才允许下拉刷新，免得往上滚时触发刷新
 */
class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    private final JiaoFeiActivity activity;
    private final ScrollView scrollView;

    ScrollChangedListener(JiaoFeiActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChanged() {
        if (scrollView.getScrollY() <= 0) {
            activity.enablePullFromStart();
        } else {
            activity.disablePull();
        }
    }
}
