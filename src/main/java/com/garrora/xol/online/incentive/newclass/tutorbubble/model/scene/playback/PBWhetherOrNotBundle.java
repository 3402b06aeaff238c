/*
 * Carries the fields for a yes-or-no playback bubble, just a scene and an activity name, and tags
 * it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 是否
 */
public class PBWhetherOrNotBundle extends TutorBubblePlaybackBundle {

    /**
     * This is null until set to engagement or non-engagement.
     */
    public Scene mSceneType;
    public String activityName;

    /**
     * 回放状态
     */
    public enum Scene {
        ENGAGEMENT_SCENE,//参与
        UNENGAGEMENT_SCENE //不参与
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_WHETHER_OR_NOT;


    }
}
