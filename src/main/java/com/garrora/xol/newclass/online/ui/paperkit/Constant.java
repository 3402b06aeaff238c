/*
 * Names of bridge messages exchanged with the answer-card web page. RECEIVE_ names are events the
 * tablet page fires, PHONE_ names serve the phone page in both directions, and SEND_ names are
 * handlers the app calls on the tablet page. The web views register the incoming names and the
 * proxy passes the outgoing ones to callHandler, so each value must match the page script exactly.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

/**
 * SEND_GET_USERDATA has the same value, operationFeedback, as RECEIVE_OPERATION_FEEDBACK, so that
 * one string is used both as an outgoing call and as an event name.
 */
public class Constant {
  //收到课件发送过来的消息===========================================

    /**
     * 监听答题器渲染完成事件
     */
    public final static String RECEIVE_PAPER_ON_LOAD =  "paperOnload";

    /**
     * 触发提交按钮
     */
    public final static String RECEIVE_TRIGGER_SUBMIT =  "triggerSubmit";

    /**
     * userData变化的回调
     */
    public final static String RECEIVE_USERDATA_CHANGE =  "userDataOnChange";

    /**
     * 键盘弹出
     */
    public final static String RECEIVE_KEYBOARD_SHOW =  "keyboardShow";

    /**
     * 键盘收起
     */
    public final static String RECEIVE_KEYBOARD_HIDE =  "keyboardHide";

    /**
     * 操作反馈
     */
    public final static String RECEIVE_OPERATION_FEEDBACK =  "operationFeedback";
    /**
     * 桥连接回调
     */
    public final static String RECEIVE_BRIDGE_CONNECT =  "bridgeConnect";


  //移动端发送的消息===========================手机版发送的消息=========================================

    /**
     * 手机版的加载完成
     */
    public final static String PHONE_RECEIVE_LOAD_FINISH =  "loadFinshed";

    /**
     * 阅卷器操作触发的回调
     */
    public final static String PHONE_RECEIVE_OPERATION_CALL =  "userOperationCallback";

    /**
     * 手机版的提交按钮触发
     */
    public final static String PHONE_RECEIVE_COMMIT_CALL =  "handleClickCallback";

    /**
     * 手机版展示提交的按钮
     */
    public final static String PHONE_SHOW_BTN =  "showBtn";

    public final static String PHONE_SEND_GET_JUDGEDATA = "getJudgeData";

    /**
     * 答题器切换答案
     */
    public final static String PHONE_SEND_TOGGLE_ANSWER = "setUserData";

    /**
     * 答题器切换解析
     */
    public final static String PHONE_SEND_TOGGLE_ANALYSZE = "readerAnalyze";

    /**
     * 释放答题器
     */
    public final static String PHONE_SEND_DISPOSE = "dispose";



    //发送消息的名称===========================平板版发送的消息====================================

    /**
     * 结束提交
     */
    public final static String SEND_END_SUBMIT =  "endSubmit";

    /**
     * 开始提交
     */
    public final static String SEND_START_SUBMIT =  "startSubmit";

    /**
     * 获取userData
     */
    public final static String SEND_GET_USERDATA =  "operationFeedback";

    /**
     * 渲染题目
     */
    public final static String SEND_RENDER_QUESTION =  "renderQuestion";

    /**
     * 请求课件重新渲染
     */
    public final static String SEND_RESET_HTML =  "resetHtml";
}
