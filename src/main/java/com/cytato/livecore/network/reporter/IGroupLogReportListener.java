/*
 * Callback that receives one heartbeat batch: the push volume string, per-sample push types,
 * qualities and message QPS, plus per-user pull JSON.
 */
package com.cytato.livecore.network.reporter;

import com.google.gson.JsonArray;
import com.cytato.livereporter.IBaseLogReportListener;
import com.cytato.livesdk.entity.WCRLiveStreamQuality;

import java.util.List;

public interface IGroupLogReportListener extends IBaseLogReportListener {

    void reportHeartBeat(String pubVolumeStr, List<String> pushType,
                         WCRLiveStreamQuality[] quality, List<Integer> sendMessageQps,
                         JsonArray json);
}
