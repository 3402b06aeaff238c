/*
 * Holds live-class data for a fill-in-the-blank or multiple-choice bubble, tagging itself with the
 * BLANK_QUASTION input type through the base class hook.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleGroupingFormType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

/**
 * 填空、多选
 * @see TutorBubbleInputType#TUTOR_BUBBLE_INPUT_TYPE_BLANK_QUASTION
 */
public class BlankBundle extends TutorBubbleLiveBundle {
    /**
     * Defaults to true, so a bundle built without setting it counts as finished.
     */
    public boolean isFinished = true;
    public String userName;
    public boolean isRight;
    /**
     * Null until the producer assigns a grouping form.
     */
    public TutorBubbleGroupingFormType mGroupingFormType;

    public BlankBundle() {
        
    }

    /**
     * Writes the inherited mInputType field that identifies this bundle's kind.
     */
    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_BLANK_QUASTION;
    }
}
