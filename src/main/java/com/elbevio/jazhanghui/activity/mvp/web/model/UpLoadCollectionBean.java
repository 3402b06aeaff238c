/*
 * Holds a response envelope whose data is a single collected article entry rather than a list,
 * with a message, integer status, error message and timestamp beside it. Getters and setters store
 * and return values unchanged, with no null or range checks. The nested entry keeps every value as
 * a string, including picture size, creation time and the picture flag.
 */
package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

public class UpLoadCollectionBean implements Serializable {
    /**
     * msg
     */
    private String msg;
    /**
     * data
     */
    private DataEntity data;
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

    /**
     * Stores the entry reference as given; passing null leaves getData returning null.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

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

    public DataEntity getData() {
        return data;
    }

    /**
     * Reads 0 when never set, since int fields start at zero.
     */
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
     * An inner (non-static) class, so code outside must have an existing UpLoadCollectionBean to
     * create one, as in outer.new DataEntity().
     */
    public class DataEntity implements Serializable {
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
         * create_time
         */
        private String create_time;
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
         * 有图无图
         */
        private String is_big_pic;

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setStu_id(String stu_id) {
            this.stu_id = stu_id;
        }

        /**
         * Takes the picture flag as a string, while HeadLineBean holds is_big_pic as an int, so
         * values from the two beans need converting before they are compared.
         */
        public void setIs_big_pic(String is_big_pic) {
            this.is_big_pic = is_big_pic;
        }

        public void setPic_height(String pic_height) {
            this.pic_height = pic_height;
        }

        /**
         * The creation time stays an unparsed string; callers must parse it themselves if they
         * need a date.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setArea_code(String area_code) {
            this.area_code = area_code;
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

        public String getArticle_id() {
            return article_id;
        }

        public String getStu_id() {
            return stu_id;
        }

        public String getIs_big_pic() {
            return is_big_pic;
        }

        /**
         * Returns the raw string, which may be null or non-numeric, so parse and check it before
         * using it as a size.
         */
        public String getPic_height() {
            return pic_height;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getArea_code() {
            return area_code;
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
