/*
 * Holds live-class data for an interactive courseware bubble: the user name, the scene and
 * correctness. It tags itself with the INTERACTIVE_COURSEWARE input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 互动课件
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_INTERACTIVE_COURSEWARE
 */
public class InteractiveCoursewareBundle extends TutorBubbleLiveBundle {
    public String userName;
    /**
     * Null until assigned; it must be one of the three scenes below for the consumer to choose a
     * message.
     */
    public Scene mScene;
    /**
     * Defaults to true.
     */
    public boolean isVisited = true;
    /**
     * Defaults to false; the scene comments show it matters for the right-and-wrong scene.
     */
    public boolean isRight;

    public InteractiveCoursewareBundle() {
    }

    public enum Scene {
        RIGHTANDWRONG_SCENE,				// 交互课件完成，对错
        PARTICIPATION_MOTIVATION_SCENE,   	// 交互课件完成，激励参与
        UNANSWERED_SCENE,      				// 交互课件完成，未参与
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_INTERACTIVE_COURSEWARE;
    }
}
