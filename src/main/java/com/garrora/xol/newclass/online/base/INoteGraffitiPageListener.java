/*
 * Notified with the lecturer notes page id when recovery finds it in the page data.
 */
package com.garrora.xol.newclass.online.base;

public interface INoteGraffitiPageListener {
    /**
     * 标准图文板页面状态更新 通知
     */
    void onPageDataNewState(String pageId);
}
