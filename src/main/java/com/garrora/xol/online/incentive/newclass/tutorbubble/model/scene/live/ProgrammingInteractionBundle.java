/*
 * Holds live-class data for a programming interaction bubble: the user name, the scene and
 * correctness. It tags itself with the PROGRAMMING_INTERACTION input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 编程互动
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_PROGRAMMING_INTERACTION
 */
public class ProgrammingInteractionBundle extends TutorBubbleLiveBundle {
    public String userName;
    /**
     * Null until assigned; it selects one of the two scenes below.
     */
    public Scene mScene;
    /**
     * Defaults to true.
     */
    public boolean isVisited = true;
    public boolean isRight;

    public ProgrammingInteractionBundle() {
    }

    public enum Scene {
        RIGHTANDWRONG_SCENE,				// 编程互动完成，对错
        UNANSWERED_SCENE,      				// 编程互动完成，未参与
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PROGRAMMING_INTERACTION;
    }
}
