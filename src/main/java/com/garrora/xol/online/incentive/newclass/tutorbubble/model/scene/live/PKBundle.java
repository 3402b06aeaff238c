/*
 * Holds live-class data for a challenge PK bubble: right and wrong counts, a percentage, a win
 * status and a grouping form. It tags itself with the CHANLLEGE_PK input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 挑战PK
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_PK
 */
public class PKBundle extends TutorBubbleLiveBundle {
	
	public int rightNum;
    public float rightPercent;
    /**
     * A plain int status; no named values for it are defined in this class.
     */
    public int pkWinStatus;

    /**
     * Defaults to false.
     */
    public boolean isVisited;
    public TutorBubbleGroupingFormType mGroupingFormType;

    /**
     * Kept separately from rightNum; rightPercent is not computed from the two here.
     */
    public int wrongNum;

    public PKBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_CHANLLEGE_PK;
    }
}
