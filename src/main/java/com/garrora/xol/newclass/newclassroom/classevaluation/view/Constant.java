package com.garrora.xol.newclass.newclassroom.classevaluation.view;

/**
 * Bridge names shared with the H5 page. Each must match the name the page calls or registers
 * exactly, or its messages go unanswered.
 */
public class Constant {
    //js 推过来的  js加载完成
    public static final String RECEIVE_BRIDGE_LOAD_SUCCESS = "evaluateInLessonLoadingSuccess";
    //js 推过来的  点击评价选项
    public static final String RECEIVE_BRIDGE_ESTIMATE_TYPE_CLICK = "estimate_type_click";
    //js 推过来的  关闭
    public static final String RECEIVE_BRIDGE_CLOSE = "evaluateInLessonCloseWebview";
    //js 推过来的  加载失败
    public static final String RECEIVE_BRIDGE_ESTIMATE_PAGE_LAUNCH_FAIL = "estimatePageLaunchFail";
    //js 推过来的  提交成功
    public static final String RECEIVE_BRIDGE_EVALUATE_SUBMIT_SUCCESS = "evaluateSubmitSuccess";
    //js 推过来的  提交失败
    public static final String RECEIVE_BRIDGE_EVALUATE_SUBMIT_FAIL = "evaluateSubmitFail";

    //向js发送的消息  消息
    public static final String SEND_MESSAGE = "handleRoomItsMessage";
    //向js发送的消息  重连
    public static final String SEND_RECONNECT = "handleReconnected";


}
