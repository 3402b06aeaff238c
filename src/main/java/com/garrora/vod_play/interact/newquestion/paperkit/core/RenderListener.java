/*
 * Receives page events: answers changed and paper loaded.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.core;

public interface RenderListener {

    /**用户作答数据变化*/
    void onUserDataChange(String data);
    
    /**页面加载完成*/
    void onPageReady();

}
