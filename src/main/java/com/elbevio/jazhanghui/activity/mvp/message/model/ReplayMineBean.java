/*
 * Response model for the reply list: a status, two message texts, a timestamp and a list of
 * DataEntity rows. It has only getters and setters and no logic. Each row also carries two flags
 * that the list UI uses for selection and for expanding evaluation text.
 */
package com.elbevio.jazhanghui.activity.mvp.message.model;

import com.elbevio.jazhanghui.activity.mvp.courcepackage.model.SelectItemBean;

import java.io.Serializable;
import java.util.List;

public class ReplayMineBean implements Serializable {
    /**
     * msg and errorMsg are separate text fields; nothing here chooses between them or interprets
     * status.
     */
    private String msg;

    /**
     * Null until setData is called.
     */
    private List<DataEntity> data;

    private int status;

    private String errorMsg;

    private String timestamp;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataEntity> data) {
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
        return this.msg;
    }

    public List<DataEntity> getData() {
        return this.data;
    }

    public int getStatus() {
        return this.status;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    /**
     * Non-static inner class, so each DataEntity holds a reference to its enclosing
     * ReplayMineBean, and Java serialization writes that bean along with the row.
     */
    public class DataEntity extends SelectItemBean implements Serializable {
        /**
         * Selection state, written by the adapter's setAllChecked and setAllNoChecked and read
         * when choosing the checked or unchecked corner icon.
         */
        private boolean checked;
        private String date;
        private String reply_name;
        private String reply_comment_id;
        private String create_time;
        private String reply_avator;
        private String content_url;
        private String title;
        private String reply_comment;
        //课后评价回复 type 2
        private String type;
        /**
         * When this is empty, the adapter shows only the title string and offers no expansion.
         */
        private String commented_content;//课后评价文案
        /**
         * Flipped by the adapter's toggle and read on each bind, so an expanded row stays expanded
         * after being scrolled away and back.
         */
        private boolean click;//评价文案是否展开（列表内状态）

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setReply_name(String reply_name) {
            this.reply_name = reply_name;
        }

        public void setReply_comment_id(String reply_comment_id) {
            this.reply_comment_id = reply_comment_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setReply_avator(String reply_avator) {
            this.reply_avator = reply_avator;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setReply_comment(String reply_comment) {
            this.reply_comment = reply_comment;
        }

        public String getDate() {
            return this.date;
        }

        public String getReply_name() {
            return this.reply_name;
        }

        public String getReply_comment_id() {
            return this.reply_comment_id;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getReply_avator() {
            return this.reply_avator;
        }

        public String getContent_url() {
            return this.content_url;
        }

        public String getTitle() {
            return this.title;
        }

        public String getReply_comment() {
            return this.reply_comment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCommented_content() {
            return commented_content;
        }

        public void setCommented_content(String commented_content) {
            this.commented_content = commented_content;
        }
    }
}
