/*
 * Serializable description of one recorded lesson's playback: identifiers, URLs, duration,
 * creation time, extra segment durations, server config, definitions, layout, video resources,
 * attendance and group. Fields are public and have no logic. toString joins most of them into one
 * string for logging.
 */
package com.garrora.xol.base.business.player.model;

import java.io.Serializable;
import java.util.List;

public class PlaybackModel implements Serializable {

    public String branchId;
    public String stdGrade;
    public List<String> videoUrls;
    public String videoId;
    public long totalDuration;
    public long createTime;
    public String lecturerId;
    public String snapshot;
    public String tutorId;
    /**
     * Null unless assigned; otherwise it holds the durations of the segments before, during and
     * after the main class.
     */
    public VideoExtraInfoBean videoExtraInfo;
    public ServerConfig serverConfig;
    public Definitions definitions;
    public String liveType;//直播模式
    public int layout;
    /**
     * Reuses VideoAllResourceModel.VideoResource, a non-static inner class, so each entry is tied
     * to an enclosing VideoAllResourceModel.
     */
    public List<VideoAllResourceModel.VideoResource> videoResource;
    public boolean attendStatus;
    public StudentGroup studentGroup;

    @Override public String toString() {
        return "PlaybackModel{" +
                "createTime=" + createTime +
                ", lecturerId='" + lecturerId + '\'' +
                ", snapshot='" + snapshot + '\'' +
                ", totalDuration=" + totalDuration +
                ", tutorId='" + tutorId + '\'' +
                ", videoExtraInfo=" + videoExtraInfo +
                ", videoId='" + videoId + '\'' +
                ", videoUrls=" + videoUrls +
                ", serverConfig=" + serverConfig +
                ", branchId='" + branchId + '\'' +
                ", stdGrade='" + stdGrade + '\'' +
                ", liveType='" + liveType + '\'' +
                ", layout=" + layout +
                ", attendStatus=" + attendStatus +
                ", definitions=" + definitions +
                ", videoResource=" + videoResource +
                '}';
    }

    public static class VideoExtraInfoBean implements Serializable {
        public ClassAfterBean classAfter;
        public ClassBeforeBean classBefore;
        public ClassMidBean classMid;

        public static class ClassMidBean implements Serializable {
            public long duration;
        }

        public static class ClassAfterBean implements Serializable {
            public long duration;
        }

        public static class ClassBeforeBean implements Serializable {
            public long duration;
        }
    }

    public static class ServerConfig implements Serializable {
        public String apiHost;
    }

    /**
     * 视频清晰度
     */
    public static class Definitions implements Serializable {
        public List<String> line720;
        public List<String> line360;
    }

    /**
     * Both ids are ints and default to 0 when the data leaves them out.
     */
    public static class StudentGroup implements Serializable {
        public int bigGroupId;
        public int groupId;
    }
}
