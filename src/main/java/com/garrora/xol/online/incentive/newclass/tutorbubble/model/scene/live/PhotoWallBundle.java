/*
 * Holds live-class data for a photo-wall bubble: the scene, an int picture status and an attached
 * encourage-result bundle. It tags itself with the PHOTOWALL input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.live;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleEncourageResultBundle;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleLiveBundle;

public class PhotoWallBundle extends TutorBubbleLiveBundle {
	
    public String userName;
    /**
     * Named mSceneType rather than the mScene used by most sibling bundles; it is null until
     * assigned.
     */
    public Scene mSceneType;
    public int picStatus;
    /**
     * Null unless the producer attaches one.
     */
    public TutorBubbleEncourageResultBundle resultBundle;

    public PhotoWallBundle() {
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PHOTOWALL;
    }

    public enum Scene {
        ACTIVEENGAGEMENT_SCENE,
        AUTOCOMMIT_SCENE,
        NOANSWER_SCENE,
    }
}
