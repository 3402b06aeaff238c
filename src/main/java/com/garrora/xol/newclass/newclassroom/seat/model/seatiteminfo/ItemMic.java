/*
 * Models a seat's microphone as several independent string flags: the main status, a native-mic
 * state, a private-chat state, a group mask and a permission word. isMicOpen combines these into
 * one answer. Each setter writes a fixed word and, when opening, records an openBy source that
 * isDiscardPressCloseMessage later compares against. Permission is stored separately and isMicOpen
 * never reads it.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo;

import android.text.TextUtils;

/**
 * 麦克风信息
 */

public class ItemMic {
    // 麦克风状态
    public String micStatus;
    // 权限 permission | forbidden
    public String micLimit;
    // 原生麦状态开关
    public String micNativeState;
    // 是否私聊房间内
    public boolean isPrivateChat;
    // 是否当前不在私聊房间内 安全保护
    public boolean isPrivateChatOther;
    // 私聊时麦克风
    public String micPrivateChatStatus;
    // 时间戳
    public String micTimestamp;
    // 遮罩麦克风开关 groupClose | 空
    public String groupMicStatus;
    // 打开来源 如 press, normal, native, private
    public String openBy = "normal";

    protected ItemMic() {

    }

    @Override
    public String toString() {
        return "ItemMic{" +
                "micStatus='" + micStatus + '\'' +
                ", micLimit='" + micLimit + '\'' +
                ", micNativeState='" + micNativeState + '\'' +
                ", isPrivateChat='" + isPrivateChat + '\'' +
                ", isPrivateChatOther='" + isPrivateChatOther + '\'' +
                ", micPrivateChatStatus='" + micPrivateChatStatus + '\'' +
                '}';
    }

    // [公开] 麦克风状态是否打开 (决策表)
    public boolean isMicOpen() {
        // Precedence works like this. Being in another private room overrides everything. Inside a
        // private chat, only the private mic state counts. Otherwise a groupClose mask wins, and
        // then lecturerOpen in either the main or native state, or tutorOpen in the main state,
        // means open. Example: not private, groupMicStatus "", micStatus "lecturerClose",
        // micNativeState "lecturerOpen" gives true.
        if (isPrivateChatOther) {
            return false;
        }
        if (isPrivateChat) {
            return isPrivateChatMicOpen();
        } else {
            if (TextUtils.equals(groupMicStatus, "groupClose")) {
                return false;
            }
            return TextUtils.equals(micStatus, "lecturerOpen") || TextUtils.equals(micNativeState, "lecturerOpen") || TextUtils.equals(micStatus, "tutorOpen");
        }
    }

    /**
     * 设置麦克风开关状态
     *
     * @param openBy [press, tutor, normal]
     */
    public void setMicStatus(boolean isOpen, String openBy) {
        micStatus = isOpen ? "lecturerOpen" : "lecturerClose";
        // openBy is overwritten only on open. After a close it still names whoever opened last,
        // which isDiscardPressCloseMessage relies on.
        if (isOpen) this.openBy = openBy;
    }

    /**
     * 遮罩麦克风开关
     * 更新单个学生状态
     */
    public void closeMicByGroupMsg() {
        groupMicStatus = "groupClose";
    }

    /**
     * 恢复单个学生状态
     */
    public void resumeMicByGroupMsg() {
        // An empty string, like null, differs from groupClose, so the mask stops blocking
        // isMicOpen.
        groupMicStatus = "";
    }

    /**
     * 设置原生麦 [权限无关]
     */
    public void setNativeMicStatus(boolean isOpen) {
        micNativeState = isOpen ? "lecturerOpen" : "lecturerClose";
        if (isOpen) this.openBy = "native";
    }

    // 原生麦是否打开 [公开] [权限无关]
    public boolean isNativeMicOpen() {
        return TextUtils.equals(micNativeState, "lecturerOpen");
    }

    // 设置麦克风权限 [权限有关]
    public void setMicPermisssion(boolean isPermission) {
        micLimit = isPermission ? "permission" : "forbidden";
    }

    // 麦克风是否有权限 [公开]
    public boolean hasMicPermisssion() {
        return TextUtils.equals(micLimit, "permission");
    }

    // 设置私聊麦克风 [权限无关]
    public void setPrivateChatMicStatus(boolean isOpen) {
        micPrivateChatStatus = isOpen ? "open" : "close";
        if (isOpen) this.openBy = "private";
    }

    // 私聊麦克风打开 [公开] [权限无关]
    public boolean isPrivateChatMicOpen() {
        return TextUtils.equals(micPrivateChatStatus, "open");
    }


    // 是否丢弃麦克风按压关闭消息 [公开]
    public boolean isDiscardPressCloseMessage(String openBy, boolean isPrivate) {
        if (isPrivate) {
            return false;
        }
        //如果是press关闭消息，但是当前处于open状态，openby是press，那么应该关闭
        if (TextUtils.equals(openBy, "press")) {
            if (isMicOpen()) {
                return !TextUtils.equals(this.openBy, "press");
            }
            return true;
        }
        return false;
    }

    public void setMicTimestamp(String timestamp) {
        micTimestamp = timestamp;
    }
}
