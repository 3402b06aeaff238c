/*
 * Receives the heartbeat time and outgoing JSON messages as strings.
 */
package com.garrora.vod_play.postCallBack;

public interface DownDispatchListener {

    void  heartReport(long currentTime);//心跳上报

    void downLinkData(String data);
}
