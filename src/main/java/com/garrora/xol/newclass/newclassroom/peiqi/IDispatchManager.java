/*
 * Takes chat messages, a PeiQiSourceModel and two injected players (IItsPlayer and IXVideoPlayer),
 * and reports the current XyzPlayerState. Changes go out to an IDispatchCallBack. It has init and
 * release lifecycle methods and a service degradation flag.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;

public interface IDispatchManager {
    void init();

    void release();

    void onMessage(TeacherPomeloManager.ChatMessage message);

    XyzPlayerState getCurrentPlayMode();

    void setSourceMessage(PeiQiSourceModel model);

    void setIDispatchCallBack(IDispatchCallBack iDispatchCallBack);

    void setItsPlayer(IItsPlayer itsPlayer);

    void setXVideoPlayer(IXVideoPlayer xVideoPlayer);

    void setServiceDegradation(boolean serviceDegradation);
}
