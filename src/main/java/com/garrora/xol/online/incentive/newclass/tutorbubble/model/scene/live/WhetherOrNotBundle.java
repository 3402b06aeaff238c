/*
 * Holds live-class data for a bubble about whether to take part in a question: the user name, the
 * scene and a visit flag. It tags itself with the WHETHER_OR_NOT input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 是否参与提问
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_WHETHER_OR_NOT
 */
public class WhetherOrNotBundle extends TutorBubbleLiveBundle {
    public String userName;
    /**
     * Null until assigned; it selects one of the two scenes below.
     */
    public Scene mScene;
    /**
     * Defaults to true.
     */
    public boolean isVisited = true;

    public WhetherOrNotBundle() {
    }

    public enum Scene {
        PARTICIPATION_MOTIVATION_SCENE,   	// 是否参与，激励参与
        UNANSWERED_SCENE,      				// 是否参与，未参与
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_WHETHER_OR_NOT;
    }

}
