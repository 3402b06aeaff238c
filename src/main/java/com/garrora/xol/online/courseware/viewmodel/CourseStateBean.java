/*
 * Gson target for the saved page-state response; getInitParam reads currentPageNo, whose data
 * field stays a generic Object so it can be re-serialized and parsed as an array or an object.
 */
package com.garrora.xol.online.courseware.viewmodel;

import java.io.Serializable;

public class CourseStateBean implements Serializable {
    public CurrentPageNo currentPageNo;
    class CurrentPageNo implements Serializable{
        public String type;
        public String currentIndex;
        public Object data;
        public String currentTime;//移动端在获取到课件初始化状态数据的时候，根据此字段控制视频播放跳转时间
        public String coursewareId; // 当前课件id
        public int stepIndex;
        public boolean videoStatus;
        public boolean audioPlayStatus = false;
    }
}
