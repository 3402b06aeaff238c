package com.elbevio.quadelix.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频的 m3u8 地址清单（videoM3u8Url 字段中的 JSON），每个清晰度一条
 */
public class M3u8VideoInfoBean implements Serializable {
    private List<VideoUrlBean> videoUrlList;

    public List<VideoUrlBean> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<VideoUrlBean> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public static class VideoUrlBean implements Serializable {
        /**
         * 清晰度，如 "SD"
         */
        private String code;
        private String url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
