/*
 * Sends graffiti analytics events to an optional IGraffitiTrack, all sharing one trackMap that
 * carries the courseware id and the latest page id. trackAuthor and trackUnAuthor report start and
 * end, while trackPackage throttles progress reports from drawing batches. When graffitiTrack is
 * null every report is skipped, but trackPackage still updates its counter and extraMap.
 */
package com.garrora.online.graffiti.vm;

import com.garrora.online.graffiti.holder.ICurrentTimeProvider;
import com.garrora.online.py.WXWBAction;

import java.util.HashMap;
import java.util.List;

public class GraffitiTrackWapper {

    /**
     * Reused for every progress report, so each report overwrites the same four keys instead of
     * building a new map.
     */
    private final HashMap<String, String> extraMap;
    private final HashMap<String, String> trackMap;
    private final IGraffitiTrack graffitiTrack;
    private final ICurrentTimeProvider provider;

    private int count = 0;
    /**
     * Minimum number of counted batches between two progress reports.
     */
    private final static int TRACK_FRE = 20;

    public GraffitiTrackWapper(IGraffitiTrack graffitiTrack, ICurrentTimeProvider provider, String mCoursewareId) {
        this.graffitiTrack = graffitiTrack;
        this.provider = provider;
        this.extraMap = new HashMap<>(6);
        trackMap = new HashMap<>();
        trackMap.put("courseware_id", mCoursewareId);
    }


    public void trackPage(String currentPage) {
        trackMap.put("page_id", currentPage);
    }


    /**
     * 埋点统计开始
     */
    public void trackAuthor() {
        if (null != graffitiTrack) {
            graffitiTrack.trackGraffitiStart(trackMap);
        }
    }

    /**
     * 埋点统计结束
     */
    public void trackUnAuthor() {
        if (null != graffitiTrack) {
            graffitiTrack.trackGraffitiEnd(trackMap);
        }
    }


    /**
     * 埋点统计过程
     *
     * @param lastDbKey 最后的db key
     * @param data      动作集合
     * @param startTime 开始绘制时间
     */
    public void trackPackage(String lastDbKey, List<WXWBAction> data, long lastMsgId, long startTime) {
        if (data == null || data.size() <= 0) {
            return;
        }
        WXWBAction action = data.get(data.size() - 1);
        if (action == null) {
            return;
        }
        // Counts every non-empty batch whose last action is non-null, including batches that end
        // up not reporting.
        count++;
        // The counter resets only when a report fires, so a mismatched msgId delays the report
        // without restarting the count. Example: the 20th call has a different msgId and sends
        // nothing, then the 21st call matches and reports.
        if (count >= TRACK_FRE && action.getMsgId() == lastMsgId) {
            count = 0;
            extraMap.put("graffiti_dbKey", lastDbKey);
            extraMap.put("graffiti_keyMsgId", "" + action.getMsgId());
            extraMap.put("graffiti_startTime", "" + startTime);
            // The end time is the provider's current time plus 200.
            extraMap.put("graffiti_endTime", "" + (200 + provider.getCurrentMillTimer()));
            if (null != graffitiTrack) {
                graffitiTrack.trackGraffiti(trackMap, extraMap);
            }
        }
    }

}
