/*
 * Callback that reports through a boolean whether a countdown has reached its end.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface CountDownTimeEndListener {
    void isTimeEnd(boolean isEnd);
}
