package com.garrora.xol.newclass.newclassroom.network;

/**
 * Told the network type (NetType) and the last ping in ms (negative when it failed) on each
 * check of NetworkHelper.
 */
public interface NetCallback {
    void onChange(int type, int ping);
}
