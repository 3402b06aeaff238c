/*
 * Holds live-class data for a pre-test bubble: visit flag, right count and right percentage. It
 * tags itself with the PRE_TEST input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

public class PreTestBundle extends TutorBubbleLiveBundle {
	
	/**
	 * Defaults to false.
	 */
	public boolean isVisited;
	public int rightNum;
    public float rightPercent;

    public PreTestBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PRE_TEST;
    }
}
