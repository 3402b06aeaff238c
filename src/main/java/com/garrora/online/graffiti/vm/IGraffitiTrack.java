package com.garrora.online.graffiti.vm;

import java.util.HashMap;

/**
 * trackMap is the wrapper's map of courseware_id and page_id. extraMap carries per-report drawing
 * details.
 */
public interface IGraffitiTrack {

    /**
     * 授权开始
     *
     * @param trackMap 外部埋点
     */
    void trackGraffitiStart(HashMap<String, String> trackMap);

    /**
     * 持续绘画状态持续上报
     *
     * @param extraMap 内部埋点
     * @param trackMap 外部埋点
     */
    void trackGraffiti(HashMap<String, String> trackMap, HashMap<String, String> extraMap);

    /**
     * 授权结束
     *
     * @param trackMap 外部埋点
     */
    void trackGraffitiEnd(HashMap<String, String> trackMap);

}
