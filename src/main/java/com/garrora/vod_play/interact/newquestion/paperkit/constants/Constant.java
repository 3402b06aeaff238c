/*
 * Names the bridge messages exchanged with the local H5 paper page, the render type codes put into
 * the render request, and the asset URL of that page.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.constants;

public class Constant {

    // app端调用H5
    public static final String SEND_RENDER_QUESTION = "renderQuestion";
    public static final String SEND_SHOW_ANALYZE = "showAnalyze";
    public static final String SEND_CLOSE_MEDIA = "closeMedia";
    public static final String SEND_TOGGLE_INTERACTION = "toggleInteraction";
    /**
     * Sent by getUserData. The page replies with JSON holding "state" and "data".
     */
    public static final String SEND_OPERATION_FEEDBACK = "operationFeedback";

    // app端接收h5消息
    public static final String RECEIVE_BRIDGE_CONNECT = "bridgeConnect";
    public static final String RECEIVE_PAPER_ON_LOAD = "paperOnload";
    public static final String RECEIVE_USER_DATA_ON_CHANGE = "userDataOnChange";
    public static final String RECEIVE_KEYBOARD_SHOW = "keyboardShow";
    public static final String RECEIVE_KEYBOARD_HIDE = "keyboardHide";


    // 渲染类型，题目类型
    public static final int RENDER_TYPE_QUESTION = 1;
    // 渲染类型，解析类型
    public static final int RENDER_TYPE_ANALYZE = 2;

    /**
     * Loaded again on every RenderWebView.show call.
     */
    public static final String SDK_PATH = "file:////android_asset/new_paper_v2/index.html";
}
