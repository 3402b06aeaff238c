/*
 * Contract for something that takes screen-share actions and resizes its display area; userId
 * returns null unless an implementation overrides it.
 */
package com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare;

import android.graphics.RectF;

public interface IRtcScreenSharingHolder {
    void command(RtcScreenShareAction rtcScreenShareAction);

    void updateRectF(RectF rectF);

    default String userId() {return null;}
}
