/*
 * String keys that name user actions on the playback screen: more-menu actions, top navigation
 * buttons, screen capture and question box item clicks. Each key is a plain string compared by
 * value. Senders and receivers stay in step only while both use these constants, not copied
 * literals.
 */
package com.garrora.vod_play.playback.model;

public class ConstantVideoInteract {

    /**更多中拓展点击栏里的切换护眼模式等*/
    public static final String MORE_MENU_CHANGE_EYES_PROTECT = "changeEyesProtect";
    /**更多中拓展点击关闭状态*/
    public static final String MORE_MENU_CLOSE_MORE_VIEW = "onCloseMoreView";
    /**切换线路*/
    public static final String MORE_MENU_SWITCH_LINE = "onPlaybackSwitchLine";
    /**切换播放速度*/
    public static final String MORE_MENU_SWITCH_SPEED = "onPlaybackSwitchSpeed";
    /**点击错题箱*/
    public static final String TOP_NAVIGATION_MORE_BOX = "TOP_NAVIGATION_questionBox";
    /**点击返回键按钮*/
    public static final String TOP_NAVIGATION_BACK_VIEW = "TOP_NAVIGATION_backView";
    /**点击更多按钮*/
    public static final String TOP_NAVIGATION_MORE_VIEW = "TOP_NAVIGATION_moreView";
    /**截屏按钮点击*/
    public static final String SCREEN_CAPTURE_BUTTON_CLICK = "ScreenCaptureButtonClick";
    /**错题箱 item 点击*/
    public static final String QUESTION_BOX_ITEM_CLICK = "CorrectedBoxViewItemClick";
}
