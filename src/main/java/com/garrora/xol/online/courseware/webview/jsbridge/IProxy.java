/*
 * Commands the native view sends to the courseware page: load, reload, message, reconnect notice
 * and resize.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

import org.json.JSONObject;

/**
 * 通讯控制接口
 * view 层操作 course 层接口
 */
public interface IProxy {
    void loading(String url);
    void sendMsg(JSONObject data);
    void reloadUrl();
    void reconnect();
    void reloadIts();
    void resizeCW(JSONObject jsonObject);
}
