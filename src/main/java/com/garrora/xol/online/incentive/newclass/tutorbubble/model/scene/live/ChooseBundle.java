/*
 * Holds live-class data for a choice-answer bubble: the user's and the correct answer, who started
 * the activity and which scene to show. It tags itself with the CHOICE input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 选择答题
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_CHOICE
 */
public class ChooseBundle extends TutorBubbleLiveBundle {
    public String userName;
    public String yourAnswer;
    public String rightAnswer;
    /**
     * Defaults to LECTURER, so only a TOTUR-started activity needs setting explicitly.
     */
    public Promoter mPromoter = Promoter.LECTURER;
    /**
     * Null until assigned; a consumer switching on it must set it first.
     */
    public Scene mScene;
    /**
     * Defaults to true.
     */
    public boolean isVisited = true;
    public boolean isRight;
    public TutorBubbleGroupingFormType mGroupingFormType;


    /**
     * The scenes this bubble can present; the consumer picks its text from the chosen value.
     */
    public enum Scene {
        COMMITTEDSUCCEED_SCENE,
        UNANSWERED_SCENE,
        RIGHTANDWRONG_SCENE,
        PARTICIPATIONMOTIVATION_SCENE,
    }

    public enum Promoter {
        TOTUR,
        LECTURER
    }

    /**
     * Leaves all fields at their declared defaults.
     */
    public ChooseBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_CHOICE;
    }
}
