/*
 * Holds live-class data for a fill-in answer bubble: answers, who started the activity, the scene
 * and correctness. It tags itself with the FILL_IN input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 填空答题
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_FILL_IN
 */
public class FillInBundle extends TutorBubbleLiveBundle {
    public String userName;
    public String yourAnswer;
    public String rightAnswer;
    /**
     * Defaults to LECTURER.
     */
    public Promoter mPromoter = Promoter.LECTURER;
    /**
     * Null until assigned; it selects among the five scenes below.
     */
    public Scene mScene;
    /**
     * Defaults to true.
     */
    public boolean isVisited = true;
    public boolean isRight;
    public TutorBubbleGroupingFormType mGroupingFormType;
    
    /**
     * Adds engagement and commit scenes that the choice bundle lacks, so the two Scene enums are
     * not interchangeable.
     */
    public enum Scene {
        ACTIVE_ENGAGEMENT_SCENE,
        ACTIVE_COMMIT_SCENE,
        UNANSWERED_SCENE,
        RIGHTANDWRONG_SCENE,
        PARTICIPATION_MOTIVATION_SCENE,
    }

    public enum Promoter {
        TOTUR,
        LECTURER
    }

    /**
     * Leaves fields at their declared defaults.
     */
    public FillInBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_FILL_IN;
    }
}
