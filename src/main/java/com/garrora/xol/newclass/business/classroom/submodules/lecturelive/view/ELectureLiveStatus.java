/*
 * Lists the states a lecture live stream can report: connection results, automatic-connect
 * timeout, end of the live stream, buffering start and end, first frame shown, serious buffering,
 * the two ways of switching lines, and a teacher like message.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view;

/**
 * The constants carry no data and are told apart by identity; declaration order fixes each
 * ordinal, so inserting a constant shifts every later ordinal.
 */
public enum ELectureLiveStatus {
    ELCTURELIVESATUS_CONNEC_SUCCUSS,                        //连接成功
    ELCTURELIVESATUS_CONNEC_FAILD,                          //连接失败
    ELCTURELIVESATUS_CONNEC_ERROR,                          //连接错误
    ELCTURELIVESATUS_CONNEC_LOGING,                         //连接正在加载
    ELCTURELIVESATUS_AUTOCONNEC_TIMEOUT,                    //自动连接超时
    ELCTURELIVESATUS_FINISH_LIVE,                           //直播终止
    ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_START,           //直播缓冲开始
    ELCTURELIVESATUS_FINISH_LIVE_BUFFERING_END,             //直播缓冲结束
    ELCTURELIVESATUS_FIRST_SHOW_SUCCUSS,                    //首次显示成功
    ELCTURELIVESATUS_NORMAL,
    ELCTURELIVESATUS_SHOW_SERIOUS_BUFFER,                   //严重缓冲
    ELCTURELIVESATUS_MANUAL_SWITCH_LINE_MANUAL,             //选择线路，然后手动切线，不用快速切线
    ELCTURELIVESATUS_MANUAL_SWITCH_LINE_AUTO,               //选择线路之后快速切线，自动

    ELCTURELIVESATUS_TEACHER_LIKE_MSG,                      //老师点赞消息
}
