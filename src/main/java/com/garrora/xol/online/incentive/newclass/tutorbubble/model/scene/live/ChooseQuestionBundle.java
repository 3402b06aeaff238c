/*
 * Holds live-class data for a choice-question bubble, carrying the user's and the correct answer.
 * It tags itself with the CHOICE_QUASTION input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 选择题
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_CHOICE_QUASTION
 */
public class ChooseQuestionBundle extends TutorBubbleLiveBundle {
    /**
     * Defaults to true, so an unset bundle reads as finished.
     */
    public boolean isFinished = true;
    public String userName;
    public String yourAnswer;
    public String rightAnswer;
    /**
     * Defaults to false until the producer records the result.
     */
    public boolean isRight;
    /**
     * Null until assigned.
     */
    public TutorBubbleGroupingFormType mGroupingFormType;

    public ChooseQuestionBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_CHOICE_QUASTION;
    }
}
