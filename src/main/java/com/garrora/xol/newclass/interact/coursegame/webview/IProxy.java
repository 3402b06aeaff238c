/*
 * Commands the app sends to the game; GameProxy sends each as a message whose "type" is the
 * matching value from Constant.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import org.json.JSONObject;

public interface IProxy {
    /**
     * 直接初始化游戏
     */
    void restart();

    /**
     * 传入存档数据（恢复并初始化游戏）
     */
    void recoveryGame(JSONObject extras);

    /**
     * 重新加载游戏 如选择了续答
     */
    void reload();

    /**
     * 停止游戏
     */
    void stopGame();

    /**
     * 语音评测数据下发
     */
    void reportTalResult(String result);

    /**
     * 麦克风权限下发
     */
    void returnMicPhoneRights(String result);
}
