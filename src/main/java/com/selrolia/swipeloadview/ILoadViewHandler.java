package com.selrolia.swipeloadview;

import android.view.View;

/**
 * 触底加载时的view对象的适配
 */
@SuppressWarnings("WeakerAccess")
public interface ILoadViewHandler<V extends View> {

    /**
     * 加载view是否已准备好
     */
    boolean isLoadViewPrepared();

    /**
     * 在child view上添加触底监听，滚动到底部时回调listener。
     *
     * @param view view
     * @param listener listener
     */
    void handleSetListener(V view, LoadMoreHelper.OnScrollBottomListener listener);

    /**
     * 在view上添加底部footer
     */
    void handleAddFooter(V view, View footer);
}
