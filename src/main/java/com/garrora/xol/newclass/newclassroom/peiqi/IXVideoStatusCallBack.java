/*
 * Listener for buffering start, buffering end and first-frame display, each keyed by media id.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

public interface IXVideoStatusCallBack {
    void onBuffingStart(String mediaId);

    void onBuffingEnd(String mediaId);

    void onFirstFrameShow(String mediaId);
}
