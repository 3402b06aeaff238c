/*
 * Operations that drive the evaluation page: send a message, load, reload, or announce a
 * reconnect.
 */
package com.garrora.xol.newclass.newclassroom.classevaluation.view;

import org.json.JSONObject;

public interface IProxy {
    //发送消息
    void sendMsg(JSONObject jsonObject);
    //加载页面
    void loading(String url);
    // 重新加载url
    void reloadUrl();

    void reconnect();
}
