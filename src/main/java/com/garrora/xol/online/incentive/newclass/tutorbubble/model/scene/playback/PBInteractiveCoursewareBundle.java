/*
 * Carries the fields for an interactive courseware playback bubble and tags it with its own input
 * type through setInputType.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 交互式课件
 */

public class PBInteractiveCoursewareBundle extends TutorBubblePlaybackBundle {
    public String activityName;
    public String right;
    public Scene mSceneType;
    public String wrong;

    /**
     * 回放状态
     */
    public enum Scene {
        ANSWER_RIGHT_SCENE,
        ANSWER_WRONG_SCENE,
        UNANSWER_SCENE,
        /**
         * Beside the right, wrong and unanswered outcomes, this Scene adds a finish case, which
         * none of the other answer bundles here has.
         */
        FINISH_SCENE
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_INTERACTIVE_COURSEWARE;
    }
}
