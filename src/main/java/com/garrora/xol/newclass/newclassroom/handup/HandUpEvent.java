package com.garrora.xol.newclass.newclassroom.handup;

/**
 * <dl>
 * <dt>HandUpEvent</dt>
 * <dd>Description:举手下台事件常量</dd>
 * </dl>
 */
public interface HandUpEvent {

    /**
     * 举手状态标识
     */
    String HAND_UP_STATE_KEY = "HAND_UP_STATE";
    /**
     * 学生举手首次引导
     */
    String HAND_UP_FIRST_TIPS_KEY = "HAND_UP_FIRST_TIPS";

    /**
     * 下台消息
     */
    String HAND_TO_SEAT_EVENT = "hand_to_seat";

    /*up 举手 down取消*/
    String HAND_DOWN = "down";
    /**
     * These are the values sent as the "state" request parameter and stored in handState.
     */
    String HAND_UP = "up";
}
