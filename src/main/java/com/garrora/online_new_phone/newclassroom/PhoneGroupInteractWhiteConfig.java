/*
 * Lists the interaction types the phone small-class client rejects and supplies the messages shown
 * when one arrives. configInteract returns the course game and programming game types,
 * configQuestionInteract returns an empty array, and the tip methods give text for a named
 * interaction, an unmatched one, or a question type.
 */
package com.garrora.online_new_phone.newclassroom;

import com.garrora.xol.newclass.interact.base.config.InteractWhiteConfig;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

/**
 * 小班课手机端不支持的互动
 * 1.课中游戏 2.编程组
 */
public class PhoneGroupInteractWhiteConfig extends InteractWhiteConfig {
    private static InteractEventType[] PHONE_INTERACT_NO_SUPPORT = new InteractEventType[]{
            InteractEventType.COURSE_GAME,//课中游戏
            InteractEventType.PROGRAMMING_GAME //编程组
    };

    //无题目不支持类型
    private static InteractEventType[] PHONE_QUESTION_INTERACT_NO_SUPPORT = new InteractEventType[0];

    @Override
    public InteractEventType[] configInteract() {
        return PHONE_INTERACT_NO_SUPPORT;
    }

    @Override
    public InteractEventType[] configQuestionInteract() {
        return PHONE_QUESTION_INTERACT_NO_SUPPORT;
    }

    @Override
    public String getInteractWhiteTip(String interactionName) {
        // interactionName is inserted between quotes as given; a null name shows as the text null.
        return "当前设备为手机端，无法支持\"" + interactionName + "\"";
    }

    /**
     * 这个属于没有匹配到互动类型
     */
    @Override
    public String getDefaultTip() {
        return "当前设备为手机端，暂不支持该互动";
    }

    @Override
    public String getQuestionInteractWhiteTip() {
        return "当前设备为手机端，无法支持此类题型";
    }

}
