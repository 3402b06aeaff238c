/*
 * Holds the handler names shared with the paper page. The SEND_ names are handlers called on the
 * page, and the RECEIVE_ names are registered here so the page can call back.
 */
package com.garrora.vod_play.interact.newquestion.paper;

public class Constant {
    //试卷相关的交互
    public static final String SEND_SET_ANSWER = "setUserData";
    public static final String SEND_RENDER_ANALYSIS = "renderAnalyze";
    public static final String SEND_CLEAR = "clear";
    public static final String SEND_GET_ANSWER = "getUserData";
    public static final String SEND_DISPOSE = "dispose";

    public static final String RECEIVE_LOAD_FINISH = "loadFinshedCallBack";
    public static final String RECEIVE_FINISH_CALL = "handleFinishCallback";
}
