/*
 * Callback contract through which casting UI code hears whether the SDK initialized and bound,
 * which devices a search found and how the search ended, and when a receiver connects or
 * disconnects.
 */
package com.elbevio.quadelix.classlearn.lecast;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface IUIUpdateListener {

    /**
     * 初始化失败
     */
    void onInitErr();

    /**
     * 绑定SDK成功
     */
    void onBindSuccess();

    /**
     * 返回搜索列表
     *
     * @param list
     */
    void onUpdateDevices(List<LelinkServiceInfo> list);

    /**
     * 连接成功
     *
     * @param lelinkServiceInfo
     */
    void onConnect(LelinkServiceInfo lelinkServiceInfo);

    /**
     * 连接断开
     */
    void onDisconnect(LelinkServiceInfo lelinkServiceInfo);

    /**
     * 搜索停止
     */
    void onBrowseStop();

    /**
     * 搜索超时
     */
    void onBrowseTimeout();

    void onNetChanged();

}
