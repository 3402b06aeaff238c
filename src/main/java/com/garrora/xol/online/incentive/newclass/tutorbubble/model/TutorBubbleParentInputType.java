package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

/**
 * 父输入类型
 * 用于区别是直播还是回放
 */
public enum TutorBubbleParentInputType {
    /**
     * 直播
     */
    LIVE,
    /**
     * 回放
     */
    PLAYBACK
}
