/*
 * Fixes the parent input type to PLAYBACK and leaves each concrete playback bundle to supply its
 * own input type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

public abstract class TutorBubblePlaybackBundle extends TutorBubbleBundle {

    @Override
    void setParentInputType() {
        mParentInputType = TutorBubbleParentInputType.PLAYBACK;
    }

    @Override
    protected abstract void setInputType();

}
