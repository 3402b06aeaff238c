/*
 * Holds the parameters of one player session as mutable fields: ids for institution, teacher,
 * assistant, user, room, stream, live and project, plus the current LineInfo, a class status, the
 * userZego flag and a terminal delay. Nearly every member reads or writes one field as given, and
 * two getters derive their result. getStreamId swaps in a built-in default when no stream id is
 * set. getRelProjectId picks between the project id and the cloud-control one, and the setters for
 * both of those ids log the value through WeiduanManager.
 */
package com.cytato.weiduan.bean;

import android.text.TextUtils;

import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.player.LineInfo;

public class PlayerParamsInfo {

    private String instId;
    private String teacherId;
    private String userId;
    private String roomId;
    private String userName;
    private String streamId;
    /**
     * Fallback returned by getStreamId while streamId is null or empty.
     */
    private static final String STREAM_ID_DEFAULT = "3335254_415095_1567731600/1964019_415095";
    private LineInfo currentLineInfo;
    /**
     * Stays 0 until setClassStatus stores another value.
     */
    private int classStatus = 0;
    private boolean userZego = false; //是否启用即构
    private String assistentId; //副教师id
    private long terminalDelay;
    private String project_id; //项目id
    private String cloundProjectId; //云控 项目id
    /**
     * Starts as an empty string, so getLiveId returns "" rather than null before setLiveId runs.
     */
    private String liveId="";
    public LineInfo getCurrentLineInfo() {
        return currentLineInfo;
    }

    public void setCurrentLineInfo(LineInfo currentLineInfo) {
        this.currentLineInfo = currentLineInfo;
    }

    public void setInstId(String mInstId) {
        this.instId = mInstId;
    }

    public void setTeacherId(String tid) {
        this.teacherId = tid;
    }

    public void setRoomId(String rid) {
        this.roomId = rid;
    }

    public String getInstId() {
        return instId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setStreamId(String sid) {
        this.streamId = sid;
    }

    public String getStreamId() {
        // TextUtils.isEmpty is true for both null and "", and the default is written back into the
        // field; a later setStreamId(null) or setStreamId("") brings the default back on the next
        // call.
        if (TextUtils.isEmpty(streamId)) {
            streamId = STREAM_ID_DEFAULT;
        }
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setProject_id(String projectId) {
        this.project_id = projectId;
        WeiduanManager.logInfo("上层设置projectId --> %s ", project_id);
    }

    /**
     * 关联 项目 id，云控 项目id 优先
     */
    public String getRelProjectId() {
        // For example, a cloud id of null or "" with project_id "p1" gives "p1", while a cloud id
        // of "c9" gives "c9" whatever project_id holds; if both are empty the result is project_id
        // itself, possibly null.
        if (TextUtils.isEmpty(cloundProjectId)) {
            return project_id;
        }
        return cloundProjectId;
    }

    public void setCloundProjectId(String cloundProjectId) {
        this.cloundProjectId = cloundProjectId;
        WeiduanManager.logInfo("云控 设置 projectId --> %s ", cloundProjectId);
    }

    public boolean isUseZego() {
        return userZego;
    }

    public void setUserZego(boolean userZego) {
        this.userZego = userZego;
    }

    /**
     * Writes assistentId, the field getAssistentId reads, even though the method name differs.
     */
    public void setAssistantTeacher(String teacherId) {
        this.assistentId = teacherId;
    }

    public String getAssistentId() {
        return assistentId;
    }

    /**
     * 设置上课状态
     */
    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public long getTerminalDelay() {
        return terminalDelay;
    }

    public void setTerminalDelay(long terminalDelay) {
        this.terminalDelay = terminalDelay;
    }

    /**
     * 设置用户名称
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setLiveId(String liveId){
        this.liveId  = liveId;
    }

    public String getLiveId(){
        return liveId;
    }
}
