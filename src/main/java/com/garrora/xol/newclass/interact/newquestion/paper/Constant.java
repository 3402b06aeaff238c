/*
 * Holds the bridge handler names used on both sides: the proxies pass the send-side names to
 * callHandler, and PaperWebView registers the receive names and the sub-question switch name so
 * the page can call native code.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

/**
 * Each value is looked up by exact string on the bridge, so renaming one breaks that call.
 */
public class Constant {
    /**
     * 发送获取答案指令
     */
    public static final String SEND_GET_ANSWER = "getUserData";

    /**
     * 发送获取答案指令（复杂切换）
     */
    public static final String GET_USERDATA_COMPLEX_SWITCHING = "getUserDataComplexSwitching";

    /**
     * 滚动到指定题目
     */
    public static final String SCROLL_TO_QUESTION = "scrollToQuestion";

    /**
     * 发送填写答案指令
     */
    public static final String SEND_SET_ANSWER = "setUserData";

    /**
     * 发送渲染解析指令
     */
    public static final String SEND_RENDER_ANALYSIS = "renderAnalyze";

    /**
     * 发送清空答案指令
     */
    public static final String SEND_CLEAR = "clear";

    /**
     * 销毁答题卡
     */
    public static final String SEND_DISPOSE = "dispose";
    /**
     * 接收卷子加载完成指令
     */
    public static final String RECEIVE_LOAD_FINISH = "loadFinshedCallBack";

    /**
     * 接收答题卡做完了事件
     */
    public static final String RECEIVE_FINISH_CALL = "handleFinishCallback";

    /**
     * 进行子题切换
     */
    public static final String SWITCH_SUB_QUES = "switchSubQues";
}
