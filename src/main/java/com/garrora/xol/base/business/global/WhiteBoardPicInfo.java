/*
 * Serializable description of a picture on the whiteboard: its live class, teacher, role and
 * courseware page, its URL, scale and rotation, its PC-side width and height, and an attached
 * window object. toString prints every field, and window through its own toString.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;

public class WhiteBoardPicInfo implements Serializable {
    public String id;
    public long liveId;
    public String role; //上课身份
    public float scale;
    public long teacherId; //老师id
    public String type; //;看图标记
    public float rotationAngle;
    public String url;
    public float pc_height;
    public float pc_width;
    public String pageId; //课件的pageId
    public WhiteBoardPicWindowInfo window;

    @Override
    public String toString() {
        return "WhiteBoardPicInfo{" +
                "id='" + id + '\'' +
                ", liveId=" + liveId +
                ", role='" + role + '\'' +
                ", scale=" + scale +
                ", teacherId=" + teacherId +
                ", type='" + type + '\'' +
                ", rotationAngle='" + rotationAngle + '\'' +
                ", url='" + url + '\'' +
                ", pc_height=" + pc_height +
                ", pc_width=" + pc_width +
                ", pageId='" + pageId + '\'' +
                ", window=" + window +
                '}';
    }
}
