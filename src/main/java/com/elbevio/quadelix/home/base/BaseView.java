package com.elbevio.quadelix.home.base;

/**
 * MVP中 V
 */

public interface BaseView<T> {

    /**
     * 显示加载中
     */
    void showLoading();

    /**
     * 隐藏加载动画
     */
    void dismissLoading();

}
