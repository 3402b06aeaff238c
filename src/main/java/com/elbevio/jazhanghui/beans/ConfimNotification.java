/*
 * Carries the fields of a custom confirmation notification, plus the IM SDK CustomNotification it
 * arrived with, through private fields and matching getters and setters.
 * CustomNotificationAttachment fills this object from message JSON with Gson and serializes it
 * back the same way. Gson binds fields, not accessors, so the JSON uses the field names here. For
 * example, the key is confirmContent and not the accessor spelling confimContent.
 */
package com.elbevio.jazhanghui.beans;

import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.io.Serializable;

/**
 * 自定义消息通知
 */
public class ConfimNotification implements Serializable {
    private String content; // 内容
    private String teacherId;
    private String teacherName;
    private String teacherImg;
    private String teacherType; // 老师类型
    private String messageType; // 通知类型
    private String confirmContent;    // 确认内容
    private String messageId; //通知ID

    /**
     * Unlike the string fields, this one is only set through its setter and is not read from the
     * attachment JSON by any shown code.
     */
    private CustomNotification customNotification;

    public CustomNotification getCustomNotification() {
        return customNotification;
    }

    public void setCustomNotification(CustomNotification customNotification) {
        this.customNotification = customNotification;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Reads and writes the confirmContent field even though the accessor names drop the r.
     */
    public String getConfimContent() {
        return confirmContent;
    }

    public void setConfimContent(String confimContent) {
        this.confirmContent = confimContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
