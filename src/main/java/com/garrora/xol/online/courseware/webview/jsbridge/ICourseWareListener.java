/*
 * Callback that gets strings from the courseware page, with resource messages kept separate.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

public interface ICourseWareListener {
    void receiveMessage(String message);
    void receiveResourceMessage(String mesage);
}
