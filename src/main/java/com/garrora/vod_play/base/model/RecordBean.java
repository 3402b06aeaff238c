/*
 * Holds a response parsed by DataManager.processData1. Its interactTemp feeds the template map,
 * and businessData.trackId becomes the record id in PlayGlobal.
 */
package com.garrora.vod_play.base.model;

import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;

import java.util.List;

public class RecordBean {
    public VideoSourceBean videoSource;
    public BusinessDataBean businessData;
    public List<InteractionTemplateInfo> interactTemp;
    public static class VideoSourceBean{
        public String videoId;//视频id
        public String liveId;//直播id
        public int videoDuration;//视频时长
        public Definitions definitions;//清晰度信息
        public List<PlayBackInteractionTimesModel> actions;//当前视频下的所有互动点
    }

    /**
     * Three string lists, one for each named line. toString prints all three and shows a missing
     * list as null.
     */
    public static class Definitions{
        public List<String> line1080;
        public List<String> line720;
        public List<String> line360;

        @Override
        public String toString() {
            return "Definitions{" +
                    "line1080=" + line1080 +
                    ", line720=" + line720 +
                    ", line360=" + line360 +
                    '}';
        }
    }

    /**
     * Unlike the business data in AIVODModel, this has no courseId or uid, so processData1 sets
     * only the record id.
     */
    public static class BusinessDataBean{
        public String videoName;//播放的名字
        public String offset;//上次学习位置
        public String trackId;
    }
}
