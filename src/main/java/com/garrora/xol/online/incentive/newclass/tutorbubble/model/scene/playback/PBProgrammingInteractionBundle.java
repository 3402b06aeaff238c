/*
 * Carries the fields for a programming interaction playback bubble (activity name, the right and
 * wrong strings, and the scene) and tags it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 编程互动题
 */

public class PBProgrammingInteractionBundle extends TutorBubblePlaybackBundle {
    public String activityName;
    public String right;
    public String wrong;
    /**
     * This is null until assigned to one of the three answer outcomes below.
     */
    public Scene mSceneType;

    public enum Scene {
        ANSWER_RIGHT_SCENE,
        ANSWER_WRONG_SCENE,
        UNANSWER_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PROGRAMMING_INTERACTION;
    }
}
