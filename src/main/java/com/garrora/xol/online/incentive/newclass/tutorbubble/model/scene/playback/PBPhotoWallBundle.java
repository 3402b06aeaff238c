/*
 * Carries the fields for a photo wall playback bubble (content type, scene and activity name) and
 * tags it with its own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model.scene.playback;

import com.garrora.xol.online.incentive.newclass.tutorbubble.model.ContentType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleInputType;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubblePlaybackBundle;

/**
 * 照片墙
 */
public class PBPhotoWallBundle extends TutorBubblePlaybackBundle {
    public ContentType contentType = ContentType.UNSUPPORT;
    /**
     * This is null until set; the Scene here names its cases engagement and non-engagement rather
     * than participation.
     */
    public Scene mSceneType;
    public String activityName;

    /**
     * 回放状态
     */
    public enum Scene {
        ENGAGEMENT_SCENE,//参与
        UNENGAGEMENT_SCENE //不参与
    }

    @Override
    protected void setInputType() {
        mInputType = TutorBubbleInputType.TUTOR_BUBBLE_INPUT_TYPE_PALYBACK_REVIEW_PHOTOWALL;
    }
}
