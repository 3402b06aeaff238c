/*
 * Carries the fields for the speaking PK challenge playback bubble and tags it with its own input
 * type through setInputType.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.ContentType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 挑战竞赛——说出来
 */

public class PBPKSpeekBundle extends TutorBubblePlaybackBundle {
    /**
     * This starts as ContentType.UNSUPPORT, so a bundle whose content type is never set keeps that
     * value rather than null.
     */
    public ContentType contentType = ContentType.UNSUPPORT;
    public Scene mSceneType;
    public int totalPoints;
    public String activityName;


    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_CHANLLEGE_PK_SPEEK;
    }

    /**
     * 回放状态
     */
    public enum Scene {
        PARTICIPATION_SCENE,
        UNPARTICIPATION_SCENE
    }
}
