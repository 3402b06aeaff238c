/*
 * Carries the fields for a mock examination playback bubble (scene, activity name and student
 * points) and tags it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 模拟考
 */

public class PBMockExaminationBundle extends TutorBubblePlaybackBundle {

    public Scene mSceneType;
    public String activityName;
    /**
     * This is an int field, so it reads 0 until a value is stored.
     */
    public int stuPoints;

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_MOCK_EXAMINATION;
    }

    public enum Scene {
        PARTICIPATION_SCENE,
        UNPARTICIPATION_SCENE
    }

}
