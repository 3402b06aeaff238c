/*
 * Callback for player failures, with negative error codes for data-source, unknown, timeout and IO
 * errors.
 */
package com.garrora.xol.newclass.player.listener;

public interface IPlayerErrorListener {
    int PLAYER_ERROR_SETDATE = -1; // 设置数据源异常
    int PLAYER_ERROR_UNKNOWN = -2; // 未知错误
    int PLAYER_ERROR_TIMED_OUT = -3; // 超时错误
    int PLAYER_ERROR_IO = -4; // IO错误

    void onError(int errorCode);

    void onPlayError(int errorCode);
}
