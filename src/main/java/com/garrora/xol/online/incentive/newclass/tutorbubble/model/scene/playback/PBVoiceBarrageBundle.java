/*
 * Carries the fields for a voice barrage playback bubble, including two feedback strings, and tags
 * it with its own input type through setInputType.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.ContentType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 语音弹幕
 */
public class PBVoiceBarrageBundle extends TutorBubblePlaybackBundle {

    public Scene mSceneType;
    /**
     * This starts as ContentType.UNSUPPORT, not null.
     */
    public ContentType contentType = ContentType.UNSUPPORT;
    public String activityName;

    /**
     * Both goodJob and tryHarder stay null until assigned.
     */
    public String goodJob;

    public String tryHarder;


    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_VOICEBARRAGE;
    }

    /**
     * This Scene has four cases: participation, non-participation, hit and unhit.
     */
    public enum Scene {
        PARTICIPATION_SCENE,
        UNPARTICIPATION_SCENE,
        HIT_SCENE,
        UNHIT_SCENE
    }
}
