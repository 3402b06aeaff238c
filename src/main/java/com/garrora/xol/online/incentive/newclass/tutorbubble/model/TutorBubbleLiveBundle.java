/*
 * Fixes the parent input type to LIVE and leaves each concrete live bundle to supply its own input
 * type.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

public abstract class TutorBubbleLiveBundle extends TutorBubbleBundle {


    @Override
    void setParentInputType() {
        this.mParentInputType = TutorBubbleParentInputType.LIVE;
    }

    @Override
    protected abstract void setInputType();
}
