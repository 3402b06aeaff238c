/*
 * Receives page-to-native events; PaperWebView hands one listener to every registered
 * PaperHandler, which invokes these callbacks.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

public interface  IPaperRequestListener{
    /**
     * 页面加载完成
     */
    void onPageFinish();

    /**
     * 卷子加载完成
     */
    void onPaperFinish();

    /**
     * 答题卡做完了的事件
     */
    void onFinish();

    /**
     * 子题切换
     */
    void switchSubQues(String data);
}
