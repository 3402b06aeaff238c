/*
 * Callbacks that a playback screen implements so the player logic can drive its top navigation
 * bar, its correction view and its more-settings menu. The menu's line list and speed list use the
 * same types that DataHelper produces.
 */
package com.garrora.vod_play.playback.ai;

import com.garrora.vod_play.playback.model.PlaybackAIViewModel;
import com.garrora.vod_play.playback.model.PlaybackLineViewModel;

import java.util.List;

public interface VideoViewImp {
    /*是否隐藏顶部和底部导航栏*/
    void isHideTopBottomNav(boolean result);
    /*是否展示顶部导航栏*/
    void isShowBoxTopNavigationView(boolean show);
    /*设置顶部栏的 标题*/
    void setTitleTopNavigationView(String title);
    /*设置导航栏 背景色*/
    void setNaviBgTopNavigationView(boolean isReal);
    /*设置完成数并显示提示*/
    void setCompletedNumAndShowTipTopNavigationView(int res);

    /*纠错视图*/
    void showViewCorrectedView();
    void hideViewCorrectedView();
    /*更多面板*/
    boolean isShowMoreViewPlaybackMenuView();
    void showMoreSetViewPlaybackMenuView();
    void closeMoreSetViewPlaybackMenuView();
    /**
     * Takes a line list of the kind DataHelper builds into mRealLines.
     */
    void setLinesPlaybackMenuView(List<PlaybackLineViewModel> list);
    /**
     * Takes a speed list of the kind setSpeedListData returns.
     */
    void setSpeedModePlaybackMenuView(List<PlaybackAIViewModel.SpeedMode> list);
    void resetAutoSwitchIndexPlaybackMenuView();
    boolean tryNextChannelPlaybackMenuView(boolean isClick);

}
