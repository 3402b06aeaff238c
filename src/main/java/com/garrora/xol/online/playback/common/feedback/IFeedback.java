/*
 * Lets the playback host be handed the callback to run when playback ends.
 */
package com.garrora.xol.online.playback.common.feedback;

import com.garrora.xol.newclass.business.base.view.IPlayBackEndListener;

public interface IFeedback {
    void setIPlayBackEndListener(IPlayBackEndListener iPlayBackEndListener);
}
