/*
 * A mutable holder for a player's user, teacher, room and institution ids, its line list and a
 * live-manager callback. Each setter stores the value as given and the matching getter returns it
 * unchanged, with no validation or defaults, so unset fields read as null.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model;

import com.garrora.xol.newclass.online.live.ILiveManagerCallback;
import com.cytato.weiduan.player.LineInfo;

import java.util.List;

public class PlayerConfig {

    private String userId;
    private String teacherId;
    private String roomId;
    private String instuId;
    private List<LineInfo> lineInfos;
    private ILiveManagerCallback liveManagerCallBack;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes the same field that getTeacherId reads.
     */
    public void setTreacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setinstuId(String instuId) {
        this.instuId = instuId;
    }

    /**
     * The list reference is kept, not copied, so later changes to the caller's list are visible
     * through getLineInfos.
     */
    public void setLinfos(List<LineInfo> infos) {
        this.lineInfos = infos;
    }

    public void setLiveManagerCallback(ILiveManagerCallback callback) {
        this.liveManagerCallBack = callback;
    }

    public String getUserId() {
        return userId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getInstuId() {
        return instuId;
    }

    public List<LineInfo> getLineInfos() {
        return lineInfos;
    }

    public ILiveManagerCallback getLiveManagerCallBack() {
        return liveManagerCallBack;
    }
}
