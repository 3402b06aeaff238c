/*
 * Holds the course response that DataManager.processData parses from JSON. Its business data
 * supplies courseId, trackId and uid to PlayGlobal, its interaction templates feed the template
 * map, and its video source lists resources with their attachments.
 */
package com.garrora.vod_play.base.model;

import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.playback.model.AIVideoPathModel;
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel;
import com.garrora.vod_play.playback.model.PlaybackViewModel;

import java.io.Serializable;
import java.util.List;

public class AIVODModel implements Serializable {


    /**
     * Its trackId also becomes the record id in PlayGlobal; when businessData is null, processData
     * reports null.
     */
    public BusinessDataBean businessData;
    /**
     * Parsed as a list here, so processData hands it straight to the list overload of
     * dealTemplateData instead of parsing JSON again.
     */
    public List<InteractionTemplateInfo> interactTemp;
    public VideoSourceBean videoSource;

    public static class VideoSourceBean{
        public List<Resource> resources;
    }

    public static class Resource{

        public String id;//视频id
        public String videoId;//视频id
        public String decryptKey;//视频加密秘钥
        public long duration;//视频时长
        public String imgUrl;//视频封面图
        public PlaybackViewModel.Definitions definitions;//清晰度信息

        public int type;//音视频类型
        public List<String> branches;//分支剧情路线
        public List<Attache> attaches;//视频上所挂载的其他资源数组（例如ppt图片，视频问答）
        public int play;//播放状态
    }

    public static class Attache {
        public long fromOffset;//图片开始时间
        public long toOffset;//图片结束时间
        public long duration;//池子时长
        public String interactionName;//卡池名称
        
        public int type;//附件类型
        public String id;//附件id
        public String interactType;//附件类型(多项选择题、STEP互动等)
        public List<String> queIds;//互动题目id列表
        public int actTime;//AI视频插入图片时间
        public int pause;//播放状态
        public String actId;//互动id
        public int index;//卡种的顺序
        public String templateId;//模板id
        public PlayBackInteractionTimesModel.Ext ext;//扩展字段
    }

    /**
     * isSupportInteract starts as true. Gson keeps that initializer when the JSON leaves the field
     * out, because this class has a no-arg constructor.
     */
    public static class BusinessDataBean {
        public String uid;//用户id
        public String offset;//上次学习位置
        public String videoName;//播放的名字
        public String token;
        public String courseId; //课程id
        public String trackId;//记录id
        //是否支持互动
        public boolean isSupportInteract = true;

        public AIVideoPathModel videoList;//视频数据模型
    }

}
