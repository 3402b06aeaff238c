/*
 * Carries the fields for a challenge quiz playback bubble and tags it with its own input type
 * through setInputType.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 挑战赛问答题
 */

public class PBChallengeQuesBundle extends TutorBubblePlaybackBundle {

    public String activityName;
    public int stuAccuracy;
    /**
     * This has no initializer, so it stays null until a caller picks one of the two Scene values.
     */
    public Scene mSceneType;


    public enum Scene {
        PARTICIPATION_SCENE,
        UNPARTICIPATION_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_QUIZ;
    }
}
