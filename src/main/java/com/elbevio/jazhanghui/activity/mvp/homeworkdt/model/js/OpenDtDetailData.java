package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import java.io.Serializable;

/**
 * The homework whose answer detail the web page opens (intent extra OPEN_DT_DETAIL_DATA); its id is
 * the message id of the answers sent back.
 */
public class OpenDtDetailData implements Serializable {

    private String homeworkId;

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }
}
