/*
 * Serializable snapshot of a lesson's playback resources and current position. It holds
 * timestamps, the current page, attach and resource, courseware structure with its interaction
 * attaches, per-segment video resources with mp4 and m3u8 variants, and thumbnail settings. Gson's
 * SerializedName maps one field to a different key, so it is read as Gson-shaped data. All nested
 * types are non-static inner classes, so each instance references an enclosing
 * VideoAllResourceModel.
 */
package com.garrora.xol.base.business.player.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoAllResourceModel implements Serializable {

    public long serverTimestamp;
    public long curTimestamp;
    public String curPageId;
    public String curPageNo;
    /**
     * offset is an int here, while Attaches below uses long offsets, so copying between them may
     * need a cast.
     */
    public int offset;
    public int fromAttachType;
    public String curAttachId;
    public int curStatus;
    public int curType;
    public String curResourceId;
    public int syncType;
    public int takeOver;
    public CoursewareStructure coursewareStructure;
    public List<VideoResource> videoResource;
    public VideoThumb videoThumb;

    /**
     * Java-serializing an inner-class instance on its own also writes the enclosing model, which
     * is Serializable, so this works.
     */
    public class CoursewareStructure implements Serializable {

        public String pageId;
        public String videoId;
        public String videoPic;
        public String videoName;
        public String pageNo;
        public long videoDurationMs;
        public String id;
        public List<Attaches> attaches;

    }

    /**
     * A thumbnail set is described by a URL prefix, suffix, count and interval in seconds rather
     * than a list of URLs.
     */
    public class VideoThumb implements Serializable {

        public int intervalSeconds;
        public String preurl;
        public String suffix;
        public int total;

    }

    public class Attaches implements Serializable {

        public String pageId;
        public String videoId;
        public String interactionName;
        public String pageNo;
        /**
         * The three offsets are longs, while AIVODModel.Attache uses int fromOffset and toOffset,
         * so moving values there narrows them.
         */
        public long fromOffset;
        public long stopOffset;
        public long finishOffset;
        public int insertType;
        public String eventType;
        public long duration;
        public boolean isInteractDisplay;
        public String interactionType;
        public int index;
        public int actTime;
        public String id;
        public int type;
        public String actId;
        public List<String> queIds;
        public Ext ext;
        /**
         * Gson fills this field from the JSON key "protocolVersion"; every other field uses its
         * own name as the key.
         */
        @SerializedName("protocolVersion")
        public String version;

    }

    /**
     * Same string fields as PlayBackInteractionTimesModel.Ext, but an unrelated type, so
     * converting between them means copying each field.
     */
    public class Ext implements Serializable {
        public String analysisNecessary;
        public String answerTime;
        public String timerMode;
        public String pointNecessary;
        public String queSource;
        public String actMode;
    }

    /**
     * Plain and encrypted URL lists sit side by side; encKey and encIv go with encUrl. toString
     * does not print metaInfo.
     */
    public class VideoResourceModel implements Serializable {

        public List<String> originUrl;
        public String resolutionRatio;//播放质量 720 1080
        public List<String> encUrl;
        public String encKey;
        public String encIv;
        public MetaInfo metaInfo;

        @Override public String toString() {
            return "VideoResourceModel{" +
                    "originUrl=" + originUrl +
                    ", resolutionRatio='" + resolutionRatio + '\'' +
                    ", encUrl=" + encUrl +
                    ", encKey='" + encKey + '\'' +
                    ", encIv='" + encIv + '\'' +
                    '}';
        }
    }

    public class MetaInfo implements Serializable {
        public int videoWidth;
        public int videoHeight;
    }

    /**
     * mp4 and m3u8 each list VideoResourceModel variants of the same video. videoRatio defaults to
     * "16:9" when the data leaves it out.
     */
    public class VideoResource implements Serializable {

        public List<VideoResourceModel> mp4;
        public String classStatus;
        public String videoRatio = "16:9";//视频比例
        public String resourceTemplateId;
        public String videoId;
        public List<VideoResourceModel> m3u8;

        /**
         * Prints videoRatio under the label videoFrameType, so logs show that name instead of the
         * field name.
         */
        @Override public String toString() {
            return "VideoResource{" +
                    "resourceTemplateId='" + resourceTemplateId + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", classStatus='" + classStatus + '\'' +
                    ", videoFrameType='" + videoRatio + '\'' +
                    ", mp4=" + mp4 +
                    ", m3u8=" + m3u8 +
                    '}';
        }
    }

    /**
     * Includes the nested objects' own toString output; CoursewareStructure and VideoThumb do not
     * override it, so they print as class name and hash.
     */
    @Override public String toString() {
        return "VideoAllResourceModel{" +
                "serverTimestamp=" + serverTimestamp +
                ", curTimestamp=" + curTimestamp +
                ", curPageId='" + curPageId + '\'' +
                ", curPageNo='" + curPageNo + '\'' +
                ", offset=" + offset +
                ", fromAttachType=" + fromAttachType +
                ", curAttachId='" + curAttachId + '\'' +
                ", curStatus=" + curStatus +
                ", curType=" + curType +
                ", curResourceId='" + curResourceId + '\'' +
                ", syncType=" + syncType +
                ", takeOver=" + takeOver +
                ", coursewareStructure=" + coursewareStructure +
                ", videoResource=" + videoResource +
                ", videoThumb=" + videoThumb +
                '}';
    }
}
