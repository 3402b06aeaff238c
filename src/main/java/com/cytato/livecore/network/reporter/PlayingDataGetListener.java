/*
 * Supplies the playing users and the stream ids that played successfully, and resets their report
 * data.
 */
package com.cytato.livecore.network.reporter;

import com.cytato.livecore.model.WcrUser;

import java.util.List;

public interface PlayingDataGetListener {
    List<WcrUser> getPlayingUsers();

    List<String> getPlaySuccessStreamList();

    void resetUserReportData();
}
