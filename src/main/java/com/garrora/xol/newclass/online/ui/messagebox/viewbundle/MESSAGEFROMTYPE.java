package com.garrora.xol.newclass.online.ui.messagebox.viewbundle;

/**
 * Sender side of a chat message, kept in messageFromType.
 */
public enum MESSAGEFROMTYPE {

    TUTOR,  //老师消息

    STUDENT, //学生消息

    LECTURE;   //讲座消息


}
