/*
 * Drives the paper page from native code: chain the setters, call load(), then send commands
 * through a PaperWebView.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

public interface IProxy {
    /**
     * The setters only store values that load() reads when called, so they must come first.
     */
    IProxy setAnalysis(boolean isShowResult);

    IProxy setCacheData(String userData);

    IProxy setQuestionData(String questionData);

    void load();

    /**
     * 获取答案
     */
    void getUserData(boolean complexSwitching, CallBack callBack);

    void getUserDataComplexSwitching(CallBack callBack);

    void setUserData(String data);

    void renderAnalyze(String data);

    void clear();

    void dispose();

    void scrollToQuestion(String queId);

    public interface CallBack {
        void onJudgeData(String data);
    }
}
