/*
 * Chained setters collect render options and return the proxy. prepare() loads the base page,
 * load() sends the collected options, and startSubmit, endSubmit and resetHtml each send one
 * command to the page.
 */
package com.garrora.xol.newclass.online.ui.paperkit;

import org.json.JSONObject;

public interface IProxy {
    IProxy setSingle(boolean single);

    IProxy setAnalysis(boolean analysis);

    IProxy setCacheData(String userData);

    IProxy setSubmitBottonText(String submitBottonText);

    IProxy  setHideSubmit(boolean b);

    IProxy setQuestionType(String answerType);

    IProxy setIsDefaultSubmit(boolean b);

    IProxy setQuestionData(String data);

    IProxy startSubmit();

    IProxy endSubmit();

    IProxy resetHtml();

    /**
     * 这里 @param 和 题目选题同级别的
     * @param data
     * @return
     */
    IProxy setQuestionData(JSONObject data);

    void load();

    void showBtn(boolean b,boolean b1);

    void prepare();
}
