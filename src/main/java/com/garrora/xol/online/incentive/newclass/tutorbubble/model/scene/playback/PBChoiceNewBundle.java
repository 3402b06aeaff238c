/*
 * Carries the fields for a new-style choice question playback bubble and tags it with its own
 * input type through setInputType.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 新选择题
 */

public class PBChoiceNewBundle extends TutorBubblePlaybackBundle {
    public String activityName;
    public String right;
    public String wrong;
    public Scene mSceneType;

    public enum Scene {
        ANSWER_RIGHT_SCENE,
        ANSWER_WRONG_SCENE,
        UNANSWER_SCENE,
        /**
         * Unlike the choice-blank bundle, this Scene also has a participation case beside the
         * three answer outcomes.
         */
        PARTICIPATION_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHOICE_NEW;
    }
}
