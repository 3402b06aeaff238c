/*
 * Controls one paper page. The three setters store settings and return the proxy so they can be
 * chained before load(), and the remaining methods each message the loaded page.
 */
package com.garrora.vod_play.interact.newquestion.paper;

public interface IProxy {


    IProxy setAnalysis(boolean isAnalysis);
    IProxy setCacheData(String user);
    IProxy setQuestionData(String question);

    void load();

    void setUserData(String user);
    void renderAnalyze(String judge);
    void clear();
    void getUserData(CallBack callBack);
    void dispose();

    interface CallBack {
        void onJudgeData(String judge);
    }
}
