/*
 * Callback that hands on ping statistics from the networktools library.
 */
package com.cytato.weiduan.player;

import com.stealthcopter.networktools.ping.PingStats;

public interface WCRPlayerStatisticsListener {
    void throwUpPingDataSocialWeb(PingStats pingStats);
}
