/*
 * Works out one open/closed answer in isMicOpen from several sources. Private-chat flags come
 * first, then a group close that overrides the rest, then the lecturer, native and tutor states.
 * Setters turn booleans into fixed status strings, and when they open the mic they record the
 * opening path in openBy. Closing leaves openBy unchanged. isDiscardPressCloseMessage uses
 * isMicOpen and openBy to decide whether a "press" close event is ignored.
 */
package com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item;

import android.text.TextUtils;

public class ItemMic {
    public String micStatus; // lecturerOpen,tutorOpen,lecturerClose
    public String micLimit; // permission:具备上麦权限 forbidden:无权限
    public String groupMicStatus; // groupOpen,groupClose
    public String micNativeState; // lecturerOpen,lecturerClose
    public String micPrivateChatStatus; // open:私聊麦克风开启状态  close：私聊麦克风关闭状态
    /**
     * Keeps the last opener, because no setter resets it on close.
     */
    public String openBy = "normal"; // 表示谁开启 normal:普通状态 native:原生状态  private:私聊状态 press
    public boolean isPrivateChat; // true:私聊状态  false:非私聊状态
    public boolean isPrivateChatOther; // true:其他人私聊中  false:其他人不在私聊状态

    public String micTimestamp; // 麦克风控制指令时间戳
    public String from; // 表明事件的来源

    public void setMicStatus(boolean status) {
        // Writes only lecturerOpen/lecturerClose, never "tutorOpen", and leaves openBy unchanged.
        micStatus = status ? "lecturerOpen" : "lecturerClose";
    }

    public void setDiscussMicStatus(boolean status) {
        groupMicStatus = status ? "groupOpen" : "groupClose";
    }
    public void setMicStatus(boolean status, String openBy) {
        // openBy is replaced only when opening, and a null argument is stored as given.
        micStatus = status ? "lecturerOpen" : "lecturerClose";
        if(status){
            this.openBy = openBy;
        }
    }
    public void setMicPermission(boolean permission) {
        micLimit = permission ? "permission" : "forbidden";
    }

    // 是不是开麦
    public boolean isMicOpen() {
        // Order matters here: another student's private chat forces false. In one's own private
        // chat, only micPrivateChatStatus counts, so micStatus "lecturerOpen" with a closed
        // private mic still gives false.
        if(isPrivateChatOther){
            return false;

        } else if(isPrivateChat) {
            return isPrivateChatMicOpen();
        }

        // "groupClose" forces false; "groupOpen" or null just falls through and does not open the
        // mic by itself.
        if(TextUtils.equals(groupMicStatus, "groupClose")){
            return false;
        }

        // Any one of the three open states is enough.
        return TextUtils.equals(micStatus, "lecturerOpen")
                || TextUtils.equals(micNativeState, "lecturerOpen")
                || TextUtils.equals(micStatus, "tutorOpen");
    }

    /**
     * 设置私聊麦克风状态
     */
    public void setPrivateChatMicStatus(boolean status) {
        // Opening also sets openBy to "private"; closing keeps the previous opener.
        micPrivateChatStatus = status ? "open" : "close";
        if(status){
            openBy = "private";
        }
    }

    /**
     * 私聊麦克风开启状态
     */
    public boolean isPrivateChatMicOpen() {
        return TextUtils.equals(micPrivateChatStatus, "open");
    }

    public boolean hadMicPermission() {
        return TextUtils.equals(micLimit, "permission");
    }

    public void setMicTimestamp(String micTimestamp) {
        // Stored unchanged; no ordering against earlier timestamps happens here.
        this.micTimestamp = micTimestamp;
    }

    /**
     * 是不是丢弃 press 关闭 麦克风事件
     */
    public boolean isDiscardPressCloseMessage(String micState, boolean from) {
        // The boolean parameter hides the field of the same name; when it is true, nothing is
        // discarded.
        if(from){
            return false;
        }
        // For "press": a closed mic discards the event, and an open mic discards it unless openBy
        // is "press". Open with openBy "native" gives true; any other micState gives false.
        if(TextUtils.equals(micState, "press") ){
            if(isMicOpen()){
                return !TextUtils.equals(openBy, "press");
            }
            return true;
        }
        return false;
    }

    // 设置原生状态
    public void setNativeMicStatus(boolean state) {
        // Writes the separate native field read by isMicOpen; opening sets openBy to "native".
        micNativeState = state ? "lecturerOpen" : "lecturerClose";
        if(state){
            openBy = "native";
        }
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "ItemMic{" +
                "micStatus='" + micStatus + '\'' +
                ", micLimit='" + micLimit + '\'' +
                ", groupMicStatus='" + groupMicStatus + '\'' +
                ", micNativeState='" + micNativeState + '\'' +
                ", micPrivateChatStatus='" + micPrivateChatStatus + '\'' +
                ", openBy='" + openBy + '\'' +
                ", isPrivateChat=" + isPrivateChat +
                ", isPrivateChatOther=" + isPrivateChatOther +
                ", micTimestamp='" + micTimestamp + '\'' +
                ", from='" + from + '\'' +
                '}';
    }
}
