/*
 * Pairs a classroom feature kind with a boolean flag, as a plain value holder with public,
 * mutable, unvalidated fields.
 */
package com.garrora.xol.newclass.newclassroom.bean;

public class AttentationEnable {

    public enum EnableType{
        INTERACT,//互动气泡
        PRIVATE_CHAT,//私聊
        GROUPING,//分组
        SWITCH//上课状态设置
    }

    public boolean disenable;
    public EnableType enableType;
    public AttentationEnable(EnableType enableType, boolean disenable) {
        this.disenable = disenable;
        this.enableType = enableType;
    }
}
