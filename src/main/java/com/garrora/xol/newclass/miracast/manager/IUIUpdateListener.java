package com.garrora.xol.newclass.miracast.manager;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Callbacks of DeviceManager and NetworkReceiver to the cast panel, on the main thread.
 */
public interface IUIUpdateListener {

    /** 绑定SDK成功 */
    void onBindSuccess();

    /** 绑定SDK失败 */
    void onBindFailed();

    /** 搜索到的设备列表 */
    void onUpdateDevicesSuss(List<LelinkServiceInfo> list);

    /** 搜索失败 */
    void onUpdateDevicesFail();

    void onConnect(LelinkServiceInfo info);

    void onDisconnect(LelinkServiceInfo info);

    /** 网络变化 */
    void onNetChanged();
}
