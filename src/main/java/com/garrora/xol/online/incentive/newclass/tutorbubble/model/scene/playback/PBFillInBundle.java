/*
 * Carries the fields for a fill-in question playback bubble (scene, activity name and the right
 * and wrong strings) and tags it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 填空题
 */

public class PBFillInBundle extends TutorBubblePlaybackBundle {
    /**
     * This is null until assigned, since it has no initializer.
     */
    public Scene mSceneType;
    public String activityName;
    public String right;
    public String wrong;

    public enum Scene {
        ANSWER_RIGHT_SCENE,
        ANSWER_WRONG_SCENE,
        UNANSWER_SCENE,
        PARTICIPATION_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_FILL_IN;
    }
}
