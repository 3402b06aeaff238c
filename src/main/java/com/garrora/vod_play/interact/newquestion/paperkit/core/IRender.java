package com.garrora.vod_play.interact.newquestion.paperkit.core;

/**
 * show loads the page and renders once the bridge connects. setAnalyze only affects renders that
 * happen after it is called.
 */
public interface IRender {

    /**
     * 显示
     * @param stuId 学生id
     * @param userData 用户作答数据
     * @param questionData 题数据
     * @param interactionStatus 是否可交互
     */
    void show(String stuId, String userData, String questionData, boolean interactionStatus);

    /**
     * 获取用户作答数据
     */
    void getUserData(DataCallback callback);


    /**
     * 设置展示解析
     * @param isShowAnalyze  是否展示解析
     */
    void setAnalyze(boolean isShowAnalyze);


    /**
     * 设置是否暂停媒体
     * @param stop 是否暂停
     */
    void setMedia(boolean stop);



    /**
     * 注入监听器
     * @param listener 监听器
     */
    void setListener(RenderListener listener);
}
