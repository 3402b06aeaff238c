package com.garrora.online.webgraffiti.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化参数 Common: who draws, in which live and rooms, on how large a screen.
 */
public class CommonInitParam implements Serializable {
    private String appId; //客户端标识
    private String dataVersion; //配置项标识
    private String liveId;
    private String role; //teacher or student
    private String courseId;
    private String userId;
    private String userName;
    private String guid;
    private float screenWidth; //dp
    private float screenHeight; //dp
    private List<String> currLiveMembers;
    private List<String> roomIds;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setCurrLiveMembers(List<String> currLiveMembers) {
        this.currLiveMembers = currLiveMembers;
    }

    public void setRoomIds(List<String> roomIds) {
        this.roomIds = roomIds;
    }
}
