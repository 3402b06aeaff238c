/*
 * Holds publisher parameters as mutable fields: ids for institution, teacher, assistant, user,
 * room and project, the user role, a stream id and the list of push lines. getStreamId falls back
 * to the same default string PlayerParamsInfo uses. Both push-line accessors log the list size, or
 * null when no list is set.
 */
package com.cytato.weiduan.bean;

import android.text.TextUtils;

import com.cytato.weiduan.manager.WeiduanManager;
import com.cytato.weiduan.publisher.PublisherLineInfo;

import java.util.List;

public class PublisherParamsInfo {

    private String instId;
    private String teacherId;
    private String userId;
    private String userRole;
    private String streamId;
    /**
     * Same value as the player-side default; getStreamId returns it when streamId is null or
     * empty.
     */
    private static final String STREAM_ID_DEFAULT = "3335254_415095_1567731600/1964019_415095";
    private String assistentId; //副教师id
    private String roomId;
    private String project_id; //项目id
    private List<PublisherLineInfo> lineInfos;//推流线路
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
        if (TextUtils.isEmpty(streamId)) {
            // The default is stored, so it persists until setStreamId supplies a non-empty id.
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

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String projectId) {
        this.project_id = projectId;
    }

    public List<PublisherLineInfo> getPushLineInfos() {
        // The ternary boxes the size or passes null, so the log prints a count or "null" without
        // dereferencing a missing list.
        WeiduanManager.logInfo("getPushLineInfos [ %s ]",this.lineInfos==null?null:this.lineInfos.size());
        return this.lineInfos;
    }

    public void setPushLineInfos(List<PublisherLineInfo> pbInfos) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getPushLineInfos.
        this.lineInfos =    pbInfos;
        WeiduanManager.logInfo("setPushLineInfos [ %s ]",pbInfos==null?null:pbInfos.size() );
    }

    public void setAssistantTeacher(String teacherId) {
        this.assistentId = teacherId;
    }

    public String getAssistentId() {
        return assistentId;
    }

    public void setUserRole(String userRole){
        this.userRole = userRole;
    }


    public String getUserRole(){
        return userRole;
    }
}
