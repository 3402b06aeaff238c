/*
 * Receives repeated speed readings and a final reading from a speed test.
 */
package com.garrora.xol.newclass.online.netspeed;

public interface INetworkSpeedCallBack {


    void onSpeed(long speed);

    void onFinish(long speed);
}
