/*
 * Serializable pair holding the reward outcome and the display data that the processing logic
 * fills in. toString prints both nested objects.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

import java.io.Serializable;

public class TutorBubbleEncourageResultBundle implements Serializable {

    //激励结果信息
    public TutorBubbleResult tutorBubbleResult;
    //展示信息
    public TutorBubbleShowBean showBean;

    @Override
    public String toString() {
        return "TutorBubbleEncourageResultBundle{" +
                "tutorBubbleResult=" + tutorBubbleResult +
                ", showBean=" + showBean +
                '}';
    }
}
