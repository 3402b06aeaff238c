/*
 * Click callback carrying an item id and a page number.
 */
package com.garrora.vod_play.playback.video.interfaces;

public interface VideoEnterLatticePenItemClick {

    void paperItemClick(String id, int pageNo);
}
