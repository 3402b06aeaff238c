/*
 * Declares the contract for a list footer that loads more data: a listener, an on/off switch, a
 * custom footer layout, and show and hide of the loading view.
 */
package com.elbevio.jazhanghui.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 加载更多接口
 */

public interface LoadMore {
    /**
     * Load states; LoadState is a source-only marker for them and is dropped after compilation.
     */
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_NO_MORE = 2;

    @Retention(RetentionPolicy.SOURCE)
    @interface LoadState {
    }

    /**
     * 设置加载更多的监听类
     *
     * @param listener 加载更多的监听类
     */
    void setLoadListener(@Nullable LoadMoreListener listener);

    /**
     * 设置是否可加载更多
     *
     * @param enabled 是否可以加载更多
     */
    void setLoadingEnabled(boolean enabled);

    /**
     * 设置加载更多的布局
     *
     * @param layoutRes 自定义的布局
     */
    void setFooterLayoutRes(@LayoutRes int layoutRes);




    void showLoadingView();


    void hideLoadingView();


    boolean hasMoreData();
}
