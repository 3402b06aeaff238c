/*
 * Declares a single no-argument callback, invoked when the playback line is switched.
 */
package com.garrora.xes.app.player.listener;

/**
 * desc:  线路切换监听事件
 */

public interface CircuitSwitchListener {
    void circuitSwitch();
}
