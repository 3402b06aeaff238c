/*
 * Holds live-class data for a voice question bubble: user name, an int answer status and two
 * flags. It tags itself with the VOICE_QUASTION input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

public class VoiceBundle extends TutorBubbleLiveBundle {

    public String userName;
    /**
     * A plain int; no named values are defined here.
     */
    public int answerStatus;
    public boolean isFinished = true;
    /**
     * Defaults to true, like isFinished.
     */
    public boolean hasAnswerResult = true;

    public VoiceBundle() {
        // Starts empty rather than null.
        userName = "";
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_VOICE_QUASTION;
    }
}
