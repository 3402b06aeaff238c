/*
 * Bundles what a player needs to start one video: URL, lesson status, media id, start offset,
 * duration, encryption key and IV, and resolution. Overloaded constructors cover plain, media-id
 * and encrypted videos. Any field a constructor does not set keeps its default.
 */
package com.garrora.xol.base.business.player.model;

public class PlaybackPlayerModel {
    public String url;
    public String classStatus;
    /**
     * mediaId, encKey and encIv start as "" rather than null, but a constructor that receives null
     * for them stores null.
     */
    public String mediaId = "";//播放媒体id
    public long offset;//当前播放点
    public long duration;//视频时长
    public String encKey = "";
    public String encIv = "";//加密视频iv
    /**
     * No constructor sets resolutionRatio, so it stays "1080p" unless assigned directly.
     */
    public String resolutionRatio = "1080p";

    /**
     * Leaves url and classStatus null and offset and duration at 0.
     */
    public PlaybackPlayerModel() {
    }

    //普通视频播放（非加密）
    public PlaybackPlayerModel(String url, long offset, long duration) {
        this.url = url;
        this.offset = offset;
        this.duration = duration;
    }

    //带媒体id播放
    public PlaybackPlayerModel(String url, long offset, long duration, String mediaId) {
        this.url = url;
        this.offset = offset;
        this.mediaId = mediaId;
        this.duration = duration;
    }

    //加密视频播放
    public PlaybackPlayerModel(String url, long offset, long duration, String encKey,String encIv) {
        this.url = url;
        this.offset = offset;
        this.duration = duration;
        this.encKey = encKey;
        this.encIv = encIv;
    }

    //加密视频播放，带媒体id
    public PlaybackPlayerModel(String url, String mediaId, long offset, long duration, String encKey,String encIv) {
        this.url = url;
        this.mediaId = mediaId;
        this.offset = offset;
        this.duration = duration;
        this.encKey = encKey;
        this.encIv = encIv;
    }

    /**
     * The only constructor that sets classStatus; the others leave it null.
     */
    public PlaybackPlayerModel(String classStatus, String url, String mediaId, long offset, long duration, String encKey,String encIv) {
        this.classStatus = classStatus;
        this.url = url;
        this.mediaId = mediaId;
        this.offset = offset;
        this.duration = duration;
        this.encKey = encKey;
        this.encIv = encIv;
    }

    @Override
    public String toString() {
        return "PlaybackPlayerModel{" +
                "url='" + url + '\'' +
                ", classStatus='" + classStatus + '\'' +
                ", mediaId='" + mediaId + '\'' +
                ", offset=" + offset +
                ", duration=" + duration +
                ", encKey='" + encKey + '\'' +
                ", encIv='" + encIv + '\'' +
                '}';
    }
}
