package com.elbevio.quadelix.viewtools.view.footerView;

/**
 * footerView状态监听
 *
 */

public interface FooterViewListener {

    /**
     * 正在加载更多的时候，需要切换FooterView 的UI
     */
    void onLoadingMore();

    /**
     * 没有更多时需要切换显示的UI
     */
    void onNoMore(CharSequence noMoreText);

    /**
     * 网络加载失败时需要切换显示的UI
     */
    void onError(CharSequence errorText);

    /**
     * 网络状态变化
     */
    void onNetChange(boolean isAvailable);
}
