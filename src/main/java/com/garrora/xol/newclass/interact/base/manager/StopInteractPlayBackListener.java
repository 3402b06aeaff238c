/*
 * Callback contract for ending an interaction replay, with separate stop and finish hooks.
 */
package com.garrora.xol.newclass.interact.base.manager;

public interface StopInteractPlayBackListener {
    /**
     * 停止互动回放
     */
    void stopInteractPlayBack();

    /**
     * 结束互动回放
     */
    void finishInteractPlayBack();

}
