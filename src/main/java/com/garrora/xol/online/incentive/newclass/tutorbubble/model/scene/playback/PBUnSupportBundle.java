/*
 * Carries only an activity name and tags itself with the unsupported-interaction input type;
 * unlike the other playback bundles here, it has no Scene.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 不支持的互动
 */

public class PBUnSupportBundle extends TutorBubblePlaybackBundle {

    public String activityName;

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_UNSUPPORTED_INTERACTION;

    }
}
