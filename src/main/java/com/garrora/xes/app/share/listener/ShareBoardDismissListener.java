package com.garrora.xes.app.share.listener;

/**
 * 消失监听
 */
public interface ShareBoardDismissListener {
    /**
     * 消失事件的处理.
     */
    void onDismiss();
}
