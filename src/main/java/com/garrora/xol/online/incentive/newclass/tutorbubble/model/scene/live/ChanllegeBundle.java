/*
 * Holds live-class data for a challenge quiz bubble and tags itself with the CHANLLEGE_QUIZ input
 * type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 挑战答题
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_QUIZ
 */
public class ChanllegeBundle extends TutorBubbleLiveBundle {
    /**
     * Defaults to false, unlike the several other live bundles whose isVisited starts true.
     */
    public boolean isVisited;
    /**
     * Stored separately from rightNum and wrongNum; nothing here derives one from the others or
     * keeps them consistent.
     */
    public float rightPercent;
    public int rightNum;
    public int wrongNum;
    /**
     * Null until assigned.
     */
    public TutorBubbleGroupingFormType mGroupingFormType;

    public ChanllegeBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_QUIZ;

    }
}
