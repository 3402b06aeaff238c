/*
 * Serializable record of a recorded video: total duration, watched offset, cover image address,
 * interaction-question times, and lists of line strings for 720 and 360 definitions. Both toString
 * methods print every field for logging.
 */
package com.garrora.xol.online.playback.common.model;

import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel;

import java.io.Serializable;
import java.util.List;

public class RealRecordModel implements Serializable {
    public int videoDuration;// 总时长
    public int offset;// 已经观看进度
    public String videoSnapshot;// 视频封面地址
    public List<PlayBackInteractionTimesModel> actions;  //互动题时间列表
    /**
     * Null unless the JSON or a caller supplies it.
     */
    public Definitions definitions;

    /**
     * Either list may be null, in which case toString prints the text null for it.
     */
    public static class Definitions {
        public List<String> line720;
        public List<String> line360;

        @Override
        public String toString() {
            return "Definitions{" +
                    "line720=" + line720 +
                    ", line360=" + line360 +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RealRecordModel{" +
                "videoDuration=" + videoDuration +
                ", offset=" + offset +
                ", videoSnapshot='" + videoSnapshot + '\'' +
                ", actions=" + actions +
                ", definitions=" + definitions +
                '}';
    }
}
