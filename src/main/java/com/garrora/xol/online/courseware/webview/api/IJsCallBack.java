/*
 * Outlet for manager messages, one method for the page and one for the server.
 */
package com.garrora.xol.online.courseware.webview.api;

import org.json.JSONObject;

public interface IJsCallBack {

    void sendMessageToJs(JSONObject json);

    void sendItsMessageToServer(JSONObject json);
}
