/*
 * Gives access to two top-area containers: countdown and idle navigation.
 */
package com.garrora.vod_play.playback.video.interfaces;

import android.view.ViewGroup;

public interface ITopGuideController {


    ViewGroup getTimeCountDownView();

    ViewGroup getNaviIdleView();

}
