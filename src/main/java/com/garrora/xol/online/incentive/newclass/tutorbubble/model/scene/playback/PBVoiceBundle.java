/*
 * Carries the fields for a voice interaction playback bubble (scene, activity name and an answer
 * string) and tags it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 语音交互题
 */

public class PBVoiceBundle extends TutorBubblePlaybackBundle {
    public Scene mSceneType;
    public String activityName;
    public String answer;

    public enum Scene {
        ANSWER_EXCELLENT_SCENE,
        ANSWER_NORMAL_SCENE,
        ANSWER_BAD_SCENE,
        UNANSWER_SCENE,
        /**
         * Besides the graded and unanswered outcomes, this Scene has a case for when no result
         * came back.
         */
        NO_RESULTS_RETURNED_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICE;
    }
}
