/*
 * Drives a page player: start it from HTML, load or preload pages by id, switch its loaded and
 * shown state, and release it.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

public interface IItsPlayer {
    void startPlay(String html);

    void loadPage(String pageId);

    void preLoadPage(String pageId);

    void setEventCallBack(IItsEventCallBack iItsEventCallBack);

    void load();

    void unload();

    boolean isLoad();

    void show();

    void hide();

    boolean isShow();

    void release();
}
