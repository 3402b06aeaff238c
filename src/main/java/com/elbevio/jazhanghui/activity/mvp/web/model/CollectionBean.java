/*
 * Holds a response envelope whose data is a list of article entries, alongside a message, an
 * integer status, an error message and a timestamp string. Every getter and setter stores or
 * returns the value unchanged, with no null or range checks. Each nested entry holds article
 * fields plus a separate checked flag. Both classes implement Serializable.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;
import java.util.List;

public class CollectionBean implements Serializable {
    /**
     * msg
     */
    private String msg;
    /**
     * data
     */
    private List<DataEntity> data;
    /**
     * status
     */
    private int status;
    /**
     * errorMsg
     */
    private String errorMsg;
    /**
     * timestamp
     */
    private String timestamp;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * The status is a plain int, so a response that never sets it reads as 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show in this bean;
     * it is null if no data was set.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Static nested, so an entry can be created with a plain new, without any enclosing
     * CollectionBean.
     */
    public static class DataEntity implements Serializable {
        /**
         * stu_id
         */
        private String stu_id;
        /**
         * article_id
         */
        private String article_id;
        /**
         * pic_height
         */
        private String pic_height;
        /**
         * area_code
         */
        private String area_code;
        /**
         * pub_datetime
         */
        private long pub_datetime;
        /**
         * cover_photo_url
         */
        private String cover_photo_url;
        /**
         * content_url
         */
        private String content_url;
        /**
         * title
         */
        private String title;
        /**
         * pic_width
         */
        private String pic_width;
        /**
         * Defaults to false and holds no article data; only isChecked and setChecked read or write
         * it.
         */
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setStu_id(String stu_id) {
            this.stu_id = stu_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setPic_height(String pic_height) {
            this.pic_height = pic_height;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
        }

        public void setPub_datetime(int pub_datetime) {
            this.pub_datetime = pub_datetime;
        }

        public void setCover_photo_url(String cover_photo_url) {
            this.cover_photo_url = cover_photo_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPic_width(String pic_width) {
            this.pic_width = pic_width;
        }

        public String getStu_id() {
            return stu_id;
        }

        public String getArticle_id() {
            return article_id;
        }

        /**
         * Picture height, like width, is kept as a string, so callers must parse it before doing
         * any arithmetic.
         */
        public String getPic_height() {
            return pic_height;
        }

        public String getArea_code() {
            return area_code;
        }

        /**
         * Returns 0 when no time was ever set, since a long field starts at zero.
         */
        public long getPub_datetime() {
            return pub_datetime;
        }

        public String getCover_photo_url() {
            return cover_photo_url;
        }

        public String getContent_url() {
            return content_url;
        }

        public String getTitle() {
            return title;
        }

        public String getPic_width() {
            return pic_width;
        }
    }
}
