/*
 * Listener with a single no-argument callback fired when the web content is clicked.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

public interface IWebOnClickListener {
    public void onClick();
}
