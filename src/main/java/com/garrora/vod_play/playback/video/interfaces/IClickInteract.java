/*
 * Single-method callback that receives a string id from a click.
 */
package com.garrora.vod_play.playback.video.interfaces;

public interface IClickInteract {

    void click(String id);


}
