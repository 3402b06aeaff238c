package com.garrora.xol.online.playback.common.video.interfaces;

/**
 * 此类说明：顶部导航栏设置菜单面板的回调
 */
public interface IPlaybackViewCallBack {
    /** 退出 */
    void onActivityExit();
    /** 改变护眼模式 */
    void changeEyesProtect(boolean isOpen);
}
