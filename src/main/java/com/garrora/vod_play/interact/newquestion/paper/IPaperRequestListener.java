/*
 * Callbacks through which paper page events reach the view that hosts the page.
 */
package com.garrora.vod_play.interact.newquestion.paper;

public interface IPaperRequestListener {
    void onFinish();

    void onPaperFinish();

    void onPageFinish();
}
